package net.obvario.clupy.ui.lineup

import net.obvario.clupy.model.LineupModel
import unnamed.ClubEffectState
import unnamed.mapData

/**
 * Single-argument callback whose behaviour is selected by [kind]: the lineup's state mapped to
 * its unselected count (kinds 21 and 22 of unnamed.BindingDispatcher, moved here).
 */
public class LineupStateMapper(public val kind: Int) : Function1<Any?, Any?> {

    override operator fun invoke(input: Any?): Any? {
        when (kind) {
            21 -> {
                input as ClubEffectState<*>
                // Pairs with kind 22, which reads unselectedCount from a LineupModel.
                return input.mapData(LineupStateMapper(22))
            }

            else -> {
                input as LineupModel
                return input.unselectedCount
            }
        }
    }
}
