/*
 * Abstract base whose subclasses implement applyToBuilder; isHorizontallyScrolling calls
 * getHorizontallyScrolling by name through ReflectionInvoker, passing Boolean.FALSE along.
 */
package unnamed;

import android.text.StaticLayout;
import android.widget.TextView;

public abstract class TextLayoutBuilder {
    public abstract void applyToBuilder(StaticLayout.Builder builder, TextView textView);

    public boolean isHorizontallyScrolling(TextView textView) {
        return (Boolean) ReflectionInvoker.invokeMethod("getHorizontallyScrolling", textView, Boolean.FALSE);
    }
}
