// The sale price dialog's content: the player, its price in coins and gems, and the set and remove buttons.
package net.obvario.clupy.ui.academy.squad

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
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
import net.obvario.clupy.model.Assets
import net.obvario.clupy.model.PlayerModel

/** [onAction] takes the price typed in (empty counts as 0); [onCancel] removes the price the player has. */
@Composable
fun SetPlayerPriceContent(player: PlayerModel, onAction: (Assets) -> Unit, onCancel: () -> Unit) {
    // Kept as text rather than numbers so an empty field stays blank instead of showing 0;
    // remember keeps the typed values across recompositions.
    var coins by remember { mutableStateOf("") }
    var gems by remember { mutableStateOf("") }
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // A null name shows an empty title.
        Text(player.name.orEmpty(), style = MaterialTheme.typography.h6)
        // Every change keeps only its digits, so pasting "1,500" stores "1500" and no minus sign
        // or decimal point can get in; the Number keyboard only chooses which keyboard opens.
        TextField(coins, { coins = it.filter(Char::isDigit) }, label = { Text(stringResource(R.string.academy_offer_coins)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
        TextField(gems, { gems = it.filter(Char::isDigit) }, label = { Text(stringResource(R.string.academy_offer_gems)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
        // Each field goes through toIntOrNull: empty gives 0, and a digit string past Int range
        // such as "3000000000" also fails to parse and becomes 0, so neither count is ever
        // negative.
        Button(onClick = { onAction(Assets(coins.toIntOrNull() ?: 0, gems.toIntOrNull() ?: 0)) }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.academy_set_price))
        }
        // This button reads neither field, so whatever was typed is dropped.
        OutlinedButton(onClick = onCancel, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.academy_remove_price)) }
    }
}
