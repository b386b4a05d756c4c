/*
 * One click listener with two behaviors, chosen by the constructor that built it. The (display,
 * activity) form reports a click-type dismissal to the display's callbacks when they are set, then
 * dismisses the display for that activity. The wrapper form builds a home menu item once, up
 * front. On each click it forwards that item to the wrapper's window callback, but only while the
 * menu is prepared.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks$InAppMessagingDismissType;

public final class InAppClickListener implements View.OnClickListener {
    // 0: dismisses an in-app message, 1: forwards a home-item click to the window callback
    public final int kind;
    public final Object target;
    public final Object payload;

    public InAppClickListener(ToolbarWrapper wrapper) {
        kind = 1;
        this.target = wrapper;
        Context context = wrapper.toolbar.getContext();
        CharSequence title = wrapper.title;
        // Built once here and reused for every click, so it keeps the context and title references
        // read at construction time.
        MenuItemStub item = new MenuItemStub();
        item.id = android.R.id.home;
        item.numericModifiers = 4096;
        item.alphabeticModifiers = 4096;
        item.iconTintList = null;
        item.iconTintMode = null;
        item.hasIconTint = false;
        item.hasIconTintMode = false;
        item.flags = 16;
        item.context = context;
        item.title = title;
        payload = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        // Any kind other than 0 takes the toolbar path.
        switch (kind) {
            case 0: {
                InAppMessageDisplay display = (InAppMessageDisplay) target;
                DisplayCallbacks callbacks = display.callbacks;
                if (callbacks != null) {
                    FirebaseInAppMessagingDisplayCallbacks$InAppMessagingDismissType type = FirebaseInAppMessagingDisplayCallbacks$InAppMessagingDismissType.CLICK;
                    ((DisplayCallbacksImpl) callbacks).messageDismissed(type);
                }
                // Runs even when no callbacks are set, so the message is dismissed either way.
                InAppMessageDisplay.dismiss(display, (Activity) payload);
                return;
            }
            default: {
                ToolbarWrapper wrapper = (ToolbarWrapper) target;
                Window.Callback windowCallback = wrapper.windowCallback;
                // Without a callback or a prepared menu, the click is dropped with no effect.
                if (windowCallback != null && wrapper.menuPrepared) {
                    windowCallback.onMenuItemSelected(0, (MenuItemStub) payload);
                }
                return;
            }
        }
    }

    public InAppClickListener(InAppMessageDisplay display, Activity activity) {
        kind = 0;
        this.target = display;
        this.payload = activity;
    }
}
