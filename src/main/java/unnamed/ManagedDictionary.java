/*
 * Adapts a native dictionary, reached through the LongPointerWrapper in pointer, to
 * DictionaryOperator. Key lookup and removal turn the key into a realm_value_t through the
 * TypeConverter and a MultiTypeHolder, then call the matching realmcJNI function. A returned value
 * with a non-zero type tag becomes an object through CoroutineLauncher.toRealmObject, using
 * mapper, config and schema. Several operations only forward to the interface defaults. Two static
 * helpers evaluate string and number filters; each returns null, not false, when the filter lacks
 * parts or cannot be evaluated.
 */
package unnamed;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.NativePointer;
import io.github.xilinjia.krdb.internal.interop.realm_value_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Implementation of a managed RealmDictionary, backed by a Core dictionary.
 */
public abstract class ManagedDictionary implements DictionaryOperator {
    public int version;

    /**
     * These fields are held as Object and cast to their concrete types at each use.
     */
    public Object converter;
    public final Object config;
    public Object pointer;
    public Object mapper;
    public Object schema;

    public ManagedDictionary(
            RealmContext config,
            RealmObjectRef2 schema,
            TypeConverter converter,
            LongPointerWrapper pointer,
            KClassRef mapper
        ) {
        this.config = config;
        this.schema = schema;
        this.converter = converter;
        this.pointer = pointer;
        this.mapper = mapper;
    }

    /**
     * Sets only config and version; converter, pointer, mapper and schema stay null, while the
     * native-backed methods below cast and use them, so those methods depend on the first
     * constructor.
     */
    public ManagedDictionary(String config, int version) {
        this.config = config;
        this.version = version;
    }

    public abstract int getRealmSize();

    public abstract boolean isFrozen();

    public abstract boolean isManaged();

    /**
     * Final and forwarding to the DictionaryOperator default so subclasses cannot change it;
     * insertEntry, remove, insertWith and containsValue follow the same pattern.
     */
    @Override
    public final Object get(Object key) {
        return DictionaryOperator.super.get(key);
    }

    @Override
    public final TypeEntry insertEntry(Object key, Object value, LinkedHashMap cache) {
        return DictionaryOperator.super.insertEntry(key, value, cache);
    }

    @Override
    public final Object remove(Object key) {
        return DictionaryOperator.super.remove(key);
    }

    @Override
    public final void setVersion(int version) {
        this.version = version;
    }

    @Override
    public final int getVersion() {
        return this.version;
    }

    /**
     * Three-valued xor: a null filter result stays null, otherwise y flips it, for example
     * xor(TRUE, true) is false and xor(FALSE, true) is true.
     */
    public static Boolean xor(Boolean x, boolean y) {
        return x == null ? null : x ^ y;
    }

    /**
     * Evaluates the given string against the filter.
     * Match types: 2 regular expression, 3 begins with, 4 ends with, 5 contains, 6 equals, 7 in list.
     */
    public static Boolean matchesStringFilter(String evalString, StringFilter filter, AnalyticsContext context) {
        Preconditions.checkNotNull(filter);
        // A missing subject, a missing match type or match type 1 yields null, meaning the filter
        // cannot decide, rather than false.
        if (evalString == null || !filter.hasMatchType() || filter.getMatchType() == 1) {
            return null;
        }
        // Type 7 needs a non-empty expression list; every other type needs a single expression.
        if (filter.getMatchType() == 7 ? filter.getExpressionListCount() == 0 : !filter.hasExpression()) {
            return null;
        }
        int type = filter.getMatchType();
        boolean caseSensitive = filter.getCaseSensitive();

        String compareTo;
        // Case-insensitive matching uppercases both sides with the English locale so results do
        // not depend on the default locale; regex keeps its text and uses flags, and type 7 uses
        // the list, so neither uppercases the expression.
        if (caseSensitive || type == 2 || type == 7) {
            compareTo = filter.getExpression();
        } else {
            compareTo = filter.getExpression().toUpperCase(Locale.ENGLISH);
        }

        List<String> oneOf = null;
        // The list is read whenever it has entries, even for other types, and for case-insensitive
        // filters it is replaced by an unmodifiable uppercased copy.
        if (filter.getExpressionListCount() != 0) {
            oneOf = filter.getExpressionList();
            if (!caseSensitive) {
                List<String> upperCase = new ArrayList(oneOf.size());
                for (String str : oneOf) {
                    upperCase.add(str.toUpperCase(Locale.ENGLISH));
                }
                oneOf = Collections.unmodifiableList(upperCase);
            }
        }

        String pattern = null;
        if (type == 2) {
            pattern = compareTo;
        }

        if (type == 7) {
            if (oneOf == null || oneOf.isEmpty()) {
                return null;
            }
        } else {
            if (compareTo == null) {
                return null;
            }
        }

        // The subject is uppercased to meet the uppercased expression or list, except for regex;
        // for example "Dream" against equals "dream" becomes "DREAM" on both sides and matches.
        if (!caseSensitive && type != 2) {
            evalString = evalString.toUpperCase(Locale.ENGLISH);
        }

        switch (type) {
            case 3:
                return evalString.startsWith(compareTo);
            case 4:
                return evalString.endsWith(compareTo);
            case 5:
                return evalString.contains(compareTo);
            case 6:
                return evalString.equals(compareTo);
            case 7:
                if (oneOf != null) {
                    return oneOf.contains(evalString);
                }
                break;
            case 2: {
                if (pattern != null) {
                    // Case-insensitive regex adds UNICODE_CASE so folding covers non-ASCII
                    // letters, and matches() requires the whole subject to match, not just a part.
                    int opts = caseSensitive ? 0 : Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE;
                    try {
                        return Pattern.compile(pattern, opts).matcher(evalString).matches();
                    } catch (PatternSyntaxException e) {
                        // A malformed pattern is logged when a context is given and then falls
                        // through to null instead of propagating the exception.
                        if (context != null) {
                            context.errorLog.log(pattern, "Invalid regular expression in REGEXP audience filter. expression");
                        }
                    }
                }
                break;
            }
            default:
        }
        // Reached for unknown types and for regex that failed to compile.
        return null;
    }

    /**
     * Evaluates the given value against the filter, comparing as {@link BigDecimal}.
     * Comparison types: 2 less than, 3 greater than, 4 equal, 5 between.
     */
    public static Boolean matchesNumberFilter(BigDecimal evalBigDecimal, NumberFilter numberFilter, double tolerance) {
        Preconditions.checkNotNull(numberFilter);
        if (!numberFilter.hasComparisonType()) {
            return null;
        }
        // Type 1 gives null; type 5 needs both bounds and every other type needs one comparison
        // value, else null.
        if (numberFilter.getComparisonType() == 1) {
            return null;
        } else if (numberFilter.getComparisonType() == 5
                ? !numberFilter.hasMinComparisonValue() || !numberFilter.hasMaxComparisonValue()
                : !numberFilter.hasComparisonValue()) {
            return null;
        }

        BigDecimal compareTo = null;
        BigDecimal min = null;
        BigDecimal max = null;
        int type = numberFilter.getComparisonType();

        if (numberFilter.getComparisonType() == 5) {
            // Values failing FilterUtils.isNumeric or the BigDecimal parse give null, so a
            // malformed filter is never compared; evalBigDecimal must be non-null once a
            // comparison is reached.
            if (!FilterUtils.isNumeric(numberFilter.getMinComparisonValue())
                    || !FilterUtils.isNumeric(numberFilter.getMaxComparisonValue())
            ) {
                return null;
            }
            try {
                min = new BigDecimal(numberFilter.getMinComparisonValue());
                max = new BigDecimal(numberFilter.getMaxComparisonValue());
            } catch (NumberFormatException e) {
                return null;
            }
        } else {
            if (!FilterUtils.isNumeric(numberFilter.getComparisonValue())) {
                return null;
            }
            try {
                compareTo = new BigDecimal(numberFilter.getComparisonValue());
            } catch (NumberFormatException e) {
                return null;
            }
        }

        if (type == 5) {
            if (min == null) {
                return null;
            }
        } else {
            if (compareTo == null) {
                return null;
            }
        }

        switch (type) {
            case 4:
                // with a tolerance, the value must lie strictly within twice the tolerance
                if (tolerance != 0.0d) {
                    // With compareTo 10 and tolerance 0.5 the bounds are 9 and 11, both excluded,
                    // so 9 gives false and 10.9 gives true; new BigDecimal(double) takes the exact
                    // binary value, so a tolerance like 0.1 is not exactly one tenth.
                    BigDecimal lowBound = compareTo.subtract(new BigDecimal(tolerance).multiply(new BigDecimal(2)));
                    BigDecimal highBound = compareTo.add(new BigDecimal(tolerance).multiply(new BigDecimal(2)));
                    if (evalBigDecimal.compareTo(lowBound) <= 0 ||
                            evalBigDecimal.compareTo(highBound) >= 0) {
                        return false;
                    }
                } else {
                    if (evalBigDecimal.compareTo(compareTo) != 0) {
                        return false;
                    }
                }
                return true;
            case 3:
                return (compareTo != null && evalBigDecimal.compareTo(compareTo) > 0);
            case 2:
                return (compareTo != null && evalBigDecimal.compareTo(compareTo) < 0);
            case 5:
                // Between includes both bounds, so a value equal to min or max matches.
                return (min != null && evalBigDecimal.compareTo(min) >= 0 && evalBigDecimal.compareTo(max) <= 0);
            default:
        }
        return null;
    }

    /***** Collection implementation methods ******/

    @Override
    public final TypeConverter getConverter() {
         return (TypeConverter) (this.converter);
    }

    @Override
    public final RealmObjectRef2 getSchema() {
        return (RealmObjectRef2) (this.schema);
    }

    @Override
    public final NativePointer getPointer() {
        return (LongPointerWrapper) (this.pointer);
    }

    @Override
    public final Object insertWith(
        Object key,
        Object value,
        UpdatePolicy updatePolicy,
        Map cache
    ) {
        return DictionaryOperator.super.insertWith(key, value, updatePolicy, cache);
    }

    @Override
    public final Object resultAt(
        NativePointer pointer,
        int index) {
        realm_value_t result = new realm_value_t();
        long ptr = ((LongPointerWrapper) pointer).getPtr$io_github_xilinjia_krdb_cinterop_release();
        int loadState = NativeLibrary.loadState;
        // Reads element index of the results behind the given pointer, not this.pointer, into
        // result; a type tag of 0 in the filled value gives null, any other tag is read as a link
        // and turned into an object.
        realmcJNI.realm_results_get(
            ptr,
            index,
            result.a,
            result
        );

        KClassRef mapper = (KClassRef) this.mapper;
        RealmContext config = (RealmContext) this.config;
        RealmObjectRef2 schema = (RealmObjectRef2) this.schema;

        Object ret = null;
        if (realmcJNI.realm_value_t_type_get(result.a, result)
            != 0) {
            ret = CoroutineLauncher.toRealmObject(
                LinkConverter.asLink(result),
                mapper,
                config,
                schema
            );
        }

        return ret;
    }

    @Override
    public final boolean containsValue(Object value) {
        return DictionaryOperator.super.containsValue(value);
    }

    @Override
    public final TypeEntry erase(Object key) {
        MultiTypeHolder holder = new MultiTypeHolder((byte) 23);
        TypeConverter converter = (TypeConverter) this.converter;
        // The key is mapped to its stored form by fromPublic, then into a realm_value_t built with
        // holder; the interop call returns a pair whose first part wraps the previously stored
        // value and whose second part passes through unchanged.
        realm_value_t realmValue = converter.toRealmValue(converter.fromPublic(key), holder);
        TypeEntry erased = io.github.xilinjia.krdb.internal.interop.b.b(holder, (LongPointerWrapper) this.pointer, realmValue);
        realm_value_t previous = ((RealmValueRef) erased.first).value;
        KClassRef mapper = (KClassRef) this.mapper;
        RealmContext config = (RealmContext) this.config;
        RealmObjectRef2 schema = (RealmObjectRef2) this.schema;
        // A previous tag of 0 gives null; otherwise the old value is turned into an object before
        // the holder is cleaned up.
        TrackerHolder previousValue =
        realmcJNI.realm_value_t_type_get(previous.a, previous) == 0 ?
            null :
            CoroutineLauncher.toRealmObject(LinkConverter.asLink(previous), mapper, config, schema);
        TypeEntry ret = new TypeEntry(previousValue, erased.second);
        holder.cleanupValues();
        return ret;
    }

    @Override
    public final Object findValue(Object key) {
        MultiTypeHolder holder = new MultiTypeHolder((byte) 23);
        TypeConverter converter = (TypeConverter) this.converter;
        realm_value_t realmValue = converter.toRealmValue(converter.fromPublic(key), holder);

        LongPointerWrapper pointer = (LongPointerWrapper) this.pointer;
        boolean[] outFound = new boolean[1];
        realm_value_t outVal = new realm_value_t();
        long ptr = pointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
        int loadState = NativeLibrary.loadState;
        // Fills outVal and outFound; only outVal's type tag decides the result, with 0 giving
        // null.
        realmcJNI.realm_dictionary_find(
            ptr,
            realmValue.a,
            realmValue,
            outVal.a,
            outVal,
            outFound
        );
        KClassRef mapper = (KClassRef) this.mapper;
        RealmContext config = (RealmContext) this.config;
        RealmObjectRef2 schema = (RealmObjectRef2) this.schema;

        TrackerHolder ret =
        realmcJNI.realm_value_t_type_get(outVal.a, outVal) == 0 ?
            null :
            CoroutineLauncher.toRealmObject(LinkConverter.asLink(outVal), mapper, config, schema);
        holder.cleanupValues();

        return ret;
    }

    @Override
    public final boolean containsRealmValue(Object element) {
        RealmObjectReference obj = (RealmObjectReference) element;
        // A non-null object that is not managed returns false at once, without a native call; null
        // goes on to be looked up as a null value.
        if (obj != null && !RealmObjects.isManaged((TrackerHolder) obj)) {
            return false;
        }

        MultiTypeHolder holder = new MultiTypeHolder((byte) 23);
        LongPointerWrapper pointer = (LongPointerWrapper) this.pointer;
        Map typeMap = RealmValueConverters.TYPE_MAP;
        ManagedObjectRef objectRef = null;
        if (obj != null) {
            objectRef = ((TrackerHolder) obj).getObjectRef();
            if (objectRef == null) {
                ErrorReporter.fail("Cannot lookup unmanaged objects in realm");
                return false;
            }
        }

        // The managed object's reference, or null, becomes the value to search for.
        realm_value_t key = holder.toRealmValue(objectRef);

        long[] index = new long[1];
        long ptr = pointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
        int loadState = NativeLibrary.loadState;
        realmcJNI.realm_dictionary_contains_value(
            ptr,
            key.a,
            key,
            index
        );
        // The native call writes the matching index, or -1 when no entry holds the value.
        boolean hasValue = index[0] != -1L;

        holder.cleanupValues();

        return hasValue;
    }

    @Override
    public final boolean isSame(
        Object o1,
        Object o2
    ) {
        // Compares by reference identity only.
        return o1 == o2;
    }

    @Override
    public final TypeEntry getEntryAt(int index) {
        LongPointerWrapper pointer = (LongPointerWrapper) this.pointer;
        realm_value_t outKey = new realm_value_t();
        realm_value_t outValue = new realm_value_t();
        long ptr = pointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
        int loadState = NativeLibrary.loadState;
        // Reads the key and value at position index; the key converts back through fromRealmValue
        // then toPublic, the reverse of the lookup path, and a value with tag 0 becomes null.
        realmcJNI.realm_dictionary_get(
            ptr,
            index,
            outKey.a,
            outKey,
            outValue.a,
            outValue
        );

        TypeConverter converter = (TypeConverter) this.converter;
        Object key = converter.toPublic(converter.fromRealmValue(outKey));
        KClassRef mapper = (KClassRef) this.mapper;
        RealmContext config = (RealmContext) this.config;
        RealmObjectRef2 schema = (RealmObjectRef2) this.schema;
        TrackerHolder value =
        realmcJNI.realm_value_t_type_get(outValue.a, outValue) == 0 ?
                null : CoroutineLauncher.toRealmObject(LinkConverter.asLink(outValue), mapper, config, schema);

        return new TypeEntry(key, value);
    }
}
