/*
 * Kotlin function type taking six untyped arguments and returning an untyped result.
 */
package unnamed;

import kotlin.Function;

public interface SixArgFunction extends Function {
	Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6);
}
