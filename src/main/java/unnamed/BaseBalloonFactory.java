/*
 * Builds and shows a Balloon tooltip from an inflated layout and records in a preferences store
 * that it was shown. createBalloon inflates the view, fills the title, message and buttons from
 * the subclass hooks, applies the shared onboarding style and then the customizer held in factory,
 * and wires the buttons to the built balloon. show writes the primary key and, under some
 * conditions, the secondary key as true, then notifies the callback in onDismissListener.
 * Subclasses provide the message and keys and may override the title, button text, skip button and
 * secondary action.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import app.bravito.cloopy.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.skydoves.balloon.Balloon;

import java.util.LinkedHashSet;
import kotlin.jvm.functions.Function1;
import androidx.viewbinding.ViewBindings;

public abstract class BaseBalloonFactory implements BalloonHost {
    public static final int DEFAULT_VALUE;
    public Function1 factory;
    public Function1 onDismissListener;
    public Function1 pendingResult;
    /**
     * Preferences store that show writes its boolean flags into.
     */
    public final PreferencesStore pendingCallback;
    /**
     * When true, show also writes the secondary key even if hasSecondaryAction returns false.
     */
    public boolean showAltText = false;

    static {
        DEFAULT_VALUE = 0;
        new LinkedHashSet();
        new LinkedHashSet();
    }

    /**
     * The getClass call makes a null store fail right away; the customizer starts as
     * DefaultBalloonCustomizer until setFactory replaces it.
     */
    public BaseBalloonFactory(PreferencesStore preferencesStore) {
        preferencesStore.getClass();
        this.pendingCallback = preferencesStore;
        this.factory = new DefaultBalloonCustomizer();
    }

    public String getButtonText(Context context) {
        // Default text for the positive button, read from a string resource.
        return context.getString(2132017673);
    }

    public Function1 getFactory() {
        return this.factory;
    }

    public abstract String getMessage(Context context);

    public Function1 getPendingResult() {
        return this.pendingResult;
    }

    public abstract String getPrimaryKey();

    public abstract String getSecondaryKey();

    /**
     * A null title is shown through setTextOrFallback with an empty string as the fallback.
     */
    public CharSequence getTitle(Context context) {
        context.getClass();
        return null;
    }

    public boolean hasSecondaryAction() {
        return false;
    }

    public boolean shouldShowSkip() {
        return false;
    }

    public void setFactory(BalloonCustomizer factory) {
        this.factory = factory;
    }

    /**
     * Builds the balloon anchored to the view's context and lifecycle owner.
     */
    public final com.skydoves.balloon.Balloon createBalloon(View view) {
        Context context = view.getContext();
        LifecycleOwner host = ViewTreeLifecycleOwner.get(view);
        View root = LayoutInflater.from(context).inflate(R.layout.item_club_balloon, null, false);
        // i tracks the ID of the view being looked up, so the error at the end names the first one
        // that was missing.
        int i = R.id.dissmissButton;
        AppCompatImageButton dismissButton = (AppCompatImageButton) ViewBindings.findChildViewById(root, R.id.dissmissButton);
        if (dismissButton != null) {
            i = R.id.lottieView;
            if (((LottieAnimationView) ViewBindings.findChildViewById(root, R.id.lottieView)) != null) {
                i = R.id.positiveButton;
                MaterialButton positiveButton = (MaterialButton) ViewBindings.findChildViewById(root, R.id.positiveButton);
                if (positiveButton != null) {
                    i = R.id.skipButton;
                    MaterialButton skipButton = (MaterialButton) ViewBindings.findChildViewById(root, R.id.skipButton);
                    if (skipButton != null) {
                        i = R.id.textView;
                        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.textView);
                        if (materialTextView != null) {
                            i = R.id.titleTextView;
                            TextView titleTextView = (TextView) ViewBindings.findChildViewById(root, R.id.titleTextView);
                            if (titleTextView != null) {
                                ConstraintLayout constraintLayout = (ConstraintLayout) root;
                                context.getClass();
                                // Empty message or button text hides that view instead of showing
                                // it blank.
                                TextVisibility.setTextOrHide(materialTextView, getMessage(context));
                                AuthViewExtensionsKt.setTextOrFallback(titleTextView, getTitle(context), "");
                                TextVisibility.setTextOrHide(positiveButton, getButtonText(context));
                                ViewHelperExtensionsKt.setVisible(skipButton, shouldShowSkip());
                                Balloon.Builder balloonConfig = new Balloon.Builder(context);
                                // Shared styling is applied first and the customizer from
                                // getFactory is invoked last, after layout and dismiss listener
                                // are set, so the customizer can override any of them.
                                OnboardingBalloonStyle.configureBalloon(balloonConfig, context);
                                balloonConfig.setLifecycleOwner(host);
                                balloonConfig.setLayout(constraintLayout);
                                balloonConfig.setOnBalloonDismissListener(new BalloonDismissListener(this));
                                getFactory().invoke(balloonConfig);
                                com.skydoves.balloon.Balloon balloon = balloonConfig.build();
                                // Click listeners are attached after build because they need the
                                // finished balloon instance.
                                positiveButton.setOnClickListener(new BalloonPositiveClickListener(this, view, balloon));
                                skipButton.setOnClickListener(new BalloonSkipClickListener(this, balloon));
                                dismissButton.setOnClickListener(new BalloonCloseClickListener(balloon));
                                return balloon;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required child view is missing from the inflated layout.
        ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        return null;
    }

    public final void show() {
        // The primary key is always marked true.
        this.pendingCallback.setBoolean(getPrimaryKey(), true);
        // The secondary key is marked only when showAltText is set, or when a secondary action
        // exists and its key is not null.
        if (this.showAltText || (hasSecondaryAction() && getSecondaryKey() != null)) {
            this.pendingCallback.setBoolean(getSecondaryKey(), true);
        }
        // The callback receives this factory after the flags are written; nothing happens if none
        // was set.
        Function1 lambdaSwitch = this.onDismissListener;
        if (lambdaSwitch != null) {
            lambdaSwitch.invoke(this);
        }
    }
}
