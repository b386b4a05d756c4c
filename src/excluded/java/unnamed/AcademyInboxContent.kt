/*
 * Holds three captured objects and a kind, and acts as a three-argument composable body whose
 * behaviour depends on the kind. Kind 0 renders the given list in a lazy column with 8-unit
 * spacing and 24-unit padding on every side. It remembers the item-content lambda and rebuilds it
 * only when the handler, the list or the fragment changes. Any other kind wraps a modifier with a
 * StrikeModifierBlock inside its own replace group. The constructor fields are cast differently
 * for each kind, so callers must pass objects that match the kind they choose.
 */
package unnamed

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Ref
import net.obvario.clupy.ui.academy.inbox.AcademyInboxFragment
import net.obvario.clupy.ui.dailyStrike.StrikeModifierBlock

class AcademyInboxContent(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : ThreeArgFunction {

    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        when (kind) {
            0 -> {
                val listState = first as androidx.compose.foundation.lazy.c
                val handler = second as OneArgFunction
                val fragment = third as AcademyInboxFragment
                val list = arg1 as List<*>
                val composer = arg2 as Composer
                var changed = arg3 as Int
                // If the caller's flags carry no change state for the list (bits 2 and 4 clear),
                // it is checked here, using instance comparison when bit 8 is set, and 4 (changed)
                // or 2 (unchanged) is added.
                if ((changed and 6) == 0) {
                    val listChanged = if ((changed and 8) == 0) composer.changed(list) else composer.changedInstance(list)
                    changed = changed or (if (listChanged) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val arrangement = SpacedArrangement(8f, true, SharedFunctions(4))
                    composer.consume(LocalValues.density)
                    val contentPadding = PaddingSpec(24f, 24f, 24f, 24f)
                    // For example, when changed has the list bits 0xe masked to 4, the list counts
                    // as changed without asking the composer again.
                    val listInstanceChanged = (changed and 0xe) == 4 || ((changed and 8) != 0 && composer.changedInstance(list))
                    // Evaluate every check so the composer records all of them.
                    val invalid = composer.changed(handler) or listInstanceChanged or composer.changedInstance(fragment)
                    var content = composer.rememberedValue()
                    // The lambda is created on first composition, when the slot still holds the
                    // empty sentinel, and whenever any input changed; otherwise the cached one is
                    // reused.
                    if (invalid || content === ComposerSentinel.EMPTY) {
                        content = ListContentLambda(list, handler, fragment, 0)
                        composer.updateRememberedValue(content)
                    }
                    ComposeFunctions.lazyColumn(
                        null, listState, contentPadding, arrangement, null, null, false, null,
                        content as OneArgFunction, composer, 24576, 489
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val ref = first as Ref.BooleanRef
                val scope = second as CoroutineScopeHandle
                val state = third as ObservedState
                val modifier = arg1 as UiModifier
                val composer = arg2 as Composer
                // This start must pair with the endGroup call below, or the composer's group
                // structure is unbalanced.
                composer.startReplaceGroup(-1988260286)
                val result = ModifierFunctions.attachBlock(modifier, StrikeModifierBlock(ref, scope, state))
                composer.endGroup(false)
                return result
            }
        }
    }
}
