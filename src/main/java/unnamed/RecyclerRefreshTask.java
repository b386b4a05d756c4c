/*
 * Runnable that makes recyclerView run checkEmptyState each time it executes, whatever mode it was
 * built with.
 */
package unnamed;

import com.jalvaren.obvario.widgets.CompoundRecyclerView;

import net.obvario.clupy.ui.transfer.purchase.PurchasePlayerFragment;
import kotlin.reflect.KProperty;

public final class RecyclerRefreshTask implements Runnable {
   public final int mode;
   public final CompoundRecyclerView recyclerView;

   public RecyclerRefreshTask(CompoundRecyclerView recyclerView, int mode) {
      this.mode = mode;
      this.recyclerView = recyclerView;
   }

   @Override
   public final void run() {
      int mode = this.mode;
      CompoundRecyclerView recyclerView = this.recyclerView;
      // Both branches end in checkEmptyState, so mode never changes what the view is asked to do.
      switch (mode) {
         case 0:
            recyclerView.checkEmptyState();
            break;
         default:
            KProperty[] properties = PurchasePlayerFragment.bindingProperties;
            recyclerView.checkEmptyState();
      }

   }
}
