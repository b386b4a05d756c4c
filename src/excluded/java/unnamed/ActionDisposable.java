/*
 * Holds one deferred action that clear() drops by setting it to null. onError rethrows the
 * received throwable unchanged, even a checked one, instead of handling it.
 */
package unnamed;

public final class ActionDisposable extends DisposableCallback {

   public DeferredAction listener;

   @Override
   public final void clear() {
      this.listener = null;
   }

   @Override
   public final void onError(final Throwable error) {
      RuntimeException exception = rethrowUnchecked(error);
      throw exception;
   }

   // Throws the given throwable without declaring it as checked.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
