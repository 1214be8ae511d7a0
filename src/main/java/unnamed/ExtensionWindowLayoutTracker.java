/*
 * Tracks window layout listeners per Context and shares one MulticastConsumer among all listeners
 * of the same context. Three maps, read and written only while lock is held, link each context to
 * its consumer, each listener to its context, and each consumer to the registration returned by
 * the adapter. addListener creates the consumer on a context's first listener and registers it
 * with the window component when the context is an Activity. removeListener drops a listener, and
 * once the consumer has no listeners left it forgets the context and runs the stored registration.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.extensions.MulticastConsumer;

import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Main [WindowLayoutBackend] implementation for Extensions-based layout info.
 */
public class ExtensionWindowLayoutTracker extends WindowLayoutBackend {
    public final WindowLayoutComponent windowComponent;
    public final LayoutCallbackAdapter adapter;
    public final ReentrantLock lock;
    /**
     * Holds one consumer per context, from the first addListener for that context until its last
     * listener is removed.
     */
    public final LinkedHashMap consumersByContext;
    public final LinkedHashMap contextsByListener;
    /**
     * Only consumers created for an Activity get an entry here.
     */
    public final LinkedHashMap registrations;

    public ExtensionWindowLayoutTracker(WindowLayoutComponent windowComponent, LayoutCallbackAdapter adapter) {
        this.windowComponent = windowComponent;
        this.adapter = adapter;
        this.lock = new ReentrantLock();
        this.consumersByContext = new LinkedHashMap<>();
        this.contextsByListener = new LinkedHashMap<>();
        this.registrations = new LinkedHashMap<>();
    }

    @Override
    public void removeListener(LayoutInfoListener listener) {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            // A listener that was never added, or was already removed, maps to null, so the call
            // returns without changing anything.
            Context context = (Context) this.contextsByListener.get(listener);
            if (context == null) {
                return;
            }

            MulticastConsumer consumer =
                    (MulticastConsumer) this.consumersByContext.get(context);

            if (consumer == null) {
                return;
            }

            Set listeners = consumer.d;
            // The consumer's listener set is changed under the consumer's own lock b, nested
            // inside this tracker's lock.
            ReentrantLock innerLock = consumer.b;

            innerLock.lock();
            try {
                listeners.remove(listener);
            } finally {
                innerLock.unlock();
            }

            this.contextsByListener.remove(listener);

            // When the last listener leaves, the consumer is dropped and its registration, if any,
            // invokes its stored function with its receiver and arguments. Non-Activity consumers
            // have no registration, so the null check skips them.
            if (listeners.isEmpty()) {
                this.consumersByContext.remove(context);
                AdapterRegistration registration =
                        (AdapterRegistration) this.registrations.remove(consumer);

                if (registration != null) {
                    registration.function.invoke(registration.receiver, registration.arguments);
                }
            }

        } finally {
            lock.unlock();
        }
    }

    @Override
    public void addListener(Context context, CallbackExecutor executor, LayoutInfoListener listener) {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            MulticastConsumer consumer = (MulticastConsumer) this.consumersByContext.get(context);
            if (consumer == null) {
                MulticastConsumer newConsumer = new MulticastConsumer(context);
                this.consumersByContext.put(context, newConsumer);
                this.contextsByListener.put(listener, context);
                newConsumer.a(listener);
                // Only an Activity is registered through the adapter, with a reference to the
                // consumer's accept method as the callback.
                if (context instanceof Activity) {
                    AdapterRegistration registration = this.adapter.registerLayoutCallback(this.windowComponent,
                            KClassFactory.INSTANCE.getOrCreateKClass(WindowLayoutInfo.class), (Activity) context,
                            new ConsumerReference(1, newConsumer, MulticastConsumer.class, "accept",
                                    "accept(Landroidx/window/extensions/layout/WindowLayoutInfo;)V", 0));
                    this.registrations.put(newConsumer, registration);
                } else {
                    // Non-activity contexts get a single empty layout info
                    newConsumer.accept(new WindowLayoutInfo(EmptyItems.INSTANCE));
                }
            } else {
                // Later listeners for the same context join the existing consumer without a new
                // registration.
                consumer.a(listener);
                this.contextsByListener.put(listener, context);
            }
        } finally {
            lock.unlock();
        }
    }
}
