/*
 * Sets flag d on the held gy0 while holding its monitor, then calls g() after releasing it.
 */
package unnamed;

public final class ClosableHolder {
   public final gy0 holder;

   public ClosableHolder(gy0 holder) {
      this.holder = holder;
   }

   public final void markClosed() {
      gy0 lock;
      gy0 target = lock = this.holder;
      synchronized (lock) {
         target.d = true;
      }
      this.holder.g();
   }
}
