// A row of the academy inbox: the item's text, its links, and its delete button.
package net.obvario.clupy.ui.academy.inbox

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.bravito.cloopy.R
import net.obvario.clupy.model.DeeplinkAction
import unnamed.Measurement

/**
 * [onItemClick] runs when the row is clicked, [onItemDeleteClicked] with the item's id when its
 * delete button is; an action opens its link.
 */
@Composable
fun InboxItemContent(item: Measurement, onItemClick: () -> Unit, onItemDeleteClicked: (Long) -> Unit) {
    val uriHandler = LocalUriHandler.current
    Card(Modifier.fillMaxWidth().clickable(onClick = onItemClick)) {
        Column(Modifier.padding(12.dp)) {
            Text(item.body.orEmpty())
            Row {
                for (action in item.actions.orEmpty().filterIsInstance<DeeplinkAction>()) {
                    TextButton(onClick = { action.deeplink?.let { uriHandler.openUri(it) } }) {
                        Text(action.text.orEmpty())
                    }
                }
                TextButton(onClick = { onItemDeleteClicked(item.id) }) {
                    Text(stringResource(R.string.academy_inbox_delete))
                }
            }
        }
    }
}
