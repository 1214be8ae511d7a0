/*
 * Packs many unrelated no-argument actions into one Function0. invoke switches on the kind byte
 * fixed at construction and casts the bound receiver to the type that branch expects, so the
 * receiver must match the kind. Branches build a content-capture session wrapper, hide and persist
 * a cover state, store session options, check the calling thread, push traversal states from an
 * active entity up to registered listeners, build an argument array for a callable, and shut down
 * a connection holder. Whatever a branch throws leaves invoke unchanged through rethrow.
 */
package unnamed;

import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import java.io.Closeable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BoundReceiverFunction extends FunctionReferenceBase implements Function0 {
    /**
     * Selects the branch of invoke. Any value without its own case falls to the default branch,
     * which treats the receiver as a ConnectionHolder.
     */
    public final byte kind;

    public BoundReceiverFunction(int arity, Object receiver, Class owner, String name, String desc, int access, byte kind) {
        super(arity, receiver, owner, name, desc, access);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        try {
            TypeHolder holder;
            Type javaType;
            SessionWrapper wrapper;
            switch (this.kind) {
                case 0:
                    View host = (View) this.receiver;
                    // View preparation runs only on API 30 and up, while the session lookup needs
                    // API 29, the level that introduced ContentCaptureSession. Below 29, and
                    // whenever no session is found, the branch returns null.
                    if (Build.VERSION.SDK_INT >= 30) {
                        ViewSupport.prepare(host);
                    }
                    if (Build.VERSION.SDK_INT >= 29) {
                        ContentCaptureSession session = ViewCompatSession.get(host);
                        if (session != null) {
                            wrapper = new SessionWrapper(session, host, (byte) 10);
                        } else {
                            wrapper = null;
                        }
                        return wrapper;
                    }
                    return null;
                case 1:
                    ((ReminderCoverViewModel) this.receiver).coverState.visible = false;
                    ((ReminderCoverViewModel) this.receiver).persistState();
                    return Unit.INSTANCE;
                case 3:
                    AppComponent component = ((ReminderCoverViewModel) this.receiver).component;
                    // Reads the current SessionOptions from the value produced by the scope's
                    // dispatcher source, and returns whatever the dream host's store gives back.
                    return component.dreamHost().store((SessionOptions) ((ObservableValue) ((Producer) component.scope().dispatcher.source).value).getValue());
                case 5:
                    ((ThreadProvider) this.receiver).getClass();
                    String currentName = Thread.currentThread().getName();
                    currentName.getClass();
                    // Cases 5 and 6 differ only in the prefix matched against the current thread's
                    // name. The result is the Boolean from StringHelpers.startsWith.
                    return StringHelpers.startsWith(currentName, "Firebase Background Thread #", false);
                case 6:
                    ((ThreadProvider) this.receiver).getClass();
                    String currentName2 = Thread.currentThread().getName();
                    currentName2.getClass();
                    return StringHelpers.startsWith(currentName2, "Firebase Blocking Thread #", false);
                case 7:
                    ((ThreadProvider) this.receiver).getClass();
                    // True on any thread other than the one running the main looper.
                    return Boolean.valueOf(!Looper.getMainLooper().isCurrentThread());
                case 8:
                    ItemSource source = (ItemSource) this.receiver;
                    return source.current();
                // cases 9 to 21 (the detail, the Dreams list and the editor) are the app's, as are 2 and 4: unnamed/app/BoundReceiverFunction.java
                case 22:
                    SnapshotHolder snapshotHolder = (SnapshotHolder) this.receiver;
                    ObservableSet observableSet = snapshotHolder.targets;
                    ObservableSet observableSet2 = snapshotHolder.listeners;
                    NodeChain nodeChain = snapshotHolder.chain;
                    ModifierNodeEntity entity = nodeChain.activeEntity();
                    // Inactive is the state given to every listener that the ancestor walk below
                    // does not reach.
                    TraversalState traversalState = TraversalState.Inactive;
                    // With no active entity there is no walk, so every stored listener is simply
                    // told Inactive.
                    if (entity == null) {
                        // scan the set's metadata groups and mark every stored listener inactive
                        Object[] objArr = observableSet2.elements;
                        long[] jArr = observableSet2.metadata;
                        // Each metadata long covers eight slots, one control byte per slot, read
                        // from the low end by j >>= 8. The final long is never scanned, so a table
                        // with a single metadata long skips the scan entirely.
                        int length = jArr.length - 2;
                        if (length >= 0) {
                            int i = 0;
                            while (true) {
                                long j = jArr[i];
                                if ((~j << 7 & j & -9187201950435737472L) != -9187201950435737472L) {
                                    // While i is below length, the shifted term is 0 and count is
                                    // 8. At i equal to length it is 1, so the final group scans
                                    // seven slots and the count != 8 check ends the loop.
                                    int count = 8 - (~(i - length) >>> 31);
                                    for (int i2 = 0; i2 < count; i2++) {
                                        // Only slots whose control byte is below 128 hold an
                                        // element; other slots are passed over without reading
                                        // objArr.
                                        if ((255 & j) < 128) {
                                            ((TraversalListener) objArr[(i << 3) + i2]).onStateChanged(traversalState);
                                        }
                                        j >>= 8;
                                    }
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (i == length) {
                                    break;
                                }
                                i++;
                            }
                        }
                    } else if (entity.attached) {
                        if (observableSet.contains(entity)) {
                            entity.refreshState();
                        }
                        TraversalState entityState = entity.currentState();
                        if (!entity.node.attached) {
                            Logger.reportError("visitAncestors called on an unattached node");
                        }
                        ModifierNode modifierNode = entity.node;
                        LayoutNode layoutNode = ModelClassKotlin.layoutNodeOf(entity);
                        // Counts nodes carrying the 1024 bit met so far on the way up. Listeners
                        // up to and including the first such node get the entity's own state; from
                        // the second such node on, they get ActiveParent.
                        int i3 = 0;
                        while (layoutNode != null) {
                            // A layout node's modifier nodes are scanned only when its head's
                            // aggregate mask shares a bit with 5120, which is 1024 plus 4096.
                            if ((((ModifierNode) layoutNode.nodes.head).aggregateMask & 5120) != 0) {
                                while (modifierNode != null) {
                                    if ((modifierNode.kindMask & 5120) != 0) {
                                        if ((modifierNode.kindMask & 1024) != 0) {
                                            i3++;
                                        }
                                        if ((modifierNode instanceof TraversalListener) && observableSet2.contains(modifierNode)) {
                                            if (i3 <= 1) {
                                                ((TraversalListener) modifierNode).onStateChanged(entityState);
                                            } else {
                                                ((TraversalListener) modifierNode).onStateChanged(TraversalState.ActiveParent);
                                            }
                                            // Removing a notified listener keeps the Inactive
                                            // sweep after the walk from notifying it a second
                                            // time.
                                            observableSet2.remove(modifierNode);
                                        }
                                    }
                                    modifierNode = modifierNode.parent;
                                }
                            }
                            // The walk climbs to the parent layout node and restarts from its tail
                            // node. A parent without a node store gets no scan, and the walk ends
                            // when there is no parent.
                            layoutNode = layoutNode.parentNode();
                            if (layoutNode != null) {
                                NodeStore nodes = layoutNode.nodes;
                                if (nodes != null) {
                                    modifierNode = (TailNode) nodes.tail;
                                    continue;
                                }
                            }
                            modifierNode = null;
                        }
                        // Listeners still left after the walk were not reached as ancestors, so
                        // they get Inactive.
                        Object[] objArr2 = observableSet2.elements;
                        long[] jArr2 = observableSet2.metadata;
                        int length2 = jArr2.length - 2;
                        if (length2 >= 0) {
                            int i4 = 0;
                            while (true) {
                                long j2 = jArr2[i4];
                                if ((~j2 << 7 & j2 & -9187201950435737472L) != -9187201950435737472L) {
                                    int count2 = 8 - (~(i4 - length2) >>> 31);
                                    for (int i5 = 0; i5 < count2; i5++) {
                                        if ((255 & j2) < 128) {
                                            ((TraversalListener) objArr2[(i4 << 3) + i5]).onStateChanged(traversalState);
                                        }
                                        j2 >>= 8;
                                    }
                                    if (count2 != 8) {
                                        break;
                                    }
                                }
                                if (i4 == length2) {
                                    break;
                                }
                                i4++;
                            }
                        }
                    }
                    // The chain is reset when no entity is active any more, or when its root
                    // already reports Inactive.
                    if (nodeChain.activeEntity() == null || nodeChain.root.currentState() == traversalState) {
                        nodeChain.reset();
                    }
                    // Both sets are emptied and the scheduled flag is cleared on every path, so
                    // the next change can schedule a fresh pass.
                    observableSet.clear();
                    observableSet2.clear();
                    snapshotHolder.scheduled = false;
                    return Unit.INSTANCE;
                case 23:
                    ModifierNodeHost modifierNodeHost = (ModifierNodeHost) this.receiver;
                    return ModifierNodeEntity.resolve(modifierNodeHost.entity);
                case 24:
                    ObservableState observableState = (ObservableState) this.receiver;
                    // Reload happens only from the idle state; in any other state the call does
                    // nothing.
                    if (observableState.state.getValue() instanceof IdleState) {
                        observableState.reload();
                    }
                    return Unit.INSTANCE;
                case 25:
                    DreamsRefHolder dreamsRefHolder = (DreamsRefHolder) ((LocalWeakTracker) this.receiver).ref.get();
                    if (dreamsRefHolder != null) {
                        dreamsRefHolder.release();
                    }
                    return Unit.INSTANCE;
                case 26:
                    CallableReference receiver = (CallableReference) this.receiver;
                    receiver.getClass();
                    // The array gets one slot per parameter, plus one more slot for a suspend
                    // callable.
                    List<KParameter> parameters = receiver.getParameters();
                    Iterable iterable = (Iterable) parameters;
                    int size = parameters.size();
                    if (receiver.isSuspend()) {
                        size++;
                    }
                    int valueCount = 0;
                    // Counts value and context parameters, the ones the bit masks cover. An empty
                    // collection skips the loop.
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        for (KParameter kParameter : (Iterable<KParameter>) iterable) {
                            if (kParameter.getKind() == ParameterKind.VALUE || kParameter.getKind() == ParameterKind.CONTEXT) {
                                valueCount++;
                                // valueCount turns negative only after wrapping past
                                // Integer.MAX_VALUE, which is reported as a count overflow.
                                if (valueCount < 0) {
                                    ViewModelCreator.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                    }
                    // one int bit mask per 32 value parameters follows the arguments
                    int maskCount = (valueCount + 31) / 32;
                    // For example, three value parameters on a non-suspend callable give size 3
                    // and maskCount 1. The array then has length 5: indices 0 to 2 for arguments,
                    // 3 for the mask, and 4 left null.
                    Object[] objArr3 = new Object[size + maskCount + 1];
                    int i7 = 0;
                    while (i7 < maskCount) {
                        objArr3[size + i7] = 0;
                        i7++;
                    }
                    for (KParameter kParameter2 : (Iterable<KParameter>) iterable) {
                        // Required parameters, and optional ones with an inline class type, are
                        // filled only when they have a default, using UiHelpers.createEmptyArray
                        // for their type. Other optional parameters get TypeUtils.wrap of their
                        // Java type.
                        if (!kParameter2.isOptional() || TypeUtils.isInlineClass(kParameter2.getType())) {
                            if (kParameter2.hasDefault()) {
                                objArr3[kParameter2.index()] = UiHelpers.createEmptyArray(kParameter2.getType());
                            }
                        } else {
                            int index = kParameter2.index();
                            KType type = kParameter2.getType();
                            type.getClass();
                            // The Java type comes from the holder's type provider when the type is
                            // a TypeHolder and the provider yields non-null. Otherwise
                            // JavaTypes.toJavaType computes it.
                            if (!(type instanceof TypeHolder) || (holder = (TypeHolder) type).typeProvider == null || (javaType = (Type) holder.typeProvider.invoke()) == null) {
                                javaType = JavaTypes.toJavaType(type, false);
                            }
                            objArr3[index] = TypeUtils.wrap(javaType);
                        }
                    }
                    return objArr3;
                default:
                    ConnectionHolder connectionHolder = (ConnectionHolder) this.receiver;
                    CoroutineScope coroutineScope = connectionHolder.coroutineScope;
                    // Shutdown order is: cancel the scope, call closeAll, then close the manager's
                    // resource and its resource holder if present. A null scope or null manager
                    // ends in a thrown exception instead.
                    if (coroutineScope != null) {
                        Exceptions.cancelScope(coroutineScope, null);
                        connectionHolder.closeAll();
                        ConnectionManager connectionManager = connectionHolder.connectionManager;
                        if (connectionManager != null) {
                            ((Resource) connectionManager.resource).close();
                            Closeable closeable = (ResourceHolder) connectionManager.resourceHolder;
                            if (closeable != null) {
                                closeable.close();
                            }
                            return Unit.INSTANCE;
                        }
                        Objects2.requireNonNull("connectionManager");
                        throw null;
                    }
                    Objects2.requireNonNull("coroutineScope");
                    throw null;
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw statement is here only because Java
            // requires this path to end in a return or a throw.
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions unchanged without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
