/*
 * Builds a value from a scope, a float range, a callback and a continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ValueFactory {
    Object create(FactoryScope scope, Float from, Float to, Function1 callback, Continuation2 continuation);
}
