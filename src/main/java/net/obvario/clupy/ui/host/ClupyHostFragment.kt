package net.obvario.clupy.ui.host

import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.bravito.cloopy.R
import com.bravito.setting.model.AppSettings
import dagger.hilt.android.AndroidEntryPoint
import kotlin.reflect.KProperty
import net.obvario.clupy.MyClub
import net.obvario.clupy.databinding.FragmentClupyHostBinding
import unnamed.AuthInterceptorHolder
import unnamed.ClupyHostEventHandler
import unnamed.ComponentWrapper
import unnamed.HostActivityCallbacks
import unnamed.IntentViewModel

/**
 * The game's host: checks the server, then sets up the navigation graph at the start route
 * ("auth" or "home"), shows the maintenance dialog while the server is down, and passes deep
 * links from the activity's intents to the graph. Its steps are the kinds of
 * ClupyHostEventHandler.
 */
@AndroidEntryPoint
class ClupyHostFragment : Hilt_ClupyHostFragment(R.layout.fragment_clupy_host) {

    @JvmField
    var viewHelper: Any? = null

    lateinit var appSettings: AppSettings

    lateinit var authInterceptorHolder: AuthInterceptorHolder

    lateinit var myClub: MyClub

    @JvmField
    var clubRepository: Any? = null

    @JvmField
    var clupyHelper: ComponentWrapper? = null

    val binding: FragmentClupyHostBinding
        get() = FragmentClupyHostBinding.bind(requireView())

    val hostViewModel: ClupyHostViewModel by viewModels()

    val navController: NavController
        get() = (childFragmentManager.findFragmentById(R.id.clupyNavHost) as NavHostFragment).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Leaving the game from its start screen (back with nothing left to go back to: the
        // navigation's own back, added after this one, comes first while it can go back): the host
        // activity may offer the app review first, whose buttons end the activity; else it ends.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if ((activity as? HostActivityCallbacks)?.showReviewIfEligible() == true) return
                isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        })
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        super.onViewReady(view, savedInstanceState)
        binding.clanHeader.coverImageView.setOnClickListener { ClupyHostEventHandler(this, 5).invoke(it) }
        // The header is the game's toolbar: the shop button, the coins and the gems (kinds 3 to 5).
        // The clan's views of the layout it shares with the clan header show nothing here, and the
        // view kind 0 shows stays hidden while nothing asks for it.
        with(binding.clanHeader) {
            listOf(coverOverlay, logoImageView, nameTextView, scoreTextView, activenessTextView).forEach { it.visibility = View.GONE }
            establishmentTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_club_coin, 0, 0, 0)
            minScoreTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_club_gem, 0, 0, 0)
        }
    }

    override fun onSheetReady(binding: LifecycleOwner) {
        super.onSheetReady(binding)
        hostViewModel.startDestination.observe(binding) { ClupyHostEventHandler(this, 2).invoke(it) }
        hostViewModel.serverHealthEvent.observe(binding) { ClupyHostEventHandler(this, 1).invoke(it) }
        val intents = ViewModelProvider(requireActivity() as ComponentActivity)[IntentViewModel::class.java]
        intents.intentLiveData.observe(binding) { ClupyHostEventHandler(this, 6).invoke(it) }
        // The header's coins and gems follow the club's assets.
        myClub.assetsLiveData.observe(binding) { ClupyHostEventHandler(this, 3).invoke(it) }
        // The shop button shows the gift box while the daily gift waits.
        myClub.dailyGiftLiveData.observe(binding) { ClupyHostEventHandler(this, 4).invoke(it) }
    }

    /**
     * Puts the game's navigation graph (ClupyNavGraph.kt: its routes and deep links) into the
     * host, starting at the given route.
     */
    fun setupNavGraph(navigationData: String) {
        // The host opens the intent's link itself, once, over the start route (the stored link's
        // replay), so the navigation must not open it as well when the graph is set.
        val intent = requireActivity().intent
        requireActivity().intent = null
        navController.graph = navController.clupyNavGraph(navigationData)
        requireActivity().intent = intent
        // The host activity follows the navigation (it counts the player's actions for the review).
        (activity as? HostActivityCallbacks)?.let { navController.addOnDestinationChangedListener(it) }
    }

    companion object {
        @JvmField
        val bindingProperties: Array<KProperty<*>> = arrayOf(ClupyHostFragment::binding)
    }
}
