/*
 * Provides one shared Cancellable whose resume and cancel both do nothing.
 */
package unnamed;

public final class NoOpCancellable implements Cancellable {
   public static final NoOpCancellable INSTANCE;

   @Override
   public void resume() {
   }

   @Override
   public void cancel() {
   }

   static {
      NoOpCancellable instance = new NoOpCancellable();
      INSTANCE = instance;
   }
}
