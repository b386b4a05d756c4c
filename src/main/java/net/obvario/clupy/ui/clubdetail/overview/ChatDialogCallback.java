/*
 * Callback given a Dialog that, when invoked, passes the fragment and the chat captured at
 * construction to launchDeleteChat and returns Unit.
 */
package net.obvario.clupy.ui.clubdetail.overview;

import android.app.Dialog;

import androidx.lifecycle.LifecycleOwnerKt;

import net.obvario.clupy.model.Chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

public final class ChatDialogCallback
  implements Function1 {

  public final ClubOverviewFragment fragment;

  public final Chat chat;

  public ChatDialogCallback(ClubOverviewFragment fragment, Chat chat) {
    super();
    this.fragment = fragment;
    this.chat = chat;
  }

  @Override
  public final Object invoke(Object calledClass) {
    ((Dialog) calledClass).getClass();
    ClubOverviewFragment $this = this.fragment;
    Chat chat = this.chat;
    // The chat is the one bound when this callback was built; nothing is read from the dialog.
    ClubOverviewDeleteChatKt.launchDeleteChat($this, chat);
    return Unit.INSTANCE;
  }
}
