/*
 * Declares an interface that extends BaseScope without adding any members of its own.
 */
package unnamed;

public interface ClupyHostScope extends BaseScope {
}
