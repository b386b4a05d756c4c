// The clan detail sheet's helpers: its list's callbacks and layout, the clan header, the join
// dialog's send button and the toasts its callback shows.
package unnamed

import android.content.Context
import app.bravito.cloopy.R
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import net.obvario.clupy.model.Clan
import net.obvario.clupy.widget.ClanAvatarView.Companion.loadClanAvatar
import units.dpToPx

/** A detail-list callback with nothing to do: another clan's sheet shows no card, chat or cups. */
class DetailsAdapterListener(@Suppress("unused") private val kind: Int) : Function0<Unit> {
    override fun invoke() = Unit
}

/** A detail-list item callback with nothing to do (see DetailsAdapterListener). */
class DetailsAdapterCallback(@Suppress("unused") private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(item: Any?) = Unit
}

/** The detail list's spacing: 8dp around each row. */
fun createItemDecoration(@Suppress("UNUSED_PARAMETER") context: Context): RecyclerView.ItemDecoration =
    object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val space = 8.dpToPx()
            outRect.set(space, space, space, space)
        }
    }

/** A clan's header card: name, score, activity, minimum score, avatar. */
object ClanHeaders {
    @JvmStatic
    fun bindClanHeader(header: ClanHeaderBinding, clan: Clan) {
        val context = header.root.context
        header.nameTextView.text = clan.name
        header.scoreTextView.text = context.getString(R.string.clan_header_score, clan.score)
        header.activenessTextView.text = context.getString(R.string.clan_header_activeness, clan.activenessScore)
        header.minScoreTextView.text = context.getString(R.string.clan_min_score, clan.minScore.toString())
        header.logoImageView.loadClanAvatar(clan.avatar)
    }
}

/** Toasts in the club's toast layout. */
object UiExtensions {
    @JvmStatic
    fun inflate(context: Context, layout: Int, root: ViewGroup?): View = ViewUtils.inflateView(context, layout, root)

    @JvmStatic
    fun makeToast(textView: TextView, message: String, context: Context, view: View, duration: Int): Toast =
        ViewUtils.buildToast(textView, message, context, view, duration)
}

/** The join dialog's send: sends the typed message (kind 10), then closes the dialog. */
class SharedClickListener(
    private val send: Function1<Any?, Any?>,
    private val binding: FragmentClubClanJoinRequestBinding,
    private val dialog: PopupContainer,
    @Suppress("unused") private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        send(binding.editText.text?.toString().orEmpty())
        dialog.dismiss()
    }
}
