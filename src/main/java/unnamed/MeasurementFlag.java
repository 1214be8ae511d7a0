/*
 * Holds one constant per configuration value, each tagged with a byte code, and gives that value
 * through getValue, which switches on the code to read a long, int, boolean, double or string from
 * one of several flag stores. The same class also turns a keyset into a wrapped primitive: wrap
 * maps each enabled key's output prefix to its primitive and key id, and adds the primary entry.
 * construct hands a key to KeyPrimitives, and accept does nothing. No state is shared between
 * instances apart from the static stores that getValue reads.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

@SuppressWarnings("unchecked")

public final class MeasurementFlag implements KeyConstructor, KeysetWrapper, FlagValueSupplier, StringPairCallback {
    /**
     * Codes run from 2 to 29 with 26 skipped; DEFAULT_GATE_FLAG (29) has no case of its own in
     * getValue, so it takes the default branch.
     */
    public static final MeasurementFlag UPLOAD_RETRY_INTERVAL = new MeasurementFlag((byte) 2);
    public static final MeasurementFlag SGTM_BATCH_RETRY_MAX_WAIT = new MeasurementFlag((byte) 3);
    public static final MeasurementFlag CONFIG_FLAG_45786130 = new MeasurementFlag((byte) 4);
    public static final MeasurementFlag CONFIG_CACHE_TIME = new MeasurementFlag((byte) 5);
    public static final MeasurementFlag CONFIG_FLAG_45811200 = new MeasurementFlag((byte) 6);
    public static final MeasurementFlag BOOLEAN_GATE_FLAG = new MeasurementFlag((byte) 7);
    public static final MeasurementFlag SGTM_LONG_QUEUING_THRESHOLD = new MeasurementFlag((byte) 8);
    public static final MeasurementFlag UPLOAD_WINDOW_INTERVAL = new MeasurementFlag((byte) 9);
    public static final MeasurementFlag UPLOAD_MINIMUM_DELAY = new MeasurementFlag((byte) 10);
    public static final MeasurementFlag UPLOAD_BLACKLIST_REFRESH_INTERVAL = new MeasurementFlag((byte) 11);
    public static final MeasurementFlag UPLOAD_RETRY_TIME = new MeasurementFlag((byte) 12);
    public static final MeasurementFlag MAX_CURRENCY_TRACKED = new MeasurementFlag((byte) 13);
    public static final MeasurementFlag TEST_BOOLEAN_FLAG = new MeasurementFlag((byte) 14);
    public static final MeasurementFlag TEST_LONG_FLAG = new MeasurementFlag((byte) 15);
    public static final MeasurementFlag TEST_DOUBLE_FLAG = new MeasurementFlag((byte) 16);
    public static final MeasurementFlag MAX_BUNDLES_PER_ITERATION = new MeasurementFlag((byte) 17);
    public static final MeasurementFlag AD_SERVICES_MIN_VERSION = new MeasurementFlag((byte) 18);
    public static final MeasurementFlag ATTRIBUTION_URI_SCHEME = new MeasurementFlag((byte) 19);
    public static final MeasurementFlag ENGAGEMENT_INTERVAL = new MeasurementFlag((byte) 20);
    public static final MeasurementFlag ATTRIBUTION_QUERY_PARAMS_TO_REMOVE = new MeasurementFlag((byte) 21);
    public static final MeasurementFlag MIN_TIME_AFTER_BOOT = new MeasurementFlag((byte) 22);
    public static final MeasurementFlag NOTIFY_TRIGGER_URIS_ON_BACKGROUNDED = new MeasurementFlag((byte) 23);
    public static final MeasurementFlag ENABLE_GATE_FLAG_24 = new MeasurementFlag((byte) 24);
    public static final MeasurementFlag ENABLE_GATE_FLAG_25 = new MeasurementFlag((byte) 25);
    public static final MeasurementFlag LIFETIME_GATE_FLAG_27 = new MeasurementFlag((byte) 27);
    public static final MeasurementFlag MAX_EVENTS_PER_DAY = new MeasurementFlag((byte) 28);
    public static final MeasurementFlag DEFAULT_GATE_FLAG = new MeasurementFlag((byte) 29);

    /**
     * Fixed at construction, this code alone decides which branch getValue takes.
     */
    public final byte code;

    /**
     * Any byte is accepted here; a code with no matching case in getValue, such as 1 or 26, falls
     * through to the default gate.
     */
    public MeasurementFlag(byte code) {
        this.code = code;
    }

    @Override
    public final Object construct(CryptoKey key) {
        // The key must be a TypedKey, otherwise the cast throws ClassCastException before
        // KeyPrimitives is reached.
        return KeyPrimitives.create((TypedKey) key);
    }

    @Override
    public final Object wrap(DataHolder md5Var, PrimitiveRegistry registry) throws GeneralSecurityException {
        // A valid primary is a precondition; if ErrorReporter.raise returns instead of throwing,
        // the caller gets null rather than a wrapped primitive.
        if (!KeysetChecks.hasValidPrimary(md5Var)) {
            ErrorReporter.raise("keyset doesn't contain a valid primary key");
            return null;
        }
        // Collects one entry per enabled key, keyed by that key's output prefix, and is built into
        // the map passed to WrappedPrimitive.
        PrefixMap builder = new PrefixMap();
        for (int i = 0; i < ((List) md5Var.contents).size(); i++) {
            KeyEntry keyData = md5Var.entryAt(i);
            // Only ENABLED entries get a prefix and a primitive; entries with any other status are
            // left out of the map.
            if (keyData.status != EntryStatus.ENABLED) {
                continue;
            }
            CryptoKey key = keyData.key;
            ByteSeq prefix;
            // RequestBuilder is tested before PrefixedKey, so a key that is both gets its prefix
            // from build().
            if (key instanceof RequestBuilder) {
                prefix = ((RequestBuilder) key).build();
            } else if (key instanceof PrefixedKey) {
                prefix = ((PrefixedKey) key).outputPrefix();
            } else {
                Class cls = key.getClass();
                // A key of any other type aborts the whole wrap, so no partial map is returned.
                throw new GeneralSecurityException(TextUtil.concat(
                        "Cannot get output prefix for key of class ", cls.getName(), " with parameters ",
                        String.valueOf(key.parameters())));
            }
            // The registry builds the primitive for each entry, which is cast to ByteCipher and
            // stored with the entry's key id.
            builder.put(prefix, new PrimitiveEntry((ByteCipher) registry.getPrimitive(keyData), keyData.keyId));
        }
        // Runs only after every enabled entry has been added, so an exception thrown inside the
        // loop means validate is never reached.
        md5Var.validate();

        // The primary is wrapped separately from the prefix map, so the caller can use it directly
        // without a prefix lookup.
        return new WrappedPrimitive(new PrimitiveEntry((ByteCipher) registry.getPrimitive(md5Var.primaryEntry()),
                md5Var.primaryEntry().keyId), builder.build());
    }

    /**
     * Both arguments are ignored.
     */
    @Override
    public final void accept(String packageName, String methodName) {
    }

    // Returns the current value of the flag selected by code.
    @Override
    public final Object getValue() {
        // Each case names its flag, passes a literal and a case-specific integer to the store, and
        // casts the result; cases 13, 17, 18, 22, 27 and 28 narrow a long to int, so a stored
        // value beyond int range keeps only its low 32 bits.
        switch (code) {
            case 2: {
                List names = FlagNames.ALL;
                // The supplier is called before ConfigFlags.store is read, and its return value is
                // discarded; the same order repeats in every ConfigFlags case.
                ConfigFlagsProvider.SUPPLIER.get();
                return (Long) ConfigFlags.store.longFlag("measurement.sgtm.upload.retry_interval",
                        120000L, 56).get();
            }
            case 3: {
                List names = FlagNames.ALL;
                ConfigFlagsProvider.SUPPLIER.get();
                return (Long) ConfigFlags.store.longFlag("measurement.sgtm.batch.retry_max_wait",
                        7200000L, 42).get();
            }
            case 4: {
                List names = FlagNames.ALL;
                ConfigFlagsProvider.SUPPLIER.get();
                return (Long) ConfigFlags.store.longFlag("45786130",
                        20_000L, 43).get();
            }
            case 5: {
                List names = FlagNames.ALL;
                ConfigFlagsProvider.SUPPLIER.get();
                return (Long) ConfigFlags.store.longFlag("measurement.config.cache_time",
                        86400000L, 5).get();
            }
            case 6: {
                List names = FlagNames.ALL;
                ConfigFlagsProvider.SUPPLIER.get();
                return (Long) ConfigFlags.store.longFlag("45811200",
                        3600000L, 45).get();
            }
            case 7: {
                List names = FlagNames.ALL;
                // Unlike the ConfigFlags cases, this one reads the singleton supplier's value
                // first, then reads the boolean from the static ConfigHolder3.config.
                ConfigHolder3 holder = (ConfigHolder3) SingletonProvider.INSTANCE.supplier.value;
                return (Boolean) ConfigHolder3.config.booleanFlag("45847121", false, 1).get();
            }
            case 8: {
                List names = FlagNames.ALL;
                ConfigFlagsProvider.SUPPLIER.get();
                return (Long) ConfigFlags.store.longFlag("measurement.sgtm.batch.long_queuing_threshold",
                        14400000L, 39).get();
            }
            case 9: {
                List names = FlagNames.ALL;
                ConfigFlagsProvider.SUPPLIER.get();
                return (Long) ConfigFlags.store.longFlag("measurement.upload.window_interval",
                        3600000L, 84).get();
            }
            case 10: {
                List names = FlagNames.ALL;
                ConfigFlagsProvider.SUPPLIER.get();
                return (Long) ConfigFlags.store.longFlag("measurement.upload.minimum_delay",
                        500L, 27).get();
            }
            case 11: {
                List names = FlagNames.ALL;
                ConfigFlagsProvider.SUPPLIER.get();
                return (Long) ConfigFlags.store.longFlag(
                        "measurement.upload.refresh_blacklisted_config_interval", 604800000L, 33).get();
            }
            case 12: {
                List names = FlagNames.ALL;
                ConfigFlagsProvider.SUPPLIER.get();
                return (Long) ConfigFlags.store.longFlag("measurement.upload.retry_time",
                        1800000L, 82).get();
            }
            case 13: {
                List names = FlagNames.ALL;
                ConfigFlagsProvider.SUPPLIER.get();
                // Worked example: a stored 4L is narrowed to the int 4 and boxed as Integer, not
                // Long.
                return (int) ((Long) ConfigFlags.store.longFlag(
                        "measurement.lifetimevalue.max_currency_tracked", 4L, 17).get()).longValue();
            }
            case 14: {
                List names = FlagNames.ALL;
                // Test flags come from a separate provider and store, read in the same order as
                // the config cases.
                TestFlagsProvider.SUPPLIER.get();
                return (Boolean) TestFlags.store.booleanFlag(
                        "measurement.test.boolean_flag", false, 0).get();
            }
            case 15: {
                List names = FlagNames.ALL;
                TestFlagsProvider.SUPPLIER.get();
                return (Long) TestFlags.store.longFlag(
                        "measurement.test.long_flag", -1L, 4).get();
            }
            case 16: {
                List names = FlagNames.ALL;
                TestFlagsProvider.SUPPLIER.get();
                // Unlike the other test flags, the double flag is kept directly in slot 2 of the
                // store's AtomicReferenceArray instead of going through a typed accessor.
                DataHolder testFlags = TestFlags.store;
                AtomicReferenceArray slots = (AtomicReferenceArray) testFlags.slots;
                Flag flag = (Flag) slots.get(2);
                if (flag == null) {
                    // Lazily create the flag and publish it in slot 2; on a lost race use the published one.
                    FlagSource source = (FlagSource) ((SourceRef) testFlags.contents).source;
                    flag = new DoubleFlag("measurement.test.double_flag", source);
                    // The compare-and-set is retried only while slot 2 is still null; once another
                    // thread has published a flag, the loop exits and that flag is read instead.
                    do {
                        if (slots.compareAndSet(2, null, flag)) {
                            // The thread whose compare-and-set succeeds reads from the flag it has
                            // just created.
                            return (Double) flag.get();
                        }
                    } while (slots.get(2) == null);
                    flag = (Flag) slots.get(2);
                    flag.getClass();
                }
                return (Double) flag.get();
            }
            case 17: {
                List names = FlagNames.ALL;
                ConfigFlagsProvider.SUPPLIER.get();
                return (int) ((Long) ConfigFlags.store.longFlag(
                        "measurement.max_bundles_per_iteration", 100L, 3).get()).longValue();
            }
            case 18: {
                List names = FlagNames.ALL;
                ConfigFlagsProvider.SUPPLIER.get();
                return (int) ((Long) ConfigFlags.store.longFlag(
                        "measurement.rb.attribution.client.min_ad_services_version", 7L, 25).get()).longValue();
            }
            case 19: {
                List names = FlagNames.ALL;
                ConfigFlagsProvider.SUPPLIER.get();
                // For string flags, the integer comes before the string literal, which is the
                // reverse of the order used by the long and boolean flags.
                return (String) ConfigFlags.store.stringFlag("measurement.rb.attribution.uri_scheme",
                        65, "https").get();
            }
            case 20: {
                List names = FlagNames.ALL;
                ConfigFlagsProvider.SUPPLIER.get();
                return (Long) ConfigFlags.store.longFlag("measurement.session.engagement_interval",
                        3600000L, 13).get();
            }
            case 21: {
                List names = FlagNames.ALL;
                ConfigFlagsProvider.SUPPLIER.get();
                return (String) ConfigFlags.store.stringFlag("measurement.rb.attribution.query_parameters_to_remove",
                        64, "").get();
            }
            case 22: {
                List names = FlagNames.ALL;
                ConfigFlagsProvider.SUPPLIER.get();
                return (int) ((Long) ConfigFlags.store.longFlag(
                        "measurement.rb.attribution.client.min_time_after_boot_seconds", 90L, 60).get()).longValue();
            }
            case 23: {
                List names = FlagNames.ALL;
                ConfigFlagsProvider.SUPPLIER.get();
                return (Boolean) ConfigFlags.store.booleanFlag("measurement.config.notify_trigger_uris_on_backgrounded",
                        true, 30).get();
            }
            case 24: {
                List names = FlagNames.ALL;
                // The feature-flag supplier value is fetched first, then the gate is read from the
                // static primaryGate; case 25 does the same with secondaryGate.
                FeatureFlags holder4 = (FeatureFlags) FeatureFlagsProvider.INSTANCE.supplier.value;
                return (Boolean) FeatureFlags.primaryGate.get();
            }
            case 25: {
                List names = FlagNames.ALL;
                FeatureFlags holder5 = (FeatureFlags) FeatureFlagsProvider.INSTANCE.supplier.value;
                return (Boolean) FeatureFlags.secondaryGate.get();
            }
            case 27: {
                List names = FlagNames.ALL;
                LifetimeFlags holder7 = (LifetimeFlags) LifetimeFlagsProvider.INSTANCE.supplier.value;
                // The lifetime limit is held as a Long and is narrowed to int like the other
                // int-valued cases.
                return (int) ((Long) LifetimeFlags.limit.get()).longValue();
            }
            case 28: {
                List names = FlagNames.ALL;
                ConfigFlagsProvider.SUPPLIER.get();
                return (int) ((Long) ConfigFlags.store.longFlag("measurement.upload.max_events_per_day",
                        100000L, 76).get()).longValue();
            }
            default: {
                // Reached by code 29 and by any code without its own case; the gate value is
                // rewrapped in a new Boolean object.
                EmptyStringFlags holder6 = (EmptyStringFlags) EmptyStringFlagsProvider.INSTANCE.supplier.value;
                boolean booleanValue = (Boolean) EmptyStringFlags.gate.get();
                return new Boolean(booleanValue);
            }
        }
    }
}
