/*
 * Routes many unrelated single-argument callbacks through one ValueFunction. Each instance
 * captures a receiver and an integer kind, and invoke tests kind against 0 through 28 in turn; any
 * other value falls through to a banner-link handler. Each branch casts target and the argument to
 * the types it expects, so a mismatched pairing fails with a cast exception when invoke runs. The
 * branches cover self-safe collection and map text, fragment state rendering, Compose alignment
 * lines, inset rulers and border drawing, a SQLite insert of a BlockedClub row, view-holder
 * creation by reflective binding inflation, and span building. The instance keeps no mutable state
 * of its own; caching, such as the border cache in kind 15, lives on the captured targets.
 */
package unnamed

import android.content.Intent
import android.content.res.Resources
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.unit.LayoutDirection
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import app.bravito.cloopy.R

import com.google.android.gms.common.api.Status
import com.google.android.material.card.MaterialCardView
import com.jalvaren.obvario.model.Banner

import ir.dorravo.sentry.f_2

import kotlin.jvm.internal.Ref

import net.obvario.clupy.dto.BlockedClub
import net.obvario.clupy.model.Assistant
import net.obvario.clupy.model.ClubModel
import net.obvario.clupy.model.CoachModel
import net.obvario.clupy.model.PlayerModel
import net.obvario.clupy.model.PlayerPost
import net.obvario.clupy.ui.academy.home.AcademyHomeFragment
import net.obvario.clupy.ui.academy.squad.AcademySquadFragment
import net.obvario.clupy.ui.auth.action.ClubActionType
import net.obvario.clupy.ui.auth.migration.confirmation.ClubMigrationConfirmationDialogFragment
import net.obvario.clupy.ui.clan.dialog.ClanFacilityDetailDialogFragment
import net.obvario.clupy.ui.lineup.ClubBenchBottomSheetDialogFragment
import net.obvario.clupy.ui.lineup.ClubLineupFragment
import net.obvario.clupy.ui.management.ClubManagementFragment
import net.obvario.clupy.ui.management.assistant.AssistantListDialogFragment
import net.obvario.clupy.utils.extension.PlayerPostFormatter

/**
 * Single-argument callback whose behaviour is chosen by [kind]; [target] is the captured receiver.
 */
public class MultiActionFunction(target: Any?, kind: Int) : ValueFunction {
    /**
     * Selects the branch of invoke: values 0 to 28 have their own branches, and every other value,
     * negatives included, reaches the banner branch at the end.
     */
    @JvmField
    public final val kind: Int = kind
    /**
     * Every branch casts this receiver to its own expected type, so a null or wrongly typed target
     * throws as soon as that branch runs.
     */
    @JvmField
    public final val target: Any? = target

    /**
     * Builds the kind 14 insert callback for one BlockedClub row. The dao argument is not stored;
     * only the entity becomes the target.
     */
    constructor(dao: BlockedClubDao, b: BlockedClub) : this(b, 14)

    /**
     * Only the first matching branch runs. p1 is cast to that branch's argument type, so callers
     * must pair each kind with its matching target and argument types.
     */
    public override fun invoke(p1: Any?): Any? {
        // Unit result shared by every branch that works only through side effects.
        var tmp = Unit
        if (kind == 0) {
            // The identity check against the owning collection stops a collection that contains
            // itself from recursing forever while it is turned into text. An equal but distinct
            // collection is still printed through toString.
            return if (p1 === target as CollectionBase) {
                "(this Collection)"
            } else {
                // A null element goes through Kotlin's nullable toString and becomes the text
                // null.
                p1.toString()
            }
        }
        if (kind == 1) {
            val map = target as MapBase
            val e = p1 as Map.Entry<*, *>
            val key = e.key
            // Key and value are each checked by identity against the map itself, so an entry such
            // as map[k] = map renders as k=(this Map) instead of recursing.
            val builder =
                StringBuilder().append(if (key === map) "(this Map)" else key.toString())
                    .append('=')
            val value = e.value
            return builder.append(if (value !== map) value.toString() else "(this Map)").toString()
        }
        if (kind == 2) {
            val handler = target as AcademyHomeFragment.DeepLinkHandler
            // A null intent leaves the deep-link state untouched, and the branch just returns
            // Unit.
            val intent = p1 as Intent?
            if (intent != null) {
                // intent.data may itself be null and is stored as is.
                handler.deepLinkData.setValue(intent.data)
                handler.savedState.d(null, "android-support-nav:controller:deepLinkIntent")
            }
            return tmp
        }
        if (kind == 3) {
            val fragment: Fragment = target as AcademySquadFragment
            val newData = p1 as UiState
            // requireView throws IllegalStateException when the fragment has no view, so this
            // branch must only run while the view exists. The root view is expected to be a
            // ContentView.
            val cw = fragment.requireView() as ContentView
            // Each new UiState replaces the whole composable content, with newData and the
            // fragment captured in a fresh ComposeContentLambda of kind 5.
            cw.setContent(
                androidx.compose.runtime.internal.ComposableLambdaImpl(
                    -1838865083,
                    true,
                    ComposeContentLambda(
                        5,
                        newData,
                        fragment
                    )
                )
            )
            return tmp
        }
        if (kind == 4) {
            val node = target as CallbackNode
            val title = p1 as NodeEvent
            // The callback receives the event together with the value the node reads for
            // LocalKeys.current at the moment of the call, not a cached copy.
            node.callback.invoke(title, NodeLocals.currentValueOf(node, LocalKeys.current))
            return tmp
        }
        if (kind == 5) {
            val p0 = target as AlignmentLinesCollector
            val owner = p1 as AlignmentLinesOwner

            // Owners that were never placed contribute no alignment lines
            if (owner.placeOrder() != Integer.MAX_VALUE) {
                // Dirty alignment lines are refreshed by laying out the children first, so the
                // copy below reads up-to-date positions.
                if (owner.alignmentLines().dirty) {
                    owner.layoutChildren()
                }
                // Lines the owner reports are recorded against the owner's inner coordinator, with
                // positions truncated to Int.
                for ((line, position) in owner.alignmentLines().lines.entries) {
                    p0.addLine(line as AlignmentLine, (position as Number).toInt(), owner.innerCoordinator())
                }
                // Walk up the coordinator chain until the collector's own coordinator is reached
                var currentParent = owner.innerCoordinator().wrappedBy!!
                // Each coordinator between the child and the collector's own inner coordinator
                // re-adds its lines at the position the collector computes for it. The !! on
                // wrappedBy throws if the chain ends before that coordinator is reached.
                while (currentParent != p0.owner.innerCoordinator()) {
                    for (key in p0.linesOf(currentParent).keys) {
                        p0.addLine(key as AlignmentLine, p0.positionOf(currentParent, key), currentParent)
                    }
                    currentParent = currentParent.wrappedBy!!
                }
            }
            return tmp
        }

        if (kind == 6) {
            val holder = target as ArgumentHolder
            val index = p1 as ArgumentConsumer
            // Returns whatever the consumer produces from the held argument. No result handling
            // happens here.
            return index.consume(holder.argument)
        }

        if (kind == 7) {
            val node = target as InsetsRulerNode
            val p2 = p1 as RulerProvider
            val view: AndroidComposeView = node.composeView
            // Rulers are only provided while at least one inset listener is active. Otherwise the
            // branch returns Unit without touching p2.
            if (view.insetsListener.activeCount.current() > 0) {
                val size = p2.coordinates().size()
                val insetsValues = view.insetsListener.insetsValues
                // The size is packed as width in the high bits and height in the low bits
                val containerWidth = (size shr 32).toInt()
                // Example: a 1080 by 2400 container packs as (1080 shl 32) or 2400, so the shift
                // yields 1080 and the low 32-bit mask yields 2400.
                val containerHeight = (size and 4294967295L).toInt()

                // For every inset type, current and max rulers are always provided, while source
                // and target rulers are provided only while that type is animating.
                for (type in InsetsRulers.types) {
                    // The !! assumes insetsValues holds a state for each listed type; a missing
                    // entry throws NullPointerException.
                    val typeInsets = insetsValues.get(type)!! as InsetsState
                    InsetsRulers.provide(p2, (type as InsetsRulerType).rulers, typeInsets.currentValues, containerWidth, containerHeight)
                    if ((typeInsets.animating as MutableValueState).value as Boolean) {
                        InsetsRulers.provide(p2, typeInsets.sourceRulers, typeInsets.sourceValues, containerWidth, containerHeight)
                        InsetsRulers.provide(p2, typeInsets.targetRulers, typeInsets.targetValues, containerWidth, containerHeight)
                    }
                    InsetsRulers.provide(p2, type.maxRulers, typeInsets.maxValues, containerWidth, containerHeight)
                }

                val rects = view.insetsListener.cutoutStates
                if (rects.e()) {
                    val cutoutInsets: SnapshotStateList<*> = view.insetsListener.cutoutRulers
                    val states = rects.a
                    val count = rects.b
                    // Each cutout state is paired with the ruler set at the same index in
                    // cutoutRulers, so cutoutRulers must have an entry for every index below
                    // count.
                    for (i in 0 until count) {
                        val rectState: ValueState = states[i] as RectState
                        val bounds = cutoutInsets[i] as RectRulers
                        val cutoutRect = rectState.value as Rect
                        p2.provide(bounds.left(), cutoutRect.left.toFloat()) // left
                        p2.provide(bounds.top(), cutoutRect.top.toFloat()) // top
                        p2.provide(bounds.right(), cutoutRect.right.toFloat()) // right
                        p2.provide(bounds.bottom(), cutoutRect.bottom.toFloat()) // bottom
                    }
                }
            }
            return tmp
        }
        if (kind == 8) {
            val shaping = target as KeyMapper
            // Returns the mapped value of the item's key; the item itself is not passed on.
            return shaping.map((p1 as ResourceItem).key)
        }
        if (kind == 9) {
            val resources = target as Resources
            // Text resolution needs the captured Resources, so this kind must be built with a
            // Resources target.
            return StaticUtils.resolveText(p1 as ResourceItem, resources)
        }
        if (kind == 10) {
            val measure = target as HandleState
            val p1 = p1 as SemanticsReceiver
            // Writes a cursor handle anchored in the middle and flagged true at the position read
            // from the handle state each time this runs.
            p1.set(
                HandleSemantics.handleInfoKey,
                HandleInfo(
                    Handle.Cursor,
                    measure.position(),
                    SelectionHandleAnchor.Middle,
                    true
                )
            )
            return tmp
        }
        if (kind == 11) {
            val result = p1 as ScreenDensity
            (target as androidx.compose.ui.node.LayoutNode).a0(result)
            return tmp
        }

        if (kind == 12) {
            val fragment = target as AssistantListDialogFragment
            val results = p1 as AssistantListState
            // A non-null head assistant shows the coach card and hides the empty card. A null one
            // hides the whole coach group and leaves the card views as they were.
            val mainAssistant = results.headAssistant
            if (mainAssistant != null) {
                fragment.requireBinding().coachGroup.visibility = View.VISIBLE
                (fragment.requireBinding().coachCard.card as MaterialCardView).visibility = View.VISIBLE
                (fragment.requireBinding().emptyCoachCard.card as MaterialCardView).visibility = View.GONE
                fragment.requireBinding().titleText.text = fragment.getString(2132017442)
                fragment.requireBinding().subtitleText.text = fragment.getString(2132017728)
                // The change text is formatted with the head assistant's change count as its
                // single argument.
                fragment.requireBinding().changeText.text = fragment.getString(2132017414, mainAssistant.changeCount)

                fragment.requireBinding().coachCard.nameText.text = mainAssistant.name
                fragment.requireBinding().coachCard.levelText.text = mainAssistant.level.toString()
                fragment.requireBinding().coachCard.descriptionText.text = mainAssistant.description
                // A null or empty image URL falls back to the bundled coach icon instead of
                // starting a load.
                if (mainAssistant.imageUrl.isNullOrEmpty()) {
                    (fragment.requireBinding().coachCard.avatarImage as ImageView).setImageResource(R.drawable.ic_club_coach)
                } else {
                    ImageRequest(mainAssistant.imageUrl).into(fragment.requireBinding().coachCard.avatarImage as ImageView)
                }
            } else {
                fragment.requireBinding().coachGroup.visibility = View.GONE
            }
            val assistants = results.assistants
            // indexOfFirst gives -1 when no assistant is current. After subtracting 1 and clamping
            // at 0, a current assistant at index 3 gives page 2, while index 0 and no match both
            // give page 0.
            val updateToPageIndex = (assistants.indexOfFirst { assistant ->
                (assistant as Assistant).isCurrent
            }) - 1
            // The runnable is built with the clamped page index and handed to submitList along
            // with the new list.
            fragment.assistantAdapter.submitList(
                assistants,
                MultiActionRunnable(fragment, results, if (updateToPageIndex < 0) 0 else updateToPageIndex, 0)
            )
            return tmp
        }
        if (kind == 13) {
            val h = target as androidx.compose.foundation.text.contextmenu.provider.a
            // Returns a new callback of kind 4 bound to the captured target; no work is done here.
            return MultiActionCallback(h, 4)
        }
        if (kind == 14) {
            val entity = target as BlockedClub
            // Runs on a connection the caller supplies. This branch prepares, binds and steps a
            // single statement and does not open or commit a transaction.
            val __db = p1 as SqlConnection

            // INSERT OR REPLACE overwrites a row that conflicts on a key constraint, so inserting
            // the same id twice keeps one row holding the latest values.
            val _sql: String = "INSERT OR REPLACE INTO `BlockedClub` (`id`,`clubId`,`timestamp`) VALUES (?,?,?)"
            val _stmt: SqlStatement = __db.prepare(_sql)
            // use closes the statement even when binding or step throws, and the exception still
            // propagates.
            _stmt.use {
                // Statement parameters are 1-based and match the three placeholders in column
                // order: id, clubId, timestamp.
                var _argIndex: Int = 1
                it.bindLong(_argIndex, entity.id)
                _argIndex = 2
                it.bindLong(_argIndex, entity.clubId)
                _argIndex = 3
                it.bindLong(_argIndex, entity.timestamp)
                it.step()
            }
            return tmp
        }
        if (kind == 15) {
            val node = target as BorderNode
            val scope = p1 as DrawCacheScope
            val width = node.width
            val path: DrawOutcome?
            if (scope.density() * width >= 0.0f && SizeMath.minDimension(scope.params.size()) > 0.0f) {
                val strokeWidth = if (DpMath.isEqual(node.width, 0.0f)) {
                    // A zero width still draws a one pixel border
                    1.0f
                } else {
                    kotlin.math.ceil(scope.density() * node.width)
                }
                // The stroke is capped at half the smaller side, rounded up. At density 2, width 1
                // and size 100 by 50, the stroke is min(2, 25) = 2 and halfStroke is 1.
                val strokeSize = Math.min(strokeWidth, kotlin.math.ceil(SizeMath.minDimension(scope.params.size()) / 2.0f))
                val halfStroke = strokeSize / 2.0f
                // Two floats packed into one long: x in the high bits, y in the low bits
                val strokeOffset = (halfStroke.toRawBits().toLong() shl 32) or
                        (halfStroke.toRawBits().toLong() and 4294967295L)
                // In the same example the inset size is 98 by 48, so a 2 pixel stroke centred on
                // it spans exactly 0 to 100 and 0 to 50.
                val insetWidth = Float.fromBits((scope.params.size() shr 32).toInt()) - strokeSize
                val insetHeight = Float.fromBits((scope.params.size() and 4294967295L).toInt()) - strokeSize
                val insetSize = (insetWidth.toRawBits().toLong() shl 32) or
                        (insetHeight.toRawBits().toLong() and 4294967295L)
                val doubleStroke = strokeSize * 2.0f
                // The stroke covers the whole shape, so it is filled instead
                val fillArea: Boolean
                // Example: at size 5 by 5, a requested stroke of 4 becomes min(4, ceil(2.5)) = 3,
                // and doubleStroke 6 > 5 fills the area. At size 6 by 6, 6 is not greater than 6,
                // so the border is stroked.
                if (doubleStroke > SizeMath.minDimension(scope.params.size())) {
                    fillArea = true
                } else {
                    fillArea = false
                }

                // The outline is created for the current size, layout direction and density scope
                // each time this branch runs.
                val outline = node.shape.createOutline(
                    scope.params.size(),
                    scope.params.layoutDirection,
                    scope
                )
                // Three outline types are handled here. Any other outline reaches f_2.a() and
                // yields null.
                if (outline is PathOutline) {
                    val brush = node.brush
                    val outlinePath = outline.path
                    if (fillArea) {
                        // When the stroke would cover the shape, the outline itself is drawn with
                        // the brush and no offscreen bitmap is built.
                        path = scope.onDrawWithContent(DrawAction(14, outline, brush))
                    } else {
                        val strokeTint: TintFilter?
                        val config: Int
                        // If InlineHelpers.isPresent accepts the brush, the bitmap uses config 1
                        // and the brush colour at full alpha becomes a TintFilter for the final
                        // draw. Otherwise config 0 is used and no filter is set.
                        if (InlineHelpers.isPresent(brush)) {
                            val tintColor = Colors.copyWithAlpha(brush.color, 1.0f)
                            strokeTint = TintFilter(tintColor, 5)
                            config = 1
                        } else {
                            strokeTint = null
                            config = 0
                        }
                        val boundingRect = outlinePath.bounds()
                        val clipTop = boundingRect.top
                        val clipLeft = boundingRect.left
                        // The cache lives on the node, so the path, bitmap, canvas and painter are
                        // reused across invokes and created only when absent.
                        if (node.cache == null) {
                            node.cache = BorderCache()
                        }
                        val borderCache = node.cache!!
                        var outerPath = borderCache.borderPath
                        if (outerPath == null) {
                            outerPath = PathHelpers.newPath()
                            borderCache.borderPath = outerPath
                        }
                        // Resetting clears the previous pass before the bounding rectangle is
                        // added.
                        outerPath.reset()
                        val rectLeft = boundingRect.left
                        val rectBottom = boundingRect.bottom
                        val rectRight = boundingRect.right
                        val rectTop = boundingRect.top
                        if (rectLeft.isNaN() || rectTop.isNaN() ||
                            rectRight.isNaN() || rectBottom.isNaN()
                        ) {
                            PathHelpers.fail("Invalid rectangle, make sure no value is NaN")
                        }
                        if (outerPath.rect == null) {
                            outerPath.rect = RectF()
                        }
                        val outerInnerRectangle = outerPath.rect!!
                        outerInnerRectangle.set(rectLeft, rectTop, rectRight, rectBottom)
                        val outerInnerInnerPath = outerPath.androidPath
                        val outerInnerInnerRectangle = outerPath.rect!!
                        outerInnerInnerPath.addRect(
                            outerInnerInnerRectangle,
                            Path.Direction.CCW
                        )
                        // The rectangle path is then combined in place with the outline path using
                        // op mode 0, and the result feeds the second path draw below.
                        outerPath.op(outerPath, outlinePath, 0)

                        val bitmapRef = Ref.ObjectRef<AndroidBitmap>()
                        // The bitmap is sized to the outline bounds rounded up; for example,
                        // bounds 9.7 wide give ceil(9.7) = 10 pixels.
                        val bitmapSize = (kotlin.math.ceil(boundingRect.right - clipLeft).toInt().toLong() shl 32) or
                                (kotlin.math.ceil(boundingRect.bottom - clipTop).toInt().toLong() and 4294967295L)
                        val drawCache = node.cache!!
                        var imageBitmap = drawCache.imageBitmap
                        var canvas = drawCache.canvas
                        val previousConfig = if (imageBitmap != null) BitmapConfig(imageBitmap.config()) else null
                        // Whether the cached bitmap can be reused with the required config
                        val compatible: Int
                        // A previous config value of 0 counts as compatible. Otherwise
                        // InlineHelpers.isPresent must accept the current config and its value
                        // must equal config.
                        if (previousConfig == null || previousConfig.value != 0) {
                            val currentConfig = if (imageBitmap != null) BitmapConfig(imageBitmap.config()) else null
                            if (!InlineHelpers.isPresent(currentConfig) || config != currentConfig!!.value) {
                                compatible = 0
                            } else {
                                compatible = 1
                            }
                        } else {
                            compatible = 1
                        }
                        // A new bitmap and canvas replace the cached pair when either is missing,
                        // when the draw size exceeds the bitmap in either dimension, or when the
                        // config is incompatible. A smaller size keeps reusing the larger bitmap.
                        if (!(imageBitmap != null && canvas != null &&
                                    !(Float.fromBits((scope.params.size() shr 32).toInt()) > imageBitmap.bitmap.width.toFloat()) &&
                                    !(Float.fromBits((scope.params.size() and 4294967295L).toInt()) > imageBitmap.bitmap.height.toFloat()) &&
                                    compatible != 0)
                        ) {
                            imageBitmap = BitmapHelpers.createBitmap(
                                (bitmapSize shr 32).toInt(),
                                (bitmapSize and 4294967295L).toInt(),
                                config
                            )
                            drawCache.imageBitmap = imageBitmap
                            canvas = BitmapHelpers.createCanvas(imageBitmap)
                            drawCache.canvas = canvas
                        }
                        var painter = drawCache.canvasPainter
                        if (painter == null) {
                            painter = CanvasPainter()
                            drawCache.canvasPainter = painter
                        }
                        val drawContext = painter.drawContext
                        val drawParams = painter.drawParams
                        val drawSize = ShapeOutline.toSize(bitmapSize)
                        val layoutDirection: LayoutDirection = scope.params.layoutDirection
                        // The painter is shared through the cache, so its density, direction,
                        // canvas and size are saved here and put back after drawing.
                        val previousDensity = drawParams.density
                        val previousLayoutDirection = drawParams.layoutDirection
                        val previousCanvas = drawParams.canvas
                        val previousSize = drawParams.size
                        drawParams.density = scope
                        drawParams.layoutDirection = layoutDirection
                        drawParams.canvas = canvas
                        drawParams.size = drawSize
                        canvas!!.save()
                        // The whole draw area is painted with a black rectangle before any path is
                        // drawn.
                        SharedHelpers.drawRect(painter, Colors.black, drawSize, 0.0f, null, 58)
                        // Translating by the negative bounds origin moves the outline's top-left
                        // corner to the bitmap origin. The finally block below undoes the
                        // translation even if drawing throws.
                        val translateX = -clipLeft
                        val translateY = -clipTop
                        (drawContext.transform as CanvasTransform).translate(translateX, translateY)
                        try {
                            // The outline is stroked at twice the stroke width, so the half that
                            // lies inside the outline is strokeSize wide.
                            SharedHelpers.drawPath(painter, outline.path, brush, 0.0f, StrokeStyle(doubleStroke, 0.0f, 0, 0, 30), 52)
                            // Scale up by one pixel so the cut-out path covers the stroke's inner edge
                            val scaleX = (Float.fromBits((drawContext.size() shr 32).toInt()) + 1.0f) /
                                    Float.fromBits((drawContext.size() shr 32).toInt())
                            // Example: a 10 by 20 draw size scales by 11/10 = 1.1 and 21/20 = 1.05
                            // around the painter's centre.
                            val scaleY = (Float.fromBits((drawContext.size() and 4294967295L).toInt()) + 1.0f) /
                                    Float.fromBits((drawContext.size() and 4294967295L).toInt())
                            val center = painter.center()
                            val savedSize = drawContext.size()
                            // The nested save, together with the restore and size reset in
                            // finally, keeps the scale out of later draws even when drawPath
                            // throws.
                            drawContext.canvas().save()
                            try {
                                (drawContext.transform as CanvasTransform).scale(scaleX, scaleY, center)
                                SharedHelpers.drawPath(painter, outerPath, brush, 0.0f, null, 28)
                            } finally {
                                drawContext.canvas().restore()
                                drawContext.updateSize(savedSize)
                            }
                        } finally {
                            (drawContext.transform as CanvasTransform).translate(-translateX, -translateY)
                        }
                        canvas.restore()
                        drawParams.density = previousDensity
                        drawParams.layoutDirection = previousLayoutDirection
                        drawParams.canvas = previousCanvas
                        drawParams.size = previousSize
                        // prepareToDraw lets the platform prepare the bitmap ahead of its first
                        // draw. The Ref carries the bitmap built here into the draw object.
                        imageBitmap!!.bitmap.prepareToDraw()
                        bitmapRef.element = imageBitmap
                        // The bounds, bitmap reference, size and optional tint are handed to
                        // BitmapBorderDraw for the content draw.
                        path = scope.onDrawWithContent(BitmapBorderDraw(boundingRect, bitmapRef, bitmapSize, strokeTint, 0))
                    }
                } else if (outline is RoundedOutline) {
                    val brush = node.brush
                    val roundRect = outline.roundRect
                    // Rounded rectangles that RoundRects.isSimple accepts are drawn directly,
                    // passing only the top-left corner radius.
                    if (RoundRects.isSimple(roundRect)) {
                        val cornerRadius = roundRect.topLeft
                        val stroke = StrokeStyle(strokeSize, 0.0f, 0, 0, 30)
                        path = scope.onDrawWithContent(
                            RoundRectBorderDraw(
                                fillArea, brush, cornerRadius, halfStroke, strokeSize,
                                strokeOffset, insetSize, stroke
                            )
                        )
                    } else {
                        if (node.cache == null) {
                            node.cache = BorderCache()
                        }
                        val borderCache = node.cache!!
                        var outerPath = borderCache.borderPath
                        if (outerPath == null) {
                            outerPath = PathHelpers.newPath()
                            borderCache.borderPath = outerPath
                        }
                        outerPath.reset()
                        PathBuilders.addRoundRect(outerPath, roundRect)

                        // For a stroke, an inner rounded rectangle is combined with the outer one
                        // using op mode 0. The inner one is inset by strokeSize, with each corner
                        // shrunk by strokeSize. When filling, the outer path alone is drawn.
                        if (!fillArea) {
                            val innerPath = PathHelpers.newPath()
                            val outerInnerWidth = roundRect.right - roundRect.left - strokeSize
                            val outerInnerHeight = roundRect.bottom - roundRect.top - strokeSize
                            val outerInnerTopStart = CornerMath.shrink(roundRect.topLeft, strokeSize)
                            val outerInnerTopEnd = CornerMath.shrink(roundRect.topRight, strokeSize)
                            val outerInnerBottomStart = CornerMath.shrink(roundRect.bottomLeft, strokeSize)
                            val outerInnerBottomEnd = CornerMath.shrink(roundRect.bottomRight, strokeSize)
                            PathBuilders.addRoundRect(
                                innerPath,
                                RoundRectValue(
                                    strokeSize, strokeSize, outerInnerWidth, outerInnerHeight,
                                    outerInnerTopStart, outerInnerTopEnd, outerInnerBottomEnd, outerInnerBottomStart
                                )
                            )
                            outerPath.op(outerPath, innerPath, 0)
                        }

                        path = scope.onDrawWithContent(DrawAction(13, outerPath, brush))
                    }
                } else if (outline is RectangleOutline) {
                    val brush = node.brush
                    // A fill uses origin 0 and the full size. A stroke uses the half-stroke offset
                    // and the inset size, so it stays inside the bounds.
                    val topLeft = if (fillArea) 0L else strokeOffset
                    val borderSize = if (fillArea) scope.params.size() else insetSize
                    val style: PaintStyle = if (fillArea) FillStyle.fill else StrokeStyle(strokeSize, 0.0f, 0, 0, 30)
                    path = scope.onDrawWithContent(RectBorderDraw(brush, topLeft, borderSize, style))
                } else {
                    f_2.a()
                    path = null
                }
            } else {
                // Nothing to draw for a negative width or an empty size
                path = scope.onDrawWithContent(MultiActionLambda(26))
            }
            // Returns the result of onDrawWithContent, or null when the outline type was not
            // handled.
            return path
        }

        if (kind == 16) {
            val yb = target as ClanCupsAdapter
            val viewHolder = p1 as ViewGroup
            // Reflection calls the binding's static inflate(LayoutInflater, ViewGroup, Boolean)
            // with attach set to false, so the parent supplies layout parameters but the view is
            // not added to it here.
            val method = ItemClanCupsListItemBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            val invoke = method.invoke(null, InlineHelpers.layoutInflater(method, viewHolder), viewHolder, java.lang.Boolean.FALSE)
            // A null inflate result goes to ErrorHelpers.throwNullCast; the null return after it
            // is reached only if that call returns.
            if (invoke != null) {
                // The holder receives the adapter's onItemClick handler and selectedId.
                return ClanCupViewHolder(
                    invoke as ItemClanCupsListItemBinding,
                    yb.onItemClick,
                    yb.selectedId
                )
            } else {
                ErrorHelpers.throwNullCast("null cannot be cast to non-null type net.obvario.clupy.databinding.ItemClanCupsListItemBinding")
                return null
            }
        }
        if (kind == 17) {
            val oc = target as ClanCupsListAdapter
            val viewHolder = p1 as ViewGroup
            // Inflation works the same as in kind 16, but the holder takes the list adapter's
            // listener in place of onItemClick.
            val method = ItemClanCupsListItemBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            val invoke = method.invoke(null, InlineHelpers.layoutInflater(method, viewHolder), viewHolder, java.lang.Boolean.FALSE)
            if (invoke != null) {
                return ClanCupViewHolder(
                    invoke as ItemClanCupsListItemBinding,
                    oc.listener,
                    oc.selectedId
                )
            } else {
                ErrorHelpers.throwNullCast("null cannot be cast to non-null type net.obvario.clupy.databinding.ItemClanCupsListItemBinding")
                return null
            }
        }
        if (kind == 18) {
            val fragment: DialogFragment = target as ClanFacilityDetailDialogFragment
            fragment.i0(
                false,
                false
            )
            return tmp
        }
        if (kind == 19) {
            val launcher = target as ConsentLauncher
            val p1 = p1 as Intent
            // Only SMS_RETRIEVED broadcasts are handled; any other action returns Unit with
            // nothing done.
            if (p1.action == "com.google.android.gms.auth.api.phone.SMS_RETRIEVED") {
                val bundle = p1.extras
                val smsRetrieverStatus = bundle?.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS") as? Status
                val statusCode: Int? = smsRetrieverStatus?.statusCode

                // Status code 0 is CommonStatusCodes.SUCCESS. A missing status or any other code,
                // such as a timeout, skips the launch.
                if (statusCode != null && statusCode == 0) {
                    // getParcelable may return null, and that null is passed to the launcher as
                    // is.
                    val result: Intent? = bundle!!.getParcelable("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT")
                    launcher.launch(result)
                }
            }
            return tmp
        }
        if (kind == 20) {
            val fragment = target as ClubBenchBottomSheetDialogFragment
            val group = p1 as ViewGroup
            val method = ItemClubBenchPlayerBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            val invoke = method.invoke(null, InlineHelpers.layoutInflater(method, group), group, java.lang.Boolean.FALSE)
            if (invoke != null) {
                val item = invoke as ItemClubBenchPlayerBinding
                // One holder gets four listeners: kind 0 for the whole row and kinds 1 to 3 for
                // the three action buttons, all capturing the same fragment and holder.
                val viewHolder = BindingViewHolder(fragment, item)
                val binding = viewHolder.binding as ItemClubBenchPlayerBinding
                val listener = BenchClickListener(fragment, viewHolder, 0)
                viewHolder.itemView.setOnClickListener(listener)
                binding.firstAction.setOnClickListener(BenchClickListener(fragment, viewHolder, 1))
                binding.secondAction.setOnClickListener(BenchClickListener(fragment, viewHolder, 2))
                binding.thirdAction.setOnClickListener(BenchClickListener(fragment, viewHolder, 3))
                return viewHolder
            } else {
                ErrorHelpers.throwNullCast("null cannot be cast to non-null type net.obvario.clupy.databinding.ItemClubBenchPlayerBinding")
                return null
            }
        }

        if (kind == 21) {
            val holder = target as BindingViewHolder
            // The array must hold at least four values; fewer throw
            // ArrayIndexOutOfBoundsException, and any extra values are ignored.
            val p1 = p1 as LongArray
            val binding = holder.binding as StatsRowBinding
            binding.firstValue.text = p1[0].toString()
            binding.secondValue.text = p1[1].toString()
            binding.thirdValue.text = p1[2].toString()
            binding.fourthValue.text = p1[3].toString()
            return tmp
        }

        if (kind == 22) {
            val model = target as PlayerModel
            val builder = p1 as SpannableStringBuilder
            // The style span covers only the label appended below, from the builder's previous
            // length to its new end, so earlier text keeps its style.
            val span = StyleSpan(1)
            val length = builder.length
            var label: String? = null
            val post: PlayerPost? = model.post
            if (post != null) {
                label = PlayerPostFormatter.format(post)
            }
            // A player without a post, or a post the formatter turns into null, appends nothing
            // and leaves the builder unchanged.
            if (label != null) {
                builder.append(label)
                builder.setSpan(span, length, builder.length, 17)
            }
            return tmp
        }
        if (kind == 23) {
            val fragment: Fragment = target as ClubLineupFragment
            val builder = p1 as SpannableStringBuilder
            val context = fragment.requireContext()

            // The injury, ball and energy icons use !!, so a missing drawable throws. The two
            // alert icons may be null and are passed on as null.
            val injuryIcon = ResourceLookup.drawable(context, R.drawable.ic_club_injury_rounded)!!
            val injured = Pair(injuryIcon, fragment.getString(2132017544))
            val ballIcon = ResourceLookup.drawable(context, R.drawable.ic_club_soccer_ball)!!
            val minutes = Pair(ballIcon, fragment.getString(2132017880))
            val redColor = ColorCompat.getColor(context, R.color.club_red)
            val redAlert = ResourceLookup.drawable(context, R.drawable.ic_club_alert_alt)
            val redIcon: Drawable?
            if (redAlert == null) {
                redIcon = null
            } else {
                // mutate gives this drawable its own state, so the red filter does not change
                // other drawables loaded from the same resource. The yellow icon below is handled
                // the same way.
                redIcon = redAlert.mutate()
                redIcon.setColorFilter(redColor, PorterDuff.Mode.SRC_ATOP)
            }
            val redCards = Pair(redIcon, fragment.getString(2132017754))
            val yellowColor = ColorCompat.getColor(context, R.color.club_yellow_darker)
            val yellowAlert = ResourceLookup.drawable(context, R.drawable.ic_club_alert_alt)
            var yellowIcon: Drawable? = null
            if (yellowAlert != null) {
                val mutated = yellowAlert.mutate()
                yellowIcon = mutated
                mutated.setColorFilter(yellowColor, PorterDuff.Mode.SRC_ATOP)
            }
            val yellowCards = Pair(yellowIcon, fragment.getString(2132017743))
            val energyIcon = ResourceLookup.drawable(context, R.drawable.ic_club_energy_drink_thumbnail)!!
            val fitness = Pair(energyIcon, fragment.getString(2132017747))

            // The five legend entries are appended in fixed order (injured, minutes, red cards,
            // yellow cards, fitness), each icon sized by ViewHelpers.dp(20).
            val ls = StaticUtils.listOf(arrayOf(injured, minutes, redCards, yellowCards, fitness)) as List<Pair<*, *>>
            for (it in ls) {
                SpanHelpers.appendImage(builder, it.first as Drawable?, ViewHelpers.dp(20))
                builder.append(it.second as CharSequence?)

                // append two white-spaces
                builder.appendSpace(2)
            }
            return tmp
        }
        if (kind == 24) {
            val dt = target as GymAdapter
            val viewHolder = p1 as ViewGroup
            val method = ItemClubGymBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            val invoke = method.invoke(null, InlineHelpers.layoutInflater(method, viewHolder), viewHolder, java.lang.Boolean.FALSE)
            if (invoke != null) {
                return BindingItemHolder(
                    invoke as ItemClubGymBinding,
                    dt.listener,
                    dt.actions
                )
            } else {
                ErrorHelpers.throwNullCast("null cannot be cast to non-null type net.obvario.clupy.databinding.ItemClubGymBinding")
                return null
            }
        }

        if (kind == 25) {
            val fragment = target as ClubManagementFragment
            val state = p1 as ManagementState
            val adapter = fragment.sectionsAdapter
            val list = ArrayList<Any?>()
            // Each section is tagged with an integer. The list order is 4, 1, 6, 3, 2, 5, and the
            // adapter receives all six sections even when the coach or assistant is null.
            val squad = Pair(4, state.squad)
            val coach: CoachModel? = state.coach
            val coachSection = Pair(1, coach)
            val assistant: Assistant? = state.assistant
            val assistantSection = Pair(6, assistant)
            // The bench and empty sections carry no data, only their tags.
            val benchSection = Pair(3, null)
            val emptySection = Pair(2, null)
            CollectionHelpers.addAll(list, squad, coachSection, assistantSection, benchSection, emptySection, Pair(5, state.extraItems))
            adapter.submitItems(list)
            return tmp
        }
        if (kind == 26) {
            val id = p1 as Int?
            return id == (target as SelectedItemFilter).selectedId
        }

        if (kind == 27) {
            val fragment = target as ClubMigrationConfirmationDialogFragment
            val p1 = p1 as UiState

            // Ordinal 0 finishes the migration and navigates. Ordinal 1 re-enables the dialog and
            // shows the message in a custom toast. Ordinal 2 shows progress and blocks cancelling.
            // Any other ordinal reaches f_2.a() and returns null.
            val ordinal = p1.status.ordinal
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        f_2.a()
                        return null
                    }
                    ViewHelpers.showProgress(
                        fragment.requireBinding().confirmButton,
                        ResourceLookup.themeColor(fragment.requireContext(), R.attr.colorPrimary)
                    )
                    // While progress shows, neither the button nor a dialog dismissal can act.
                    fragment.requireBinding().confirmButton.isEnabled = false
                    fragment.setCancelable(false)
                } else {
                    ViewHelpers.hideProgress(fragment.requireBinding().confirmButton)
                    fragment.requireBinding().confirmButton.isEnabled = true
                    fragment.setCancelable(true)
                    // The !! requires a message in this state; a null message throws before any
                    // toast is built.
                    val message = p1.message!!
                    val context = fragment.requireContext()
                    val view = SharedHelpers.inflateView(context, R.layout.widget_club_toast, null)
                    SharedHelpers.showToast(
                        40,
                        SharedHelpers.createToast(view.findViewById<TextView>(R.id.toast_textView), message, context, view, 0),
                        80,
                        0
                    )
                }
            } else {
                ViewHelpers.hideProgress(fragment.requireBinding().confirmButton)
                // The guest club is read from the view model's saved state before navigating. It
                // may be null and goes into the bundle as is.
                val guest = fragment.viewModel.savedStateHandle.a("guest_club") as ClubModel?
                NavExtensions.findNavController(fragment)
                    .h("status")
                    .b().d(java.lang.Boolean.TRUE, "club_migration_done")
                val navController = NavExtensions.findNavController(fragment)
                val bundle = Bundle()
                bundle.putSerializable("action_type", ClubActionType.REPLACE)
                bundle.putParcelable("club", guest)
                // The destination id is the hash of the route URI string for club_migration, and
                // popUpToRoute names the same route, so navigation pops back to the migration
                // screen.
                val hashCode = ("android-app://androidx.navigation/" + "club_migration").hashCode()
                val options = NavigationOptions(false, false, hashCode, true, false, -1, -1, -1, -1)
                options.popUpToRoute = "club_migration"
                CommonHelpers.navigate(navController, "club_action_success", bundle, options, 8)
            }
            return tmp
        }
        if (kind == 28) {
            val binding = target as SelectedCountBinding
            val newData = p1 as Set<*>
            // Shows the number of selected entries; an empty set shows 0.
            binding.countText.text = newData.size.toString()
            return tmp
        }
        // Every kind outside 0 to 28 reaches this branch, which opens the link of the banner's
        // first action.
        val banner = target as BindingItemHolder
        // Null actions, an empty list or a null intent on the first action leave the link null, so
        // nothing is opened.
        val tmp1 = (banner.item as Banner).actions?.firstOrNull()?.intent
        // The parsed result is cast to String?, so a null parse also skips opening.
        val intent = tmp1?.let { LinkParser.parse(it) as String? }
        if (intent != null) {
            LinkOpener.open(
                banner.itemView.context,
                intent
            )
        }

        return tmp
    }

}
