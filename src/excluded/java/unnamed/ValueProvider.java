/*
 * Interface extending cw4 that adds one getter returning a value as Object.
 */
package unnamed;

public interface ValueProvider extends cw4 {
    Object getValue();
}
