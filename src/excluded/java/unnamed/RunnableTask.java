/*
 * Bundles many small deferred actions behind one Function0: each instance pairs a payload object
 * with an integer kind, and invoke switches on that kind to cast the payload, run the matching
 * action and return its result, Unit.INSTANCE or null. The kinds share no state, and each reads or
 * changes only its own payload. The largest kind collects class path roots from a class loader and
 * turns file directories and jar archives into pairs; for each jar it parses the ZIP end records
 * and central directory by hand. Any Throwable, checked or not, leaves invoke unchanged through
 * rethrow.
 */
package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.Trace;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Pair;

import net.obvario.clupy.model.SpecialOfferItemModel;
import net.obvario.clupy.ui.shop.ShopFragment;
import net.obvario.clupy.ui.shop.ShopViewModel;
import net.obvario.clupy.ui.specialOffer.SpecialOfferDialogFragment;
import net.obvario.clupy.ui.specialOffer.SpecialOfferViewModel;

import com.jalvaren.obvario.controller.purchase.Purchaser;

import okhttp3.internal.ws.RealWebSocket;
import okhttp3.internal.ws.WebSocketWriter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KProperty;
import com.bumptech.glide.load.model.FileLoader.FileOpener;

public final class RunnableTask implements Function0 {

    /**
     * Object the selected case works on; its runtime type must match the cast in the case chosen
     * by kind, or invoke throws ClassCastException.
     */
    public final Object payload;
    /**
     * Selects the action in invoke: 0 to 28 have dedicated cases, and any other value falls to the
     * default, which returns the payload cast to ValueHolder.
     */
    public final int   kind;

    public RunnableTask(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        try {
            switch (kind) {
                case 24: {
                    SpecialOfferViewModel owner = (SpecialOfferViewModel) payload;
                    CompositeAdapter svc = owner.paymentService;
                    ComponentWrapper log = owner.apiLogger;
                    // The scope is fetched and discarded, and the getClass calls throw
                    // NullPointerException when paymentService or apiLogger is null; otherwise
                    // this case always returns null.
                    ViewModelKt.getViewModelScope(owner);
                    svc.getClass();
                    log.getClass();
                    return null;
                }
                case 0: {
                    return ((androidx.compose.ui.input.nestedscroll.a) payload).d_2;
                }
                case 1: {
                    return ((androidx.compose.ui.input.nestedscroll.b) payload).G0();
                }
                case 2: {
                    androidx.room.coroutines.c connection = (androidx.room.coroutines.c) payload;
                    return connection.a_3.j(connection.b);
                }
                case 3: {
                    ComposableAction task = (ComposableAction) payload;
                    return ComposableAction.execute(task);
                }
                // Reports a purchase error with code 117 and no detail object, then returns Unit.INSTANCE.
                case 4: {
                    ((Purchaser) payload).onPurchaseError(117, null);
                    return Unit.INSTANCE;
                }
                case 5: {
                    RealWebSocket socket = (RealWebSocket) payload;
                    return RealWebSocket.b(socket);
                }
                case 6: {
                    WebSocketWriter writer = (WebSocketWriter) payload;
                    return RealWebSocket.a(writer);
                }
                case 7: {
                    OnPositionedOwner owner = (OnPositionedOwner) payload;
                    // pendingLayout is cleared before dispatching, so a pending layout set again
                    // during dispatchPositioned stays set instead of being wiped afterwards.
                    owner.pendingLayout = null;
                    // The finally block ends the trace section even if dispatchPositioned throws,
                    // which keeps Trace begin and end calls balanced on this thread.
                    Trace.beginSection("OnPositionedDispatch");
                    try {
                        owner.dispatchPositioned();
                        Unit unit = Unit.INSTANCE;
                        return unit;
                    } finally {
                        Trace.endSection();
                    }
                }
                case 8: {
                    ClassLoaderSource src = (ClassLoaderSource) payload;
                    ClassLoader loader = src.loader;
                    FileOpener opener = src.opener;
                    // Resources named by the empty string are the class loader's root locations;
                    // only those with the file protocol are kept, each paired with the opener and
                    // its converted path.
                    Enumeration res = loader.getResources("");
                    List dirs = Collections.list(res);
                    Iterable it = dirs;
                    Collection result = new ArrayList();
                    Iterator iter = it.iterator();
                    while (iter.hasNext()) {
                        Object element = iter.next();
                        URL url = (URL) element;
                        Pair transformed = null;
                        if (OffsetMappingUtils.equalsNullable(url.getProtocol(), "file")) {
                            String fileSep = PathRef.separator;
                            // url.toURI can throw URISyntaxException, which reaches the outer
                            // catch and leaves invoke through rethrow.
                            File ioFile = new File(url.toURI());
                            PathRef absolute = CompositeAdapter.fileSink(ioFile);
                            transformed = new Pair(opener, absolute);
                        }
                        if (transformed != null) {
                            result.add(transformed);
                        }
                    }
                    // Each manifest URL points into one archive on the class path; only jar:file:
                    // URLs are turned into archive roots.
                    Enumeration manifests = loader.getResources("META-INF/MANIFEST.MF");
                    List manifestList = Collections.list(manifests);
                    Iterable iterable = manifestList;
                    Collection dest = new ArrayList();
                    Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        Object el = iterator.next();
                        URL murl = (URL) el;
                        String raw = murl.toString();
                        Pair resolved = null;
                        if (StringMatching.startsWith(raw, "jar:file:", false)) {
                            // lastIndexOf finds the separator between archive and entry, and
                            // substring from 4 drops the jar: prefix, so
                            // jar:file:/lib/a.jar!/META-INF/MANIFEST.MF yields file:/lib/a.jar; a
                            // URL without the separator is skipped.
                            int bang = raw.lastIndexOf("!");
                            if (bang != -1) {
                                String fileSep = PathRef.separator;
                                String rawPath = raw.substring(4, bang);
                                File jarFile = new File(URI.create(rawPath));
                                PathRef fileRef = CompositeAdapter.fileSink(jarFile);
                                // The archive is opened read-only and is closed on both exits:
                                // after a successful parse below, or in the catch that rethrows.
                                et1 source = opener.openReadOnly(fileRef);
                                vy5 zfs = null;
                                try {
                                    long totalSize = source.size();
                                    // The end record is at least 22 bytes long, so the scan starts
                                    // 22 bytes before the end, and a file shorter than 22 bytes is
                                    // rejected.
                                    long eocdOffset = totalSize - 22L;
                                    if (eocdOffset < 0L) {
                                        throw new IOException("not a zip: size=" + source.size());
                                    }
                                    // The record's comment can add up to 65535 bytes, so the scan
                                    // stops 65558 bytes before the end; a 100000-byte file is
                                    // scanned from offset 99978 down to 34442, and a 1000-byte
                                    // file from 978 down to 0.
                                    long minimumEocd = Math.max(totalSize - 65558L, 0L);
                                    // scan backwards for the end of central directory record
                                    while (true) {
                                        dt1 fsrc = source.l(eocdOffset);
                                        ZipDataReader dreader = new ZipDataReader(fsrc);
                                        TimeRange span = null;
                                        int commentLen = 0;
                                        try {
                                            // The value compared is the end-of-central-directory
                                            // signature; any other value at this offset leaves
                                            // span null and the scan moves one byte back.
                                            int sig = dreader.readInt();
                                            if (sig == 101010256) {
                                                // Fields are unsigned 16-bit values, masked with
                                                // 65535 so that values above 32767 stay positive.
                                                int diskNumber = dreader.readShort() & 65535;
                                                int diskWithCentral = dreader.readShort() & 65535;
                                                int recordsOnDisk = dreader.readShort() & 65535;
                                                int totalRecords = dreader.readShort() & 65535;
                                                // Only single-disk archives are accepted: both disk
                                                // numbers must be 0 and the per-disk record count
                                                // must equal the total.
                                                if (recordsOnDisk != totalRecords || diskNumber != 0 || diskWithCentral != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                // The 4 skipped bytes are the central directory
                                                // size, which is not needed; the offset is then read
                                                // as an unsigned 32-bit value.
                                                dreader.skip(4L);
                                                long centralOffset = dreader.readInt() & 4294967295L;
                                                commentLen = dreader.readShort() & 65535;
                                                // As used below, startTime carries the entry count
                                                // and endTime the central directory offset.
                                                span = new TimeRange(recordsOnDisk, centralOffset, commentLen);
                                                dreader.readBytes(commentLen);
                                            }
                                        } finally {
                                            dreader.close();
                                        }
                                        if (span != null) {
                                            // A ZIP64 locator, 20 bytes long, would sit directly
                                            // before the end record, so it is only looked for when
                                            // there is room for one.
                                            if (eocdOffset - 20L > 0L) {
                                                dt1 hsrc = source.l(eocdOffset - 20L);
                                                ZipDataReader reader = new ZipDataReader(hsrc);
                                                try {
                                                    int locatorSig = reader.readInt();
                                                    // When the locator signature matches, the ZIP64 end
                                                    // record it points to replaces the 16- and 32-bit
                                                    // count and offset with 64-bit ones; otherwise span
                                                    // keeps the values from the classic record.
                                                    if (locatorSig == 117853008) {
                                                        int diskNumber = reader.readInt();
                                                        long zip64Offset = reader.readLong();
                                                        int diskCount = reader.readInt();
                                                        if (diskCount != 1 || diskNumber != 0) {
                                                            throw new IOException("unsupported zip: spanned");
                                                        }
                                                        dt1 csrc = source.l(zip64Offset);
                                                        ZipDataReader creader = new ZipDataReader(csrc);
                                                        try {
                                                            int csig = creader.readInt();
                                                            // A locator that points to anything but a ZIP64 end
                                                            // record is treated as a corrupt archive, and the
                                                            // scan does not continue.
                                                            if (csig != 101075792) {
                                                                throw new IOException("bad zip: expected " + ZipHeaderReader.hex(101075792) + " but was " + ZipHeaderReader.hex(csig));
                                                            }
                                                            // The 12 skipped bytes are the record size followed
                                                            // by the two version fields.
                                                            creader.skip(12L);
                                                            int diskNum = creader.readInt();
                                                            int dirDisk = creader.readInt();
                                                            long entriesOnDisk = creader.readLong();
                                                            long totalEntries = creader.readLong();
                                                            if (entriesOnDisk != totalEntries || diskNum != 0 || dirDisk != 0) {
                                                                throw new IOException("unsupported zip: spanned");
                                                            }
                                                            // The 8 skipped bytes are the central directory
                                                            // size; commentLen is carried over from the classic
                                                            // record.
                                                            creader.skip(8L);
                                                            long cdOffset = creader.readLong();
                                                            span = new TimeRange(entriesOnDisk, cdOffset, commentLen);
                                                        } catch (Throwable th) {
                                                            try {
                                                                creader.close();
                                                            } catch (Throwable closeError) {
                                                                kotlin.ExceptionsKt.addSuppressed(th, closeError);
                                                            }
                                                            throw th;
                                                        }
                                                        creader.close();
                                                    }
                                                } catch (Throwable th) {
                                                    try {
                                                        reader.close();
                                                    } catch (Throwable closeError) {
                                                        kotlin.ExceptionsKt.addSuppressed(th, closeError);
                                                    }
                                                    throw th;
                                                }
                                                reader.close();
                                            }
                                            List forwarded = new ArrayList();
                                            dt1 entrySrc = source.l(span.endTime);
                                            ZipDataReader entryReader = new ZipDataReader(entrySrc);
                                            try {
                                                // Reads exactly the declared number of entries,
                                                // starting at the central directory offset.
                                                for (long k = 0; k < span.startTime; k++) {
                                                    CentralDirectoryEntry entry = ZipHeaderReader.readEntry(entryReader);
                                                    // A local header must lie before the central
                                                    // directory; a larger or equal offset marks the
                                                    // archive as corrupt.
                                                    if (entry.localHeaderOffset >= span.endTime) {
                                                        throw new IOException("bad zip: local file header offset >= central directory offset");
                                                    }
                                                    PathRef ep = ClassLoaderSource.root;
                                                    // Only entries whose path acceptsPath allows are
                                                    // indexed; the others are read and dropped.
                                                    if (BaseViewStrategy.acceptsPath(entry.path)) {
                                                        forwarded.add(entry);
                                                    }
                                                }
                                            } catch (Throwable th) {
                                                try {
                                                    entryReader.close();
                                                } catch (Throwable closeError) {
                                                    kotlin.ExceptionsKt.addSuppressed(th, closeError);
                                                }
                                                throw th;
                                            }
                                            entryReader.close();
                                            // From here the archive is described by its path,
                                            // opener and index; the source used for parsing is
                                            // closed, and a close failure is ignored.
                                            LinkedHashMap indexed = ZipHeaderReader.buildIndex(forwarded);
                                            zfs = new vy5(fileRef, opener, indexed);
                                            try {
                                                source.close();
                                            } catch (Throwable ignored) {
                                            }
                                            break;
                                        }
                                        // No record starts at this offset, so the scan steps back
                                        // one byte and fails once it passes the lower bound set by
                                        // the comment limit.
                                        eocdOffset--;
                                        if (eocdOffset < minimumEocd) {
                                            throw new IOException("not a zip: end of central directory signature not found");
                                        }
                                    }
                                } catch (Throwable caught) {
                                    // Any failure closes the source, keeping a close error as
                                    // suppressed, and propagates to the outer catch, so one bad
                                    // archive aborts the whole call.
                                    if (source != null) {
                                        try {
                                            source.close();
                                        } catch (Throwable suppress) {
                                            kotlin.ExceptionsKt.addSuppressed(caught, suppress);
                                        }
                                    }
                                    throw caught;
                                }
                                PathRef ep = ClassLoaderSource.root;
                                // Each parsed archive is paired with the shared root path.
                                resolved = new Pair(zfs, ep);
                            }
                        }
                        if (resolved != null) {
                            dest.add(resolved);
                        }
                    }
                    // Directory roots come first, then archive roots, each group in class loader
                    // order.
                    return CollectionsKt.plus(result, dest);
                }
                // Runs the payload and returns Unit.INSTANCE, since Runnable produces no value.
                case 9: {
                    ((Runnable) payload).run();
                    return Unit.INSTANCE;
                }
                case 10: {
                    // Checked exceptions thrown by call pass through the outer catch and are
                    // rethrown unchanged.
                    return ((Callable) payload).call();
                }
                case 11: {
                    DeferredValue holder = (DeferredValue) payload;
                    ValueProvider resolver = holder.provider;
                    Object currentValue = holder.value;
                    Object computed = null;
                    // The resolver is consulted only when a value is present; otherwise d.r
                    // receives the message and computed stays null.
                    if (currentValue != null) {
                        computed = resolver.resolve(holder, currentValue);
                    } else {
                        d.r("Value should be initialized");
                    }
                    return computed;
                }
                case 12: {
                    SavedStateHolder holder = (SavedStateHolder) payload;
                    SavedStateController registry = holder.savedStateRegistry;
                    if (registry != null) {
                        // Starts from an empty Bundle built from zero pairs and lets the registry
                        // write into it; if nothing was written, null is returned instead of an
                        // empty Bundle.
                        Bundle saved = BundleFactory.of(Arrays.copyOf(new Pair[0], 0));
                        registry.saveState(saved);
                        Bundle result = saved.isEmpty() ? null : saved;
                        return result;
                    }
                    // Without a registry there is nothing to save, so the result is null.
                    return null;
                }
                case 13: {
                    androidx.lifecycle.ViewModelStoreOwner owner = (androidx.lifecycle.ViewModelStoreOwner) payload;
                    return ViewModelStoreHelper.resolve(owner);
                }
                case 14: {
                    HasPubSub owner = (PubSubHost) payload;
                    owner.getPubSub().subscribe(new PubSubCallback(owner, 0));
                    return Unit.INSTANCE;
                }
                case 15: {
                    ResizeTarget target = (ResizeTarget) payload;
                    // The local is stored first and then converted; a null local also sets
                    // convertedValue to null, so the two fields stay in step.
                    target.localValue = (me) ComposeHelpers.readLocal(target, ResizeLocals.key);
                    me snapshot = target.localValue;
                    androidx.compose.foundation.c rect = null;
                    if (snapshot != null) {
                        rect = new androidx.compose.foundation.c(snapshot.a, snapshot.b, snapshot.c, snapshot.d);
                    }
                    target.convertedValue = rect;
                    return Unit.INSTANCE;
                }
                case 16: {
                    return payload;
                }
                case 17: {
                    Pair state = (Pair) payload;
                    float value = 0.0F;
                    if (state != null) {
                        // Uses the pair's second component as a float: Pair(x, 3) gives 3.0f, and
                        // a null pair gives 0.0f.
                        value = ((Number) state.b).floatValue();
                    }
                    return androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
                }
                case 18: {
                    SelectionState state = (SelectionState) payload;
                    ObservableState positionState = state.positionState;
                    by4 pos = (by4) ((SnapshotStateValue) positionState).getValue();
                    Object result = null;
                    // the sentinel value and empty positions are not mapped
                    if (pos.a != 9205357640488583168L && !by4.e(pos.a)) {
                        result = state.positionMapper.map(pos.a);
                    }
                    return result;
                }
                case 19: {
                    QueryHolder query = (QueryHolder) payload;
                    String table = query.getTableName();
                    androidx.room.RoomDatabase db = (androidx.room.RoomDatabase) query.dispatcher;
                    // getClass throws NullPointerException when the dispatcher is null, before the
                    // table is queried.
                    db.getClass();
                    db.a();
                    db.b();
                    return db.k().H().h(table);
                }
                case 20: {
                    ShopFragment screen = (ShopFragment) payload;
                    FeatureRepository repo = screen.shopController;
                    if (repo != null) {
                        // requireContext throws if the fragment is not attached, so the controller
                        // is only opened with a live Context.
                        repo.open(screen.requireContext());
                        return Unit.INSTANCE;
                    }
                    // A null controller is reported as uninitialized under the name userSupport.
                    OffsetMappingUtils.throwUninitialized("userSupport");
                    throw null;
                }
                case 21: {
                    ShopViewModel owner = (ShopViewModel) payload;
                    // Works like kind 24 but reads fallbackAnalytics instead of apiLogger, and it
                    // also always returns null.
                    CompositeAdapter svc = owner.paymentService;
                    ComponentWrapper log = owner.fallbackAnalytics;
                    ViewModelKt.getViewModelScope(owner);
                    svc.getClass();
                    log.getClass();
                    return null;
                }
                case 22: {
                    Notifier notifier = (Notifier) payload;
                    // The outer loop repeats while the notifier still has pending work, so items
                    // queued during a dispatch are handled before returning.
                    do {
                        synchronized (notifier.lock) {
                            // The dispatching flag, guarded by lock, stops re-entrant dispatch;
                            // the finally block clears it even when a callback throws.
                            if (!notifier.dispatching) {
                                notifier.dispatching = true;
                                try {
                                    NodeBuffer buffer = (NodeBuffer) notifier.pending;
                                    Object[] selected = buffer.content;
                                    int count = buffer.size;
                                    int g = 0;
                                    // Walks the first size entries of the buffer; for each node,
                                    // the element in every occupied callback slot is passed to
                                    // node.a, and then callbacks.e runs.
                                    while (g < count) {
                                        a15 node = (a15) selected[g];
                                        cm3 callbacks = node.g;
                                        Function1 destination = node.a;
                                        Object[] buffer2 = callbacks.b;
                                        long[] metadata = callbacks.a;
                                        int last = metadata.length - 2;
                                        if (last >= 0) {
                                            // each metadata word holds 8 control bytes; a byte below 0x80 marks an occupied slot
                                            for (int i = 0; i <= last; i++) {
                                                long slot = metadata[i];
                                                // The mask test skips a whole word when none of its
                                                // eight bytes marks an occupied slot.
                                                if ((~slot << 7 & slot & -9187201950435737472L) != -9187201950435737472L) {
                                                    // limit is 8 for every word before last and 7 for
                                                    // the last one: with last 1, i 0 gives 8 - 0 and i 1
                                                    // gives 8 - 1.
                                                    int limit = 8 - (~(i - last) >>> 31);
                                                    for (int j = 0; j < limit; j++) {
                                                        long mask = slot & 255;
                                                        if (mask < 128) {
                                                            // The slot index is word times 8 plus byte, so word
                                                            // 2, byte 3 gives slot 19.
                                                            int elemIndex = (i << 3) + j;
                                                            Object elem = buffer2[elemIndex];
                                                            destination.invoke(elem);
                                                        }
                                                        // Shifting by 8 moves the next control byte into the
                                                        // low bits.
                                                        slot >>= 8;
                                                    }
                                                    // A limit below 8 only occurs on the last word, so
                                                    // the scan ends there.
                                                    if (limit != 8) {
                                                        break;
                                                    }
                                                }
                                                if (i == last) {
                                                    break;
                                                }
                                            }
                                        }
                                        callbacks.e();
                                        g++;
                                    }
                                } finally {
                                    notifier.dispatching = false;
                                }
                            }
                        }
                    } while (notifier.hasPending());
                    return Unit.INSTANCE;
                }
                case 23: {
                    SpecialOfferDialogFragment dialog = (SpecialOfferDialogFragment) payload;
                    KProperty[] props = SpecialOfferDialogFragment.bindingProperties;
                    Bundle args = dialog.g_2;
                    return (args != null ? (SpecialOfferItemModel) (Parcelable) BundleExtensions.getParcelableCompat(args, "special_offer_model", SpecialOfferItemModel.class) : null);
                }
                case 25: {
                    WeakProvider weak = (WeakProvider) payload;
                    oy2 holder = weak.get();
                    androidx.compose.ui.node.LayoutNode node = holder.a;
                    NodeVector registry = (NodeVector) node.o();
                    NodeBuffer list = (NodeBuffer) registry.items;
                    int newCount = list.size;
                    // Work happens only when the child count differs from holder.n; equal counts
                    // return Unit.INSTANCE with nothing changed.
                    if (holder.n != newCount) {
                        ScopeSet target = holder.f_3;
                        Object[] elements = target.values;
                        long[] meta = target.metadata;
                        int last = meta.length - 2;
                        if (last >= 0) {
                            // each metadata word holds 8 control bytes; a byte below 0x80 marks an occupied slot
                            for (int i = 0; i <= last; i++) {
                                long slot = meta[i];
                                if ((~slot << 7 & slot & -9187201950435737472L) != -9187201950435737472L) {
                                    int limit = 8 - (~(i - last) >>> 31);
                                    for (int j = 0; j < limit; j++) {
                                        long mask = slot & 255;
                                        if (mask < 128) {
                                            int idx = (i << 3) + j;
                                            Object el = elements[idx];
                                            ScopeEntry entry = (ScopeEntry) el;
                                            // Every entry in the scope set is marked dirty before
                                            // a remeasure is requested.
                                            entry.dirty = true;
                                        }
                                        slot >>= 8;
                                    }
                                    if (limit != 8) {
                                        break;
                                    }
                                }
                                if (i == last) {
                                    break;
                                }
                            }
                        }
                        // With node.h set, a lookahead remeasure is requested unless node.G.e is
                        // true; otherwise a regular remeasure is requested unless node.r() is
                        // true.
                        if (node.h != null) {
                            if (!node.G.e) {
                                boolean keep = false;
                                node.requestLookaheadRemeasure$ui_release(keep, true, true);
                            }
                        } else if (!node.r()) {
                            boolean keep = false;
                            node.requestRemeasure$ui_release(keep, true, true);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 26: {
                    Invalidatable node = (Invalidatable) payload;
                    // pendingUpdate is cleared first, so an update scheduled during the calls
                    // below is not wiped afterwards.
                    node.pendingUpdate = null;
                    WebViewProviderLoader.dispatch(node);
                    hk5.G(node);
                    OffsetMappingUtils.invalidateLayout(node);
                    return Boolean.TRUE;
                }
                case 27: {
                    RemoteAction action = (RemoteAction) payload;
                    PendingIntent pending = action.getActionIntent();
                    androidx.datastore.preferences.protobuf.m.h(pending);
                    return Unit.INSTANCE;
                }
                case 28: {
                    MenuNodeBase node = (ContextMenuNode) payload;
                    // MenuDefaults.none is the result unless the node is attached.
                    Object result = MenuDefaults.none;
                    if (node.attached) {
                        result = androidx.compose.foundation.text.contextmenu.modifier.b.a(node);
                    }
                    return result;
                }
                default: {
                    // Kinds without a case return the payload itself cast to ValueHolder, so a
                    // payload of any other type throws ClassCastException.
                    return (ValueHolder) payload;
                }
            }
        } catch (Throwable err) {
            rethrow((Throwable) err);
            return null;
        }
    }

    /**
     * T is erased, so the cast is unchecked and err is thrown as it is, which lets checked
     * exceptions leave invoke without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable err) throws T {
        throw (T) err;
    }
}
