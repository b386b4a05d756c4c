/*
 * Subclass of AppCompatEditText that adds no behaviour and offers only the three-argument
 * constructor.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public final class AppEditText extends AppCompatEditText {
    public AppEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
