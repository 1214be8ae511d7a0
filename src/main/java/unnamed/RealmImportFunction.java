/*
 * Stores a link from one managed database object to another. When invoked with an accessor, it
 * views the value as a RealmObjectModel, imports it first when it has no object handle, and writes
 * a link to it into property propertyKey of the object behind handle through the native
 * realm_set_value call. Every mode value runs the same constructor assignments and the same invoke
 * steps, so the mode byte does not change behaviour. The same objectCache map goes to every copy
 * made by one instance, and invoke returns Unit.INSTANCE once the link is written.
 */
package unnamed;

import io.github.xilinjia.krdb.internal.interop.realm_value_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RealmImportFunction implements Function1 {
    public final byte mode;
    public final ObjectHandle handle;
    public final long propertyKey;
    public final LinkedHashMap objectCache;

    public RealmImportFunction(ObjectHandle handle, long propertyKey, LinkedHashMap objectCache, byte mode) {
        this.mode = mode;
        // Every branch assigns the same three fields; each final field must be set on every path
        // through the switch.
        switch (mode) {
            case 1:
                this.handle = handle;
                this.propertyKey = propertyKey;
                this.objectCache = objectCache;
                return;
            case 2:
                this.handle = handle;
                this.propertyKey = propertyKey;
                this.objectCache = objectCache;
                return;
            case 3:
                this.handle = handle;
                this.propertyKey = propertyKey;
                this.objectCache = objectCache;
                return;
            default:
                this.handle = handle;
                this.propertyKey = propertyKey;
                this.objectCache = objectCache;
                return;
        }
    }

    @Override
    public final Object invoke(Object value) {
        byte mode = this.mode;
        // unit stays null on the rejection path, so if Failures.reject returns, invoke returns
        // null rather than Unit.INSTANCE.
        Unit unit = null;
        LinkedHashMap objectCache = this.objectCache;
        // ImportPolicy.ALL is the policy for every copy, in every mode.
        ImportPolicy policy = ImportPolicy.ALL;
        ObjectHandle handle = this.handle;
        switch (mode) {
            case 0:
                {
                    RealmAccessor accessor = (RealmAccessor) value;
                    KClassRef type = ReflectionFactory.INSTANCE.classOf(RealmObjectModel.class);
                    // The accessor is viewed as a RealmObjectModel through its class reference;
                    // the value must be a RealmAccessorImpl for the cast to succeed.
                    RealmObjectModel model = ((RealmAccessorImpl) accessor).asType(type);
                    // The target's handle is checked before its context and owner are read, since
                    // both feed the import below.
                    handle.checkValid();
                    RealmContext context = handle.context;
                    RealmOwner owner = handle.owner;
                    ObjectHandle existing = ((ManagedObject) model).getObjectHandle();
                    // A value that already has a handle is linked as it is, but only when its
                    // owner equals the target's owner; a value from another owner is refused with
                    // a message pointing to findLatest.
                    if (existing != null) {
                        if (!EqualityUtil.areEqual(existing.owner, owner)) {
                            Failures.reject("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.");
                            return unit;
                        }
                    } else {
                        // An unmanaged value is copied into the target's context with the owner's
                        // mediator, and model becomes the managed copy, whose handle is linked
                        // below.
                        model = RealmCopier.copyToRealm(context, owner.getMediator(), model, policy, objectCache);
                    }
                    ObjectHandle target = ((ManagedObject) model).getObjectHandle();
                    // The scratch holder turns the target handle into a native link value, and
                    // cleanupValues must be called on it after the native write has used that
                    // value.
                    LocalCache localCache = new LocalCache((byte) 23);
                    realm_value_t linkValue = localCache.toLinkValue(target);
                    // The raw native pointer of the object that receives the link comes from the
                    // handle's pointer wrapper.
                    long ptr = handle.pointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
                    int nativeId = RealmNativeIds.NATIVE_ID;
                    long valuePtr = linkValue.a;
                    // Writes the link into property propertyKey of the object at ptr, passing both
                    // the value pointer and the value struct.
                    realmcJNI.realm_set_value(ptr, this.propertyKey, valuePtr, linkValue, false);
                    Unit done = Unit.INSTANCE;
                    localCache.cleanupValues();
                    unit = Unit.INSTANCE;
                    return unit;
                }
            // Mode 1 repeats every step of mode 0.
            case 1:
                {
                    RealmAccessor accessor = (RealmAccessor) value;
                    KClassRef type = ReflectionFactory.INSTANCE.classOf(RealmObjectModel.class);
                    RealmObjectModel model = ((RealmAccessorImpl) accessor).asType(type);
                    handle.checkValid();
                    RealmContext context = handle.context;
                    RealmOwner owner = handle.owner;
                    ObjectHandle existing = ((ManagedObject) model).getObjectHandle();
                    if (existing != null) {
                        if (!EqualityUtil.areEqual(existing.owner, owner)) {
                            Failures.reject("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.");
                            return unit;
                        }
                    } else {
                        model = RealmCopier.copyToRealm(context, owner.getMediator(), model, policy, objectCache);
                    }
                    ObjectHandle target = ((ManagedObject) model).getObjectHandle();
                    LocalCache localCache = new LocalCache((byte) 23);
                    realm_value_t linkValue = localCache.toLinkValue(target);
                    long ptr = handle.pointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
                    int nativeId = RealmNativeIds.NATIVE_ID;
                    long valuePtr = linkValue.a;
                    realmcJNI.realm_set_value(ptr, this.propertyKey, valuePtr, linkValue, false);
                    Unit done = Unit.INSTANCE;
                    localCache.cleanupValues();
                    unit = Unit.INSTANCE;
                    return unit;
                }
            // Mode 2 runs the same steps as mode 0.
            case 2:
                {
                    RealmAccessor accessor = (RealmAccessor) value;
                    KClassRef type = ReflectionFactory.INSTANCE.classOf(RealmObjectModel.class);
                    RealmObjectModel model = ((RealmAccessorImpl) accessor).asType(type);
                    handle.checkValid();
                    RealmContext context = handle.context;
                    RealmOwner owner = handle.owner;
                    ObjectHandle existing = ((ManagedObject) model).getObjectHandle();
                    if (existing != null) {
                        if (!EqualityUtil.areEqual(existing.owner, owner)) {
                            Failures.reject("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.");
                            return unit;
                        }
                    } else {
                        // The cache passed here is the single map held by this instance, so every
                        // call on it gives the copier the same map.
                        model = RealmCopier.copyToRealm(context, owner.getMediator(), model, policy, objectCache);
                    }
                    ObjectHandle target = ((ManagedObject) model).getObjectHandle();
                    LocalCache localCache = new LocalCache((byte) 23);
                    realm_value_t linkValue = localCache.toLinkValue(target);
                    long ptr = handle.pointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
                    int nativeId = RealmNativeIds.NATIVE_ID;
                    long valuePtr = linkValue.a;
                    realmcJNI.realm_set_value(ptr, this.propertyKey, valuePtr, linkValue, false);
                    Unit done = Unit.INSTANCE;
                    localCache.cleanupValues();
                    unit = Unit.INSTANCE;
                    return unit;
                }
            // Any mode other than 0, 1 or 2 reaches this branch, which again matches mode 0.
            default:
                {
                    RealmAccessor accessor = (RealmAccessor) value;
                    KClassRef type = ReflectionFactory.INSTANCE.classOf(RealmObjectModel.class);
                    RealmObjectModel model = ((RealmAccessorImpl) accessor).asType(type);
                    handle.checkValid();
                    RealmContext context = handle.context;
                    RealmOwner owner = handle.owner;
                    ObjectHandle existing = ((ManagedObject) model).getObjectHandle();
                    if (existing != null) {
                        if (!EqualityUtil.areEqual(existing.owner, owner)) {
                            Failures.reject("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.");
                            return unit;
                        }
                    } else {
                        model = RealmCopier.copyToRealm(context, owner.getMediator(), model, policy, objectCache);
                    }
                    ObjectHandle target = ((ManagedObject) model).getObjectHandle();
                    LocalCache localCache = new LocalCache((byte) 23);
                    realm_value_t linkValue = localCache.toLinkValue(target);
                    long ptr = handle.pointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
                    int nativeId = RealmNativeIds.NATIVE_ID;
                    long valuePtr = linkValue.a;
                    realmcJNI.realm_set_value(ptr, this.propertyKey, valuePtr, linkValue, false);
                    Unit done = Unit.INSTANCE;
                    // Native values are released only after realm_set_value has returned.
                    localCache.cleanupValues();
                    unit = Unit.INSTANCE;
                    return unit;
                }
        }
    }
}
