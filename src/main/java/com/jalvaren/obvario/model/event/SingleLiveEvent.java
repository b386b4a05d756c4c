package com.jalvaren.obvario.model.event;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import unnamed.MutableLiveDataHolder;

/**
 * A lifecycle-aware observable that sends only new updates after subscription.
 * <p>
 * The observer is only called if there's an explicit call to setValue() or call().
 * <p>
 * Note that only one observer is going to be notified of changes.
 */
public class SingleLiveEvent<T> extends MutableLiveDataHolder<T> {
    private static final String TAG = "SingleLiveEvent";

    /**
     * Set on every setValue and cleared by the first observer that takes it, so each value reaches
     * observers at most once.
     */
    private final AtomicBoolean mPending = new AtomicBoolean(false);

    /**
     * Sets a null value, for cases where T is Void.
     */
    public void call() {
        setValue(null);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {

        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.");
        }

        // Forward a value only once after it has been set
        super.observe(owner, (Observer<T>) t -> {
            // compareAndSet lets only one wrapped observer take a value; any other observer sees
            // nothing.
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    @Override
    public void setValue(@Nullable T t) {
        // Set before super.setValue, so an observer notified during that call already finds the
        // flag raised.
        mPending.set(true);
        super.setValue(t);
    }
}
