package unnamed;

/**
 * Both lists are created with the holder, so neither is ever null.
 */
public final class PairedStateHolder {
    public final ItemList loadingStartStates = new ItemList();
    public final ItemList loadingEndStates = new ItemList();
}
