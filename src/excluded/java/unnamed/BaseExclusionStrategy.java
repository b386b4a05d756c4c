/*
 * Abstract class with no members, adding nothing to BaseExclusionModifier.
 */
package unnamed;

public abstract class BaseExclusionStrategy extends BaseExclusionModifier {
}
