/*
 * Something that can be cancelled and asked whether it is still active.
 */
package unnamed;

public interface Cancellable {
   void cancel();

   boolean isActive();
}
