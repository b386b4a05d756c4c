/*
 * One click-listener class serving several buttons on the preferences screen, with the action code
 * from the constructor picking the behaviour. Most actions step an index on the fragment's
 * ShirtPreviewState forwards or backwards with wrap-around, refresh the preview and log an
 * analytics event. One action launches the image cropper for a square avatar, and one opens the
 * notification settings inside the parent dialog's fragment container. Each click reads the view
 * model from the fragment again, so the listener keeps no state beyond its action and fragment.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.bravito.cloopy.R;

import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;

import net.obvario.clupy.ui.profile.ClupyNotificationPreferenceFragment;
import net.obvario.clupy.ui.profile.ClupyPreferencesFragment;
import net.obvario.clupy.ui.profile.ProfileSettingDialogFragment;
import kotlin.reflect.KProperty;

public final class PreferencesClickListener implements android.view.View.OnClickListener {
    /**
     * Action codes: 0 and 6 step the shirt colour, 1 and the default step the secondary colour, 2
     * and 3 step the neck, 4 picks an avatar, 5 opens notification settings, and 7 and 8 step the
     * pattern. Any value outside 0 to 8 takes the default branch.
     */
    public final int action;
    public final ClupyPreferencesFragment fragment;

    public PreferencesClickListener(ClupyPreferencesFragment clupyPreferencesFragment, int i) {
        this.action = i;
        this.fragment = clupyPreferencesFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                KProperty[] properties = ClupyPreferencesFragment.bindingPropertyRefs;
                ShirtPreviewState viewModel = this.fragment.getViewModel();
                // Forward step with wrap: with three colours, index 2 becomes 3, reaches the
                // length and resets to 0.
                int i = viewModel.colorIndex + 1;
                viewModel.colorIndex = i;
                if (i >= viewModel.config.colors.length) {
                    viewModel.colorIndex = 0;
                }
                // Called only after the wrap check, so the preview reads the corrected index.
                viewModel.updatePreview();
                // logEvent gets null as its first argument plus the event name; both colour
                // directions log the same shirt_color_change event.
                viewModel.wrapper.logEvent(null, "shirt_color_change");
                return;
            }
            case 1: {
                KProperty[] properties = ClupyPreferencesFragment.bindingPropertyRefs;
                ShirtPreviewState viewModel = this.fragment.getViewModel();
                // Backward step with wrap: index 0 becomes -1 and resets to the last secondary
                // colour, for example index 3 when there are four.
                int i = viewModel.secondaryColorIndex - 1;
                viewModel.secondaryColorIndex = i;
                if (i < 0) {
                    viewModel.secondaryColorIndex = viewModel.config.secondaryColors.length - 1;
                }
                viewModel.updatePreview();
                viewModel.wrapper.logEvent(null, "shirt_p_color_change");
                return;
            }
            case 2: {
                KProperty[] properties = ClupyPreferencesFragment.bindingPropertyRefs;
                ShirtPreviewState viewModel = this.fragment.getViewModel();
                // Actions 2 and 3 run identical code; with a bound of 2, each press toggles the
                // neck index between 0 and 1.
                int i = viewModel.neckIndex + 1;
                viewModel.neckIndex = i;
                // wraps around after the second option
                if (i >= 2) {
                    viewModel.neckIndex = 0;
                }
                // Unlike colour and pattern changes, neck changes log no event.
                viewModel.updatePreview();
                return;
            }
            case 3: {
                KProperty[] properties = ClupyPreferencesFragment.bindingPropertyRefs;
                ShirtPreviewState viewModel = this.fragment.getViewModel();
                int i = viewModel.neckIndex + 1;
                viewModel.neckIndex = i;
                // wraps around after the second option
                if (i >= 2) {
                    viewModel.neckIndex = 0;
                }
                viewModel.updatePreview();
                return;
            }
            case 4: {
                KProperty[] properties = ClupyPreferencesFragment.bindingPropertyRefs;
                ShirtPreviewState viewModel = this.fragment.getViewModel();
                // The context comes from the fragment's view, so requireView throws if the view
                // has not been created or has been destroyed.
                Context requireContext = this.fragment.requireView().getContext();
                // Options ask for a fixed 1:1 rectangular crop, with guidelines shown on touch and
                // multi-touch enabled.
                CropImageOptions cropImageOptions = new CropImageOptions();
                cropImageOptions.guidelines = CropImageView.Guidelines.ON_TOUCH;
                cropImageOptions.aspectRatioX = 1;
                cropImageOptions.aspectRatioY = 1;
                cropImageOptions.fixAspectRatio = true;
                cropImageOptions.activityTitle = requireContext.getString(2132018040);
                // The menu icon colour is resolved from the theme's colorPrimary attribute of this
                // context.
                cropImageOptions.activityMenuIconColor = UiUtils2.resolveThemeAttr(requireContext, R.attr.colorPrimary);
                cropImageOptions.multiTouchEnabled = true;
                cropImageOptions.cropShape = CropImageView.CropShape.RECTANGLE;
                Intent intent = new Intent();
                intent.setClass(requireContext, CropImageActivity.class);
                Bundle bundle = new Bundle();
                // No source image is put in the bundle; the options ride in the same bundle, which
                // travels as the single CROP_IMAGE_EXTRA_BUNDLE extra.
                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", null);
                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions);
                intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                // The crop result comes back to this fragment's onActivityResult under request
                // code 203, so the handling there must use the same code.
                this.fragment.startActivityForResult(intent, 203);
                ComponentWrapper componentWrapper = viewModel.wrapper;
                // getClass here throws NullPointerException if the wrapper is null, before the
                // event is logged.
                componentWrapper.getClass();
                componentWrapper.logEvent(null, "avatar_change");
                return;
            }
            case 5: {
                KProperty[] properties = ClupyPreferencesFragment.bindingPropertyRefs;
                androidx.fragment.app.Fragment parent = this.fragment.getParentFragment();
                // The parent fragment must be a ProfileSettingDialogFragment: getClass throws on a
                // null parent and the cast throws on any other type.
                parent.getClass();
                ProfileSettingDialogFragment profileSettingDialogFragment = (ProfileSettingDialogFragment) parent;
                androidx.fragment.app.FragmentManager fragmentManager = profileSettingDialogFragment.getChildFragmentManager();
                fragmentManager.getClass();
                androidx.fragment.app.FragmentTransaction fragmentTransactionBuilder = fragmentManager.beginTransaction();
                // Added to the back stack so Back returns from the notification settings to this
                // screen.
                fragmentTransactionBuilder.addToBackStack(null);
                // Replaces whatever the dialog's fragment container holds with a new
                // ClupyNotificationPreferenceFragment, using the container's view ID from the
                // dialog's binding.
                fragmentTransactionBuilder.replace(profileSettingDialogFragment.getBinding().fragmentContainerView.getId(), new ClupyNotificationPreferenceFragment(), null);
                // commit schedules the transaction on the fragment manager rather than running it
                // immediately.
                fragmentTransactionBuilder.commit();
                return;
            }
            case 6: {
                KProperty[] properties = ClupyPreferencesFragment.bindingPropertyRefs;
                ShirtPreviewState viewModel = this.fragment.getViewModel();
                // Backward colour step: index 0 wraps to colors.length - 1; it logs the same event
                // as the forward step.
                int i = viewModel.colorIndex - 1;
                viewModel.colorIndex = i;
                if (i < 0) {
                    viewModel.colorIndex = viewModel.config.colors.length - 1;
                }
                viewModel.updatePreview();
                viewModel.wrapper.logEvent(null, "shirt_color_change");
                return;
            }
            case 7: {
                KProperty[] properties = ClupyPreferencesFragment.bindingPropertyRefs;
                ShirtPreviewState viewModel = this.fragment.getViewModel();
                int i = viewModel.patternIndex + 1;
                viewModel.patternIndex = i;
                // patterns is a count, not an array, so the wrap compares against it directly;
                // with 5 patterns, index 4 steps to 5 and resets to 0.
                if (i >= viewModel.config.patterns) {
                    viewModel.patternIndex = 0;
                }
                viewModel.updatePreview();
                viewModel.wrapper.logEvent(null, "shirt_pattern_change");
                return;
            }
            case 8: {
                KProperty[] properties = ClupyPreferencesFragment.bindingPropertyRefs;
                ShirtPreviewState viewModel = this.fragment.getViewModel();
                int i = viewModel.patternIndex - 1;
                viewModel.patternIndex = i;
                // Stepping back from 0 lands on patterns - 1, the last pattern.
                if (i < 0) {
                    viewModel.patternIndex = viewModel.config.patterns - 1;
                }
                viewModel.updatePreview();
                viewModel.wrapper.logEvent(null, "shirt_pattern_change");
                return;
            }
            default: {
                KProperty[] properties = ClupyPreferencesFragment.bindingPropertyRefs;
                ShirtPreviewState viewModel = this.fragment.getViewModel();
                // Default branch: forward secondary-colour step, wrapping to 0 once the index
                // reaches the length of secondaryColors.
                int i = viewModel.secondaryColorIndex + 1;
                viewModel.secondaryColorIndex = i;
                if (i >= viewModel.config.secondaryColors.length) {
                    viewModel.secondaryColorIndex = 0;
                }
                viewModel.updatePreview();
                viewModel.wrapper.logEvent(null, "shirt_p_color_change");
                return;
            }
        }
    }
}
