/*
 * Runs the club preferences screen, where the user edits a shirt design, a nickname, an avatar
 * image and a profile switch, and reaches logout, delete and notification settings. onViewReady
 * hands each button to a listener object built from this fragment and an integer code. Work
 * results come back through the view model's LiveData streams, which observe routes to one handler
 * each. Those handlers update the bound views and report outcomes with a custom toast. A cropped
 * avatar image arrives in onActivityResult, and its file path is passed to viewModel.uploadImage.
 */
package net.obvario.clupy.ui.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import app.bravito.cloopy.R
import com.canhub.cropper.CropImage
import com.bravito.network.Result
import com.bravito.network.ResultState
import dagger.hilt.android.AndroidEntryPoint
import kotlin.reflect.KProperty
import net.obvario.clupy.databinding.FragmentClubPreferencesBinding
import net.obvario.clupy.model.ShirtModel
import unnamed.ActionClickListener
import unnamed.AppUtils
import unnamed.MultiActionClickListener
import unnamed.PreferencesClickListener
import unnamed.ProfileSettingViewModel
import unnamed.CROP_IMAGE_ACTIVITY_REQUEST_CODE
import unnamed.StringUtils
import unnamed.setLoadingState
import unnamed.viewBinding

@AndroidEntryPoint
class ClupyPreferencesFragment : Hilt_ClupyPreferencesFragment(R.layout.fragment_club_preferences) {

    // ****************** View & Bindings & VMs ****************** //
    val viewModel: ProfileSettingViewModel by viewModels()
    /**
     * Built lazily from the inflated layout by the bind function; the companion object exposes
     * this property's reference as well.
     */
    val binding: FragmentClubPreferencesBinding by viewBinding(FragmentClubPreferencesBinding::bind)


    // ****************** Lifecycle Methods ****************** //
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Copies the delegated view model into a local so the rest of the method reads one value.
        val viewModel = viewModel
        val context = requireContext()
        when (requestCode) {
            CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                // The safe cast yields null when the extra is missing or has another type, so no
                // upload happens and no error text is found.
                val result = data?.getParcelableExtra<Parcelable>("CROP_IMAGE_EXTRA_RESULT") as? CropImage.ActivityResult
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        val uri = result?.getUriFilePath(context)
                        // A null or empty path skips the upload; the view model only ever receives
                        // a real file path.
                        if (!uri.isNullOrEmpty()) {
                            viewModel.uploadImage(uri)
                        }
                    }
                    // Result codes other than OK and this error code, such as a cancelled crop,
                    // fall through with no action.
                    CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> {
                        val message = result?.error?.message
                        // Returns before any toast when the app context is unset, leaving only the
                        // log line.
                        if (AppUtils.appContext == null) {
                            Log.e("Utils", "you did not set the context, call setupUtils first")
                            return
                        }
                        if (!StringUtils.isEmpty(message)) {
                            Toast.makeText(AppUtils.appContext, message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }

    // ****************** Listener Methods ****************** //
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // The shirt arrows, the image picker (4) and notification settings (5) all use
        // PreferencesClickListener instances that differ only in the integer passed with the
        // fragment.
        binding.nextColorButton.setOnClickListener(PreferencesClickListener(this, 0))
        binding.previousColorButton.setOnClickListener(PreferencesClickListener(this, 6))
        binding.nextPatternButton.setOnClickListener(PreferencesClickListener(this, 7))
        binding.previousPatternButton.setOnClickListener(PreferencesClickListener(this, 8))
        binding.nextPatternColorButton.setOnClickListener(PreferencesClickListener(this, 9))
        binding.previousPatternColorButton.setOnClickListener(PreferencesClickListener(this, 1))
        binding.nextCollarButton.setOnClickListener(PreferencesClickListener(this, 2))
        binding.previousCollarButton.setOnClickListener(PreferencesClickListener(this, 3))
        // Both submit buttons use the separate PreferenceClickListener type, so their codes 0 and
        // 1 form a numbering apart from the arrow buttons.
        binding.submitTshirtButton.setOnClickListener(PreferenceClickListener(this, 0))
        binding.logoutButton.setOnClickListener(ActionClickListener(1))
        binding.nicknameSubmitButton.setOnClickListener(PreferenceClickListener(this, 1))
        binding.imagePickButton.setOnClickListener(PreferencesClickListener(this, 4))
        // The Obvario profile switch is always hidden
        binding.obvarioProfileSwithContainer.visibility = View.GONE
        // The switch stays wired to its listener while hidden, because its state is still driven
        // by handleObvarioProfileResult.
        binding.obvarioProfileSwith.setOnCheckedChangeListener(ObvarioProfileToggleListener(this))
        val deleteButton = binding.deleteButton
        // The delete listener also receives the button itself, along with its code and the
        // fragment.
        deleteButton.setOnClickListener(MultiActionClickListener(27, this, deleteButton))
        binding.notifSettingsButton.setOnClickListener(PreferencesClickListener(this, 5))
    }

    override fun observe(owner: LifecycleOwner) {
        // Each stream is bound to the given owner, so updates arrive only while that owner is
        // active.
        viewModel.shirt.observe(owner, ::updateShirt)
        viewModel.shirtSubmit.observe(owner, ::handleShirtSubmitResult)
        viewModel.nickname.observe(owner, ::updateNickname)
        viewModel.nicknameSubmit.observe(owner, ::handleNicknameSubmitResult)
        viewModel.avatar.observe(owner, ::handleAvatarResult)
        viewModel.obvarioProfile.observe(owner, ::handleObvarioProfileResult)
    }

    /**
     * A null shirt leaves the current drawing unchanged.
     */
    private fun updateShirt(shirt: ShirtModel?) {
        val shirtView = binding.shirtView
        if (shirt != null) {
            shirtView.setShirt(shirt)
        }
    }

    private fun handleShirtSubmitResult(result: Result<*>?) {
        // The button's loading state is set for every emission, null included, before the state is
        // handled; Progress needs nothing more.
        binding.submitTshirtButton.setLoadingState(result)
        if (result != null) {
            when (result.state) {
                ResultState.Success -> showClubToast(getString(2132017997))
                // The Error branch requires the result to carry a message.
                ResultState.Error -> showClubToast(result.message!!)
                ResultState.Progress -> {}
            }
        }
    }

    /**
     * Only Success replaces the field; Progress and Error leave whatever the user has typed.
     */
    private fun updateNickname(result: Result<String>?) {
        if (result != null && result.state == ResultState.Success) {
            binding.nicknameEditText.setText(result.data)
        }
    }

    private fun handleNicknameSubmitResult(result: Result<*>?) {
        binding.nicknameSubmitButton.setLoadingState(result)
        if (result != null) {
            when (result.state) {
                ResultState.Success -> showClubToast(getString(2132017399))
                ResultState.Error -> showClubToast(result.message!!)
                ResultState.Progress -> {}
            }
        }
    }

    private fun handleAvatarResult(result: Result<String>?) {
        binding.imagePickButton.setLoadingState(result)
        if (result != null) {
            when (result.state) {
                // On success the result data is the logo that is loaded into the avatar view.
                ResultState.Success -> binding.clubAvatarImageView.loadClubLogo(result.data)
                ResultState.Error -> showClubToast(result.message!!)
                ResultState.Progress -> {}
            }
        }
    }

    private fun handleObvarioProfileResult(result: Result<Boolean>?) {
        if (result != null) {
            val signIn = result.data
            when (result.state) {
                ResultState.Success -> {
                    // When data is null the check is unequal and the switch is set to false; for
                    // example, switch on with data false flips it off, which fires the toggle
                    // listener.
                    if (binding.obvarioProfileSwith.isChecked != signIn)
                        binding.obvarioProfileSwith.isChecked = signIn ?: false
                }
                ResultState.Error -> showClubToast(result.message!!)
                ResultState.Progress -> {}
            }
        }
    }

    // Shows the club styled toast at the bottom of the screen
    private fun showClubToast(message: String) {
        val context = requireContext()
        val view = View.inflate(context, R.layout.widget_club_toast, null)
        // The toast layout must contain this text view, or the non-null assertion throws.
        view.findViewById<TextView>(R.id.toast_textView)!!.text = message
        val toast = Toast(context)
        toast.view = view
        toast.duration = Toast.LENGTH_SHORT
        // Anchors the toast at the bottom, raised 40 pixels.
        toast.setGravity(Gravity.BOTTOM, 0, 40)
        toast.show()
    }

    companion object {
        /** The delegated properties, as the screen's click listeners read them. */
        @JvmField
        val bindingPropertyRefs: Array<KProperty<*>> = arrayOf(ClupyPreferencesFragment::binding)

        /**
         * Refers to the same array as bindingPropertyRefs, not a copy, so both names expose one
         * set of references.
         */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = bindingPropertyRefs
    }
}
