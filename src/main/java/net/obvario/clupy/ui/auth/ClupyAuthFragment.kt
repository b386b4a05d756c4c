/*
 * Drives the authentication screen by watching the view model's update state and turning each
 * state into a view change, a navigation step or a dialog. For the splash, entry-method and
 * club-list states, handleState clears containerLayout and inflates one sub-layout into it. Other
 * states navigate home, finish the activity, show a custom toast or build update dialogs. onStart
 * asks the view model for a force-update check, onViewReady plays the logo entrance, and
 * onSheetReady attaches the observer. The entryAnimated flag lives across calls, so the club-list
 * scale-in runs once for each unbroken run of club-list states.
 */
package net.obvario.clupy.ui.auth

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.setMargins
import androidx.fragment.app.createViewModelLazy
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.bravito.cloopy.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.bravito.base.fragment.BaseFragment
import com.jalvaren.obvario.model.asString
import com.jalvaren.obvario.widgets.ButtonFont
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.obvario.clupy.databinding.FragmentClubAuthBinding
import net.obvario.clupy.databinding.FragmentClubEntryMethodsBinding
import net.obvario.clupy.databinding.FragmentClubSelectionBinding
import net.obvario.clupy.databinding.FragmentClupySplashBinding
import unnamed.ClubInfoSmallCardBinding
import unnamed.AppInfo
import unnamed.BalloonOverlayHolder
import unnamed.ClanFacilityNavigator
import unnamed.ClubListState
import unnamed.EntryMethodsState
import unnamed.FinishState
import unnamed.ForceUpdateState
import unnamed.NavigateHomeState
import unnamed.OptionalUpdateState
import unnamed.SplashState
import com.google.android.material.color.MaterialColors
import unnamed.ToastState
import unnamed.AuthUiState
import unnamed.animateScaleIn
import unnamed.asHtml
import unnamed.dpToPx
import unnamed.resetLoadingButton
import unnamed.resolveThemeAttr
import unnamed.setTextOrFallback
import unnamed.viewBinding
import unnamed.navigateTo
import androidx.core.os.bundleOf

import androidx.lifecycle.LifecycleOwner
import kotlin.reflect.KProperty
@AndroidEntryPoint
class ClupyAuthFragment : Hilt_ClupyAuthFragment(R.layout.fragment_club_auth) {

    @Inject
    lateinit var settings: AppInfo

    @Inject
    lateinit var clupyUiConfig: ClanFacilityNavigator

    /**
     * The binding is created from the fragment_club_auth view; the companion's bindingProperties
     * array also references this property.
     */
    private val binding by viewBinding(FragmentClubAuthBinding::bind)
    /**
     * Resolved on first access and cached afterwards. getBackStackEntry throws if no "auth" entry
     * is on the back stack, so the view model cannot be reached outside that graph.
     */
    private val authEntry by lazy { findNavController().getBackStackEntry("auth") }

    // The view model is scoped to the "auth" back stack entry
    val viewModel: ClubAuthViewModel by createViewModelLazy(
        ClubAuthViewModel::class,
        { authEntry.viewModelStore },
        factoryProducer = { HiltViewModelFactory(requireActivity(), authEntry) }
    )

    /**
     * Holds 0 until onViewReady resolves colorSurface, so onResume passes whatever value is
     * current at that moment.
     */
    private var surfaceColor: Int = 0

    /**
     * Reset to false by every state other than ClubListState. Repeated club-list states, such as a
     * capacity change, then rebuild the list without replaying the scale-in.
     */
    private var entryAnimated: Boolean = false
    private var actionButton: ButtonFont? = null

    /**
     * Clears the button reference so that a later ToastState does not touch a view from a detached
     * fragment.
     */
    override fun onDetach() {
        super.onDetach()
        actionButton = null
    }

    /**
     * The surface colour is applied again on every resume, not only once when the view is set up.
     */
    override fun onResume() {
        super.onResume()
        activity?.let { clupyUiConfig.applySurfaceColor(it, surfaceColor) }
    }

    /**
     * Runs on every start, including a return from the background, so the force-update check
     * repeats each time the screen comes back into view.
     */
    override fun onStart() {
        super.onStart()
        viewModel.checkForceUpdate()
    }

    /**
     * Falls back to black if colorSurface cannot be resolved.
     */
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        val context = view.context
        surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, Color.BLACK)
        clupyUiConfig.fullScreen(requireActivity())
        with(binding) {
            // The logo starts 200dp above its place at 20% scale and 20% alpha. It animates back
            // to its normal position, size and opacity over 250ms, and the 3.6 overshoot tension
            // makes it pass full size before settling.
            logoImageView.translationY = -200.dpToPx.toFloat()
            logoImageView.scaleY = 0.2F
            logoImageView.scaleX = 0.2F
            logoImageView.alpha = 0.2F
            logoImageView.animate()
                .alpha(1F)
                .scaleX(1F)
                .scaleY(1F)
                .translationY(0F)
                .setDuration(250.toLong())
                .setInterpolator(OvershootInterpolator(3.6F))
                .start()
            containerLayout.animateScaleIn(250L, OvershootInterpolator(3.6F))
        }
    }

    /**
     * The parameter is only a lifecycle owner; observation follows that owner's lifecycle. Each
     * emission is cast to AuthUiState? before dispatch.
     */
    override fun onSheetReady(binding: LifecycleOwner) {
        viewModel.updateState.observe(binding) { state -> handleState(state as AuthUiState?) }
    }

    private fun handleState(uiState: AuthUiState?) {
        val context = requireView().context
        if (uiState !is ClubListState) entryAnimated = false
        // A null state is shown as a splash with no message.
        when (val state = uiState ?: SplashState(null)) {
            is ClubListState -> {
                val clubs = state.clubs
                val isCapacityReached = state.isCapacityReached
                // Clearing first means only one sub-layout is ever in the container, because the
                // inflate below attaches to it directly.
                binding.containerLayout.removeAllViews()
                val container = binding.containerLayout
                val layoutBinding = FragmentClubSelectionBinding.inflate(
                    LayoutInflater.from(container.context), container, true
                )
                val rootView = layoutBinding.root
                val chooseClubHint = layoutBinding.chooseClubHintView
                val divider = layoutBinding.divider
                val capacityWarning = layoutBinding.capacityWarningTextView
                val createNewHint = layoutBinding.createNewHintTextView
                val createClubButton = layoutBinding.createClubButton
                val clubsGrid = layoutBinding.clubsGridLayout

                when {
                    clubs.isNotEmpty() -> {
                        clubsGrid.isVisible = true
                        chooseClubHint.isVisible = true
                        divider.isVisible = true
                        createNewHint.setText(R.string.create_another_club)
                        // Cards are inflated with attachToRoot false so that the grid parameters
                        // built below can be passed to addView.
                        val views = clubs.map { club ->
                            ClubInfoSmallCardBinding.inflate(
                                LayoutInflater.from(clubsGrid.context),
                                clubsGrid,
                                false
                            ).apply {
                                nameTextView.text = club.name
                                avatarView.loadClubLogo(club.avatar)
                                // A tap on the card selects the club. The more button tells the
                                // view model about management mode before navigating, and it
                                // passes the club under the "club" key.
                                root.setOnClickListener { viewModel.selectClub(club) }
                                // The card's "more" opens the club's options (delete, replace, mini info).
                                moreButton.setOnClickListener {
                                    viewModel.switchToManagement(club)
                                    findNavController().navigateTo("club_more_options", bundleOf("club" to club))
                                }
                            }.root
                        }

                        views.forEach {
                            // UNDEFINED lets the grid place each card in the next free cell. A
                            // weight of 1 in both axes, with width 0, makes the cards share the
                            // row width equally; each card gets a 4dp margin on every side.
                            val params = GridLayout.LayoutParams(
                                GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f),
                                GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f)
                            ).apply {
                                width = 0
                                setMargins(4.dpToPx)
                            }
                            clubsGrid.addView(it, params)
                        }

                        // At capacity the create hint is swapped for a warning and the button is
                        // disabled without a click listener. Below capacity the listener calls
                        // setErrorName.
                        if (isCapacityReached) {
                            createNewHint.isGone = true
                            capacityWarning.isVisible = true
                            createClubButton.isEnabled = false
                        } else {
                            createNewHint.isVisible = true
                            capacityWarning.isGone = true
                            createClubButton.isEnabled = true
                            createClubButton.setOnClickListener { viewModel.setErrorName() }
                        }

                        // This block sets the same enabled value again and colours the button to
                        // match. Enabled gives a primary stroke, a transparent fill and the club
                        // primary text colour; disabled gives no stroke, a divider-colour fill and
                        // tertiary text. If the fragment has no view, the styling is skipped.
                        val isEnabled = !isCapacityReached
                        view?.context?.let { context ->
                            createClubButton.isEnabled = isEnabled
                            createClubButton.setStrokeColor(
                                ColorStateList.valueOf(
                                    if (isEnabled) context.resolveThemeAttr(R.attr.colorPrimary)
                                    else ContextCompat.getColor(context, android.R.color.transparent)
                                )
                            )
                            createClubButton.setBackgroundColor(
                                if (isEnabled) ContextCompat.getColor(context, android.R.color.transparent)
                                else MaterialColors.getColor(
                                    context,
                                    R.attr.dividerColor,
                                    Color.BLACK
                                )
                            )
                            createClubButton.setTextColor(
                                if (isEnabled) ContextCompat.getColor(context, R.color.club_color_primary)
                                else MaterialColors.getColor(
                                    context,
                                    android.R.attr.textColorTertiary,
                                    Color.BLACK
                                )
                            )
                        }
                        // The scale-in plays only for the first club-list state after a different
                        // state.
                        if (!entryAnimated) {
                            rootView.animateScaleIn(150L)
                            entryAnimated = true
                        }
                    }
                    else -> {
                        // With no clubs, only the create hint, showing create_a_club, and an
                        // enabled create button remain.
                        clubsGrid.isGone = true
                        divider.isGone = true
                        chooseClubHint.isGone = true
                        capacityWarning.isGone = true
                        createNewHint.isVisible = true
                        createNewHint.text = getString(R.string.create_a_club)
                        createClubButton.isVisible = true
                        createClubButton.isEnabled = true
                        createClubButton.setOnClickListener { viewModel.setErrorName() }
                        if (!entryAnimated) {
                            rootView.animateScaleIn(150L)
                            entryAnimated = true
                        }
                    }
                }
            }

            // Email login goes through the view model. Guest login uses a listener object that
            // holds this fragment.
            EntryMethodsState -> {
                binding.containerLayout.removeAllViews()
                val layoutBinding = FragmentClubEntryMethodsBinding.inflate(
                    LayoutInflater.from(binding.containerLayout.context),
                    binding.containerLayout,
                    true
                )
                layoutBinding.emailLoginButton.setOnClickListener { viewModel.switchToEmailLogin() }
                layoutBinding.guestLoginButton.setOnClickListener(GuestLoginClickListener(this@ClupyAuthFragment))
            }

            // Popping "auth" inclusively removes the auth entry and with it the view model scoped
            // to it. launchSingleTop keeps an existing top "home" from being stacked twice.
            NavigateHomeState -> {
                findNavController().navigate("home", navOptions {
                    launchSingleTop = true
                    popUpTo("auth") {
                        inclusive = true
                    }
                })
            }
            is ToastState -> {
                // A null message falls back to the config-failed string. The toast uses a custom
                // layout, placed at the bottom with a 40-pixel vertical offset.
                val text = state.message ?: getString(R.string.error_config_failed)
                val toastContext = requireContext()
                val toastView = View.inflate(toastContext, R.layout.widget_club_toast, null)
                toastView.findViewById<TextView>(R.id.toast_textView)?.text = text
                Toast(toastContext).apply {
                    view = toastView
                    duration = Toast.LENGTH_SHORT
                    setGravity(Gravity.BOTTOM, 0, 40)
                }.show()
                // If a loading button is held, its spinner is reset and it is enabled again so the
                // user can retry after the error.
                actionButton?.apply {
                    resetLoadingButton()
                    isEnabled = true
                }
            }
            is SplashState -> {
                // The optional message is resolved against the context before the splash layout
                // replaces the container content.
                val text = state.message?.asString(requireContext())
                binding.containerLayout.removeAllViews()
                val layoutBinding = FragmentClupySplashBinding.inflate(
                    LayoutInflater.from(binding.containerLayout.context),
                    binding.containerLayout,
                    true
                )
                layoutBinding.progressText.setTextOrFallback(text, "")
            }
            // Ends the whole activity, not only this fragment.
            FinishState -> {
                requireActivity().finish()
            }
            is ForceUpdateState -> {
                // A missing button text falls back to action_next, and a missing message leaves
                // the dialog without a body.
                val forceUpdate = state.forceUpdate
                val message = forceUpdate.message?.asHtml()
                val positiveText = forceUpdate.buttonText ?: getString(R.string.action_next)
                val negativeText = getString(R.string.action_cancel)

                // Cancelling the dialog by back or an outside tap finishes the activity. The
                // negative button dismisses it, and dismiss does not fire the cancel listener, so
                // the app stays open and the entry goes on (the offer counts as shown today). The
                // positive button moves on to the optional-update state with the same payload.
                MaterialAlertDialogBuilder(context).apply {
                    if (message != null) setMessage(message)
                    setPositiveButton(positiveText) { _, _ ->
                        viewModel.updateViewState(OptionalUpdateState(forceUpdate))
                    }
                    setNegativeButton(negativeText) { dialog, _ ->
                        dialog.dismiss()
                        viewModel.checkForceUpdate()
                    }

                    // The custom title comes from the overlay holder, and the title text is set
                    // only when the payload has one. The casts throw if that layout's views are of
                    // other types.
                    val alertLayoutBinding = BalloonOverlayHolder.inflate(layoutInflater)
                    forceUpdate.title?.let { (alertLayoutBinding.titleView as TextView).text = it }
                    setCustomTitle(alertLayoutBinding.contentView as LinearLayout)
                    setOnCancelListener { requireActivity().finish() }
                }.show()
            }
            is OptionalUpdateState -> {
                // Shows the same payload as the force dialog but has no negative button.
                // setCancelable(false) blocks back and outside taps, so the positive button is the
                // only way to close it.
                val forceUpdate = state.forceUpdate
                val message = forceUpdate.message?.asHtml()
                val positiveText = forceUpdate.buttonText ?: getString(R.string.action_next)

                MaterialAlertDialogBuilder(context).apply {
                    if (message != null) setMessage(message)
                    setPositiveButton(positiveText) { _, _ ->
                        viewModel.updateViewState(OptionalUpdateState(forceUpdate))
                    }

                    val alertLayoutBinding = BalloonOverlayHolder.inflate(layoutInflater)
                    forceUpdate.title?.let { (alertLayoutBinding.titleView as TextView).text = it }
                    setCustomTitle(alertLayoutBinding.contentView as LinearLayout)
                    setCancelable(false)
                }.show()
            }
        }
    }

    companion object {
        @JvmField
        val bindingProperties: Array<KProperty<*>> = arrayOf(ClupyAuthFragment::binding)
    }
}
