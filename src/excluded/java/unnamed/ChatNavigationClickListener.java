/*
 * Click handler for a chat holder whose action code picks the screen. 0 opens the chat's detail,
 * and every other value opens the club detail of the chat's sender, found by the sender's id. Both
 * paths get the NavController from the holder. They do nothing when the chat is null, or, on the
 * second path, when the chat has no sender.
 */
package unnamed;

import android.view.View;

import net.obvario.clupy.model.Chat;
import net.obvario.clupy.model.ClubModel;

public final class ChatNavigationClickListener implements View.OnClickListener {
    public final int action;
    public final ChatHolder holder;

    public ChatNavigationClickListener(ChatHolder chatHolder, int i) {
        this.action = i;
        this.holder = chatHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int i = this.action;
        ChatViewModel this_navigateToClubDetail = this.holder;
        // The action is fixed at construction, so one holder can give out two listeners, one for
        // each target.
        switch (i) {
            case 0:
                androidx.navigation.NavController nav = NavigationExtensions.findNavController(this_navigateToClubDetail);
                Chat chat = (Chat) this_navigateToClubDetail.chat;
                if (chat != null) {
                    NavigationUtils.navigateToChatDetail(nav, chat);
                    return;
                }
                return;
            default:
                androidx.navigation.NavController nav2 = NavigationExtensions.findNavController(this_navigateToClubDetail);
                Chat chat2 = (Chat) this_navigateToClubDetail.chat;
                if (chat2 != null) {
                    ClubModel sender = chat2.getSender();
                    if (sender == null) {
                        return;
                    }
                    UiUtils.navigateToClubDetail(nav2, sender.getId());
                    return;
                }
                return;
        }
    }
}
