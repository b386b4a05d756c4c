// The auto-train dialog's list of players (PlayerAutoTrainDialog): one row per player the auto training covers.
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.bravito.cloopy.R
import net.obvario.clupy.model.AutoTrainPlayerModel
import net.obvario.clupy.model.PlayerModel

/** Rows of auto-trained players (kind 1: the auto-train dialog's); tapping a row hands its player on. */
class ClubOverviewViewHolderFactory(
    private val onPlayerClicked: (PlayerModel) -> Unit,
    private val kind: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<AutoTrainPlayerModel> = emptyList()

    fun submit(list: List<AutoTrainPlayerModel>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        Row(LayoutInflater.from(parent.context).inflate(R.layout.item_auto_train_club_player, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as Row).bind(items[position])
    }

    inner class Row(itemView: View) : ChatViewModel(itemView) {
        override fun bind(data: Any?) {
            val item = data as AutoTrainPlayerModel
            itemView.findViewById<TextView>(R.id.nameText)!!.text = item.playerModel.name
            itemView.setOnClickListener { onPlayerClicked(item.playerModel) }
        }
    }
}
