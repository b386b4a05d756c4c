/*
 * Shows one inbox chat message in a list row. The constructor sets up a shared link-aware movement
 * method and three click listeners once per holder, and bind refills the row for each message it
 * is given. Incoming messages are aligned to one side with their bubble mirrored relative to the
 * row. The action view appears only for messages the user did not send.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.WeakHashMap;

import net.obvario.clupy.model.ChatMessageDirection;
import net.obvario.clupy.model.InboxMessage;

public abstract class InboxMessageViewHolder extends ChatViewModel {
    public final ItemClubChatBinding binding;

    public InboxMessageViewHolder(ItemClubChatBinding itemClubChatBinding) {
        super(itemClubChatBinding.root);
        this.binding = itemClubChatBinding;
        TextView textView = itemClubChatBinding.bodyText;
        // Creates the ClickableTextMovementMethod lazily and shares one instance across all
        // holders.
        if (ClickableTextMovementMethod.instance == null) {
            ClickableTextMovementMethod.instance = new ClickableTextMovementMethod();
        }
        textView.setMovementMethod(ClickableTextMovementMethod.instance);
        // The integer tells the shared listener class which view was tapped: 0 for the avatar, 1
        // for the name and 2 for the action view.
        itemClubChatBinding.avatarView.setOnClickListener(new InboxMessageClickListener(this, 0));
        itemClubChatBinding.nameText.setOnClickListener(new InboxMessageClickListener(this, 1));
        itemClubChatBinding.actionView.setOnClickListener(new InboxMessageClickListener(this, 2));
    }

    public final void bind(InboxMessage inboxMessage) {
        // Throws NullPointerException for a null message before the holder's state changes.
        inboxMessage.getClass();
        // Replaces the item from any earlier bind, since a recycled holder is rebound to a
        // different message.
        this.item = inboxMessage;
        ItemClubChatBinding itemClubChatBinding = this.binding;
        LinearLayout linearLayout = itemClubChatBinding.root;
        linearLayout.setGravity(inboxMessage.getDirection() == ChatMessageDirection.INCOME ? 8388613 : 8388611);
        View view = itemClubChatBinding.bubbleView;
        boolean z = inboxMessage.getDirection() == ChatMessageDirection.INCOME;
        View itemView = this.itemView;
        itemView.getClass();
        WeakHashMap weakHashMap = ViewCompatCache.entries;
        // The bubble takes direction 1 when incoming-ness differs from the row being direction 1.
        // An incoming message in a row of direction 0 gives true != false, so the bubble is 1. In
        // a row of direction 1 it gives true != true, so the bubble is 0. Incoming bubbles
        // therefore always take the opposite direction from the row.
        view.setLayoutDirection(z != (itemView.getLayoutDirection() == 1) ? 1 : 0);
        itemClubChatBinding.avatarView.setAvatar(inboxMessage.getSender().getAvatar());
        itemClubChatBinding.nameText.setText(inboxMessage.getSender().getDisplayName());
        itemClubChatBinding.timeText.setText(inboxMessage.getRelativeTime());
        String body = inboxMessage.getBody();
        CharSequence text;
        // A null body becomes empty text, so a recycled row never keeps the previous message's
        // text.
        if (body != null) {
            text = NavigationUtils.toStyledText(body);
            text.getClass();
        } else {
            text = "";
        }
        itemClubChatBinding.bodyText.setText(text);
        boolean z2 = !inboxMessage.isMine();
        ViewUtils2.setVisible(itemClubChatBinding.actionView, z2);
    }
}
