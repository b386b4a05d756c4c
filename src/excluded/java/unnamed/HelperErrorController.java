/*
 * Manages the helper and error captions under a TextInputLayout and any extra indicator views
 * placed beside them. addIndicatorView lazily builds a horizontal row holding a weighted frame for
 * the caption views, and a counter hides the row again once every indicator has been removed.
 * Caption state is an int (0 none, 1 helper, 2 error, as getViewForState maps it).
 * changeIndicatorState moves between two states either at once or through an AnimatorSet of fades
 * and a slide. refreshState clears the caption text, cancels any running set, picks the next state
 * and calls changeIndicatorState.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bravito.cloopy.R;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class HelperErrorController {
    public final Context context;
    public final com.google.android.material.textfield.TextInputLayout textInputLayout;
    public LinearLayout indicatorArea;
    /**
     * Raised by each addIndicatorView and lowered by each removeIndicatorView that finds the row;
     * when it reaches zero the row is set to GONE.
     */
    public int indicatorCount;
    public FrameLayout errorFrame;
    public final float captionTranslationY;
    public final int inDuration;
    public final int fadeInDuration;
    public final int fadeOutDuration;
    public final TimeInterpolator inInterpolator;
    public final TimeInterpolator fadeInInterpolator;
    public final TimeInterpolator fadeOutInterpolator;
    public CharSequence errorText;
    /**
     * State currently shown (0, 1 or 2); the instant path of changeIndicatorState writes it, while
     * the animated path only hands the target state to its listener.
     */
    public int captionState;
    /**
     * Target state that refreshState passes to changeIndicatorState; needsUpdate treats a mismatch
     * with captionState as a reason to animate.
     */
    public int pendingState;
    public CharSequence captionText;
    public boolean helperEnabled;
    public CompatTextView helperTextView;
    public CharSequence errorContentDescription;
    public int errorTextAppearance;
    public int accessibilityLiveRegion;
    public ColorStateList helperTextColor;
    public boolean errorEnabled;
    public int helperTextAppearance;
    public AnimatorSet animatorSet;
    public CompatTextView errorView;
    public ColorStateList errorTextColor;
    public Typeface typeface;

    /**
     * Durations and easings come from theme attributes, with fallbacks of 217 ms for the slide and
     * 167 ms for each fade; the fade-in reads the decelerate attribute but falls back to a linear
     * interpolator.
     */
    public HelperErrorController(com.google.android.material.textfield.TextInputLayout textInputLayout) {
        this.context = textInputLayout.getContext();
        this.textInputLayout = textInputLayout;
        this.captionTranslationY = context.getResources().getDimensionPixelSize(R.dimen.design_textinput_caption_translate_y);
        this.inDuration = MathRounding.resolveInteger(context, R.attr.motionDurationShort4, 217);
        this.fadeInDuration = MathRounding.resolveInteger(context, R.attr.motionDurationMedium4, 167);
        this.fadeOutDuration = MathRounding.resolveInteger(context, R.attr.motionDurationShort4, 167);
        int decelerateAttr = R.attr.motionEasingEmphasizedDecelerateInterpolator;
        this.inInterpolator = MathRounding.resolveInterpolator(context, decelerateAttr, AnimationInterpolators.decelerateInterpolator);
        LinearInterpolator linearInterpolator = AnimationInterpolators.linearInterpolator;
        this.fadeInInterpolator = MathRounding.resolveInterpolator(context, decelerateAttr, linearInterpolator);
        this.fadeOutInterpolator = MathRounding.resolveInterpolator(context, R.attr.motionEasingLinearInterpolator, linearInterpolator);
    }

    public final void addIndicatorView(CompatTextView textView, int index) {
        // The row and frame are created together on the first add, so later calls can assume both
        // exist.
        if (this.indicatorArea == null && this.errorFrame == null) {
            LinearLayout linearLayout = new LinearLayout(this.context);
            this.indicatorArea = linearLayout;
            linearLayout.setOrientation(0);
            com.google.android.material.textfield.TextInputLayout layout = this.textInputLayout;
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row spans the layout's width.
            layout.addView(this.indicatorArea, -1, -2);
            this.errorFrame = new FrameLayout(this.context);
            // Zero width with weight 1 lets the caption frame take whatever width the other
            // indicators leave.
            this.indicatorArea.addView(this.errorFrame, new LinearLayout.LayoutParams(0, -2, 1.0f));
            if (layout.getEditText() != null) {
                adjustIndicatorPadding();
            }
        }
        // Indexes 0 and 1 are stacked in the shared frame so the captions occupy one slot; other
        // indexes are appended to the row at their own wrapped size.
        if (index == 0 || index == 1) {
            this.errorFrame.setVisibility(0);
            this.errorFrame.addView(textView);
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
            this.indicatorArea.addView(textView, layoutParams);
        }
        this.indicatorArea.setVisibility(0);
        this.indicatorCount++;
    }

    public final void adjustIndicatorPadding() {
        // Does nothing until the row exists and the layout has an EditText, so addIndicatorView
        // calls it only when one is present.
        if (this.indicatorArea != null && this.textInputLayout.getEditText() != null) {
            EditText editText = this.textInputLayout.getEditText();
            Context ctx = this.context;
            boolean largeFont = EmptyArrays.isLargeFontScale(ctx);
            LinearLayout area = this.indicatorArea;
            WeakHashMap weakHashMap = ViewCompatTags.viewMap;
            // At a large font scale, fixed start, end and top paddings are used; otherwise start
            // and end copy the EditText's padding so the captions line up with the typed text.
            // Bottom padding is always 0.
            area.setPaddingRelative(largeFont ? ctx.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal) : editText.getPaddingStart(), largeFont ? ctx.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_top) : ctx.getResources().getDimensionPixelSize(R.dimen.material_helper_text_default_padding_top), largeFont ? ctx.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal) : editText.getPaddingEnd(), 0);
        }
    }

    public final void cancelAnimator() {
        AnimatorSet animatorSet = this.animatorSet;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    public final void changeIndicatorState(int fromState, int toState, boolean animate) {
        // An unchanged state returns here, before the layout calls at the end.
        if (fromState == toState) {
            return;
        }
        if (animate) {
            AnimatorSet animatorSet = new AnimatorSet();
            // The set is stored so that cancelAnimator, called from refreshState, can stop it
            // before a new transition begins.
            this.animatorSet = animatorSet;
            ArrayList arrayList = new ArrayList();
            // Only the views that take part in the transition get animators: the error view for
            // state 2 and the helper view for state 1.
            createAnimators(arrayList, this.errorEnabled, this.errorView, 2, fromState, toState);
            createAnimators(arrayList, this.helperEnabled, this.helperTextView, 1, fromState, toState);
            AnimatorSets.playTogether(animatorSet, arrayList);
            TextView fromView = getViewForState(fromState);
            TextView toView = getViewForState(toState);
            animatorSet.addListener(new CaptionAnimatorListener(this, toState, fromView, fromState, toView));
            animatorSet.start();
        } else if (fromState != toState) {
            // State 0 has no view, so nothing is shown or hidden for it.
            if (toState != 0) {
                TextView shownView = getViewForState(toState);
                if (shownView != null) {
                    shownView.setVisibility(0);
                    shownView.setAlpha(1.0f);
                }
            }
            if (fromState != 0) {
                TextView hiddenView = getViewForState(fromState);
                if (hiddenView != null) {
                    // INVISIBLE (4) rather than GONE keeps the caption's space, so the layout
                    // height does not jump.
                    hiddenView.setVisibility(4);
                    // Leaving the helper state also clears that view's text.
                    if (fromState == 1) {
                        hiddenView.setText((CharSequence) null);
                    }
                }
            }
            this.captionState = toState;
        }
        com.google.android.material.textfield.TextInputLayout layout = this.textInputLayout;
        layout.r();
        layout.u(animate, false);
        layout.x();
    }

    /**
     * Adds nothing unless the view exists, is enabled and is either the outgoing or the incoming
     * view. The outgoing view fades to 0 over fadeOutDuration. The incoming view fades to 1 and
     * slides down from -captionTranslationY over inDuration. Both incoming animators wait
     * fadeOutDuration whenever something was showing before. With the default durations, going
     * from helper (1) to error (2): the helper fades out over 0–167 ms, the error fades in over
     * 167–334 ms and slides over 167–384 ms.
     */
    public final void createAnimators(ArrayList arrayList, boolean enabled, CompatTextView textView, int viewState, int fromState, int toState) {
        if (textView != null && enabled) {
            if (viewState == toState || viewState == fromState) {
                boolean show = toState == viewState;
                ObjectAnimator duration = ObjectAnimator.ofFloat(textView, View.ALPHA, show ? 1.0f : 0.0f).setDuration(show ? this.fadeInDuration : this.fadeOutDuration);
                duration.setInterpolator(show ? this.fadeInInterpolator : this.fadeOutInterpolator);
                if (viewState == toState && fromState != 0) {
                    duration.setStartDelay(this.fadeOutDuration);
                }
                arrayList.add(duration);
                // Coming from state 0 there is nothing to wait for or replace, so the incoming
                // view only fades in, with no delay and no slide.
                if (toState != viewState || fromState == 0) {
                    return;
                }
                ObjectAnimator translation = ObjectAnimator.ofFloat(textView, View.TRANSLATION_Y, -this.captionTranslationY, 0.0f).setDuration(this.inDuration);
                translation.setInterpolator(this.inInterpolator);
                translation.setStartDelay(this.fadeOutDuration);
                arrayList.add(translation);
            }
        }
    }

    /**
     * Returns null for 0 and for any unknown state, and callers check for that.
     */
    public final TextView getViewForState(int state) {
        if (state != 1) {
            if (state != 2) {
                return null;
            }
            return this.errorView;
        }
        return this.helperTextView;
    }

    public final boolean needsUpdate(CompatTextView helperTextView, CharSequence charSequence) {
        WeakHashMap weakHashMap = ViewCompatTags.viewMap;
        View view = this.textInputLayout;
        // Animation is used only when the layout is laid out and enabled, and only if the state
        // changes, the view is missing or its text differs from the given text.
        return view.isLaidOut() && view.isEnabled() && (this.pendingState != this.captionState || helperTextView == null || !TextUtils.equals(helperTextView.getText(), charSequence));
    }

    public final void refreshState() {
        this.captionText = null;
        cancelAnimator();
        int state = this.captionState;
        // Only while the helper is showing is the next state recomputed. Example: with
        // errorEnabled true and errorText "Required", pendingState becomes 2 and the helper gives
        // way to the error. With no error text it becomes 0 and the caption area empties. In any
        // other state the earlier pendingState is kept.
        if (state == 1) {
            if (this.errorEnabled && !TextUtils.isEmpty(this.errorText)) {
                this.pendingState = 2;
            } else {
                this.pendingState = 0;
            }
        }
        changeIndicatorState(state, this.pendingState, needsUpdate(this.helperTextView, ""));
    }

    public final void removeIndicatorView(CompatTextView textView, int index) {
        ViewGroup viewGroup = this.indicatorArea;
        if (viewGroup != null) {
            // Must mirror where addIndicatorView put the view: indexes 0 and 1 live in the frame,
            // other indexes in the row.
            if ((index == 0 || index == 1) && this.errorFrame != null) {
                this.errorFrame.removeView(textView);
            } else {
                viewGroup.removeView(textView);
            }
            // The count drops on every call once the row exists, even if the view was not a child,
            // so adds and removes must be paired.
            int count = this.indicatorCount - 1;
            this.indicatorCount = count;
            LinearLayout linearLayout = this.indicatorArea;
            if (count == 0) {
                linearLayout.setVisibility(8);
            }
        }
    }
}
