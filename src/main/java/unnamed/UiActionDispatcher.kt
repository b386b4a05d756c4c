/*
 * When kind is 11, passes the selected filter option's value to the FilterOptionsHolder's
 * onOptionSelected callback; every other kind ignores its input and returns Unit.
 */
package unnamed

import net.obvario.clupy.ui.transfer.purchase.filter.impl.FilterOptionsHolder

class UiActionDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(data: Any?): Any? {
        return when (kind) {
            11 -> {
                val holder = target as FilterOptionsHolder
                val option = data as FilterOption<*>
                holder.onOptionSelected.invoke(option.value)
                Unit
            }
            else -> Unit
        }
    }
}
