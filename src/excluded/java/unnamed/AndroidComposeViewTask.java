/*
 * Runs one of several deferred actions on an AndroidComposeView, chosen by the task id fixed at
 * construction, and implements Kotlin's Function0 so it can serve as a no-argument callback. Id 0,
 * id 1 and any id outside 0 to 3 perform side effects on the view or on shared static state and
 * return Unit. Id 2 returns a Boolean read from a state holder, and id 3 returns the current
 * locale list. The instance holds no mutable state of its own.
 */
package unnamed;

import android.os.Build;
import android.os.StrictMode;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidComposeView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.ArraysKt;

public final class AndroidComposeViewTask implements Function0 {

    /**
     * Selects the branch of invoke; every value other than 0 to 3, negatives included, falls to
     * the default branch.
     */
    public final int taskId;
    public final AndroidComposeView view;

    public AndroidComposeViewTask(AndroidComposeView androidComposeView, int taskId) {
        this.taskId = taskId;
        view = androidComposeView;
    }

    @Override
    public final Object invoke() {
        LocaleEntryList localeItems;
        switch (this.taskId) {
            case 0: {
                AndroidComposeView androidComposeView = this.view;
                ViewGroup viewsHandler = androidComposeView.S;
                // The S group may be null, in which case nothing is laid out.
                if (viewsHandler != null) {
                    int childCount = viewsHandler.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View childAt = viewsHandler.getChildAt(i);
                        View holder = childAt instanceof androidx.compose.ui.viewinterop.a
                                ? (androidx.compose.ui.viewinterop.a) childAt : null;
                        // Only children of type androidx.compose.ui.viewinterop.a with a pending
                        // layout request are laid out again, at their current bounds, so the
                        // request is served without moving or resizing them.
                        if (holder != null && holder.isLayoutRequested()) {
                            holder.layout(holder.getLeft(), holder.getTop(), holder.getRight(), holder.getBottom());
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                AndroidComposeView androidComposeView = this.view;
                // Registration happens only above API 28 and only while the view is attached to a
                // window.
                if (Build.VERSION.SDK_INT > 28 && androidComposeView.isAttachedToWindow()) {
                    // R0 is assigned before any reflection runs, so the system-property hook is
                    // attempted once per process even if the lookups below throw.
                    if (AndroidComposeView.R0 == null) {
                        db callback = new db(1);
                        AndroidComposeView.R0 = callback;
                        StrictMode.VmPolicy oldVmPolicy = StrictMode.getVmPolicy();
                        try {
                            if (AndroidComposeView.N0 == null) {
                                AndroidComposeView.N0 = Class.forName("android.os.SystemProperties");
                            }
                            if (AndroidComposeView.P0 == null) {
                                // The strict-mode policy is relaxed only for the reflective method
                                // lookup, and the saved policy is restored after the try block
                                // whether or not it succeeds.
                                StrictMode.VmPolicy laxPolicy = StrictMode.VmPolicy.LAX;
                                StrictMode.setVmPolicy(laxPolicy);
                                Class systemPropertiesClass = AndroidComposeView.N0;
                                AndroidComposeView.P0 = systemPropertiesClass != null ? systemPropertiesClass.getDeclaredMethod(
                                    "addChangeCallback", new Class[]{Runnable.class}
                                ) : null;
                            }
                            Method addChangeCallbackMethod = AndroidComposeView.P0;
                            if (addChangeCallbackMethod != null) {
                                // The method is static, so the receiver is null; any failure in
                                // loading, lookup or invocation is swallowed and the callback
                                // stays unregistered.
                                addChangeCallbackMethod.invoke(null, new Object[]{callback});
                            }
                        } catch (Throwable ignored) {
                        }
                        StrictMode.setVmPolicy(oldVmPolicy);
                    }
                    ViewCollection set = AndroidComposeView.Q0;
                    // Q0 is shared across views, so additions are synchronized on the set itself.
                    synchronized(set) {
                        set.add(androidComposeView);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                StateValue state = (StateValue) this.view.p;
                Object obj = state.getValue();
                // getClass throws a NullPointerException when the state holds null, before the
                // cast to Boolean is reached.
                obj.getClass();
                return (Boolean) obj;
            }
            case 3: {
                LocaleListWrapper localeList = ConfigurationUtils.getLocales(this.view.getConfiguration());
                // An empty configuration list falls back to the system default: the full default
                // list on API 24 and later, or a one-element list of Locale.getDefault() on older
                // releases.
                LocaleListWrapper localeFromPreferences = localeList.locales.isEmpty()
                    ? (Build.VERSION.SDK_INT >= 24
                        ? LocaleListWrapper.wrap(LocaleDefaults.getDefaultLocales())
                        : LocaleListWrapper.create(Locale.getDefault()))
                    : localeList;
                LocaleSequence locales = localeFromPreferences.locales;
                int size = locales.size();
                ArrayList list = new ArrayList(size);
                for (int i = 0; i < size; ++i) {
                    // requireNonNull throws if the list yields a null locale at any index.
                    list.add(new LocaleEntry(Objects.requireNonNull(locales.get(i))));
                }
                localeItems = new LocaleEntryList(list);
                return localeItems;
            }
            default: {
                AndroidComposeView androidComposeView = this.view;
                MotionEvent lastEvent = androidComposeView.s0;
                if (lastEvent != null) {
                    // Actions 7, 8 and 9 are MotionEvent.ACTION_HOVER_MOVE, ACTION_SCROLL and
                    // ACTION_HOVER_ENTER; only for these with no buttons held is the current
                    // uptime stored in t0 and A0 posted to the view's queue.
                    boolean isResendableAction = ArraysKt.asList(
                        new Integer[]{9, 7, 8}
                    ).contains(lastEvent.getActionMasked());
                    MotionEvent currentEvent = androidComposeView.s0;
                    boolean noButtonsPressed = currentEvent != null && currentEvent.getButtonState() == 0;
                    if (isResendableAction && noButtonsPressed) {
                        androidComposeView.t0 = SystemClock.uptimeMillis();
                        androidComposeView.post(androidComposeView.A0);
                    }
                }
                // G0 is invoked on every pass through this branch, including when no last event is
                // stored.
                androidComposeView.G0.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
