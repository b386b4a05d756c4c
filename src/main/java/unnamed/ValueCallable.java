/*
 * Marker interface extending Callable, with no members of its own.
 */
package unnamed;

import java.util.concurrent.Callable;

public interface ValueCallable extends Callable {
}
