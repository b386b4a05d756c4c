/*
 * Abstract subclass of BaseViewHolder that adds no members of its own.
 */
package unnamed;

public abstract class AbstractBaseViewHolder extends BaseViewHolder {
}
