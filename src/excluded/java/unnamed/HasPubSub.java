/*
 * Extends BaseHost with one accessor, getPubSub, returning a TypedHolder.
 */
package unnamed;

public interface HasPubSub extends BaseHost {
  TypedHolder getPubSub();
}
