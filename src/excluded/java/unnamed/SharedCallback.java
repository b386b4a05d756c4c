/*
 * A marker interface that adds no members to BaseCallback.
 */
package unnamed;

public interface SharedCallback extends BaseCallback {
}
