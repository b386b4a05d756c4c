/*
 * Stores a fixed set of text-field arguments and replays them into
 * TextFieldComposables.decoratedTextField each time it is invoked with a Composer. The constructor
 * copies its arguments into final fields. invoke casts its first argument to Composer, computes a
 * flags value and forwards the stored fields in constructor order, followed by the composer, the
 * flags and maxLength. It returns Unit so that it fits the Function2 contract.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DecoratedFieldLambda implements Function2 {
    /**
     * Composable content slot that is handed through unchanged as the last field argument before
     * the composer.
     */
    public final androidx.compose.runtime.internal.ComposableLambdaImpl content;
    public final int maxLength;
    public final int minLines;
    public final boolean enabled;
    public final Modifier colors;
    public final ItemHolder textStyle;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final ComposableSlot suffix;
    public final Function2 placeholder;
    public final ShapeHolder shape;
    public final float elevation;
    public final long focusedColor;
    public final long unfocusedColor;
    public final long disabledColor;
    public final long errorColor;
    public final long cursorColor;

    /**
     * maxLength is filled from changed1 and passed as the final argument of decoratedTextField.
     */
    public DecoratedFieldLambda(Modifier colors, ItemHolder textStyle, Function2 leadingIcon, Function2 trailingIcon, ComposableSlot suffix, Function2 placeholder, int minLines, boolean enabled, ShapeHolder shape, float elevation, long focusedColor, long unfocusedColor, long disabledColor, long errorColor, long cursorColor, androidx.compose.runtime.internal.ComposableLambdaImpl content, int changed, int changed1) {
        this.colors = colors;
        this.textStyle = textStyle;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.suffix = suffix;
        this.placeholder = placeholder;
        this.minLines = minLines;
        this.enabled = enabled;
        this.shape = shape;
        this.elevation = elevation;
        this.focusedColor = focusedColor;
        this.unfocusedColor = unfocusedColor;
        this.disabledColor = disabledColor;
        this.errorColor = errorColor;
        this.cursorColor = cursorColor;
        this.content = content;
        this.maxLength = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The composer must be the Compose runtime's Composer, or this cast throws
        // ClassCastException.
        Composer composer = (Composer)composerArg;
        // The flags passed on come from interleaveBits(1), not from changedArg.
        int updatedFlags = UiHelpers.interleaveBits(1);
        // Argument order must match decoratedTextField's parameter list exactly, since several
        // neighbouring parameters share a type, such as the five long colors.
        TextFieldComposables.decoratedTextField(this.colors, this.textStyle, this.leadingIcon, this.trailingIcon, this.suffix, this.placeholder, this.minLines, this.enabled, this.shape, this.elevation, this.focusedColor, this.unfocusedColor, this.disabledColor, this.errorColor, this.cursorColor, this.content, composer, updatedFlags, this.maxLength);
        // Function2 must return an Object, so Unit.INSTANCE stands in for the void result.
        return Unit.INSTANCE;
    }
}
