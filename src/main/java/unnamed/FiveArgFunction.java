/*
 * Kotlin function type that takes five untyped arguments and returns an object.
 */
package unnamed;

public interface FiveArgFunction extends kotlin.Function {
    Object compute(Object obj, Object obj2, Object obj3, Object obj4, Object obj5);
}
