package net.obvario.clupy.ui.transfer.ultimate.detail

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.bravito.network.util.unwrapData
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch
import net.obvario.clupy.model.UltimateActivatablePlayerModel
import net.obvario.clupy.ui.transfer.TransferViewModel
import net.obvario.clupy.ui.transfer.fetchUltimatePlayers
import unnamed.ImageLoadListener
import unnamed.ImageLoadRequest
import unnamed.Success
import unnamed.execute

/** What an activation asked from the detail dialog came to. */
sealed class TransferResult {
    sealed class Activation : TransferResult() {
        object Success : Activation()
        sealed class Failure : Activation() {
            /** The user holds no ticket, or fewer than the player needs: nothing is asked of the server. */
            object NoUserTicket : Failure()
            object Server : Failure()
        }
    }
}

/**
 * Activates [transfer]'s player with the user's tickets on the transfer screens' view model; on
 * success the ultimate players are reloaded, the club refreshed and the dialog closed, a failure
 * goes to [onFailure].
 */
fun UltimatePlayerDetailDialogFragment.activateUltimatePlayer(
    transfer: UltimateActivatablePlayerModel,
    context: Context,
    onFailure: (TransferResult) -> Unit,
) {
    val ticket = transfer.userTicket
    if (ticket == null || ticket.balance < transfer.requiredTicket) {
        onFailure(TransferResult.Activation.Failure.NoUserTicket)
        return
    }
    val entry = findNavController().getBackStackEntry("transfer")
    val viewModel = ViewModelProvider(entry, HiltViewModelFactory(context, entry))[TransferViewModel::class.java]
    viewModel.viewModelScope.launch {
        val result = execute { viewModel.clubService.activatePremiumPlayer(viewModel.myClub.clubId, transfer.playerScore) }
            .unwrapData()
        if (result is Success) {
            launch { viewModel.fetchUltimatePlayers() }
            viewModel.myClub.update()
            if (isAdded) dismiss()
        } else {
            onFailure(TransferResult.Activation.Failure.Server)
        }
    }
}

/** The error drawable of the request (its endSize). */
var ImageLoadRequest.errorRes: Int
    get() = endSize
    set(value) {
        endSize = value
    }

/** Receives the loaded drawable (through the request's listener). */
var ImageLoadRequest.target: ((Drawable) -> Unit)?
    get() = listener?.let { l -> { drawable: Drawable -> l.applyIcon(drawable) } }
    set(value) {
        listener = value?.let { ImageLoadListener { drawable -> it(drawable) } }
    }

enum class ClupyGeneralConfirmationType { DEFAULT, INFORMATIVE }

/** A button of the general confirmation dialog: its text and an optional start icon. */
class Button(val text: String, val icon: Int = 0)

class ClupyGeneralConfirmation {
    var type: ClupyGeneralConfirmationType = ClupyGeneralConfirmationType.DEFAULT
    var positiveButton: Button? = null
    var negativeButton: Button? = null
}

/**
 * Shows a message (or, without one, the fine print) with the buttons [setup] gives; the header
 * (title) is shown unless [showHeader] is false. An informative dialog only informs: any button
 * closes it.
 */
fun showClupyGeneralConfirmationDialog(
    context: Context,
    showHeader: Boolean = true,
    message: String? = null,
    finePrintInfo: String? = null,
    setup: ClupyGeneralConfirmation.() -> Unit,
) {
    val confirmation = ClupyGeneralConfirmation().apply(setup)
    val builder = MaterialAlertDialogBuilder(context)
    if (showHeader) builder.setTitle(app.bravito.cloopy.R.string.app_name)
    builder.setMessage(listOfNotNull(message, finePrintInfo).joinToString("\n\n"))
    confirmation.positiveButton?.let { button ->
        builder.setPositiveButton(button.text, null)
        if (button.icon != 0) builder.setPositiveButtonIcon(context.getDrawable(button.icon))
    }
    confirmation.negativeButton?.let { button ->
        builder.setNegativeButton(button.text, null)
        if (button.icon != 0) builder.setNegativeButtonIcon(context.getDrawable(button.icon))
    }
    builder.show()
}
