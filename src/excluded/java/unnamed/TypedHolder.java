/*
 * Bundles many small, unrelated helpers in one class: an int kind plus two untyped slots, first
 * and second, whose contents each constructor chooses. Each method casts the slots to the types
 * its matching constructor stored, so it only works on a holder built that way. For example,
 * lockFile needs the path set by the (name, kind) constructor, and build needs the view stored
 * earlier through view. Some groups of methods share state across calls: the saved-state methods
 * act on one store, the stream callbacks on one stream and attempt, and the preference methods on
 * one database and its DAO.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.lifecycle.Lifecycle;
import androidx.work.impl.WorkDatabase;

import dagger.hilt.android.internal.builders.ViewComponentBuilder;

import io.grpc.Status;
import io.grpc.internal.ClientStreamListener;
import io.reactivex.exceptions.CompositeException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.channels.spi.AbstractInterruptibleChannel;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import okio.ByteString;

/**
 * Holder of two values whose meaning depends on {@code kind}.
 */
public final class TypedHolder implements AnalyticsMessageListener, AnalyticsEventHandle, ViewComponentBuilder,
                                          SlotReusePolicy, StackTraceFilter, StreamListener,
                                          ValueProducerSink {
    /**
     * One shared instance, handed to every holder made by the FileStore constructor as its second
     * slot.
     */
    public static final SharedCallback defaultPool = new SharedCallback(14);
    /**
     * Tells which constructor filled the slots; toString and the int-keyed constructors branch on
     * it.
     */
    public int kind;
    /**
     * Its type depends on kind; methods cast it without checking, so a mismatched holder fails
     * with ClassCastException.
     */
    public Object first;
    public Object second;

    /**
     * Kind 8 leaves both slots null, 20 stores an observable false flag, 21 and 22 store a pair of
     * atomic counters, and any other kind stores two empty Rects.
     */
    public TypedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 8:
                return;
            case 20:
                this.first = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                return;
            case 21:
                this.first = new AtomicInteger();
                this.second = new AtomicInteger();
                return;
            case 22:
                this.first = new AtomicLong();
                this.second = new AtomicLong();
                return;
            default:
                this.first = new Rect();
                this.second = new Rect();
                return;
        }
    }

    /**
     * Builds a kind 20 holder whose second slot is an observable state that starts at the given
     * value, next to the false flag in first.
     */
    public TypedHolder(Object initial) {
        this(20);
        this.second = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initial, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initial, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Wraps a saved-state store; consumeRestoredState, registerRecreator,
     * registerSavedStateProvider and findProvider all read it from first.
     */
    public TypedHolder(SavedStateStore store) {
        kind = 27;
        this.first = store;
    }

    /**
     * The getClass calls throw NullPointerException on null arguments before anything is stored.
     * The key set in second starts empty and is filled by addKey.
     */
    public TypedHolder(androidx.fragment.app.Fragment fragment, ClientFactory factory) {
        kind = 7;
        fragment.getClass();
        factory.getClass();
        first = factory;
        this.second = new CopyOnWriteArraySet<>();
        LifecycleHolder lifecycle = fragment.W;
        lifecycle.getClass();
        // No observer is added once the lifecycle is already destroyed, so such a holder never
        // reacts to later lifecycle events.
        if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
            lifecycle.addObserver(new LifecycleObserverImpl(this, lifecycle));
        }
    }

    @Override
    public ComponentWrapper build() {
        // Requires view to have been called first, since the view stored in second is checked here
        // before the component is built from the app component in first.
        BuilderChecks.checkBuilderRequirement(View.class, (View) this.second);
        return new ViewComponentImpl((AppComponentImpl) this.first);
    }

    /**
     * The slots are taken in (second, first) order, the reverse of the four-argument constructor.
     */
    public TypedHolder(int kind, Object second, Object first) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Keeps at most seven retained slots for each content type and removes the rest from the given
     * set. For example, with ten slots of one type, the first seven raise that type's count to 7
     * and the last three are removed. The counts map is cleared first, so counts never carry over
     * between calls.
     */
    @Override
    public void retainSlots(SlotIdSet slots) {
        KeyCountMap counts = (KeyCountMap) this.second;
        counts.clear();
        androidx.collection.d ids = slots.ids;
        Object[] elements = ids.b;
        long[] links = ids.c;
        int next;
        // walk the linked entries and keep at most 7 slots per content type
        for (int index = ids.e; index != Integer.MAX_VALUE; index = next) {
            // The next index is the 31-bit field at bit 31 of this entry's link word, read before
            // the current slot may be removed; Integer.MAX_VALUE ends the walk.
            next = (int) (links[index] >> 31 & 0x7fffffffL);
            Object slot = elements[index];
            Object contentType = ((ItemContentFactory) first).getContentType(slot);
            int position = counts.indexOf(contentType);
            int count;
            // A content type not yet in the map starts at zero.
            if (position >= 0) {
                count = counts.values[position];
            } else {
                count = 0;
            }
            // A type that already has seven slots gets no more, so this slot is dropped instead of
            // counted.
            if (count == 7) {
                slots.remove(slot);
            } else {
                count++;
                counts.put(count, contentType);
            }
        }
    }

    @Override
    public void onHeaders(MessageSource source) {
        // Only the attempt that won the stream may pass data on. The state check fails if no
        // winner has been chosen yet, and data from a losing attempt is silently dropped.
        StreamState state = ((SpanContext) this.second).state;
        StateChecks.checkState("Headers should be received prior to messages.", state.winner != null);
        if (state.winner != (RetryAttempt) this.first) {
            return;
        }
        ((SpanContext) this.second).listenerExecutor.execute(new SendTask(8, this, source));
    }

    public TypedHolder(String name, int kind) {
        this.kind = kind;
        switch (kind) {
            case 14:
                this.first = "LibraryVersion";
                this.second = ((name == null) || (name.length() <= 0)) ? null : name;
                return;
            default:
                this.first = name.concat(".lck");
                return;
        }
    }

    /**
     * Commits this attempt first and runs whatever task the commit returns. If the attempt then
     * holds the stream, the throttle is refilled and the headers are passed on through the
     * listener executor.
     */
    @Override
    public void onMessage(HeaderMetadata headers) {
        SpanContext stream = (SpanContext) this.second;
        RetryAttempt attempt = (RetryAttempt) this.first;
        MetadataKey metadataKey = SpanContext.METADATA_KEY;
        PendingTask task = stream.commit(attempt);
        if (task != null) {
            task.run();
        }
        if (((SpanContext) this.second).state.winner == (RetryAttempt) this.first) {
            Throttle throttle = ((SpanContext) this.second).throttle;
            if (throttle != null) {
                // The loop adds tokenRatio to the token count, capped at maxTokens, and retries
                // when another thread changed the count in between; it stops at once when the
                // count is already full. For example, with 7 tokens, a ratio of 2 and a max of 8,
                // the count becomes 8.
                AtomicInteger tokens = throttle.tokenCount;
                int current;
                int max;
                do {
                    current = tokens.get();
                    max = throttle.maxTokens;
                } while (current != max && !tokens.compareAndSet(current, Math.min(throttle.tokenRatio + current, max)));
            }
            ((SpanContext) this.second).listenerExecutor.execute(new SendTask(7, this, headers));
        }
    }

    /**
     * The ready signal is passed on only while the stream reports itself ready; otherwise nothing
     * happens.
     */
    @Override
    public void onReady() {
        SpanContext stream = (SpanContext) this.second;
        if (!stream.isReady()) {
        } else {
            stream.listenerExecutor.execute(new ReadyTask(this, 5));
        }
    }

    /**
     * Kind 24 prints the item's first nine values, each followed by a space, then the item itself,
     * as in "[ v0 v1 … v8 ] item"; for a null item only the brackets and the item are printed.
     * Kind 25 prints the stored request.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 24: {
                IndexedItem item = (IndexedItem) this.first;
                String text = "[ ";
                if (item != null) {
                    for (int i = 0; i < 9; ++i) {
                        text = StringBuilderFactory.of(text).append(((IndexedItem) this.first).values[i]).append(" ").toString();
                    }
                }
                return StringConcat.builderOf(text, "] ").append((IndexedItem) this.first).toString();
            }
            case 25: {
                return "Request{url=" + (Request) this.first + "}";
            }
            default: {
                return super.toString();
            }
        }
    }

    /**
     * A slot may be reused for another only when both have equal content types, as reported by the
     * factory in first.
     */
    @Override
    public boolean areCompatible(Object slot, Object reusableSlot) {
        ItemContentFactory factory = (ItemContentFactory) this.first;
        return ValueChecks.areEqual(factory.getContentType(slot), factory.getContentType(reusableSlot));
    }

    /**
     * Log priority 2 is Log.VERBOSE, so the message is written only when verbose logging is on for
     * that tag.
     */
    @Override
    public void onMessageTriggered(int id, Bundle extras) {
        Locale locale = Locale.US;
        String message = "Analytics listener received message. ID: " + id + ", Extras: " + extras;
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }

        // A message without a name is ignored; a missing params bundle is replaced by an empty
        // one, so receivers never get null params.
        String name = extras.getString("name");
        if (name == null) {
            return;
        }

        Bundle params = extras.getBundle("params");
        if (params == null) {
            params = new Bundle();
        }

        AnalyticsEventReceiver receiver;
        // Events whose _o parameter equals "clx" go to the receiver in first, all others to the
        // one in second; a null receiver drops the event.
        if ("clx".equals(params.getString("_o"))) {
            receiver = (OriginEventReceiver) this.first;
        } else {
            receiver = (DefaultEventReceiver) this.second;
        }

        if (receiver != null) {
            receiver.onEvent(params, name);
        }
    }

    /**
     * Passes names on only when the origin in first is non-empty, is registered with a non-null
     * listener, and equals "fiam", and only when the name set is non-empty; otherwise nothing
     * happens.
     */
    @Override
    public void registerEventNames(Set eventNames) {
        ListenerRegistry registry = (ListenerRegistry) this.second;
        String origin = (String) this.first;
        ConcurrentHashMap listeners = registry.listeners;
        if ((origin.isEmpty()) || (!listeners.containsKey(origin))) {
        } else {
            if ((listeners.get(origin) == null) || !origin.equals("fiam")) {
            } else {
                if ((eventNames == null) || (eventNames.isEmpty())) {
                } else {
                    ((SelectionListener) listeners.get(origin)).updateEventNames(eventNames);
                }
            }
        }
    }

    /**
     * Decides what follows when one attempt of the stream closes: close the whole call, retry
     * transparently, hedge, retry after a backoff, or commit this attempt. Whenever no new attempt
     * starts, the attempt is committed and the caller's listener is closed only if it won.
     */
    @Override
    public void closed(ErrorStatus status, ClientStreamListener.RpcProgress progress, HeaderMetadata trailers) {
        // -1 means a pushback header was present but not a number, because the parse failure
        // leaves it unchanged. null means no header, and any negative value blocks further
        // retries.
        Integer pushback = -1;
        // The attempt is marked closed and its status code is logged under the stream lock, so
        // other threads see a consistent state.
        synchronized (((SpanContext) this.second).lock) {
            SpanContext stream = (SpanContext) this.second;
            stream.state = stream.state.attemptClosed((RetryAttempt) this.first);
            CloseLog closeLog = ((SpanContext) this.second).closeLog;
            Status.Code code = status.code;
            closeLog.entries.add(String.valueOf(code));
        }
        // When the in-flight counter lands exactly on Integer.MIN_VALUE, the caller's listener is
        // closed with the saved status and no per-attempt handling follows.
        if (((SpanContext) this.second).inFlightAttempts.decrementAndGet() == Integer.MIN_VALUE) {
            SpanContext stream = (SpanContext) this.second;
            stream.closeMasterListener(stream.savedCloseStatus, ClientStreamListener.RpcProgress.PROCESSED,
                    new HeaderMetadata());
            return;
        }
        RetryAttempt attempt = (RetryAttempt) this.first;
        // A stopped attempt is never retried: it is committed and closes the call only if it won.
        if (attempt.stopped) {
            PendingTask task = ((SpanContext) this.second).commit(attempt);
            if (task != null) {
                task.run();
            }
            if (((SpanContext) this.second).state.winner == (RetryAttempt) this.first) {
                ((SpanContext) this.second).closeMasterListener(status, progress, trailers);
                return;
            }
        } else {
            ClientStreamListener.RpcProgress miscarried = ClientStreamListener.RpcProgress.MISCARRIED;
            // After more than 1000 miscarried closes, for example on the 1001st, the attempt is
            // committed and a winning attempt closes the call with an error that keeps the
            // original cause.
            if (progress == miscarried && ((SpanContext) this.second).transparentRetryCount.incrementAndGet() > 1000) {
                PendingTask task = ((SpanContext) this.second).commit((RetryAttempt) this.first);
                if (task != null) {
                    task.run();
                }
                if (((SpanContext) this.second).state.winner == (RetryAttempt) this.first) {
                    ErrorStatus tooManyRetries = ErrorStatus.ERROR
                            .withDescription("Too many transparent retries. Might be a bug in gRPC")
                            .withCause(status.getCause());
                    ((SpanContext) this.second).closeMasterListener(tooManyRetries, progress, trailers);
                    return;
                }
            } else {
                // Retries and hedges are only considered while no attempt has won; otherwise
                // control drops to the final commit.
                if (((SpanContext) this.second).state.winner == null) {
                    int matched = 0;
                    // transparent retry
                    if (progress == miscarried || progress == ClientStreamListener.RpcProgress.REFUSED
                            && ((SpanContext) this.second).noMoreTransparentRetry.compareAndSet(false, true)) {
                        // By Java precedence this branch runs for every miscarried close, but for
                        // a refused one only while the no-more-transparent-retry flag was still
                        // false, which the compareAndSet then sets. The new attempt keeps the same
                        // index and is marked transparent; a null attempt ends the handling.
                        RetryAttempt next = ((SpanContext) this.second).createAttempt(((RetryAttempt) this.first).attemptIndex, true);
                        if (next == null) {
                            return;
                        }
                        SpanContext stream = (SpanContext) this.second;
                        if (stream.hedging) {
                            // With hedging, the closed attempt is swapped for the new one under
                            // the lock. If no further hedges are possible and only one attempt is
                            // active, that attempt is committed before it starts.
                            synchronized (stream.lock) {
                                SpanContext current = (SpanContext) this.second;
                                current.state = current.state.replaceAttempt((RetryAttempt) this.first, next);
                                SpanContext updated = (SpanContext) this.second;
                                if (!updated.hasPotentialHedging(updated.state)
                                        && ((SpanContext) this.second).state.activeAttempts.size() == 1) {
                                    matched = 1;
                                }
                            }
                            if (matched != 0) {
                                PendingTask task = ((SpanContext) this.second).commit(next);
                                if (task != null) {
                                    task.run();
                                }
                            }
                        } else {
                            RetryPolicy policy = stream.retryPolicy;
                            // Without a retry policy, or with one that allows a single attempt,
                            // the new attempt is committed before it starts.
                            if (policy == null || policy.maxAttempts == 1) {
                                PendingTask task = stream.commit(next);
                                if (task != null) {
                                    task.run();
                                }
                            }
                        }
                        ((SpanContext) this.second).callExecutor.execute(new StartTask(this, next, 1));
                        // The new attempt is started on the call executor just above and no commit
                        // of the closed attempt follows.
                        return;
                    }
                    ClientStreamListener.RpcProgress dropped = ClientStreamListener.RpcProgress.DROPPED;
                    SpanContext stream = (SpanContext) this.second;
                    // A dropped attempt is not retried. With hedging, further hedges are frozen,
                    // and control falls through to the final commit.
                    if (progress == dropped) {
                        if (stream.hedging) {
                            stream.freezeHedging();
                        }
                    } else {
                        // Any other close ends transparent retries for the rest of the call.
                        stream.noMoreTransparentRetry.set(true);
                        SpanContext retrying = (SpanContext) this.second;
                        if (retrying.hedging) {
                            // The pushback header is parsed the same way in the retry branch
                            // below.
                            String value = (String) trailers.get(SpanContext.PUSHBACK_KEY);
                            if (value != null) {
                                try {
                                    pushback = Integer.valueOf(value);
                                } catch (NumberFormatException e) {
                                }
                            } else {
                                pushback = null;
                            }
                            SpanContext hedged = (SpanContext) this.second;
                            boolean nonFatal = hedged.hedgingPolicy.nonFatalCodes.contains(status.code);
                            // Throttling only counts when a throttle exists and the code is
                            // non-fatal or the pushback is negative; it holds when the throttle's
                            // recordFailure returns false.
                            boolean throttled = hedged.throttle != null
                                    && (nonFatal || pushback != null && pushback.intValue() < 0)
                                    ? !hedged.throttle.recordFailure() : false;
                            // Hedging goes on only for a non-fatal code that was not throttled,
                            // and only then is the pushback applied to the hedge schedule.
                            if (nonFatal && !throttled) {
                                matched = 1;
                            }
                            if (matched != 0) {
                                SpanContext.pushbackHedging((SpanContext) this.second, pushback);
                            }
                            Object lock = ((SpanContext) this.second).lock;
                            synchronized (lock) {
                                SpanContext current = (SpanContext) this.second;
                                // The closed hedge is removed under the lock. If hedging goes on
                                // and more hedges are possible or other attempts are still active,
                                // the method returns and leaves the commit to them.
                                current.state = current.state.removeHedge((RetryAttempt) this.first);
                                if (matched != 0) {
                                    SpanContext updated = (SpanContext) this.second;
                                    if (updated.hasPotentialHedging(updated.state)
                                            || !((SpanContext) this.second).state.activeAttempts.isEmpty()) {
                                        return;
                                    }
                                }
                            }
                        } else {
                            RetryPolicy policy = retrying.retryPolicy;
                            long delay = 0L;
                            Deadline decision;
                            // Without a retry policy the decision is never to retry.
                            if (policy == null) {
                                decision = new Deadline(false, 0L);
                            } else {
                                boolean retryable = policy.retryableCodes.contains(status.code);
                                String value = (String) trailers.get(SpanContext.PUSHBACK_KEY);
                                if (value != null) {
                                    try {
                                        pushback = Integer.valueOf(value);
                                    } catch (NumberFormatException e) {
                                    }
                                } else {
                                    pushback = null;
                                }
                                boolean throttled = retrying.throttle != null
                                        && (retryable || pushback != null && pushback.intValue() < 0)
                                        ? !retrying.throttle.recordFailure() : false;
                                boolean shouldRetry;
                                // A retry needs attempts left and no throttling. For example, with
                                // maxAttempts 3, attempt index 1 may retry (3 > 2), but index 2
                                // may not.
                                if (retrying.retryPolicy.maxAttempts > ((RetryAttempt) this.first).attemptIndex + 1 && !throttled) {
                                    if (pushback == null) {
                                        if (!retryable) {
                                            shouldRetry = false;
                                        } else {
                                            // random backoff, then grow the next interval
                                            double backoff = retrying.nextBackoffNanos;
                                            // The delay is uniform in [0, nextBackoff), and the
                                            // next interval grows by the multiplier up to the
                                            // maximum. For example, with 1 s initial, multiplier 2
                                            // and max 5 s, the intervals go 1 s, 2 s, 4 s, then 5
                                            // s from then on.
                                            delay = (long) (SpanContext.RANDOM.nextDouble() * backoff);
                                            double currentBackoff = retrying.nextBackoffNanos;
                                            RetryPolicy currentPolicy = retrying.retryPolicy;
                                            retrying.nextBackoffNanos = Math.min((long) (currentBackoff * currentPolicy.backoffMultiplier),
                                                    currentPolicy.maxBackoffNanos);
                                            shouldRetry = true;
                                        }
                                    } else if (pushback.intValue() < 0) {
                                        // A negative pushback, including the -1 left by an
                                        // unparsable header, stops retrying even for a retryable
                                        // code.
                                        shouldRetry = false;
                                    } else {
                                        // A non-negative pushback sets the exact delay and resets
                                        // the backoff. For example, "200" waits 200 ms, that is
                                        // 200,000,000 ns, and the next interval starts again at
                                        // the initial backoff.
                                        delay = TimeUnit.MILLISECONDS.toNanos(pushback.intValue());
                                        retrying.nextBackoffNanos = retrying.retryPolicy.initialBackoffNanos;
                                        shouldRetry = true;
                                    }
                                } else {
                                    shouldRetry = false;
                                }
                                decision = new Deadline(shouldRetry, delay);
                            }
                            if (decision.shouldRetry) {
                                // A scheduled retry gets the next attempt index and is not
                                // transparent, unlike the retry above.
                                RetryAttempt next = ((SpanContext) this.second).createAttempt(((RetryAttempt) this.first).attemptIndex + 1, false);
                                if (next == null) {
                                    return;
                                }
                                SpanContext scheduling;
                                HedgingTask scheduled;
                                // The task is created and recorded on the stream under the lock,
                                // but scheduled outside it. The schedule's future is attached
                                // afterwards so the recorded task can reach it.
                                synchronized (((SpanContext) this.second).lock) {
                                    scheduling = (SpanContext) this.second;
                                    scheduled = scheduling.scheduledHedging = new HedgingTask(scheduling.lock);
                                }
                                scheduled.setFuture(scheduling.scheduler.schedule(new StartTask(this, next, 0),
                                        decision.delayNanos, TimeUnit.NANOSECONDS));
                                return;
                            }
                        }
                    }
                }
                // Reached whenever no new attempt was started: the closed attempt is committed,
                // and if it won, the call closes with its status.
                PendingTask task = ((SpanContext) this.second).commit((RetryAttempt) this.first);
                if (task != null) {
                    task.run();
                }
                if (((SpanContext) this.second).state.winner == (RetryAttempt) this.first) {
                    ((SpanContext) this.second).closeMasterListener(status, progress, trailers);
                }
            }
        }
    }

    @Override
    public void onSubscribe(ViewRequest request) {
        ((ValueProducerSink) this.first).onSubscribe(request);
    }

    @Override
    public void onError(Throwable t) {
        // The error callback runs before the error is passed on. If the callback throws, fatal
        // errors go to throwIfFatal first; otherwise both errors are merged into a
        // CompositeException and passed downstream instead.
        try {
            ((ErrorConsumer) ((ErrorReporterHolder) this.second).onErrorCallback).accept(t);
        } catch (Throwable t_2) {
            FatalErrors.throwIfFatal(t_2);
            t = new CompositeException(t, t_2);
        }
        ((ValueProducerSink) this.first).onError(t);
    }

    @Override
    public void onSuccess(Object value) {
        ((ValueProducerSink) this.first).onSuccess(value);
    }

    public TypedHolder(CallbackSource source, ResultTarget target) {
        kind = 4;
        // The source is wrapped in a holder that also registers a callback on it, and the holder
        // becomes first; the result target is kept in second.
        Holder holder = new Holder();
        holder.source = source;
        source.addCallback(new CallbackHolder(holder, 22));
        this.first = holder;
        this.second = target;
    }

    public TypedHolder(AnalyticsProvider provider) {
        kind = 23;
        // The map in second is wrapped so that single calls on it are synchronized across threads.
        this.second = Collections.synchronizedMap(new HashMap<>());
        this.first = provider;
    }

    public TypedHolder(StackTraceFilter[] filters) {
        kind = 19;
        this.first = filters;
        // The adapter in second is the last step of filter, for traces the filters in first cannot
        // shorten enough.
        this.second = new CompositeAdapter(16);
    }

    public TypedHolder(EditText editText) {
        kind = 12;
        this.first = editText;
        // The watcher is attached to the edit text at once, and the field keeps a reference to it.
        TextWatcherHelper watcher = new TextWatcherHelper(editText);
        this.second = watcher;
        editText.addTextChangedListener(watcher);
        // The shared editable factory is created once, with double-checked locking; the second
        // null check inside the lock stops two threads from both creating it.
        if (ClassAwareEditableFactory.instance == null) {
            Object lock = ClassAwareEditableFactory.lock;
            synchronized (lock) {
                if (ClassAwareEditableFactory.instance == null) {
                    ClassAwareEditableFactory factory = new ClassAwareEditableFactory();
                    // The class is only looked up, not initialised. If the lookup fails, the
                    // factory is still installed with no watcher class set.
                    try {
                        ClassAwareEditableFactory.changeWatcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                                ClassAwareEditableFactory.class.getClassLoader());
                    } catch (Throwable e) {
                        // the watcher class is optional
                    }
                    ClassAwareEditableFactory.instance = factory;
                }
            }
        }
        // Every holder built this way installs the same shared factory on its edit text.
        editText.setEditableFactory(ClassAwareEditableFactory.instance);
    }

    @Override
    public StackTraceElement[] filter(StackTraceElement[] elements) {
        // Traces of at most 1024 elements are returned unchanged.
        if (elements.length <= 1024) {
            return elements;
        }
        StackTraceFilter[] filters = (StackTraceFilter[]) this.first;
        StackTraceElement[] trimmed = elements;
        int index = 0;
        // The loop bound of 1 means only filters[0] is tried, so a trace over 1024 elements needs
        // at least one filter. The filter receives the untrimmed array.
        while (index < 1) {
            StackTraceFilter filter = filters[index];
            if (trimmed.length <= 1024) {
                break;
            }

            trimmed = filter.filter(elements);
            ++index;
        }

        // Anything still longer than 1024 goes through the adapter in second.
        if (trimmed.length > 1024) {
            return ((CompositeAdapter) this.second).filter(trimmed);
        }

        return trimmed;
    }

    public Bundle consumeRestoredState(String key) {
        SavedStateStore store = (SavedStateStore) this.first;
        // Before restoration, only the CREATED-state error call is made.
        if (store.restored) {
            Bundle restoredState = store.restoredState;
            if (restoredState == null) {
                return null;
            }
            // Each key can be consumed once: it is removed after reading, so a second call for it
            // returns null. When the last key goes, the whole restored bundle is dropped, so later
            // calls return null early.
            Bundle bundle = restoredState.containsKey(key) ? BundleReader.readBundle(restoredState, key) : null;
            restoredState.remove(key);
            if (restoredState.isEmpty()) {
                store.restoredState = null;
            }
            return bundle;
        }
        Errors.illegalState("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
        return null;
    }

    @Override
    public ViewComponentBuilder view(View view) {
        view.getClass();
        // Stores the view for build to check; the method returns this so the two calls can be
        // chained.
        this.second = view;
        return this;
    }

    public void registerRecreator() {
        SavedStateStore store = (SavedStateStore) this.first;
        // Only allowed while saving is still possible; otherwise the error call with the
        // onSaveInstanceState message is made.
        if (store.savingAllowed) {
            RestoredClassesProvider provider = (RestoredClassesProvider) this.second;
            // The provider in second is created on the first call and reused afterwards.
            this.second = provider == null ? new RestoredClassesProvider(this) : provider;
            try {
                // The class must have a no-argument constructor; otherwise the lookup's
                // NoSuchMethodException is rethrown as IllegalArgumentException.
                RecreatableActivity.class.getDeclaredConstructor(null);
            } catch (NoSuchMethodException e) {
                throw new IllegalArgumentException("Class " + RecreatableActivity.class.getSimpleName()
                        + " must have default constructor in order to be automatically recreated", e);
            }
            RestoredClassesProvider current = (RestoredClassesProvider) this.second;
            if (current != null) {
                // The name goes into an insertion-ordered set, so repeated registration adds it
                // only once.
                String name = RecreatableActivity.class.getName();
                ((LinkedHashSet) current.classNames).add(name);
            }
            return;
        }
        Errors.illegalState("Can not perform this action after onSaveInstanceState");
    }

    public void addKey(String key) {
        if (key != null) {
            String value = (new String[]{key})[0];
            value.getClass();
            KeyEntry entry = new KeyEntry(value);
            // Listeners are notified only when the set reports the entry as newly added, so
            // re-adding an equal key sends nothing.
            if (((CopyOnWriteArraySet) this.second).add(entry)) {
                this.dispatchToListeners();
            }
        }
    }

    public String getStringResource(String prefName) {
        String name = (String) this.second;
        Resources res = (Resources) this.first;
        int id = res.getIdentifier(prefName, "string", name);
        // getIdentifier returns 0 when no string with that name exists in the package stored in
        // second, and this method then returns null.
        if (id == 0) {
            return null;
        }

        return res.getString(id);
    }

    public void dispatchToListeners() {
        CopyOnWriteArraySet keys = (CopyOnWriteArraySet) this.second;
        // Nothing happens while no keys have been added.
        if (keys.isEmpty()) {
        } else {
            ClientFactory factory = (ClientFactory) this.first;
            factory.getClass();
            try {
                String[] strings = factory.collectKeys(keys);
                // An empty result is treated as no result, so listeners are never called with an
                // empty array.
                if (strings.length == 0) {
                    strings = null;
                }
                if (strings != null) {
                    Arrays.toString(strings).getClass();
                    for (KeyListener listener : (Set<KeyListener>) factory.listeners) {
                        if (!listener.isActive()) {
                            listener = null;
                        }
                        // Inactive listeners are skipped. Each active one gets its own copy of the
                        // array, so changes one listener makes are not seen by the next.
                        if (listener != null) {
                            listener.onKeys(Arrays.copyOf(strings, strings.length));
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception from collecting or dispatching is swallowed, so a failing listener
                // stops the loop without reaching the caller.
                e.getMessage();
            }
        }
    }

    public void insertInTransaction(JsonTuple tuple) {
        androidx.room.RoomDatabase database = (androidx.room.RoomDatabase) this.first;
        database.b();
        database.c();
        // The insert runs between the calls before the try and the call in finally. The finally
        // call runs even when the insert throws, and the call after the insert runs only if the
        // insert succeeded.
        try {
            ((PreferenceDao) this.second).insert(tuple);
            database.u();
        } finally {
            database.h();
        }
    }

    public TypedHolder(ErrorStatus status, Object value) {
        kind = 15;
        // A null status is rejected by the check before either slot is set.
        StateChecks.checkNotNull(status, "status");
        this.first = status;
        this.second = value;
    }

    public Long getLongValue(String key) {
        RoomSqlQuery query = RoomSqlQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?");
        query.bindString(1, key);
        androidx.room.RoomDatabase database = (androidx.room.RoomDatabase) this.first;
        database.b();
        Cursor cursor = androidx.room.util.a.e(database, query);
        try {
            Long value;
            // Returns null both when no row matches the key and when the stored value is SQL NULL.
            if ((cursor.moveToFirst()) && !(cursor.isNull(0))) {
                value = cursor.getLong(0);
            } else {
                value = null;
            }

            return value;
        } finally {
            // The cursor is closed and the query released whether or not reading throws.
            cursor.close();
            query.release();
        }
    }

    public void registerSavedStateProvider(String s, StateProvider counter) {
        counter.getClass();
        SavedStateStore store = (SavedStateStore) this.first;
        synchronized (store.lock) {
            // The check and the put happen under the store lock, so two threads cannot both
            // register the same key. A duplicate key throws and keeps the first provider.
            if (!store.providers.containsKey(s)) {
                store.providers.put(s, counter);
            } else {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
        }
    }

    public StateProvider findProvider(String key) {
        SavedStateStore store = (SavedStateStore) this.first;
        synchronized (store.lock) {
            // Scans the entries linearly under the lock and returns the first provider whose key
            // equals the given one, or null when the scan ends without a match.
            Iterator iterator = store.providers.entrySet().iterator();
            StateProvider provider;
            do {
                boolean hasNext = iterator.hasNext();
                provider = null;
                if (!hasNext) {
                    return provider;
                }
                Map.Entry entry = (Map.Entry) iterator.next();
                String entryKey = (String) entry.getKey();
                StateProvider value = (StateProvider) entry.getValue();
                if (ValueChecks.areEqual(entryKey, key)) {
                    provider = value;
                }
            } while (provider == null);
            return provider;
        }
    }

    public TypedHolder(WorkDatabase workManagerImpl) {
        kind = 0;
        this.first = workManagerImpl;
        // The DAO in second is built on the same database as first, which getLongValue and
        // insertInTransaction both use.
        this.second = new PreferenceDao(workManagerImpl);
    }

    public TypedHolder(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 29: {
                WindowStyler.verify(context);
                Resources resources = context.getResources();
                this.first = resources;
                // Kind 29 stores the context's resources and the package name of a fixed resource,
                // which getStringResource uses to look up names. Every other kind keeps only the
                // context.
                this.second = resources.getResourcePackageName(2132018055);
                return;
            }
            default:
                this.first = context;
                this.second = null;
                return;
        }
    }

    public void lockFile() throws IOException {
        String path = (String) this.first;
        // Does nothing when a channel is already held, so repeated calls after success are
        // harmless.
        if (((FileChannel) this.second) == null) {
            try {
                File file = new File(path);
                File parent = file.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }

                // FileOutputStream creates or truncates the file, and lock blocks until an
                // exclusive lock on the whole file is granted.
                FileChannel channel = new FileOutputStream(file).getChannel();
                this.second = channel;
                if (channel != null) {
                    channel.lock();
                }
            } catch (Throwable e) {
                // On any failure the partly opened channel is closed and cleared, so a later call
                // starts fresh. The error is rethrown as IllegalStateException naming the path.
                AbstractInterruptibleChannel channel = (FileChannel) this.second;
                if (channel != null) {
                    channel.close();
                }

                this.second = null;
                throw new IllegalStateException(ViewUtils.concat("Unable to lock file: '", path, "'."), e);
            }
        }
    }

    public void createMarker() {
        String name = (String) this.first;
        try {
            FileStore store = (FileStore) this.second;
            store.getClass();
            // Creates an empty file named after first in the store's root directory. If the file
            // already exists, nothing changes.
            new File((File) store.rootDir, name).createNewFile();
            return;
        } catch (IOException e) {
            // I/O failures are logged, not thrown, so callers cannot tell whether the marker was
            // created.
            Log.e("FirebaseCrashlytics", "Error creating marker: ".concat(name), e);
            return;
        }
    }

    public Boolean handleBackKey(KeyEvent event) {
        // back key released
        if (event != null && event.getKeyCode() == 4 && event.getAction() == 1) {
            // Key code 4 is KEYCODE_BACK and action 1 is ACTION_UP, so only a back-key release
            // reaches this point.
            View.OnClickListener listener = (View.OnClickListener) this.second;
            if (listener != null) {
                listener.onClick((ViewGroup) this.first);
                return Boolean.TRUE;
            }
            // TRUE means the listener handled the click, FALSE that no listener was set, and null
            // that the event was not a back release.
            return Boolean.FALSE;
        }
        return null;
    }

    public void setInsets(int left, int top, int right, int bottom) {
        PaddedContainer container = (PaddedContainer) this.second;
        container.extraInsets.set(left, top, right, bottom);
        Rect padding = container.basePadding;
        // The padding applied is the base padding plus the new insets; for example, a base left
        // padding of 8 and a left inset of 24 give 32. The insets are also stored for later use.
        PaddedContainer.applyPadding(container, left + padding.left, top + padding.top, right + padding.right,
                bottom + padding.bottom);
    }

    public TypedHolder(FileStore store) {
        kind = 1;
        this.first = store;
        // All holders built this way share the same defaultPool instance in second.
        this.second = defaultPool;
    }

    public TypedHolder(AppComponentImpl component, RetainedComponentImpl retainedComponent,
                       ActivityComponentImpl activityComponent) {
        kind = 10;
        // Only the app component is kept; the retained and activity components are not stored.
        first = component;
    }

    /**
     * Stores first and second in the order given; the boolean plays no part.
     */
    public TypedHolder(int kind, Object first, Object second, boolean unused) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Leaves first null.
     */
    public TypedHolder(Object second, int kind) {
        this.kind = kind;
        this.second = second;
    }

    public TypedHolder(RequestSpec spec) {
        kind = 25;
        this.first = (Request) spec.url;
        HeadersBuilder headers = (HeadersBuilder) spec.headers;
        headers.getClass();
        // The request URL goes to first and a header-values object built from the builder to
        // second; the getClass call throws on a null builder.
        this.second = new HeaderValues(headers);
    }

    /**
     * Returns a kind 16 holder with a copy of the input strings in first and, in second, selection
     * options built from the JSON-quoted UTF-8 bytes of each string.
     */
    public static TypedHolder quoteJsonStrings(String... strings) {
        try {
            if (false) {
                throw (IOException) null;
            }
            ByteString[] byteStrings = new ByteString[strings.length];
            JsonBuffer buf = new JsonBuffer();
            // The buffer is fully drained at the end of each pass, so every byte string holds only
            // its own string.
            for (int i = 0; i < strings.length; ++i) {
                String string = strings[i];
                String[] replacements = com.airbnb.lottie.parser.moshi.a.e;
                // write the string quoted, escaping characters that need it
                buf.writeByte(34);
                int length = string.length();
                int last = 0;
                for (int index = 0; index < length; index++) {
                    char ch = string.charAt(index);
                    String replacement;
                    // Characters below 0x80 are replaced only where the table has an entry, and
                    // U+2028 and U+2029 become their escape text. Everything else is copied in
                    // bulk as a run between replacements.
                    if (ch < '\u0080') {
                        replacement = replacements[ch];
                        if (replacement == null) {
                            continue;
                        }
                    } else if (ch == '\u2028') {
                        replacement = "\\u2028";
                    } else {
                        if (ch != '\u2029') {
                            continue;
                        }
                        replacement = "\\u2029";
                    }
                    if (last < index) {
                        buf.writeUtf8(last, index, string);
                    }
                    buf.writeUtf8(replacement);
                    last = index + 1;
                }
                if (last < length) {
                    buf.writeUtf8(last, length, string);
                }
                buf.writeByte(34);
                // drop the leading quote, keep the trailing one
                buf.readByte();
                byteStrings[i] = buf.readByteString(buf.size);
            }

            // The strings are cloned, so later changes to the caller's array do not affect the
            // holder.
            return new TypedHolder(16, (String[]) strings.clone(), SelectOptions.of(byteStrings), false);
        } catch (IOException ioexception) {
            // Any I/O failure from the buffer is passed to the rethrow helper, and null follows
            // only if that helper returns.
            Errors.rethrow(ioexception);
            return null;
        }
    }
}
