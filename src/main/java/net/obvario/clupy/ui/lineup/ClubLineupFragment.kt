/*
 * Runs the club lineup screen by connecting the pitch builder, tactic slider, strategy cards,
 * sample formation chips and a slide-in player actions card to ClubLineupViewModel. The view model
 * comes from the "lineup" back stack entry, so fragments that ask that entry get the same
 * instance. User taps are forwarded to the view model, and results come back through the LiveData
 * observers registered in observe. Each handler turns a Result's status into the refresh spinner,
 * a loading button, a toast or a navigation. handleResult restores strategy and tactic through the
 * cards and slider built in onViewReady, so those must exist before a lineup result is handled.
 * usesCustomTheme compares the saved and edited lineups to offer a submit before the user leaves.
 */
package net.obvario.clupy.ui.lineup

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PointF
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.doOnDetach
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import app.bravito.cloopy.R
import com.google.android.material.chip.Chip
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.obvario.clupy.model.FormationCoordinates
import net.obvario.clupy.model.FormationStrategy
import net.obvario.clupy.model.FormationTactic
import net.obvario.clupy.model.LineupModel
import net.obvario.clupy.model.PlayerModel
import net.obvario.clupy.utils.extension.bindAvatar
import net.obvario.clupy.utils.extension.getPostColorRes as getColorRes
import net.obvario.clupy.utils.extension.getLocalizedPostName as getPostName
import net.obvario.clupy.utils.extension.getStrategyName
import unnamed.AnimationInterpolator
import unnamed.AppInfo
import unnamed.BaseBalloonFactory
import unnamed.ClubDialogBinding
import unnamed.FragmentClubLineupBinding as ClubLineupBinding
import unnamed.LineupItem
import unnamed.Lineup as LineupState
import unnamed.PreferencesStore
import unnamed.Result
import unnamed.StateLiveData
import unnamed.appendSpace
import unnamed.themeColor as attrColor
import unnamed.color
import unnamed.createToast
import unnamed.dpToPx
import unnamed.LocaleUtils.getLocale as getCurrentLocale
import unnamed.inflateView
import unnamed.navigateTo
import unnamed.resetLoadingButton
import unnamed.setLoadingIcon
import unnamed.setVisible
import unnamed.showToast
import unnamed.viewBinding

/**
 * Fragment for managing club lineups.
 * This screen allows users to build their lineup by selecting players, formations,
 * and tactics. It also handles submitting the lineup, fetching updates, and
 * displaying lineup-related information such as energy and player stats.
 */
@AndroidEntryPoint
class ClubLineupFragment : Hilt_ClubLineupFragment(R.layout.fragment_club_lineup) {

    /**
     * All tactics, in the order used by the tactics slider.
     */
    private val formationTactics = FormationTactic.entries

    /**
     * All strategies, in the order of the strategy cards.
     */
    private val formationStrategies = FormationStrategy.entries

    /**
     * The strategy whose card was clicked last.
     */
    lateinit var formationStrategy: FormationStrategy

    /**
     * Used only for isDebug, which decides whether debugTextView is shown.
     */
    @Inject
    lateinit var appInfo: AppInfo

    /**
     * Shown each time the view is created and again whenever the help button is tapped.
     */
    @Inject
    lateinit var lineupBalloonFactory: BaseBalloonFactory

    /**
     * Stores the flag that keeps the expired special players screen from opening more than once.
     */
    @Inject
    lateinit var prefHelper: PreferencesStore

    /**
     * View binding for fragment_club_lineup.
     */
    private val binding by viewBinding(ClubLineupBinding::bind)

    /**
     * ViewModel shared through the "lineup" navigation back stack entry.
     */
    private val viewModel: ClubLineupViewModel by run {
        // The entry is looked up lazily, on first use of viewModel, because the nav controller
        // cannot be reached while the fragment is being constructed. The store and the Hilt
        // factory both come from this entry, so the view model is scoped to it and not to this
        // fragment.
        val backStackEntry by lazy { findNavController().getBackStackEntry("lineup") }
        createViewModelLazy(
            ClubLineupViewModel::class,
            { backStackEntry.viewModelStore },
            factoryProducer = { HiltViewModelFactory(requireActivity(), backStackEntry) },
        )
    }

    /**
     * Initializes the fragment view and sets up event listeners,
     * then fetches the club lineup.
     */
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // The help balloon appears on every view creation, not only the first.
        lineupBalloonFactory.show()
        binding.debugTextView.setVisible(appInfo.isDebug)
        // A pull to refresh refetches the lineup, and handleResult stops the spinner on success or
        // error.
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.fetchLineup() }
        // Tapping the bench clears the selection by passing null.
        binding.benchCardView.setOnClickListener { viewModel.setSelectedPlayer(null) }
        binding.includeActionsView.apply {
            // Starts hidden; showPlayerActionsView animates it in
            root.doOnPreDraw {
                // This runs once after layout, when height is known. It moves the card down by its
                // own height and fades it out, leaving translationY non-zero, which
                // showPlayerActionsView reads as hidden.
                it.translationY = it.height.toFloat()
                it.alpha = 0f
            }
            replaceButton.setOnClickListener { viewModel.onReplaceClicked() }
            playerOverallTextView.setOnClickListener { viewModel.onOverallClicked() }
        }

        binding.tacticsSlider.apply {
                valueFrom = 0f
                // Slider steps are list indices. For example, with five tactics the range is 0 to
                // 4, and the listener maps value.toInt() straight back into formationTactics.
                valueTo = (formationTactics.size - 1).toFloat()
                addOnChangeListener { _, value, _ -> viewModel.setTactic(formationTactics[value.toInt()]) }
            }.value = formationTactics.indexOfFirst { it == FormationTactic.Balanced }.toFloat()
        binding.strategiesContainer.run {
            // Cards are added in formationStrategies order, so child i is strategy i. handleResult
            // relies on this when it clicks a card by index.
            formationStrategies.forEach { strategy ->
                val strategyView = ClubCheckableCardView(context).apply {
                    // 4 dp on every side, converted to pixels.
                    val margin = 4.dpToPx
                    layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    ).apply {
                        setMargins(
                            margin,
                            margin,
                            margin,
                            margin,
                        )
                    }
                    text = strategy.getStrategyName(context)
                }
                // The choice is stored in formationStrategy before it is forwarded. handleResult
                // triggers this same listener to apply a fetched strategy.
                strategyView.setOnClickListener {
                    formationStrategy = strategy
                    viewModel.setStrategy(strategy)
                }
                addView(strategyView)
            }
        }
        binding.lineupBuilderView.run {
            setOnPlayerClickListener(viewModel::setSelectedPlayer)
            // Dragging a player calls onPlayerPositionChanged with no arguments.
            setOnPlayerPositionChangeListener { viewModel.onPlayerPositionChanged() }
        }
        binding.submitButton.setOnClickListener { viewModel.submitLineup() }
        // This is the initial load, and its result reaches handleResult through the lineupResult
        // observer.
        viewModel.fetchLineup()
        binding.helpButton.setOnClickListener { lineupBalloonFactory.show() }
    }

    /**
     * Sets up observers for the lineup, the selected player, submitting,
     * drinking, healing, sample formations and the tactic label.
     */
    override fun observe(owner: LifecycleOwner) {
        // When the current entry's saved state holds true under heal_result_key, the lineup is
        // fetched again. False or null is ignored.
        findNavController().currentBackStackEntry?.savedStateHandle?.let { handle ->
            handle.getLiveData<Boolean>("heal_result_key").observe(owner) { healed ->
                if (healed == true) viewModel.fetchLineup()
            }
        }
        viewModel.lineupResult.observe(owner, ::handleResult)
        // formation emits the selected player or null, and null slides the actions card away.
        viewModel.formation.observe(owner, ::showPlayerActionsView)
        viewModel.submitResult.observe(owner, ::handleSubmitResult)
        viewModel.drinkResult.observe(owner, ::handleDrinkResult)
        viewModel.healingResult.observe(owner, ::handleHealingResult)
        viewModel.sampleFormations.observe(owner, ::populateSampleFormations)
        viewModel.tacticLabel.observe(owner) { label ->
            binding.tacticTextView.text = label
        }
        // The drink chooser opens when the view model asks for it (see drink).
        viewModel.event.observe(owner) { route -> findNavController().navigate(route as String) }
    }

    /**
     * Shows a confirmation dialog when the edited lineup differs from the saved one.
     *
     * @return `true` if the dialog was shown, `false` otherwise.
     */
    override fun usesCustomTheme(): Boolean {
        // If the lineup is unchanged, return false and show no dialog. Equality here is whatever
        // == means for the lineup type.
        if (viewModel.savedLineup == viewModel.editedLineup) return false

        val context = requireView().context
        // Only the negative button leaves the screen. The positive button submits, and its result
        // arrives through handleSubmitResult.
        val onNegative: () -> Unit = { findNavController().navigateUp() }
        val onPositive: () -> Unit = { viewModel.submitLineup() }
        val title = context.getString(2132017413)
        val description = context.getString(2132017877)
        val positiveText = context.getString(2132017876)
        val negativeText = context.getString(2132017638)
        val view = ClubDialogBinding.inflate(LayoutInflater.from(context))
        val alertDialog = MaterialAlertDialogBuilder(context)
            .setView(view.root)
            .show()
        view.titleTextView.text = title
        view.descriptionTextView.text = description
        view.reasonTitleTextView.isVisible = true
        view.positiveButton.text = positiveText
        view.negativeButton.text = negativeText
        // Submits first and then closes the dialog, leaving the user on this screen.
        view.positiveButton.setOnClickListener {
            onPositive()
            alertDialog.dismiss()
        }
        // Closes the dialog before navigating up, so it is gone before the screen is left.
        view.negativeButton.setOnClickListener {
            alertDialog.dismiss()
            onNegative()
        }
        return true
    }

    /**
     * Returns the player's overall, followed by the overall at the current position if it has one.
     */
    fun getOverallText(model: PlayerModel): String {
        val builder = StringBuilder()
        builder.append(model.overall)
        val position = model.position
        // Example: overall 80 at a position whose factor is 0.9 gives "80 → 72". A null position
        // gives just "80".
        if (position != null) {
            val language = getCurrentLocale(requireContext()).language
            // For a Persian (fa) locale the arrow points left; for any other language it points
            // right.
            if (language.equals("fa", ignoreCase = true)) {
                builder.append(" \u2190 ")
            } else {
                builder.append(" \u2192 ")
            }
            // toInt truncates, so factor 0.95 with overall 85 gives 80.75, which shows as 80.
            builder.append((model.getPositionFactor(position.x, position.y) * model.overall).toInt())
        }
        return builder.toString()
    }

    private fun handleResult(result: Result<LineupModel>?) {
        // Null emissions are ignored.
        if (result == null) return
        when (result.status) {
            StateLiveData.Status.SUCCESS -> {
                binding.swipeRefreshLayout.isRefreshing = false
                val lineupModel = result.data
                if (lineupModel != null) {
                    // Players with no position are placed at PointF(), which is (0, 0).
                    binding.lineupBuilderView.setLineup(
                        LineupState(
                            lineupModel.players
                                .map { LineupItem(it.position ?: PointF(), it) }
                        )
                    )
                    val expiredUltimatePlayers = lineupModel.players?.filter { it.isSpecialType && it.isExpired }
                    // The flag is saved before navigating. Once it is true, this branch never runs
                    // again, so the screen opens at most once while the stored flag stays true.
                    if (!expiredUltimatePlayers.isNullOrEmpty() &&
                        !prefHelper.sharedPreferences.getBoolean("CLUB_PREF_45", false)
                    ) {
                        prefHelper.save("CLUB_PREF_45", true)
                        findNavController().navigate("lineup.expired_ultimate_players")
                    }

                    // Clicking the card by index reuses its click listener, so formationStrategy
                    // and viewModel.setStrategy are updated exactly as for a user tap.
                    val formationChipIdx =
                        formationStrategies.indexOfFirst { it == lineupModel.strategy }
                    binding.strategiesContainer.getChildAt(formationChipIdx).callOnClick()
                    // Setting the slider fires its change listener when the value differs, which
                    // passes the fetched tactic to setTactic.
                    binding.tacticsSlider.value =
                        formationTactics.indexOfFirst { it == lineupModel.tactic }.toFloat()
                }
            }

            StateLiveData.Status.ERROR -> {
                binding.swipeRefreshLayout.isRefreshing = false
                val message = result.message
                val context = requireContext()
                val toastView = inflateView(context, R.layout.widget_club_toast, null)
                showToast(
                    40,
                    createToast(toastView.findViewById<TextView>(R.id.toast_textView), message, context, toastView, Toast.LENGTH_SHORT),
                    Gravity.BOTTOM,
                    0
                )
            }

            else -> {
                // Any status other than success or error, such as loading, shows the refresh
                // spinner.
                binding.swipeRefreshLayout.isRefreshing = true
            }
        }
    }

    private fun showPlayerActionsView(player: PlayerModel?) {
        val actionsView = binding.includeActionsView
        val cardView = actionsView.root
        val treatmentButton = actionsView.treatmentButton
        val expiredBadge = actionsView.expiredBadgeTextView
        val avatar = actionsView.playerAvatarImageView
        val energyTextView = actionsView.playerEnergyTextView
        // translationY 0 means the card is showing. Showing with null hides it, and hidden with a
        // player shows it. Showing with a player only rebinds, and hidden with null does nothing.
        if (cardView.translationY == 0f || player == null) {
            if (cardView.translationY == 0f && player == null) {
                // The bottom margin is added so the card fully clears the edge: a height of 120 px
                // with a 16 px margin moves it 136 px down. It also shrinks to scale 0 and ends
                // INVISIBLE, so it keeps its layout space.
                val bottomMargin = (cardView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
                cardView.animate()
                    .translationY((cardView.height + bottomMargin).toFloat())
                    .alpha(0f)
                    .scaleX(0f)
                    .scaleY(0f)
                    .setInterpolator(AnimationInterpolator(1))
                    .setDuration(200)
                    .withEndAction { cardView.visibility = View.INVISIBLE }
                    .start()
            }
        } else {
            // VISIBLE is set as the animation starts, which undoes the INVISIBLE left by an
            // earlier hide.
            cardView.animate()
                .translationY(0f)
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .setInterpolator(AnimationInterpolator(1))
                .setDuration(200)
                .withStartAction { cardView.visibility = View.VISIBLE }
                .start()
        }
        // Content is rebound on every non-null emission, even when the card is already showing.
        if (player != null) {
            avatar.bindAvatar(player)
            avatar.setAvatarGrayscale(player.isSpecialTypeExpired)
            // Only special-type players can show the expired badge, and it takes the place of the
            // energy text. All other players always show energy.
            if (player.isSpecialType) {
                if (player.isExpired) {
                    expiredBadge.visibility = View.VISIBLE
                    energyTextView.visibility = View.GONE
                } else {
                    expiredBadge.visibility = View.GONE
                    energyTextView.visibility = View.VISIBLE
                }
            } else {
                expiredBadge.visibility = View.GONE
                energyTextView.visibility = View.VISIBLE
            }
            actionsView.playerNameTextView.text = player.name
            val postBuilder = SpannableStringBuilder()
            // The post's short name is drawn in white on the post's color, with 10 dp and 4 dp
            // passed to color. Two spaces and the localized post name follow it.
            postBuilder.color(
                ContextCompat.getColor(requireContext(), player.post.getColorRes()),
                Color.WHITE,
                10.dpToPx,
                4.dpToPx
            ) {
                append(player.post?.name)
            }
            postBuilder.appendSpace(2)
            val post = player.post
            postBuilder.append(post?.getPostName(requireContext()))
            actionsView.playerPostTextView.text = SpannedString(postBuilder)
            actionsView.playerOverallTextView.text = getOverallText(player)
            energyTextView.text = player.energyPercent
            // The listeners are reassigned on each bind, so drink and heal act on the player
            // currently shown.
            energyTextView.setOnClickListener { viewModel.drink(player) }
            treatmentButton.setOnClickListener { viewModel.heal(player) }
            // The treatment button appears only for injured players.
            treatmentButton.setVisible(player.isInjured)
        }
    }

    private fun handleSubmitResult(result: Result<LineupModel>?) {
        if (result == null) return
        when (result.status) {
            StateLiveData.Status.SUCCESS -> {
                // Missing data counts as zero removals.
                val deletedCount = result.data?.removedExpiredCount ?: 0
                if (deletedCount > 0) {
                    // When expired players were removed, the deleted bench players screen receives
                    // the count and the lineup is fetched again. Otherwise a fixed success toast
                    // is shown.
                    findNavController().navigateTo(
                        "lineup.deleted_bench_players",
                        bundleOf("deleted_count" to deletedCount)
                    )
                    viewModel.fetchLineup()
                } else {
                    val message = getString(2132017568)
                    val context = requireContext()
                    val toastView = inflateView(context, R.layout.widget_club_toast, null)
                    showToast(
                        40,
                        createToast(toastView.findViewById<TextView>(R.id.toast_textView), message, context, toastView, Toast.LENGTH_SHORT),
                        Gravity.BOTTOM,
                        0
                    )
                }

                // The button is reset on success in both cases, which undoes the loading icon set
                // in the LOADING branch.
                binding.submitButton.resetLoadingButton()
            }

            StateLiveData.Status.LOADING -> {
                // The spinner is drawn in the button's current text color.
                binding.submitButton.setLoadingIcon(binding.submitButton.currentTextColor)
            }

            else -> {
                // Every other status, error included, shows the message and resets the button.
                // This toast is placed directly with setGravity, 40 dp above the bottom, rather
                // than through showToast.
                val message = result.message
                val context = requireContext()
                val toastView = inflateView(context, R.layout.widget_club_toast, null)
                val toast = createToast(toastView.findViewById<TextView>(R.id.toast_textView), message, context, toastView, Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.BOTTOM, 0, 40.dpToPx)
                toast.show()
                binding.submitButton.resetLoadingButton()
            }
        }
    }

    private fun handleDrinkResult(result: Result<*>?) {
        // Only success and error produce a toast. Loading and any other status are ignored.
        if (result == null) return
        when (result.status) {
            StateLiveData.Status.SUCCESS -> {
                val message = getString(2132017753)
                val context = requireContext()
                val toastView = inflateView(context, R.layout.widget_club_toast, null)
                showToast(
                    40,
                    createToast(toastView.findViewById<TextView>(R.id.toast_textView), message, context, toastView, Toast.LENGTH_SHORT),
                    Gravity.BOTTOM,
                    0
                )
            }

            StateLiveData.Status.ERROR -> {
                val message = result.message
                val context = requireContext()
                val toastView = inflateView(context, R.layout.widget_club_toast, null)
                showToast(
                    40,
                    createToast(toastView.findViewById<TextView>(R.id.toast_textView), message, context, toastView, Toast.LENGTH_SHORT),
                    Gravity.BOTTOM,
                    0
                )
            }

            else -> {}
        }
    }

    private fun handleHealingResult(result: Result<*>?) {
        // Like drinking, only success and error produce a toast, and every other status is
        // ignored.
        if (result == null) return
        when (result.status) {
            StateLiveData.Status.SUCCESS -> {
                val message = getString(2132017757)
                val context = requireContext()
                val toastView = inflateView(context, R.layout.widget_club_toast, null)
                showToast(
                    40,
                    createToast(toastView.findViewById<TextView>(R.id.toast_textView), message, context, toastView, Toast.LENGTH_SHORT),
                    Gravity.BOTTOM,
                    0
                )
            }

            StateLiveData.Status.ERROR -> {
                val message = result.message
                val context = requireContext()
                val toastView = inflateView(context, R.layout.widget_club_toast, null)
                showToast(
                    40,
                    createToast(toastView.findViewById<TextView>(R.id.toast_textView), message, context, toastView, Toast.LENGTH_SHORT),
                    Gravity.BOTTOM,
                    0
                )
            }

            else -> {}
        }
    }

    private fun populateSampleFormations(formations: List<FormationCoordinates>?) {
        binding.formationsChipGroup.run {
            // The chips are rebuilt from scratch on each emission, and a null list counts as
            // empty.
            removeAllViews()
            val labels = formations.orEmpty().map {
                val language = getCurrentLocale(context).language
                // For Persian (fa) the label comes from getLabel(false), and for other languages
                // from getLabel(true). One extra chip with a fixed string is always added last.
                it.getLabel(!language.equals("fa", ignoreCase = true))
            } + listOf(getString(2132018126))
            // The chip's index is what selectSampleFormation receives. With three formations,
            // indices 0 to 2 are those formations and 3 is the added chip. With none, the added
            // chip is 0.
            labels.forEachIndexed { index, label ->
                val chip = Chip(context).apply {
                    isCheckable = false
                    text = label
                    chipBackgroundColor =
                        ColorStateList.valueOf(
                            context.attrColor(
                                R.attr.colorSurface,
                                Color.BLACK
                            )
                        )
                    chipStrokeColor = ColorStateList.valueOf(
                        context.attrColor(R.attr.dividerColor, Color.BLACK)
                    )
                    chipStrokeWidth = 1.dpToPx.toFloat()
                }
                chip.setOnClickListener { viewModel.selectSampleFormation(index) }
                addView(chip)
            }
        }
        val hScrollView = binding.hScrollView
        val scrollToEnd = Runnable { hScrollView.fullScroll(View.FOCUS_RIGHT) }
        hScrollView.doOnDetach { it.removeCallbacks(scrollToEnd) }
        // Scrolls to the right end after 150 ms. If the scroll view detaches first, the pending
        // scroll is removed.
        hScrollView.postDelayed(scrollToEnd, 150)
    }

}
