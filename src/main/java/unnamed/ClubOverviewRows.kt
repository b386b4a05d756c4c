// The club detail overview's list (ClubOverviewViewHolderFactory): its row holders and binders, the list built from the
// club (ClubOverviewClickHandler kind 0), the grid's span sizes and spacings, and the info card's follow toggle.
package unnamed

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.bravito.cloopy.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.color.MaterialColors
import com.jalvaren.obvario.widgets.CompoundRecyclerView
import java.lang.reflect.Method
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import net.obvario.clupy.databinding.ItemClubListHeaderBinding
import net.obvario.clupy.model.Achievement
import net.obvario.clupy.model.AutoTrainPlayerModel
import net.obvario.clupy.model.Chat
import net.obvario.clupy.model.ClubModel
import net.obvario.clupy.model.WallPayload
import net.obvario.clupy.ui.clubdetail.overview.ClubOverviewFragment
import net.obvario.clupy.ui.follow.MyFollowsViewModel

/** The inflater a binding's static inflate method gets: the parent's. */
object BindingReflection {
    @JvmStatic
    fun inflaterFor(method: Method, parent: ViewGroup): LayoutInflater = ViewBindingInflater.layoutInflaterFor(method, parent)
}

/** A two-argument callback (the row binders take the item, then the binding). */
interface BinaryFunction : Function2<Any?, Any?, Any?>

/** The overview's info card binder: ClubOverviewAction of kind 1. */
typealias OverviewInfoAction = ClubOverviewAction

/** The wall row's callbacks: ClubOverviewClickHandler of kind 2 (the post's menu) and 3 (open the post). */
typealias OverviewWallAction = ClubOverviewClickHandler

/** A row of one binding: [click] gets the item and the binding on a tap, [bind] shows the item (item, binding). */
class BindingItemViewHolder<B : ViewBinding>(binding: B, click: BinaryFunction?, bind: BinaryFunction?) :
    PlayerItemAdapter<B>(binding, click?.let { f -> { b: B, item: Any? -> f(item, b); Unit } }, bind?.let { f -> { b: B, item: Any? -> f(item, b); Unit } }) {

    /** The form with a default-argument mask: only the binder is given. */
    constructor(binding: B, bind: BinaryFunction?, @Suppress("UNUSED_PARAMETER") defaultsMask: Int) : this(binding, null, bind)
}

/** A clan member card's tap (kind 15): the factory's host gets the member. */
class AdapterAction(private val factory: ClubOverviewViewHolderFactory, @Suppress("unused") private val kind: Int) : BinaryFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?, binding: Any?): Any? = (factory.host as Function1<Any?, Any?>).invoke(item)
}

/** The binders that need nothing but the item and the binding: 12 a clan member card, 22 an achievement. */
class StaticAction(@Suppress("UNUSED_PARAMETER") marker: Byte, private val kind: Int) : BinaryFunction {
    override fun invoke(item: Any?, binding: Any?): Any? {
        when (kind) {
            12 -> {
                val club = item as ClubModel
                val card = binding as ItemClubClanMemberCardBinding
                card.name.text = club.name
                card.score.text = club.score.toString()
                card.avatar.loadClubLogo(club.avatar)
            }
            else -> {
                val achievement = item as Achievement
                val row = binding as ItemClubAchievementBinding
                row.titleTextView.text = achievement.title
                // The count shown with a multiplication sign, e.g. "×3".
                row.countTextView.text = "×" + achievement.count
                ImageLoadRequest(achievement.image).apply { size = ViewUtils2.dpToPx(42) }.bindTo(row.imageView)
            }
        }
        return Unit
    }
}

/** A row whose binding shows the item itself: a section header, or an auto-trained player (tapping hands [onClick] the player). */
class BindingListViewHolder(private val binding: ViewBinding, private val onClick: Function1<Any?, Any?>? = null) : BaseViewHolder(binding.root) {
    override fun bind(data: Any?) {
        when (binding) {
            is ItemClubListHeaderBinding -> {
                val header = data as ClanSectionItem
                binding.titleView.text = header.title
                binding.iconView.isVisible = header.icon is IconResource
                (header.icon as? IconResource)?.let { binding.iconView.setImageResource(it.resId) }
                binding.actionButton.isVisible = header.actionText != null
                binding.actionButton.text = header.actionText
                binding.actionButton.setOnClickListener { header.action?.invoke(it) }
            }
            is ItemAutoTrainClubPlayerBinding -> {
                val player = (data as AutoTrainPlayerModel).playerModel
                binding.nameText.text = player.name
                binding.root.setOnClickListener { onClick?.invoke(player) }
            }
        }
    }
}

/** A post on the club's wall: its title, text and sender; a tap opens it, a long tap its menu. */
class WallViewHolder(
    private val binding: ItemClubOverviewWallBinding,
    onMenu: Function1<Any?, Any?>,
    onOpen: Function1<Any?, Any?>
) : BaseViewHolder(binding.root) {
    private var chat: Chat? = null

    init {
        binding.root.setOnClickListener { chat?.let { onOpen(it) } }
        binding.root.setOnLongClickListener { chat?.let { onMenu(it) }; chat != null }
    }

    override fun bind(data: Any?) {
        val post = data as Chat
        chat = post
        binding.titleTextView.text = (post.payload as? WallPayload)?.title
        binding.bodyTextView.text = post.body
        binding.senderTextView.text = post.sender.name
    }
}

/** Adds a row of [type] showing [bean] to [items]. */
object ItemAdder {
    @JvmStatic
    fun add(items: MutableList<ShopListItem>, type: Int, bean: Any?) {
        items.add(ShopListItem(type, bean))
    }
}

object ThemeColors {
    /** The collection itself, or null when it is empty. */
    @JvmStatic
    fun firstOrNull(items: Collection<*>): Collection<*>? = items.takeIf { it.isNotEmpty() }
}

/** The wall header's action (kind 0): the form for a new wall post, sent through ClubOverviewAction kind 0. */
class ClubOverviewActionListener(private val fragment: ClubOverviewFragment, @Suppress("unused") private val kind: Int) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val context = view.context
        val title = android.widget.EditText(context).apply { hint = context.getString(R.string.club_wall_post_title_hint) }
        val text = android.widget.EditText(context).apply { hint = context.getString(R.string.club_wall_post_text_hint) }
        val form = android.widget.LinearLayout(context).apply {
            orientation = android.widget.LinearLayout.VERTICAL
            addView(title)
            addView(text)
        }
        AlertDialog.Builder(context)
            .setTitle(R.string.club_wall_title)
            .setView(form)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                ClubOverviewAction(fragment, 0).invoke(title.text.toString(), text.text.toString())
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}

/** The info card's clicks: the followers' count (kind 0) opens the club's followers, the invite view (kind 1) the club's friendly-match request. */
class ClubClickAction(private val fragment: Fragment, private val clubId: Int, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 0) fragment.findNavController().navigate("follow_list/$clubId/followers")
        if (kind == 1) fragment.findNavController().navigate("ask_friendly/$clubId")
    }
}

/** A view click that runs ClubOverviewClickHandler of [kind] with the view. */
class FragmentClickListener(private val fragment: ClubOverviewFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        ClubOverviewClickHandler(fragment, kind).invoke(v)
    }
}

/** Runs ActionFunction's body for each value (the own club's following count). */
class ActionFunction(private val binding: ItemClubOverviewInfoBinding, @Suppress("unused") private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(follows: Any?): Any? {
        binding.followingText.text = MiscUtils.formatNumberEnglish((follows as Set<*>).size)
        return Unit
    }
}

/** A menu dialog: [title], and [onAction] with the dialog when its action is chosen. */
object MenuDialogs {
    @JvmStatic
    fun show(context: Context, icon: Any?, title: String?, message: String?, action: String?, cancel: String?, onAction: Function1<Any?, Any?>, @Suppress("UNUSED_PARAMETER") defaultsMask: Int) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(action ?: context.getString(R.string.club_wall_delete)) { dialog, _ -> onAction(dialog as Dialog) }
            .setNegativeButton(cancel ?: context.getString(android.R.string.cancel), null)
            .show()
    }
}

object ColorResolver {
    @JvmStatic
    fun getColor(context: Context, attr: Int, default: Int): Int = MaterialColors.getColor(context, attr, default)
}

object ThemeUtils {
    @JvmStatic
    fun getThemeColor(context: Context, attr: Int): Int = MaterialColors.getColor(context, attr, 0)
}

/** Gaps between the cells of a section that spans several columns: [horizontal] between cells, [edge] at the sides, [bottom] below. */
class MultiSpanSectionSpacing(private val horizontal: Int, private val edge: Int, private val bottom: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: android.graphics.Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val params = view.layoutParams as? GridLayoutManager.LayoutParams ?: return
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: return
        val column = params.spanIndex
        outRect.left = if (column == 0) edge else horizontal / 2
        outRect.right = if (column + params.spanSize == spanCount) edge else horizontal / 2
        outRect.bottom = bottom
    }
}

/** Gives rows of [viewType] the [insets] in [builder]; the view type back. */
fun registerViewTypeInsets(viewType: Int, insets: ItemInsets, builder: SpacingDecorationBuilder, @Suppress("UNUSED_PARAMETER") defaultsMask: Int): Int {
    builder.addSpacing(viewType to insets)
    return viewType
}

object RecyclerViewUtils {
    /** Lets rows draw into the list's padding. */
    @JvmStatic
    fun configure(recyclerView: RecyclerView) = recyclerView.disableClipping()
}

/** The club's state on the overview list: a loaded club becomes its rows (ClubOverviewClickHandler kind 0). */
fun CompoundRecyclerView.setData(result: ClubEffectState<*>?, retry: () -> Unit) {
    setOnRetryClickListener { retry() }
    showResult(result) { club ->
        val factory = recyclerView.adapter as? ClubOverviewViewHolderFactory ?: return@showResult
        ClubOverviewClickHandler(factory.host as ClubOverviewFragment, 0).invoke(club)
    }
}

/** Follows the club at [clubId], or unfollows it when followed; true when it is followed afterwards. */
suspend fun MyFollowsViewModel.toggleFollow(clubId: Int): ClubEffectState<Boolean> = suspendCoroutine { continuation ->
    val onSuccess = { followed: Boolean -> continuation.resume(ClubEffectState(followed)) }
    val onError = { message: String? -> continuation.resume(ClubEffectState.error(message)) }
    if (follows.value.orEmpty().contains(clubId) || followedIds.contains(clubId)) unfollow(clubId, onSuccess, onError)
    else follow(clubId, onSuccess, onError)
}

/** A failed state's message. */
val ClubEffectState<*>.errorMessage: String? get() = message

/** The toggle on the follow view model a fragment holds lazily. */
suspend fun Lazy<MyFollowsViewModel>.toggleFollow(clubId: Int): ClubEffectState<Boolean> = value.toggleFollow(clubId)

/** [result] to [onError] when it failed, else to [onSuccess]. */
fun observe(result: ClubEffectState<*>, onError: Function1<Any?, Any?>, onSuccess: Function1<Any?, Any?>) {
    if (result.status == com.bravito.network.ResultState.Error) onError(result) else onSuccess(result.data)
}

/** After a follow toggle: the button's label and tint, and the followers' count. */
class FollowResultCallback(
    private val clubId: Int,
    private val club: ClubModel,
    private val fragment: ClubOverviewFragment,
    private val button: MaterialButton,
    private val binding: ItemClubOverviewInfoBinding
) : Function1<Any?, Any?> {
    override fun invoke(followed: Any?): Any? {
        club.followers = club.followers + if (followed == true) 1 else -1
        binding.followersText.text = MiscUtils.formatNumberEnglish(club.followers)
        ClubOverviewViewHolderFactory.updateFollowButton(fragment, clubId, button)
        return Unit
    }
}
