/*
 * Fills in the season-reward variant of BaseRewardDialog through the same hooks as
 * ChestRewardDialog, using the same "arg_rewards" key. It differs in three ways: its layout,
 * regular 12f text, and descriptionContainer as the reward container.
 */
package net.obvario.clupy.ui.mission.dialogs

import android.os.Parcelable
import net.obvario.clupy.model.MissionReward
import android.widget.LinearLayout
import app.bravito.cloopy.R
import com.jalvaren.obvario.widgets.ButtonFont
import net.obvario.clupy.databinding.FragmentClubMissionSeasonRewardInfoDialogBinding
import unnamed.viewBinding

/**
 * A dialog to show mission season rewards info.
 *
 * @see FragmentClubMissionSeasonRewardInfoDialogBinding
 */
class SeasonRewardInfoDialog : BaseRewardDialog(R.layout.fragment_club_mission_season_reward_info_dialog) {
    companion object

    private val binding by viewBinding(FragmentClubMissionSeasonRewardInfoDialogBinding::bind, null)
    /**
     * Returns null when arguments are missing or hold nothing under "arg_rewards".
     */
    override fun getRewards(): ArrayList<MissionReward>?
        = arguments?.getParcelableArrayList("arg_rewards")

    override fun isBold() = false
    override fun getTextSize() = 12f
    override fun getActionButton(): ButtonFont = binding.btnConfirm
    /**
     * Rewards go into descriptionContainer here, where ChestRewardDialog uses its rewards view.
     */
    override fun getRewardContainer(): LinearLayout = binding.descriptionContainer
}
