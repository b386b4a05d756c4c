// The trainable items dialog's content: the player, one row per item the coach can train, and the confirm button.
package net.obvario.clupy.ui.academy.train

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.bravito.cloopy.R
import net.obvario.clupy.model.PlayerModel
import unnamed.TrainableItem

/** [onDismiss] confirms the checked items; checking or unchecking one calls [onSelect] with its typeId. */
@Composable
fun TrainableItemsScreen(
    player: PlayerModel?,
    items: List<TrainableItem>,
    onDismiss: () -> Unit,
    onSelect: (Int, Boolean) -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // A null player shows an empty title.
        Text(player?.name.orEmpty(), style = MaterialTheme.typography.h6)
        for (item in items) {
            // The whole row is the tap target: toggleable passes the opposite of item.selected to
            // onSelect, and nothing here changes items, so a check only flips when the caller
            // supplies the updated list.
            Row(
                Modifier.fillMaxWidth().toggleable(item.selected) { onSelect(item.typeId, it) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // No click handler of its own, so taps reach the row's toggleable and onSelect is
                // called once per tap.
                Checkbox(item.selected, onCheckedChange = null)
                Text(stringResource(item.nameRes))
            }
        }
        // Only calls onDismiss; each check was already reported through onSelect.
        Button(onClick = onDismiss, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.confirm)) }
    }
}
