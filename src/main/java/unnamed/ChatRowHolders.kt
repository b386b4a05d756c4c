package unnamed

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
        binding.chatBody.text = message.body
    }
}

/** An info (kind 1) or plain message (kind 0) row. */
class ClubInfoHolder(binding: ItemClubChatBinding, @JvmField val kind: Int) : BaseChatHolder(binding)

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
