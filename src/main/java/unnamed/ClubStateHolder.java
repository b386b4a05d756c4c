package unnamed;

public final class ClubStateHolder extends StateHolderBase {

    public final SavedStateOwner owner;

    public ClubStateHolder(SavedStateOwner savedStateRegistryOwner) {
        // A null owner throws NullPointerException at construction.
        savedStateRegistryOwner.getClass();
        this.owner = savedStateRegistryOwner;
    }

}
