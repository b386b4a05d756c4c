// The missions dialog's list: its listener types, row holders (season progress, section title, mission cards), dividers and submit.
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.bravito.cloopy.R
import net.obvario.clupy.databinding.ItemClubActionMissionCardBinding
import net.obvario.clupy.databinding.ItemClubMissionCardBinding
import net.obvario.clupy.databinding.ItemMissionSectionHeaderBinding
import net.obvario.clupy.databinding.ItemMissionSeasonHeaderBinding
import net.obvario.clupy.model.ActionMission
import net.obvario.clupy.model.MissionStatus
import net.obvario.clupy.model.SeasonMilestone
import net.obvario.clupy.model.StandardMission

/** A row's listener: it gets the row's item (a mission, or a milestone). */
typealias Callback = Function1<Nothing, Unit>

/** The season row's reward-info listener. */
typealias SectionHeadClickListener = () -> Unit

/** The missions dialog's list adapter: the view holder factory of the mission rows. */
typealias MissionsListAdapter = MissionViewHolderFactory

@Suppress("UNCHECKED_CAST")
private fun <T> Callback.call(item: T) = (this as (T) -> Unit)(item)

/** Shows [items], then runs [done] once the list shows them. */
fun BaseViewHolderFactory.submit(items: List<ShopListItem>?, done: () -> Unit) = submitList(items) { done() }

/** The season's progress: the amount reached, its milestones (a tap opens or redeems one) and the rewards' info. */
class BindingViewHolder(
    private val binding: ItemMissionSeasonHeaderBinding,
    private val onMilestone: Callback,
    private val onRewardInfo: SectionHeadClickListener,
) : BaseViewHolder(binding.root) {
    init {
        binding.rewardInfoButton.setOnClickListener { onRewardInfo() }
    }

    override fun bind(data: Any?) {
        val season = data as SeasonProgress
        binding.progressTextView.text = binding.root.context.getString(R.string.mission_progress, season.currentAmount, season.maxAmount)
        binding.milestonesContainer.removeAllViews()
        for (milestone in season.milestones.orEmpty()) {
            val step = com.google.android.material.button.MaterialButton(binding.root.context)
            step.text = binding.root.context.getString(R.string.mission_milestone, milestone.requiredAmount)
            step.setOnClickListener { onMilestone.call<SeasonMilestone>(milestone) }
            binding.milestonesContainer.addView(step)
        }
    }
}

/** A section's title. */
class SectionHeadViewHolder(private val binding: ItemMissionSectionHeaderBinding) : BaseViewHolder(binding.root) {
    override fun bind(data: Any?) {
        binding.titleTextView.text = (data as MissionSection).title
    }
}

/** A mission's card: its title and progress; its button claims the reward (or, for an action mission, goes to do it). */
class MissionViewHolder private constructor(
    root: View,
    private val title: android.widget.TextView,
    private val progress: android.widget.TextView,
    private val button: android.widget.Button,
    private val listener: Callback,
) : BaseViewHolder(root) {
    constructor(binding: ItemClubMissionCardBinding, listener: Callback) :
        this(binding.root, binding.titleTextView, binding.progressTextView, binding.actionButton, listener)

    constructor(binding: ItemClubActionMissionCardBinding, listener: Callback) :
        this(binding.root, binding.titleTextView, binding.progressTextView, binding.actionButton, listener)

    private var item: Any? = null

    init {
        button.setOnClickListener { item?.let { listener.call(it) } }
    }

    override fun bind(data: Any?) {
        item = data
        val context = itemView.context
        val (name, done, max, status) = when (data) {
            is StandardMission -> Quad(data.title, data.progress, data.max, data.status)
            is ActionMission -> Quad(data.title, data.progress, data.max, data.status)
            else -> return
        }
        title.text = name
        progress.text = context.getString(R.string.mission_progress, done, max)
        button.setText(if (status == MissionStatus.CLAIMABLE) R.string.mission_claim else R.string.mission_go)
        button.isEnabled = status == MissionStatus.CLAIMABLE || (status == MissionStatus.IN_PROGRESS && data is ActionMission)
    }

    private data class Quad(val title: String?, val done: Int, val max: Int, val status: MissionStatus?)
}

/** The rows a missions list divider goes above: season and section rows ([kind] 0) or mission cards (1). */
fun TitledItem(recyclerView: RecyclerView, kind: Int): (View) -> Boolean = { view ->
    val position = recyclerView.getChildAdapterPosition(view)
    val adapter = recyclerView.adapter
    if (position <= 0 || adapter == null) false
    else if (kind == 0) adapter.getItemViewType(position) <= 2 else adapter.getItemViewType(position) >= 3
}

/** Puts [size] pixels of [fillColor] above each row [filter] accepts. */
class MissionsDividerItemDecoration(fillColor: Int, private val size: Int, private val filter: (View) -> Boolean) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { color = fillColor }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (filter(view)) outRect.top = size
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (filter(child)) canvas.drawRect(child.left.toFloat(), (child.top - size).toFloat(), child.right.toFloat(), child.top.toFloat(), paint)
        }
    }
}

fun RecyclerView.disableDefaultItemAnimation() {
    itemAnimator = null
}
