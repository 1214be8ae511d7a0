/*
 * Bundles several unrelated callbacks behind one class, and each method casts the three stored
 * objects to the types it needs. The apply kinds read stored events from a cursor (6), write one
 * event with its context, payload chunks and metadata (5), and otherwise assemble client metrics
 * from drop counts. The get kinds persist an event through a kind-5 task and schedule its context
 * (2), or otherwise count upload attempts and purge events that reached 16 attempts. The then
 * kinds pass on a task's outcome, open the realtime config connection, or activate fetched config,
 * while execute2 shows a consent form and onSuccess publishes rollout state.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import com.google.android.gms.internal.consent_sdk.zzg;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The fields have no fixed types. Callers must pass first, second and third in the order the
 * chosen method and kind expect, and execute2 and onSuccess ignore the kind.
 */
public final class SqliteEventTask implements Continuation, Supplier2, OnSuccessListener, ValueMapper, ConsentAction {

    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public SqliteEventTask(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Refreshes consent state and reports readiness to the dispatcher. If the activity's consent
     * is already ready, the follow-up action runs at once. Otherwise the method queues a request
     * timestamp and builds and starts a form request, routing its outcome to the success or error
     * callback.
     */
    @Override
    public final void execute2() {
        MultiTypeHolder3 holder = (MultiTypeHolder3) this.first;
        ReceiverDispatcher dispatcher = (ReceiverDispatcher) this.second;
        Activity activity = (Activity) this.third;
        holder.refreshState();
        dispatcher.invoke(((ConsentState) holder.primary).isReady());
        DeferredAction action = new DeferredAction(holder, dispatcher, (byte) 1);
        ComponentHolder components = ComponentHolder.forActivity(activity);
        if (((ConsentState) ((LazyProvider) components.slotH).get()).isReady()) {
            action.run();
            return;
        }
        ((Queue) ((RequestTracker) ((LazyProvider) components.slotG).get()).timestamps.get()).add(Long.valueOf(System.currentTimeMillis()));
        FormProvider formProvider = (FormProvider) ((LazyProvider) components.slotE).get();
        ThreadGuard.check();
        BoundCallback successCallback = new BoundCallback(activity, action, (byte) 17);
        ErrorForwarder errorCallback = new ErrorForwarder(action);
        formProvider.getClass();
        ThreadGuard.check();
        FormConfig formConfig = (FormConfig) formProvider.currentForm.get();
        // With no current form configuration, the error callback receives the built error and no
        // request is made.
        if (formConfig == null) {
            errorCallback.onError(new zzg(3, "No available form can be built.").a());
            return;
        }
        ComponentHolder formComponents = (ComponentHolder) ((TaggedHolder) formProvider.componentProvider.get()).payload;
        ValueProvider baseProvider = (ValueProvider) formComponents.slotB;
        LazyProvider linkedProvider = LazyProvider.of(new LinkedProvider(baseProvider, (byte) 1));
        ValueProvider formConfigProvider = new ValueProvider(formConfig);
        DelegateProvider delegateProvider = new DelegateProvider((byte) 14);
        ValueProvider sharedProvider = (ValueProvider) formComponents.slotB;
        LazyProvider slotFProvider = (LazyProvider) formComponents.slotF;
        FormSettings settings = (FormSettings) formComponents.slotI;
        LazyProvider slotCProvider = (LazyProvider) formComponents.slotC;
        // The same linked provider goes into the builder, the builder's callback and the provider
        // bundle.
        FormBuilder formBuilder = new FormBuilder(sharedProvider, linkedProvider, slotFProvider, settings, delegateProvider, slotCProvider);
        BoundCallback builderCallback = new BoundCallback(linkedProvider, formBuilder, (byte) 18);
        LazyProvider slotDProvider = (LazyProvider) formComponents.slotD;
        LazyProvider slotGProvider = (LazyProvider) formComponents.slotG;
        LazyProvider bundleProvider = LazyProvider.of(new ProviderBundle(sharedProvider, slotDProvider, linkedProvider, slotCProvider, formConfigProvider, builderCallback, slotGProvider, (byte) 6));
        // The delegate may only be set once.
        if (((LazyProvider) delegateProvider.delegate) == null) {
            delegateProvider.delegate = bundleProvider;
            // get resolves through the delegate just assigned. The resulting request is marked
            // started before start receives both callbacks.
            FormRequest request = (FormRequest) delegateProvider.get();
            request.started = true;
            request.start(successCallback, errorCallback);
            return;
        }
        // Reached only when the delegate was already set, so no request is started.
        StateErrors.alreadySet();
    }

    /**
     * Works on the cursor or database passed in by the caller; the kind byte picks between reading
     * events, writing one event and building client metrics.
     */
    @Override
    public final Object apply(Object obj) {
        // CACHE_FULL serves both the write path's drop record and the mapping of reason code 2.
        DropReason cacheFull = DropReason.CACHE_FULL;
        switch (this.kind) {
            case 6:
                SqliteEventStore readStore = (SqliteEventStore) this.first;
                ArrayList results = (ArrayList) this.second;
                TransportContext readContext = (TransportContext) this.third;
                Cursor cursor = (Cursor) obj;
                // Column order: 0 id, 1 transport name, 2 timestamp, 3 uptime, 4 encoding, 5
                // inline payload, 6 code, 7 inline flag, and 8 to 13 optional fields. Each row
                // becomes one PersistedEvent appended to results.
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    boolean inline = cursor.getInt(7) != 0;
                    EventRecordBuilder builder = new EventRecordBuilder();
                    builder.metadata = new HashMap();
                    String name = cursor.getString(1);
                    if (name == null) {
                        // A null transport name is reported and the loop breaks, so any later rows
                        // are not read.
                        ErrorReporter2.raiseNull("Null transportName");
                        break;
                    }
                    builder.transportName = name;
                    builder.timestampMs = cursor.getLong(2);
                    builder.uptimeMs = cursor.getLong(3);
                    if (inline) {
                        String encodingName = cursor.getString(4);
                        // A missing encoding name falls back to the store's default encoding.
                        PayloadEncoding encoding = encodingName == null ? SqliteEventStore.DEFAULT_ENCODING : new PayloadEncoding(encodingName);
                        byte[] blob = cursor.getBlob(5);
                        builder.payload = new EncodedPayload(encoding, blob);
                    } else {
                        String encodingName = cursor.getString(4);
                        PayloadEncoding encoding = encodingName == null ? SqliteEventStore.DEFAULT_ENCODING : new PayloadEncoding(encodingName);
                        // Non-inline payloads are stored as event_payloads rows ordered by
                        // sequence_num, so joining them in cursor order rebuilds the bytes; for
                        // example, chunks of 3 and 2 bytes give a 5-byte array.
                        Cursor query = readStore.getDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(id)}, null, null, "sequence_num");
                        try {
                            ArrayList chunks = new ArrayList();
                            int totalLength = 0;
                            while (query.moveToNext()) {
                                byte[] chunk = query.getBlob(0);
                                chunks.add(chunk);
                                totalLength += chunk.length;
                            }
                            byte[] bytes = new byte[totalLength];
                            int offset = 0;
                            for (int i = 0; i < chunks.size(); i++) {
                                byte[] chunk = (byte[]) chunks.get(i);
                                System.arraycopy(chunk, 0, bytes, offset, chunk.length);
                                offset += chunk.length;
                            }
                            builder.payload = new EncodedPayload(encoding, bytes);
                        } finally {
                            // The chunk cursor is closed even if reading or copying throws.
                            query.close();
                        }
                    }
                    // Each optional column is copied only when it is not NULL; otherwise the
                    // builder keeps its default.
                    if (!cursor.isNull(6)) {
                        builder.code = cursor.getInt(6);
                    }
                    if (!cursor.isNull(8)) {
                        builder.productId = cursor.getInt(8);
                    }
                    if (!cursor.isNull(9)) {
                        builder.pseudonymousId = cursor.getString(9);
                    }
                    if (!cursor.isNull(10)) {
                        builder.experimentIdsClearBlob = cursor.getBlob(10);
                    }
                    if (!cursor.isNull(11)) {
                        builder.experimentIdsEncryptedBlob = cursor.getBlob(11);
                    }
                    if (!cursor.isNull(12)) {
                        byte[] listBlob = cursor.getBlob(12);
                        ArrayList decodedIds = null;
                        // A null or empty blob leaves the list null. Otherwise the blob is read as
                        // repeated big-endian 4-byte lengths, each followed by that many bytes,
                        // which is the layout the write path produces.
                        if (listBlob != null && listBlob.length != 0) {
                            ByteBuffer wrap = ByteBuffer.wrap(listBlob);
                            ArrayList ids = new ArrayList();
                            while (wrap.hasRemaining()) {
                                int length = wrap.getInt();
                                // A length larger than the bytes left stops decoding and keeps the
                                // ids read so far; for example, a trailing length of 10 with only
                                // 4 bytes remaining is dropped.
                                if (length > wrap.remaining()) {
                                    break;
                                }
                                byte[] idBytes = new byte[length];
                                wrap.get(idBytes);
                                ids.add(idBytes);
                            }
                            decodedIds = ids;
                        }
                        builder.experimentIdsEncryptedList = decodedIds;
                    }
                    if (!cursor.isNull(13)) {
                        builder.pseudonymousIdUpdateReceiverClassName = cursor.getString(13);
                    }
                    Object built = builder.build();
                    results.add(new PersistedEvent(id, readContext, (EventRecord) built));
                }
                return null;
            case 5:
                SqliteEventStore writeStore = (SqliteEventStore) this.first;
                EventRecord event = (EventRecord) this.second;
                EncodedPayload payload = event.payload;
                String transportName = event.transportName;
                TransportContext writeContext = (TransportContext) this.third;
                SQLiteDatabase db = (SQLiteDatabase) obj;
                Integer zero = 0;
                Object result;
                // Database size is page count times page size; for example, 1000 pages of 4096
                // bytes is 4,096,000 bytes.
                long storageBytes = writeStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong() * writeStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong();
                StoreConfig config = writeStore.config;
                // When the store is full, one CACHE_FULL drop is recorded for this transport name
                // and -1 is returned instead of an id, with nothing inserted.
                if (storageBytes >= config.maxStorageSizeBytes) {
                    writeStore.recordDropped(1L, cacheFull, transportName);
                    result = -1L;
                } else {
                    // Reuses the context's existing row if one is found. Otherwise it inserts a
                    // new row with next_request_ms 0, adding Base64 extras only when extras are
                    // present.
                    Long existingContextId = SqliteEventStore.getTransportContextId(db, writeContext);
                    long contextId;
                    if (existingContextId != null) {
                        contextId = existingContextId.longValue();
                    } else {
                        ContentValues contextValues = new ContentValues();
                        contextValues.put("backend_name", writeContext.backendName);
                        contextValues.put("priority", Integer.valueOf(PriorityMapping.toValue(writeContext.priority)));
                        contextValues.put("next_request_ms", zero);
                        byte[] extras = writeContext.extras;
                        if (extras != null) {
                            contextValues.put("extras", Base64.encodeToString(extras, 0));
                        }
                        contextId = db.insert("transport_contexts", null, contextValues);
                    }
                    // Payloads up to maxBlobByteSizePerRow stay in the events row. Larger ones
                    // leave an empty payload there and are split into event_payloads rows below.
                    boolean inline = payload.bytes.length <= config.maxBlobByteSizePerRow;
                    ContentValues eventValues = new ContentValues();
                    eventValues.put("context_id", Long.valueOf(contextId));
                    eventValues.put("transport_name", transportName);
                    eventValues.put("timestamp_ms", Long.valueOf(event.timestampMs));
                    eventValues.put("uptime_ms", Long.valueOf(event.uptimeMs));
                    eventValues.put("payload_encoding", payload.encoding.name);
                    // Nullable fields such as code, product_id and the ids are put as they are, so
                    // nulls become NULL columns that the read path skips.
                    eventValues.put("code", event.code);
                    eventValues.put("num_attempts", zero);
                    // The inline flag tells the read path whether to use the payload column or to
                    // reassemble chunks.
                    eventValues.put("inline", Boolean.valueOf(inline));
                    eventValues.put("payload", inline ? payload.bytes : new byte[0]);
                    eventValues.put("product_id", event.productId);
                    eventValues.put("pseudonymous_id", event.pseudonymousId);
                    eventValues.put("experiment_ids_clear_blob", event.experimentIdsClearBlob);
                    eventValues.put("experiment_ids_encrypted_blob", event.experimentIdsEncryptedBlob);
                    ArrayList encryptedIds = event.experimentIdsEncryptedList;
                    byte[] encryptedIdsBlob;
                    // A null list is stored as an empty blob, which the read path turns back into
                    // a null list.
                    if (encryptedIds == null) {
                        encryptedIdsBlob = new byte[0];
                    } else {
                        // Each id is written as its length followed by its bytes.
                        byte[][] ids = (byte[][]) encryptedIds.toArray(new byte[0][]);
                        // Four header bytes are needed per id; for example, ids of 3 and 5 bytes
                        // need 8 + 8 = 16 bytes.
                        int headerBytes = ids.length << 2;
                        int idBytes = 0;
                        for (byte[] idEntry : ids) {
                            idBytes += idEntry.length;
                        }
                        ByteBuffer buffer = ByteBuffer.allocate(idBytes + headerBytes);
                        for (byte[] idEntry : ids) {
                            buffer.putInt(idEntry.length);
                            buffer.put(idEntry);
                        }
                        encryptedIdsBlob = buffer.array();
                    }
                    eventValues.put("experiment_ids_encrypted_list_blob", encryptedIdsBlob);
                    eventValues.put("pseudonymous_id_update_receiver_class_name", event.pseudonymousIdUpdateReceiverClassName);
                    // The new row id links the chunk and metadata rows to this event and becomes
                    // the result.
                    long eventId = db.insert("events", null, eventValues);
                    if (!inline) {
                        // The chunk count rounds up; for example, a 2500-byte payload with a
                        // 1000-byte limit gives chunks of 1000, 1000 and 500 bytes, numbered 1 to
                        // 3.
                        int chunkCount = (int) Math.ceil((double) (((double) payload.bytes.length) / ((double) config.maxBlobByteSizePerRow)));
                        for (int sequence = 1; sequence <= chunkCount; sequence++) {
                            // Math.min trims the last chunk at the payload's end.
                            byte[] chunk = Arrays.copyOfRange(payload.bytes, (sequence - 1) * config.maxBlobByteSizePerRow, Math.min(sequence * config.maxBlobByteSizePerRow, payload.bytes.length));
                            ContentValues chunkValues = new ContentValues();
                            chunkValues.put("event_id", Long.valueOf(eventId));
                            chunkValues.put("sequence_num", Integer.valueOf(sequence));
                            chunkValues.put("bytes", chunk);
                            db.insert("event_payloads", null, chunkValues);
                        }
                    }
                    // Writes one event_metadata row per metadata entry.
                    for (Iterator iterator = Collections.unmodifiableMap(event.metadata).entrySet().iterator(); iterator.hasNext();) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        ContentValues metadataValues = new ContentValues();
                        metadataValues.put("event_id", Long.valueOf(eventId));
                        metadataValues.put("name", (String) entry.getKey());
                        metadataValues.put("value", (String) entry.getValue());
                        db.insert("event_metadata", null, metadataValues);
                    }
                    result = Long.valueOf(eventId);
                }
                return result;
            default:
                // Groups drop counts by source, then appends one SourceMetrics per source to the
                // holder's list. It then fills the holder's time window, storage usage and name,
                // and builds ClientMetrics from them.
                SqliteEventStore metricsStore = (SqliteEventStore) this.first;
                HashMap droppedBySource = (HashMap) this.second;
                MultiTypeHolder2 holder = (MultiTypeHolder2) this.third;
                ArrayList sourceMetrics = (ArrayList) holder.slotC;
                Cursor droppedCursor = (Cursor) obj;
                metricsStore.getClass();
                while (droppedCursor.moveToNext()) {
                    String source = droppedCursor.getString(0);
                    int reasonCode = droppedCursor.getInt(1);
                    DropReason reason = DropReason.REASON_UNKNOWN;
                    // Codes 1 to 6 map to specific reasons. Code 0 and any unknown code both
                    // become REASON_UNKNOWN, and unknown codes are also logged.
                    if (reasonCode != 0) {
                        if (reasonCode == 1) {
                            reason = DropReason.MESSAGE_TOO_OLD;
                        } else if (reasonCode == 2) {
                            reason = cacheFull;
                        } else if (reasonCode == 3) {
                            reason = DropReason.PAYLOAD_TOO_BIG;
                        } else if (reasonCode == 4) {
                            reason = DropReason.MAX_RETRIES_REACHED;
                        } else if (reasonCode == 5) {
                            reason = DropReason.INVALID_PAYLOD;
                        } else if (reasonCode == 6) {
                            reason = DropReason.SERVER_ERROR;
                        } else {
                            Logging.warn("SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", Integer.valueOf(reasonCode));
                        }
                    }
                    long droppedCount = droppedCursor.getLong(2);
                    // Creates a source's list on first sight, so repeated rows for one source all
                    // collect into it.
                    if (!droppedBySource.containsKey(source)) {
                        droppedBySource.put(source, new ArrayList());
                    }
                    ((List) droppedBySource.get(source)).add(new DroppedEvent(droppedCount, reason));
                }
                // Source order follows the HashMap's iteration order, which is not defined.
                for (Map.Entry entry : (Set<Map.Entry>) droppedBySource.entrySet()) {
                    int metricsId = SourceMetrics.ID;
                    sourceMetrics.add(new SourceMetrics((String) entry.getKey(), Collections.unmodifiableList((List) entry.getValue())));
                }
                long now = metricsStore.clock.getTime();
                SQLiteDatabase database = metricsStore.getDatabase();
                database.beginTransaction();
                TimeWindow window;
                try {
                    // The window runs from the stored last upload time to now, and only the first
                    // row is read.
                    Cursor lastUploadCursor = database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
                    try {
                        lastUploadCursor.moveToNext();
                        window = new TimeWindow(lastUploadCursor.getLong(0), now);
                    } finally {
                        lastUploadCursor.close();
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                holder.slotB = window;
                long usedBytes = metricsStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong() * metricsStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong();
                // The limit reported here comes from StoreConfig.DEFAULT.
                StorageUsage usage = new StorageUsage(usedBytes, StoreConfig.DEFAULT.maxStorageSizeBytes);
                holder.slotD = new StorageMetrics(usage);
                holder.slotE = (String) metricsStore.nameProvider.get();
                return new ClientMetrics((TimeWindow) holder.slotB, Collections.unmodifiableList(sourceMetrics), (StorageMetrics) holder.slotD, (String) holder.slotE);
        }
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            // Logs at debug level when enabled, stores the event through a kind-5 task run by the
            // store's inTransaction, then asks the scheduler to schedule the context.
            case 2:
                EventPersister persister = (EventPersister) this.first;
                TransportContext context = (TransportContext) this.second;
                EventRecord event = (EventRecord) this.third;
                SqliteEventStore store = persister.eventStore;
                store.getClass();
                Priority priority = context.priority;
                String eventName = event.transportName;
                String destination = context.backendName;
                if (Log.isLoggable("TRuntime.SQLiteEventStore", 3)) {
                    Log.d("TRuntime.SQLiteEventStore", "Storing event with priority=" + priority + ", name=" + eventName + " for destination " + destination);
                }
                Object result = store.inTransaction(new SqliteEventTask(store, event, context, (byte) 5));
                ((Long) result).getClass();
                // Scheduling happens even when the insert returned -1 because the store was full.
                persister.scheduler.schedule(context, 1, false);
                return null;
            // Counts one attempt for every given event id, then records and deletes events with 16
            // or more attempts, all in one transaction. Afterwards it updates the context's
            // request time using the clock in slot G.
            default:
                ComponentHolder components = (ComponentHolder) this.first;
                ArrayList eventIds = (ArrayList) this.second;
                TransportContext transportContext = (TransportContext) this.third;
                SqliteEventStore eventStore = (SqliteEventStore) components.slotC;
                eventStore.getClass();
                // With no ids, the update and purge are skipped, but the request time is still
                // updated.
                if (eventIds.iterator().hasNext()) {
                    String update = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in ".concat(SqliteEventStore.toIdList(eventIds));
                    SQLiteDatabase database = eventStore.getDatabase();
                    database.beginTransaction();
                    try {
                        database.compileStatement(update).execute();
                        // Drops are recorded per transport name before the delete, so the counts
                        // cover exactly the rows about to be removed.
                        Cursor rawQuery = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", null);
                        try {
                            while (rawQuery.moveToNext()) {
                                int count = rawQuery.getInt(0);
                                eventStore.recordDropped((long) count, DropReason.MAX_RETRIES_REACHED, rawQuery.getString(1));
                            }
                        } finally {
                            rawQuery.close();
                        }
                        database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                        // Marked successful only after all three statements; if any of them
                        // throws, the attempt increments are rolled back too.
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                }
                long now = ((Clock) components.slotG).getTime();
                eventStore.inTransaction(new RequestTimeUpdate(now, transportContext));
                return null;
        }
    }

    /**
     * Ignores the update it is given and reads the task's snapshot instead. When a snapshot is
     * present, it is converted to rollout state and published to the subscriber on the holder's
     * executor.
     */
    @Override
    public final void onSuccess(Object obj) {
        MultiTypeHolder2 holder = (MultiTypeHolder2) this.first;
        Task task = (Task) this.second;
        RolloutsSubscriber listener = (RolloutsSubscriber) this.third;
        ConfigSnapshot update = (ConfigSnapshot) obj;
        try {
            ConfigSnapshot snapshot = (ConfigSnapshot) task.getResult();
            if (snapshot != null) {
                RolloutsState rolloutsState = ((RolloutsStateFactory) holder.slotC).fromConfig(snapshot);
                Object executor = holder.slotD;

                PublishTask publishTask = new PublishTask(listener, rolloutsState, (byte) 0);

                ((Executor) executor).execute(publishTask);
            }
        } catch (FirebaseRemoteConfigException e) {
            // A FirebaseRemoteConfigException from this block is logged, and listening continues.
            Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.", e);
        }
    }

    @Override
    public final Object then(Task task) {
        URL url = null;
        switch (this.kind) {
            // Copies a finished task's result or exception into the completion source; the trySet
            // calls leave a source that is already set unchanged.
            case 1:
                TaskCompletionSource completionSource = (TaskCompletionSource) this.first;
                AtomicBoolean finished = (AtomicBoolean) this.second;
                CancellationTokenSource cancellationSource = (CancellationTokenSource) this.third;
                if (task.isSuccessful()) {
                    completionSource.trySetResult(task.getResult());
                } else if (task.getException() != null) {
                    completionSource.trySetException(task.getException());
                } else if (finished.getAndSet(true)) {
                    cancellationSource.cancel();
                }
                // Always resolves to a null result, whatever happened above.
                return Tasks.forResult(null);
            // Fails with a client exception if the token task or the installation id task failed.
            // Otherwise it opens an HTTP connection to the client's URL, sets request parameters
            // from the id and token, and returns the connection.
            case 0:
                RealtimeConfigClient client = (RealtimeConfigClient) this.first;
                Task tokenTask = (Task) this.second;
                Task idTask = (Task) this.third;
                if (!tokenTask.isSuccessful()) {
                    return Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for config update listener connection.", tokenTask.getException()));
                }
                if (!idTask.isSuccessful()) {
                    return Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for config update listener connection.", idTask.getException()));
                }
                try {
                    try {
                        url = new URL(client.getUrl());
                    } catch (MalformedURLException e) {
                        Log.e("FirebaseRemoteConfig", "URL is malformed");
                    }
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    client.setRequestParams(connection, (String) idTask.getResult(), ((InstallationToken) tokenTask.getResult()).token);
                    return Tasks.forResult(connection);
                } catch (IOException e) {
                    // An IOException from opening the connection or setting its parameters becomes
                    // a failed task.
                    return Tasks.forException(new FirebaseRemoteConfigClientException("Failed to open HTTP stream connection", e));
                }
            // Activates fetched config only when it exists and differs from the active config.
            // Matching contents give false; otherwise the fetched snapshot is stored and the
            // activation continuation runs on the activator's executor.
            default:
                ConfigActivator activator = (ConfigActivator) this.first;
                Task fetchedTask = (Task) this.second;
                Task activatedTask = (Task) this.third;
                if (fetchedTask.isSuccessful() && fetchedTask.getResult() != null) {
                    ConfigSnapshot fetched = (ConfigSnapshot) fetchedTask.getResult();
                    if (activatedTask.isSuccessful()) {
                        ConfigSnapshot activated = (ConfigSnapshot) activatedTask.getResult();
                        if (activated != null) {
                            // If the activated task failed or holds null, the comparison is
                            // skipped and activation goes ahead.
                            if (fetched.contents.equals(activated.contents)) {
                                return Tasks.forResult(Boolean.FALSE);
                            }
                        }
                    }
                    return activator.activatedStore.put(fetched).continueWith(activator.executor, new ActivationContinuation(activator));
                }
                // A failed or empty fetch yields false without touching the store.
                return Tasks.forResult(Boolean.FALSE);
        }
    }
}
