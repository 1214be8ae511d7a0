/*
 * Receives binder calls for a JsSandboxIsolateSyncCallback and turns them into executor tasks.
 * onTransact first resolves the AdRequest from the shared holder. It answers the interface query
 * and code 16777215 directly. For codes 3 and 4 it unparcels an AssetFileDescriptor and posts a
 * task carrying it to the request's session executor. A descriptor whose task is refused is closed
 * on the spot, and any other code goes to Binder's default handling.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.io.Closeable;
import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.RejectedExecutionException;

public final class AssetFileDescriptorStub extends Binder implements JsSandboxIsolateSyncCallback {
   public final MultiRoleHolder holder;
   public final ListenerHolder listener;

   public AssetFileDescriptorStub(MultiRoleHolder holder, ListenerHolder listener) {
      super();
      this.holder = holder;
      // Registering the descriptor lets queryLocalInterface return this object for in-process
      // callers.
      this.attachInterface(this, JsSandboxIsolateSyncCallback.DESCRIPTOR);
      this.listener = listener;
   }

   @Override
   public final IBinder asBinder() {
      return this;
   }

   @Override
   public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      AdRequest request = (AdRequest)this.holder.store;
      String descriptor = JsSandboxIsolateSyncCallback.DESCRIPTOR;
      // Only codes in the call range check the interface token; the descriptor query code lies
      // above 16777215, so it reads nothing.
      if (code >= 1 && code <= 16777215) {
         data.enforceInterface(descriptor);
      }

      // Interface descriptor query.
      if (code == 1598968902) {
         reply.writeString(descriptor);
         return true;
      }

      if (code == 16777215) {
         reply.writeNoException();
         reply.writeInt(1);
         return true;
      }

      if (code != 3) {
         if (code != 4) {
            return super.onTransact(code, data, reply, flags);
         }

         // The int is read before the descriptor, so the writer must use the same order.
         int value = data.readInt();
         Closeable closeable = (AssetFileDescriptor)data.readTypedObject(AssetFileDescriptor.CREATOR);
         Objects.requireNonNull(closeable);
         try {
            request.session.executor.execute(new AssetFileRunnable(this, closeable, value, (byte)3));
         } catch (RejectedExecutionException e) {
            // The task was not accepted, so the descriptor is released here.
            try {
               closeable.close();
            } catch (IOException ignored) {
            }
         }

         // The reply reports success whether or not the executor accepted the task.
         reply.writeNoException();
      } else {
         Closeable closeable = (AssetFileDescriptor)data.readTypedObject(AssetFileDescriptor.CREATOR);
         Objects.requireNonNull(closeable);
         try {
            request.session.executor.execute(new AssetFileTask(this, closeable, (byte)0));
         } catch (RejectedExecutionException e) {
            try {
               closeable.close();
            } catch (IOException ignored) {
            }
         }

         reply.writeNoException();
      }

      return true;
   }
}
