/*
 * Empty final subclass of ClassItem that adds no members or behavior.
 */
package unnamed;

public final class NoOpTransitionSet extends ClassItem {}
