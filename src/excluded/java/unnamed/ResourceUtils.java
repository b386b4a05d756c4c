/*
 * Collects unrelated helpers. One group is static: piecewise-linear interpolation, removing a key
 * from a persistent linked map held in shared state, clamping a buffer-pool size, building in-app
 * button and text models, opening an HTTP GET connection, and deleting glyph spans around a
 * collapsed cursor. An instance implements many callback interfaces. Most of those callbacks are
 * empty or return fixed values, and kind changes only canHandle and getPriority. createExecutor
 * builds a single-thread scheduled timer executor, and release shuts such an executor down.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;

import com.bumptech.glide.load.DataSource;

import io.reactivex.exceptions.OnErrorNotImplementedException;

import ir.dorravo.attribution.AttributionData;
import ir.dorravo.attribution.OnAttributionChangeListener;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class ResourceUtils implements ErrorConsumer, LoadListener, OpenHelperFactory, ProgressListener, SharedResource, ProviderPriority, OnAttributionChangeListener, TransitionProvider, BitmapListener, ResourceListener, CacheKey, LoaderFactory {

    /**
     * Read only by canHandle and getPriority, which single out the value 14.
     */
    public final int kind;

    public ResourceUtils(int i) {
        this.kind = i;
    }

    /**
     * Maps the magnitude of f through the points (fArr[k], fArr2[k]) and then puts back the sign
     * of f. fArr must be sorted ascending for binarySearch, and both arrays must have the same
     * length. Example with fArr={1,2}, fArr2={10,30} and f=-1.5: the search returns -2, so the
     * bracketing points are (1,10) and (2,30), t=0.5, y=20, and the result is -20.
     */
    public static final float interpolate(float f, float[] fArr, float[] fArr2) {
        float abs = Math.abs(f);
        float signum = Math.signum(f);
        int binarySearch = Arrays.binarySearch(fArr, abs);
        if (binarySearch >= 0) {
            return fArr2[binarySearch] * signum;
        }
        // Decodes binarySearch's -(insertionPoint+1); i is the first index whose x is above abs,
        // and i2 is the one before it.
        int i = -(binarySearch + 1);
        int i2 = i - 1;
        int length = fArr.length - 1;
        if (i2 >= length) {
            // Beyond the last point: scale linearly by the last ratio.
            float lastX = fArr[length];
            float lastY = fArr2[length];
            return lastX != 0.0f ? (lastY / lastX) * f : 0.0f;
        }
        float lowerX;
        float upperX;
        float lowerY;
        float upperY;
        // When abs is below the first x, the curve starts at the origin. With the example arrays,
        // f=0.5 gives 0.5*10=5.
        if (i2 == -1) {
            lowerX = 0.0f;
            upperX = fArr[0];
            lowerY = 0.0f;
            upperY = fArr2[0];
        } else {
            lowerX = fArr[i2];
            upperX = fArr[i];
            lowerY = fArr2[i2];
            upperY = fArr2[i];
        }
        // t is clamped to [0,1], and two equal x values give t=0, which returns lowerY.
        return signum * ((upperY - lowerY) * Math.max(0.0f, Math.min(1.0f, lowerX == upperX ? 0.0f : (abs - lowerX) / (upperX - lowerX))) + lowerY);
    }

    /**
     * Each entry maps a key to a Pair of its previous and next keys, and SENTINEL marks a missing
     * neighbour. Removing a key relinks both neighbours and moves head or tail when needed.
     * Example: in A<->B<->C, removing B makes A's next C and C's previous A. Removing A instead
     * makes B the head.
     */
    public static final void removeEntry(BaseViewStrategy baseViewStrategy) {
        kotlinx.coroutines.flow.j jVar;
        ScopeState scopeState;
        PersistentMap persistentMap;
        Pair pair;
        ScopeState scopeState2;
        // Unlinks the entry from the linked map and retries until the state update succeeds.
        do {
            jVar = androidx.compose.runtime.i.z;
            scopeState = (ScopeState) jVar.getValue();
            persistentMap = scopeState.entries;
            PersistentMap persistentMap2 = persistentMap;
            pair = (Pair) persistentMap.get(baseViewStrategy);
            // If the key is absent, the new state is the same object, so the loop condition ends
            // the loop without writing.
            if (pair == null) {
                scopeState2 = scopeState;
            } else {
                Object obj = pair.first;
                Object obj2 = pair.second;
                HashNode hashNode = persistentMap.root;
                // A null key uses hash 0, and the map is rebuilt only when the root node changes,
                // with the size reduced by one.
                HashNode v = hashNode.remove(baseViewStrategy != null ? baseViewStrategy.hashCode() : 0, 0, baseViewStrategy);
                if (hashNode != v) {
                    if (v == null) {
                        persistentMap2 = PersistentMap.EMPTY;
                    } else {
                        persistentMap2 = new PersistentMap(v, persistentMap.size - 1);
                    }
                }
                Object obj3 = DrawableRenderer.SENTINEL;
                if (obj != obj3) {
                    Object obj4 = persistentMap2.get(obj);
                    // A neighbour named in the pair must itself be in the map; if it is missing,
                    // this null check throws.
                    obj4.getClass();
                    Pair pair2 = (Pair) obj4;
                    persistentMap2 = persistentMap2.put(obj, new Pair(pair2.first, obj2));
                }
                if (obj2 != obj3) {
                    Object obj5 = persistentMap2.get(obj2);
                    obj5.getClass();
                    Pair pair3 = (Pair) obj5;
                    persistentMap2 = persistentMap2.put(obj2, new Pair(obj, pair3.second));
                }
                // An entry with no previous key was the head, so its next key becomes the head;
                // the tail is handled the same way.
                Object head = obj != obj3 ? scopeState.head : obj2;
                Object tail = obj2 != obj3 ? scopeState.tail : obj;
                scopeState2 = new ScopeState(head, tail, persistentMap2);
            }
        } while (scopeState != scopeState2 && !jVar.i(scopeState, scopeState2));
    }

    /**
     * Clamps the requested size to the range [4096, 1048576]: 100 becomes 4096, 2000000 becomes
     * 1048576, and 8192 stays as it is.
     */
    public static BufferPool createBufferPool(int i) {
        return new BufferPool(Math.min(1048576, Math.max(4096, i)), new ArrayAllocator());
    }

    /**
     * A button equal to the default instance leaves the holder's second value untouched, so the
     * action keeps only the URL. Otherwise null is returned when present text has no color, when
     * the button has no color, or when there is no text. The text color is checked first.
     */
    public static InAppAction buildButton(ActionMessage actionMessage, ButtonMessage buttonMessage) {
        ResultHolder createButtonBuilder = createButtonBuilder(actionMessage);
        if (!buttonMessage.equals(ButtonMessage.getDefaultInstance())) {
            String v = !TextUtils.isEmpty(buttonMessage.getButtonHexColor()) ? buttonMessage.getButtonHexColor() : null;
            InAppText inAppText = null;
            if (buttonMessage.hasText()) {
                TextMessage x = buttonMessage.getText();
                // Empty strings are turned into null before building the models.
                String text = !TextUtils.isEmpty(x.getText()) ? x.getText() : null;
                String color = !TextUtils.isEmpty(x.getHexColor()) ? x.getHexColor() : null;
                if (TextUtils.isEmpty(color)) {
                    ErrorReporter.report("Text model must have a color");
                    return null;
                }
                inAppText = new InAppText(text, color);
            }
            if (TextUtils.isEmpty(v)) {
                ErrorReporter.report("Button model must have a color");
                return null;
            } else if (inAppText == null) {
                ErrorReporter.report("Button model must have text");
                return null;
            } else {
                createButtonBuilder.second = new InAppButton(inAppText, v);
            }
        }
        return new InAppAction((String) createButtonBuilder.first, (InAppButton) createButtonBuilder.second);
    }

    public static ResultHolder createButtonBuilder(ActionMessage actionMessage) {
        // first is set only for a non-empty action URL and otherwise stays as the new holder left
        // it.
        ResultHolder resultHolder = new ResultHolder(2, false);
        if (!TextUtils.isEmpty(actionMessage.getActionUrl())) {
            String v = actionMessage.getActionUrl();
            if (!TextUtils.isEmpty(v)) {
                resultHolder.first = v;
            }
        }
        return resultHolder;
    }

    public static InAppText buildText(TextMessage textMessage) {
        // A color is required, but text may be null; without a color, the error is reported and
        // null is returned.
        String w = !TextUtils.isEmpty(textMessage.getHexColor()) ? textMessage.getHexColor() : null;
        String x = TextUtils.isEmpty(textMessage.getText()) ? null : textMessage.getText();
        if (!TextUtils.isEmpty(w)) {
            return new InAppText(x, w);
        }
        ErrorReporter.report("Text model must have a color");
        return null;
    }

    public static ConnectionHandle openConnection(String str) throws IOException {
        // connect() may throw IOException before any handle exists; after that, the returned
        // handle carries the open connection.
        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(str).openConnection();
        httpURLConnection.setRequestMethod("GET");
        httpURLConnection.connect();
        return new ConnectionHandle(httpURLConnection);
    }

    /**
     * Works only for a collapsed cursor: start equals end and neither is -1. The method widens the
     * range by i units backward and i2 units forward. With z the units are code points, and
     * without z they are chars. It then grows the range to cover every GlyphSpan it touches and
     * deletes the result inside a batch edit. It returns false if nothing is deleted.
     */
    public static boolean deleteSpanRange(BatchEditConnection connection, Editable editable, int i, int i2, boolean z) {
        if (editable == null || i < 0 || i2 < 0) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
            return false;
        }
        if (z) {
            // Step back over i code points, keeping surrogate pairs together; -1 marks a broken pair.
            int max = Math.max(i, 0);
            int length = editable.length();
            findStart:
            {
                if (selectionStart >= 0 && length >= selectionStart && max >= 0) {
                    invalidStart:
                    while (true) {
                        boolean pendingHigh = false;
                        while (true) {
                            if (max == 0) {
                                break findStart;
                            }
                            // Stepping back, a low surrogate sets pendingHigh, and the next char
                            // must be a high surrogate for the pair to count as one. Example: "a😀"
                            // with the cursor at 3 and i=1 moves start to 1.
                            selectionStart--;
                            if (selectionStart < 0) {
                                if (pendingHigh) {
                                    break invalidStart;
                                }
                                // Reaching the start early is allowed: the range stops at 0 unless
                                // half a pair is pending.
                                selectionStart = 0;
                                break findStart;
                            }
                            char charAt = editable.charAt(selectionStart);
                            if (pendingHigh) {
                                if (!Character.isHighSurrogate(charAt)) {
                                    break invalidStart;
                                }
                                max--;
                                break;
                            }
                            if (!Character.isSurrogate(charAt)) {
                                max--;
                                continue;
                            }
                            if (Character.isHighSurrogate(charAt)) {
                                break invalidStart;
                            }
                            pendingHigh = true;
                        }
                    }
                }
                selectionStart = -1;
            }
            // Step forward over i2 code points in the same way.
            int max1 = Math.max(i2, 0);
            int length2 = editable.length();
            findEnd:
            {
                if (selectionEnd >= 0 && length2 >= selectionEnd && max1 >= 0) {
                    invalidEnd:
                    while (true) {
                        boolean pendingLow = false;
                        while (true) {
                            if (max1 == 0) {
                                break findEnd;
                            }
                            // Reaching the end early stops at the text length, unless a high
                            // surrogate is still waiting for its low half.
                            if (selectionEnd >= length2) {
                                if (pendingLow) {
                                    break invalidEnd;
                                }
                                break findEnd;
                            }
                            char charAt2 = editable.charAt(selectionEnd);
                            if (pendingLow) {
                                if (!Character.isLowSurrogate(charAt2)) {
                                    break invalidEnd;
                                }
                                max1--;
                                selectionEnd++;
                                break;
                            }
                            if (!Character.isSurrogate(charAt2)) {
                                max1--;
                                selectionEnd++;
                                continue;
                            }
                            if (Character.isLowSurrogate(charAt2)) {
                                break invalidEnd;
                            }
                            // A high surrogate moves the end forward by one and requires the next
                            // char to be a low surrogate.
                            selectionEnd++;
                            pendingLow = true;
                        }
                    }
                }
                selectionEnd = -1;
            }
            if (selectionStart == -1 || selectionEnd == -1) {
                return false;
            }
        } else {
            // Counts raw chars clamped to [0, length], so the range may split a surrogate pair.
            selectionStart = Math.max(selectionStart - i, 0);
            selectionEnd = Math.min(selectionEnd + i2, editable.length());
        }
        GlyphSpan[] spans = (GlyphSpan[]) editable.getSpans(selectionStart, selectionEnd, GlyphSpan.class);
        if (spans == null || spans.length <= 0) {
            return false;
        }
        for (GlyphSpan span : spans) {
            int spanStart = editable.getSpanStart(span);
            int spanEnd = editable.getSpanEnd(span);
            // Spans that only partly overlap the range widen it, so each touched span is deleted
            // whole.
            selectionStart = Math.min(spanStart, selectionStart);
            selectionEnd = Math.max(spanEnd, selectionEnd);
        }
        int max2 = Math.max(selectionStart, 0);
        int min = Math.min(selectionEnd, editable.length());
        // The delete happens between beginBatchEdit and endBatchEdit on the connection.
        connection.beginBatchEdit();
        editable.delete(max2, min);
        connection.endBatchEdit();
        return true;
    }

    @Override
    public OpenHelper createRequest(OpenHelperConfig config) {
        return new DatabaseOpenHelper((Context) config.context, (String) config.name, (LoadBalancer) config.callback, config.useNoBackupDirectory, config.allowDataLossOnRecovery);
    }

    @Override
    public void accept(Object obj) {
        // Wraps the throwable in RxJava's OnErrorNotImplementedException before passing it on; a
        // non-Throwable argument fails the cast.
        WorkIdentityFactory.onError(new OnErrorNotImplementedException((Throwable) obj));
    }

    @Override
    public void release(Object obj) {
        ((ScheduledExecutorService) obj).shutdown();
    }

    @Override
    public Object createExecutor() {
        // setRemoveOnCancelPolicy is called by reflection, so cancelled tasks are dropped from the
        // queue wherever the method exists. The returned wrapper prevents callers from
        // reconfiguring the pool.
        ScheduledExecutorService newScheduledThreadPool = Executors.newScheduledThreadPool(1, ThreadFactories.named("grpc-timer-%d"));
        try {
            newScheduledThreadPool.getClass().getMethod("setRemoveOnCancelPolicy", new Class[]{Boolean.TYPE}).invoke(newScheduledThreadPool, new Object[]{Boolean.TRUE});
        } catch (NoSuchMethodException unused) {
            // Without the method the executor is used unchanged.
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e2) {
            // Other checked exceptions go to propagate; null is returned only if propagate itself
            // returns.
            ExceptionUtils.propagate(e2);
            return null;
        }
        return Executors.unconfigurableScheduledExecutorService(newScheduledThreadPool);
    }

    @Override
    public void clear() {
    }

    @Override
    public boolean canHandle(Object obj) {
        switch (this.kind) {
            // Both branches accept any non-null argument of the cast type.
            case 14:
                ((LoadBalancerProvider) obj).getClass();
                return true;
            default:
                ((ClassItem) obj).getClass();
                return true;
        }
    }

    @Override
    public int getPriority(Object obj) {
        switch (this.kind) {
            case 14:
                ((LoadBalancerProvider) obj).getClass();
                // Kind 14 has fixed priority 5. Other kinds get 8 when android.app.Application can
                // be loaded through this class's loader, which shows an Android runtime, and 3
                // otherwise.
                return 5;
            default:
                ((NoOpTransitionSet) ((ClassItem) obj)).getClass();
                ClassLoader classLoader = NoOpTransitionSet.class.getClassLoader();
                boolean z = false;
                try {
                    // Passing false loads the class without running its static initialisers.
                    Class.forName("android.app.Application", false, classLoader);
                    z = true;
                } catch (Exception unused) {
                }
                return z ? 8 : 3;
        }
    }

    @Override
    public ViewTransition getDecodeStrategy(DataSource dataSource) {
        // Returns the same empty transition for every data source.
        return EmptyTransition.INSTANCE;
    }

    @Override
    public void onLoadStarted() {
    }

    @Override
    public void onProgress(int i, Object obj) {
    }

    @Override
    public void onBitmapReleased(BitmapTarget target, Bitmap bitmap) {
    }

    @Override
    public DataLoader createLoader(LoaderRegistry registry) {
        return new UriDataLoader(registry.build(Uri.class, AssetFileDescriptor.class), 0);
    }

    @Override
    public void onResourceReady(Object obj) {
    }

    @Override
    public void onAttributionChanged(AttributionData attributionData) {
        // Only checks the argument for null and does nothing else.
        attributionData.getClass();
    }

    public float getScale(float f, float f2) {
        // Returns 1 for every input.
        return 1.0f;
    }
}
