/*
 * A RecyclerView adapter for inbox messages. Each message subclass maps to a view type, and each
 * view type gets a holder built on the same chat item binding but wired with different callbacks.
 * Binding casts the holder to BaseChatHolder and passes it the message at that position in the
 * differ's current list. Lists arrive through submit, and onRetryClicked redraws a single row
 * found by message id.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

import com.jalvaren.obvario.controller.exception.InvalidItemTypeException

import ir.dorravo.sentry.f_2

import net.obvario.clupy.model.Chat
import net.obvario.clupy.model.ClanJoinRequest
import net.obvario.clupy.model.FriendlyMatchRequest
import net.obvario.clupy.model.InboxMessage
import net.obvario.clupy.model.InfoMessage

/**
 * The four callbacks are only passed into holders. Approve and reject go to friendly match request
 * rows, the profile callback to chat and clan join rows, and retry to clan join rows.
 */
class InboxMessageAdapter(
    val onApproveRequestClicked: (InboxMessage) -> Unit,
    val onRejectRequestClicked: (InboxMessage) -> Unit,
    val userProfileClicked: (InboxMessage) -> Unit,
    val retryClick: (InboxMessage) -> Unit
) : ShopListAdapter<InboxMessage>(InboxMessageDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        // A null entry or an unknown subclass falls to else. There f_2.a() is called and 0 is
        // returned, and onCreateViewHolder then rejects 0 with InvalidItemTypeException.
        return when (differ.currentList[position] as InboxMessage?) {
            is FriendlyMatchRequest -> TYPE_REQUEST_CHAT
            is InfoMessage -> TYPE_INFO_CHAT
            is Chat -> TYPE_MESSAGE_CHAT
            is ClanJoinRequest -> TYPE_CLUB_CHAT

            else -> {
                f_2.a()
                0
            }
        }
    }

    /**
     * The holder must be a BaseChatHolder; a holder of any other type makes the cast throw.
     */
    override fun onBindViewHolder(holder: PlayerItemAdapter<*>, position: Int) {
        (holder as BaseChatHolder).bind(differ.currentList[position])
    }

    // Each binding is inflated through its static inflate method, looked up by reflection.
    override fun onCreateViewHolder(
        group: ViewGroup,
        viewType: Int
    ): PlayerItemAdapter<*> = when (viewType) {
        // Info rows get a ClubInfoHolder with 1 and no callbacks, while chat rows below get one
        // with 0 and the profile callback.
        TYPE_INFO_CHAT  -> {
            val method = ItemClubChatBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            (method.invoke(null, BindingInflaters.inflaterFor(method, group), group, false) as ItemClubChatBinding)
                .let { binding ->
                    ClubInfoHolder(binding, 1)
                }
        }
        TYPE_REQUEST_CHAT  -> {
            val method = ItemClubChatBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            (method.invoke(null, BindingInflaters.inflaterFor(method, group), group, false) as ItemClubChatBinding)
                .let { binding ->
                    ClubChatHolder(binding, onApproveRequestClicked, onRejectRequestClicked)
                }
        }
        TYPE_MESSAGE_CHAT -> {
            val method = ItemClubChatBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            (method.invoke(null, BindingInflaters.inflaterFor(method, group), group, false) as ItemClubChatBinding)
                .let { binding ->
                    ClubInfoHolder(binding, 0, userProfileClicked)
                }
        }
        // Clan join rows reuse ClubChatHolder, but with the profile and retry callbacks in place
        // of approve and reject.
        TYPE_CLUB_CHAT -> {
            val method = ItemClubChatBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            (method.invoke(null, BindingInflaters.inflaterFor(method, group), group, false) as ItemClubChatBinding)
                .let { binding ->
                    ClubChatHolder(binding, userProfileClicked, retryClick)
                }
        }

        else -> throw InvalidItemTypeException(viewType)
    }

    /** Set once a message was sent (its echo then arrives over the websocket). */
    var usedWebsocket = false

    /**
     * A non-list value fails the cast. The element types are not checked.
     */
    @Suppress("UNCHECKED_CAST")
    fun submit(list: Any?) = submitList(list as List<InboxMessage>?)

    /** Rebinds [message]'s row while it is sent again. */
    fun onRetryClicked(message: InboxMessage) {
        // Rows are matched by id rather than by equality, so a changed copy of the message still
        // finds its row. A message that is not in the list gives -1 and is ignored.
        val position = differ.currentList.indexOfFirst { it.id == message.id }
        if (position >= 0) notifyItemChanged(position)
    }

    /**
     * Values 1 to 4 are the view types returned by getItemViewType. 0 is left for the
     * unknown-message path.
     */
    internal companion object {
        const val TYPE_REQUEST_CHAT = 2

        const val TYPE_INFO_CHAT = 1

        const val TYPE_MESSAGE_CHAT = 3

        const val TYPE_CLUB_CHAT = 4
    }
}
