package unnamed;

public interface ItemProvider
{
    /**
     * Returns the ItemHolder for the given int argument.
     */
    ItemHolder get(final int p0);
}
