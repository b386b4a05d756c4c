/*
 * Send button handler for the chat screen: reads the message input and hands non-blank text to the
 * chat view model's send routine.
 */
package net.obvario.clupy.ui.chat;

import android.text.Editable;
import android.view.View;

import unnamed.StringUtils;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;

public final class SendMessageClickListener implements View.OnClickListener {
    public final ClupyChatFragment fragment;

    public SendMessageClickListener(ClupyChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ClupyChatViewModel chatViewModel = fragment.getChatViewModel();
        Editable text = fragment.getBinding().messageInput.getText();
        // A null or blank input is ignored, so empty messages are never sent from here.
        if (text == null || StringUtils.isBlank(text)) {
            return;
        }
        ClupyChatViewModelSendMessageKt.sendMessage(chatViewModel, text);
    }
}
