package unnamed;

import com.torsavio.dreamcatcher.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's part of the merged EmotionComposables (the whole file, left out of the build, is
 * unnamed/EmotionComposables.java): the title of a mood, which the dream detail shows. Its report
 * of an unknown mood is ErrorReporter.reportUnexpected, the stand-in's name of it.
 */
public abstract class EmotionComposables {

    /**
     * Uses the same ordinal order as getEmotionIcon. An unknown ordinal is reported and gives
     * resource id 0.
     */
    public static final int getEmotionTitleRes(DreamMood dreamMood) {
        Intrinsics.checkNotNullParameter(dreamMood, "<this>");
        switch (dreamMood.ordinal()) {
            case 0:
                return R.string.emo_happy;
            case 1:
                return R.string.emo_content;
            case 2:
                return R.string.emo_neutral;
            case 3:
                return R.string.emo_sad;
            case 4:
                return R.string.emo_devastated;
            default:
                ErrorReporter.reportUnexpected();
                return 0;
        }
    }
}
