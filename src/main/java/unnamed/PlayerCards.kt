// A player's card in Compose: the player's name and position over the content the screen adds.
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.obvario.clupy.model.PlayerModel

/**
 * The card of [player] with [content] under it. The three flags say which of the player's details
 * the card shows besides the name: the post, the age and the sum of its powers.
 */
@Composable
fun PlayerCard(player: PlayerModel, showPosition: Boolean, showAge: Boolean, showOverall: Boolean, content: @Composable () -> Unit) {
    Card(Modifier.fillMaxWidth().padding(16.dp)) {
        Column(Modifier.padding(16.dp)) {
            Text(player.name.orEmpty(), style = MaterialTheme.typography.h6)
            val details = listOfNotNull(
                player.post?.toString()?.takeIf { showPosition },
                player.age.takeIf { showAge }?.toString(),
                player.sumParams.takeIf { showOverall }?.toString(),
            )
            if (details.isNotEmpty()) Text(details.joinToString(" · "))
            content()
        }
    }
}
