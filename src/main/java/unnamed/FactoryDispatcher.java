/*
 * Zero-argument factory whose kind byte selects what invoke returns. The options are serializers
 * for enums, objects, maps and sequences, state holders with fixed initial values, a path-measure
 * adapter, animated values, or constants. Most kinds construct a new object on every call. Kinds
 * 20 and 28 return Unit.INSTANCE and null, and kinds 22 and 26 ask the enum companions for their
 * serializer.
 */
package unnamed;

import android.graphics.PathMeasure;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FactoryDispatcher implements Function0
{
    public final byte kind;

    public FactoryDispatcher(final byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Several kinds build identical setups: 4 and 18 give the same entry serializer, 8 and 13
        // both start an animated value at 0, and 9, 11, 21 and 24 all request a state starting at
        // false.
        switch (kind) {
            case 28:
                return null;
            case 27:
                // The enum serializer is registered under a fully qualified enum name and receives
                // the current values() array.
                return new NamedSerializer("com.example.dreamcatcher.app.navigation.PinLockMode", PinLockMode.values());
            case 26:
                return PinLockMode.Companion.serializer();
            case 25:
                return StateFactory.newState(null);
            case 24:
                return StateFactory.newState(false);
            case 23:
                return new NamedSerializer("com.example.dreamcatcher.app.navigation.PaywallMode", PaywallMode.values());
            case 22:
                return PaywallMode.Companion.serializer();
            case 21:
                return StateFactory.newState(false);
            case 20:
                return Unit.INSTANCE;
            case 19:
                return new NamedSerializer("com.example.dreamcatcher.app.navigation.Patterns", Patterns.INSTANCE, new Annotation[0]);
            case 18:
                return new EntrySerializer(StringKinds.instance, new ElementSerializer(), (byte) 1);
            case 17:
                return new SequenceSerializer(new DescriptorTriple(ItemSerializer.instance), (byte) 0);
            case 16:
                return new SequenceSerializer(ScopedFactory.DEFAULT_PROVIDER, (byte) 0);
            case 15:
                return new PathMeasureAdapter(new PathMeasure());
            case 14:
                return new NamedSerializer("com.example.dreamcatcher.app.navigation.PasscodeSettings", PasscodeSettings.INSTANCE, new Annotation[0]);
            case 13:
                return new AnimatedValue(0);
            case 12:
                return StateFactory.newState("");
            case 11:
                return StateFactory.newState(false);
            case 10:
                return StateFactory.newState(null);
            case 9:
                return StateFactory.newState(false);
            case 8:
                return new AnimatedValue(0);
            case 7:
                return StateFactory.newState("");
            case 6:
                return new SequenceSerializer(ItemSerializer.instance, (byte) 0);
            case 5:
                return new NamedSerializer("io.ktor.openapi.ParameterType", OpenApiParameterType.values());
            case 4:
                return new EntrySerializer(StringKinds.instance, new ElementSerializer(), (byte) 1);
            case 3:
                return new EntrySerializer(StringKinds.instance, new DescriptorTriple(WrappedSerializer.instance), (byte) 1);
            case 2:
                return new ElementSerializer();
            case 1:
                return new EntrySerializer(KeySerializer.instance, ValueSerializer.instance, (byte) 1);
            case 0:
                return new DescriptorTriple(LeafSerializer.instance);
            // Any kind outside 0 to 28, negative bytes included, reads DispatcherHolder.scheduler,
            // which forces that class to initialize, and then returns the shared
            // IoDispatcher.instance.
            default:
            {
                final Scheduler scheduler = DispatcherHolder.scheduler;
                return IoDispatcher.instance;
            }
        }
    }
}
