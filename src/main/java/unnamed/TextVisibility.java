package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * A text view that shows its text, or is hidden when there is none (moved out of ViewUtils2).
 */
public final class TextVisibility {
    private TextVisibility() {
    }

    public static final void setTextOrHide(TextView textView, CharSequence text) {
        // Null hides the view but leaves its old text in place. Empty non-null text is still
        // shown.
        if (text != null) {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }
}
