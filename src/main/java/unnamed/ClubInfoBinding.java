/*
 * View binding for the include_club_info layout: a LinearLayout root holding one required
 * TextViewFont. If bind cannot find the text view, it reports the missing id's resource name
 * through ErrorReporter and returns null. inflate always inflates unattached and adds the view
 * itself only when attachToRoot is true.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.bravito.cloopy.R;

import com.jalvaren.obvario.widgets.TextViewFont;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ClubInfoBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextViewFont textView;

    public ClubInfoBinding(LinearLayout rootView, TextViewFont textViewFont) {
        this.rootView = rootView;
        this.textView = textViewFont;
    }

    @Override // unnamed.RootBinding
    public View getRoot() {
        return this.rootView;
    }

    public static ClubInfoBinding bind(View view) {
        TextViewFont textViewFont = (TextViewFont) ViewBindings.findChildViewById(view, R.id.textView);
        if (textViewFont != null) {
            return new ClubInfoBinding((LinearLayout) view, textViewFont);
        }
        ErrorReporter.reportMissingView("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.textView)));
        return null;
    }

    public static ClubInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Inflating with attach false makes the call return the inflated view rather than the
        // parent; viewGroup must be non-null when attachToRoot is true.
        View inflate = layoutInflater.inflate(R.layout.include_club_info, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
