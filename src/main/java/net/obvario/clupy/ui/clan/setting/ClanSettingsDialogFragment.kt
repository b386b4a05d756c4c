/*
 * Edits a clan's settings in a dialog: it wires the form's listeners, relays the view model's
 * streams to handlers, and brings cropped images back for upload. onContentCreated registers five
 * observers, each handing ClanSettingsHandler this fragment and its own index from 0 to 4, plus
 * one that shows messageState as a toast. onActivityResult takes the crop result and either passes
 * its file path to the view model or shows the crop error in a custom toast.
 */
package net.obvario.clupy.ui.clan.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import app.bravito.cloopy.R
import com.canhub.cropper.CropImage
import dagger.hilt.android.AndroidEntryPoint
import net.obvario.clupy.databinding.FragmentClubClanSettingsBinding
import net.obvario.clupy.ui.clan.setting.ClanSettingsSubmitListener as SubmitClickListener
import unnamed.CROP_IMAGE_ACTIVITY_REQUEST_CODE
import unnamed.ClanCupNavigator
import unnamed.ClanSettingsViewModel
import unnamed.ClubEffectState
import unnamed.ClanSettingsClickListener
import unnamed.ClanSettingsHandler
import unnamed.FragmentTextWatcher
import unnamed.LiveDataObserver
import unnamed.ViewUtils
import unnamed.viewBinding

@AndroidEntryPoint
class ClanSettingsDialogFragment : Hilt_ClanSettingsDialogFragment(R.layout.fragment_club_clan_settings) {
    val viewModel: ClanSettingsViewModel by viewModels()
    val binding by viewBinding(FragmentClubClanSettingsBinding::bind)
    override fun getHeightFraction() = 0f

    /**
     * Each observer is tied to owner, so it stops receiving values once that lifecycle ends; the
     * five handlers differ only in their index.
     */
    override fun onContentCreated(owner: LifecycleOwner) {
        with(viewModel) {
            initialNicknameLiveData.observe(owner, LiveDataObserver(ClanSettingsHandler(this@ClanSettingsDialogFragment, 0), 12))
            initialRulesEventLiveData.observe(owner, LiveDataObserver(ClanSettingsHandler(this@ClanSettingsDialogFragment, 1), 12))
            initEditStateLiveEvent.observe(owner, LiveDataObserver(ClanSettingsHandler(this@ClanSettingsDialogFragment, 2), 12))
            initErrorState.observe(owner, LiveDataObserver(ClanSettingsHandler(this@ClanSettingsDialogFragment, 3), 12))
            errorMessageEvent.observe(owner, LiveDataObserver(ClanSettingsHandler(this@ClanSettingsDialogFragment, 4), 12))
            // A form value the sheet refuses before sending, such as a score limit that is no number.
            messageState.observe(owner) { showResultToast(it as? ClubEffectState<*>, null) }
        }
    }

    /**
     * Only the crop request is handled here; other request codes go no further than super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val context = requireContext()
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // A missing intent or an extra of another type leaves result null, which the branches
            // below treat as nothing to do.
            val result = data?.getParcelableExtra<Parcelable>(CropImage.CROP_IMAGE_EXTRA_RESULT) as? CropImage.ActivityResult
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // A null result, a null path or an empty path skips the upload with no
                    // message.
                    val path = result?.getUriFilePath(context)
                    if (!path.isNullOrEmpty()) {
                        viewModel.uploadImage(path)
                    }
                }
                // If the error or its message is null the method returns and shows nothing; other
                // result codes, such as a cancel, fall through with no action.
                CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> {
                    val message = result?.error?.message ?: return
                    // The message is set on toast_textView inside this inflated layout before the
                    // toast is shown.
                    val view = ViewUtils.inflateView(context, R.layout.widget_club_toast, null)
                    ViewUtils.showToastAt(
                        40,
                        ViewUtils.buildToast(view.findViewById<TextView>(R.id.toast_textView), message, context, view, 0),
                        80,
                        0
                    )
                }
            }
        }
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // Focusing the score limit field selects its whole text, so typing replaces the old value.
        binding.scoreLimitEditText.setSelectAllOnFocus(true)

        binding.submitButton.setOnClickListener(SubmitClickListener(this))
        binding.clanNameEditText.addTextChangedListener(FragmentTextWatcher(this, 2))
        // Avatar and cover share one listener class, told apart by index 0 and 1.
        binding.avatarChangeButton.setOnClickListener(ClanSettingsClickListener(this, 0))
        binding.coverChangeButton.setOnClickListener(ClanSettingsClickListener(this, 1))
    }

    companion object {
        /** The companion the settings handler and its thunk read before each case. */
        @JvmField val defaultFactory = ClanCupNavigator
    }
}
