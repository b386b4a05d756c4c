/*
 * Shows the auth screen as Compose UI inside a Hilt-injected fragment. onCreateView builds a
 * ComposeView, styles the host activity's window, and renders CloopyAuthContent bound to this
 * fragment's view model. onPause replaces the activity's pending transition with fades.
 */
package app.bravito.cloopy.ui.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ClanSettingsView
import unnamed.WindowStyler

@AndroidEntryPoint
class CloopyAuthFragment : Hilt_CloopyAuthFragment() {
    @Inject
    lateinit var viewModelFactory: ClanSettingsView

    /**
     * Created lazily on first read and scoped to this fragment, so it survives configuration
     * changes.
     */
    private val viewModel: CloopyAuthViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
            .apply {
                WindowStyler.styleActivity(requireActivity())
                setContent {
                    CloopyAuthContent(
                        viewModel = viewModel,
                    )
                }
            }
        return composeView
    }

    override fun onPause() {
        super.onPause()
        // Safe-call skips this when the fragment is already detached.
        activity?.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
