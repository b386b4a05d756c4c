/*
 * Shows the details of one clan facility passed in the arguments, using the same
 * ClupyClanViewModel as the "home" back stack entry. onViewReady builds the whole screen once from
 * that facility: its name, level and image, its current bonuses, a preview of the next level, and
 * an action button. The button's label, cost and icon depend on whether the facility is at max
 * level, completed, or still in progress. Pressing the button calls onFacilityAction. The promote
 * and kickOut events from the view model then update the button and can close the dialog.
 */
package net.obvario.clupy.ui.clan.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.fragment.app.createViewModelLazy
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.navigation.fragment.findNavController
import app.bravito.cloopy.R
import com.airbnb.lottie.LottieDrawable
import dagger.hilt.android.AndroidEntryPoint
import net.obvario.clupy.model.CampusFacility
import net.obvario.clupy.model.ClanFacility
import net.obvario.clupy.model.GymFacility
import net.obvario.clupy.ui.clan.ClupyClanViewModel
import net.obvario.clupy.ui.clan.hasNextLevel
import net.obvario.clupy.ui.clan.imageUrlText
import net.obvario.clupy.ui.clan.onFacilityAction
import net.obvario.clupy.utils.extension.clupyViewable
import net.obvario.clupy.utils.extension.getFacilityName
import unnamed.FragmentClubClanFacilityDetailBinding
import unnamed.ImageLoadRequest
import unnamed.LottieLoader
import unnamed.Result
import unnamed.SolidColorFilter
import unnamed.appendDrawable
import unnamed.appendLabeled
import unnamed.appendLines
import unnamed.applySpannedText
import unnamed.bindResult
import unnamed.dpToPxInt
import unnamed.formatFloat
import unnamed.loadDrawable
import unnamed.setTextOrHide
import unnamed.setVisible
import unnamed.toRoundedInt
import unnamed.viewBinding

import androidx.lifecycle.LifecycleOwner
@AndroidEntryPoint
class ClanFacilityDetailDialogFragment : Hilt_ClanFacilityDetailDialogFragment(R.layout.fragment_club_clan_facility_detail) {

    companion object

    val binding: FragmentClubClanFacilityDetailBinding by viewBinding(FragmentClubClanFacilityDetailBinding::bind, null)

    // Shared with the "home" navigation graph entry.
    private val viewModel: ClupyClanViewModel by run {
        // As in the creation dialog, the lookup is lazy and throws if "home" is missing from the
        // back stack.
        val backStackEntry = lazy { findNavController().getBackStackEntry("home") }
        createViewModelLazy(
            ClupyClanViewModel::class,
            { backStackEntry.value.viewModelStore },
            factoryProducer = { HiltViewModelFactory(requireActivity(), backStackEntry.value) }
        )
    }

    /**
     * Read once on first use and cached, so the screen setup and the click listener work on the
     * same instance.
     */
    val facility: ClanFacility by lazy {
        // Requires a "facility" argument holding a ClanFacility. requireArguments() throws if the
        // fragment has no arguments, and the cast throws on any other type.
        // Mended: the route's caller (MyClanFragmentAction) passes the facility as a Parcelable
        // under "FACILITY"; reading a Serializable under "facility" always failed.
        requireArguments().getParcelable<ClanFacility>("FACILITY")!!
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        val context = view.context
        binding.nameTextView.text = getString(R.string.club_facility_name, facility.getFacilityName(context))
        binding.levelTextView.text = getString(R.string.club_level_n, facility.level)
        // The image is requested at 80dp and loaded straight into the header image view.
        val imageRequest = ImageLoadRequest(facility.imageUrl)
        imageRequest.size = 80.dpToPxInt()
        imageRequest.into(binding.imageView)
        // The current bonuses. A campus shows one energy line, a gym shows a players line and a
        // params line, and any other type throws.
        binding.improvementsTextView.text = buildSpannedString {
            when (val current = facility) {
                is CampusFacility -> {
                    appendDrawable(loadDrawable(context, R.drawable.ic_club_energy_recovery)!!, 4.dpToPxInt(), 18.dpToPxInt())
                    // In the format string "%%" prints a literal percent sign, so if formatFloat
                    // gives "5" the text reads "+%5 ".
                    bold { append("+%%%s ".format(current.energyImprovement.formatFloat())) }
                    append(getString(R.string.club_reduction_upkeepers))
                }
                is GymFacility -> {
                    appendDrawable(loadDrawable(context, R.drawable.ic_club_player_training)!!, 4.dpToPxInt(), 18.dpToPxInt())
                    bold { append("+${current.playersImprovement} ") }
                    append(getString(R.string.club_popup_players))
                    appendLines(1)
                    appendDrawable(loadDrawable(context, R.drawable.ic_club_dumbell)!!, 4.dpToPxInt(), 18.dpToPxInt())
                    bold { append("+${current.paramsImprovement} ") }
                    append(getString(R.string.club_params_improve))
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // The float progress is rounded because ProgressBar takes an int.
        binding.progressBar.progress = facility.progress.toRoundedInt()
        binding.progressTextView.text = facility.imageUrlText()
        // With no next level, both the preview text and the progress card are hidden. The later
        // branches can still change the progress card.
        val nextLevel = facility.nextLevel
        if (nextLevel != null) {
            binding.nextLevelTextView.visibility = View.VISIBLE
            binding.progressCard.visibility = View.VISIBLE
            val nextLevelTextView = binding.nextLevelTextView
            val builder = SpannableStringBuilder()
            // The bold header holds the next level's title, a dot scaled to 3dp (the true flag
            // makes the size dip) and the labeled upkeep of the next level.
            builder.bold {
                append(getString(2132017383, nextLevel.level))
                inSpans(AbsoluteSizeSpan(3.dpToPxInt(), true)) {
                    append("\u25cf")
                }
                appendLabeled(getString(R.string.upkeep), nextLevel.upkeep.clupyViewable(context, " "))
            }
            builder.appendLines(1)
            // This when has no else, so a type other than campus or gym gets only the header line,
            // without throwing.
            when (nextLevel) {
                is CampusFacility -> {
                    builder.appendDrawable(loadDrawable(context, R.drawable.ic_club_energy_recovery)!!, 2.dpToPxInt(), 18.dpToPxInt())
                    builder.bold { append("+%%%s ".format(nextLevel.energyImprovement.formatFloat())) }
                    builder.append(getString(R.string.club_reduction_upkeepers))
                }
                is GymFacility -> {
                    builder.appendDrawable(loadDrawable(context, R.drawable.ic_club_player_training)!!, 2.dpToPxInt(), 18.dpToPxInt())
                    builder.bold { append("+${nextLevel.playersImprovement} ") }
                    builder.append(getString(R.string.club_popup_players))
                    builder.appendLines(1)
                    builder.appendDrawable(loadDrawable(context, R.drawable.ic_club_dumbell)!!, 2.dpToPxInt(), 18.dpToPxInt())
                    builder.bold { append("+${nextLevel.paramsImprovement} ") }
                    builder.append(getString(R.string.club_params_improve))
                }
            }
            applySpannedText(builder, nextLevelTextView)
        } else {
            binding.nextLevelTextView.visibility = View.GONE
            binding.progressCard.visibility = View.GONE
        }
        when {
            // The order of these branches matters: a facility that is at max level and also
            // completed shows the lock, not the upgrade. Each branch runs after the next-level
            // block, so its progressCard setting is the one that stays.
            facility.isMaxLevel() -> {
                binding.buttonContainer.visibility = View.VISIBLE
                binding.progressCard.visibility = View.GONE
                // At max level the cost line shows the upkeep, not an upgrade cost.
                binding.button.text = if (facility.level == 1) context.getString(R.string.build) else context.getString(R.string.max_level)
                binding.costTextView.text = facility.upkeep.clupyViewable(context, " ")
                binding.button.setIconResource(R.drawable.ic_club_lock)
                binding.button.iconSize = 18.dpToPxInt()
            }
            // A completed facility offers the next star level, for example level 3 shows the
            // upgrade label for 4, priced at facility.cost.
            facility.isCompleted -> {
                binding.buttonContainer.visibility = View.VISIBLE
                binding.progressCard.visibility = View.GONE
                binding.button.text = getString(R.string.n_star_upgrade, facility.level + 1)
                binding.costTextView.text = facility.cost.clupyViewable(context, " ")
                val button = binding.button
                val lottieDrawable = LottieDrawable()
                val fragmentContext = getContext()
                // The composition arrives through the listener, so the drawable is set as the icon
                // before it has any content.
                LottieLoader.load(
                    fragmentContext,
                    LottieLoader.cacheKey(fragmentContext, R.raw.lottie_club_level_up),
                    R.raw.lottie_club_level_up
                ).addListener { composition -> lottieDrawable.setComposition(composition) }
                // Repeat the level-up animation forever.
                lottieDrawable.repeatCount = -1
                // Tints the whole animation white.
                lottieDrawable.setColorFilter(SolidColorFilter(Color.WHITE))
                lottieDrawable.playAnimation()
                button.icon = lottieDrawable
                binding.button.iconSize = 24.dpToPxInt()
            }
            else -> {
                // An in-progress facility gets no button, and the progress card shows only when
                // hasNextLevel is true.
                binding.buttonContainer.visibility = View.GONE
                binding.progressCard.setVisible(facility.hasNextLevel)
            }
        }
        // The listener captures the cached facility, and the view model decides what the action
        // does.
        binding.button.setOnClickListener { viewModel.onFacilityAction(facility) }

        // A campus is labeled a gainer and a gym a consumer. Any other type throws.
        binding.includeInfo.textView.text = when (facility) {
            is CampusFacility -> getString(R.string.gainer)
            is GymFacility -> getString(R.string.consumer)
            else -> throw NoWhenBranchMatchedException()
        }

        // When there is no required level, null goes to setTextOrHide. Otherwise toInt drops any
        // fraction, so 5.0 shows as 5.
        binding.expireTimeTextView.setTextOrHide(facility.requiredLevel?.let { context.getString(R.string.req_for_n, it.toInt()) })
    }

    override fun onContentCreated(holder: LifecycleOwner) {
        // Promote and kickOut results both go to the same handler, which updates the one action
        // button.
        viewModel.promote.observe(holder, ::handleFacilityEvent)
        viewModel.kickOut.observe(holder, ::handleFacilityEvent)
    }

    /** The events are untyped (EventLiveData): each value is the action's Result. */
    private fun handleFacilityEvent(result: Any?) = handleFacilityEvent(result as Result<*>)

    private fun handleFacilityEvent(result: Result<*>) {
        // bindResult gets the result, dismiss as its callback and 2 as its last argument.
        binding.button.bindResult(result, { dismiss() }, 2)
    }

    override fun getHeightFraction(): Float = 0f
}
