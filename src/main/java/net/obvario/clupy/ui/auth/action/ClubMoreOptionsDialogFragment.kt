package net.obvario.clupy.ui.auth.action

import android.os.Bundle
import android.view.View
import app.bravito.cloopy.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ClubMoreOptionsClickListener
import unnamed.DialogClubMoreOptionsBinding
import unnamed.FragmentValueProvider
import unnamed.FragmentViewBinding
import androidx.navigation.NavOptions
import kotlin.reflect.KProperty
import net.obvario.clupy.model.ClubModel

@AndroidEntryPoint
class ClubMoreOptionsDialogFragment :
    Hilt_ClubMoreOptionsDialogFragment(R.layout.dialog_club_more_options) {

    /**
     * These values are overridden here; the confirmation dialog overrides the same pair with its
     * own numbers.
     */
    override fun getWidthFraction(): Float = 0.0f
    override fun getHeightFraction(): Float = 0.0f


    private val binding by FragmentViewBinding.viewBinding(this, DialogClubMoreOptionsBinding::bind, null)

    /** The club the options act on (the "club" argument), read once on first use. */
    @JvmField
    val clubLazy: Lazy<ClubModel> = lazy(FragmentValueProvider(this, 22))

    val fragmentValue by clubLazy

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // Pops this dialog (inclusive) off the back stack when navigating on
        val options = NavOptions.Builder().setPopUpTo(
            "club_more_options",
            true
        ).build()
        // The id passed above is the hash Navigation derives from this same route string, so both
        // refer to the same destination.
        // All three actions share one options instance; only the last argument differs.
        binding.actionDelete.setOnClickListener(ClubMoreOptionsClickListener(this, options, 0))
        binding.actionReplace.setOnClickListener(ClubMoreOptionsClickListener(this, options, 1))
        binding.actionDetails.setOnClickListener(ClubMoreOptionsClickListener(this, options, 2))
    }

    companion object {
        @JvmField
        val bindingProperties: Array<KProperty<*>> = arrayOf(ClubMoreOptionsDialogFragment::binding)
    }
}
