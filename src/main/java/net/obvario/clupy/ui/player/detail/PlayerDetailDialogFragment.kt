/*
 * Shows one player's profile sheet and, when opened from the transfer market, lets the user buy
 * that player. A fragment-scoped PlayerPurchaseViewModel supplies the player and flags such as
 * injured, suspended, same club and purchasable. handleResult rebuilds the header, price button,
 * action cards, stat grid and energy icon from those values. The buy click is forwarded to the
 * TransferViewModel that the "transfer" back-stack entry shares. handlePurchaseResult then reacts
 * to its navigation events by updating the button, closing the sheet and showing a toast.
 */
package net.obvario.clupy.ui.player.detail

import androidx.lifecycle.LifecycleOwner
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.text.bold
import androidx.core.text.color
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.bravito.cloopy.R
import com.bravito.network.Result
import com.jalvaren.obvario.utils.extension.setTransparentBackground
import com.jalvaren.obvario.widgets.ButtonFont
import com.jalvaren.obvario.widgets.TextViewFont
import dagger.hilt.android.AndroidEntryPoint
import net.obvario.clupy.databinding.FragmentClupyPlayerProfileBinding
import net.obvario.clupy.model.PlayerEnergyLevel
import net.obvario.clupy.model.PlayerModel
import net.obvario.clupy.ui.transfer.TransferViewModel
import androidx.hilt.navigation.HiltViewModelFactory
import net.obvario.clupy.utils.extension.toParamItems
import net.obvario.clupy.widget.PlayerAvatarView
import unnamed.viewBinding
import unnamed.PlayerPurchaseViewModel
import com.bravito.network.ResultState as DataState
import unnamed.dp

@AndroidEntryPoint
class PlayerDetailDialogFragment :
    Hilt_PlayerDetailDialogFragment(R.layout.fragment_clupy_player_profile) {

    val binding: FragmentClupyPlayerProfileBinding by viewBinding(FragmentClupyPlayerProfileBinding::bind)
    /**
     * Scoped to this fragment, so the player data and flags last only as long as the sheet does,
     * unlike transferViewModel.
     */
    private val viewModel: PlayerPurchaseViewModel by viewModels()

    // The transfer screen's view model, if this dialog was opened from it
    private val transferViewModel: TransferViewModel? by lazy {
        // The view model comes from the "transfer" entry's store, so it is the same instance the
        // market uses. Opened from elsewhere this is null, and both buying and purchase-result
        // observation are skipped.
        runCatching { findNavController().getBackStackEntry("transfer") }.getOrNull()
            ?.let { ViewModelProvider(it, HiltViewModelFactory(requireActivity(), it))[TransferViewModel::class.java] }
    }

    /**
     * The only setup done here is making the window background transparent; all content binding
     * waits for onContentCreated.
     */
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        setTransparentBackground()
    }

    override fun getHeightFraction() = 0F

    /**
     * Both observers use the owner passed in, so updates stop with that lifecycle. The transfer
     * stream is untyped and is cast to Result<*>? before handlePurchaseResult reads its state and
     * message.
     */
    override fun onContentCreated(owner: LifecycleOwner) {
        viewModel.playerStatus.observe(owner, ::handleResult)

        // observe transfer event
        transferViewModel?.navigationEventView?.observe(owner) { handlePurchaseResult(it as Result<*>?) }
    }

    /**
     * Only a SUCCESS result changes the UI, and it rebuilds every section from the payload. A null
     * payload on SUCCESS throws at the !!. Null results, ERROR and LOADING leave whatever was
     * drawn before in place.
     */
    private fun handleResult(result: Result<PlayerModel>?) {
        if (result == null) return
        when (result.state) {
            DataState.SUCCESS -> {
                val player = result.payload!!
                val context = requireContext()
                with(binding) {

                    // Header section bindings
                    includeHeader.let {
                        // The header and the avatar both turn gray when the player is injured or
                        // suspended, the same test used later for the stat icons and value colour.
                        PlayerViewBinder.bindPlayerCard(
                            binding = it,
                            model = player,
                            navController = findNavController(),
                            isGrayStyle = viewModel.isInjured || viewModel.isSuspended,
                            touchListener = { anchorView -> viewModel.onPlayerHeaderTouched(anchorView) },
                        )
                        (it.avatar as PlayerAvatarView).apply {
                            setAvatarGrayscale(viewModel.isInjured || viewModel.isSuspended)
                        }

                        // Purchase button
                        val coinsPrice: Int = player.price?.coins ?: 0
                        // Coins take priority over gems. A price of 150 coins and 20 gems shows
                        // "150" with the coin icon and leaves gems out. Only 0/0 shows the free
                        // label.
                        val gemsPrice: Int = player.price?.gems ?: 0
                        val btnText = SpannableStringBuilder()
                        if (coinsPrice == 0 && gemsPrice == 0) {
                            btnText.append(getString(R.string.free))
                        } else if (coinsPrice > 0) {
                            btnText.append(coinsPrice.toString())
                            setDrawableSpan(
                                iconSize = 18,
                                text = btnText,
                                drawable = context.drawable(R.drawable.ic_club_coin)!!,
                                drawablePadding = 4.dp
                            )
                        } else if (gemsPrice > 0) {
                            btnText.append(gemsPrice.toString())
                            setDrawableSpan(
                                iconSize = 18,
                                text = btnText,
                                drawable = context.drawable(R.drawable.ic_club_gem)!!,
                                drawablePadding = 4.dp
                            )
                        }
                        // Kotlin evaluates arguments left to right, so the start is the length
                        // before " | " is appended and the end is the length after. With "Free"
                        // (length 4) the bold span covers 4 to 7. SPAN_INCLUSIVE_EXCLUSIVE lets
                        // the span grow over text inserted at its start.
                        btnText.setSpan(
                            StyleSpan(Typeface.BOLD),
                            btnText.length,
                            btnText.append(" | ").length,
                            SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        btnText.setSpan(
                            StyleSpan(Typeface.BOLD),
                            btnText.length,
                            btnText.append(getString(R.string.score_player)).length,
                            SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        // toSpannedString takes a snapshot of the builder, so the button gets the
                        // finished text with its spans.
                        purchaseTextView.text = btnText.toSpannedString()

                        // The buy request only goes out when the transfer view model exists;
                        // opened from elsewhere the click does nothing.
                        purchaseButton.setSafeOnClickListener {
                            transferViewModel?.buyPlayer(player)
                        }

                        if (viewModel.isPurchase) {
                            purchaseButtonContainer.visibility = View.VISIBLE
                        } else {
                            purchaseButtonContainer.visibility = View.GONE
                        }

                        // This outer test is the OR of every card condition except suspension on
                        // its own. A suspended player who meets none of the other conditions gets
                        // no cards, even though a suspension card is defined below.
                        if (viewModel.isInjured ||
                            (viewModel.isSameClub && !viewModel.isPurchase && viewModel.player.isInLineup && !viewModel.isSuspended) ||
                            viewModel.canPurchase ||
                            (viewModel.isSameClub && viewModel.player.isSpecialType)
                        ) {
                            // Cards are collected in a fixed order: injury, special badge,
                            // remaining time, suspension, lineup with a bench action, then
                            // treatment details. They are displayed top to bottom in that order.
                            val actionItems = ArrayList<ActionItem>()
                            if (viewModel.isInjured) {
                                actionItems.add(
                                    ActionItem(
                                        icon = R.drawable.ic_club_info,
                                        title = getString(R.string.injury_desc)
                                    )
                                )
                            }
                            if (viewModel.isSameClub && viewModel.player.isSpecialType) {
                                actionItems.add(
                                    ActionItem(
                                        icon = R.drawable.ic_club_ultimate_player_badge,
                                        title = getString(R.string.special_player_desc)
                                    )
                                )
                            }
                            // The time card appears only for a special player of the same club who
                            // has not expired.
                            if (viewModel.isSameClub && viewModel.player.isSpecialType && !viewModel.player.isExpired) {
                                // Seconds become milliseconds as a Long before dividing, so large
                                // values do not overflow an Int here.
                                val remainingMillis = player.remainingInSeconds * 1000L
                                val timeDesc = if (remainingMillis <= 0L) {
                                    context.getString(R.string.rebuy_player_desc)
                                } else {
                                    // Example: 93,780 s gives 26 total hours, so 1 day and 2
                                    // hours. 93,780,000 / 60,000 = 1563, and 1563 % 60 = 3
                                    // minutes.
                                    val totalHours = (remainingMillis / 3600000L).toInt()
                                    val days = totalHours / 24
                                    val hours = totalHours % 24
                                    val minutes = (remainingMillis / 60000L % 60L).toInt()

                                    val timeParts = ArrayList<String>()
                                    if (days > 0) timeParts.add(context.getString(R.string.days_count, days))
                                    if (hours > 0) timeParts.add(context.getString(R.string.hours_count, hours))
                                    // Days and hours are added only when positive, but minutes
                                    // always are. So 45 s left still shows a zero-minute part, and
                                    // the parts are joined with the localized "and" text.
                                    timeParts.add(context.getString(R.string.minutes_count, minutes))
                                    context.getString(
                                        R.string.player_exist_time_desc,
                                        timeParts.joinToString(separator = context.getString(R.string.and_text))
                                    )
                                }
                                actionItems.add(
                                    ActionItem(
                                        icon = R.drawable.ic_club_timer,
                                        title = timeDesc,
                                    )
                                )
                            }
                            if (viewModel.isSuspended) {
                                actionItems.add(
                                    ActionItem(
                                        icon = R.drawable.ic_club_alert,
                                        title = getString(R.string.suspend_desc)
                                    )
                                )
                            }
                            // This repeats the lineup clause of the outer test exactly, so the
                            // bench card appears whenever that clause alone let the block run.
                            if (viewModel.isSameClub && !viewModel.isPurchase && viewModel.player.isInLineup && !viewModel.isSuspended) {
                                actionItems.add(
                                    ActionItem(
                                        icon = R.drawable.ic_club_in_lineup,
                                        title = getString(R.string.in_lineup_desc),
                                        actionName = getString(R.string.bench),
                                        action = { onBenchClicked() },
                                    )
                                )
                            }
                            if (viewModel.canPurchase) {
                                actionItems.add(
                                    ActionItem(
                                        icon = R.drawable.ic_club_injury_rounded,
                                        title = getString(R.string.injury_treatment_desc),
                                        actionName = getString(R.string.details),
                                        action = { onInjuryPillClicked(player) },
                                    )
                                )
                            }

                            // Action cards, stacked vertically with a gap between them
                            actionsContainer.removeAllViews()
                            // Old cards are cleared first so repeated SUCCESS emissions do not
                            // stack duplicates. Visibility is then read back to decide whether to
                            // build anything.
                            actionsContainer.isVisible = actionItems.isNotEmpty()
                            if (actionsContainer.isVisible) {
                                // Each card fills the width. Every card after the first gets an 8
                                // dp top margin, which gives the gaps without leading space above
                                // the first card.
                                actionItems.forEachIndexed { index, item ->
                                    val cardView = ActionCardView(actionsContainer.context, 0)
                                    cardView.layoutParams = LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                    ).apply {
                                        if (index > 0) topMargin = 8.dp
                                    }
                                    val actionButton = cardView.actionButton as ButtonFont
                                    val titleTextView = cardView.titleTextView
                                    titleTextView.text = item.title
                                    // A card with an icon resource that fails to load throws at
                                    // the !!. A card with no icon resource shows its title without
                                    // a drawable.
                                    val icon = item.icon?.let { cardView.context.drawable(it)!! }
                                    titleTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
                                    val actionName = item.actionName
                                    // The button is shown only when both a label and an action
                                    // exist. Otherwise it is hidden and its listener is cleared,
                                    // so a reused view cannot fire an old action.
                                    if (actionName != null && item.action != null) {
                                        actionButton.text = actionName
                                        actionButton.setOnClickListener { item.action?.invoke() }
                                        actionButton.visibility = View.VISIBLE
                                    } else {
                                        actionButton.hide()
                                        actionButton.setOnClickListener(null)
                                    }
                                    actionsContainer.addView(cardView)
                                }
                            }
                        } else {
                            // This branch only hides the container. Cards from an earlier emission
                            // stay inside it, hidden.
                            actionsContainer.visibility = View.GONE
                        }
                    }

                    val isGrayStyle = viewModel.isInjured || viewModel.isSuspended
                    // Saturation 0 turns the stat icons grayscale to match the grayed header.
                    // Non-gray players get a null filter, which removes any earlier filter.
                    val itemColorFilter = if (isGrayStyle) {
                        val matrix = ColorMatrix()
                        matrix.setSaturation(0F)
                        ColorMatrixColorFilter(matrix)
                    } else {
                        null
                    }
                    // Values use the theme's secondary text colour when grayed and the primary one
                    // otherwise. Black is the fallback if the attribute cannot be resolved.
                    val itemValueColor = if (isGrayStyle) {
                        context.getAttrColor(android.R.attr.textColorSecondary, Color.BLACK)
                    } else {
                        context.getAttrColor(android.R.attr.textColorPrimary, Color.BLACK)
                    }

                    // player params section bindings, three per row
                    var linearLayout: LinearLayout? = null
                    // The grid is rebuilt from scratch each time, and lastRowIndex starts at -1 so
                    // the first parameter always opens a new row.
                    playerParamsContainer.removeAllViews()
                    var lastRowIndex = -1

                    // Parameters fill rows of three by index / 3. Seven parameters give row
                    // indices 0,0,0,1,1,1,2, which makes three rows with a single item in the
                    // last.
                    player.params.toParamItems(context).forEachIndexed { index, param ->
                        val paramRowIndex = index / 3
                        if (lastRowIndex != paramRowIndex) {
                            linearLayout = LinearLayout(context).apply {
                                orientation = LinearLayout.HORIZONTAL
                                layoutParams = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                                gravity = Gravity.CENTER_HORIZONTAL
                                // With weightSum 3 and each cell at weight 1 and zero width, every
                                // cell takes exactly a third. A short last row keeps that cell
                                // width and is centered instead of stretching.
                                weightSum = 3f
                            }
                            playerParamsContainer.addView(linearLayout)
                            lastRowIndex = paramRowIndex
                        }

                        // Each cell holds a 24 dp icon with an 8 dp end gap, followed by text laid
                        // out as the key on one line and a space plus the bold value on the next.
                        val paramView = LinearLayout(context).apply {
                            layoutParams = LinearLayout.LayoutParams(
                                0, LinearLayout.LayoutParams.WRAP_CONTENT
                            ).apply {
                                weight = 1f
                                setMargins(0, 2.dp, 0, 2.dp)
                            }
                            gravity = Gravity.CENTER
                            orientation = LinearLayout.HORIZONTAL

                            addView(
                                ImageView(context).apply {
                                    setImageDrawable(param.icon)
                                    colorFilter = itemColorFilter
                                },
                                ViewGroup.MarginLayoutParams(24.dp, 24.dp).apply {
                                    marginEnd = 8.dp
                                })
                            addView(TextViewFont(context).apply {
                                textSize = 12f
                                text = SpannableStringBuilder().apply {
                                    append(param.key)
                                    appendNewline(1)
                                    appendSpace(1)
                                    color(itemValueColor) {
                                        bold {
                                            append(param.value.toString())
                                        }
                                    }
                                }.toSpannedString()
                            })
                        }
                        // The safe call is needed because linearLayout is a captured var and
                        // cannot be smart-cast. It is always set by the first iteration, because
                        // lastRowIndex starts at -1.
                        linearLayout?.addView(paramView)
                    }

                    // Energy level icon
                    (includeHeader.energyIcon as ImageView).apply {
                        // The energy icon is shown only when the player has an energy level. A
                        // null level hides it, so a stale icon from an earlier player does not
                        // remain.
                        val energyLevel = player.energyLevel
                        if (energyLevel != null) {
                            setImageResource(PlayerEnergyLevel.iconRes(energyLevel))
                            visibility = View.VISIBLE
                        } else {
                            visibility = View.GONE
                        }
                    }
                }
            }
            DataState.ERROR -> {}
            DataState.LOADING -> {}
            else -> {}
        }
    }

    /**
     * The purchase button is handed every event, null included, before the null check. That lets
     * PlayerViewBinder update its state even for events this method otherwise ignores.
     */
    private fun handlePurchaseResult(result: Result<*>?) {
        PlayerViewBinder.bindPurchaseState(binding.purchaseButton, result)
        if (result == null) return
        when (result.state) {
            DataState.SUCCESS -> {
                // The price text comes back on SUCCESS and ERROR and is hidden during LOADING.
                binding.purchaseTextView.visibility = View.VISIBLE
                // The sheet closes before the toast is built, and the toast uses the context taken
                // just after that. It is shown bottom-aligned with a 40 offset and 0 horizontal
                // shift.
                findNavController().navigateUp()

                // Success toast
                val text = getString(R.string.reachable_purchase_scheduled)
                val context = requireContext()
                val toastLayout = context.inflateView(R.layout.widget_club_toast, null)
                val textView = toastLayout.findViewById<TextView>(R.id.toast_textView)
                val toast = buildToast(textView, text, context, toastLayout, Toast.LENGTH_SHORT)
                showToastAt(40, toast, Gravity.BOTTOM, 0)
            }
            DataState.ERROR -> {
                // Error toast
                binding.purchaseTextView.visibility = View.VISIBLE
                // An ERROR result without a message throws here. Otherwise the sheet stays open
                // and the server message is shown in the same custom toast layout as success.
                val text = result.message!!
                val context = requireContext()
                val toastLayout = context.inflateView(R.layout.widget_club_toast, null)
                val textView = toastLayout.findViewById<TextView>(R.id.toast_textView)
                val toast = buildToast(textView, text, context, toastLayout, Toast.LENGTH_SHORT)
                showToastAt(40, toast, Gravity.BOTTOM, 0)
            }
            DataState.LOADING -> binding.purchaseTextView.visibility = View.GONE
            else -> {}
        }
    }
}
