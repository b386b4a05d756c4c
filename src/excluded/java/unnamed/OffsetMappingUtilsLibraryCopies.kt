// Several referenced library types are internal to their modules.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.material3.tokens.MotionSchemeKeyTokens
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.lifecycle.Lifecycle
import ir.dorravo.sentry.f_2
import ir.bravito.billingBazi.Market
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Arrays
import kotlin.UninitializedPropertyAccessException
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.BufferOverflow
import net.obvario.clupy.model.AcademyCoachExpertisesModel
import net.obvario.clupy.model.AcademyCoachModel
import kotlin.jvm.functions.Function0

// Library code that R8 merged into OffsetMappingUtils, split out verbatim: it does not compile against the
// libraries the build uses, and no job calls it. TermsAgreementText and CoachExpertiseChart are screens'
// composables that nothing calls under these names. previousBoundary..preceding, which implemented the class's
// SegmentFinder (an older Compose text interface; the build's has other members), stay in OffsetMappingUtils beside
// the boundary lookups they call, without naming that interface.
object OffsetMappingUtilsLibraryCopies {

        /**
         * Does nothing for a detached node. For an attached node, it asks for the coordinator of
         * kind 1 and invalidates that coordinator's layer. The attached check runs first, so
         * requireCoordinator is only reached while the node is attached.
         */
        @JvmStatic
        fun invalidateLayout(bl: NodeHandle) {
            if ((bl as UiNode).self.attached) {
                NodeUtils.requireCoordinator(bl, 1).invalidateLayer()
            }
        }

        /**
         * Must be called inside composition, in the same order on every pass. The init lambda is a
         * StateFactory(11) held in the composer's slot table and rebuilt only when m.changed(0)
         * reports a change or the slot is still empty. The holder itself comes from
         * rememberSaveable with an empty inputs array and ScrollStateHolder.SAVER, so it is
         * restored through the saver instead of being rebuilt.
         */
        @JvmStatic
        fun rememberCachedValue(m: Composer): ScrollStateHolder {
            val inputs = arrayOfNulls<Any>(0)
            val invalid = m.changed(0)
            var cached = m.rememberedValue()
            if (invalid || cached === Composer.Empty) {
                cached = StateFactory(11)
                m.updateRememberedValue(cached)
            }
            val init = cached as Function0<Any?>
            return SaveableRemember.rememberSaveable(inputs, ScrollStateHolder.SAVER, init, m, 0) as ScrollStateHolder
        }

        /**
         * Each call pairs the stream with its own new DeadlineTimeout, so no two wrapped streams
         * share a timeout instance.
         */
        @JvmStatic
        fun wrapStream(inputStream: InputStream): InputStreamDataSource {
            return InputStreamDataSource(inputStream, DeadlineTimeout())
        }

        /**
         * Enables auto-recreation right away when [lifecycle] is initialized or at least started,
         * otherwise waits for it through an observer.
         */
        @JvmStatic
        fun awaitStartedThen(saveableStateRegistry: TypedHolder, lifecycle: LifecycleRegistry) {
            val state = lifecycle.state
            // By enum order, this branch is taken only for CREATED and DESTROYED. For example, a
            // lifecycle in CREATED gets an ObserverWrapper and returns without enabling anything.
            // RESUMED passes isAtLeast(STARTED), and INITIALIZED passes the first test, so both
            // enable auto-recreation immediately.
            if (state != Lifecycle.State.INITIALIZED && !state.isAtLeast(Lifecycle.State.STARTED)) {
                lifecycle.addObserver(ObserverWrapper(3, lifecycle, saveableStateRegistry))
                return
            }
            saveableStateRegistry.enableAutoRecreate()
        }

        /**
         * Creates a saved-state handle for [key], restoring its values from [registry] or
         * falling back to [defaultArgs].
         */
        @JvmStatic
        fun createSavedStateHandle(
            registry: TypedHolder,
            lifecycle: LifecycleRegistry,
            key: String,
            defaultArgs: Bundle?
        ): SavedStateHandleHolder {
            // State restored from the registry for this key takes priority. defaultArgs is read
            // only when the registry returns null.
            val restoredState = registry.consumeRestoredState(key)

            val bundle = restoredState ?: defaultArgs

            val savedState: SavedStateBundle
            // With neither restored state nor defaults, the handle starts from an empty
            // SavedStateBundle.
            if (bundle == null) {
                savedState = SavedStateBundle()
            } else {
                // The bundle's class loader is set before any value is read, so values stored in
                // the bundle are read back with the loader that loaded SavedStateBundle.
                val classLoader = SavedStateBundle::class.java.classLoader
                bundle.classLoader = classLoader
                // Every key of the bundle is copied into a map presized to bundle.size().
                // Duplicate keys cannot occur because they come from the bundle's key set.
                val values = buildMap<String, Any?>(bundle.size()) {
                    for (entryKey in bundle.keySet()) {
                        put(entryKey, bundle.get(entryKey))
                    }
                }
                savedState = SavedStateBundle(values)
            }

            // The handle is bound to the same key that was used to look up its restored state.
            val handle = SavedStateHandleHolder(key, savedState)

            // The handle is attached to the registry and lifecycle first. Auto-recreation is then
            // enabled now or deferred until the lifecycle reaches the right state.
            handle.attach(registry, lifecycle)
            awaitStartedThen(registry, lifecycle)

            return handle
        }

        /** Attaches the saved-state handle stored in [handle] to [registry] and [lifecycle]. */
        @JvmStatic
        fun closeSavedStateHandle(
            handle: MultiDispatch,
            registry: TypedHolder,
            lifecycle: LifecycleRegistry
        ) {
            // Looks up the holder stored under this fixed tag. A missing entry or one that is
            // already attached leaves everything untouched, so repeated calls attach at most once.
            val controller = handle.getCloseable("androidx.lifecycle.savedstate.vm.tag") as SavedStateHandleHolder?

            if (controller != null && !controller.isAttached) {
                controller.attach(registry, lifecycle)
                awaitStartedThen(registry, lifecycle)
            }
        }

        /**
         * Checks identity offset mappings over the text in both directions. Offsets 0 up to
         * min(length, 100) - 1 are checked, and then the end offset itself. For "abc", offsets 0,
         * 1, 2 and then 3 are each checked against bound 3 in both directions, so all of them
         * pass.
         */
        @JvmStatic
        fun createTextFieldValue(
            so: TextTransformer,
            lj1: AnnotatedText
        ): TextFieldValueHolder {
            val length = lj1.text.length
            val length2 = lj1.text.length

            // Only the first 100 offsets are checked, so a long text costs at most 101 checks per
            // direction.
            for (offset in 0 until minOf(length, 100)) {
                checkOriginalToTransformed(offset, length2, offset)
            }
            checkOriginalToTransformed(length, length2, length)

            for (i in 0 until minOf(length2, 100)) {
                checkTransformedToOriginal(i, length, i)
            }
            checkTransformedToOriginal(length2, length, length2)

            // The result wraps lj1 together with a ReviewState built from the text length twice.
            return TextFieldValueHolder(lj1, ReviewState(lj1.text.length, lj1.text.length, 5))
        }

        /**
         * The composable uses the composer's changed-bit protocol. Each parameter has a 3-bit slot
         * in i: pj4 at bits 1-3, n at 4-6 and n1 at 7-9. A slot value of 4, 32 or 256 marks the
         * argument as different, and 2, 16 or 128 marks it as the same.
         */
        @JvmStatic
        fun TermsAgreementText(
            pj4: Modifier,
            n: Function0<Any?>,
            n1: Function0<Any?>,
            m: Composer,
            i: Int
        ) {
            m.startRestartGroup(-248749838)
            // Only when the caller left pj4's slot empty (i and 6 equal to 0) does the composer
            // compare the argument itself. Otherwise the caller's bits are kept.
            var i1: Int = if ((i and 6) == 0) (if (m.changed(pj4)) 4 else 2) or i else i
            if ((i and 0x30) == 0) {
                i1 = i1 or (if (m.changedInstance(n)) 32 else 16)
            }
            if ((i and 0x180) == 0) {
                i1 = i1 or (if (m.changedInstance(n1)) 256 else 128)
            }
            val z = false
            // 0x93 masks bit 0 and the low bit of each slot. The body is skipped only when all
            // three slots say "same" (146 = 0x92) and bit 0 is clear. For example, i1 = 0x92
            // skips, while i1 = 0x94 runs because pj4 is different.
            if (m.shouldExecute((i1 and 0x93) != 146, i1 and 1)) {
                m.startReplaceGroup(1469579164)
                // Builds annotated text with a leading space, a TERMS-tagged styled range, a
                // connector, a RULES-tagged styled range and closing text. The tags let the click
                // handler find which range a tap fell in.
                val builder = AnnotatedTextBuilder()
                builder.append(" ")

                // Tag and annotation are both "TERMS". The annotation covers everything appended
                // until the matching pop.
                builder.pushStringAnnotation("TERMS", "TERMS")
                val colorsLocal = ThemeStore.LOCAL_COLORS
                val weight = ShapeValue.EMPHASIS
                // The span uses the theme's primary color with EMPHASIS weight. 65530 is the
                // defaults mask for the remaining SpanStyle arguments.
                val termsStyle = builder.pushStyle(
                    SpanStyle(
                        (m.consume(colorsLocal) as AppColors).primary(), 0L, weight, null, null, null, null,
                        0L, null, null, null, 0L, null, null, 65530
                    )
                )
                // Popping the style in finally keeps pushes and pops balanced even if the append
                // throws, so later text does not inherit this style.
                try {
                    builder.append("\u0634\u0631\u0627\u06cc\u0637 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u062e\u062f\u0645\u0627\u062a")
                } finally {
                    builder.popStyle(termsStyle)
                }
                // Closes the TERMS annotation after its style is popped, so the tag covers exactly
                // the styled words.
                builder.pop()

                builder.append(" \u0648 ")

                // Same pattern as the TERMS range, but tagged "RULES".
                builder.pushStringAnnotation("RULES", "RULES")
                val rulesStyle = builder.pushStyle(
                    SpanStyle(
                        (m.consume(colorsLocal) as AppColors).primary(), 0L, weight, null, null, null, null,
                        0L, null, null, null, 0L, null, null, 65530
                    )
                )
                try {
                    builder.append("\u062d\u0631\u06cc\u0645 \u062e\u0635\u0648\u0635\u06cc")
                } finally {
                    builder.popStyle(rulesStyle)
                }
                builder.pop()

                builder.append(" \u06a9\u0644\u0648\u067e\u06cc \u0631\u0627 \u0645\u06cc\u200c\u067e\u0630\u06cc\u0631\u0645.")
                val text = builder.build()
                m.endReplaceGroup()

                // Starts from the current local text style and overrides the color with
                // ColorUtils.TEXT and the size with 12 sp.
                val style = TextAppearance.copyOf(
                    m.consume(TextStyles.LOCAL) as TextAppearance, ColorUtils.TEXT, DimensionUnits.sp(12),
                    null, null, 0L, 0, 0L, null, null, 16777212
                )
                // The click handler is rebuilt when n's slot says different (32), when the built
                // text changed, or when n1's slot says different (256). This keeps the remembered
                // handler from holding stale callbacks.
                val invalid = ((i1 and 0x70) == 32) or m.changed(text) or (if ((i1 and 0x380) == 256) true else z)
                var onClickText = m.rememberedValue()
                if (invalid || onClickText === Composer.Empty) {
                    onClickText = TermsClickHandler(text, n, n1, 4)
                    m.updateRememberedValue(onClickText)
                }
                // Shifting i1 left by 3 and masking with 0x70 moves pj4's bits into the second
                // slot, because the modifier is clickableText's second argument.
                UiComponents.clickableText(
                    text, pj4, style, false, 0, 0, null, onClickText as Function1<Any?, Any?>, m, (i1 shl 3) and 0x70
                )
            } else {
                // All inputs are unchanged, so the previous output of this group is kept as it is.
                m.skipToGroupEnd()
            }
            // Registers a restart lambda with the same arguments, so this scope can recompose by
            // itself.
            m.endRestartGroup()?.updateScope(ComposeTextWrapper(pj4, n, n1, i, 6))
        }

        /**
         * Parameter slots in i are model at bits 1-3, radius at 4-6 and fontSize at 7-9. In i2,
         * bit 2 marks radius as defaulted and bit 4 marks fontSize as defaulted.
         */
        @JvmStatic
        fun CoachExpertiseChart(
            model: AcademyCoachModel?,
            radius: Float,
            fontSize: Long,
            m: Composer,
            i: Int,
            i2: Int
        ) {
            var radius2 = radius
            var fontSize2 = fontSize
            m.startRestartGroup(572457419)
            // Bit 8 of i picks identity comparison (changedInstance) over equality (changed) for
            // the model.
            var i3: Int = if ((i and 6) == 0) {
                (if (if ((i and 8) == 0) m.changed(model) else m.changedInstance(model)) 4 else 2) or i
            } else {
                i
            }
            val radiusDefault = i2 and 2
            if (radiusDefault != 0) {
                // A defaulted radius gets fixed bits 0x30 instead of a comparison, so no changed
                // check is run for it.
                i3 = i3 or 0x30
            } else if ((i and 0x30) == 0) {
                i3 = i3 or (if (m.changed(radius2)) 32 else 16)
            }
            val fontSizeDefault = i2 and 4
            if (fontSizeDefault != 0) {
                i3 = i3 or 0x180
            } else if ((i and 0x180) == 0) {
                i3 = i3 or (if (m.changed(fontSize2)) 256 else 128)
            }

            if (m.shouldExecute((i3 and 0x93) != 146, i3 and 1)) {
                // Defaults are applied only when the body runs: radius becomes 128f and fontSize
                // becomes 10 sp. Explicit values pass through unchanged.
                if (radiusDefault != 0) {
                    radius2 = 128f
                }
                fontSize2 = if (fontSizeDefault != 0) DimensionUnits.sp(10) else fontSize2

                // A null model or null expertises gives five zeros. The value order is attack,
                // defence, teamPlay, physical, goalKeeping, and the labels list must follow the
                // same order.
                val expertises: AcademyCoachExpertisesModel? = model?.expertises
                val chartData = ArrayUtils.listOf(
                    arrayOf(
                        if (expertises != null) expertises.attack else 0f,
                        if (expertises != null) expertises.defence else 0f,
                        if (expertises != null) expertises.teamPlay else 0f,
                        if (expertises != null) expertises.physical else 0f,
                        if (expertises != null) expertises.goalKeeping else 0f
                    )
                )

                m.startReplaceGroup(375784101)
                // Each resource id is resolved to a string in list order, inside its own replace
                // group, so label i describes value i.
                val labelIds = ArrayUtils.listOf(
                    arrayOf(2132017452, 2132017738, 2132017952, 2132017302, 2132017525)
                ) as Iterable<*>
                // The list is presized from sizeOrDefault(labelIds, 10) before the labels are
                // added.
                val labels = ArrayList<Any?>(CollectionsUtil.sizeOrDefault(labelIds, 10))
                for (number in labelIds) {
                    labels.add(StringResources.get((number as Number).toInt(), m))
                }
                m.endReplaceGroup()

                // Emits a layout node that fills its parent with a top-start box policy. The node
                // is created on first insertion and reused on later passes.
                val boxModifier = SizeModifiers.fill(Modifier.Companion, 3)
                val measurePolicy = BoxLayouts.measurePolicy(DefaultPresenter.TOP_START, false)
                val keyHash = m.compoundKeyHash
                // Folds the upper 32 bits of the key hash into the lower 32 bits before truncating
                // to Int.
                val hash = (keyHash xor (keyHash ushr 32)).toInt()
                val locals = m.currentCompositionLocalMap
                val materialized = CoroutineContextProvider.materialize(m, boxModifier)
                m.startReusableNode()
                if (m.inserting) {
                    m.createNode(ComposeUiNode.Constructor)
                } else {
                    m.useNode()
                }
                // The measure policy, resolved locals, key hash and modifier are all written to
                // the current node before the chart content is emitted.
                ComposeNodes.set(ComposeUiNode.SetMeasurePolicy, m, measurePolicy)
                ComposeNodes.set(ComposeUiNode.SetResolvedCompositionLocals, m, locals)
                ComposeNodes.set(ComposeUiNode.SetCompositeKeyHash, m, hash)
                NodeUpdater.syncKeyHash(m)
                ComposeNodes.set(ComposeUiNode.SetModifier, m, materialized)

                val chartColor = ColorUtils.CHART
                // Shifting left by 6 moves radius's slot (0x70) to 0x1c00 and fontSize's slot
                // (0x380) to 0xe000. These match the third and fourth arguments of
                // RadarChart.draw.
                val flags = i3 shl 6
                RadarChart.draw(
                    chartData,
                    labels,
                    radius2,
                    fontSize2,
                    chartColor,
                    m,
                    flags and 0xe000 or (flags and 0x1c00 or 0x30030)
                )
                // Closes the node opened by startReusableNode, so the chart is drawn as its child.
                m.endNode()
            } else {
                m.skipToGroupEnd()
            }

            // The restart lambda captures radius2 and fontSize2. After a run these already hold
            // the applied defaults, while the original i2 mask is passed along.
            m.endRestartGroup()?.updateScope(ChartLambda(model, radius2, fontSize2, i, i2))
        }

        /**
         * pj's slot is forced with "or 6". The html slot gets 32 or 16 and the css slot gets 256
         * or 128 from direct comparisons, with the caller's bits for those slots not consulted.
         */
        @JvmStatic
        fun renderWebView(
            pj: Modifier,
            html: String,
            css: ArrayList<*>,
            m: Composer,
            i: Int,
        ) {
            m.startRestartGroup(1865405991)
            val i1 = i or 6 or (if (m.changed(html)) 32 else 16) or (if (m.changed(css)) 256 else 128)
            val pj1: Modifier
            if (m.shouldExecute((i1 and 0x93) != 146, i1 and 1)) {
                val view = m.consume(UiUtils.LOCAL_VIEW) as View
                // The remembered WebViewFactory is rebuilt when css is different (256), when the
                // current View instance changed, or when html is different (32).
                val invalid = ((i1 and 0x380) == 256) or (m.changedInstance(view) or ((i1 and 0x70) == 32))
                var wvc = m.rememberedValue()
                if (invalid || wvc === Composer.Empty) {
                    wvc = WebViewFactory(view, html, css, 1)
                    m.updateRememberedValue(wvc)
                }
                val onClick = wvc as Function0<Any?>
                val modifier = Modifier.Companion
                // Shows a clickable icon box whose click runs the remembered factory lambda.
                UiComponents.iconBox(ArrayUtils.clickable(modifier, false, null, onClick, 15), 0.0f, 0.0f, 0L, 0L, m, 0)
                pj1 = modifier
            } else {
                m.skipToGroupEnd()
                pj1 = pj
            }
            // When the body ran, the restart lambda receives Modifier.Companion. When it was
            // skipped, the restart lambda receives pj.
            m.endRestartGroup()?.updateScope(WebViewLambda(pj1, html, css, i, 3))
        }

        /**
         * Each call wraps the source in a new ProviderModifier.
         */
        @JvmStatic
        fun wrapProvider(uz: ProviderSource): Modifier {
            return ProviderModifier(uz)
        }

        /**
         * Provides [p] to the content of [r].
         */
        @JvmStatic
        fun providePresentValue(p: ProvidedValue2, r: ContentLambda, m: Composer, i: Int) {
            // Opens provider group 201 and remembers the last provided state in that group's slot.
            // An empty slot counts as null.
            m.startRestartGroup(-149765515)
            val parentScope = m.providersInvalidStack
            var occurredValues = m.currentCompositionLocalMap
            m.startGroup(201, DebugLogger.PROVIDER)
            val providerCached = m.rememberedValue()
            val providedValue: CompletionHolder? =
                if (equalsNullable(providerCached, Composer.Empty)) null else providerCached as CompletionHolder
            val local = p.local
            // The new value comes from local.d(p, providedValue). It is written back only when it
            // differs from the remembered value, which avoids an extra slot write.
            val value = local.d(p, providedValue)
            val unchanged = value == providedValue
            if (!unchanged) {
                m.updateRememberedValue(value)
            }
            val invalid: Boolean
            if (m.inserting) {
                // On first insertion, the value is added unless it cannot override and the local
                // is already in the map.
                if (p.canOverride || !occurredValues.containsKey(local)) {
                    occurredValues = occurredValues.putValue(local, value)
                }
                m.writerHasProvider = true
                invalid = false
            } else {
                val reader = m.reader
                // The scope map from the previous composition is read from the aux data of the
                // current group.
                val oldScope = reader.auxAt(reader.groups, reader.currentGroup) as TrieNode
                // The old map is reused when the value is unchanged while skipping, or when a
                // non-overriding value meets a local that is already present. Even then, the old
                // map is reused only while providersInvalid is false; otherwise the current map is
                // kept. In every other case the new value is added.
                if (m.skipping && unchanged || !p.canOverride && occurredValues.containsKey(local)) {
                    if (unchanged && !m.providersInvalid || !m.providersInvalid) {
                        occurredValues = oldScope
                    }
                } else {
                    occurredValues = occurredValues.putValue(local, value)
                }
                // A new map instance or a reuse pass marks consumers as invalid.
                invalid = m.reusing || oldScope !== occurredValues
            }
            // An update is recorded only when recomposing. On insertion there are no earlier
            // readers to notify.
            if (invalid && !m.inserting) {
                m.recordProviderUpdate(occurredValues)
            }
            // Saves the parent's invalid flag on a stack and restores it after the content, so
            // nested providers each see their own flag.
            parentScope.push(if (m.providersInvalid) 1 else 0)
            m.providersInvalid = invalid
            m.providerCache = occurredValues
            m.startWithData(DebugLogger.PROVIDER_VALUES, 202, 0, occurredValues)
            // Shifting i right by 3 moves r's slot (bits 4-6) down to bits 1-3, which is the
            // content lambda's first slot.
            r.invoke(m, (i shr 3) and 0xe)
            // The two ends close group 202 and then provider group 201, in reverse order of
            // opening.
            m.endReplaceGroup()
            m.endReplaceGroup()
            m.providersInvalid = parentScope.pop() != 0
            // The provider cache is cleared after the content, so later code does not see this
            // scope's map.
            m.providerCache = null
            m.endRestartGroup()?.updateScope(ProviderRestartLambda(p, r, i, 15))
        }

        /**
         * Provides all of [ps] to the content of [a1].
         */
        @JvmStatic
        fun providePresentValues(
            ps: Array<ProvidedValue2>,
            a1: ComposableLambdaImpl,
            m: Composer,
            i: Int
        ) {
            m.startRestartGroup(415205898)
            val parentScope = m.providersInvalidStack
            val parentScopeValues = m.currentCompositionLocalMap
            m.startGroup(201, DebugLogger.PROVIDER)
            val mapsKey = DebugLogger.PROVIDER_MAPS

            val invalid: Boolean
            val scopeValues: TrieNode
            if (m.inserting) {
                // On insertion, the values are resolved against an empty previous map and merged
                // over the parent's map. The merged scope and the provided values are then stored
                // in slots 0 and 1 of group 204.
                val newValues = UiComponents.resolveProvidedValues(ps, parentScopeValues, TrieNode.EMPTY)
                val builder = LocalsMapBuilder(parentScopeValues)
                builder.source = parentScopeValues
                builder.putAll(newValues)
                scopeValues = builder.build()
                m.startGroup(204, mapsKey)
                m.nextSlot()
                m.updateValue(scopeValues)
                m.nextSlot()
                m.updateValue(newValues)
                m.endReplaceGroup()
                m.writerHasProvider = true
                invalid = false
            } else {
                val reader = m.reader
                // When recomposing, slot 0 holds the previous merged scope and slot 1 holds the
                // previous provided values. The new values are resolved against slot 1.
                val previousValues = reader.groupGet(reader.currentGroup, 0) as TrieNode
                val currentState = m.reader.groupGet(m.reader.currentGroup, 1) as TrieNode
                val providedValues = UiComponents.resolveProvidedValues(ps, parentScopeValues, currentState)

                // When skipping without reuse and with equal values, the whole 204 group is
                // skipped. Its node count is added to groupNodeCount so counts above stay correct,
                // and the old scope is kept.
                if (m.skipping && !m.reusing && currentState == providedValues) {
                    val count = m.groupNodeCount
                    m.groupNodeCount = m.reader.skipGroup() + count
                    scopeValues = previousValues
                    invalid = false
                } else {
                    // Otherwise the merged map is rebuilt and both slots are rewritten in the same
                    // order as on insertion.
                    val builder = LocalsMapBuilder(parentScopeValues)
                    builder.source = parentScopeValues
                    builder.putAll(providedValues)
                    scopeValues = builder.build()
                    m.startGroup(204, mapsKey)
                    m.nextSlot()
                    m.updateValue(scopeValues)
                    m.nextSlot()
                    m.updateValue(providedValues)
                    m.endReplaceGroup()
                    // Consumers are invalidated on reuse passes or when the merged map is not
                    // equal to the previous one.
                    invalid = m.reusing || !equalsNullable(scopeValues, previousValues)
                }
            }
            if (invalid && !m.inserting) {
                m.recordProviderUpdate(scopeValues)
            }

            // Saves, sets and restores the invalid flag and provider cache in the same order as
            // the single-value provider.
            parentScope.push(if (m.providersInvalid) 1 else 0)
            m.providersInvalid = invalid
            m.providerCache = scopeValues
            m.startWithData(DebugLogger.PROVIDER_VALUES, 202, 0, scopeValues)
            a1.invoke(m, (i shr 3) and 0xe)
            m.endReplaceGroup()
            m.endReplaceGroup()
            m.providersInvalid = parentScope.pop() != 0
            m.providerCache = null
            m.endRestartGroup()?.updateScope(ProviderRestartLambda(ps, a1, i, 14))
        }

        /**
         * Returns true when the node's role is not NONE and its config has a primary or a
         * secondary action. A missing role counts as not NONE, so it passes the role check.
         */
        @JvmStatic
        fun isNavigationTarget(node: PointerState): Boolean {
            val roleKey = ComposeFunction.ROLE
            val config = node.config
            val role = config.getOrNull(roleKey)

            return !equalsNullable(role, DefaultPresenter.NONE) &&
                    (config.contains(TextStyleSpec.PRIMARY_ACTION) ||
                            config.contains(TextStyleSpec.SECONDARY_ACTION))
        }

        /**
         * Applies, in this order, a vertical clip, a vertical scroll scope bound to bq and its
         * interaction source, and then a dispatch modifier on bq.
         */
        @JvmStatic
        fun applyModifiers(pj: Modifier, bq: ScrollStateHolder): Modifier {
            val orientation = Orientation.Vertical
            val interactionSource = bq.interactionSource
            return pj
                .then(ItemKeyProvider.clip(Modifier.Companion, ScrollAxis.VERTICAL))
                .then(ScrollScope(null, null, interactionSource, bq, null, orientation, true, true))
                .then(DispatchModifier(bq))
        }

        /**
         * Creates an animation state starting at [initialValue]; bit 2 of [defaultsMask] resets the velocity to zero.
         */
        @JvmStatic
        fun createSpringSpec(initialValue: Float, initialVelocity: Float, defaultsMask: Int): SpringSpecHolder {
            // Both time fields start at Long.MIN_VALUE and isRunning starts false. Only the
            // initial value and the velocity vary.
            val velocity = if ((defaultsMask and 2) != 0) 0.0f else initialVelocity
            return SpringSpecHolder(
                UiComponents.FLOAT_CONVERTER,
                initialValue,
                AnimationVector1D(velocity),
                Long.MIN_VALUE,
                Long.MIN_VALUE,
                false
            )
        }

        /**
         * Copies [state], keeping its value (bit 1 of [defaultsMask]) or velocity (bit 2) where requested.
         */
        @JvmStatic
        fun copyAnimationState(state: SpringSpecHolder, value: Float, velocity: Float, defaultsMask: Int): SpringSpecHolder {
            // For example, mask 3 copies both the value and the velocity from state and ignores
            // the passed ones. Mask 0 uses the passed ones. The timestamps and the running flag
            // are always copied from state.
            val newValue = if ((defaultsMask and 1) != 0) {
                ((state.valueState as MutableValueState).value as Number).toFloat()
            } else {
                value
            }
            val newVelocity = if ((defaultsMask and 2) != 0) (state.velocityVector as AnimationVector1D).value else velocity
            val lastFrameTimeNanos = state.lastFrameTimeNanos
            val finishedTimeNanos = state.finishedTimeNanos
            val isRunning = state.isRunning
            return SpringSpecHolder(
                state.typeConverter,
                newValue,
                AnimationVector1D(newVelocity),
                lastFrameTimeNanos,
                finishedTimeNanos,
                isRunning
            )
        }

        /**
         * Bit 1 of defaultsMask forces capacity 0 and bit 2 forces SUSPEND, before the capacity is
         * read. Capacities -2, -1, 0 and Int.MAX_VALUE follow the kotlinx constants for buffered,
         * conflated, rendezvous and unlimited.
         */
        @JvmStatic
        fun createChannel(
            capacity: Int,
            defaultsMask: Int,
            onBufferOverflow: BufferOverflow?
        ): kotlinx.coroutines.channels.a? {
            var size = capacity
            var overflow = onBufferOverflow
            if ((defaultsMask and 1) != 0) {
                size = 0
            }
            if ((defaultsMask and 2) != 0) {
                overflow = BufferOverflow.SUSPEND
            }
            return when (size) {
                -2 -> {
                    // A buffered channel with SUSPEND uses the default capacity. Any other
                    // overflow policy gets a dropping channel of size 1.
                    if (overflow == BufferOverflow.SUSPEND) {
                        kotlinx.coroutines.channels.a(ChannelCapacity.defaultCapacity)
                    } else {
                        DroppingChannel(1, overflow)
                    }
                }

                -1 -> {
                    // A conflated channel becomes a size-1 channel that drops its oldest element.
                    // Combining it with a non-SUSPEND policy is rejected.
                    if (overflow == BufferOverflow.SUSPEND) {
                        DroppingChannel(1, BufferOverflow.DROP_OLDEST)
                    } else {
                        Errors.throwIllegalArgument("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                        null
                    }
                }

                0 -> {
                    if (overflow == BufferOverflow.SUSPEND) {
                        kotlinx.coroutines.channels.a(0)
                    } else {
                        DroppingChannel(1, overflow)
                    }
                }

                // An unlimited capacity ignores the overflow policy.
                Int.MAX_VALUE -> kotlinx.coroutines.channels.a(Int.MAX_VALUE)

                else -> {
                    // For example, capacity 5 with DROP_LATEST gives DroppingChannel(5,
                    // DROP_LATEST), while capacity 5 with SUSPEND gives a(5).
                    if (overflow == BufferOverflow.SUSPEND) {
                        kotlinx.coroutines.channels.a(size)
                    } else {
                        DroppingChannel(size, overflow)
                    }
                }
            }
        }

        /**
         * Accepts 0 through length inclusive. With length 3, an offset of 3 passes and 4 or -1
         * throws an IllegalStateException. The message is built from message, i and length.
         */
        @JvmStatic
        fun checkTransformedToOriginal(i: Int, length: Int, message: Int) {
            if (!(i >= 0 && i <= length)) {
                ErrorReporter.throwIllegalState(
                    StringBuilders.build(
                        message, i, "OffsetMapping.transformedToOriginal returned invalid mapping: ", " -> ",
                        " is not in range of original text [0, "
                    ).append(length).append("]").toString()
                )
            }
        }

        /**
         * Uses the same bounds as the reverse check, but the error text names
         * originalToTransformed and the transformed text.
         */
        @JvmStatic
        fun checkOriginalToTransformed(i: Int, length: Int, message: Int) {
            if (!(i >= 0 && i <= length)) {
                ErrorReporter.throwIllegalState(
                    StringBuilders.build(
                        message, i, "OffsetMapping.originalToTransformed returned invalid mapping: ", " -> ",
                        " is not in range of transformed text [0, "
                    ).append(length).append("]").toString()
                )
            }
        }

        /**
         * Reads the local motion scheme, which makes this composition depend on it, but returns
         * fixed values chosen by the token's ordinal. Ordinals 0-2 map to spatial specs and 3-5 to
         * effects specs. Any other ordinal returns null after f_2.a().
         */
        @JvmStatic
        fun motionSpecOf(tokens: MotionSchemeKeyTokens, m: Composer): MotionSpec? {
            m.consume(LocalMotion.CURRENT) as MotionSchemeValues
            return when (tokens.ordinal) {
                0 -> MotionSchemeValues.DEFAULT_SPATIAL
                1 -> MotionSchemeValues.FAST_SPATIAL
                2 -> MotionSchemeValues.SLOW_SPATIAL
                3 -> MotionSchemeValues.DEFAULT_EFFECTS
                4 -> MotionSchemeValues.FAST_EFFECTS
                5 -> MotionSchemeValues.SLOW_EFFECTS
                else -> {
                    f_2.a()
                    null
                }
            }
        }

        /**
         * Runs [action] on the frame clock of [impl]'s context; fails when the context already
         * carries the guard element.
         */
        @JvmStatic
        fun runInCoroutine(action: Function1<Any?, Any?>, impl: ContinuationImpl): Any? {
            // The guard lookup happens before the frame clock is fetched, so the failure path
            // never touches the clock.
            if (impl.context[ContextKeys.GUARD] == null) {
                return CoroutineContextProvider.frameClockOf(impl.context).withFrame(impl, action)
            }
            CoroutineUtils.failNested()
            return null
        }

        /**
         * Appends the background after everything already in pj, so it sits outside the modifiers
         * added later in the chain.
         */
        @JvmStatic
        fun background(pj: Modifier, color: Long, shape: ShapeSpec): Modifier {
            return pj.then(BackgroundModifier(color, shape))
        }

        @JvmStatic
        fun bufferSink(sink: DataSink): BufferedDataSink {
            // Each call makes a new buffered wrapper over the same sink.
            return BufferedDataSink(sink)
        }

        @JvmStatic
        fun bufferSource(source: DataSource): BufferedDataSource {
            // Each call makes a new buffered wrapper over the same source.
            return BufferedDataSource(source)
        }

        /**
         * Finds the nearest focus ancestor of [b1] and, unless it shares the same beyond-bounds
         * layout, lets [o] search items laid out beyond the visible bounds in [direction].
         */
        @JvmStatic
        fun visitBeyondBounds(b1: FocusNode, direction: Int, o: Function1<Any?, Any?>): Any? {
            // The ancestor walk goes up one layout node at a time. Bit 0x400 in a layout node's
            // child kind mask lets it skip layout nodes that hold no matching node.
            if (!b1.self.attached) {
                NodeErrors.throwIllegalState("visitAncestors called on an unattached node")
            }
            var node: UiNode? = b1.self.parentNode
            var layoutNode = NodeUtils.layoutNodeOf(b1)
            var ancestor: FocusNode? = null
            search@ while (layoutNode != null) {
                if ((layoutNode.F.head.childKindMask and 0x400) != 0) {
                    while (node != null) {
                        if ((node.kindMask and 0x400) != 0) {
                            var current: UiNode? = node
                            var stack: ItemVector? = null
                            while (current != null) {
                                // The first FocusNode found, checked from the nearest node upward,
                                // ends the whole search.
                                if (current is FocusNode) {
                                    ancestor = current
                                    break@search
                                }
                                // A delegating node with exactly one matching delegate is
                                // continued directly. Two or more matching delegates are pushed on
                                // a stack that starts with 16 slots, so no branch is lost.
                                if ((current.kindMask and 0x400) != 0 && current is DelegatingUiNode) {
                                    var delegate: UiNode? = current.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindMask and 0x400) != 0) {
                                            if (++count == 1) {
                                                current = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = ItemVector(arrayOfNulls<UiNode>(16))
                                                }
                                                if (current != null) {
                                                    stack.add(current)
                                                    current = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.childNode
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // When a branch has nothing more to check, the next pending node
                                // is popped from the stack.
                                current = NodeUtils.popNode(stack)
                            }
                        }
                        node = node.parentNode
                    }
                }
                // The search moves to layoutNode.v() and restarts from the tail of that node's
                // chain.
                layoutNode = layoutNode.v()
                node = layoutNode?.F?.tail
            }

            // An ancestor that shares the same beyond-bounds layout is left to do the search, so
            // nested searches do not repeat it.
            if (ancestor == null || !equalsNullable(ancestor.beyondBoundsLayout(), b1.beyondBoundsLayout())) {
                val layout = b1.beyondBoundsLayout()
                if (layout != null) {
                    // Directions 1 and 2 swap and 3 through 6 keep their value. Any other
                    // direction throws.
                    val layoutDirection = when (direction) {
                        5 -> 5
                        6 -> 6
                        3 -> 3
                        4 -> 4
                        1 -> 2
                        2 -> 1
                        else -> {
                            Errors.throwIllegalState("Unsupported direction for beyond bounds layout")
                            return null
                        }
                    }
                    // Without items, visible items or an attached layout, o is called once with
                    // the empty scope.
                    if (layout.state.itemCount() > 0 && layout.state.hasVisibleItems() && layout.attached) {
                        val forward = layout.isForward(layoutDirection)
                        val state = layout.state
                        // A forward search starts at the last placed index and a backward search
                        // at the first placed index.
                        val startIndex = if (forward) state.lastPlacedIndex() else state.firstPlacedIndex()
                        val ref = Ref.ObjectRef<IndexInterval>()
                        // The starting one-item interval is registered in the layout's intervals
                        // so those items stay laid out while o looks.
                        val startInterval = IndexInterval(startIndex, startIndex)
                        (layout.beyondBoundsInfo.intervals as ItemVector).add(startInterval)
                        ref.element = startInterval

                        // Limit the search to twice the visible items, capped at the item count.
                        var limit = layout.state.visibleItemCount() * 2
                        // For example, 3 visible items and 100 items give a limit of 6 attempts.
                        // With only 4 items, the limit is 4.
                        val itemCount = layout.state.itemCount()
                        if (limit > itemCount) {
                            limit = itemCount
                        }
                        var result: Any? = null
                        var attempts = 0
                        // Each attempt grows the interval by one item at the search end and swaps
                        // it for the old interval in the list. The loop stops at a non-null
                        // result, at the end of content, or at the limit.
                        while (result == null && layout.hasMoreContent(ref.element, layoutDirection) && attempts < limit) {
                            val current = ref.element
                            var start = current.start
                            var end = current.end
                            if (layout.isForward(layoutDirection)) {
                                end++
                            } else {
                                start--
                            }
                            val next = IndexInterval(start, end)
                            (layout.beyondBoundsInfo.intervals as ItemVector).add(next)
                            (layout.beyondBoundsInfo.intervals as ItemVector).remove(ref.element)
                            ref.element = next
                            attempts++
                            NodeUtils.layoutNodeOf(layout).k()
                            result = o.invoke(BeyondBoundsScopeImpl(layout, ref, layoutDirection))
                        }
                        (layout.beyondBoundsInfo.intervals as ItemVector).remove(ref.element)
                        NodeUtils.layoutNodeOf(layout).k()
                        return result
                    }
                    return o.invoke(BeyondBoundsNode.EMPTY_SCOPE)
                }
            }
            return null
        }

        /**
         * One composable lambda instance with a fixed key, created once when the object is
         * initialized and shared by every caller.
         */
        @JvmField
        val LAMBDA_CACHE = ComposableLambdaImpl(1890101041, false, ComposableBlock(20))

        /**
         * A single shared CompletionState labelled "NO_OWNER". Callers can compare it by identity.
         */
        @JvmField
        val NO_OWNER_TOKEN = CompletionState("NO_OWNER", 2)

        /**
         * A single shared ReviewState built from zeros with 5.
         */
        @JvmField
        val ZERO_INSETS = ReviewState(0, 0, 5)

        /**
         * Each call returns a new instance constructed with false.
         */
        @JvmStatic
        fun createMutex(): kotlinx.coroutines.sync.a = kotlinx.coroutines.sync.a(false)
}
