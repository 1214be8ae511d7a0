/*
 * Packs many small one-argument functions into one class, chosen by the kind byte set at
 * construction, and invoke switches on that byte. Most cases null-check and cast the argument,
 * then do one of several things: bind handlers on a StateBinder, install pipeline interceptors,
 * configure a builder, test a single character or run a count query. Cases return Unit.INSTANCE
 * when they run only for effect, and otherwise a Boolean, Integer, String or other object. The
 * kind must match the argument's runtime type, because each case casts without checking first.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScopedAction implements Function1 {
    /**
     * Selects the case in invoke: values 0 to 28 have their own cases, and any other value takes
     * the default, which returns Unit.
     */
    public final byte kind;

    /**
     * Sets kind 0 whatever holder is passed, so invoke returns true for every non-null ListEntry.
     */
    public ScopedAction(ValueHolder holder) {
        this.kind = (byte) 0;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            // Like most cases, this one casts and calls getClass first, so a null argument throws
            // NullPointerException and a wrong type throws ClassCastException before any work.
            case 0: {
                ((ListEntry) arg).getClass();
                return true;
            }
            case 1: {
                StateBinder binder = (StateBinder) arg;
                binder.getClass();
                // The state must be a PermissionsState. Its lists and its allGranted flag are read
                // once, when this case runs, and handed to the handlers.
                PermissionsState permissionsState = (PermissionsState) binder.state;
                List appPermissions = ListUtils.toList(permissionsState.appPermissions);
                List permissions = ListUtils.toList(permissionsState.permissions);
                boolean areAllPermissionsGranted = permissionsState.allGranted;

                // Binds four handlers: start gets the all-granted flag, request gets the app
                // permission list, and call and response get the permission list through
                // PermissionHandler kinds 0 and 1.
                binder.bind(JournalMode.onStart, new GrantHandler(areAllPermissionsGranted, null));
                binder.bind(RealmValueHelper.onRequest, new ListHandler(appPermissions, null, (byte) 5));
                binder.bind(ContextKey.onCall, new PermissionHandler(permissions, null, (byte) 0));
                binder.bind(RealmValueHelper.onResponse, new PermissionHandler(permissions, null, (byte) 1));

                return Unit.INSTANCE;
            }
            case 2: {
                ClientScope scope = (ClientScope) arg;
                scope.getClass();
                TimeSource2 timeSource2 = TimeSources.instance;
                // Adds one handler to the before phase of the send pipeline and two interceptors
                // to the transform phase of the receive pipeline.
                scope.sendPipeline.intercept(PipelinePhases.before, new PhaseHandler(3, null, (byte) 1));

                Pipeline pipeline = scope.receivePipeline;
                RealmSchemaMode realmSchemaMode = PipelinePhases.transform;
                // Both transform interceptors share one phase, and PhaseInterceptor is installed
                // before PhaseHandler.
                pipeline.intercept(realmSchemaMode, new PhaseInterceptor(scope, null));
                pipeline.intercept(realmSchemaMode, new PhaseHandler(3, null, (byte) 2));
                return Unit.INSTANCE;
            }
            // Cases 3, 4 and 14 only null-check their argument and return Unit.
            case 3: {
                arg.getClass();
                return Unit.INSTANCE;
            }
            case 4: {
                ((RequestEvent) arg).getClass();
                return Unit.INSTANCE;
            }
            // Cases 5 and 6 behave the same way, returning the result of ActionRunner.run for the
            // context.
            case 5: {
                ActionContext context = (ActionContext) arg;
                context.getClass();
                return ActionRunner.run(context);
            }
            case 6: {
                ActionContext context = (ActionContext) arg;
                context.getClass();
                return ActionRunner.run(context);
            }
            case 7: {
                StateBinder binder = (StateBinder) arg;
                binder.getClass();
                // Builds a charset preference string and a suggested default from a CharsetConfig.
                // charsetQuality maps charsets to float weights, charsets may also name charsets
                // that have no weight, and fallbackCharset is passed on unchanged.
                CharsetConfig charsetConfig = (CharsetConfig) binder.state;
                LinkedHashMap linkedHashMap = charsetConfig.charsetQuality;

                // Weighted charsets, as pairs of charset and number, sorted with OrderComparator
                // kind 16.
                List<TypeEntry> sortedDefinedCharsets =
                        ListUtils.sortedWith((Iterable) CollectionsUtil.toPairList(charsetConfig.charsetQuality), new OrderComparator((byte) 16));

                Charset defaultCharsetFromState = charsetConfig.fallbackCharset;

                LinkedHashSet autoCharsetFromPref = charsetConfig.charsets;
                // Collects the charsets in the set that have no weight in charsetQuality, keeping
                // the set's iteration order until they are sorted with comparator kind 15.
                ArrayList unsupportedCharsets = new ArrayList();
                for (Object obj : autoCharsetFromPref) {
                    if (!linkedHashMap.containsKey((Charset) obj)) {
                        unsupportedCharsets.add(obj);
                    }
                }

                List<Charset> sortedUnsupportedCharsets = ListUtils.sortedWith(unsupportedCharsets,
                        new OrderComparator((byte) 15));

                // allMatch is true on an empty stream, so an empty set together with an empty map
                // also gives null.
                String stringCharsetListPref;
                // No list is built when every configured charset is the default one
                if (autoCharsetFromPref.stream().allMatch(charset -> Equality.areEqual((Charset) charset, CharsetDefaults.DEFAULT))
                        && linkedHashMap.keySet().stream().allMatch(charset -> Equality.areEqual((Charset) charset, CharsetDefaults.DEFAULT))) {
                    stringCharsetListPref = null;
                } else {
                    StringBuilder sb = new StringBuilder();
                    // Unweighted names come first, separated by commas. Each weighted charset
                    // follows as its name directly followed by its weight, which is scaled by 100,
                    // passed to round and divided by 100.0.
                    for (Charset unreliableCharset : sortedUnsupportedCharsets) {
                        if (sb.length() > 0) {
                            sb.append(",");
                        }
                        sb.append(unreliableCharset.name());
                    }

                    for (TypeEntry typeEntry : sortedDefinedCharsets) {
                        Charset charset2 = (Charset) typeEntry.first;
                        float floatValue = ((Number) typeEntry.second).floatValue();
                        if (sb.length() > 0) {
                            sb.append(",");
                        }
                        // A weight outside 0 to 1 calls ErrorReporter.fail, then returns null if
                        // that call returns; either way, neither handler below is bound.
                        if (0.0d <= floatValue && floatValue <= 1.0d) {
                            sb.append(charset2.name() + "" + MenuActionIds.round(100.0f * floatValue) / 100.0d);
                        } else {
                            ErrorReporter.fail("Check failed.");
                            return null;
                        }
                    }
                    stringCharsetListPref = sb.toString();
                }

                // The suggested default is the first unweighted charset, else the first weighted
                // one, else CharsetDefaults.DEFAULT; with an empty set and an empty map it is
                // DEFAULT.
                Charset suggestedDefaultCharset = (Charset) ListUtils.firstOrNull(sortedUnsupportedCharsets);
                if (suggestedDefaultCharset == null) {
                    TypeEntry typeEntry = (TypeEntry) ListUtils.firstOrNull(sortedDefinedCharsets);

                    Charset charset3 = typeEntry != null ? (Charset) typeEntry.first : null;
                    suggestedDefaultCharset = charset3;
                    if (charset3 == null) {
                        suggestedDefaultCharset = CharsetDefaults.DEFAULT;
                    }
                }

                // Render gets the string, which may be null, and the suggested default; transform
                // gets the fallback charset from the state.
                binder.bind(
                        RealmValueHelper.onRender,
                        new RenderHandler(
                                stringCharsetListPref,
                                suggestedDefaultCharset,
                                null
                        )
                );
                binder.bind(
                        ProtoFieldInfo.onTransform,
                        new TransformHandler(defaultCharsetFromState, null)
                );
                return Unit.INSTANCE;
            }
            // The cast checks that the state is a SendConfig, and then only one request handler,
            // holding the binder itself, is bound.
            case 8: {
                StateBinder binder = (StateBinder) arg;
                binder.getClass();
                ((SendConfig) binder.state).getClass();
                binder.bind(RealmValueHelper.onRequest, new SendRequestHandler(binder, null, (byte) 3));
                return Unit.INSTANCE;
            }
            // Binds a SendInterceptor holding the binder to the send hook.
            case 9: {
                StateBinder binder = (StateBinder) arg;
                binder.getClass();
                binder.bind(SendHooks.onSend, new SendInterceptor(binder, null));
                return Unit.INSTANCE;
            }
            case 10: {
                StateBinder binder = (StateBinder) arg;
                binder.getClass();
                // The three timeouts are boxed Long values passed to TimeoutHandler as read, null
                // included.
                TimeoutConfig timeoutConfig = (TimeoutConfig) binder.state;
                Long connectTimeoutMillis = timeoutConfig.connectTimeoutMillis;
                Long readTimeoutMillis = timeoutConfig.readTimeoutMillis;
                Long writeTimeoutMillis = timeoutConfig.writeTimeoutMillis;

                binder.bind(RealmValueHelper.onRequest,
                        new TimeoutHandler(connectTimeoutMillis,
                                readTimeoutMillis,
                                writeTimeoutMillis,
                                null));
                return Unit.INSTANCE;
            }
            case 11: {
                PointerInputUtilsKt.configure((OptionsBuilder) arg, 0);
                return Unit.INSTANCE;
            }
            // Cases 12, 25 and the default cast the argument to Canvas2 and return Unit without
            // drawing anything; a null argument passes the cast.
            case 12: {
                Canvas2 canvas2 = (Canvas2) arg;
                return Unit.INSTANCE;
            }
            case 13: {
                ((Canvas2) arg).getClass();
                return Unit.INSTANCE;
            }
            case 14: {
                ((Long) arg).getClass();
                return Unit.INSTANCE;
            }
            // Cases 15 to 20 each test one boxed Character and return a boxed Boolean; a null
            // argument throws NullPointerException when it is unboxed.
            case 15: {
                return ((Character) arg).charValue() == '-';
            }
            case 16: {
                return ((Character) arg).charValue() == '-';
            }
            case 17: {
                Character c = (Character) arg;
                return c.charValue() == 'T' || c.charValue() == 't';
            }
            case 18: {
                return ((Character) arg).charValue() == ':';
            }
            case 19: {
                return ((Character) arg).charValue() == ':';
            }
            // The colon follows '9' in ASCII, so this test accepts exactly '0' to '9'.
            case 20: {
                Character c = (Character) arg;
                return '0' <= c.charValue() && c.charValue() < ':';
            }
            case 21: {
                StatementPreparer wrapper = (StatementPreparer) arg;
                wrapper.getClass();
                // Counts the rows of the interpretations table. A query that yields no row gives
                // 0, and the long count is narrowed to int.
                ResultCursor wrapper2 = wrapper.prepare(
                        "SELECT COUNT(*) FROM interpretations");

                int result;
                try {
                    result = wrapper2.step() ? (int) wrapper2.getLong(0)
                            : 0;
                } finally {
                    wrapper2.close();
                }
                return result;
            }
            // Describes five named elements. Each gets a DeferredDescriptor over a
            // LazyDefaultProvider, whose kinds 24 to 28 follow the element order.
            case 22: {
                SchemaBuilder builder = (SchemaBuilder) arg;
                builder.getClass();
                LazyDefaultProvider primitiveSerializerProvider = new LazyDefaultProvider((byte) 24);
                builder.element("JsonPrimitive",
                        new DeferredDescriptor(primitiveSerializerProvider));

                LazyDefaultProvider nullSerializerProvider = new LazyDefaultProvider((byte) 25);
                builder.element("JsonNull",
                        new DeferredDescriptor(nullSerializerProvider));

                LazyDefaultProvider literalSerializerProvider = new LazyDefaultProvider((byte) 26);
                builder.element("JsonLiteral",
                        new DeferredDescriptor(literalSerializerProvider));

                LazyDefaultProvider objectSerializerProvider = new LazyDefaultProvider((byte) 27);
                builder.element("JsonObject",
                        new DeferredDescriptor(objectSerializerProvider));

                LazyDefaultProvider arraySerializerProvider = new LazyDefaultProvider((byte) 28);
                builder.element("JsonArray",
                        new DeferredDescriptor(arraySerializerProvider));
                return Unit.INSTANCE;
            }
            case 23: {
                Map.Entry entry = (Map.Entry) arg;

                entry.getClass();
                String key = (String) entry.getKey();
                JsonElementHolder jsonElement = (JsonElementHolder) entry.getValue();

                // Builds a string from the key as quoted by JsonQuoting.printQuoted, then a colon,
                // then the element's toString output.
                StringBuilder sb = new StringBuilder();
                JsonQuoting.printQuoted(key, sb);
                sb.append(':');
                sb.append(jsonElement);
                return sb.toString();
            }
            case 24: {
                JsonConfigBuilder builder = (JsonConfigBuilder) arg;
                builder.getClass();
                // Turns on four JsonConfigBuilder flags and leaves all other settings as they
                // were.
                builder.ignoreUnknownKeys = true;
                builder.isLenient = true;
                builder.allowSpecialFloats = true;
                builder.coerceInputValues = true;
                return Unit.INSTANCE;
            }
            case 25: {
                Canvas2 canvas2 = (Canvas2) arg;
                return Unit.INSTANCE;
            }
            case 26: {
                List pair = (List) arg;
                // Needs a list of at least two numbers, or List.get throws; elements after the
                // second are ignored.
                PairIntState pairIntState = new PairIntState(
                        ((Number) pair.get(0)).intValue(),
                        ((Number) pair.get(1)).intValue()
                );

                return pairIntState;
            }
            // Ignores the index value and returns the shared EmptyItems.instance.
            case 27: {
                ((Integer) arg).getClass();
                return EmptyItems.instance;
            }
            // Returns -1 boxed as an Integer for any non-null index.
            case 28: {
                ((Integer) arg).getClass();
                return -1;
            }
            default: {
                Canvas2 canvas2 = (Canvas2) arg;
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Main constructor; the chosen kind must fit the argument type later given to invoke.
     */
    public ScopedAction(byte kind) {
        this.kind = kind;
    }
}
