/*
 * View model that keeps a SavedStateHandle, rejecting a null handle at construction.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

public final class ClubStateHolder extends BaseViewModel {

    public final SavedStateHandle owner;

    public ClubStateHolder(SavedStateHandle savedStateRegistryOwner) {
        savedStateRegistryOwner.getClass();
        this.owner = savedStateRegistryOwner;
    }

}
