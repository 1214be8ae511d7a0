/*
 * A Function1 whose invoke switches on the $type byte set at construction. Each case casts the
 * bound receiver and the argument to the types that case expects, then forwards the call or does
 * the work itself. A receiver that does not match its $type throws ClassCastException. Values
 * without their own case, such as 7, 15 or 17 to 26, take the default branch.
 */
package unnamed;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReceiverDispatcher extends FunctionReferenceBase implements Function1 {
    public final byte $type;

    public ReceiverDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, byte b) {
        super(arity, receiver, owner, name, signature, flags);
        this.$type = b;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = true;
        Integer num = null;
        Object obj2 = null;
        switch (this.$type) {
            // Maps an annotation name to an ea8. The name must be in ks3.n (read-only) or ks3.o
            // (mutable). The p96 from resolver.a.d must be neither IGNORE nor true for a(), or
            // null is returned. Because of that check, ea8 always receives false as its second
            // argument.
            case 0: {
                tp resolver = (tp) this.receiver;
                cw2 annotationName = tp.e(obj);
                if (annotationName != null) {
                    gv4 mutability = ks3.n.contains(annotationName) ? gv4.READ_ONLY : ks3.o.contains(annotationName) ? gv4.MUTABLE : null;
                    if (mutability != null) {
                        p96 nullabilityAnnotation = (p96) ((a0) resolver.a.d).invoke(annotationName);
                        if (nullabilityAnnotation != p96.IGNORE) {
                            if (!nullabilityAnnotation.a()) {
                                obj2 = new ea8(mutability, nullabilityAnnotation.a());
                            }
                        }
                    }
                }
                return obj2;
            }
            // On true only node.b1() runs. On false, if node.q is set, a coroutine starts on
            // node.E0() for each stored interaction and one more for node.G. The set is then
            // cleared, G is set to null and c1() runs; clearing happens even when q is null.
            case 1: {
                boolean enabled = ((Boolean) obj).booleanValue();
                t0 node = (t0) this.receiver;
                uv4 interactions = node.E;
                if (enabled) {
                    node.b1();
                } else {
                    if (node.q != null) {
                        Object[] slots = interactions.c;
                        long[] metadata = interactions.a;
                        // The last metadata word is visited when i == length; arrays shorter than
                        // two words skip the scan.
                        int length = metadata.length - 2;
                        if (length >= 0) {
                            int i = 0;
                            loop0: while (true) {
                                // each metadata word covers eight slots; a byte below 0x80 marks a filled slot
                                long j = metadata[i];
                                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                    // For i < length, ~(i-length) is non-negative, the shift gives
                                    // 0 and i2 = 8. At i == length it is ~0 = -1, the shift gives
                                    // 1 and i2 = 7, and the loop ends after that word.
                                    int i2 = 8 - ((~(i - length)) >>> 31);
                                    for (int i3 = 0; i3 < i2; i3++) {
                                        if ((j & 255) < 128) {
                                            // Slot index is word number times eight plus byte
                                            // position; word 2, byte 5 gives slot 21.
                                            ks5 interaction = (ks5) slots[(i << 3) + i3];
                                            al3.F(node.E0(), null, null, new r0(node, interaction, null, (byte) 0), 3);
                                        }
                                        j >>= 8;
                                    }
                                    if (i2 != 8) {
                                        break loop0;
                                    }
                                }
                                if (i == length) {
                                    break;
                                }
                                i++;
                            }
                        }
                        // The pending interaction gets its own launch with the r0 variant tagged
                        // 1, read before G is cleared below.
                        final ks5 pending = node.G;
                        if (pending != null) {
                            al3.F(node.E0(), null, null, new r0(node, pending, null, (byte) 1), 3);
                        }
                    }
                    interactions.a();
                    node.G = null;
                    node.c1();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                v8 controller = (v8) this.receiver;
                boolean enabled = ((Boolean) obj).booleanValue();
                // Cases 2 and 3 run the same code. Only the write of j happens under
                // controller.e's lock; c.b(false) on disable, then c(), run after the lock is
                // released.
                synchronized (controller.e) {
                    controller.j = enabled;
                    Unit unit = Unit.INSTANCE;
                }
                if (!enabled) {
                    controller.c.b(false);
                }
                controller.c();
                return Unit.INSTANCE;
            }
            case 3: {
                v8 controller = (v8) this.receiver;
                boolean enabled = ((Boolean) obj).booleanValue();
                synchronized (controller.e) {
                    controller.j = enabled;
                    Unit unit = Unit.INSTANCE;
                }
                if (!enabled) {
                    controller.c.b(false);
                }
                controller.c();
                return Unit.INSTANCE;
            }
            case 4: {
                CanvasRecord canvasRecord = (CanvasRecord) obj;
                ((dk) this.receiver).d(canvasRecord);
                return Unit.INSTANCE;
            }
            case 5: {
                CanvasRecord canvasRecord = (CanvasRecord) obj;
                ((dk) this.receiver).d(canvasRecord);
                return Unit.INSTANCE;
            }
            case 6: {
                String str = (String) obj;
                RemindersViewModel remindersViewModel = (RemindersViewModel) this.receiver;
                String current = remindersViewModel.component.i().f().c;
                // True only when current is non-null and ContinuationUtils.k(current, str) holds;
                // z is never reassigned.
                return current == null || !ContinuationUtils.k(current, str) ? false : z;
            }
            case 8: {
                su destination = (su) obj;
                ((NavigationStack) this.receiver).e(destination);
                return Unit.INSTANCE;
            }
            case 9: {
                String str = (String) obj;
                // Ignores the receiver and calls the static ReminderReceiver.a.
                return ReminderReceiver.a(str);
            }
            case 10: {
                Continuation2 continuation = (Continuation2) obj;
                return ((tk0) (gm0) this.receiver).h(continuation);
            }
            case 11:
                return (oo1) ((xu5) this.receiver).a(obj);
            case 12: {
                String str = (String) obj;
                return ((ww1) this.receiver).l(str);
            }
            case 13: {
                qx4 event = (qx4) obj;
                return ((xx1) this.receiver).v0(event);
            }
            case 14: {
                v24 value = (v24) obj;
                xx1 source = (xx1) this.receiver;
                return new vx1(source, value);
            }
            case 16: {
                Continuation2 continuation = (Continuation2) obj;
                va7 refresher = (va7) this.receiver;
                // Marks the refresher with PULL_TO_REFRESH before a(continuation) runs, and
                // returns a's result unchanged.
                refresher.f(bc7.PULL_TO_REFRESH);
                return refresher.a(continuation);
            }
            case 27: {
                ml3 registry = (ml3) this.receiver;
                // The values are copied while the lock is held, so the loop below reads the
                // snapshot without the lock.
                ReentrantLock lock = registry.d;
                lock.lock();
                List entries;
                try {
                    entries = ListUtils.X0((Iterable) registry.c.values());
                } finally {
                    lock.unlock();
                }
                Iterator iterator = entries.iterator();
                if (iterator.hasNext()) {
                    ((c75) iterator.next()).getClass();
                    throw null;
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Throwable error = (Throwable) obj;
                ((vo3) this.receiver).m(error);
                return Unit.INSTANCE;
            }
            default: {
                t24 value = (t24) obj;
                return ((u24) this.receiver).O(value);
            }
        }
    }

}
