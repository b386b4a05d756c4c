/*
 * Shows club missions in a dialog list whose rows redeem a mission through the view model. Items
 * arrive from the view model's list LiveData and are diffed into the adapter, while each redeem
 * result is passed to the compound recycler view's result handling. Any mission balloon is
 * dismissed when the view is created.
 */
package net.obvario.clupy.ui.mission

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import balloon.MissionsBalloonFactory
import com.bravito.network.Result
import com.bravito.network.response.BaseResponse
import common.handleResult
import decoration.itemSpacingDecoration
import unnamed.viewBinding
import extensions.disable
import unnamed.dpToPx
import javax.inject.Inject
import net.obvario.clupy.R
import net.obvario.clupy.databinding.FragmentClubDialogListBinding
import net.obvario.clupy.model.ClupyMission
import recycler.MissionsAdapter

internal class ClupyMissionsDialogFragment : Hilt_ClupyMissionsDialogFragment(R.layout.fragment_club_dialog_list) {

    @Inject
    lateinit var missionsBalloonFactory: MissionsBalloonFactory

    private val binding by viewBinding(FragmentClubDialogListBinding::bind, null)
    private val viewModel by viewModels<ClupyMissionsViewModel>()
    /**
     * The holder factory reads viewModel only when a holder is created, after the fragment is
     * attached, and the second lambda gives the adapter each mission's id.
     */
    private val adapter = MissionsAdapter(
        { ClupyMissionViewHolder(it, viewModel::redeem) },
        { mission: ClupyMission -> mission.id },
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        missionsBalloonFactory.dismiss()
        binding.titleTextView.text = getString(R.string.missions_dialog_title)
        binding.compoundRecyclerView.apply {
            setEmptyText(context.getString(R.string.inbox_empty_missions))
            // With refresh disabled, the list changes only through view model emissions.
            refreshLayout.disable()
            recyclerView.adapter = this@ClupyMissionsDialogFragment.adapter
            // Spacing is 16 dp converted to pixels for the decoration.
            recyclerView.addItemDecoration(itemSpacingDecoration(dpToPx(16)))
        }
    }

    override fun getWidthRatio(): Float = 0.7F

    override fun observeViewModel(viewLifecycleOwner: LifecycleOwner) {
        // Both observers use the view lifecycle owner, so updates stop once the dialog's view is
        // destroyed.
        viewModel.items.observe(viewLifecycleOwner, ::updateUI)
        viewModel.redeemResult.observe(viewLifecycleOwner, ::handleRedeemResult)
    }

    private fun updateUI(list: List<ClupyMission>) {
        // Every emission, even an empty list, switches the view to its content state before the
        // adapter receives the list.
        binding.compoundRecyclerView.showContent()
        adapter.submitList(list)
    }

    private fun handleRedeemResult(result: Result<BaseResponse>) {
        binding.compoundRecyclerView.handleResult(result)
    }

    companion object
}
