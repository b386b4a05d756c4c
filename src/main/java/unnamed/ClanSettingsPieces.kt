// The clan settings sheet's helpers: its submit button's request state, the name field's watcher,
// the avatar and cover buttons and the form's messages.
package unnamed

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import com.bravito.network.ResultState
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageActivity
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import net.obvario.clupy.ui.clan.setting.ClanSettingsDialogFragment

/** A request's state on the button that started it, for the Java callbacks. */
object StateBinder {
    /**
     * The button is off while the request runs; on success the data goes to onSuccess, on an error
     * the state itself goes to onError (which shows its message).
     */
    @JvmStatic
    fun bindResult(view: View, state: ClubEffectState<*>?, onError: Function1<Any?, Any?>, onSuccess: Function1<Any?, Any?>) {
        when (state?.status ?: return) {
            ResultState.Progress -> view.isEnabled = false
            ResultState.Success -> {
                view.isEnabled = true
                onSuccess(state.data)
            }
            ResultState.Error -> {
                view.isEnabled = true
                onError(state)
            }
        }
    }
}

/** The messages a form shows before anything is sent. */
object UiMessages {
    /** [message] as an error state, which the screen shows as a toast. */
    @JvmStatic
    fun of(message: String): ClubEffectState<Any?> = ClubEffectState.error(message)
}

/** The settings sheet's name field: each edit tells the view model, which shows the renaming price. */
class FragmentTextWatcher(private val fragment: ClanSettingsDialogFragment, @Suppress("unused") private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        fragment.viewModel.onNameChanged(s?.toString())
    }
}

/**
 * The settings sheet's image buttons: kind 0 a new avatar, 1 a new cover. The image is picked and
 * cropped in the cropper's activity, whose result the sheet's onActivityResult uploads.
 */
class ClanSettingsClickListener(private val fragment: ClanSettingsDialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // UploadImageJob reads 1 as the avatar and 2 as the cover.
        fragment.viewModel.imageType = kind + 1
        val options = CropImageOptions().apply {
            guidelines = CropImageView.Guidelines.ON_TOUCH
            // The avatar is square; the cover keeps the shape the player crops.
            if (kind == 0) {
                aspectRatioX = 1
                aspectRatioY = 1
                fixAspectRatio = true
            }
        }
        val intent = Intent(fragment.requireContext(), CropImageActivity::class.java)
        intent.putExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE,
            bundleOf(CropImage.CROP_IMAGE_EXTRA_SOURCE to null, CropImage.CROP_IMAGE_EXTRA_OPTIONS to options))
        fragment.startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE)
    }
}
