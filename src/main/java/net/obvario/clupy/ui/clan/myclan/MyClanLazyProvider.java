/*
 * One Function0 class that serves three lazily built pieces of MyClanFragment, chosen by an index
 * fixed at construction. Index 0 builds the donation dialog: it checks that every required child
 * view exists, then wires two sliders and a submit button to the view model's donate. Index 1
 * creates the member list adapter and hands it, among many callbacks, a provider with index 0. Any
 * other index registers an observer for onboarding balloons on the fragment's view lifecycle.
 */
package net.obvario.clupy.ui.clan.myclan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bravito.cloopy.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.jalvaren.obvario.utils.extension.FragmentExtensionsKt;
import com.jalvaren.obvario.widgets.TextViewFont;

import net.obvario.clupy.ui.clan.ClupyClanViewModel;

import unnamed.ClubDetailsAdapter;
import unnamed.DimensionUnits;
import unnamed.ErrorReporter;
import unnamed.DialogBuilder;
import unnamed.DialogParams;
import unnamed.IncludeDonationSliderBinding;
import unnamed.FragmentClubClanDonationDialogBinding;
import unnamed.ItemClickListener;
import unnamed.MyClanFragmentAction;
import unnamed.MyClanMenuAction;
import unnamed.OnboardingItems;
import unnamed.SliderValueListener;
import unnamed.PopupContainer;
import unnamed.StyledDialogBuilder;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MyClanLazyProvider implements Function0 {
    public final int index;
    public final MyClanFragment fragment;

    public MyClanLazyProvider(MyClanFragment aClanFragment, int lazyIdx) {
        index = lazyIdx;
        fragment = aClanFragment;
    }

    @Override
    public final Object invoke() {
        int lazyIdx = index;
        Unit a_Unit = Unit.INSTANCE;
        // 0: donation dialog, 1: members adapter, otherwise: onboarding balloons observer
        switch (lazyIdx) {
            // Builds a new dialog and listener objects on every invocation; nothing is cached
            // here.
            case 0: {
                MyClanFragment fragment3 = fragment;
                Context context = fragment3.requireContext();
                // Function reference of arity 2 to ClupyClanViewModel.donate(int, int), bound to
                // the view model as it is at this moment.
                MyClanFragment$adapter$2$5$1 donateAction = new MyClanFragment$adapter$2$5$1(2, fragment3.getViewModel(),
                        ClupyClanViewModel.class, "donate", "donate(II)V", 0);
                View view = LayoutInflater.from(context)
                        .inflate(R.layout.fragment_club_clan_donation_dialog, null, false);
                // viewId always holds the id being checked, so if a check fails the error names
                // the first missing view, in the order coin_slider, content, gem_slider,
                // minGemsHintTextView, submitButton, titleTextView.
                int viewId = R.id.coin_slider;
                View coinSlider = ViewBindings.findChildViewById(view, R.id.coin_slider);
                if (coinSlider != null) {
                    IncludeDonationSliderBinding coinSlider2 = IncludeDonationSliderBinding.bind(coinSlider);
                    viewId = R.id.content;
                    // content and titleTextView are only checked for presence; neither reference
                    // is kept.
                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.content) != null) {
                        viewId = R.id.gem_slider;
                        View gemSlider = ViewBindings.findChildViewById(view, R.id.gem_slider);
                        if (gemSlider != null) {
                            IncludeDonationSliderBinding gemSlider2 = IncludeDonationSliderBinding.bind(gemSlider);
                            viewId = R.id.minGemsHintTextView;
                            TextViewFont textViewFont = (TextViewFont) ViewBindings.findChildViewById(view, R.id.minGemsHintTextView);
                            if (textViewFont != null) {
                                viewId = R.id.submitButton;
                                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.submitButton);
                                if (materialButton != null) {
                                    viewId = R.id.titleTextView;
                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.titleTextView) != null) {
                                        LinearLayout rootView = (LinearLayout) view;
                                        // Runs only after every child lookup above has succeeded.
                                        FragmentClubClanDonationDialogBinding binding = FragmentClubClanDonationDialogBinding.bind(rootView);
                                        DialogBuilder builder = new StyledDialogBuilder(context);
                                        ((DialogParams) builder.params).view = rootView;
                                        PopupContainer dialog = builder.create();
                                        // The hint resource is formatted with the strings "50" and
                                        // "100" as its two arguments.
                                        textViewFont.setText(context.getString(2132017361, String.valueOf(50),
                                                String.valueOf(100)));

                                        ((TextView) gemSlider2.labelTextView).setText(context.getString(2132017466));
                                        // The gem slider is set up with 150 and listener variant
                                        // 2; the coin slider below uses 2500 and variant 3.
                                        DimensionUnits.setupSlider((Slider) gemSlider2.slider, 150,
                                                new SliderValueListener(gemSlider2, context, 2));
                                        ((TextView) coinSlider2.labelTextView).setText(context.getString(2132017465));
                                        DimensionUnits.setupSlider((Slider) coinSlider2.slider, 2500,
                                                new SliderValueListener(coinSlider2, context, 3));

                                        // The submit listener receives the dialog, the donate
                                        // reference and the binding, so it can read both sliders
                                        // when clicked.
                                        materialButton.setOnClickListener(new ItemClickListener(dialog, donateAction, binding, 8));
                                        // The dialog itself is not returned; it can be reached
                                        // only through the submit listener.
                                        return a_Unit;
                                    }
                                }
                            }
                        }
                    }
                }

                // Reached only when a required view is missing. If ErrorReporter.fail returns, the
                // caller gets null instead of Unit.INSTANCE.
                ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
                return null;
            }
            case 1: {
                MyClanFragment fragment2 = fragment;
                MyClanFragment$adapter$2$1 showMenuAction = new MyClanFragment$adapter$2$1(1, fragment2, MyClanFragment.class,
                        "showMemberActionMenu", "showMemberActionMenu(Lnet/obvario/clupy/model/ClanMember;)V", 0);
                // The club id is read once, when the adapter is built, so the adapter never sees a
                // later change in the session.
                long fragId = fragment2.getViewModel().session.getClubId();
                MyClanFragment$adapter$2$2 promotionAction = new MyClanFragment$adapter$2$2(1, fragment2, MyClanFragment.class,
                        "handlePromotionClick", "handlePromotionClick(Lnet/obvario/clupy/model/Clan;)V", 0);
                // Arguments are positional, so reordering these callbacks changes which action
                // each adapter event triggers; the MyClanLazyProvider with index 0 gives the
                // adapter the donation dialog builder.
                return new ClubDetailsAdapter(new MyClanMenuAction(fragment2, 3), new MyClanMenuAction(fragment2, 4),
                        new MyClanLazyProvider(fragment2, 0), new MyClanFragmentAction(fragment2, 5),
                        new MyClanFragmentAction(fragment2, 6), new MyClanMenuAction(fragment2, 5),
                        new MyClanMenuAction(fragment2, 6), showMenuAction, new MyClanFragmentAction(fragment2, 7),
                        new MyClanFragmentAction(fragment2, 8), new MyClanFragmentAction(fragment2, 9),
                        new MyClanFragmentAction(fragment2, 2), new MyClanFragmentAction(fragment2, 3), fragId,
                        promotionAction);
            }
            default: {
                MyClanFragment fragment4 = fragment;
                // If the fragment isn't alive, no observer is registered, but Unit.INSTANCE is still
                // returned.
                if (FragmentExtensionsKt.isFragmentAlive(fragment4)) {
                    // onboardingItems is itself a lazy value, forced here and cast to
                    // OnboardingItems.
                    LiveData balloons = ((OnboardingItems) fragment4.onboardingItems.getValue()).balloons;
                    androidx.lifecycle.LifecycleOwner owner = fragment4.getViewLifecycleOwner();
                    MyClanFragment$initUI$2$1 balloonHandler = new MyClanFragment$initUI$2$1(1, fragment4, MyClanFragment.class,
                            "handleOnboardingBalloons",
                            "handleOnboardingBalloons(Lnet/obvario/clupy/ui/onboarding/ClupyBalloonFactory;)V", 0);
                    // Bound to the view lifecycle owner, so LiveData drops the observer when the
                    // view is destroyed; each run of this branch adds another observer.
                    balloons.observe(owner, balloonHandler::invoke);
                }
                return a_Unit;
            }
        }
    }
}
