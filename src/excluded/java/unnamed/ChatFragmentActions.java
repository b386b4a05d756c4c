/*
 * Runs one of nine chat-screen callbacks, chosen by kind, against the same fragment. The callbacks
 * submit message lists and show load and send states in the list and the send button. Others show
 * result toasts or pass friendly-match and membership-request decisions on. Each instance is bound
 * to one fragment and one kind when it is built, so this one class serves as several separate
 * listeners. Branches 0 to 2 reach their views through the fragment's binding; the rest go through
 * its context, its toast helper or its secondary view model.
 */
package unnamed;

import com.google.android.material.color.MaterialColors;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.bravito.cloopy.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravito.network.ResultState;
import com.jalvaren.obvario.widgets.CompoundRecyclerView;

import ir.dorravo.sentry.f_2;

import java.util.List;

import net.obvario.clupy.model.InboxMessage;
import net.obvario.clupy.ui.chat.ClanMessageViewModel;
import net.obvario.clupy.ui.chat.ClupyChatFragment;
import net.obvario.clupy.ui.inbox.receiver.FriendlyMatchBroadcastReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChatFragmentActions implements Function1 {
    /**
     * Selects the branch of invoke. Values 0 to 7 each have their own case, and every other value
     * takes the default branch, which rejects a membership request.
     */
    public final int kind;
    public final ClupyChatFragment fragment;

    public ChatFragmentActions(ClupyChatFragment clupyChatFragment, int i10) {
        this.kind = i10;
        this.fragment = clupyChatFragment;
    }

    /**
     * Casts the argument to the type its branch expects, so each kind must get the matching
     * payload: a List for 0, a ClubEffectState for 1 to 4, and an InboxMessage for 5 and above.
     * Returns Unit, or null from the branches that meet a state they have no label for.
     */
    @Override
    public final Object invoke(Object obj) {
        int i10 = this.kind;
        boolean z3 = true;
        Unit unit = Unit.INSTANCE;
        ResultState resultState = ResultState.Error;
        Object obj2 = null;
        SpinnerDrawable spinnerDrawable = null;
        Drawable drawable = null;
        ClupyChatFragment clupyChatFragment = this.fragment;
        switch (i10) {
            case 0:
                List list = (List) obj;
                MultiTypeNode multiTypeNode = ClupyChatFragment.DEFAULT_PAGE_SIZE;
                androidx.recyclerview.widget.LinearLayoutManager linearLayoutManager = (androidx.recyclerview.widget.LinearLayoutManager) clupyChatFragment.getBinding().recyclerView.getRecyclerView().getLayoutManager();
                // True only when a LinearLayoutManager is attached and its findFirstVisibleItemPosition() returns 0. A
                // missing layout manager counts as false.
                if (linearLayoutManager == null || linearLayoutManager.findFirstVisibleItemPosition() != 0) {
                    z3 = false;
                }
                // The flag is computed before submitList, so it reflects the scroll position
                // before the new list is applied. ChatScrollCallback receives it together with the
                // fragment.
                clupyChatFragment.adapter.submitList(list, new ChatScrollCallback(z3, clupyChatFragment, 0));
                return unit;
            case 1:
                ClubEffectState clubEffectState = (ClubEffectState) obj;
                MultiTypeNode multiTypeNode2 = ClupyChatFragment.DEFAULT_PAGE_SIZE;
                CompoundRecyclerView compoundRecyclerView = clupyChatFragment.getBinding().recyclerView;
                // A null effect and an effect with a null state both become -1, which leaves the
                // list untouched.
                ResultState resultState2 = clubEffectState != null ? clubEffectState.state : null;
                // The state goes through the mapping table, not its raw ordinal, so the labels
                // below follow the table's values and not the enum order. A value with no label
                // returns null.
                switch (resultState2 == null ? -1 : ChatResultStateMappings.$SwitchMap$com$bravito$network$ResultState[resultState2.ordinal()]) {
                    case -1:
                        return unit;
                    case 0:
                    default:
                        f_2.a();
                        return obj2;
                    case 1:
                        compoundRecyclerView.hideLoading();
                        return unit;
                    case 2:
                        // The error text is taken from the effect and passed to showErrorState
                        // unchanged.
                        String str = clubEffectState.message;
                        int i11 = CompoundRecyclerView.NO_FLAGS;
                        compoundRecyclerView.showErrorState(str);
                        return unit;
                    case 3:
                        compoundRecyclerView.showLoading();
                        return unit;
                }
            // Unlike case 1, this branch drives the send button from the raw state ordinal, so
            // reordering the ResultState constants changes which branch runs here. A null effect
            // does nothing and returns Unit.
            case 2:
                ClubEffectState clubEffectState2 = (ClubEffectState) obj;
                MultiTypeNode multiTypeNode3 = ClupyChatFragment.DEFAULT_PAGE_SIZE;
                if (clubEffectState2 != null) {
                    int ordinal = clubEffectState2.state.ordinal();
                    // Ordinal 0 clears the input and re-enables the button. Ordinal 1 re-enables
                    // it and shows the message in a toast. Ordinal 2 swaps in a spinner and blocks
                    // taps. Any other ordinal returns null.
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            FloatingActionButton floatingActionButton = clupyChatFragment.getBinding().sendButton;
                            Context context = clupyChatFragment.getContext();
                            if (context != null) {
                                // getClass on the loaded drawable throws NullPointerException if
                                // the lookup gave null. With no context at all, the button just
                                // gets a null image.
                                drawable = UiUtils2.getDrawable(context, R.drawable.ic_club_send);
                                drawable.getClass();
                            }
                            floatingActionButton.setImageDrawable(drawable);
                            clupyChatFragment.getBinding().sendButton.setClickable(true);
                            String str2 = clubEffectState2.message;
                            // The message must be non-null here, because getClass throws before
                            // any toast view is inflated.
                            str2.getClass();
                            Context toastContext = clupyChatFragment.requireContext();
                            // The toast layout is inflated without a parent, and its text view is
                            // found by id before the toast is built and shown.
                            View toastView = ViewUtils.inflate(toastContext, R.layout.widget_club_toast, null);
                            ViewUtils.showToast(40, ViewUtils.buildToast((TextView) toastView.findViewById(R.id.toast_textView), str2, toastContext, toastView, 0), 80, 0);
                        } else {
                            if (ordinal != 2) {
                                f_2.a();
                                return null;
                            }
                            FloatingActionButton floatingActionButton2 = clupyChatFragment.getBinding().sendButton;
                            Context context2 = clupyChatFragment.getContext();
                            if (context2 != null) {
                                // Small progress spinner tinted with colorOnPrimary while the message is sent
                                int[] colors = new int[1];
                                // The cast assumes the fragment's context is a ContextWrapper and
                                // throws ClassCastException otherwise.
                                ContextWrapper wrapper = (ContextWrapper) context2;
                                // The last argument is the fallback colour, used when the theme
                                // gives no value for colorOnPrimary.
                                colors[0] = MaterialColors.getColor(wrapper, R.attr.colorOnPrimary, -16777216);
                                SpinnerSpec spec = new SpinnerSpec(wrapper, null, 0,
                                        R.style.Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall);
                                spec.indicatorColors = colors;
                                // The colour array is stored on spec before the drawer, the
                                // animator and the drawable are built from that same spec.
                                spinnerDrawable = new SpinnerDrawable(wrapper, spec, new SpinnerDrawer(spec), new SpinnerAnimator(spec));
                            }
                            floatingActionButton2.setImageDrawable(spinnerDrawable);
                            // Turning clicks off while the spinner shows stops a second send from
                            // starting. Clicks come back only when a later state reaches ordinal 0
                            // or 1.
                            clupyChatFragment.getBinding().sendButton.setClickable(false);
                        }
                    } else {
                        clupyChatFragment.getBinding().messageInput.setText("");
                        FloatingActionButton floatingActionButton3 = clupyChatFragment.getBinding().sendButton;
                        Context context3 = clupyChatFragment.getContext();
                        if (context3 != null) {
                            drawable = UiUtils2.getDrawable(context3, R.drawable.ic_club_send);
                            drawable.getClass();
                        }
                        floatingActionButton3.setImageDrawable(drawable);
                        clupyChatFragment.getBinding().sendButton.setClickable(true);
                    }
                }
                return unit;
            // Cases 3 and 4 differ only in the retry id they give ChatRetryAction, 1 or 2. The
            // effect must be non-null, because its state is read after the toast.
            case 3:
                ClubEffectState clubEffectState3 = (ClubEffectState) obj;
                MultiTypeNode multiTypeNode4 = ClupyChatFragment.DEFAULT_PAGE_SIZE;
                clupyChatFragment.showResultToast(clubEffectState3, new ChatRetryAction(clupyChatFragment, 1));
                // Only the Error state triggers AdapterUtils.refreshAll on the adapter. Any other
                // state shows the toast alone.
                if (clubEffectState3.state == resultState) {
                    AdapterUtils.refreshAll(clupyChatFragment.adapter);
                }
                return unit;
            case 4:
                ClubEffectState clubEffectState4 = (ClubEffectState) obj;
                MultiTypeNode multiTypeNode5 = ClupyChatFragment.DEFAULT_PAGE_SIZE;
                clupyChatFragment.showResultToast(clubEffectState4, new ChatRetryAction(clupyChatFragment, 2));
                if (clubEffectState4.state == resultState) {
                    AdapterUtils.refreshAll(clupyChatFragment.adapter);
                }
                return unit;
            // Cases 5 and 6 send the same explicit broadcast to FriendlyMatchBroadcastReceiver,
            // differing only in the action string, accept or reject. Nothing is sent while the
            // fragment has no context.
            case 5:
                InboxMessage inboxMessage = (InboxMessage) obj;
                MultiTypeNode multiTypeNode6 = ClupyChatFragment.DEFAULT_PAGE_SIZE;
                // getClass works as a null check here, so a null message throws
                // NullPointerException before any other work.
                inboxMessage.getClass();
                Context context4 = clupyChatFragment.getContext();
                if (context4 != null) {
                    int i12 = FriendlyMatchBroadcastReceiver.defaultValue;
                    long messageId = inboxMessage.getId();
                    Intent intent = new Intent(context4, FriendlyMatchBroadcastReceiver.class);
                    intent.setAction("accept");
                    intent.putExtra("messageId", messageId);
                    // Every broadcast from this class carries a notification id of 0 beside the
                    // message id.
                    intent.putExtra("notifId", 0);
                    context4.sendBroadcast(intent);
                }
                return unit;
            case 6:
                InboxMessage inboxMessage2 = (InboxMessage) obj;
                MultiTypeNode multiTypeNode7 = ClupyChatFragment.DEFAULT_PAGE_SIZE;
                inboxMessage2.getClass();
                Context context5 = clupyChatFragment.getContext();
                if (context5 != null) {
                    int i13 = FriendlyMatchBroadcastReceiver.defaultValue;
                    long messageId2 = inboxMessage2.getId();
                    Intent intent2 = new Intent(context5, FriendlyMatchBroadcastReceiver.class);
                    intent2.setAction("reject");
                    intent2.putExtra("messageId", messageId2);
                    intent2.putExtra("notifId", 0);
                    context5.sendBroadcast(intent2);
                }
                return unit;
            // Case 7 and the default pass the message to the secondary view model to accept or
            // reject the request. The view model is read through getValue on every call.
            case 7:
                InboxMessage inboxMessage3 = (InboxMessage) obj;
                MultiTypeNode multiTypeNode8 = ClupyChatFragment.DEFAULT_PAGE_SIZE;
                inboxMessage3.getClass();
                ((ClanMessageViewModel) clupyChatFragment.secondaryViewModel.getValue()).acceptRequest(inboxMessage3);
                return unit;
            default:
                InboxMessage inboxMessage4 = (InboxMessage) obj;
                MultiTypeNode multiTypeNode9 = ClupyChatFragment.DEFAULT_PAGE_SIZE;
                inboxMessage4.getClass();
                ((ClanMessageViewModel) clupyChatFragment.secondaryViewModel.getValue()).rejectRequest(inboxMessage4);
                return unit;
        }
    }
}
