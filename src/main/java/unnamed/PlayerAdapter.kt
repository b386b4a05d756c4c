/*
 * Shows each player from the list given at construction as one padded TextView row: post
 * abbreviation, name and rank, separated by two spaces.
 */
package unnamed

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.obvario.clupy.model.PlayerModel
import net.obvario.clupy.utils.extension.ClupyUiHelper

/** A plain list of players, one row each: post, name and overall. */
class PlayerAdapter(private val players: List<PlayerModel>) : RecyclerView.Adapter<PlayerAdapter.Row>() {
    class Row(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row =
        Row(TextView(parent.context).apply { setPadding(8.dpToPx, 8.dpToPx, 8.dpToPx, 8.dpToPx) })

    override fun onBindViewHolder(holder: Row, position: Int) {
        val player = players[position]
        // A null post, or a null abbreviation, leaves an empty string, so the row then starts with
        // the two spaces.
        val post = player.post?.let { ClupyUiHelper.getPostAbbreviation(it) }.orEmpty()
        holder.text.text = "$post  ${player.name}  ${player.rank}"
    }

    override fun getItemCount(): Int = players.size
}
