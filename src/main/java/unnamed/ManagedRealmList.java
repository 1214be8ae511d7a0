/*
 * Exposes a native list handle as a list of RealmAny-style values. indexOf converts a value into a
 * native realm_value_t and asks realm_list_find for its position, get reads the native value at an
 * index and rebuilds a RealmAnyImpl of the matching kind, and replaceElement and insertElement
 * pass values to RealmValueConverters with callbacks bound to this list and index. The fields are
 * typed Object and filled by one of two constructors: the native methods cast them to
 * RealmMediator, RealmObjectRef2 and LongPointerWrapper, while collectAnnotations casts the parent
 * to MultiTypeHolder2. Static helpers classify Kotlin types by mutability and nullability from
 * their flexible bounds.
 */
package unnamed;

import io.github.xilinjia.krdb.dynamic.DynamicMutableRealmObject;
import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.NativePointer;
import io.github.xilinjia.krdb.internal.interop.realm_binary_t;
import io.github.xilinjia.krdb.internal.interop.realm_decimal128_t;
import io.github.xilinjia.krdb.internal.interop.realm_object_id_t;
import io.github.xilinjia.krdb.internal.interop.realm_uuid_t;
import io.github.xilinjia.krdb.internal.interop.realm_value_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.mongodb.kbson.BsonDecimal128$Companion;
import org.mongodb.kbson.BsonObjectId$Companion;

public final class ManagedRealmList implements NativeRealmList {

    /**
     * Holds an EnhancementSource or a RealmMediator, depending on the constructor; get casts it to
     * RealmMediator and passes it to object resolution and to the nested list and dictionary
     * factories.
     */
    public final Object schema;

    /**
     * In get, a true value resolves objects through a fixed class reference and a false value
     * looks the class up in the parent's schema; it is also forwarded to nested collections.
     */
    public final boolean managed;

    /**
     * Holds a MultiTypeHolder2 from the first constructor or a RealmObjectRef2 from the second.
     * getParent and get cast it to RealmObjectRef2 and collectAnnotations casts it to
     * MultiTypeHolder2, so the wrong variant throws ClassCastException.
     */
    public final Object parent;

    /**
     * Native list handle; every native call here unwraps it as a LongPointerWrapper and reads its
     * raw pointer.
     */
    public final Object pointer;

    /**
     * Read only for managed objects in get: when true, objects are resolved as
     * DynamicMutableRealmObject, otherwise as RealmObjectAccessor; the value is also forwarded to
     * nested collections.
     */
    public final boolean frozen;

    /**
     * Stores the dependencies for the annotation path; collectAnnotations relies on parent being
     * the MultiTypeHolder2 given here.
     */
    public ManagedRealmList(EnhancementSource schema, boolean managed, MultiTypeHolder2 parent, EnhancementTarget pointer, boolean frozen) {
        this.schema = schema;
        this.managed = managed;
        this.parent = parent;
        this.pointer = pointer;
        this.frozen = frozen;
    }

    /**
     * Builds the native-list variant: pointer is the handle used by find, get and the nested
     * lookups, and parent and schema are reused when resolving objects and nested collections.
     */
    public ManagedRealmList(RealmMediator schema, RealmObjectRef2 parent, LongPointerWrapper pointer, boolean managed, boolean frozen) {
        this.schema = schema;
        this.parent = parent;
        this.pointer = pointer;
        this.managed = managed;
        this.frozen = frozen;
    }

    /**
     * Returns READ_ONLY when the class of the lower bound is in readOnlyTypes, else MUTABLE when
     * the class of the upper bound is in mutableTypes, else null. Read-only is checked first, so a
     * type that matches both registries comes back READ_ONLY.
     */
    public final static Mutability resolveMutability(KotlinType type) {
        FlexibleType flexible = ParcelWriter.flexibleTypeOf(type);
        Options lower;
        // A non-flexible type, or a flexible one with no lower bound, falls back to its simple
        // type, so the lookup always has a type to inspect.
        if (flexible == null || (lower = ParcelWriter.lowerBound(flexible)) == null) {
            lower = ParcelWriter.simpleTypeOf(type);
        }

        ClassifierDescriptor lowerClassifier = lower.getTypeConstructor().getDeclaration();
        ClassDescriptorImpl lowerDescriptor;
        // Only ClassDescriptorImpl declarations yield a ClassId; any other declaration leaves the
        // id null before the registry lookup.
        if (lowerClassifier instanceof ClassDescriptorImpl) {
            lowerDescriptor = (ClassDescriptorImpl)lowerClassifier;
        } else {
            lowerDescriptor = null;
        }

        ClassId lowerId = lowerDescriptor != null ? ClassIdUtils.classIdOf(lowerDescriptor) : null;
        if (MutabilityRegistry.readOnlyTypes.containsKey(lowerId)) {
            return Mutability.READ_ONLY;
        }

        // The flexible view is fetched again for the upper bound, with the same fallback to the
        // simple type.
        FlexibleType flexibleAgain = ParcelWriter.flexibleTypeOf(type);
        Options upper;
        if (flexibleAgain == null || (upper = ParcelWriter.upperBound(flexibleAgain)) == null) {
            upper = ParcelWriter.simpleTypeOf(type);
        }

        ClassifierDescriptor upperClassifier = upper.getTypeConstructor().getDeclaration();
        ClassDescriptorImpl upperDescriptor;
        if (upperClassifier instanceof ClassDescriptorImpl) {
            upperDescriptor = (ClassDescriptorImpl)upperClassifier;
        } else {
            upperDescriptor = null;
        }

        ClassId upperId = upperDescriptor != null ? ClassIdUtils.classIdOf(upperDescriptor) : null;
        if (MutabilityRegistry.mutableTypes.containsKey(upperId)) {
            return Mutability.MUTABLE;
        }

        // Neither registry matched, so the mutability is left unknown.
        return null;
    }

    /**
     * Returns NULLABLE when the lower bound is nullable and NOT_NULL when the upper bound is not
     * nullable. It returns null in the case between, a non-nullable lower bound with a nullable
     * upper bound.
     */
    public final static  Nullability resolveNullability(KotlinType type) {
        FlexibleType flexible = ParcelWriter.flexibleTypeOf(type);
        KotlinTypeRef lower;
        if (flexible == null || (lower = ParcelWriter.lowerBound(flexible)) == null) {
            lower = ParcelWriter.simpleTypeOf(type);
        }

        if (ParcelWriter.isNullable(lower)) {
            return Nullability.NULLABLE;
        }

        FlexibleType flexibleAgain = ParcelWriter.flexibleTypeOf(type);
        KotlinTypeRef upper;
        if (flexibleAgain == null || (upper = ParcelWriter.upperBound(flexibleAgain)) == null) {
            upper = ParcelWriter.simpleTypeOf(type);
        }

        return !ParcelWriter.isNullable(upper) ? Nullability.NOT_NULL : null;
    }

    /**
     * Depth-first pre-order walk: each node is added before its children, and a null child
     * iterable marks a leaf. For a root R with children A and B, where A has child C, the result
     * becomes [R, A, C, B]; recursion depth equals tree depth.
     */
    public final static void collectRecursive(Object node, ArrayList result, ChildSelector childSelector) {
        result.add(node);
        Iterable children = (Iterable)childSelector.invoke(node);
        if (children != null) {
            Iterator iterator = children.iterator();

            while(iterator.hasNext()) {
                collectRecursive(iterator.next(), result, childSelector);
            }

        }
    }

    /**
     * For a FlexibleTypeRef with at least one upper bound that is not a special type, picks a list
     * of bounds and reports NOT_NULL if any chosen bound lacks a nullable bound, else NULLABLE.
     * The flag in the result is true when the lazily supplied bounds were chosen instead of the
     * original list. Any other input returns null.
     */
    public final NullabilityResult resolveFlexibleType(TypeWrapper typeWrapper) {

        if (typeWrapper instanceof FlexibleTypeRef) {
            List upperBounds = ((TypeParameter)typeWrapper).getUpperBounds();

            // An empty bound list skips straight to the final null.
            if (!((Collection)upperBounds).isEmpty()) {
                Iterator boundIterator = ((Iterable)upperBounds).iterator();

                // The loop only looks for the first non-special bound; once one is found, the body
                // computes and returns a result, so later bounds are not checked by this loop.
                while(boundIterator.hasNext()) {
                    if (!ParcelWriter.isSpecialType((KotlinType)boundIterator.next())) {
                        // Collects, in their original order, the bounds that resolveNullability
                        // can classify.
                        List withNullability =  new ArrayList<>();
                        Iterator candidates = ((Iterable)upperBounds).iterator();

                        while(candidates.hasNext()) {
                            Object candidate = candidates.next();
                            if (resolveNullability((KotlinType) candidate) != null) {
                                withNullability.add(candidate);
                            }
                        }

                        UpperBoundsSupplier supplier = new UpperBoundsSupplier(upperBounds, this);
                        // The supplier runs on the first getValue and its list is cached for the
                        // later reads; NONE mode adds no locking around that first computation.
                        LazySerializer lazyBounds = Checks2.lazyOf(LazyThreadSafetyMode.NONE, supplier);
                        List chosen;
                        // When no bound has a known nullability, the bounds come from the lazy
                        // supplier instead, and an empty supplied list returns null.
                        if (withNullability.isEmpty()) {

                            if (((Collection)(List)lazyBounds.getValue()).isEmpty()) {
                                return null;
                            }

                            Iterator lazyIterator = ((Iterable)(List)lazyBounds.getValue()).iterator();
                            if (!((Collection)(List)lazyBounds.getValue()).isEmpty() && lazyIterator.hasNext() == true) {
                                ((KotlinType)lazyIterator.next()).getClass();
                                // The lazily supplied list is used, which makes the result flag
                                // true below.
                                chosen = (List)lazyBounds.getValue();
                            }
                            else {
                                return new NullabilityResult(Nullability.FORCE_FLEXIBILITY, true);
                            }
                        } else if (withNullability.isEmpty() || !withNullability.iterator().hasNext() ) {
                            return new NullabilityResult(Nullability.FORCE_FLEXIBILITY, false);
                        }
                        else {
                            ((KotlinType)withNullability.iterator().next()).getClass();
                            // At least one bound has a known nullability, so the original upper
                            // bounds are kept and the result flag is false.
                            chosen = upperBounds;
                        }

                        Iterator chosenIterator = ((Iterable)chosen).iterator();

                        Nullability nullability;
                        search: {
                            while(true) {
                                if (chosenIterator.hasNext()) {
                                    // One bound without a nullable bound is enough for NOT_NULL.
                                    // For two bounds where only the first has a nullable bound,
                                    // the second one ends the search with NOT_NULL.
                                    if (!ParcelWriter.hasNullableBound((KotlinType)chosenIterator.next())) {
                                        nullability = Nullability.NOT_NULL;
                                        break search;
                                    }
                                    continue;
                                }

                                // Reached only when every chosen bound has a nullable bound, which
                                // includes an empty list.
                                nullability = Nullability.NULLABLE;
                                break;
                            }
                        }

                        // Reference comparison: the flag is true only when chosen is the lazily
                        // supplied list.
                        return new NullabilityResult(nullability, chosen != upperBounds);
                    }
                }
            }
        }

        return null;
    }

    /**
     * Merges the parent's lazily loaded default annotations with the type's own through the
     * parent's merger and wraps the type as the root node. It then flattens the tree reachable
     * through a ChildSelector with tag 3 into a pre-order list whose first element is that root.
     */
    public final ArrayList collectAnnotations(KotlinType type) {

        MultiTypeHolder2 holder = (MultiTypeHolder2)this.parent;
        // parent must be the MultiTypeHolder2 from the first constructor; slotD holds a lazy value
        // that is computed on its first read.
        Annotations defaults = (Annotations)((LazySerializer)holder.slotD).getValue();
        AnnotationMerger merger = (AnnotationMerger)((ModuleHolder)holder.slotB).merger;
        Annotations merged = AnnotationMerger.merge(merger, defaults, ((Options)type).getAnnotations());
        AnnotatedTypeWrapper root = new AnnotatedTypeWrapper(type, merged, null);
        ChildSelector childSelector = new ChildSelector(this, (byte)3);
        // Capacity 1 covers the root, which is always added; any children grow the list as needed.
        ArrayList result = new ArrayList(1);
        collectRecursive(root, result, childSelector);
        return result;
    }

    @Override
    public final NativePointer getNativePointer() {
        // pointer must hold the LongPointerWrapper from the second constructor.
        return (LongPointerWrapper)this.pointer;
    }

    /**
     * Casts to RealmAccessor and uses the interface's default contains; an argument of another
     * type throws ClassCastException.
     */
    @Override
    public final boolean contains(Object element) {
        return NativeRealmList.super.contains((RealmAccessor)element);
    }

    /**
     * Converts the value to a native realm_value_t, searches the native list and returns the index
     * found there, or -1. Invalid objects and collection values return -1 before any native call,
     * and objects without a managed reference return 0.
     */
    @Override
    public final int indexOf(Object element) {
        RealmAccessor value = (RealmAccessor)element;
        RealmValueHelper helper = RealmValueHelper.INSTANCE;
        ObjectReference reference = null;
        // Objects that are not valid can never be part of the list
        if ((value != null ? ((RealmAnyImpl)value).type : null) == RealmAnyType.OBJECT) {
            // The value is read as a RealmObjectInternal only to check whether it is valid.
            KClassRef objectClass = RealmRegistry.factory.classRefOf(RealmObjectInternal.class);
            if (!QrImageExtKt.isValid(((RealmAnyImpl)value).asObject(objectClass))) {
                return -1;
            }
        }

        // The holder owns the temporary native values built for the search and frees them in
        // cleanupValues.
        MultiTypeHolder holder = new MultiTypeHolder((byte)23);
        realm_value_t nativeValue;
        // A null element maps to the native null value, so null entries in the list can be found.
        if (value == null) {
            nativeValue = holder.nullValue();
        } else {
            RealmAnyImpl any = (RealmAnyImpl)value;
            RealmAnyType anyType = any.type;
            // Ordinal 10 needs a managed object reference, and ordinals 11 and 12 are collections
            // that cannot be passed in. Ordinal 10 logs and returns 0, and ordinals 11 and 12 log
            // and return -1, both without a native lookup.
            switch (anyType.ordinal()) {
                case 10:
                    {
                        // Only objects that have a native object reference can be looked up
                        // natively.
                        ObjectReference objectReference = ((RealmObjectInternal)any.asObject(RealmRegistry.factory.classRefOf(RealmObjectBase.class))).objectReference();
                        if (objectReference != null) {
                            reference = objectReference;
                        }
                        if (reference != null) {
                            nativeValue = holder.objectValue(reference);
                            break;
                        }
                        ErrorReporter.log("Cannot lookup unmanaged objects in realm");
                        return 0;
                    }
                case 11:
                case 12:
                    ErrorReporter.log("Cannot pass unmanaged collections as input argument");
                    return -1;
                // Scalar kinds 0 through 9 are each encoded by the matching holder method; object
                // id and UUID go through RealmValueHelper from their raw bytes.
                default:
                    switch (anyType.ordinal()) {
                        case 0:
                            nativeValue = holder.longValue(any.asLong());
                            break;
                        case 1:
                            nativeValue = holder.booleanValue(any.asBoolean());
                            break;
                        case 2:
                            nativeValue = holder.stringValue(any.asString());
                            break;
                        case 3:
                            nativeValue = holder.bytesValue(any.asBytes());
                            break;
                        case 4:
                            nativeValue = holder.timestampValue((TimestampImpl)any.asTimestamp());
                            break;
                        case 5:
                            nativeValue = holder.floatValue(any.asFloat());
                            break;
                        case 6:
                            nativeValue = holder.doubleValue(any.asDouble());
                            break;
                        case 7:
                            nativeValue = holder.decimalValue(any.asDecimal());
                            break;
                        case 8:
                            nativeValue = helper.objectIdValue(any.asObjectId().toByteArray());
                            break;
                        case 9:
                            nativeValue = helper.uuidValue(((RealmDictionaryRef)any.asUuid()).bytes);
                            break;
                        default:
                            // Ordinals without a case here are handed to Failures.reject, and 0 is
                            // returned after that call.
                            Failures.reject("If you want to convert a 'RealmAny' instance containing an object to a 'RealmValue' use 'realmAnyToRealmValue' (when working with 'RealmQuery') or 'realmAnyToRealmValueWithObjectImport' (when using an accessor).");
                            return 0;
                    }
                    break;
            }
        }

        LongPointerWrapper listPointer = (LongPointerWrapper)this.pointer;
        // One-element arrays act as out parameters that realm_list_find fills with the index and a
        // found flag.
        long[] foundIndex = new long[1];
        boolean[] found = new boolean[1];
        long nativePtr = listPointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
        // nativeValue.a and nativeValue are passed together, as with every realmcJNI accessor in
        // this class.
        realmcJNI.realm_list_find(nativePtr, nativeValue.a, nativeValue, foundIndex, found);
        // A miss yields -1, and a hit narrows the native long index to int; a hit at index 4
        // returns 4.
        int result = (int)(found[0] ? foundIndex[0] : -1L);

        // Cleanup runs after the native search, which reads the values the holder owns.
        holder.cleanupValues();
        return result;
    }

    /**
     * Reads the native value at index and maps its native type to a RealmAnyImpl; a native null
     * yields null. Object values come back as RealmObjectAccessor or as the schema's class, and
     * nested lists and dictionaries come back wrapped around new native handles for the same
     * position.
     */
    @Override
    public final RealmAccessor get(int index) {

        LongPointerWrapper listPointer = (LongPointerWrapper)this.pointer;
        long position = index;
        // A fresh realm_value_t receives the native result.
        realm_value_t nativeValue = new realm_value_t();
        long nativePtr = listPointer.getPtr$io_github_xilinjia_krdb_cinterop_release();

        realmcJNI.realm_list_get(nativePtr, position, nativeValue.a, nativeValue);
        RealmMediator mediator = (RealmMediator)this.schema;
        RealmObjectRef2 reference = (RealmObjectRef2)this.parent;
        int nativeType = realmcJNI.realm_value_t_type_get(nativeValue.a, nativeValue);
        // Shared start index for the byte-copy loops of the object id and UUID cases; only one
        // case runs per call, so each loop starts at 0.
        int sourceIndex = 0;
        // Native type 0 marks a null value
        boolean isNull;
        if (nativeType == 0) {
            isNull = true;
        } else {
            isNull = false;
        }

        if (isNull == true) {
            return null;
        } else {

            if (isNull == false) {
                int valueTypeCode = realmcJNI.realm_value_t_type_get(nativeValue.a, nativeValue);
                // The native type code is mapped to a ValueType whose ordinal picks the case;
                // ordinal 0 also returns null.
                ValueType valueType = FlagKey.fromNativeValue(valueTypeCode);
                boolean isManaged = this.managed;
                boolean isFrozen = this.frozen;
                switch (valueType.ordinal()) {
                    case 0:
                        return null;
                    case 1:
                        // Integers are returned as Long, while floats and doubles keep their own
                        // width.
                        long longValue = realmcJNI.realm_value_t_integer_get(nativeValue.a, nativeValue);
                        return (RealmAccessor)(new RealmAnyImpl((RealmAnyType)RealmAnyType.INT, RealmRegistry.factory.classRefOf(Long.TYPE), (Object)longValue));
                    case 2:
                        boolean booleanValue = realmcJNI.realm_value_t__boolean_get(nativeValue.a, nativeValue);
                        return (RealmAccessor)(new RealmAnyImpl((RealmAnyType)RealmAnyType.BOOL, RealmRegistry.factory.classRefOf(Boolean.TYPE), (Object)booleanValue));
                    case 3:
                        String stringValue = realmcJNI.realm_value_t_string_get(nativeValue.a, nativeValue);
                        return (RealmAccessor)(new RealmAnyImpl((RealmAnyType)RealmAnyType.STRING, RealmRegistry.factory.classRefOf(String.class), (Object)stringValue));
                    case 4:
                        // Binary data is copied out through the realm_binary_t view of the value.
                        realm_binary_t binary = nativeValue.a();
                        byte[] binaryData = realmcJNI.realm_binary_t_data_get(binary.a, (realm_binary_t)binary);
                        return (RealmAccessor)(new RealmAnyImpl((RealmAnyType)RealmAnyType.BINARY, RealmRegistry.factory.classRefOf(byte[].class), (Object)binaryData));
                    case 5:
                        return (RealmAccessor)(new RealmAnyImpl((RealmAnyType)RealmAnyType.TIMESTAMP, RealmRegistry.factory.classRefOf(RealmInteger.class), (Object)(new TimestampImpl(ValueMapper.toTimestamp((realm_value_t) nativeValue)))));
                    case 6:
                        float floatValue = realmcJNI.realm_value_t_fnum_get(nativeValue.a, nativeValue);
                        return (RealmAccessor)(new RealmAnyImpl((RealmAnyType)RealmAnyType.FLOAT, RealmRegistry.factory.classRefOf(Float.TYPE), (Object)floatValue));
                    case 7:
                        double doubleValue = realmcJNI.realm_value_t_dnum_get(nativeValue.a, nativeValue);
                        return (RealmAccessor)(new RealmAnyImpl((RealmAnyType)RealmAnyType.DOUBLE, RealmRegistry.factory.classRefOf(Double.TYPE), (Object)doubleValue));
                    case 8:
                        // The decimal is stored as two 64-bit words: word 1 is passed as the high
                        // half and word 0 as the low half.
                        realm_decimal128_t decimal128 = nativeValue.c();
                        long[] words = realmcJNI.realm_decimal128_t_w_get(decimal128.a, decimal128);
                        // A copy of the word array is read, not the array returned by the native
                        // call.
                        long[] wordsCopy = Arrays.copyOf(words, words.length);
                        BsonDecimal128$Companion decimalCompanion = RealmDecimal.Companion;
                        long high = wordsCopy[1];
                        long low = wordsCopy[0];
                        decimalCompanion.getClass();
                        RealmDecimal decimal = BsonDecimal128$Companion.a(high, low);
                        return (RealmAccessor)(new RealmAnyImpl((RealmAnyType)RealmAnyType.DECIMAL128, RealmRegistry.factory.classRefOf(RealmDecimal.class), (Object)decimal));
                    case 9:
                        BsonObjectId$Companion objectIdCompanion = RealmListRef.Companion;
                        // Twelve bytes for an object id; each native short is narrowed to one
                        // byte, so byte i takes the low 8 bits of short i.
                        byte[] objectIdBytes = new byte[12];
                        realm_object_id_t objectId = nativeValue.d();
                        short[] objectIdShorts = realmcJNI.realm_object_id_t_bytes_get(objectId.a, (realm_object_id_t)objectId);
                        objectIdShorts.getClass();

                        Collection objectIdUnits = (Collection)(new ArrayList(objectIdShorts.length));
                        int objectIdLength = objectIdShorts.length;
                        int objectIdTarget = 0;
                        while (sourceIndex < objectIdLength) {
                            objectIdBytes[objectIdTarget] = (byte)objectIdShorts[sourceIndex];
                            objectIdUnits.add(Unit.INSTANCE);
                            sourceIndex++;
                            objectIdTarget++;
                        }
                        objectIdCompanion.getClass();
                        RealmListRef objectIdValue = BsonObjectId$Companion.a(objectIdBytes);
                        return (RealmAccessor)(new RealmAnyImpl((RealmAnyType)RealmAnyType.OBJECT_ID, RealmRegistry.factory.classRefOf(RealmListRef.class), (Object)objectIdValue));
                    case 10:
                        // Managed lists resolve objects through a class chosen by frozen;
                        // unmanaged lists look the class up in the parent's schema by the object's
                        // class key.
                        if (isManaged) {
                            ClassRefFactory factory;
                            KClassRef objectClass;
                            if (isFrozen) {
                                factory = RealmRegistry.factory;
                                objectClass = factory.classRefOf(DynamicMutableRealmObject.class);
                            } else {
                                if (isFrozen) {
                                    WhenErrors.noMatch();
                                    return null;
                                }

                                factory = RealmRegistry.factory;
                                objectClass = factory.classRefOf(RealmObjectAccessor.class);
                            }

                            // resolveObject runs only for a non-null native value, and getClass on
                            // the result throws NullPointerException if resolution gave null.
                            RealmObjectAccessor dynamicObject = (RealmObjectAccessor)(realmcJNI.realm_value_t_type_get(nativeValue.a, (realm_value_t)nativeValue) != 0
                                    ? CoroutineLauncher.resolveObject(ValueMapper.toObjectHandle(nativeValue), objectClass, mediator, reference) : null);
                            dynamicObject.getClass();

                            return (RealmAccessor)(new RealmAnyImpl((RealmAnyType)RealmAnyType.OBJECT, factory.classRefOf(RealmObjectAccessor.class), (Object)dynamicObject));
                        } else {
                            // On the unmanaged path, the object's class key selects a schema
                            // table, and that table's classType is used both to resolve the object
                            // and to tag the result.
                            SchemaTable table = reference.schemaTable().findClass(ValueMapper.toObjectHandle(nativeValue).key);
                            if (table != null && table.classType != null) {
                                KClassRef classType = table.classType;

                                RealmModel model = (RealmModel)(realmcJNI.realm_value_t_type_get(nativeValue.a, (realm_value_t)nativeValue) != 0
                                        ? CoroutineLauncher.resolveObject(ValueMapper.toObjectHandle(nativeValue), classType, mediator, reference) : null);
                                model.getClass();

                                return (RealmAccessor)(new RealmAnyImpl((RealmAnyType)RealmAnyType.OBJECT, classType, (Object)((RealmObjectImpl)model)));
                            } else {
                                // A class key absent from the schema, or a table with no class
                                // type, logs a message and returns null instead of throwing.
                                ErrorReporter.log("The object class is not present in the current schema - are you using an outdated schema version?");
                                return (RealmAccessor)null;
                            }
                        }
                    case 11:
                        // UUIDs are copied the same way into 16 bytes and wrapped in
                        // RealmDictionaryRef.
                        byte[] uuidBytes = new byte[16];
                        realm_uuid_t uuid = nativeValue.e();
                        short[] uuidShorts = realmcJNI.realm_uuid_t_bytes_get(uuid.a, (realm_uuid_t) uuid);
                        uuidShorts.getClass();
                        Collection uuidUnits = (Collection)(new ArrayList(uuidShorts.length));
                        int uuidLength = uuidShorts.length;
                        int uuidTarget = 0;

                        while (sourceIndex < uuidLength) {
                            uuidBytes[uuidTarget] = (byte)uuidShorts[sourceIndex];
                            uuidUnits.add(Unit.INSTANCE);
                            sourceIndex++;
                            uuidTarget++;
                        }
                        return (RealmAccessor)(new RealmAnyImpl((RealmAnyType)RealmAnyType.UUID, RealmRegistry.factory.classRefOf(RealmSetRef.class), (Object)(new RealmDictionaryRef(uuidBytes))));
                    case 12:
                        // A nested list is opened natively at the same position and wrapped in a
                        // new pointer handle.
                        long nestedListPtr = realmcJNI.realm_list_get_list(listPointer.getPtr$io_github_xilinjia_krdb_cinterop_release(), position);
                        LongPointerWrapper listWrapper = new LongPointerWrapper<>(nestedListPtr, false, 2, null);
                        // The nested list shares this list's mediator, parent, managed and frozen
                        // settings.
                        ManagedRealmList nestedList = ListFactory.create(mediator, reference, listWrapper, isManaged, isFrozen);
                        ListAccessor listAccessor = new ListAccessor(listWrapper, nestedList);
                        return new RealmAnyImpl( RealmAnyType.LIST, RealmRegistry.factory.classRefOf(RealmAccessor.class), (Object)listAccessor);
                    case 13:
                        // Nested dictionaries follow the same pattern and share the mediator,
                        // parent and flags.
                        long nestedDictionaryPtr = realmcJNI.realm_list_get_dictionary(listPointer.getPtr$io_github_xilinjia_krdb_cinterop_release(), position);

                        LongPointerWrapper dictionaryWrapper =  new LongPointerWrapper<>(nestedDictionaryPtr, false, 2, null);
                        RealmDictionaryAccessor dictionary = DictionaryFactory.create(mediator, reference, dictionaryWrapper, isManaged, isFrozen);
                        DictionaryWrapper wrappedDictionary = new DictionaryWrapper(dictionary, null, dictionaryWrapper);
                        return (RealmAccessor)(new RealmAnyImpl((RealmAnyType)RealmAnyType.DICTIONARY, RealmRegistry.factory.classRefOf(RealmAccessor.class), (Object)wrappedDictionary));
                    default:
                        // Any other ValueType logs its name and returns null.
                        String message = MessageFormatter.format("Unsupported type: ", valueType.name());
                        ErrorReporter.log(message);
                        return null;
                }
            } else {
                WhenErrors.noMatch();
                return null;
            }
        }
    }

    /**
     * Returns the element that was at index before the replacement, read first with get. The new
     * value goes to RealmValueConverters with callbacks bound to this list, index and cache, and
     * the holder's temporary values are freed afterwards.
     */
    @Override
    public final Object replaceElement(int index, Object element, LinkedHashMap cache) {
        RealmAccessor newValue = (RealmAccessor)element;
        RealmAccessor previous = this.get(index);
        MultiTypeHolder holder = new MultiTypeHolder((byte)23);
        // The first callback is a ListIndexLambda with tag 1, where insertElement uses tag 0; the
        // two ReplaceFallbackLambda callbacks differ only in their tag.
        RealmValueConverters.convert(holder, newValue, new ListIndexLambda(this, index, (byte)1), new ReplaceMapLambda(this, cache, index, holder), new ReplaceFallbackLambda(this, index, cache, (byte)0), new ReplaceFallbackLambda(this, index, cache, (byte)1));
        Unit unit = Unit.INSTANCE;
        holder.cleanupValues();
        return previous;
    }

    /**
     * Casts to RealmAccessor and uses the interface's default remove.
     */
    @Override
    public final boolean remove(Object element) {
        return NativeRealmList.super.remove((RealmAccessor)element);
    }

    /**
     * Requires the RealmObjectRef2 parent from the second constructor.
     */
    @Override
    public final RealmObjectRef2 getParent() {
        return (RealmObjectRef2)this.parent;
    }

    /**
     * Converts element with RealmValueConverters, using callbacks bound to this list, index, cache
     * and references, then frees the holder's temporary values.
     */
    @Override
    public final void insertElement(int index, Object element, ObjectCache cache, Map references) {
        RealmAccessor value = (RealmAccessor)element;
        // getClass on cache and references throws NullPointerException when either one is null,
        // before any conversion starts.
        cache.getClass();
        references.getClass();
        MultiTypeHolder holder = new MultiTypeHolder((byte)23);
        RealmValueConverters.convert(holder, value, new ListIndexLambda(this, index, (byte)0), new MultiStepInvoker((byte)3, index, this, cache, references, holder), new InsertFallbackLambda(this, index, cache, references, (byte)0), new InsertFallbackLambda(this, index, cache, references, (byte)1));
        // Frees the holder's values once convert has returned.
        holder.cleanupValues();
    }
}
