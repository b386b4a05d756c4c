// The club search's pieces: the clubs found in a grid (adapter, its diff and row factory) and its header item.
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import net.obvario.clupy.databinding.IncludeClubWallHeaderBinding

/** A club as the club search names it. */
typealias ClubModel = net.obvario.clupy.model.ClubModel

/** A section's header: its title and icon, and an action button's label and click (none without a label). */
data class ClanSectionItem(
    val title: CharSequence?,
    val icon: IconFactory?,
    val actionText: CharSequence? = null,
    val action: ((View) -> Unit)? = null
) {
    /** The form with a default-argument mask (the last but one argument unused). */
    constructor(title: CharSequence?, icon: IconFactory?, actionText: CharSequence?, action: ((View) -> Unit)?, @Suppress("UNUSED_PARAMETER") extra: Any?, @Suppress("UNUSED_PARAMETER") defaultsMask: Int) :
        this(title, icon, actionText, action)
}

/** Shows [item] in a section header. */
infix fun IncludeClubWallHeaderBinding.bindButton(item: ClanSectionItem) {
    titleTextView.text = item.title
    (item.icon as? IconResource)?.let { iconImageView.setImageResource(it.resId) }
}

/** The icon of a drawable resource. */
fun IconFactory.Companion.fromResource(@DrawableRes resId: Int): IconFactory = IconResource(resId)

/** A request's state on the button that started it (as bindResult): off while it runs, the data to [onSuccess], an error shown. */
fun <T> View.showResult(result: ClubEffectState<T>?, onSuccess: (T) -> Unit) = bindResult(result, onSuccess)

/** Clubs are the same club by id, and show the same when equal. */
class ClubDiffCallback : DiffUtil.ItemCallback<ClubModel>() {
    override fun areItemsTheSame(oldItem: ClubModel, newItem: ClubModel) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ClubModel, newItem: ClubModel) = oldItem == newItem
}

/** A club's card: its name and league; a tap opens the club (as a follow list's row does, BoundLambda kind 18). */
class ClubViewHolderFactory {
    fun create(parent: ViewGroup): PlayerItemAdapter<ItemClupyClubCardBinding> =
        PlayerItemAdapter(ItemClupyClubCardBinding.inflate(LayoutInflater.from(parent.context), parent, false), { card, item -> BoundLambda(parent, 18)(item, card) }) { card, item ->
            val club = item as ClubModel
            card.clubNameTextView.text = club.name
            card.clubLevelTextView.text = club.league?.name
        }
}

/** The clubs found, a card each. */
class ClubAdapter(diff: DiffUtil.ItemCallback<ClubModel>, private val factory: ClubViewHolderFactory) :
    ListAdapter<ClubModel, PlayerItemAdapter<ItemClupyClubCardBinding>>(diff) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = factory.create(parent)

    override fun onBindViewHolder(holder: PlayerItemAdapter<ItemClupyClubCardBinding>, position: Int) = holder.bind(getItem(position))
}
