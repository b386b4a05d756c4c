/*
 * A producer for a player detail dialog, chosen by kind. Kind 0 yields the transfer view model
 * when the fragment's view model has transfers enabled, and null otherwise. Any other kind
 * navigates to the lineup destination and returns Unit.
 */
package unnamed;

import net.obvario.clupy.ui.player.detail.PlayerDetailDialogFragment;
import net.obvario.clupy.ui.transfer.TransferViewModel;
import kotlin.Unit;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class PlayerDetailActions implements Producer {
    public final int kind;
    public final PlayerDetailDialogFragment fragment;

    public PlayerDetailActions(PlayerDetailDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        TransferViewModel transferViewModel = null;
        PlayerDetailDialogFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    PropertyRef[] properties = PlayerDetailDialogFragment.propertyReferences;
                    // The transfer view model is created only when transfers are enabled, so with
                    // transfers off it is never instantiated.
                    if (fragment.getViewModel().transferEnabled) {
                        // owner is lazy and shared by the store producer and the second
                        // FragmentProducer below, so both resolve the same owner.
                        Lazy owner = LazyKt.lazy(new FragmentProducer(3, fragment, "transfer"));
                        LazyProducer storeProducer = new LazyProducer(owner, 5);
                        transferViewModel = (TransferViewModel) androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(fragment,
                                ClassRefs.of(TransferViewModel.class), storeProducer, new FragmentProducer(2, fragment, owner)).getValue();
                    }
                    return transferViewModel;
                }
            default:
                {
                    PropertyRef[] properties = PlayerDetailDialogFragment.propertyReferences;
                    // Navigation goes through the NavController found from the fragment's
                    // navigation host.
                    androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                    navController.navigate("lineup");
                    return Unit.INSTANCE;
                }
        }
    }
}
