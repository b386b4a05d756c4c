/*
 * A two-argument function picks its behaviour from the integer kind fixed at construction and
 * reinterprets both captured values and both call arguments by that kind. Most kinds treat o as a
 * Compose Composer and o1 as its changed bitmask, and either run the captured content or skip the
 * group. Kind 4 feeds a float delta through a consumer and accumulates the result. Kind 8 fills a
 * text context menu with classification and text-processing items. Kind 10 and any other value
 * outside 1-9 take the theme branch, and every branch returns Unit.
 */
package unnamed

// Kinds 1-10 of MultiLambda (R8 merged these lambdas into one class), moved here verbatim. Out of the
// build: kinds 1-9 have no caller in the tree and call Compose foundation internals and renamed names
// (kind 8 copies foundation's text-selection menu); kind 10 (AppTheme's content) is written as
// ClupyMaterialTheme. MultiLambda keeps kind 0 (RatingCard's restart).

import androidx.compose.runtime.Composer
import android.app.RemoteAction
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import app.bravito.cloopy.ui.review.ReviewComposablesKt
import kotlin.jvm.internal.Ref

/**
 * The runtime type of uiState and onEvent must match kind, because invoke casts them without
 * checks; a mismatch surfaces as a ClassCastException only when invoke runs.
 */
class MultiLambdaLibraryCopies(
    @JvmField val kind: Int,
    @JvmField val uiState: Any?,
    @JvmField val onEvent: Any?,
) : TwoArgFunction {

    /**
     * The meaning of o and o1 differs per kind: the Composer and its changed bitmask, a Float for
     * kind 4, or a menu builder and a Context for kind 8.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val unit = Unit
        when (kind) {
            1 -> {
                val content = uiState as ThreeArgFunction
                val itemHolder = onEvent as ItemHolder
                val composer = o as Composer
                val changed = o1 as Int
                // The low bits of changed decide whether the group may be skipped: changed = 2
                // passes 0 and false, while changed = 3 passes 1 and true; when shouldExecute
                // declines, skipToGroupEnd keeps the previous output of the group.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    content.invoke(itemHolder.value, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            2 -> {
                val style = uiState as ThemeSpec
                val content = onEvent as TwoArgFunction
                val composer = o as Composer
                val changed = o1 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The style is provided through LocalKey before content runs, so content and
                    // everything beneath it read this ThemeSpec.
                    CommonSupport.provideLocal(LocalKey.INSTANCE.provides(style), content, composer, 8)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            3 -> {
                val content = uiState as androidx.compose.runtime.internal.ComposableLambdaImpl
                val itemScope = onEvent as ItemScope
                val composer = o as Composer
                val changed = o1 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    content.a(itemScope, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            4 -> {
                val floatRef = uiState as Ref.FloatRef
                val deltaConsumer = onEvent as DeltaConsumer
                val floatValue = o as Float
                // Kind 4 keeps a running position: with element = 2.0 and o = 5.0 the consumer
                // gets 3.0, and if it consumes all of it element becomes 5.0, but if it consumes
                // only 1.0 element becomes 3.0.
                val f = floatRef.element
                floatRef.element = deltaConsumer.consume(floatValue - f) + f
                return unit
            }
            5 -> {
                val modifier = uiState as UiModifier
                val content = onEvent as androidx.compose.runtime.internal.ComposableLambdaImpl
                val composer = o as Composer
                // Kind 5 ignores o1 and does no skip check of its own, passing fixed flags from
                // ChangedFlags.update instead of the caller's bitmask.
                LayoutPrimitives.container(modifier, content, composer, ChangedFlags.update(49))
                return unit
            }
            6 -> {
                val content = uiState as androidx.compose.runtime.internal.ComposableLambdaImpl
                val actions = onEvent as ArrayList<*>
                val composer = o as Composer
                val changed = o1 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    content.a(actions, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            7 -> {
                val renderer = uiState as DrawableRenderer
                val drawable = onEvent as Drawable
                val composer = o as Composer
                // Kind 7 likewise ignores o1 and hands the drawable straight to the renderer.
                renderer.draw(drawable, composer, ChangedFlags.update(49))
                return unit
            }
            8 -> {
                // Kind 8 receives the menu builder in o and a Context in o1 instead of a Composer.
                val textContextMenuScope = uiState as androidx.compose.foundation.text.selection.f
                val scope = onEvent as CoroutineScopeHandle
                val menu = o as MenuBuilderScope
                val context = o1 as Context
                val itemId = textContextMenuScope.k()
                val contentPicker = textContextMenuScope.n()
                var cached: ClassificationResult? = null
                val picDescription: String? = contentPicker?.text
                val span = textContextMenuScope.v
                // The span packs the start in the high 32 bits and the end in the low 32 bits, so
                // packed = (3 shl 32) or 7 maps offsets 3 and 7 and repacks them; a null span
                // leaves offset null, and text-processing items are then skipped.
                val offset: PackedRange? = if (span != null) {
                    val packed = span.packedValue
                    val mapping = textContextMenuScope.b_3
                    PackedRange(
                        LayoutPrimitives.packRange(
                            mapping.mapOffset((packed shr 32).toInt()),
                            mapping.mapOffset((packed and 0xffffffffL).toInt())
                        )
                    )
                } else {
                    null
                }
                val position = textContextMenuScope.i
                // invoke appends the standard items; each path below calls it exactly once, so
                // classification items land either before or after them.
                val invoke = androidx.compose.foundation.text.selection.h(textContextMenuScope, scope, context)
                val menuDefaults = MenuDefaults.DEFAULT
                // Classification items need API 28 or later, a selected text, a mapped range and a
                // position of type a; otherwise only the standard items and the text-processing
                // items are added.
                if (Build.VERSION.SDK_INT >= 28 && picDescription != null && offset != null && position != null &&
                    position is androidx.compose.foundation.text.selection.a
                ) {
                    val range = offset.packedValue
                    val positionId = position.h
                    val support = position.e
                    // Reuse the last classification only when it matches the current text and selection.
                    if (support.f()) {
                        val value = (position.g as SnapshotValue).value as ClassificationResult?
                        cached = if (value == null || !PackedRange.equalsPacked(range, value.range) ||
                            !CommonSupport.areEqual(picDescription, value.text)
                        ) null else value
                        // This is called once the stored value has been read, whether or not it
                        // was reused.
                        support.c(null)
                    }
                    if (cached == null) {
                        invoke.invoke(menu)
                    } else {
                        val icons = cached.icons
                        val classification = cached.classification
                        // With actions present, the first action becomes item 0 with icons[0],
                        // placed before the standard items; with none, a single item with index -1
                        // uses the classification's own icon, and only if it has an icon or a
                        // label and an intent or a click listener.
                        if (!classification.actions.isEmpty()) {
                            val drawable = icons[0] as Drawable
                            menu.items.add(ClassificationMenuItem(positionId, classification, 0, drawable))
                        } else if ((classification.icon != null || !TextUtils.isEmpty(classification.label)) &&
                            (classification.intent != null || classification.onClickListener != null)
                        ) {
                            val icon = classification.icon
                            menu.items.add(ClassificationMenuItem(positionId, classification, -1, icon))
                        }
                        invoke.invoke(menu)
                        val actions: List<RemoteAction> = classification.actions
                        val size = actions.size
                        // Every action goes through checkAction, but only indices above 0 are
                        // added here because index 0 was added earlier: three actions give item 0
                        // before the standard items and items 1 and 2 after them.
                        for (i in 0 until size) {
                            ApiCasts.checkAction(actions[i])
                            if (i > 0) {
                                val drawable = icons[i] as Drawable
                                menu.items.add(ClassificationMenuItem(positionId, classification, i, drawable))
                            }
                        }
                    }
                    // Text-processing items come last on both paths, using the mapped range
                    // instead of the raw span.
                    UiHelpers.addTextProcessItems(menu, context, itemId, picDescription, offset.packedValue)
                } else {
                    invoke.invoke(menu)
                    if (picDescription != null && offset != null) {
                        UiHelpers.addTextProcessItems(menu, context, itemId, picDescription, offset.packedValue)
                    }
                }
                return unit
            }
            9 -> {
                val reviewStore = uiState as ReviewStore
                val content = onEvent as TwoArgFunction
                val composer = o as Composer
                // Kind 9 ignores o1 and passes fixed flags to the store screen.
                StoreScreen.content(reviewStore, content, composer, ChangedFlags.update(1))
                return unit
            }
            else -> {
                // This branch serves kind 10 and any other kind value outside 1-9.
                val colors = uiState as ClupyColors
                val content = onEvent as androidx.compose.runtime.internal.ComposableLambdaImpl
                val composer = o as Composer
                val changed = o1 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val color = colors.color
                    val typeScale = TypeScale.DEFAULT
                    // Content is rendered with the colour from ClupyColors, the body text style
                    // and start alignment.
                    ComposeFunctions.styledContent(color, TypeScale.body(), TextAligns.start, content, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
        }
    }
}
