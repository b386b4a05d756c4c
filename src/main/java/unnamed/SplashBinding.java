/*
 * Inflates the splash layout and binds its root LinearLayout and the progress text view. inflate
 * inflates without attaching, adds the root to the parent only when asked, then looks the text
 * view up by ID. A missing view is reported through ErrorReporter.fail, with the view's resource
 * name in the message.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bravito.cloopy.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SplashBinding implements ViewBinding {
   public final TextView progressText;
   public final LinearLayout root;

   public SplashBinding(LinearLayout root, TextView progressText) {
      this.root = root;
      this.progressText = progressText;
   }

   public static SplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Passing false keeps the inflater from attaching, so the view is added to the parent once,
      // below. parent must be non-null when attachToParent is true.
      View root = inflater.inflate(R.layout.fragment_clupy_splash, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      TextView progressText = (TextView)ViewBindings.findChildViewById(root, R.id.progressText);
      if (progressText != null) {
         // The cast requires the layout's root view to be a LinearLayout.
         return new SplashBinding((LinearLayout)root, progressText);
      } else {
         String prefix = "Missing required view with ID: ";
         String idName = root.getResources().getResourceName(R.id.progressText);
         idName = prefix.concat(idName);
         ErrorReporter.fail(idName);
         return null;
      }
   }

   @Override
   public View getRoot() {
      return this.root;
   }
}
