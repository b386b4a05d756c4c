package unnamed;

import android.text.Editable;

import androidx.emoji2.text.SpannableBuilder;

public final class ClassAwareEditableFactory extends Editable.Factory {
    public static volatile ClassAwareEditableFactory instance;
    public static Class editableClass;
    public static final Object lock = new Object();

    // Wraps new text in a TrackedEditable once a watcher class has been set
    @Override
    public final Editable newEditable(CharSequence charSequence) {
        // Read once into a local so the null check and the constructor see the same class.
        Class clazz = editableClass;
        return clazz != null ? SpannableBuilder.create(clazz, charSequence) : super.newEditable(charSequence);
    }
}
