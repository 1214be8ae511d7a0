/*
 * Binder stub that decodes incoming transactions and forwards them to the abstract
 * EventHandlerProxy methods: code 1 delivers an event, code 2 asks for the handler id.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public abstract class EventHandlerProxyStub extends BinderStub implements EventHandlerProxy {
    public EventHandlerProxyStub() {
        super("com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            int value = 2;
            // Codes other than 1 and 2 return false and leave the reply untouched.
            if (code != value) {
                return false;
            } else {
                value = getHandlerId();
                reply.writeNoException();
                reply.writeInt(value);
                return true;
            }
        } else {
            // The origin, name, Bundle and timestamp are read in exactly the order the sender
            // wrote them, and checkRemaining runs before handleEvent is called.
            String origin = data.readString();
            String name = data.readString();
            Bundle params = (Bundle)ParcelHelper.readParcelable(data, Bundle.CREATOR);
            long timestamp = data.readLong();
            ParcelHelper.checkRemaining(data);
            handleEvent(origin, name, params, timestamp);
            reply.writeNoException();
            return true;
        }
    }
}
