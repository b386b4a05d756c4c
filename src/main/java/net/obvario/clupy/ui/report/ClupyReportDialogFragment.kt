/*
 * Builds a list of report choices for the ViewModel's target type and sends the tapped choice to
 * report. onViewCreated picks the option list from targetType and inflates one menu row per option
 * into the binding's linear layout. It wires each row's click to ReportViewModel.report with that
 * option's id. For type 2 the list also depends on the block manager's current state for the club.
 */
package net.obvario.clupy.ui.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.bravito.cloopy.R
import dagger.hilt.android.AndroidEntryPoint
import net.obvario.clupy.databinding.FragmentClubDialogReportBinding
import net.obvario.clupy.databinding.ItemClubMenuItemBinding
import unnamed.ReportOption
import unnamed.ReportViewModel
import unnamed.reportOptions
import unnamed.throwUnsupported
import unnamed.viewBinding

@AndroidEntryPoint
class ClupyReportDialogFragment : Hilt_ClupyReportDialogFragment(R.layout.fragment_club_dialog_report) {

    init {
        isFullHeight = false
        isDraggable = false
    }

    override fun getHeightFraction() = 0f

    private val viewModel by viewModels<ReportViewModel>()
    private val binding by viewBinding(FragmentClubDialogReportBinding::bind)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val container = binding.linerLayout
        // Type 1 gets the full shared list, type 2 a copy trimmed by block state, and type 3 a
        // fixed two-entry list; any other type stops setup before rows are added.
        val items: List<ReportOption> = when (viewModel.targetType) {
            1 -> reportOptions(requireContext())
            2 -> {
                // Copied into an ArrayList so removeAll works on a mutable copy rather than on the
                // list reportOptions returns.
                val options = ArrayList(reportOptions(requireContext()))
                val clubId = viewModel.clubId
                // A null clubId counts as not blocked, so option 5 is removed and option 4 kept.
                val blocked = if (clubId != null) viewModel.blockManager.isBlocked(clubId) else false
                // Exactly one of ids 4 and 5 survives: a blocked club drops 4, an unblocked one
                // drops 5.
                if (blocked) {
                    options.removeAll { it.id == 4 }
                } else {
                    options.removeAll { it.id == 5 }
                }
                options
            }
            3 -> {
                val context = requireContext()
                listOf(
                    ReportOption(1, context.getString(2132017853)),
                    ReportOption(3, context.getString(2132017852))
                )
            }
            else -> {
                throwUnsupported()
                // The return gives this branch a result and leaves onViewCreated with no rows
                // added.
                return
            }
        }
        for (item in items) {
            // The item binding is inflated through its static inflate method, looked up by name
            val inflate = ItemClubMenuItemBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            )
            // Passing true attaches each new row to the container, so rows appear in the same
            // order as items.
            val itemBinding = inflate.invoke(
                null,
                LayoutInflater.from(container.context),
                container,
                true
            ) as ItemClubMenuItemBinding
            itemBinding.titleTextView.text = item.title
            itemBinding.root.setOnClickListener {
                // The option id is sent as both reason and action type, so choosing id 4 or 5 also
                // triggers the block toggle in report.
                viewModel.report(item.id, item.id, requireContext())
            }
        }
    }
}
