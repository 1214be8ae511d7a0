/*
 * Runs one of three jobs as a one-argument suspend lambda, chosen by the kind byte. Kind 0 snaps
 * an AnimatableValue to a clamped target. Kind 1 records a successful sync time in the stored sync
 * status. Kind 2 adds objects from a JSON list that have no remote id yet to the status's pending
 * list, skipping those already pending. invoke builds a fresh instance through create with the
 * given continuation and runs invokeSuspend on it with Unit. Each branch runs to completion and
 * returns Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SyncCoroutine extends SuspendLambda implements Function1 {
    public final byte kind;
    /**
     * source and argument are cast per kind: an AnimatableValue and any target value for 0, or a
     * SyncManager with a SyncTime for 1 or a SyncObjects for 2.
     */
    public final Object source;
    public final Object argument;

    public SyncCoroutine(Object source, Object argument, Continuation2 continuation, byte kind) {
        super(1, continuation);
        this.kind = kind;
        this.source = source;
        this.argument = argument;
    }

    @Override
    public final Continuation2 create(Continuation2 completion) {
        // The new instance keeps the same kind, and the casts make a mismatched source or argument
        // fail here rather than later.
        byte kind = this.kind;
        Object argument = this.argument;
        Object source = this.source;
        switch (kind) {
            case 0:
                return new SyncCoroutine((AnimatableValue) source, argument, completion, (byte) 0);
            case 1:
                return new SyncCoroutine((com.torsavio.dreamcatcher.model.sync.SyncManager) source, (SyncTime) argument, completion, (byte) 1);
            default:
                return new SyncCoroutine((com.torsavio.dreamcatcher.model.sync.SyncManager) source, (SyncObjects) argument, completion, (byte) 2);
        }
    }

    @Override
    public final Object invoke(Object object) {
        byte kind = this.kind;
        Continuation2 continuation = (Continuation2) object;
        switch (kind) {
            case 0:
                return ((SyncCoroutine) this.create(continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SyncCoroutine) this.create(continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SyncCoroutine) this.create(continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte kind = this.kind;
        Object argument = this.argument;
        Object source = this.source;
        switch (kind) {
            case 0: {
                // A failure passed in as result is rethrown before any state is touched.
                ResultKt.throwOnFailure(result);
                AnimatableValue animatable = (AnimatableValue) source;
                // The running animation is ended first so it cannot overwrite the snap. The
                // clamped value is then written to both the value state and the target state, so
                // the two agree.
                animatable.endAnimation();
                Object clamped = animatable.clamp(argument);
                animatable.state.valueState.setValue(clamped);
                animatable.targetState.setValue(clamped);
                return Unit.INSTANCE;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                DateSyncHelper dateSyncHelper2 = DateSyncHelper.INSTANCE;
                AppDependencies repository = ((com.torsavio.dreamcatcher.model.sync.SyncManager) source).database;
                // Kind 1 clears all three error fields and the in-progress flag, stores the server
                // time from the argument and the local time from CurrentTimeFunction.now, and then
                // saves the whole status.
                long longValue = ((SyncTime) argument).value;
                long longValue2 = ((Number) CurrentTimeFunction.now.invoke()).longValue();
                SyncStatus2 entity = repository.loadSyncStatus();
                entity.error = null;
                entity.errorDetail = null;
                entity.errorAt = null;
                entity.inProgress = false;
                entity.serverTime = longValue;
                entity.localTime = longValue2;
                repository.saveSyncStatus(entity);
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(result);
                DateSyncHelper dateSyncHelper = DateSyncHelper.INSTANCE;
                AppDependencies repository = ((com.torsavio.dreamcatcher.model.sync.SyncManager) source).database;
                Iterable elements = ((SyncObjects) argument).items;
                // One timestamp is read up front, so every entry collected in this call shares it.
                long longValue3 = ((Number) CurrentTimeFunction.now.invoke()).longValue();
                ArrayList list = new ArrayList<>();
                for (JsonNode element : (Iterable<JsonNode>) elements) {
                    JsonObjectNode object = JsonNodes.asObject(element);
                    JsonNode remoteId = (JsonNode) object.get("remoteObjectId");
                    TypeEntry entry;
                    // Only objects without a remote id yet are collected.
                    if (remoteId == null || remoteId instanceof JsonNullNode) {
                        // An element also needs an integer objectType and a string clientObjectId.
                        // For example, objectType 3 with clientObjectId "a" becomes a TypeEntry
                        // stamped with now, and lacking either field drops the element.
                        JsonNode objectType = (JsonNode) object.get("objectType");
                        if (objectType != null) {
                            Integer type = JsonNodes.intOrNull(JsonNodes.asPrimitive(objectType));
                            if (type != null) {
                                int intValue = type;
                                JsonNode clientId = (JsonNode) object.get("clientObjectId");
                                String s;
                                if (clientId != null && (s = JsonNodes.asPrimitive(clientId).contentOrNull()) != null) {
                                    entry = new TypeEntry(s, longValue3, intValue);
                                } else {
                                    entry = null;
                                }
                            } else {
                                entry = null;
                            }
                        } else {
                            entry = null;
                        }
                    } else {
                        entry = null;
                    }
                    if (entry != null) {
                        list.add(entry);
                    }
                }
                // The status is loaded and saved only when at least one candidate was collected.
                if (!list.isEmpty()) {
                    SyncStatus2 entity2 = repository.loadSyncStatus();
                    Iterable pending = (Iterable) entity2.pendingObjects;
                    // Pending entries are keyed by objectType and clientObjectId alone, so an
                    // object already pending keeps its original timestamp.
                    ArrayList keys = new ArrayList<>(IterableSizes.sizeOrDefault(pending, 10));
                    for (TypeEntry existing : (Iterable<TypeEntry>) pending) {
                        Integer objectType = existing.objectType;
                        String clientObjectId = existing.clientObjectId;
                        keys.add(new EntryKey(objectType, clientObjectId));
                    }
                    Set existingKeys = ListUtils.toSet(keys);
                    Collection current = (Collection) entity2.pendingObjects;
                    ArrayList added = new ArrayList<>();
                    for (Object candidate : list) {
                        TypeEntry entry = (TypeEntry) candidate;
                        Integer objectType = entry.objectType;
                        String clientObjectId = entry.clientObjectId;
                        // Candidates are checked only against entries already pending, not against
                        // each other, so two identical candidates in one input are both added.
                        if (!existingKeys.contains(new EntryKey(objectType, clientObjectId))) {
                            added.add(candidate);
                        }
                    }
                    // The saved list is the existing pending entries followed by the new ones, in
                    // input order.
                    entity2.pendingObjects = ListUtils.plus(current, added);
                    repository.saveSyncStatus(entity2);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
