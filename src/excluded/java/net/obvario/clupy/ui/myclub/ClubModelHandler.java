/*
 * Reacts to an emitted club model for the my-club fragment. When the model's academy status allows
 * activation, it navigates to the "academy" destination and stops. Otherwise it launches a
 * coroutine in the fragment's view lifecycle scope that receives the fragment and the model.
 * invoke adapts the Kotlin Function1 callback shape to handleClubModel and always returns Unit.
 */
package net.obvario.clupy.ui.myclub;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavController;

import net.obvario.clupy.model.AcademyStatus;
import net.obvario.clupy.model.ClubModel;

import kotlin.reflect.KProperty;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

public final class ClubModelHandler implements Function1 {
    public final MyClubFragment fragment;

    public ClubModelHandler(MyClubFragment myClubFragment) {
        this.fragment = myClubFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        handleClubModel((ClubModel) obj);
        return Unit.INSTANCE;
    }

    public final void handleClubModel(ClubModel clubModel) {
        KProperty[] access$getBindingProperties$p = MyClubFragment.delegatedProperties;
        AcademyStatus academyStatus = clubModel.getAcademyStatus();
        // A null academy status takes the coroutine path, the same as a status that cannot
        // activate.
        if (academyStatus != null && academyStatus.getCanActivate()) {
            NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment);
            navController.navigate("academy");
            return;
        }
        // The scope comes from the view lifecycle owner, so the job is cancelled when the
        // fragment's view is destroyed. The mask 3 leaves the first two optional launch arguments
        // (context and start mode) at their defaults.
        BuildersKt.launch$default(LifecycleOwnerKt.getLifecycleScope(this.fragment.getViewLifecycleOwner()), null, null, new MyClubFragment$adapter$2$5$1(this.fragment, clubModel, null), 3, null);
    }
}
