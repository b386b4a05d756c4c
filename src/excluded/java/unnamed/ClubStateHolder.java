package unnamed;

import androidx.lifecycle.SavedStateHandle;

public final class ClubStateHolder extends StateHolderBase {

    public final SavedStateHandle owner;

    public ClubStateHolder(SavedStateHandle savedStateRegistryOwner) {
        // A null owner throws NullPointerException at construction.
        savedStateRegistryOwner.getClass();
        this.owner = savedStateRegistryOwner;
    }

}
