/*
 * Dispatches two-argument callbacks by caseId: each instance holds one target object and an
 * integer case, and invoke casts the target and both arguments to the types that case expects
 * before acting on them. Cases 8 and 11 hand off to private helpers that check a changed set
 * against state held by the target inside a synchronized block, and they signal or resume only
 * after that block ends. Cases 2, 8 and 11 share the same walk over a scatter set's metadata words
 * and element array. Composable cases pass the CompositionRecorder through, and cases 17, 18 and
 * the default branch turn a packed size into a LayoutOffset.
 */
package unnamed

import android.app.RemoteAction
import android.os.Bundle
import android.view.View
import android.view.textclassifier.TextClassification
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.unit.LayoutDirection
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.review.ReviewComposablesKt
import com.jalvaren.obvario.model.AffiliateProduct
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.internal.SafeCollector
import net.obvario.clupy.model.ClubModel
import net.obvario.clupy.model.PlayerPost

/**
 * target is cast to a different type in each case, so pairing a caseId with the wrong non-null
 * target fails with a ClassCastException at the first cast in invoke.
 */
class TwoArgCallbacks(@JvmField val target: Any?, @JvmField val caseId: Int) : TwoArgFunction {

    /**
     * flags is accepted and dropped; only target and caseId are kept.
     */
    constructor(target: Any?, flags: Int, caseId: Int) : this(target, caseId)

    /**
     * Acts only while the state read from recomposer.u compares at or above Recomposer.State.Idle.
     * It then adds to recomposer.h every changed element that is not an ObservableState, or is one
     * for which isReadIn(1) is true, and takes the result of recomposer.D(). Any non-null result
     * is resumed with Unit after the synchronized block, so the resumed code does not run while
     * the monitor on recomposer.c is held.
     */
    private fun applyRecomposerChanges(o: Any?, o1: Any?): Any? {
        val recomposer = target as Recomposer
        val set = o as Set<*>
        val continuation = synchronized(recomposer.c) {
            if ((recomposer.u.value as Recomposer.State).compareTo(Recomposer.State.Idle) >= 0) {
                val pending = recomposer.h
                // A scatter-set-backed set is scanned through its raw arrays instead of its
                // iterator; any other set takes the plain loop below, and both apply the same
                // filter.
                if (set is androidx.compose.runtime.collection.a<*>) {
                    val scatterSet = set.a
                    val elements = scatterSet.b
                    val metadata = scatterSet.a
                    // Each metadata long covers eight slots, so group g maps to elements indexes
                    // g*8 through g*8+7; a negative lastGroup means there are no groups to walk.
                    val lastGroup = metadata.size - 2
                    // Walks the metadata groups and visits every occupied slot
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            // A word that fails this mask test is skipped without looking at its
                            // slots.
                            if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                // Worked example: with lastGroup = 2, groups 0 and 1 give a
                                // negative difference whose inv() ushr 31 is 0, so they scan 8
                                // slots; group 2 gives 0.inv() ushr 31 = 1 and scans 7, and the
                                // slots != 8 check then ends the walk.
                                val slots = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slots) {
                                    // The low byte of the shifted word is the current slot's
                                    // marker; a value below 128 means the slot holds an element.
                                    if ((word and 0xffL) < 128L) {
                                        val element = elements[(group shl 3) + slot]
                                        if (element !is ObservableState || element.isReadIn(1)) {
                                            pending.add(element)
                                        }
                                    }
                                    // Shifting by 8 moves the next slot's marker byte into the low
                                    // byte.
                                    word = word shr 8
                                }
                                if (slots != 8) {
                                    break
                                }
                            }
                            // A group skipped by the mask test still reaches this check, so the
                            // walk also ends at lastGroup when the last word is skipped.
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                } else {
                    for (element in set) {
                        if (element is ObservableState && !element.isReadIn(1)) {
                            continue
                        }
                        pending.add(element)
                    }
                }
                recomposer.D()
            } else {
                null
            }
        }
        if (continuation != null) {
            (continuation as ResumableContinuation).resumeWith(Unit)
        }
        return Unit
    }

    /**
     * Looks for overlap between the changed set and what the watcher observes while holding
     * watcher.lock, then emits Unit on changeSignal after the lock is released. With no
     * observedScatterSet, the result of q0 over the set and observedObjects decides. Otherwise the
     * first occupied slot whose element is in the set returns changeSignal from the scan, so one
     * match is enough and the remaining slots are not checked.
     */
    private fun applyObserverChanges(o: Any?, o1: Any?): Any? {
        val watcher = target as StateChangeWatcher
        val set = o as Set<*>
        val signal = synchronized(watcher.lock) {
            val observed = watcher.observedScatterSet
            run scan@{
                if (observed == null) {
                    if (kotlin.collections.a.q0(set as Iterable<*>, watcher.observedObjects)) {
                        watcher.changeSignal
                    } else {
                        null
                    }
                } else {
                    val elements = observed.b
                    val metadata = observed.a
                    val lastGroup = metadata.size - 2
                    // Looks for any occupied slot whose element is in the changed set
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                val slots = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slots) {
                                    if ((word and 0xffL) < 128L && set.contains(elements[(group shl 3) + slot])) {
                                        return@scan watcher.changeSignal
                                    }
                                    word = word shr 8
                                }
                                if (slots != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                        // Reached when the walk ends without any match, so nothing is emitted.
                        null
                    } else {
                        null
                    }
                }
            }
        }
        if (signal != null) {
            signal.emit(Unit)
        }
        return Unit
    }

    /**
     * Returns Unit except in cases 9, 13, 14, 15, 17, 18 and the default branch, which return the
     * values built there.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (caseId) {
            0 -> {
                val studioVideoPlayerViewModel = target as StudioVideoPlayerViewModel
                // o is ignored; only the slice's timestampMillis reaches the view model.
                studioVideoPlayerViewModel.onSliceEmitted((o1 as TimeSlice).timestampMillis)
                return Unit
            }
            1 -> {
                val presenter = target as AffiliateAdPresenter
                val view = o as View
                var affiliateProduct = o1 as AffiliateProduct?
                if (affiliateProduct != null) {
                    // A product whose link fails isValidLink is treated like a missing one, so
                    // nothing is opened, reported or logged.
                    if (!MiscUtils.isValidLink(affiliateProduct.link)) {
                        affiliateProduct = null
                    }
                    if (affiliateProduct != null) {
                        // The link opens and onAdClicked runs before the component lookups below,
                        // so a failure in those lookups still leaves the link opened.
                        AppUtils.openLink(view.context, affiliateProduct.link)
                        presenter.onAdClicked()
                        val context = view.context
                        val applicationContext = context.applicationContext
                        val component = EntryPointAccessor.get(applicationContext, AppEntryPoint::class.java) as AppComponent
                        val appModule = component.appModule
                        val api: AffiliateApi = component.retrofit().create(AffiliateApi::class.java)
                        // reportClick is enqueued, so the request runs asynchronously and its
                        // outcome goes to EmptyCallback(2) rather than blocking this click.
                        api.reportClick(affiliateProduct.id.toString()).enqueue(EmptyCallback(2))
                        val appContext = App.appContext
                        // With App.appContext unset this throws instead of logging; by then the
                        // link has opened and the click report has been enqueued.
                        if (appContext == null) {
                            LateinitErrors.throwUninitialized("applicationContext")
                            throw NullPointerException()
                        }
                        val logger = (EntryPointAccessor.get(appContext, AppEntryPoint::class.java) as AppComponent).analyticsProvider.get() as AnalyticsLogger
                        val id = affiliateProduct.id
                        val bundle = Bundle()
                        // Example: a product with id 12 logs affiliate_ad_click with package_type
                        // 12.
                        bundle.putInt("package_type", id)
                        logger.logEvent(bundle, "affiliate_ad_click")
                    }
                }
                return Unit
            }
            2 -> {
                val registry = target as SnapshotObserverRegistry
                val set = o as Set<*>
                // objectRef starts null and is filled by the matcher; if it is still null after
                // the walk, nothing is emitted.
                val objectRef = Ref.ObjectRef<Any?>()
                synchronized(registry.lock) {
                    val observers = registry.observerSet
                    val matcher = ObserverMatcher(set, registry, objectRef, 15)
                    KotlinHelpers.checkArity(1, matcher)
                    val elements = observers.elements
                    val metadata = observers.metadata
                    val lastGroup = metadata.size - 2
                    // Runs the matcher on every occupied slot of the observer set
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                val slots = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slots) {
                                    if ((word and 0xffL) < 128L) {
                                        // The matcher sees every occupied element, and whatever it
                                        // collects is left in objectRef.element.
                                        matcher.invoke(elements[(group shl 3) + slot])
                                    }
                                    word = word shr 8
                                }
                                if (slots != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                    // Each collected ChangeSignal is emitted in list order while registry.lock is
                    // still held.
                    val list = objectRef.element as List<*>?
                    if (list != null) {
                        val size = (list as Collection<*>).size
                        for (i in 0 until size) {
                            (list[i] as ChangeSignal).emit(Unit)
                        }
                    }
                }
                return Unit
            }
            3 -> {
                val club = target as ClubModel?
                val composer = o as CompositionRecorder
                val intValue = o1 as Int
                val placeholder: Int? = R.drawable.ic_club_default_club
                var logo: String? = null
                // Example: intValue 3 passes 1 and true, and intValue 2 passes 0 and false; when
                // shouldExecute returns false, the group is skipped instead of drawn.
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    // A null club leaves logo null; the same placeholder drawable goes into both
                    // drawable slots of loadImage.
                    if (club != null) {
                        logo = club.logoUrl
                    }
                    UiUtils.loadImage(SizeModifiers.size(EmptyModifier.INSTANCE, 54.0f), logo, ImageCornerShape(54.0f), null, null, null, 0.0f, placeholder, placeholder, composer, 390, 248)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val playerPost = target as PlayerPost
                val composer = o as CompositionRecorder
                PlayerPostsKt.PlayerPostContent(playerPost, composer, ComposeIntKey.updateChangedFlags(1))
                return Unit
            }
            5 -> {
                val screenContent = target as ScreenContent
                val composer = o as CompositionRecorder
                screenContent.Content(ComposeIntKey.updateChangedFlags(1), composer)
                return Unit
            }
            6 -> {
                val dragState = target as DragState
                val floatValue = o as Float
                // The Float argument is written straight into dragState.offset; o1 is ignored.
                dragState.offset.setFloat(floatValue)
                return Unit
            }
            7 -> {
                val reviewUser = target as ReviewUser
                val composer = o as CompositionRecorder
                // Cases 4, 5 and 16 pass updateChangedFlags(1), while this case passes
                // updateChangedFlags(7).
                ReviewComposablesKt.UserHeader(reviewUser, composer, ComposeIntKey.updateChangedFlags(7))
                return Unit
            }
            8 -> return applyRecomposerChanges(o, o1)
            9 -> {
                // Folds over one context element: o is the running count and o1 is the element. A
                // non-job element that differs from the one under the same key in safeCollector.b
                // sets the count to Int.MIN_VALUE, and a matching one adds 1. Example: starting at
                // 0, two matching elements give 2, while a single mismatch gives Int.MIN_VALUE.
                val safeCollector = target as SafeCollector<*>
                var intValue = o as Int
                val element = o1 as ContextElement
                val key = element.key
                val collectElement = safeCollector.b.get(key)
                // For the job key the element does not have to equal the collector's job; it only
                // has to reach it by climbing through ScopedCoroutine layers.
                if (key === CoroutineKeys.jobKey) {
                    val expectedJob = collectElement as CoroutineJob?
                    var job = element as CoroutineJob?
                    var emittingJob: Any? = null
                    // Climbs out of scoped coroutines to find the job that emits
                    while (job != null) {
                        // The climb stops at the expected job or at the first job that is not a
                        // ScopedCoroutine, and that job becomes emittingJob.
                        if (job === expectedJob || job !is ScopedCoroutine) {
                            emittingJob = job
                            break
                        }
                        val scopedCoroutine = job
                        val handle = kotlinx.coroutines.d.b_3.get(scopedCoroutine) as ChildJobHandle?
                        if (handle != null) {
                            job = handle.parent
                            continue
                        }
                        // A scoped coroutine with no handle ends the climb with emittingJob still
                        // null.
                        job = null
                    }
                    // Ending at any job other than expectedJob throws; a null expectedJob passes
                    // only when the climb ended at null.
                    if (emittingJob !== expectedJob) {
                        throw IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + emittingJob + ", expected child of " + expectedJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString())
                    }
                    // The job key is counted only when the collector's context holds a job.
                    if (expectedJob != null) {
                        intValue++
                    }
                } else if (element !== collectElement) {
                    intValue = Int.MIN_VALUE
                } else {
                    intValue++
                }
                return intValue
            }
            10 -> {
                // The source is consumed before the slice's timestamp is stored in the shared
                // LongRef, so whoever holds longRef sees the time of the latest consumed slice.
                val longRef = target as Ref.LongRef
                val source = o as SliceSource
                val slice = o1 as TimeSlice
                source.consume()
                longRef.element = slice.timestampMillis
                return Unit
            }
            11 -> return applyObserverChanges(o, o1)
            12 -> {
                val observer = target as StateChangeObserver
                val set = o as Set<*>
                // pendingChanges holds null, a single Set or a List; any other content is reported
                // as an unexpected notification and returns null.
                val pendingChanges = observer.pendingChanges as AtomicReference<Any?>
                loop@ while (true) {
                    val current = pendingChanges.get()
                    val collection: Collection<*>
                    // Example: null plus set A stores A; A plus set B stores the list built from A
                    // and B; a stored List gets the result of KotlinHelpers.toList(set) appended.
                    if (current == null) {
                        collection = set
                    } else if (current is Set<*>) {
                        collection = KotlinHelpers.listOfAll(arrayOf<Set<*>>(current, set)) as Collection<*>
                    } else {
                        if (current !is List<*>) {
                            RuntimeErrors.reportError("Unexpected notification")
                            NothingErrors.throwNothing()
                            return null
                        }
                        collection = (current as Collection<*>).plus(KotlinHelpers.toList(set) as Iterable<*>)
                    }
                    // A failed compareAndSet is retried while the reference still holds current;
                    // once another thread has replaced it, the outer loop rebuilds from the new
                    // value, so neither update is lost.
                    while (!pendingChanges.compareAndSet(current, collection)) {
                        if (pendingChanges.get() !== current) {
                            continue@loop
                        }
                    }
                    // Only when drainChanges returns true is a DeferredAction for this observer
                    // handed to onChangedExecutor.
                    if (observer.drainChanges()) {
                        (observer.onChangedExecutor as SingleArgFunction).invoke(DeferredAction(observer, 22))
                    }
                    return Unit
                }
            }
            13 -> {
                val chars = target as CharArray
                val sequence = o as CharSequence
                val intValue = o1 as Int
                // intValue is the start index passed to indexOfAny; a non-negative result becomes
                // Pair(index, 1), and a negative one returns null.
                val index = StringUtils.indexOfAny(sequence, chars, intValue, false)
                var result: Any? = null
                if (index >= 0) {
                    result = Pair(index, 1)
                }
                return result
            }
            14 -> {
                val textClassification = target as TextClassification
                val composer = o as CompositionRecorder
                // The label is read inside its own composer group; a null label becomes the string
                // "null" through toString.
                composer.startGroup(950061013)
                val label: CharSequence? = textClassification.label
                val string = label.toString()
                composer.endGroup(false)
                return string
            }
            15 -> {
                val remoteAction = target as RemoteAction
                val composer = o as CompositionRecorder
                composer.startGroup(-1376593684)
                // The title is read the same way, inside its own group that is closed before the
                // string is returned.
                val string = remoteAction.title.toString()
                composer.endGroup(false)
                return string
            }
            16 -> {
                val textState = target as androidx.compose.foundation.text.h
                val composer = o as CompositionRecorder
                textState.a(ComposeIntKey.updateChangedFlags(1), composer)
                return Unit
            }
            17 -> {
                val horizontalAlign = target as HorizontalAlign
                val size = o as LayoutCoordinatesSize
                val layoutDirection = o1 as LayoutDirection
                // Only the width, in the high 32 bits of packedValue, is aligned; the result goes
                // into the high 32 bits and the low 32 bits stay 0. Example: align returning 40
                // gives 40 shl 32.
                val packed = horizontalAlign.align(0, (size.packedValue shr 32).toInt(), layoutDirection).toLong() shl 32
                return LayoutOffset(packed)
            }
            18 -> {
                val verticalAlign = target as VerticalAlign
                val size = o as LayoutCoordinatesSize
                // The height comes from the low 32 bits; masking the result stops a negative value
                // from filling the high half with sign bits, so the x part stays 0. Example: -5
                // stores 0xFFFFFFFB in the low half.
                val packed = verticalAlign.align(0, (size.packedValue and 0xffffffffL).toInt()).toLong() and 0xffffffffL
                return LayoutOffset(packed)
            }
            else -> {
                // Any caseId not listed above, including 19, lands here; the whole packed size
                // goes to align with a 0L start.
                val boxAlign = target as BoxAlign
                val size = o as LayoutCoordinatesSize
                val layoutDirection = o1 as LayoutDirection
                val packed = boxAlign.align(0L, size.packedValue, layoutDirection)
                return LayoutOffset(packed)
            }
        }
    }
}
