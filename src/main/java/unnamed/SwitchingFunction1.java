/*
 * A one-argument callback whose kind byte, set by the constructor, picks one of six bodies, each
 * using the stored first, second and flag values with the argument. The bodies manage a listener
 * registry, delegate to LiveSession.d, register page-scroll or click semantics, turn a date into a
 * timestamp, or draw a shape. Kinds 2, 3, 4 and 5 return Unit.
 */
package unnamed;

import com.google.firebase.ai.type.LiveAudioConversationConfig;
import com.google.firebase.ai.type.LiveSession;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchingFunction1 implements Function1 {
    // Selects which body invoke() runs.
    public final byte kind;
    public final Object first;
    public final boolean overrides;
    public final Object second;

    /**
     * Sets kind 1; the other two constructors differ only in the order of their parameters.
     */
    public SwitchingFunction1(Function1 function1, Function2 function2, boolean flag) {
        this.kind = (byte) 1;
        this.first = function1;
        this.second = function2;
        this.overrides = flag;
    }

    public SwitchingFunction1(Object first, boolean flag, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.overrides = flag;
        this.second = second;
    }

    public SwitchingFunction1(boolean flag, Object first, Object second, byte kind) {
        this.kind = kind;
        this.overrides = flag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        boolean flag = this.overrides;
        switch (kind) {
            case 0:
                Event event = (Event) arg;
                Registry registry = (Registry) first;
                event.getClass();
                registry.getClass();
                // When the flag is true, the listener is added only if absent, so it is never
                // registered twice. When false, it is removed. Either way a Subscription for the
                // registry and listener is returned.
                if (flag) {
                    second.getClass();
                    ListSet listeners = registry.listeners;
                    if (!listeners.contains(second)) {
                        listeners.add(second);
                    }
                } else {
                    second.getClass();
                    registry.listeners.remove(second);
                }
                return new Subscription(registry, second, (byte) 0);
            case 1:
                // Kind 1 returns whatever LiveSession.d returns for the stored functions, the flag
                // and the builder argument.
                return LiveSession.d((Function1) first, (Function2) second, flag, (LiveAudioConversationConfig.Builder) arg);
            case 2:
                Counter counter = (Counter) first;
                CoroutineScopeB coroutineScopeB = (CoroutineScopeB) second;
                OptionsBuilder optionsBuilder = (OptionsBuilder) arg;
                // When true, the flag registers page-up and page-down actions; when false, it
                // registers page-left and page-right. Each Callback gets its own byte, 0 to 3.
                if (flag) {
                    Callback callback = new Callback(counter, coroutineScopeB, (byte) 0);
                    PropertyRef[] delegated = SemanticsHelpers.delegatedProperties;
                    optionsBuilder.set(Keys.PAGE_UP, new h4(null, callback));
                    Callback callback2 = new Callback(counter, coroutineScopeB, (byte) 1);
                    optionsBuilder.set(Keys.PAGE_DOWN, new h4(null, callback2));
                } else {
                    Callback callback3 = new Callback(counter, coroutineScopeB, (byte) 2);
                    PropertyRef[] delegated2 = SemanticsHelpers.delegatedProperties;
                    optionsBuilder.set(Keys.PAGE_LEFT, new h4(null, callback3));
                    Callback callback4 = new Callback(counter, coroutineScopeB, (byte) 3);
                    optionsBuilder.set(Keys.PAGE_RIGHT, new h4(null, callback4));
                }
                return Unit.INSTANCE;
            case 3:
                Function1 function1 = (Function1) first;
                ww4 mutableState = (ww4) second;
                LocalDate localDate = (LocalDate) arg;
                // Fails with a NullPointerException for a null date before any state is changed.
                localDate.getClass();
                // The state is cleared before the timestamp is computed and handed on.
                mutableState.setValue(null);
                // Combines the chosen date with the current local time in the system zone, then
                // converts the result to epoch milliseconds.
                long epochMilli = localDate.atTime(LocalTime.now()).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
                // The flag picks the wrapper: true gives ExactTimestamp and false gives
                // DurationMillis, both holding the same millisecond value.
                function1.invoke(flag ? new ExactTimestamp(epochMilli) : new DurationMillis(epochMilli));
                return Unit.INSTANCE;
            case 4:
                AnimatedValue animatedValue = (AnimatedValue) first;
                Paint2 paint2 = (Paint2) second;
                ((Canvas2) arg).drawShape(paint2, 0, 0, ((Number) animatedValue.getValue()).floatValue() + (flag ? 5.0f : 0.0f));
                return Unit.INSTANCE;
            // Kind 5 and any unmatched kind land here. The role is set only when the flag is true,
            // the click action always binds the listener, and the string becomes the content
            // description.
            default:
                String str = (String) first;
                Listener2 listener2 = (Listener2) second;
                OptionsBuilder optionsBuilder2 = (OptionsBuilder) arg;
                if (flag) {
                    SemanticsHelpers.setRole(optionsBuilder2, 0);
                }
                Binding binding = new Binding(listener2, (byte) 0);
                PropertyRef[] delegated3 = SemanticsHelpers.delegatedProperties;
                optionsBuilder2.set(Keys.ON_CLICK, new h4(null, binding));
                SemanticsHelpers.setContentDescription(optionsBuilder2, str);
                return Unit.INSTANCE;
        }
    }
}
