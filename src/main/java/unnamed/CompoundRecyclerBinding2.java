/*
 * Acts as a view binding for two CompoundRecyclerView references, with the first recycler serving
 * as the root view. The caller supplies both views; nothing is inflated or looked up by ID here.
 */
package unnamed;

import android.view.View;

import com.jalvaren.obvario.widgets.CompoundRecyclerView;
import androidx.viewbinding.ViewBinding;

public final class CompoundRecyclerBinding2 implements ViewBinding {
   public final CompoundRecyclerView primaryRecycler;
   public final CompoundRecyclerView secondaryRecycler;

   public CompoundRecyclerBinding2(CompoundRecyclerView primaryRecycler, CompoundRecyclerView secondaryRecycler) {
      this.primaryRecycler = primaryRecycler;
      this.secondaryRecycler = secondaryRecycler;
   }

   @Override
   public View getRoot() {
      return (View)this.primaryRecycler;
   }
}
