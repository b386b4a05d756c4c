/*
 * LifecycleCallbacks implementation with two behaviours picked by tag. Tag 0 is built with an
 * EmojiCompatInitializer and an ObserverRegistry and reacts only to onResume. There it posts a
 * DelayedInitTask to the main looper with a 500 ms delay and then removes itself from the
 * registry. Tag 1 is built around a RecaptchaCallWrapper and reacts only to onDestroy. The other
 * callbacks have no effect for either tag.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;
import kotlin.jvm.functions.Function1;

public final class EmojiInitObserver implements LifecycleCallbacks {
    public final int tag;
    public final Object owner;

    public EmojiInitObserver(RecaptchaCallWrapper recaptchaCallWrapper) {
        tag = 1;
        owner = recaptchaCallWrapper;
    }

    private final void onAnyEvent(BaseHost host) {}

    private final void onConfigEvent(BaseHost host) {}

    private final void onCreateEvent(BaseHost host) {}

    private final void onDestroyEvent(BaseHost host) {}

    private final void onLowMemoryEvent(BaseHost host) {}

    private final void onPauseEvent(BaseHost host) {}

    private final void onResumeEvent(BaseHost host) {}

    private final void onRestartEvent(BaseHost host) {}

    private final void onSaveEvent(BaseHost host) {}

    private final void onTrimEvent(BaseHost host) {}

    @Override
    public final void onCreate(BaseHost host) {
        int tag = this.tag;
    }

    @Override
    public final void onResume(BaseHost host) {
        switch (tag) {
            // On API 28 and later the handler comes from AsyncHandlers.create, otherwise it is a
            // plain Handler; both are bound to the main looper.
            case 0:
                // Schedule the deferred load on the main thread and stop observing.
                (Build.VERSION.SDK_INT >= 28 ? AsyncHandlers.create(Looper.getMainLooper()) : new Handler(Looper.getMainLooper()))
                        .postDelayed(new DelayedInitTask(1), 500L);
                ((ObserverRegistry) owner).unregister(this);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onPause(BaseHost host) {
        int tag = this.tag;
    }

    @Override
    public final void onDestroy(BaseHost host) {
        switch (tag) {
            case 0:
                return;
            default:
                // For tag 1, lock is read as an optional Function1 and callback as the binding.
                // When lock is set, the binding must be non-null and is passed to it.
                RecaptchaCallWrapper recaptchaCallWrapper = (RecaptchaCallWrapper) owner;
                Function1 callback2 = (Function1) recaptchaCallWrapper.lock;
                if (callback2 != null) {
                    RootBinding binding = (RootBinding) recaptchaCallWrapper.callback;
                    if (binding == null) {
                        // A missing binding is reported through ErrorReporter.failState and the
                        // method returns early, leaving callback untouched.
                        ErrorReporter.failState("Required value was null.");
                        return;
                    }
                    callback2.invoke(binding);
                }
                // The binding reference is cleared after the callback runs, or at once when lock
                // is null.
                recaptchaCallWrapper.callback = null;
                return;
        }
    }

    @Override
    public final void onStart(BaseHost host) {
        int tag = this.tag;
    }

    @Override
    public final void onStop(BaseHost host) {
        int tag = this.tag;
    }

    /**
     * Only the registry is stored, for the unregister in onResume; the initializer argument is not
     * kept.
     */
    public EmojiInitObserver(EmojiCompatInitializer emojiCompatInitializer, ObserverRegistry observerRegistry) {
        tag = 0;
        owner = observerRegistry;
    }
}
