/*
 * Runs one of several small actions, picked by the kind given at construction, on a target object
 * of matching type. Each case casts target to the type it expects, so a target of the wrong type
 * throws ClassCastException at invoke time. Most kinds return Unit, while kinds 6, 17 and 24
 * return a new mutable state, a string or a DAO. Any kind without a case returns Unit and never
 * touches the target.
 */
package unnamed;


import androidx.appcompat.widget.AppCompatImageButton;




import net.obvario.clupy.ClupyDatabase_Impl;
import net.obvario.clupy.model.Assets;
import net.obvario.clupy.model.ClubModel;
import java.util.Objects;
import net.obvario.clupy.ui.clan.setting.ClanSettingsDialogFragment;
import net.obvario.clupy.ui.host.ClupyHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class ClupyThunk implements Function0 {
    public final int kind;
    public final Object target;

    public ClupyThunk(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ClubModel clubModel = null;
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        switch (i) {
            case 2:
                androidx.navigation.NavController navController = (androidx.navigation.NavController) obj;
                // A null controller is tolerated: nothing is navigated and Unit is still returned.
                if (navController != null) {
                    navController.navigate("academy/inbox");
                }
                return unit;
            case 6:
                // This returns a fresh structural-equality mutable state holding the target Assets
                // each time, so two invocations do not share one state.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf((net.obvario.clupy.model.Assets) obj, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            // Kind 12 is a deliberate no-op that returns Unit.
            case 12:
                return unit;
            case 17:
                ClanSettingsDialogFragment clanSettingsDialogFragment =
                        (ClanSettingsDialogFragment) obj;
                ClanCupNavigator clanCupNavigator3 = ClanSettingsDialogFragment.defaultFactory;
                // The title is loaded from a string resource id, and requireNonNull throws
                // NullPointerException if the lookup yields null.
                String title = clanSettingsDialogFragment.getString(2132017540);
                Objects.requireNonNull(title);
                return title;
            case 24:
                // Each call builds a new BlockedClubDaoImpl on the given database.
                return new BlockedClubDaoImpl((ClupyDatabase_Impl) obj);
            // Kind 26 (the host's maintenance retry) is the host's own lambda now
            // (ClupyHostEventHandler).
            case 27:
                AppCompatImageButton appCompatImageButton = (AppCompatImageButton) obj;
                KProperty[] buttonHostProperties = ClupyHostFragment.bindingProperties;
                // Visibility 0 is View.VISIBLE, so this shows the button.
                appCompatImageButton.setVisibility(0);
                return unit;
            default:
                // The other kinds wait in ClupyThunkLibraryCopies with the screens they serve.
                return unit;
        }
    }
}
