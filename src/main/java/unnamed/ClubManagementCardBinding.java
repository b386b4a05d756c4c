/*
 * View binding for the club management card. inflate builds the layout, optionally adds it to the
 * parent, then looks up eighteen required child views in a fixed order. Only when every one is
 * present does it pass them, with the root card, to the constructor. The public fields then give
 * callers direct references to the coach, daily-strike, energy, injuries, strategy, stadium,
 * training and more-button views. If any lookup fails, the first missing ID is reported and
 * inflate returns null, so callers must check the result before use.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.bravito.cloopy.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each field holds one view from the inflated layout and is set only by the constructor; rootView
 * is the outer card and is what getRoot returns.
 */
public final class ClubManagementCardBinding implements ViewBinding {
    public final MaterialCardView coachCard;
    public final ImageView coachImageView;
    public final TextView coachNameTextView;
    public final LottieAnimationView dailyStrikeAnimation;
    public final MaterialCardView dailyStrikesCard;
    public final MaterialCardView energyCardView;
    public final LinearProgressIndicator energyProgressView;
    public final TextView energyTextView;
    public final MaterialCardView injuriesCardView;
    public final TextView injuriesTextView;
    /**
     * The only child typed as a plain View, so anything beyond View methods needs a cast at the
     * call site.
     */
    public final View injuriesView;
    public final MaterialButton moreButton;
    public final TextView stadiumTextView;
    public final MaterialCardView strategyCard;
    public final TextView strategyTextView;
    public final MaterialCardView trainingCardView;
    public final LinearProgressIndicator trainingProgressView;
    public final TextView trainingTextView;
    /**
     * Root of the binding, the inflated card itself rather than one of its children.
     */
    public final MaterialCardView rootView;

    /**
     * Parameters are positional: the first card is the root and the second the coach card. Several
     * parameters share a type (seven MaterialCardView, six TextView, two LinearProgressIndicator),
     * so swapping two of them still compiles but binds the wrong view. Keep this order in step
     * with the call at the end of inflate.
     */
    public ClubManagementCardBinding(MaterialCardView materialCardView, MaterialCardView materialCardView2, ImageView imageView, TextView textView, LottieAnimationView lottieAnimationView, MaterialCardView materialCardView3, MaterialCardView materialCardView4, LinearProgressIndicator linearProgressIndicator, TextView textView2, MaterialCardView materialCardView5, TextView textView3, View view, MaterialButton materialButton, TextView textView4, MaterialCardView materialCardView6, TextView textView5, MaterialCardView materialCardView7, LinearProgressIndicator linearProgressIndicator2, TextView textView6) {
        this.rootView = materialCardView;
        this.coachCard = materialCardView2;
        this.coachImageView = imageView;
        this.coachNameTextView = textView;
        this.dailyStrikeAnimation = lottieAnimationView;
        this.dailyStrikesCard = materialCardView3;
        this.energyCardView = materialCardView4;
        this.energyProgressView = linearProgressIndicator;
        this.energyTextView = textView2;
        this.injuriesCardView = materialCardView5;
        this.injuriesTextView = textView3;
        this.injuriesView = view;
        this.moreButton = materialButton;
        this.stadiumTextView = textView4;
        this.strategyCard = materialCardView6;
        this.strategyTextView = textView5;
        this.trainingCardView = materialCardView7;
        this.trainingProgressView = linearProgressIndicator2;
        this.trainingTextView = textView6;
    }

    public static ClubManagementCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false here; when z is true the view is added to viewGroup before the
        // child checks run, so it stays attached even if inflate later returns null.
        View inflate = layoutInflater.inflate(R.layout.item_club_management_card, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // i always holds the ID of the lookup being tried, set just before each search, so the
        // report at the end names exactly the view that was missing. Example: if coach_imageView
        // is absent, i was last set to R.id.coach_imageView, the nested if fails and control falls
        // straight through to the report.
        int i = R.id.coachCard;
        // Each lookup result is cast to its expected widget type before the null test, so a view
        // of the wrong class under a matching ID throws ClassCastException instead of being
        // reported.
        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.coachCard);
        if (materialCardView != null) {
            i = R.id.coach_imageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.coach_imageView);
            if (imageView != null) {
                i = R.id.coach_name_textView;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.coach_name_textView);
                if (textView != null) {
                    i = R.id.daily_strike_animation;
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.daily_strike_animation);
                    if (lottieAnimationView != null) {
                        i = R.id.dailyStrikesCard;
                        MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.dailyStrikesCard);
                        if (materialCardView2 != null) {
                            i = R.id.energyCardView;
                            MaterialCardView materialCardView3 = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.energyCardView);
                            if (materialCardView3 != null) {
                                i = R.id.energy_progressView;
                                LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(inflate, R.id.energy_progressView);
                                if (linearProgressIndicator != null) {
                                    i = R.id.energy_textView;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.energy_textView);
                                    if (textView2 != null) {
                                        i = R.id.injuriesCardView;
                                        MaterialCardView materialCardView4 = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.injuriesCardView);
                                        if (materialCardView4 != null) {
                                            i = R.id.injuriesTextView;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.injuriesTextView);
                                            if (textView3 != null) {
                                                i = R.id.injuriesView;
                                                // Fetched without a cast, matching the plain View
                                                // field it fills.
                                                View injuriesView = ViewBindings.findChildViewById(inflate, R.id.injuriesView);
                                                if (injuriesView != null) {
                                                    // The root needs no lookup, so i is left unchanged
                                                    // for it; it is cast to MaterialCardView here, so a
                                                    // layout whose root is another class throws rather
                                                    // than being reported.
                                                    MaterialCardView materialCardView5 = (MaterialCardView) inflate;
                                                    i = R.id.more_button;
                                                    MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.more_button);
                                                    if (materialButton != null) {
                                                        i = R.id.stadium_textView;
                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.stadium_textView);
                                                        if (textView4 != null) {
                                                            // From here the lookups cover the strategy and
                                                            // training sections; they follow the same pattern of
                                                            // setting i, searching, then nesting one level
                                                            // deeper on success.
                                                            i = R.id.strategyCard;
                                                            MaterialCardView materialCardView6 = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.strategyCard);
                                                            if (materialCardView6 != null) {
                                                                i = R.id.strategy_textView;
                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.strategy_textView);
                                                                if (textView5 != null) {
                                                                    i = R.id.trainingCardView;
                                                                    MaterialCardView materialCardView7 = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.trainingCardView);
                                                                    if (materialCardView7 != null) {
                                                                        i = R.id.training_progressView;
                                                                        LinearProgressIndicator linearProgressIndicator2 = (LinearProgressIndicator) ViewBindings.findChildViewById(inflate, R.id.training_progressView);
                                                                        if (linearProgressIndicator2 != null) {
                                                                            i = R.id.training_textView;
                                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.training_textView);
                                                                            if (textView6 != null) {
                                                                                // Reached only when all eighteen lookups succeeded;
                                                                                // the arguments follow the lookup order except that
                                                                                // the root card comes first, matching the
                                                                                // constructor's parameters.
                                                                                return new ClubManagementCardBinding(materialCardView5, materialCardView, imageView, textView, lottieAnimationView, materialCardView2, materialCardView3, linearProgressIndicator, textView2, materialCardView4, textView3, injuriesView, materialButton, textView4, materialCardView6, textView5, materialCardView7, linearProgressIndicator2, textView6);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through the nested ifs to this line; getResourceName turns i
        // into the view's resource name for the message, and null is returned instead of a
        // binding.
        ErrorReporter.report("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final View getRoot() {
        // Returns the outer card, the same view that was inflated and, when z was true, added to
        // the parent.
        return this.rootView;
    }
}
