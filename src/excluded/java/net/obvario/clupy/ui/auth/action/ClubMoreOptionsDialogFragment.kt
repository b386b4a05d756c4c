package net.obvario.clupy.ui.auth.action

import android.os.Bundle
import android.view.View
import app.bravito.cloopy.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ClubMoreOptionsClickListener
import unnamed.DialogClubMoreOptionsBinding
import unnamed.FragmentValueProvider
import unnamed.FragmentViewBinding
import unnamed.NavigationOptions

@AndroidEntryPoint
class ClubMoreOptionsDialogFragment :
    Hilt_ClubMoreOptionsDialogFragment(R.layout.dialog_club_more_options) {

    /**
     * These values are overridden here; the confirmation dialog overrides the same pair with its
     * own numbers.
     */
    override val widthFraction: Float
        get() = 0.0f
    override val heightFraction: Float
        get() = 0.0f


    private val binding by FragmentViewBinding.viewBinding(this, DialogClubMoreOptionsBinding::bind, null)

    val fragmentValue by lazy(FragmentValueProvider(this, 22))

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // Pops this dialog (inclusive) off the back stack when navigating on
        val options = NavigationOptions(
            false, false, "android-app://androidx.navigation/".plus("club_more_options").hashCode(),
            true, false, -1, -1, -1, -1
        )
        // The id passed above is the hash Navigation derives from this same route string, so both
        // refer to the same destination.
        options.popUpToRoute = "club_more_options"
        // All three actions share one options instance; only the last argument differs.
        binding.actionDelete.setOnClickListener(ClubMoreOptionsClickListener(this, options, 0))
        binding.actionReplace.setOnClickListener(ClubMoreOptionsClickListener(this, options, 1))
        binding.actionDetails.setOnClickListener(ClubMoreOptionsClickListener(this, options, 2))
    }
}
