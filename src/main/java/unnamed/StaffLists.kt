// The coach and assistant lists of the management screen: their adapters, the assistants' diff, and the coach list's onboarding step.
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bravito.cloopy.R
import net.obvario.clupy.databinding.ItemClubCoachBinding
import net.obvario.clupy.model.Assistant
import net.obvario.clupy.model.CoachModel
import net.obvario.clupy.utils.extension.getStrategyName

/**
 * The coaches on offer, a row each: [label] gives the row's name, then its score and favourite
 * strategy; a tap on a row goes to [onClick] with its coach.
 */
class ItemListAdapter(
    private val onClick: (CoachModel) -> Unit,
    private val label: (CoachModel) -> String?,
) : ListAdapter<CoachModel, PlayerItemAdapter<ItemClubCoachBinding>>(object : DiffUtil.ItemCallback<CoachModel>() {
    override fun areItemsTheSame(oldItem: CoachModel, newItem: CoachModel) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: CoachModel, newItem: CoachModel) = oldItem == newItem
}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PlayerItemAdapter(
        ItemClubCoachBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        { _, item -> onClick(item as CoachModel) },
        { row, item ->
            val coach = item as CoachModel
            row.tvCoachName.text = label(coach)
            row.tvCoachScore.text = coach.score.toString()
            row.tvCoachFavStrategy.text = coach.favStrategy?.getStrategyName(row.root.context)
        },
    )

    override fun onBindViewHolder(holder: PlayerItemAdapter<ItemClubCoachBinding>, position: Int) = holder.bind(getItem(position))
}

/**
 * The assistants on offer: [rows] makes a row holder (a PlayerItemAdapter of
 * ItemClubCoachAssistantBinding) for a parent, [diff] tells which rows are the same assistant.
 */
class AssistantAdapter(
    private val rows: (ViewGroup) -> Any?,
    diff: DiffUtil.ItemCallback<Assistant>,
) : ListAdapter<Assistant, RecyclerView.ViewHolder>(diff) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = rows(parent) as RecyclerView.ViewHolder

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val assistant = getItem(position)
        @Suppress("UNCHECKED_CAST")
        val row = holder as PlayerItemAdapter<ItemClubCoachAssistantBinding>
        row.bind(assistant)
        row.binding.coachNameTextView.text = assistant.name
        row.binding.scoreTextView.text = assistant.score.toString()
        row.binding.recoveryTextView.text = assistant.formatHealthIncrease()
        // A locked assistant (not for this club's league) shows what it needs instead.
        row.binding.lockContainer.visibility = if (assistant.isPurchasable) View.GONE else View.VISIBLE
        row.binding.lockTextView.text = assistant.getLeagueRequirementText(row.binding.root.context)
    }
}

/** The assistant list's diff (kind 10): the same assistant by id, the same contents when equal. */
class DiffCallback(@Suppress("UNUSED_PARAMETER") mode: Byte, @Suppress("UNUSED_PARAMETER") kind: Int) : DiffUtil.ItemCallback<Assistant>() {
    override fun areItemsTheSame(oldItem: Assistant, newItem: Assistant) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Assistant, newItem: Assistant) = oldItem == newItem
}

/** The coach list's onboarding step: opening the list marks it seen. */
class CoachBalloonFactory(preferencesStore: PreferencesStore) : BaseBalloonFactory(preferencesStore) {
    override fun getMessage(context: Context): String = context.getString(R.string.coach_balloon_message)

    override fun getPrimaryKey(): String = "CLUB_PREF_COACH"

    override fun getSecondaryKey(): String? = null
}
