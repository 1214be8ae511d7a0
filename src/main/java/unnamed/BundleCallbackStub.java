/*
 * Decodes incoming transactions into four Bundle callbacks that subclasses implement: code 2 calls
 * onComplete, 3 onProgress, 4 onError and 5 onResult. Each branch reads exactly one parcelable
 * Bundle and calls enforceNoDataAvail before the callback runs. dispatchTransaction returns true
 * once a callback has run and false for any other code, which is left unhandled here.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class BundleCallbackStub extends InterfaceStub {
   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
      if (code != 2) {
         if (code != 3) {
            if (code != 4) {
               if (code != 5) {
                  return false;
               }

               Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
               Bundle bundle = (Bundle)ParcelUtils.readParcelable(data);
               ParcelUtils.enforceNoDataAvail(data);
               this.onResult(bundle);
            } else {
               Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
               Bundle bundle = (Bundle)ParcelUtils.readParcelable(data);
               ParcelUtils.enforceNoDataAvail(data);
               this.onError(bundle);
            }
         } else {
            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
            Bundle bundle = (Bundle)ParcelUtils.readParcelable(data);
            ParcelUtils.enforceNoDataAvail(data);
            this.onProgress(bundle);
         }
      } else {
         Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
         Bundle bundle = (Bundle)ParcelUtils.readParcelable(data);
         ParcelUtils.enforceNoDataAvail(data);
         this.onComplete(bundle);
      }

      return true;
   }

   public abstract void onComplete(Bundle bundle);

   public abstract void onError(Bundle bundle);

   public abstract void onProgress(Bundle bundle);

   public abstract void onResult(Bundle bundle);

   /**
    * The descriptor is handed to InterfaceStub unchanged, so each subclass chooses its interface
    * name.
    */
   public BundleCallbackStub(String descriptor) {
      super(descriptor);
   }
}
