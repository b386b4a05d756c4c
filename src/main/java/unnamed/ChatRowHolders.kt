package unnamed

import app.bravito.cloopy.R
import net.obvario.clupy.model.Chat
import net.obvario.clupy.model.InboxMessage
import net.obvario.clupy.ui.chat.ChatMessageNode

// The chat list's rows (InboxMessageAdapter): each shows one message's sender and text in an ItemClubChatBinding.

/** A chat row: shows the message's sender and text, and tags its view with the message's node. */
abstract class BaseChatHolder(binding: ItemClubChatBinding) : PlayerItemAdapter<ItemClubChatBinding>(binding) {
    override fun bind(data: Any?) {
        super.bind(data)
        val message = data as? InboxMessage ?: return
        binding.root.tag = ChatMessageNode(message)
        binding.chatSender.text = message.sender?.name
        // A blocked sender's message shows that it was blocked instead of its text.
        binding.chatBody.text = if ((message as? Chat)?.isBlocked == true) itemView.context.getString(R.string.chat_message_blocked) else message.body
    }
}

/** An info (kind 1) or plain message (kind 0) row; a tap on a message's sender runs [onSenderClick] with the message. */
class ClubInfoHolder(
    binding: ItemClubChatBinding,
    @JvmField val kind: Int,
    onSenderClick: ((InboxMessage) -> Unit)? = null
) : BaseChatHolder(binding) {
    init {
        onSenderClick?.let { click -> binding.chatSender.setOnClickListener { (item as? InboxMessage)?.let(click) } }
    }
}

/** A request row: a click runs [primary], a long click [secondary], each with the row's message. */
class ClubChatHolder(
    binding: ItemClubChatBinding,
    primary: (InboxMessage) -> Unit,
    secondary: (InboxMessage) -> Unit
) : BaseChatHolder(binding) {
    init {
        binding.root.setOnClickListener { (item as? InboxMessage)?.let(primary) }
        binding.root.setOnLongClickListener { (item as? InboxMessage)?.let(secondary) != null }
    }
}

/** Chat rows are the same message when their ids match. */
class InboxMessageDiffCallback : androidx.recyclerview.widget.DiffUtil.ItemCallback<InboxMessage>() {
    override fun areItemsTheSame(oldItem: InboxMessage, newItem: InboxMessage) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: InboxMessage, newItem: InboxMessage) = oldItem == newItem
}
