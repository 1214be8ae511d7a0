/*
 * Maps Kotlin class references to storage kinds, and turns the contents of a RealmAny accessor
 * into a realm value. converters is built once at class load, and getConverter looks a class up in
 * it and casts the entry to TypeConverter. convert chooses a path from the accessor's type. A
 * missing accessor becomes a null transport. Primitive-like contents go through the matching
 * transport and then to onValue. Object, list and dictionary contents are passed on unchanged to
 * their own callbacks.
 */
package unnamed;

import io.github.xilinjia.krdb.internal.interop.realm_value_t;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public abstract class RealmValueConverters {
    /**
     * Byte, char, short and int map to primitive kinds and the other types map to storage types.
     * RealmInteger and object references share OBJECT, and sets and dictionaries share COLLECTION.
     */
    public static final Map converters = unnamed.CollectionsUtil.mapOf(new unnamed.ValuePair[]{
            new unnamed.ValuePair(RealmRegistry.factory.classOf(Byte.TYPE), unnamed.PrimitiveKind.BYTE),
            new unnamed.ValuePair(RealmRegistry.factory.classOf(Character.TYPE), unnamed.PrimitiveKind.CHAR),
            new unnamed.ValuePair(RealmRegistry.factory.classOf(Short.TYPE), unnamed.PrimitiveKind.SHORT),
            new unnamed.ValuePair(RealmRegistry.factory.classOf(Integer.TYPE), unnamed.PrimitiveKind.INT),
            new unnamed.ValuePair(RealmRegistry.factory.classOf(RealmInteger.class), unnamed.StorageType.OBJECT),
            new unnamed.ValuePair(RealmRegistry.factory.classOf(unnamed.RealmObjectRef.class), unnamed.StorageType.OBJECT),
            new unnamed.ValuePair(RealmRegistry.factory.classOf(unnamed.RealmListRef.class), unnamed.StorageType.LIST),
            new unnamed.ValuePair(RealmRegistry.factory.classOf(unnamed.RealmSetRef.class), unnamed.StorageType.COLLECTION),
            new unnamed.ValuePair(RealmRegistry.factory.classOf(unnamed.RealmDictionaryRef.class), unnamed.StorageType.COLLECTION),
            new unnamed.ValuePair(RealmRegistry.factory.classOf(byte[].class), unnamed.StorageType.BINARY),
            new unnamed.ValuePair(RealmRegistry.factory.classOf(String.class), unnamed.StorageType.STRING),
            new unnamed.ValuePair(RealmRegistry.factory.classOf(Long.TYPE), unnamed.StorageType.LONG),
            new unnamed.ValuePair(RealmRegistry.factory.classOf(Boolean.TYPE), unnamed.StorageType.BOOLEAN),
            new unnamed.ValuePair(RealmRegistry.factory.classOf(Float.TYPE), unnamed.StorageType.FLOAT),
            new unnamed.ValuePair(RealmRegistry.factory.classOf(Double.TYPE), unnamed.StorageType.DOUBLE),
            new unnamed.ValuePair(RealmRegistry.factory.classOf(unnamed.RealmDecimal.class), unnamed.StorageType.DECIMAL)});

    /**
     * Rejects a null type and then null-checks the looked-up entry before the cast, so an unmapped
     * class fails here.
     */
    public static final TypeConverter getConverter(KClassRef type) {
        type.getClass();
        Object converter = unnamed.CollectionsUtil.getValue(type, converters);
        converter.getClass();
        return (TypeConverter) converter;
    }

    /**
     * Converts the value held by a RealmAny accessor into a realm value and hands it to the callback for its kind.
     */
    public static final Object convert(unnamed.ValueAllocator holder, unnamed.RealmAccessor accessor,
                                       Function1 onValue, Function1 onObject, Function1 onList, Function1 onDictionary) {
        RealmValueHelper helper = RealmValueHelper.INSTANCE;
        RealmAnyType type;
        // A null accessor leaves type null, which the switch below turns into -1.
        if (accessor != null) {
            type = ((RealmAnyImpl) accessor).type;
        } else {
            type = null;
        }
        // TYPE_CASES turns the enum ordinal into case numbers 1 to 13, while the inner switch uses
        // the raw ordinal, so both depend on the enum's order.
        switch (type == null ? -1 : RealmAnySwitchMap.TYPE_CASES[type.ordinal()]) {
            case -1:
                // Even with no value, a null transport is wrapped and handed to onValue.
                realm_value_t nullValue = holder.nullTransport();
                return onValue.invoke(new RealmValueBox(nullValue));
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                realm_value_t asRealmValue = null;
                // Ordinals 0 to 9 select the conversions for boolean, string, double, float,
                // object id, long, bytes, char, instant and UUID, in that order.
                switch (((RealmAnyImpl) accessor).type.ordinal()) {
                    case 0:
                        asRealmValue = holder.booleanTransport(((RealmAnyImpl) accessor).asBoolean());
                        break;
                    case 1:
                        asRealmValue = holder.stringTransport(((RealmAnyImpl) accessor).asString());
                        break;
                    case 2:
                        asRealmValue = holder.doubleTransport(((RealmAnyImpl) accessor).asDouble());
                        break;
                    case 3:
                        asRealmValue = holder.floatTransport(((RealmAnyImpl) accessor).asFloat());
                        break;
                    case 4:
                        asRealmValue = holder.objectIdTransport((RealmObjectRef) ((RealmAnyImpl) accessor).asObjectId());
                        break;
                    case 5:
                        asRealmValue = holder.longTransport(((RealmAnyImpl) accessor).asLong());
                        break;
                    case 6:
                        asRealmValue = holder.bytesTransport(((RealmAnyImpl) accessor).asBytes());
                        break;
                    case 7:
                        asRealmValue = holder.charTransport(((RealmAnyImpl) accessor).asChar());
                        break;
                    case 8:
                        // Instants and UUIDs go through the shared helper instead of holder, and
                        // the instant is first turned into a timestamp.
                        asRealmValue = helper.instantTransport(((RealmAnyImpl) accessor).asInstant().toTimestamp());
                        break;
                    case 9:
                        asRealmValue = helper.uuidTransport(((RealmDictionaryRef) ((RealmAnyImpl) accessor).asUuid()).value);
                        break;
                    default:
                        // Any other ordinal fails here with a message that points to the
                        // object-aware conversion functions, and nothing reaches onValue.
                        RealmErrors.fail("If you want to convert a 'RealmAny' instance containing an object to a 'RealmValue' use 'realmAnyToRealmValue' (when working with 'RealmQuery') or 'realmAnyToRealmValueWithObjectImport' (when using an accessor).");
                        return null;
                }

                return onValue.invoke(new RealmValueBox(asRealmValue));
            // Object, list and dictionary contents reach their callbacks as the accessor itself,
            // without conversion.
            case 11:
                return onObject.invoke(accessor);
            case 12:
                return onList.invoke(accessor);
            case 13:
                return onDictionary.invoke(accessor);
            // Any case number outside -1 and 1 to 13 is reported as unreachable.
            default:
                ErrorReporter.unreachable();
                return null;
        }
    }
}
