package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's part of the merged DispatchFunctionReference (the whole file, left out of the build, is
 * unnamed/DispatchFunctionReference.java): the patterns' range events (10), StatsViewModel's
 * stateHolder handed to ActionRunner2.onPatternsRangeEvent (ChangeEvent is RangeEvent); a tag's
 * patterns' period (16), WeekSummaryLoader's dayFlow handed to the same.
 */
public final class DispatchFunctionReference extends FunctionReferenceBase implements Function1 {
    public final byte caseIndex;

    public DispatchFunctionReference(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        // Fixed per instance; selects which branch of invoke runs for every call.
        this.caseIndex = b;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 10:
                RangeEvent event = (RangeEvent) obj;
                event.getClass();
                StatsViewModel statsViewModel = (StatsViewModel) this.receiver;
                statsViewModel.getClass();
                ActionRunner2.onPatternsRangeEvent(statsViewModel.getStateHolder(), event);
                return Unit.INSTANCE;
            case 16:
                RangeEvent event2 = (RangeEvent) obj;
                event2.getClass();
                WeekSummaryLoader weekSummaryLoader = (WeekSummaryLoader) this.receiver;
                weekSummaryLoader.getClass();
                ActionRunner2.onPatternsRangeEvent(weekSummaryLoader.getDayFlow(), event2);
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
