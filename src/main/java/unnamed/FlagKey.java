/*
 * Bundles several small services behind one class whose byte kind picks the behavior: enum lookup
 * by wire number, Cipher or Mac creation, boxed flag reads, a wall clock, service lookup and byte
 * range copies. Static helpers write varints, wrap longs and resolve value types by code. The rest
 * substitutes type alias arguments. expandAliasType runs an alias's underlying type through
 * substituteType, which recurses through substituteArguments and back into expandAliasType for
 * nested aliases. Each level raises depth by one, and the recursion fails past 100. Both merge
 * attribute sets slot by slot before rebuilding the type.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;

public class FlagKey implements EnumNumberLookup, CryptoEngineFactory, Clock, ServiceProvider, FlagSupplier,
        ByteRangeCopier {
    public static FlagKey sharedInstance;
    /**
     * Flag keys whose getFlagValue returns a Boolean; the number passed in is the kind that
     * selects the flag.
     */
    public static final FlagKey BOOLEAN_18 = new FlagKey((byte) 18);
    public static final FlagKey BOOLEAN_20 = new FlagKey((byte) 20);
    public static final FlagKey BOOLEAN_21 = new FlagKey((byte) 21);
    public static final FlagKey BOOLEAN_22 = new FlagKey((byte) 22);
    public static final FlagKey BOOLEAN_23 = new FlagKey((byte) 23);
    public static final FlagKey BOOLEAN_24 = new FlagKey((byte) 24);
    public static final FlagKey BOOLEAN_25 = new FlagKey((byte) 25);
    public static final FlagKey BOOLEAN_26 = new FlagKey((byte) 26);
    /**
     * Flag keys whose getFlagValue returns an Integer narrowed from a long flag; INT_29, like
     * every kind not named in getFlagValue, reads the stored-events limit.
     */
    public static final FlagKey INT_28 = new FlagKey((byte) 28);
    public static final FlagKey INT_29 = new FlagKey((byte) 29);
    /**
     * Selects the branch each interface method takes. 15 makes getInstance build a Cipher, 6, 8
     * and 9 pick the enum in getEnumByNumber, and 18, 20 to 26 and 28 pick a flag. Any other value
     * takes each method's default branch.
     */
    public final byte kind;

    /**
     * Leaves kind at 0, so this instance builds a Mac in getInstance, maps numbers to AdFormat and
     * reads the stored-events flag; the outer reference is not kept.
     */
    public FlagKey(OuterRef outer) {
        kind = 0;
    }

    /**
     * Boxes the long in a LongValue and hands it to WrappedValue.of, so the caller receives the
     * wrapper rather than the raw number.
     */
    public static ads_mobile_sdk.WrappedValue wrapLong(long value) {
        return ads_mobile_sdk.WrappedValue.of(new ads_mobile_sdk.LongValue(value));
    }

    // Writes the value as a varint: seven bits per byte, the high bit marks that more bytes follow.
    public static void writeVarint(long value, ads_mobile_sdk.ByteSink sink, boolean zigZag) throws IOException {
        long[] terms = {2000490107L, 1476547902L, 1834034217L, 268849430L, 1839467528L, 4368198174L, 449620248L,
                1652701270L, 1629190168L};
        long seed = terms[0];
        long mask = (~seed & terms[1] | terms[2]) + (seed & terms[3] | terms[4]) - terms[5] + terms[6]
                ^ terms[7] % terms[8];
        int shift = OpaqueMath.trap(1027101999, 1121861623, 2097482120, 23637094) ^ 0x47a381c;
        // Zigzag turns signed values into small unsigned ones so negatives stay short: -1 becomes
        // (-2) ^ (-1) = 1, 1 becomes 2 ^ 0 = 2, and -2 becomes (-4) ^ (-1) = 3.
        if (zigZag) {
            value = value << 1 ^ value >> 63;
        }
        int count = 1;
        while (true) {
            long low = value & mask;
            // The unsigned shift fills with zeros, so even a negative value reaches zero; a 64-bit
            // value therefore ends after at most ten bytes, since nine groups of seven cover only
            // 63 bits.
            value >>>= 7;
            int more;
            // The final byte is the one written once the remaining value is zero, so an input of 0
            // still writes exactly one byte.
            if (value == 0L && count >= 0) {
                more = 0;
            } else {
                more = 1;
            }
            int current = (int) low;
            if (more != 0) {
                current = (current | 0x80) << shift >> shift;
            }
            // Only the low eight bits of current are written; sink.stream must be a
            // ByteArrayOutputStream or the cast that follows throws ClassCastException.
            byte out = (byte) current;
            ((ByteArrayOutputStream) sink.stream).write(out);
            if (more == 0) {
                return;
            }
            count++;
        }
    }

    /**
     * Scans ValueType.values() in declaration order and returns the first constant whose code
     * equals the argument, so a duplicated code resolves to the earlier constant. On no match it
     * passes the code to ErrorReporter.reportUnknown and, if that returns, yields null, which
     * callers must handle.
     */
    public static ValueType findValueType(int code) {
        ValueType[] values = ValueType.values();
        int length = values.length;
        int index = 0;
        ValueType found;
        while (true) {
            if (index >= length) {
                found = null;
                break;
            }
            found = values[index];
            if (found.code == code) {
                break;
            }
            index++;
        }
        if (found != null) {
            return found;
        }
        ErrorReporter.reportUnknown(code, "Unknown value type: ");
        return null;
    }

    @Override
    public final long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Kind 15 creates a Cipher and every other kind a Mac for the algorithm. A null provider uses
     * the default provider search, otherwise only that provider is asked; lookup failures surface
     * as NoSuchAlgorithmException or NoSuchPaddingException.
     */
    @Override
    public final Object getInstance(String algorithm, Provider provider)
            throws NoSuchAlgorithmException, NoSuchPaddingException {
        switch (kind) {
            case 15:
                return provider == null ? Cipher.getInstance(algorithm) : Cipher.getInstance(algorithm, provider);
            default:
                return provider == null ? Mac.getInstance(algorithm) : Mac.getInstance(algorithm, provider);
        }
    }

    /**
     * Unknown numbers fall back differently per kind. Kind 6 maps 0 to UNKNOWN, 1 to
     * COLLECTED_BIDDING_SIGNAL and anything else back to UNKNOWN. Kind 8 knows only 0 and maps the
     * rest to UNRECOGNIZED. Kind 9 uses USER_POPULATION_UNSPECIFIED when forNumber finds nothing.
     */
    @Override
    public final Object getEnumByNumber(int number) {
        switch (this.kind) {
            case 6:
                ads_mobile_sdk.SignalType signalType = ads_mobile_sdk.SignalType.UNKNOWN;
                if (number != 0) {
                    if (number == 1) {
                        signalType = ads_mobile_sdk.SignalType.COLLECTED_BIDDING_SIGNAL;
                    } else {
                        signalType = null;
                    }
                }
                return signalType != null ? signalType : ads_mobile_sdk.SignalType.UNKNOWN;
            case 8:
                ads_mobile_sdk.AdTag adTag = ads_mobile_sdk.AdTag.TAG_UNKNOWN;
                if (number != 0) {
                    adTag = null;
                }
                return adTag == null ? ads_mobile_sdk.AdTag.UNRECOGNIZED : adTag;
            case 9:
                ads_mobile_sdk.UserPopulation population = ads_mobile_sdk.UserPopulation.forNumber(number);
                return population == null ? ads_mobile_sdk.UserPopulation.USER_POPULATION_UNSPECIFIED : population;
            // Every other kind, including 0, maps 0 through 9 to the matching AdFormat and any
            // other number, negative ones too, to UNRECOGNIZED.
            default:
                switch (number) {
                    case 0:
                        return ads_mobile_sdk.AdFormat.FORMAT_UNKNOWN;
                    case 1:
                        return ads_mobile_sdk.AdFormat.FORMAT_BANNER;
                    case 2:
                        return ads_mobile_sdk.AdFormat.FORMAT_INTERSTITIAL;
                    case 3:
                        return ads_mobile_sdk.AdFormat.FORMAT_REWARDED;
                    case 4:
                        return ads_mobile_sdk.AdFormat.FORMAT_REWARDED_INTERSTITIAL;
                    case 5:
                        return ads_mobile_sdk.AdFormat.FORMAT_APP_OPEN;
                    case 6:
                        return ads_mobile_sdk.AdFormat.FORMAT_NATIVE;
                    case 7:
                        return ads_mobile_sdk.AdFormat.FORMAT_ICON;
                    case 8:
                        return ads_mobile_sdk.AdFormat.FORMAT_SWIPEABLE_INTERSTITIAL;
                    case 9:
                        return ads_mobile_sdk.AdFormat.FORMAT_SQUEEZEBACK;
                    default:
                        return ads_mobile_sdk.AdFormat.UNRECOGNIZED;
                }
        }
    }

    /**
     * Returns the no-op handler for HandlerService, and a fresh FallbackService only while
     * FeatureGate's flag is false. Any other class gets null; requests are matched by exact class
     * equality, so a subtype of either service gets null too.
     */
    @Override
    public final Object getService(Class cls) {
        if (cls.equals(HandlerService.class)) {
            return cls.cast(AppHelpersKt.noOpHandler);
        }
        if (cls.equals(FallbackService.class)) {
            if (!FeatureGate.INSTANCE.flag.get()) {
                return cls.cast(new FallbackService((byte) 0));
            }
            return null;
        }
        return null;
    }

    /**
     * Puts the key of each item of the first collection into a HashSet, then looks up the key of
     * each item of the second. Every element of both must be an AnnotationItem or the cast throws
     * ClassCastException.
     */
    public final void compareHashes(ItemCollection itemCollection, ItemCollection itemCollection2) {
        HashSet hashSet = new HashSet();
        Iterator it = itemCollection.iterator();
        while (it.hasNext()) {
            hashSet.add(((AnnotationItem) it.next()).getKey());
        }
        Iterator it2 = itemCollection2.iterator();
        while (it2.hasNext()) {
            hashSet.contains(((AnnotationItem) it2.next()).getKey());
        }
    }

    /**
     * Reports no match for every input; the argument is never read, so null is accepted.
     */
    public boolean matchesSequence(CharSequence charSequence) {
        return false;
    }

    /**
     * Returns a new array of length bytes starting at offset, e.g. offset 2 and length 3 copy
     * indices 2, 3 and 4. Per Arrays.copyOfRange, a range running past the end is padded with
     * zeros, an offset beyond the array throws ArrayIndexOutOfBoundsException and a negative
     * length throws IllegalArgumentException.
     */
    @Override
    public final byte[] copyRange(byte[] bytes, int offset, int length) {
        return Arrays.copyOfRange(bytes, offset, length + offset);
    }

    /**
     * Expands the alias held in context.descriptor: its underlying type goes through
     * substituteType as an invariant projection with no parameter at the same depth. The caller's
     * attributes are then merged with the expanded type's and the nullable flag is applied. With
     * withAbbreviation, the result also carries an abbreviation built from the alias's type
     * constructor, the context's arguments and the caller's attributes; nested expansions pass
     * false.
     */
    public final KotlinTypeRef expandAliasType(TypeSubstitutionContext context, AttributeSet2 attributes,
            boolean nullable, int depth, boolean withAbbreviation) {
        AttributeSet2 mergedAttributes = attributes;
        ClassDescriptor alias = (ClassDescriptor) context.descriptor;
        KotlinTypeRef underlying = alias.getUnderlyingType();
        ProjectionVariance invariant = ProjectionVariance.INVARIANT;
        TypeProjection expanded = substituteType(new SimpleProjection(underlying, invariant), context, null, depth);
        Options expandedType = expanded.getType();
        expandedType.getClass();
        KotlinTypeRef simple = TypeOps.asSimpleType(expandedType);
        // An error type from the substitution is returned as is, skipping the attribute merge,
        // nullability and abbreviation steps.
        if (ErrorTypes.isError(simple)) {
            return simple;
        }
        expanded.getProjectionKind();
        compareHashes(simple.getAnnotations(), AttributeAnnotations.annotationsOf(attributes));
        if (!ErrorTypes.isError(simple)) {
            if (ErrorTypes.isError(simple)) {
                mergedAttributes = simple.getAttributes();
            } else {
                AttributeSet2 typeAttributes = simple.getAttributes();
                MultiTaskHandler registry = AttributeSet2.REGISTRY;
                typeAttributes.getClass();
                // When both sets are empty, mergedAttributes stays the caller's empty set and no
                // list is built.
                if (!attributes.isEmpty() || !typeAttributes.isEmpty()) {
                    ArrayList list = new ArrayList<>();
                    // Slot indices come from the shared registry's index map, so every registered
                    // slot is visited even if neither set uses it; such a slot adds nothing.
                    Collection collection = ((ConcurrentHashMap) registry.indices).values();
                    collection.getClass();
                    // Combine the entries of both attribute sets slot by slot.
                    for (Number number : (Collection<Number>) collection) {
                        int intValue = number.intValue();
                        AttributeEntry ownEntry = (AttributeEntry) attributes.entries.get(intValue);
                        AttributeEntry otherEntry = (AttributeEntry) typeAttributes.entries.get(intValue);
                        // Per slot, an entry present in only one set is kept as is, and a slot
                        // empty in both is dropped. When both have entries, their items are
                        // joined: the other side is taken when one side is empty, else a
                        // CompositeItemCollection holds the caller's items first. Example: caller
                        // [A] with type [] gives [A]; caller [A] with type [B] gives composite [A,
                        // B].
                        if (ownEntry == null) {
                            if (otherEntry != null) {
                                if (ownEntry != null) {
                                    ItemCollection items = otherEntry.items;
                                    ItemCollection otherItems = ownEntry.items;
                                    items.getClass();
                                    otherItems.getClass();
                                    if (items.isEmpty()) {
                                        items = otherItems;
                                    } else if (!otherItems.isEmpty()) {
                                        ItemCollection[] parts = {items, otherItems};
                                        items = new CompositeItemCollection(parts);
                                    }
                                    otherEntry = new AttributeEntry(items);
                                }
                            } else {
                                otherEntry = null;
                            }
                        } else {
                            if (otherEntry != null) {
                                ItemCollection items = ownEntry.items;
                                ItemCollection otherItems = otherEntry.items;
                                items.getClass();
                                otherItems.getClass();
                                if (items.isEmpty()) {
                                    items = otherItems;
                                } else if (!otherItems.isEmpty()) {
                                    ItemCollection[] parts = {items, otherItems};
                                    items = new CompositeItemCollection(parts);
                                }
                                ownEntry = new AttributeEntry(items);
                            }
                            otherEntry = ownEntry;
                        }
                        if (otherEntry != null) {
                            list.add(otherEntry);
                        }
                    }
                    // The kept entries, in the order the registry's values were iterated, become
                    // the attribute set that replaces the type's own.
                    mergedAttributes = MultiTaskHandler.wrapList(list);
                }
            }
            simple = TypeOps.replace(simple, null, mergedAttributes, 1);
        }
        // The nullable flag from the alias use is applied only after the attributes are merged and
        // replaced.
        KotlinTypeRef result = TypeHelpers.simpleNullableAs(simple, nullable);
        if (withAbbreviation) {
            AliasTypeConstructor constructor = alias.typeConstructor;
            constructor.getClass();
            // context.arguments must be a List, since it is cast directly before building the
            // abbreviation.
            List arguments = (List) context.arguments;
            result = TypeCombiner.withAbbreviation(result,
                    AbbreviationBuilder.create(DefaultAttributes.DEFAULT, attributes, constructor, arguments, nullable));
        }
        return result;
    }

    /**
     * Substitutes one projection under context.substitutionMap and returns the projection that
     * takes its place. depth counts nested expansions. parameter is the type parameter the
     * projection is an argument for; it may be null except where a star projection must be built,
     * where null throws NullPointerException.
     */
    public final TypeProjection substituteType(TypeProjection projection, TypeSubstitutionContext context,
            TypeParameter parameter, int depth) {
        NamedDescriptor alias = (ClassDescriptor) context.descriptor;
        // Depth 100 still proceeds and 101 throws an AssertionError naming the alias, which stops
        // an expansion that keeps nesting.
        if (depth > 100) {
            String message = "Too deep recursion while expanding type alias " + alias.getName();
            throw new AssertionError(message);
        }
        if (projection.isStarProjection()) {
            parameter.getClass();
            return TypeHelpers.starProjection(parameter);
        }
        Options type = projection.getType();
        type.getClass();
        TypeConstructor constructor = type.getConstructor();
        constructor.getClass();
        Classifier classifier = constructor.getDeclarationDescriptor();
        TypeProjection argument;
        // Only a type whose classifier is a type parameter is looked up in the substitution map; a
        // missing mapping is handled like any other type below.
        if (classifier instanceof TypeParameter) {
            argument = (TypeProjection) ((Map) context.substitutionMap).get(classifier);
        } else {
            argument = null;
        }
        int index = 0;
        ProjectionVariance variance = ProjectionVariance.INVARIANT;
        // With no mapping, the type is left alone unless it is a non-error simple type passing
        // TypeHelpers.contains with KIND_EIGHT; only then are nested aliases or arguments
        // rewritten.
        if (argument == null) {
            KotlinTypeRef simple = TypeOps.asSimpleType(projection.getType().unwrap());
            if (!ErrorTypes.isError(simple) && TypeHelpers.contains(simple, DispatchFunction3.KIND_EIGHT, null)) {
                TypeConstructor simpleConstructor = simple.getConstructor();
                Classifier simpleClassifier = simpleConstructor.getDeclarationDescriptor();
                simpleConstructor.getParameters().size();
                simple.getArguments().size();
                if (!(simpleClassifier instanceof TypeParameter)) {
                    if (simpleClassifier instanceof ClassDescriptor) {
                        ClassDescriptor nested = (ClassDescriptor) simpleClassifier;
                        // When context.isRecursionOf reports the nested alias, an invariant
                        // RECURSIVE_TYPE_ALIAS error type naming it is returned instead of
                        // recursing.
                        if (context.isRecursionOf(nested)) {
                            String[] names = new String[1];
                            (names[0] = nested.getName().identifier).getClass();
                            ErrorType error = ErrorTypeFactory.create(ErrorKind.RECURSIVE_TYPE_ALIAS, names);
                            return new SimpleProjection(error, variance);
                        }
                        Iterable arguments = (Iterable) simple.getArguments();
                        int argumentIndex = 0;
                        int capacity = ArrayUtils.sizeOrDefault(arguments, 10);
                        ArrayList substituted = new ArrayList<>(capacity);
                        // Each argument is substituted at depth + 1 against the constructor
                        // parameter at the same index. The constructor must therefore have at
                        // least as many parameters as the type has arguments, or List.get throws
                        // IndexOutOfBoundsException.
                        for (Object item : arguments) {
                            int next = argumentIndex + 1;
                            // The index turns negative only after int overflow, which
                            // ArrayUtils.throwIndexOverflow reports; the same guard appears in the
                            // other argument loops.
                            if (argumentIndex < 0) {
                                ArrayUtils.throwIndexOverflow();
                                throw null;
                            }
                            substituted.add(substituteType((TypeProjection) item, context,
                                    (TypeParameter) simpleConstructor.getParameters().get(argumentIndex), depth + 1));
                            argumentIndex = next;
                        }
                        Iterable parameters = (Iterable) nested.typeConstructor.getParameters();
                        int parameterCount = ArrayUtils.sizeOrDefault(parameters, 10);
                        ArrayList originals = new ArrayList<>(parameterCount);
                        // The nested alias's own parameters, taken through getOriginal, are paired
                        // in order with the substituted arguments to form the child context's
                        // substitution map.
                        for (TypeParameter typeParameter : (Iterable<TypeParameter>) parameters) {
                            originals.add(typeParameter.getOriginal());
                        }
                        Map map = CollectionsUtil.toMap(ListUtils.zip(originals, substituted));
                        // The nested alias is expanded at depth + 1 with its use site's attributes
                        // and nullable mark but without its own abbreviation. The abbreviation
                        // attached here is the use site with its arguments substituted, and the
                        // result keeps the input projection's variance.
                        KotlinTypeRef expandedNested = TypeCombiner.withAbbreviation(
                                expandAliasType(new TypeSubstitutionContext(context, nested, substituted, map, (byte) 0),
                                        simple.getAttributes(), simple.isMarkedNullable(), depth + 1, false),
                                substituteArguments(simple, context, depth));
                        ProjectionVariance kind = projection.getProjectionKind();
                        return new SimpleProjection(expandedNested, kind);
                    }
                    // Any other classifier keeps its constructor and gets only its arguments
                    // substituted; the rebuilt type goes through TypeChecks.verify and is returned
                    // with the input's variance.
                    Options replaced = substituteArguments(simple, context, depth);
                    TypeChecks.verify(replaced);
                    for (Object item : replaced.getArguments()) {
                        int next = index + 1;
                        if (index < 0) {
                            ArrayUtils.throwIndexOverflow();
                            throw null;
                        }
                        TypeProjection checked = (TypeProjection) item;
                        if (!checked.isStarProjection()) {
                            Options checkedType = checked.getType();
                            checkedType.getClass();
                            if (!TypeHelpers.contains(checkedType, DispatchFunction3.KIND_SEVEN, null)) {
                                TypeProjection original = (TypeProjection) simple.getArguments().get(index);
                                TypeParameter originalParameter =
                                        (TypeParameter) simple.getConstructor().getParameters().get(index);
                            }
                        }
                        index = next;
                    }
                    ProjectionVariance kind = projection.getProjectionKind();
                    return new SimpleProjection(replaced, kind);
                }
            }
            // Types failing the check above, error types and unmapped type parameters all come
            // back as the very same projection object.
            return projection;
        }
        // A star argument replaces the use with a star projection for parameter, which must then
        // be non-null.
        if (argument.isStarProjection()) {
            parameter.getClass();
            return TypeHelpers.starProjection(parameter);
        }
        Options argumentType = argument.getType().unwrap();
        ProjectionVariance argumentKind = argument.getProjectionKind();
        argumentKind.getClass();
        ProjectionVariance projectionKind = projection.getProjectionKind();
        projectionKind.getClass();
        // An invariant argument adopts the use site's variance, e.g. an INVARIANT argument used as
        // OUT gives OUT; when both are non-invariant, the argument's kind is kept.
        if (projectionKind != argumentKind && projectionKind != variance && argumentKind == variance) {
            argumentKind = projectionKind;
        }
        ProjectionVariance parameterKind;
        // A missing parameter, or one with no variance, counts as INVARIANT.
        if (parameter == null || (parameterKind = parameter.getVariance()) == null) {
            parameterKind = variance;
        }
        // Checked case by case, the chosen variance always equals argumentKind. The only case that
        // skips the assignment already has argumentKind INVARIANT, e.g. parameter IN with an
        // INVARIANT argument gives INVARIANT.
        if (parameterKind == argumentKind || parameterKind == variance || argumentKind != variance) {
            variance = argumentKind;
        }
        compareHashes(type.getAnnotations(), argumentType.getAnnotations());
        // The argument's type is made simple and given the replaced use's nullable mark through
        // simpleNullableAs, not the argument's own mark.
        KotlinTypeRef substitutedType = TypeHelpers.simpleNullableAs(TypeOps.asSimpleType(argumentType),
                type.isMarkedNullable());
        // Attributes merge as in expandAliasType, with the replaced use's attributes on the
        // caller's side, so they come first in a composite.
        AttributeSet2 attributes = type.getAttributes();
        if (!ErrorTypes.isError(substitutedType)) {
            if (ErrorTypes.isError(substitutedType)) {
                attributes = substitutedType.getAttributes();
            } else {
                AttributeSet2 typeAttributes = substitutedType.getAttributes();
                attributes.getClass();
                MultiTaskHandler registry = AttributeSet2.REGISTRY;
                typeAttributes.getClass();
                if (!attributes.isEmpty() || !typeAttributes.isEmpty()) {
                    ArrayList list = new ArrayList<>();
                    Collection collection = ((ConcurrentHashMap) registry.indices).values();
                    collection.getClass();
                    // Combine the entries of both attribute sets slot by slot.
                    for (Number number : (Collection<Number>) collection) {
                        int intValue = number.intValue();
                        AttributeEntry ownEntry = (AttributeEntry) attributes.entries.get(intValue);
                        AttributeEntry otherEntry = (AttributeEntry) typeAttributes.entries.get(intValue);
                        if (ownEntry == null) {
                            if (otherEntry != null) {
                                if (ownEntry != null) {
                                    ItemCollection items = otherEntry.items;
                                    ItemCollection otherItems = ownEntry.items;
                                    items.getClass();
                                    otherItems.getClass();
                                    if (items.isEmpty()) {
                                        items = otherItems;
                                    } else if (!otherItems.isEmpty()) {
                                        ItemCollection[] parts = {items, otherItems};
                                        items = new CompositeItemCollection(parts);
                                    }
                                    otherEntry = new AttributeEntry(items);
                                }
                            } else {
                                otherEntry = null;
                            }
                        } else {
                            if (otherEntry != null) {
                                ItemCollection items = ownEntry.items;
                                ItemCollection otherItems = otherEntry.items;
                                items.getClass();
                                otherItems.getClass();
                                if (items.isEmpty()) {
                                    items = otherItems;
                                } else if (!otherItems.isEmpty()) {
                                    ItemCollection[] parts = {items, otherItems};
                                    items = new CompositeItemCollection(parts);
                                }
                                ownEntry = new AttributeEntry(items);
                            }
                            otherEntry = ownEntry;
                        }
                        if (otherEntry != null) {
                            list.add(otherEntry);
                        }
                    }
                    attributes = MultiTaskHandler.wrapList(list);
                }
            }
            substitutedType = TypeOps.replace(substitutedType, null, attributes, 1);
        }
        // The result pairs the substituted type with the variance chosen above rather than reusing
        // the argument projection.
        return new SimpleProjection(substitutedType, variance);
    }

    /**
     * Rebuilds the type with each argument run through substituteType at depth + 1 against the
     * constructor parameter of the same index. For non-star results, the original argument's
     * nullable mark is passed to TypeHelpers.nullableAs; star results are kept as returned.
     */
    public final KotlinTypeRef substituteArguments(KotlinTypeRef kotlinTypeRef,
            TypeSubstitutionContext typeSubstitutionContext, int depth) {
        TypeConstructor constructor = kotlinTypeRef.getConstructor();
        Iterable arguments = (Iterable) kotlinTypeRef.getArguments();
        int capacity = ArrayUtils.sizeOrDefault(arguments, 10);
        ArrayList arrayList = new ArrayList(capacity);
        Iterator it = arguments.iterator();
        int index = 0;
        while (it.hasNext()) {
            int next = index + 1;
            if (index >= 0) {
                TypeProjection typeProjection = (TypeProjection) it.next();
                TypeProjection substituted = substituteType(typeProjection, typeSubstitutionContext,
                        (TypeParameter) constructor.getParameters().get(index), depth + 1);
                if (!substituted.isStarProjection()) {
                    ProjectionVariance kind = substituted.getProjectionKind();
                    Options adjusted = TypeHelpers.nullableAs(substituted.getType(),
                            typeProjection.getType().isMarkedNullable());
                    substituted = new SimpleProjection(adjusted, kind);
                }
                arrayList.add(substituted);
                index = next;
            } else {
                ArrayUtils.throwIndexOverflow();
                throw null;
            }
        }
        return TypeOps.replace(kotlinTypeRef, arrayList, null, 2);
    }

    /**
     * Reads the flag picked by kind and boxes it: kinds 18 to 26 yield a Boolean, while kind 28
     * and every other kind yield an Integer. Kinds 20 to 24 and 26 read factory flags with the
     * defaults written beside each key; kinds 18 and 25 read an ENABLED flag directly.
     */
    @Override
    public final Object getFlagValue() {
        switch (this.kind) {
            case 18:
                {
                    ClientFlags flags = (ClientFlags) ClientFlagsSupplier.INSTANCE.delegate.value;
                    boolean booleanValue = (Boolean) ClientFlags.ENABLED.get();
                    return new Boolean(booleanValue);
                }
            case 20:
                {
                    ExperimentFlagsSupplier.INSTANCE.get();
                    boolean booleanValue = (Boolean) ExperimentFlags.FACTORY.booleanFlag("45784434", false, 6).get();
                    return new Boolean(booleanValue);
                }
            case 21:
                {
                    ExperimentFlagsSupplier.INSTANCE.get();
                    boolean booleanValue = (Boolean) ExperimentFlags.FACTORY.booleanFlag("45817994", false, 3).get();
                    return new Boolean(booleanValue);
                }
            case 22:
                {
                    ExperimentFlagsSupplier.INSTANCE.get();
                    boolean booleanValue = (Boolean) ExperimentFlags.FACTORY.booleanFlag("45834224", false, 0).get();
                    return new Boolean(booleanValue);
                }
            case 23:
                {
                    ExperimentFlagsSupplier.INSTANCE.get();
                    boolean booleanValue = (Boolean) ExperimentFlags.FACTORY.booleanFlag("45770773", true, 17).get();
                    return new Boolean(booleanValue);
                }
            case 24:
                {
                    ExperimentFlagsSupplier.INSTANCE.get();
                    boolean booleanValue = (Boolean) ExperimentFlags.FACTORY.booleanFlag("45770443", true, 12).get();
                    return new Boolean(booleanValue);
                }
            case 25:
                {
                    SdkFlags flags = (SdkFlags) SdkFlagsSupplier.INSTANCE.delegate.value;
                    boolean booleanValue = (Boolean) SdkFlags.ENABLED.get();
                    return new Boolean(booleanValue);
                }
            case 26:
                {
                    List values = MeasurementConstants.VALUES;
                    RedactionFlagsSupplier.INSTANCE.get();
                    return (Boolean) RedactionFlags.FACTORY
                            .booleanFlag("measurement.rb.attribution.enable_trigger_redaction", true, 5).get();
                }
            // The long flag is narrowed to int, so a value outside the int range wraps, e.g.
            // 4294967297 becomes 1.
            case 28:
                {
                    List values = MeasurementConstants.VALUES;
                    UploadFlagsSupplier.INSTANCE.get();
                    return (int) ((Long) UploadFlags.FACTORY
                            .longFlag("measurement.upload.max_error_events_per_day", 1000L, 74).get()).longValue();
                }
            // Kind 29 and every unlisted kind, including 0 and 19, read the stored-events limit,
            // default 100000, narrowed the same way.
            default:
                {
                    List values = MeasurementConstants.VALUES;
                    UploadFlagsSupplier.INSTANCE.get();
                    return (int) ((Long) UploadFlags.FACTORY
                            .longFlag("measurement.store.max_stored_events_per_app", 100000L, 20).get()).longValue();
                }
        }
    }

    /**
     * Any byte is accepted; values not matched by a method's switch take that method's default
     * branch.
     */
    public FlagKey(byte kind) {
        this.kind = kind;
    }
}
