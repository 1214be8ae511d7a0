/*
 * A Function0 whose invoke switches on a kind byte fixed at construction and returns a different
 * default for each kind: serializer descriptors, empty collections, dispatchers, singleton
 * serializers, Unit or static holder values. Kind 8 picks an HTTP client engine from the bundled
 * Android and OkHttp engine containers and logs when more than one is found. Kind 6 always throws.
 * The cases that construct objects build a new one on every call, so a caller that needs one
 * shared instance must keep the first result.
 */
package unnamed;

import io.ktor.client.engine.android.AndroidEngineContainer;
import io.ktor.client.engine.okhttp.OkHttpEngineContainer;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ServiceConfigurationError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyDefaultProvider implements Function0 {
    /**
     * Selects the switch branch in invoke; both constructors set it, and as a final field it never
     * changes afterwards.
     */
    public final byte kind;

    public LazyDefaultProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        EngineFactory factory = null;
        switch (kind) {
            case 0:
                return new DescriptorTriple(DefaultKind.INSTANCE);
            case 1:
                return new PairDescriptor(BaseQualifier.INSTANCE, DefaultValueHolder.INSTANCE, (byte) 1);
            case 2:
                return new EmptyDescriptor();
            case 3:
                return new PairDescriptor(StringKinds.INSTANCE, new DescriptorTriple(InnerKind.INSTANCE), (byte) 1);
            case 4:
                return new PairDescriptor(StringKinds.INSTANCE, new EmptyDescriptor(), (byte) 1);
            case 5:
                return new PairDescriptor(StringKinds.INSTANCE, OpenApiHeaderSerializer.INSTANCE, (byte) 1);
            case 6:
                // Kind 6 has no default value, so invoking it always fails with
                // IllegalStateException.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 7:
                return new EmptyState();
            case 8: {
                // Picks one engine from the bundled engine containers
                Iterator engineContainers;
                try {
                    // Any Throwable while building the container list is rethrown as
                    // ServiceConfigurationError, the error type a ServiceLoader lookup raises.
                    engineContainers = Arrays.asList(new EngineContainer[]{new AndroidEngineContainer(), new OkHttpEngineContainer()}).iterator();
                } catch (Throwable error) {
                    throw new ServiceConfigurationError(error.getMessage(), error);
                }
                List engines = SequenceUtils.toList(SequenceUtils.asSequence(engineContainers));
                int size = engines.size();
                // With no engines the failure is reported through ErrorReporter and factory stays
                // null. With exactly one engine, its factory is used directly and nothing is
                // logged.
                if (size == 0) {
                    ErrorReporter.reportIllegalState("Failed to find HTTP client engine implementation: consider adding client engine dependency. See https://ktor.io/docs/http-client-engines.html");
                } else if (size != 1) {
                    Iterable iterable = engines;
                    // With two or more engines, the list is sorted by an IndexedComparator, and
                    // the first entry after sorting becomes the chosen engine.
                    List sorted = ListUtils.sortedWith(iterable, new IndexedComparator((byte) 14));
                    ((EngineContainer) ListUtils.first(sorted)).getClass();
                    ArrayList enginesWithTheBiggestPriority = new ArrayList();
                    Iterator iterator2 = sorted.iterator();
                    while (iterator2.hasNext()) {
                        Object next2 = iterator2.next();
                        EngineContainer t = (EngineContainer) next2;
                        t.getClass();
                        enginesWithTheBiggestPriority.add(t);
                    }
                    EngineContainer topPriorityEngine = (EngineContainer) ListUtils.first(enginesWithTheBiggestPriority);
                    TimeSource2 LOGGER = LoggerProvider.getLogger("HttpClient");
                    String str = "\n";
                    if (enginesWithTheBiggestPriority.size() > 1) {
                        String names = ListUtils.joinToString(enginesWithTheBiggestPriority, null, null, null, 0, new RetryPolicy((byte) 5), 31);
                        // The message lists every candidate's name and then the chosen one, each
                        // followed by a newline.
                        LOGGER.warn("Multiple engines found: " + names + str + ("\tUsing the first: " + ActionRunner.nameOf(topPriorityEngine)) + str);
                    } else {
                        String names = ListUtils.joinToString(iterable, null, null, null, 0, new RetryPolicy((byte) 6), 31);
                        LOGGER.info("Multiple engines found: " + names + str + ("\tUsing the engine with the highest priority: " + ActionRunner.nameOf(topPriorityEngine) + " (priority: 1.0)") + str);
                    }
                    // With both bundled containers present, the first element of the sorted list
                    // supplies the factory returned below.
                    factory = topPriorityEngine.getFactory();
                } else {
                    // single() is used here because the size checks have already left exactly one
                    // element.
                    factory = ((EngineContainer) ListUtils.single(engines)).getFactory();
                }
                return factory;
            }
            case 9:
                return new ArrayList();
            case 10:
                return new ArrayList();
            case 11:
                return new LinkedHashMap();
            case 12:
                return new PairDescriptor(StringKinds.INSTANCE, new EmptyDescriptor(), (byte) 1);
            case 13:
                RouteModel.Companion companion = RouteModel.Companion;
                return companion.serializer();
            case 14: {
                Annotation[] annotationArr = new Annotation[0];
                return new SingletonSerializer("com.torsavio.dreamcatcher.app.navigation.IgnoredTags", IgnoredTags.INSTANCE, annotationArr);
            }
            case 15:
                // Reading SchedulerHolder.DEFAULT makes that class initialize before the immediate
                // main dispatcher is returned.
                SchedulerDispatcher chart = SchedulerHolder.DEFAULT;
                return MainDispatcherSource.dispatcher.immediate;
            case 16:
                return (AnalyticsSession) SessionHolder.lazySession.getValue();
            case 17:
                // The same applies here: BlockingDispatcherHolder initializes before
                // FallbackDispatcher is returned.
                BlockingDispatcher chart2 = BlockingDispatcherHolder.DEFAULT;
                return FallbackDispatcher.INSTANCE;
            case 18:
                // Kind 18 has a null default, so callers must handle null from invoke.
                return null;
            case 19:
                return new FloatEquality(48.0f);
            case 20: {
                Annotation[] annotationArr = new Annotation[0];
                return new SingletonSerializer("com.torsavio.dreamcatcher.app.navigation.InterpretationInfo", InterpretationInfo.INSTANCE, annotationArr);
            }
            case 21: {
                Annotation[] annotationArr = new Annotation[0];
                return new SingletonSerializer("com.torsavio.dreamcatcher.app.navigation.InterpretationSettings", InterpretationSettings.INSTANCE, annotationArr);
            }
            case 22:
                return Unit.INSTANCE;
            case 23:
                return Unit.INSTANCE;
            case 24:
                return StaticEntryHolder.VALUE;
            case 25:
                return SharedEntryHolder.VALUE;
            case 26:
                return CachedEntryHolder.VALUE;
            case 27:
                return PresetEntryHolder.VALUE;
            case 28:
                return StoredEntryHolder.VALUE;
            default:
                // The default branch covers every kind byte not listed above, including negative
                // values.
                return new ValueDescriptor(StringKinds.INSTANCE, (byte) 0);
        }
    }

    public LazyDefaultProvider(ProviderHost host, byte kind) {
        this.kind = kind;
    }
}
