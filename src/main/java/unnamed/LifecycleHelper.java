package unnamed;

import android.app.Activity;
import android.os.Handler;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.Lifecycle;

// Its library roles (lifecycle event dispatch, saved-state registry entries) stand in
// LifecycleHelperLibraryCopies, outside the build.
public final class LifecycleHelper {
    public static LifecycleHelper instance;
    public Object holder;
    public Object key;
    public Object pending;

    public LifecycleHelper(String key, Object holder, Object pending) {
        this.holder = holder;
        this.key = key;
        this.pending = pending;
    }

    public LifecycleHelper() {
    }

    /**
     * A screen's helper (BaseFragmentActivity): it holds the screen until the screen is destroyed.
     */
    public LifecycleHelper(Activity owner) {
        this.holder = owner;
    }

    /**
     * Lets go of the screen (BaseFragmentActivity.onDestroy).
     */
    public void release() {
        this.holder = null;
    }
}
