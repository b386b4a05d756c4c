/*
 * Shows the full detail of the player passed in the "ultimate_activatable_player" argument. The
 * detail covers the avatar, name, localized post, age and overall, plus a grid of stat items and
 * an activate button. The button is labelled with the required ticket count and carries the user's
 * ticket icon, which is loaded from a URL when one is present and otherwise uses a fixed drawable.
 * Stat items from buildStatItems are placed in rows of three inside playerParamsContainer, which
 * is cleared first. Pressing activate calls activateUltimatePlayer and picks one of two general
 * confirmation dialogs based on the result.
 */
package net.obvario.clupy.ui.transfer.ultimate.detail

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import app.bravito.cloopy.R
import com.jalvaren.obvario.utils.extension.setTransparentBackground
import com.jalvaren.obvario.widgets.TextViewFont
import dagger.hilt.android.AndroidEntryPoint
import net.obvario.clupy.databinding.FragmentClupyUltimatePlayerDetailBinding
import net.obvario.clupy.model.UltimateActivatablePlayerModel
import net.obvario.clupy.utils.extension.bindAvatar
import net.obvario.clupy.utils.extension.buildStatItems
import net.obvario.clupy.utils.extension.getLocalizedPostName
import net.obvario.clupy.utils.extension.getPostColorRes
import unnamed.ImageLoadRequest
import com.google.android.material.color.MaterialColors
import unnamed.appendDrawableSpan
import unnamed.appendNewline
import unnamed.appendSpace
import unnamed.dpToPx
import unnamed.enqueueImageLoad
import unnamed.getDrawableCompat
import unnamed.getNullableParcelable
import unnamed.viewBinding

@AndroidEntryPoint
class UltimatePlayerDetailDialogFragment :
    Hilt_UltimatePlayerDetailDialogFragment(R.layout.fragment_clupy_ultimate_player_detail) {
    private val binding by viewBinding(FragmentClupyUltimatePlayerDetailBinding::bind)
    override fun getHeightFraction(): Float = 0f
    
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        setTransparentBackground()
        // If the argument is missing, the method returns early and nothing below is bound,
        // including the click listener on the activate button.
        val transfer = requireArguments().getNullableParcelable<UltimateActivatablePlayerModel>("ultimate_activatable_player")
            ?: return
        
        val context = requireContext()
        val player = transfer.player
        val userTicket = transfer.userTicket

        // The button text is only the required ticket count as a plain number, for example "3".
        binding.activateButton.text = transfer.requiredTicket.toString()
        val iconUrl = userTicket?.iconUrl
        // A null userTicket or a null or empty icon URL takes the else branch and uses the fixed
        // ticket drawable.
        if (!iconUrl.isNullOrEmpty()) {
            val iconRequest = ImageLoadRequest(iconUrl)
            iconRequest.size = 20.dpToPx()
            // The error resource is the same ticket drawable used when there is no URL.
            iconRequest.errorRes = R.drawable.ic_club_ticket
            iconRequest.context = context
            // The loaded drawable is assigned to the button icon when the request delivers it.
            iconRequest.target = { icon -> binding.activateButton.icon = icon }
            enqueueImageLoad { iconRequest }
        } else {
            binding.activateButton.setIconResource(R.drawable.ic_club_ticket)
        }

        binding.playerAvatarImageView.bindAvatar(player)
        binding.playerAvatarImageView.setAvatarBackgroundColor(
            ContextCompat.getColor(context, player.post.getPostColorRes())
        )
        binding.playerNameTextView.text = player.name
        // A null post leaves the post text empty.
        binding.playerPostTextView.text = player.post?.getLocalizedPostName(context).orEmpty()
        binding.playerAgeTextView.text = StringBuilder().apply {
            append(getString(R.string.age))
            append(" : ")
            append(player.age)
        }.toString()
        
        binding.playerOverallTextView.text = buildSpannedString {
            appendDrawableSpan(
                context.getDrawableCompat(R.drawable.ic_club_player_overall)!!,
                4.dpToPx(),
                16.dpToPx()
            )
            append("${player.sumParams}")
        }
        
        // Clearing first keeps a repeated onViewReady from adding a second grid under the old one.
        binding.playerParamsContainer.removeAllViews()

        // Stat items are laid out three to a row
        var row: LinearLayout? = null
        // lastRowIndex starts at -1, so the first item opens row 0. After that, index / 3 changes
        // every third item. With five items, indexes 0–2 go to row 0 and indexes 3–4 go to row 1.
        var lastRowIndex = -1
        player.params.buildStatItems(context).forEachIndexed { index, it ->
            val rowIndex = index / 3
            if (lastRowIndex != rowIndex) {
                lastRowIndex = rowIndex
                row = LinearLayout(context).apply {
                    orientation = LinearLayout.HORIZONTAL
                    layoutParams =
                        LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    gravity = Gravity.CENTER_HORIZONTAL
                    // Cells have weight 1 out of 3, so a short last row keeps its cells a third
                    // wide each, and the row's horizontal gravity centres them.
                    weightSum = 3f
                }
                binding.playerParamsContainer.addView(row)
            }
    
            val statRow = LinearLayout(context).apply {
                // Each cell takes weight 1 of the row's width and has 4dp above and below.
                layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                    weight = 1f
                    setMargins(0, 4.dpToPx(), 0, 4.dpToPx())
                }
                gravity = Gravity.CENTER
                orientation = LinearLayout.HORIZONTAL
            }
            
            statRow.addView(ImageView(context).apply {
                setImageDrawable(it.icon)
            }, ViewGroup.MarginLayoutParams(24.dpToPx(), 24.dpToPx()).apply {
                // The icon is a fixed 24dp square with 6dp between it and the text.
                marginEnd = 6.dpToPx()
            })
    
            statRow.addView(TextViewFont(context).apply {
                    textSize = 12f
                    // The label is on the first line. The second line is a space followed by the
                    // value in bold, coloured with the theme's textColorPrimary, or black if the
                    // theme does not resolve that attribute.
                    text = buildSpannedString {
                        append(it.label)
                        appendNewline(1)
                        appendSpace(1)
                        color(MaterialColors.getColor(context, android.R.attr.textColorPrimary, Color.BLACK)) {
                            bold { append("${it.value}") }
                        }
                    }
                })
            // The ?. is needed because row is a captured var, but row is non-null here because
            // every item first passes through the row check above.
            row?.addView(statRow)
        }
    
        binding.activateButton.setOnClickListener {
            val context = requireContext()
            // Only NoUserTicket is handled separately. Every other result, whatever its type, goes
            // to the else branch and shows the generic message dialog.
            activateUltimatePlayer(transfer, context) { result ->
                when (result) {
                    is TransferResult.Activation.Failure.NoUserTicket -> {
                        // Opens an informative dialog without a header, with the no-ticket info as
                        // fine print and a single negative "got it" button with a player icon.
                        showClupyGeneralConfirmationDialog(
                            context = context,
                            showHeader = false,
                            finePrintInfo = context.getString(R.string.transfer_no_user_ticket_info_on_ultimate_dialog),
                        ) {
                            type = ClupyGeneralConfirmationType.INFORMATIVE
                            negativeButton = Button(
                                text = context.getString(R.string.got_it),
                                icon = R.drawable.ic_person_player,
                            )
                        }
                    }
                    else ->  {
                        // Shows the ultimate-failed message with only an OK positive button.
                        showClupyGeneralConfirmationDialog(
                            context = context,
                            message = context.getString(R.string.ultimate_failed_message),
                        ) {
                            positiveButton = Button(
                                text = context.getString(R.string.ok),
                            )
                        }
                    }
                }
            }
        }
    }
}
