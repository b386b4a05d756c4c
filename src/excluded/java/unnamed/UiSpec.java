/*
 * Declares a type that adds no members beyond those it inherits from BaseSpec.
 */
package unnamed;

public interface UiSpec extends BaseSpec {}
