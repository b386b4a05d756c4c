// The my-clan list's rows (ClubDetailsAdapter's holders), the items MyClanFragmentAction builds and
// the small dialog and navigation helpers the my-clan page's Java parts name.
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.bravito.cloopy.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.slider.Slider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import net.obvario.clupy.databinding.ItemClubHorizontalListCardBinding
import net.obvario.clupy.databinding.ItemClubListHeaderBinding
import net.obvario.clupy.model.Achievement
import net.obvario.clupy.model.Assets
import net.obvario.clupy.model.Clan
import net.obvario.clupy.model.ClanFacility
import net.obvario.clupy.model.ClanMember
import net.obvario.clupy.model.ClanMemberRole
import net.obvario.clupy.model.Chat
import net.obvario.clupy.model.Currency
import net.obvario.clupy.model.WallPayload
import net.obvario.clupy.model.InboxMessage
import net.obvario.clupy.ui.clan.myclan.MyClanFragment
import net.obvario.clupy.utils.extension.ClupyUiHelper
import net.obvario.clupy.utils.extension.clupyViewable
import net.obvario.clupy.utils.extension.getFacilityName

/** Adds a row of [type] showing [bean] to a list the adapter will get. */
object AdapterItems {
    @JvmStatic
    fun add(items: MutableList<Any?>, type: Int, bean: Any?) {
        items.add(ShopListItem(type, bean))
    }
}

/** An empty list counts as none. */
object CollectionUtils {
    @JvmStatic
    fun nullIfEmpty(items: Collection<*>?): Collection<*>? = items?.takeIf { it.isNotEmpty() }
}

/** A drawable from the app's resources. */
data class ResourceImage(val resId: Int)

/** A list section's header: its title and icon, and an optional action button. */
data class SectionHeader(
    val title: String,
    val icon: ResourceImage?,
    val actionText: String? = null,
    val action: Function0<*>? = null,
    val tag: Any? = null,
) {
    /** The form the Java callers use; the last number marks the arguments left to their defaults. */
    constructor(title: String, icon: ResourceImage?, actionText: String?, action: Function0<*>?, tag: Any?, defaults: Int) :
        this(title, icon, actionText, action, tag)
}

/** The nav controller of a fragment's host. */
object FragmentNavigation {
    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}

/** The section headers' actions of the my-clan page: 2 opens the clan's cups. */
class MyClanSectionAction(private val fragment: MyClanFragment, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            2 -> FragmentNavigation.findNavController(fragment).navigate("clan/" + fragment.viewModel.session.getClanId() + "/cup")
        }
    }
}

/** An action bound to a screen and a value: 6 opens the chat of the clan (its topic "cloopyc" + id). */
class BoundAction(private val kind: Int, private val fragment: Fragment, private val value: Any?) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            6 -> FragmentNavigation.findNavController(fragment).navigate("chat/cloopyc" + (value as Clan).id)
        }
    }
}

/** The dialog's settings before it is made: its content view. */
class DialogParams {
    @JvmField
    var view: View? = null
}

/** Makes a dialog of the content view set in [params]; create shows it. */
open class DialogBuilder(private val context: Context) {
    @JvmField
    val params: Any = DialogParams()

    fun create(): PopupContainer {
        val dialog = MaterialAlertDialogBuilder(context).setView((params as DialogParams).view).create()
        dialog.show()
        return PopupContainer(dialog)
    }
}

/** The app's styled (Material) dialog builder. */
class StyledDialogBuilder(context: Context) : DialogBuilder(context)

/** A shown dialog. */
class PopupContainer(@JvmField val dialog: AlertDialog) : DialogInterface by dialog

/** A dialog button: closes the dialog, then runs [action] (if any) with it. */
class DismissClickListener(private val dialog: PopupContainer, private val action: Function1<Any?, Any?>?) : View.OnClickListener {
    /** A button that only closes the dialog (the kind tells its callers apart). */
    constructor(dialog: PopupContainer, @Suppress("UNUSED_PARAMETER") kind: Int) : this(dialog, null)

    override fun onClick(view: View) {
        dialog.dismiss()
        action?.invoke(dialog)
    }
}

/** A card drawn flat inside a list. */
object CardViewUtils {
    @JvmStatic
    fun resetCorners(card: MaterialCardView) {
        card.radius = 0f
    }
}

/** A click that runs a callback; the kind only tells the callers apart. */
class DispatchingClickListener(@Suppress("unused") private val kind: Int, private val action: Function0<Any?>) : View.OnClickListener {
    override fun onClick(view: View) {
        action.invoke()
    }
}

/** A row with nothing to bind. */
class StaticViewHolder(view: View) : BaseViewHolder(view) {
    override fun bind(data: Any?) = Unit
}

/** What a member gave: coins and gems, each after its donation icon, an amount of 0 left out (ChatHolder case 5). */
private fun donation(given: Assets?, context: Context): CharSequence {
    val text = SpannableStringBuilder()
    val coins = given?.coins ?: 0
    val gems = given?.gems ?: 0
    if (coins > 0) {
        SpanUtils.appendDrawableSpan(text, ContextCompat.getDrawable(context, R.drawable.ic_club_coin_donation)!!, ViewUtils2.dpToPx(2), ViewUtils2.dpToPx(16))
        text.append(MiscUtils.formatNumberEnglish(coins))
    }
    if (gems > 0) {
        if (coins > 0) text.append("     ")
        SpanUtils.appendDrawableSpan(text, ContextCompat.getDrawable(context, R.drawable.ic_club_gem_donation)!!, ViewUtils2.dpToPx(2), ViewUtils2.dpToPx(16))
        text.append(MiscUtils.formatNumberEnglish(gems))
    }
    return text
}

/** A clan's coins and gems, each with its icon, both shown even at 0. */
private fun clanBalance(balance: Assets?, context: Context): CharSequence {
    val text = SpannableStringBuilder(MiscUtils.formatNumberEnglish(balance?.coins ?: 0))
    SpanUtils.appendDrawableSpan(text, ClupyUiHelper.getCurrencyIcon(Currency.COIN, context), ViewUtils2.dpToPx(2), ViewUtils2.dpToPx(18))
    text.append(" ").append(MiscUtils.formatNumberEnglish(balance?.gems ?: 0))
    SpanUtils.appendDrawableSpan(text, ClupyUiHelper.getCurrencyIcon(Currency.GEM, context), ViewUtils2.dpToPx(2), ViewUtils2.dpToPx(18))
    return text
}

/**
 * The my-clan rows with plain views: the clan's card (its buttons: leave, settings, promote,
 * donate), a member (tap: its club; the actions button or a long tap: its menu), a section header,
 * a facility in short.
 */
class ClubItemViewHolder private constructor(
    val binding: ViewBinding,
    private val onClick: Function1<Any?, Any?>? = null,
    private val onLongClick: Function1<Any?, Any?>? = null,
) : BaseViewHolder(binding.root) {
    private var item: Any? = null

    constructor(
        binding: ItemClubClanInfoCardBinding, onLeave: Function0<Any?>, onSettings: Function0<Any?>,
        onDonate: Function0<Any?>, onPromote: Function1<Any?, Any?>
    ) : this(binding) {
        binding.logoutButton.setOnClickListener { onLeave() }
        binding.settingsButton.setOnClickListener { onSettings() }
        binding.includeDonation.button.setOnClickListener { onDonate() }
        binding.promoteButton.setOnClickListener { item?.let(onPromote) }
    }

    constructor(binding: ItemClubClanMemberBinding, onClick: Function1<Any?, Any?>, onMenu: Function1<Any?, Any?>) :
        this(binding as ViewBinding, onClick, onMenu) {
        binding.root.setOnClickListener { item?.let(onClick) }
        binding.root.setOnLongClickListener { item?.let(onMenu); true }
        binding.actionsButton.setOnClickListener { item?.let(onMenu) }
    }

    constructor(binding: ItemClubListHeaderBinding) : this(binding as ViewBinding)

    constructor(binding: ItemClubClanFacilitySummarizedBinding) : this(binding as ViewBinding)

    /** A post on a followed club's wall (the followings wall). */
    constructor(binding: ItemClubFollowingsWallBinding) : this(binding as ViewBinding)

    override fun bind(data: Any?) {
        item = data
        when (binding) {
            // As the first commit's info card (ChatHolder case 4): settings for an admin, the clan's
            // balance (0 for none) beside the donate button, the promote star by the promotion.
            is ItemClubClanInfoCardBinding -> {
                val clan = data as Clan
                ClanHeaders.bindClanHeader(binding.includeInfoCard, clan)
                binding.settingsButton.isVisible = clan.isAdmin
                binding.includeDonation.textView.text = clanBalance(clan.balance, binding.root.context)
                val promoted = clan.promotion?.isPromoted
                binding.promoteButton.isVisible = promoted != null
                if (promoted != null) binding.promoteButton.setImageResource(if (promoted) R.drawable.ic_club_star_fill else R.drawable.ic_club_star_outline)
            }
            is ItemClubClanMemberBinding -> {
                val member = data as ClanMember
                binding.nameText.text = member.club.name
                val context = binding.root.context
                binding.scoreText.text = context.getString(R.string.clan_header_score, member.club.score)
                binding.activityText.text = context.getString(R.string.clan_header_activeness, member.activityScore)
                binding.donationText.text = donation(member.donation, context)
                binding.roleText.text = context.getString(when (member.role) {
                    ClanMemberRole.Admin -> R.string.clan_role_admin
                    ClanMemberRole.Moderator -> R.string.clan_role_moderator
                    else -> R.string.clan_role_member
                })
                binding.avatarView.loadClubLogo(member.club.avatar)
                binding.actionsButton.visibility = if (member.isShowActions) View.VISIBLE else View.GONE
            }
            is ItemClubFollowingsWallBinding -> {
                val post = data as Chat
                binding.senderTextView.text = post.sender.name
                binding.titleTextView.text = (post.payload as? WallPayload)?.title
                binding.bodyTextView.text = post.body
            }
            is ItemClubListHeaderBinding -> {
                val header = data as SectionHeader
                binding.titleView.text = header.title
                header.icon?.let { binding.iconView.setImageResource(it.resId) }
                binding.actionButton.visibility = if (header.action != null) View.VISIBLE else View.GONE
                binding.actionButton.text = header.actionText
                binding.actionButton.setOnClickListener { header.action?.invoke() }
            }
            is ItemClubClanFacilitySummarizedBinding -> {
                val facility = data as ClanFacility
                binding.nameTextView.text = facility.getFacilityName(binding.root.context)
                binding.statusTextView.text = binding.root.context.getString(R.string.clan_facility_level, facility.level)
            }
        }
    }
}

/**
 * A clan facility, bound as the first commit's facility row (ClubItemHolder, out of the build)
 * binds it: a tap opens its detail; its button, shown for a locked facility (built at level 1,
 * else at its top level) and for a completed one, goes to [onLocked] or upgrades it ([onUpgrade]).
 */
class FacilityHolder(
    val binding: ItemClubClanFacilityBinding,
    onClick: Function1<Any?, Any?>,
    onUpgrade: Function1<Any?, Any?>,
    onLocked: Function1<Any?, Any?>,
) : BaseViewHolder(binding.root) {
    private var facility: ClanFacility? = null

    init {
        binding.root.setOnClickListener { facility?.let(onClick) }
        binding.btnAction.setOnClickListener { facility?.let { if (it.isMaxLevel()) onLocked(it) else onUpgrade(it) } }
    }

    override fun bind(data: Any?) {
        val item = data as ClanFacility
        facility = item
        val context = binding.root.context
        binding.title.text = context.getString(R.string.clan_facility_name_level, item.getFacilityName(context), item.level)
        binding.level.text = item.level.toString()
        // The progress is a percent (complete at 100).
        binding.progress.progress = item.progress.toInt()
        binding.subtitle.text = item.imageUrl
        binding.btnAction.isVisible = item.isMaxLevel() || item.isCompleted
        binding.btnAction.text = if (item.isMaxLevel()) context.getString(if (item.level == 1) R.string.build else R.string.max_level)
            else context.getString(R.string.n_star_upgrade, item.level + 1)
        binding.cost.text = if (item.isMaxLevel()) item.upkeep.clupyViewable(context, " ") else if (item.isCompleted) item.cost.clupyViewable(context, " ") else ""
        binding.lock.isVisible = !item.isMaxLevel() && !item.isCompleted && item.hasNextLevel()
    }
}

/** A clan chat message or notice (kind 1 for notices): who sent it and what. */
class ChatMessageHolder(val binding: ItemClubChatBinding, @Suppress("unused") private val kind: Int) : BaseViewHolder(binding.root) {
    override fun bind(data: Any?) {
        val message = data as InboxMessage
        binding.chatSender.text = message.sender?.name.orEmpty()
        binding.chatBody.text = message.body
    }
}

/** A club's request to join the clan: tap accepts it, a long tap rejects it. */
class JoinRequestHolder(
    val binding: ItemClubChatBinding,
    onAccept: Function1<Any?, Any?>,
    onReject: Function1<Any?, Any?>,
) : BaseViewHolder(binding.root) {
    private var message: InboxMessage? = null

    init {
        binding.root.setOnClickListener { message?.let(onAccept) }
        binding.root.setOnLongClickListener { message?.let(onReject); true }
    }

    override fun bind(data: Any?) {
        val item = data as InboxMessage
        message = item
        binding.chatSender.text = item.sender?.name.orEmpty()
        binding.chatBody.text = item.body
    }
}

/** A row of the clan's cups or medals, side by side; a cup's tap goes to [onItemClick]. */
class ClubListViewHolder(
    val binding: ItemClubHorizontalListCardBinding,
    @Suppress("unused") private val header: Any?,
    private val onItemClick: Function1<Any?, Any?>?,
    @Suppress("unused") defaults: Int,
) : BaseViewHolder(binding.root) {
    override fun bind(data: Any?) {
        val items = (data as List<*>).filterNotNull()
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = items.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(16, 16, 16, 16) }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = items[position]
                (holder.itemView as TextView).text = if (item is Achievement) "${item.title} ×${item.count}" else (item as ClanCupArgs).name
                holder.itemView.setOnClickListener { onItemClick?.invoke(item) }
            }
        }
    }
}

/** The clan cups row's tap: opens the cup, through the adapter's cup callback. */
class OwnerLambda(private val adapter: ClubDetailsAdapter, @Suppress("unused") private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = adapter.onMoreClick.invoke(item)
}

/** A tap that does nothing (the medals row). */
class IndexedLambda(@Suppress("unused") private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = Unit
}

/** The clan cups' opening: a cup opens the clan's cups page. */
object ClanCupNavigator {
    @JvmStatic
    fun navigateToCup(navController: NavController, clanId: Long, @Suppress("UNUSED_PARAMETER") cup: ClanCupArgs) {
        navController.navigate("clan/$clanId/cup")
    }
}

/** The donation sliders: from 0 to [max], in whole steps. */
object DimensionUnits {
    @JvmStatic
    fun setupSlider(slider: Slider, max: Int, listener: Slider.OnChangeListener) {
        slider.valueFrom = 0f
        slider.valueTo = max.toFloat()
        slider.stepSize = 1f
        slider.value = 0f
        slider.addOnChangeListener(listener)
    }
}

/** A donation slider's label shows the amount chosen: kind 2 of gems, 3 of coins. */
class SliderValueListener(
    private val binding: IncludeDonationSliderBinding,
    private val context: Context,
    private val kind: Int,
) : Slider.OnChangeListener {
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        val label = context.getString(if (kind == 2) R.string.clan_donation_gems else R.string.clan_donation_coins)
        binding.labelTextView.text = "$label: ${value.toInt()}"
    }
}

/** The donation dialog's submit: donates the gems and coins the sliders hold, and closes the dialog. */
class ItemClickListener(
    private val dialog: PopupContainer,
    private val donate: Function2<Any?, Any?, Any?>,
    private val binding: FragmentClubClanDonationDialogBinding,
    @Suppress("unused") private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        donate(binding.gemSlider.slider.value.toInt(), binding.coinSlider.slider.value.toInt())
        dialog.dismiss()
    }
}
