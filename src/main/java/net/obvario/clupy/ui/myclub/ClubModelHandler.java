package net.obvario.clupy.ui.myclub;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavController;

import net.obvario.clupy.model.AcademyStatus;
import net.obvario.clupy.model.ClubModel;

import unnamed.Callback2;
import unnamed.CoroutineLauncher;
import unnamed.DelegatedProperty;
import unnamed.NavigationUtils;
import unnamed.UnitValue;

public final class ClubModelHandler implements Callback2 {
    public final MyClubFragment fragment;

    public ClubModelHandler(MyClubFragment myClubFragment) {
        this.fragment = myClubFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        handleClubModel((ClubModel) obj);
        return UnitValue.INSTANCE;
    }

    public final void handleClubModel(ClubModel clubModel) {
        DelegatedProperty[] access$getBindingProperties$p = MyClubFragment.delegatedProperties;
        AcademyStatus academyStatus = clubModel.getAcademyStatus();
        // An academy that can be activated takes priority. The fragment navigates to "academy" and
        // skips the usual club handling.
        if (academyStatus != null && academyStatus.getCanActivate()) {
            NavController navController = NavigationUtils.getNavController(this.fragment);
            NavController.t(navController, "academy", null, 6);
            return;
        }
        // Tied to the view's lifecycle scope, so the work is cancelled with the view.
        // getViewLifecycleOwner throws if no view exists.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment.getViewLifecycleOwner()), null, null, new MyClubFragment$adapter$2$5$1(this.fragment, clubModel, null), 3);
    }
}
