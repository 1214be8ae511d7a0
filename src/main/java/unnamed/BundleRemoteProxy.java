/*
 * Client-side binder proxy that turns each call into a Parcel, sends it with a fixed transaction
 * code and, for the value-returning calls, reads the answer from the reply. Each method starts
 * from obtainData and writes its arguments in a fixed order that the receiving side must read in
 * the same order: usually a leading int, then strings, then each Bundle preceded by the int 1.
 * Result calls use transactForReply and recycle the reply after reading it. Listener calls append
 * the callback's binder and use transactQuietly or transactAndRecycle.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public final class BundleRemoteProxy extends RemoteProxyBase implements RemoteBundleService {
    /**
     * Writes the int before the two strings and sends code 1. It returns the single int read from
     * the reply, and the reply is recycled only after that read.
     */
    public final int queryStatus(String str, int i, String str2) throws RemoteException {
        Parcel data = obtainData();
        data.writeInt(i);
        data.writeString(str);
        data.writeString(str2);
        Parcel reply = transactForReply(data, 1);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    /**
     * The leading 9 and code 902 are fixed for this call. The 1 before the Bundle is the usual
     * AIDL marker for a non-null Parcelable, so bundle must not be null or writeToParcel throws a
     * NullPointerException.
     */
    public final Bundle requestBundle(String str, String str2, Bundle bundle) throws RemoteException {
        Parcel data = obtainData();
        data.writeInt(9);
        data.writeString(str);
        data.writeString(str2);
        int token = ParcelHelper.token;
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        Parcel reply = transactForReply(data, 902);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle bundle2 = (Bundle) ParcelHelper.readParcelable(reply);
        reply.recycle();
        return bundle2;
    }

    /**
     * Same layout as requestBundle, including the leading 9, but sent with code 12, so the
     * receiver tells the two apart only by the code.
     */
    public final Bundle fetchBundle(String str, String str2, Bundle bundle) throws RemoteException {
        Parcel data = obtainData();
        data.writeInt(9);
        data.writeString(str);
        data.writeString(str2);
        int token = ParcelHelper.token;
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        Parcel reply = transactForReply(data, 12);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle bundle2 = (Bundle) ParcelHelper.readParcelable(reply);
        reply.recycle();
        return bundle2;
    }

    /**
     * After the leading 3 it writes three strings plus a trailing null string, so the receiver
     * reads four string slots. No Bundle is sent.
     */
    public final Bundle getBundle(String str, String str2, String str3) throws RemoteException {
        Parcel data = obtainData();
        data.writeInt(3);
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        data.writeString(null);
        Parcel reply = transactForReply(data, 3);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle bundle = (Bundle) ParcelHelper.readParcelable(reply);
        reply.recycle();
        return bundle;
    }

    /**
     * The caller picks the leading int. The null string after the three arguments keeps
     * getBundle's four-string layout ahead of the Bundle marker and data.
     */
    public final Bundle callWithBundle(int i, String str, String str2, String str3, Bundle bundle) throws RemoteException {
        Parcel data = obtainData();
        data.writeInt(i);
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        data.writeString(null);
        int token = ParcelHelper.token;
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        Parcel reply = transactForReply(data, 8);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle bundle2 = (Bundle) ParcelHelper.readParcelable(reply);
        reply.recycle();
        return bundle2;
    }

    /**
     * Like getBundle without the trailing null string, and sent with code 4.
     */
    public final Bundle queryBundle(String str, String str2, String str3) throws RemoteException {
        Parcel data = obtainData();
        data.writeInt(3);
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        Parcel reply = transactForReply(data, 4);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle bundle = (Bundle) ParcelHelper.readParcelable(reply);
        reply.recycle();
        return bundle;
    }

    /**
     * Like callWithBundle without the extra null string, and sent with code 11.
     */
    public final Bundle sendBundleRequest(int i, String str, String str2, String str3, Bundle bundle) throws RemoteException {
        Parcel data = obtainData();
        data.writeInt(i);
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        int token = ParcelHelper.token;
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        Parcel reply = transactForReply(data, 11);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle bundle2 = (Bundle) ParcelHelper.readParcelable(reply);
        reply.recycle();
        return bundle2;
    }

    /**
     * The two Bundles are written back to back in argument order, each with its own 1 marker.
     * Swapping the arguments swaps what the receiver reads first.
     */
    public final Bundle exchangeBundles(int i, String str, String str2, Bundle bundle, Bundle bundle2) throws RemoteException {
        Parcel data = obtainData();
        data.writeInt(i);
        data.writeString(str);
        data.writeString(str2);
        int token = ParcelHelper.token;
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        data.writeInt(1);
        bundle2.writeToParcel(data, 0);
        Parcel reply = transactForReply(data, 901);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle bundle3 = (Bundle) ParcelHelper.readParcelable(reply);
        reply.recycle();
        return bundle3;
    }

    /**
     * No reply is read. Because the method declares no RemoteException, transactQuietly cannot let
     * that checked exception escape.
     */
    public final void registerListener(String str, Bundle bundle, RegistrationListener listener) {
        Parcel data = obtainData();
        data.writeInt(21);
        data.writeString(str);
        int token = ParcelHelper.token;
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        data.writeStrongBinder(listener.asBinder());
        transactQuietly(data, 1501);
    }

    public final void registerCallback(String str, Bundle bundle, RegistrationCallback callback) {
        Parcel data = obtainData();
        data.writeInt(22);
        data.writeString(str);
        int token = ParcelHelper.token;
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        data.writeStrongBinder(callback.asBinder());
        transactQuietly(data, 1801);
    }

    /**
     * Sends only the Bundle and the callback binder, with no leading int or string.
     */
    public final void bindCallback(Bundle bundle, BindingCallback callback) {
        Parcel data = obtainData();
        int token = ParcelHelper.token;
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        data.writeStrongBinder(callback.asBinder());
        transactQuietly(data, 2001);
    }

    /**
     * Writes the same leading 21 as registerListener, so only the code, 1601 instead of 1501,
     * separates the two on the receiving side.
     */
    public final void addListener(String str, Bundle bundle, AddedListener listener) {
        Parcel data = obtainData();
        data.writeInt(21);
        data.writeString(str);
        int token = ParcelHelper.token;
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        data.writeStrongBinder(listener.asBinder());
        transactQuietly(data, 1601);
    }

    /**
     * Unlike the register and subscribe calls, this uses transactAndRecycle and declares
     * RemoteException, so a failure from that helper can reach the caller.
     */
    public final void removeListener(String str, Bundle bundle, RemovalListener listener) throws RemoteException {
        Parcel data = obtainData();
        data.writeInt(18);
        data.writeString(str);
        int token = ParcelHelper.token;
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        data.writeStrongBinder(listener.asBinder());
        transactAndRecycle(data, 1301);
    }

    public final void subscribeListener(String str, Bundle bundle, SubscriptionListener listener) {
        Parcel data = obtainData();
        data.writeInt(25);
        data.writeString(str);
        int token = ParcelHelper.token;
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        data.writeStrongBinder(listener.asBinder());
        transactQuietly(data, 2101);
    }

    public final void subscribeCallback(String str, Bundle bundle, SubscriptionCallback callback) {
        Parcel data = obtainData();
        data.writeInt(24);
        data.writeString(str);
        int token = ParcelHelper.token;
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        data.writeStrongBinder(callback.asBinder());
        transactQuietly(data, 1701);
    }

    public final void unsubscribeListener(String str, Bundle bundle, UnsubscriptionListener listener) throws RemoteException {
        Parcel data = obtainData();
        data.writeInt(12);
        data.writeString(str);
        int token = ParcelHelper.token;
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        data.writeStrongBinder(listener.asBinder());
        transactAndRecycle(data, 1201);
    }

    /**
     * Hands the binder, the string and the byte straight to RemoteProxyBase, which supplies
     * obtainData and the transact helpers.
     */
    public BundleRemoteProxy(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
