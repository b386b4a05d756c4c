/*
 * Declares no members of its own and only extends pv2.
 */
package unnamed;

public interface ExtendedCallback extends pv2 {}
