// The reported player's dialog content: the player's card and, by the request's status, the price to pay or to offer.
package net.obvario.clupy.ui.academy.scout

import net.obvario.clupy.ui.academy.academyPriceText
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.bravito.cloopy.R
import net.obvario.clupy.model.AcademyPurchasingPlayerStatus
import net.obvario.clupy.model.AcademyTransferPlayerRequestModel
import net.obvario.clupy.model.Assets
import unnamed.SuccessState
import unnamed.Hook

/** The dialog's content: the request the dialog was opened with, in the player's card. */
@Composable
internal fun AcademyScoutReportedPlayerDialogContent(
    viewModel: AcademyScoutReportedPlayerViewModel,
    renderPlayerCard: @Composable (AcademyTransferPlayerRequestModel, (Assets) -> Unit) -> Unit,
    onAssetsConfirmed: (Assets) -> Unit,
) {
    MaterialTheme {
        renderPlayerCard(viewModel.request, onAssetsConfirmed)
    }
}

/**
 * The request's price and its action: a final price is paid as it is; with none (or after a
 * refusal) the club offers coins and gems; an accepted request is paid, or cancelled where the
 * dialog allows it. Other statuses offer nothing.
 */
@Composable
internal fun AcademyScoutReportedPlayerContent(
    viewModel: AcademyScoutReportedPlayerViewModel,
    transferPlayerRequest: AcademyTransferPlayerRequestModel,
    onAssetsConfirmed: (Assets) -> Unit,
) {
    when (val status = transferPlayerRequest.playerStatus) {
        is AcademyPurchasingPlayerStatus.FinalPrice -> {
            val price = status.price ?: Assets(0, 0)
            Button(onClick = { onAssetsConfirmed(price) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.academy_buy_player, price.academyPriceText()))
            }
        }
        is AcademyPurchasingPlayerStatus.NoFinalPrice, is AcademyPurchasingPlayerStatus.RequestRejected -> {
            var coins by remember { mutableStateOf("") }
            var gems by remember { mutableStateOf("") }
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedTextField(coins, { coins = it.filter(Char::isDigit) }, Modifier.weight(1f),
                        label = { Text(stringResource(R.string.academy_offer_coins)) },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
                    OutlinedTextField(gems, { gems = it.filter(Char::isDigit) }, Modifier.weight(1f),
                        label = { Text(stringResource(R.string.academy_offer_gems)) },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
                }
                Button(
                    onClick = { onAssetsConfirmed(Assets(coins.toIntOrNull() ?: 0, gems.toIntOrNull() ?: 0)) },
                    enabled = coins.isNotEmpty() || gems.isNotEmpty(),
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(stringResource(R.string.academy_request_player))
                }
            }
        }
        is AcademyPurchasingPlayerStatus.RequestAccepted -> {
            val price = status.requestedPrice ?: Assets(0, 0)
            Button(onClick = { onAssetsConfirmed(price) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.academy_buy_player, price.academyPriceText()))
            }
        }
        else -> Unit
    }
}

/** Whether the request went through. */
internal fun Hook.isSuccess(): Boolean = this is SuccessState<*>
