/*
 * Supplies, when invoked, a new MissionViewHolderFactory whose four callbacks forward to handlers
 * on the fragment's view model. These handlers are the standard mission action, the action mission
 * action, the milestone click and the season progress reward info click.
 */
package net.obvario.clupy.ui.mission.presentation;

import unnamed.DialogCompanion;
import unnamed.MissionViewHolderFactory;
import kotlin.jvm.functions.Function0;

public final class MissionListAdapterFactory implements Function0 {
    public final MissionsDialogFragment fragment;

    public MissionListAdapterFactory(MissionsDialogFragment missionsDialogFragment) {
        fragment = missionsDialogFragment;
    }

    @Override
    public final Object invoke() {
        DialogCompanion companion = MissionsDialogFragment.companion;
        // Each callback takes its arity, the view model read at invoke time, the owner class, and
        // the handler's name and JVM signature. The arity is 1 for the three handlers that take a
        // mission or milestone and 0 for the reward info click.
        return new MissionViewHolderFactory(new MissionsDialogFragment$listAdapter$2$1(1, this.fragment.getViewModel(), MissionsViewModel.class, "onStandardMissionAction", "onStandardMissionAction(Lnet/obvario/clupy/model/StandardMission;)V", 0), new MissionsDialogFragment$listAdapter$2$2(1, this.fragment.getViewModel(), MissionsViewModel.class, "onActionMissionAction", "onActionMissionAction(Lnet/obvario/clupy/model/ActionMission;)V", 0), new MissionsDialogFragment$listAdapter$2$3(1, this.fragment.getViewModel(), MissionsViewModel.class, "onMilestoneClicked", "onMilestoneClicked(Lnet/obvario/clupy/model/SeasonMilestone;)V", 0), new MissionsDialogFragment$listAdapter$2$4(0, this.fragment.getViewModel(), MissionsViewModel.class, "onSeasonProgressRewardInfoClick", "onSeasonProgressRewardInfoClick()V", 0));
    }
}
