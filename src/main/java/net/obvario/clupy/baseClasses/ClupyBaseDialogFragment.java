package net.obvario.clupy.baseClasses;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import app.bravito.cloopy.R;

import com.bravito.network.ResultState;
import com.jalvaren.obvario.utils.extension.FragmentExtensionsKt;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.shape.CornerFamily;
import unnamed.ClubEffectState;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import androidx.appcompat.view.ContextThemeWrapper;
import units.Dimensions;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandle;

/**
 * Base for all Clupy dialog fragments.
 *
 * <p>Inflates with {@code Theme_Clupy_DayNight}, sizes the dialog with
 * {@link #getWidthFraction()} and {@link #getHeightFraction()} (0.9 each by default) and
 * draws a rounded background.</p>
 *
 * <p>Call {@link #dismissWithResult(Object)} to deliver a {@link ClupyDialogResult.Success}
 * under the key {@code "clupy_dialog_result"} and close the dialog. A dismissal without a
 * delivered result puts {@link ClupyDialogResult.Cancelled} under the same key.</p>
 */
public abstract class ClupyBaseDialogFragment extends Hilt_ClupyBaseDialogFragment {

    /**
     * Both constructors fix these at 0.9; subclasses change sizing by overriding the getters,
     * since the fields are final.
     */
    public final float widthFraction;
    public final float heightFraction;

    public ClupyBaseDialogFragment() {
        // Both constructors set the same state; keep them matching when adding fields.
        hasActivityContext = false;
        injected = false;
        widthFraction = 0.9F;
        heightFraction = 0.9F;
    }

    public ClupyBaseDialogFragment(int layoutId) {
        super(layoutId);
        hasActivityContext = false;
        injected = false;
        widthFraction = 0.9F;
        heightFraction = 0.9F;
    }

    /** Inflates the content with the Clupy dialog theme. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        ContextThemeWrapper themedContext = new ContextThemeWrapper(context, R.style.Theme_Clupy_DayNight);
        // A fresh ContextThemeWrapper is never the same object as the inflater's context, so
        // the inflater is always cloned here.
        if (themedContext != inflater.getContext()) {
            inflater = inflater.cloneInContext(themedContext);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /** Returns the Clupy default dialog theme. */
    @Override
    public final int getThemeResId() {
        return R.style.Theme_Clupy_DayNight;
    }

    @Override
    public final boolean shouldSetDialogStyle() {
        // Always false, and final, so subclasses cannot turn it back on.
        return false;
    }

    /**
     * Fraction of the width to use for the dialog.
     * Defaults to 0.9f.
     */
    public float getWidthFraction() {
        return widthFraction;
    }

    /**
     * Fraction of the height to use for the dialog.
     * Defaults to 0.9f.
     */
    public float getHeightFraction() {
        return heightFraction;
    }

    /**
     * How much the window behind the dialog is dimmed (0 none, 1 black), applied by
     * setupDialogWindow. Defaults to the platform's usual 0.6f.
     */
    public float getDimAmount() {
        return 0.6F;
    }

    /**
     * Called at the end of {@link #onViewCreated}.
     */
    public void onContentCreated(LifecycleOwner binding) {}

    /**
     * Dismisses the dialog and delivers {@code result} as a {@link ClupyDialogResult.Success}.
     */
    public final void dismissWithResult(Object result) {
        androidx.navigation.NavBackStackEntry backEntry = androidx.navigation.fragment.NavHostFragment.findNavController(this).getPreviousBackStackEntry();
        // With no back entry or no handle the result is dropped, but the dialog still closes
        // below.
        if (backEntry != null) {
            SavedStateHandle handle = backEntry.getSavedStateHandle();
            if (handle != null) {
                handle.set("clupy_dialog_result", new ClupyDialogResult.Success<>(result));
            }
        }
        // Set before the navigation call; onDismiss checks this flag and would otherwise put
        // Cancelled under the same key.
        resultDelivered = true;
        androidx.navigation.fragment.NavHostFragment.findNavController(this).popBackStack();
    }

    /**
     * Shows a success or error toast derived from the given {@link ClubEffectState}.
     *
     * @param state   the action effect state to inspect; {@code null} is a no-op
     * @param message optional lambda that returns the success message string; if {@code null}
     *                only {@link ResultState#Error} states are handled (error message is taken
     *                from the state or falls back to {@code R.string.clupy_all_error_unknown})
     */
    public final void showResultToast(ClubEffectState state,
                                      Function0 message) {
        // A null state gives a null status, which matches neither branch, so nothing is shown.
        ResultState resultState = state != null ? state.status : null;
        if (resultState == ResultState.Success) {
            // On success nothing is shown unless a message lambda exists and returns non-null
            // text.
            if (message != null) {
                String text = (String) message.invoke();
                if (text != null) {
                    Context context = requireContext();
                    View view = View.inflate(context, R.layout.widget_club_toast, null);
                    ((TextView) view.findViewById(R.id.toast_textView)).setText(text);
                    Toast toast = new Toast(context);
                    toast.setView(view);
                    toast.setGravity(80, 0, Dimensions.dpToPx(40));
                    toast.show();
                    return;
                }
            }
        } else if (resultState == ResultState.Error) {
            String msg = (state != null ? state.message : null);
            // An error without its own message falls back to the generic unknown-error string.
            if (msg == null) msg = getString(R.string.clupy_all_error_unknown);
            Context context = requireContext();
            View view = View.inflate(context, R.layout.widget_club_toast, null);
            // Same toast arguments as the success branch; keep both in step.
            ((TextView) view.findViewById(R.id.toast_textView)).setText(msg);
            Toast toast = new Toast(context);
            toast.setView(view);
            toast.setGravity(80, 0, Dimensions.dpToPx(40));
            toast.show();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // onViewReady runs before onContentCreated, so views are set up when onContentCreated is
        // called.
        onViewReady(view, savedInstanceState);
        onContentCreated(getViewLifecycleOwner());
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Size
        FragmentExtensionsKt.setSizePercent(this,
            getWidthFraction(),
            getHeightFraction());

        // Background: rounded corners
        Context ctx = dialog.getContext();
        // Radius is corner_24 in pixels plus 4 dp; if corner_24 is 48 px and 4 dp is 8 px at
        // density 2, the radius is 56 px.
        float cornerRadius = (float) ctx.getResources()
            .getDimensionPixelSize(R.dimen.corner_24)
            + Dimensions.dpToPx(4);
        // All four corners are rounded with the same radius; the edges stay straight.
        ShapeAppearanceModel shape = ShapeAppearanceModel.builder().setAllCorners(CornerFamily.ROUNDED, cornerRadius).build();
        MaterialShapeDrawable bg = new MaterialShapeDrawable(shape);
        // Color.BLACK is passed as the fallback when colorSurface cannot be resolved.
        bg.setFillColor(ColorStateList.valueOf(
            MaterialColors.getColor(ctx, R.attr.colorSurface, Color.BLACK)));
        Window window = dialog.getWindow();
        // When the dialog has no window, the rounded background is skipped.
        if (window != null) {
            window.setBackgroundDrawable(bg);
        }
        return dialog;
    }

    /**
     * Never reset in this class, so after dismissWithResult this instance never reports Cancelled.
     */
    public boolean resultDelivered = false;

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // If no result was explicitly delivered, notify callers of cancellation.
        try {
            if (!resultDelivered) {
                androidx.navigation.NavBackStackEntry backEntry = androidx.navigation.fragment.NavHostFragment.findNavController(this).getPreviousBackStackEntry();
                if (backEntry != null) {
                    SavedStateHandle handle = backEntry.getSavedStateHandle();
                    if (handle != null) {
                        handle.set("clupy_dialog_result", ClupyDialogResult.Cancelled.INSTANCE);
                    }
                }
            }
        } catch (Throwable ignored) {
            // Failures while reporting the cancellation are ignored.
        }
        // Always reached, because every Throwable from the cancellation report is caught above.
        super.onDismiss(dialog);
    }

    /** Set by the dialogs that size or drag themselves (a sheet's settings); this dialog reads none of them. */
    public boolean isFullHeight = true;
    public boolean isDraggable = true;
    public boolean isFullScreen = true;
    public boolean showHeader = true;
}
