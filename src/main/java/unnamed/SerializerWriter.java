/*
 * Holds four Paint2 values and their int arguments, and for a given Canvas2 makes four Canvas2.m
 * calls in constructor order, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SerializerWriter implements Function1 {
    public final int $firstIndex;
    public final Paint2 $firstSerializer;
    public final int $fourthIndex;
    public final Paint2 $fourthSerializer;
    public final int $secondIndex;
    public final int $secondStart;
    public final Paint2 $secondSerializer;
    public final Number $thirdIndex;
    public final int $thirdStart;
    public final Paint2 $thirdSerializer;
    public final float $weight;

    public SerializerWriter(Paint2 firstSerializer, int firstIndex, Paint2 secondSerializer, int secondIndex, int secondStart, Paint2 thirdSerializer, Number thirdIndex, int thirdStart, Paint2 fourthSerializer, int fourthIndex, float weight) {
        this.$firstSerializer = firstSerializer;
        this.$firstIndex = firstIndex;
        this.$secondSerializer = secondSerializer;
        this.$secondIndex = secondIndex;
        this.$secondStart = secondStart;
        this.$thirdSerializer = thirdSerializer;
        this.$thirdIndex = thirdIndex;
        this.$thirdStart = thirdStart;
        this.$fourthSerializer = fourthSerializer;
        this.$fourthIndex = fourthIndex;
        this.$weight = weight;
    }

    @Override
    public final Object invoke(Object obj) {
        Canvas2 canvas = (Canvas2) obj;
        // The first and fourth calls pass 0 as the start, null as the fifth argument and 12 as the
        // last; only the second and third pass a stored start.
        Canvas2.m(canvas, this.$firstSerializer, this.$firstIndex, 0, null, 12);
        Canvas2.m(canvas, this.$secondSerializer, this.$secondIndex, this.$secondStart, null, 12);
        // Only the third call passes a b05 built from $weight, with 4 as the last argument.
        // $thirdIndex is read with intValue on each invoke, so a Double 2.7 gives 2.
        Canvas2.m(canvas, this.$thirdSerializer, this.$thirdIndex.intValue(), this.$thirdStart, new b05(this.$weight), 4);
        Canvas2.m(canvas, this.$fourthSerializer, this.$fourthIndex, 0, null, 12);
        return Unit.INSTANCE;
    }
}
