/*
 * Supplies a name, an icon loaded with a context, and a fragment.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

public interface IconSource2 {
   String getName();

   Drawable loadIcon(Context context);

   Fragment getActivity();
}
