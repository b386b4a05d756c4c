/*
 * Fills in the chest-reward variant of BaseRewardDialog by answering its override hooks: the
 * reward list, bold 14f text, the confirm button and the rewards LinearLayout.
 */
package net.obvario.clupy.ui.mission.dialogs

import android.os.Parcelable
import net.obvario.clupy.model.MissionReward
import android.widget.LinearLayout
import app.bravito.cloopy.R
import com.jalvaren.obvario.widgets.ButtonFont
import net.obvario.clupy.databinding.FragmentClubMissionMilestoneRewardDialogBinding
import unnamed.viewBinding

/**
 * A dialog to show mission chest rewards info.
 *
 * @see FragmentClubMissionMilestoneRewardDialogBinding
 */
class ChestRewardDialog : BaseRewardDialog(R.layout.fragment_club_mission_milestone_reward_dialog) {
    companion object

    private val binding by viewBinding(FragmentClubMissionMilestoneRewardDialogBinding::bind, null)
    /**
     * Reads the parcelable list stored under "arg_rewards" and yields null when there are no
     * arguments or no such key.
     */
    override fun getRewards(): ArrayList<MissionReward>?
        = arguments?.getParcelableArrayList("arg_rewards")

    /**
     * Bold text at 14f sets this apart from SeasonRewardInfoDialog, which uses regular text at
     * 12f.
     */
    override fun isBold() = true
    override fun getTextSize() = 14f
    override fun getActionButton(): ButtonFont = binding.btnConfirm
    override fun getRewardContainer(): LinearLayout = binding.rewards
}
