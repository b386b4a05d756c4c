/*
 * Runs one of several unrelated background jobs through a single Callable, picked by kind. The
 * jobs are: writing a JSON cache entry, queuing a messaging event and starting the app's messaging
 * service, building a Lottie composition task, reading or writing a protobuf cache file, storing a
 * list under a key, or applying a WorkManager worker result to the work database. receiver and
 * argument are cast to the types each kind expects, so a mismatched pair throws ClassCastException
 * only when call() runs. Cache reads and writes lock on the file object, so reads and writes
 * through the same instance never interleave.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.util.Log;

import androidx.work.WorkInfo$State;
import androidx.work.impl.WorkDatabase_Impl;

import com.airbnb.lottie.LottieAnimationView;
import com.google.protobuf.InvalidProtocolBufferException;

import ir.dorravo.sentry.f_2;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class BackgroundTask implements Callable {
    /**
     * Selects the branch in call(): 0 to 5 each have their own case, and any other value, such as
     * 6 or -1, runs the worker-result branch.
     */
    public final int kind;
    /**
     * Its type depends on kind; for example, kind 3 expects a CacheFile here and a CacheSerializer
     * in argument.
     */
    public final Object receiver;
    public final Object argument;

    public BackgroundTask(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    // Queues the messaging event and starts the app's messaging service; returns -1 on success or an error code.
    private final Object startMessagingService() {
        Context context = (Context) this.receiver;
        Intent event = (Intent) this.argument;
        MessagingServiceStarter starter = MessagingServiceStarter.getInstance();
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Starting service");
        }
        ((ArrayDeque) starter.messagingEvents).offer(event);
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
        intent.setPackage(context.getPackageName());
        String className;
        // The resolved class name is cached on the shared starter under its lock, so the package
        // manager is asked only until a name is found. A failed lookup leaves it null, and the
        // next call tries again.
        synchronized (starter) {
            className = (String) starter.serviceClassName;
            if (className == null) {
                ResolveInfo info = context.getPackageManager().resolveService(intent, 0);
                if (info == null || info.serviceInfo == null) {
                    Log.e("FirebaseMessaging",
                            "Failed to resolve target intent service, skipping classname enforcement");
                } else {
                    ServiceInfo serviceInfo = info.serviceInfo;
                    // A class name is pinned only when the resolved service lives in this app's
                    // own package. Otherwise className stays null and the intent is sent with only
                    // the package set.
                    if (context.getPackageName().equals(serviceInfo.packageName) && serviceInfo.name != null) {
                        // A relative name is joined to the package, e.g. package "a.b" with name
                        // ".Svc" gives "a.b.Svc".
                        if (serviceInfo.name.startsWith(".")) {
                            starter.serviceClassName = context.getPackageName() + serviceInfo.name;
                        } else {
                            starter.serviceClassName = serviceInfo.name;
                        }
                        className = (String) starter.serviceClassName;
                    } else {
                        Log.e("FirebaseMessaging",
                                "Error resolving target intent service, skipping classname enforcement. Resolved service was: "
                                + serviceInfo.packageName + "/" + serviceInfo.name);
                    }
                }
            }
        }
        if (className != null) {
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                Log.d("FirebaseMessaging", "Restricting intent to a specific service: ".concat(className));
            }
            intent.setClassName(context.getPackageName(), className);
        }
        int result;
        try {
            ComponentName name;
            // The wakeful path is taken only when the starter reports the wake lock permission;
            // otherwise the plain startService call is used.
            if (starter.hasWakeLockPermission(context)) {
                name = ServiceHelpers.startWakefulService(context, intent);
            } else {
                name = context.startService(intent);
                Log.d("FirebaseMessaging", "Missing wake lock permission, service start may be delayed");
            }
            // Result codes: -1 means the service started, 404 means startService returned no
            // ComponentName, 401 a SecurityException and 402 an IllegalStateException. Any other
            // exception propagates to the caller of call().
            if (name == null) {
                Log.e("FirebaseMessaging", "Error while delivering the message: ServiceIntent not found.");
                result = 404;
            } else {
                result = -1;
            }
        } catch (SecurityException e) {
            Log.e("FirebaseMessaging", "Error while delivering the message to the serviceIntent", e);
            result = 401;
        } catch (IllegalStateException e) {
            Log.e("FirebaseMessaging", "Failed to start service while in background: " + e);
            result = 402;
        }
        return result;
    }

    // Reads and parses the cached message; returns null when the cache is missing or unreadable.
    private final Object readCache() throws IOException {
        CacheFile file = (CacheFile) this.receiver;
        CacheSerializer serializer = (CacheSerializer) this.argument;
        com.google.protobuf.h message;
        // Locking on the same CacheFile that writeCache locks on keeps a read from seeing a
        // half-written file.
        synchronized (file) {
            try (FileInputStream stream = file.context.openFileInput(file.fileName)) {
                MessageParser parser = (MessageParser) serializer;
                ParserRegistry registry = MessageParser.registry;
                ProtoInput input;
                // A null stream is parsed as empty input instead of failing, so parsing and the
                // checks below still run.
                if (stream == null) {
                    byte[] empty = ByteArrays.EMPTY;
                    input = ProtoInput.newInstance(empty, 0, empty.length, false);
                } else {
                    input = new com.google.protobuf.c(stream);
                }
                message = parser.parse(input, registry);
                // Requires the last tag read to be 0 after parsing, then checks the parsed message
                // before it is returned.
                input.verifyLastTag(0);
                MessageParser.checkInitialized(message);
            } catch (InvalidProtocolBufferException | FileNotFoundException e) {
                // A missing file and malformed data both yield null. Other IOExceptions, including
                // a failure to close the stream, propagate.
                Logging.log("Recoverable exception while reading cache: " + e.getMessage());
                return null;
            }
        }
        return message;
    }

    // Writes the serialized message to the cache file.
    private final Object writeCache() throws IOException {
        CacheFile file = (CacheFile) this.receiver;
        com.google.protobuf.a message = (com.google.protobuf.a) this.argument;
        synchronized (file) {
            // Mode 0 is Context.MODE_PRIVATE, which replaces any earlier contents. The message
            // itself is returned so callers can chain on the written value.
            try (FileOutputStream stream = file.context.openFileOutput(file.fileName, 0)) {
                stream.write(message.i());
            }
        }
        return message;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        switch (this.kind) {
            // Writes the entry's toString() as UTF-8 over the store's file under that file's lock,
            // closing the stream in finally even when the write fails. It returns null.
            case 0: {
                JsonCacheStore store = (JsonCacheStore) this.receiver;
                CacheEntry entry = (CacheEntry) this.argument;
                JsonCacheFile file = store.file;
                synchronized (file) {
                    FileOutputStream stream = file.context.openFileOutput(file.fileName, 0);
                    try {
                        stream.write(entry.content.toString().getBytes("UTF-8"));
                    } finally {
                        stream.close();
                    }
                }
                return null;
            }
            case 1:
                return startMessagingService();
            case 2: {
                LottieAnimationView view = (LottieAnimationView) this.receiver;
                String str = (String) this.argument;
                CompositionTask result;
                // When view.m is set, "asset_" plus the string is passed as the third argument,
                // e.g. "anim.json" gives "asset_anim.json"; otherwise null is passed.
                if (view.m) {
                    Context context = view.getContext();
                    HashMap taskCache = v93.a_3;
                    result = v93.b(context, str, "asset_" + str);
                } else {
                    result = v93.b(view.getContext(), str, null);
                }
                return result;
            }
            case 3:
                return readCache();
            case 4:
                return writeCache();
            case 5: {
                // Stores the list under the handler's key in its KeyedListStore and returns null.
                WorkerResultHandler handler = (WorkerResultHandler) this.receiver;
                List list = (List) this.argument;
                ((KeyedListStore) handler.store).put((String) handler.key, list);
                return null;
            }
            default: {
                // Applies a worker's outcome to its work spec. It returns a Boolean that is true
                // only where the code re-enqueues or calls workerChild.b; one branch returns null.
                WorkerResult child = (WorkerResult) this.receiver;
                androidx.work.impl.d workerChild = (androidx.work.impl.d) this.argument;
                String workSpecId = workerChild.c;
                WorkSpecDao dao = workerChild.j;
                WorkInfo$State enqueued = WorkInfo$State.ENQUEUED;
                boolean rescheduled = false;

                if (child instanceof WorkerSuccess) {
                    WorkerOutput output = ((WorkerSuccess) child).output;
                    WorkInfo$State info$State = dao.getState(workSpecId);
                    workerChild.i.A().c(workSpecId);
                    // If the DAO has no state for the spec, nothing else is done and false is
                    // returned.
                    if (info$State != null) {
                        if (info$State == WorkInfo$State.RUNNING) {
                            WorkSpecRecord workSpec = workerChild.a_3;
                            String description = workerChild.m_3;
                            if (output instanceof WorkerSucceeded) {
                                Logs.get().info(androidx.work.impl.e.a, "Worker result SUCCESS for " + description);
                                // Periodic work takes workerChild.c() instead of being marked
                                // SUCCEEDED with output.
                                if (workSpec.isPeriodic()) {
                                    workerChild.c();
                                } else {
                                    dao.setState(WorkInfo$State.SUCCEEDED, workSpecId);
                                    androidx.work.a outputData = ((WorkerSucceeded) output).outputData;
                                    dao.setOutput(workSpecId, outputData);
                                    // The time is read once, so every dependent enqueued in this
                                    // pass gets the same last-enqueue time.
                                    long timeMillis = System.currentTimeMillis();
                                    DependencyStore dependencies = workerChild.k;
                                    ArrayList dependents = dependencies.getDependents(workSpecId);
                                    int size = dependents.size();
                                    for (int index = 0; index < size; index++) {
                                        String id = (String) dependents.get(index);
                                        // Only BLOCKED dependents are checked. COUNT(*)=0 yields 1
                                        // when no prerequisite has a state other than 2. For
                                        // example, one prerequisite in state 2 and another in any
                                        // other state give a count of 1, so the dependent stays
                                        // blocked.
                                        if (dao.getState(id) == WorkInfo$State.BLOCKED) {
                                            RoomSqlQuery query = RoomSqlQuery.acquire(1,
                                                    "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                                            query.bindString(1, id);
                                            androidx.room.RoomDatabase db = (WorkDatabase_Impl) dependencies.database;
                                            db.b();
                                            Cursor cursor = androidx.room.util.a.e(db, query);
                                            boolean isAllDone;
                                            try {
                                                // An empty cursor counts as not done, so the
                                                // dependent is left as it is.
                                                isAllDone = cursor.moveToFirst() && cursor.getInt(0) != 0;
                                            } finally {
                                                // The cursor is closed and the query released in
                                                // finally, so both happen even if reading the row
                                                // throws.
                                                cursor.close();
                                                query.release();
                                            }
                                            if (isAllDone) {
                                                Logs.get().info(androidx.work.impl.e.a, "Setting status to enqueued for ".concat(id));
                                                dao.setState(enqueued, id);
                                                dao.setLastEnqueueTime(timeMillis, id);
                                            }
                                        }
                                    }
                                }
                            } else if (!(output instanceof WorkerRetryResult)) {
                                Logs.get().info(androidx.work.impl.e.a, "Worker result FAILURE for " + description);
                                if (workSpec.isPeriodic()) {
                                    workerChild.c();
                                } else {
                                    workerChild.d(output);
                                }
                            } else {
                                Logs.get().info(androidx.work.impl.e.a, "Worker result RETRY for " + description);
                                workerChild.b(-256);
                                rescheduled = true;
                            }
                        } else if (!info$State.a()) {
                            workerChild.b(-512);
                            rescheduled = true;
                        }
                    }
                } else if (child instanceof WorkerFailed) {
                    // A WorkerFailed outcome goes to d(output) with no state check, and false is
                    // returned.
                    workerChild.d(((WorkerFailed) child).output);
                } else {
                    if (!(child instanceof WorkerReset)) {
                        // Any other subtype calls f_2.a() and returns null instead of a Boolean.
                        f_2.a();
                        return null;
                    }
                    int reason = ((WorkerReset) child).reason;
                    WorkInfo$State info$State = dao.getState(workSpecId);
                    // A missing state, or one for which a() is true, is only logged. Any other
                    // state is put back to ENQUEUED with the stop reason recorded, the
                    // schedule-request time set to -1 and true returned.
                    if (info$State == null || info$State.a()) {
                        Logs.get().debug(androidx.work.impl.e.a,
                                "Status for " + workSpecId + " is " + info$State + " ; not doing any work");
                    } else {
                        Logs.get().debug(androidx.work.impl.e.a,
                                "Status for " + workSpecId + " is " + info$State
                                + "; not doing any work and rescheduling for later execution");
                        dao.setState(enqueued, workSpecId);
                        dao.setStopReason(reason, workSpecId);
                        dao.setScheduleRequestedAt(-1L, workSpecId);
                        rescheduled = true;
                    }
                }
                return rescheduled;
            }
        }
    }
}
