package net.obvario.clupy.ui.management.assistant

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.ItemClubCoachAssistantBinding
import net.obvario.clupy.model.Assistant
import unnamed.PlayerItemAdapter

/**
 * Callbacks of [AssistantListDialogFragment]: for [kind] == 0 it creates an assistant item view holder
 * for the given parent, otherwise it reloads the assistants after a click.
 */
class AssistantListCallback(private val fragment: AssistantListDialogFragment, val kind: Int) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val parent = p1 as ViewGroup
                // Passing false leaves attaching the inflated view to the list itself; the view
                // only borrows parent's layout params.
                val binding = ItemClubCoachAssistantBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Tapping an item opens the purchase confirmation for that assistant.
                return PlayerItemAdapter(binding, { _, item -> AssistantItemBinder(fragment)(item as Assistant) })
            }
            else -> {
                p1 as View
                // Any click on the given view reloads the whole assistant list.
                fragment.viewModel.fetch()
                return Unit
            }
        }
    }
}
