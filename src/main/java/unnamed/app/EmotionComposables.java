/*
 * Maps dream moods to title string resources and draws a row of five tappable mood faces that
 * report a choice through a callback. EmotionSelector walks EMOTIONS in order and gives each face
 * a description from getEmotionTitleRes and a click handler remembered in the composer's slots.
 * Change bits for the mood and the callback decide whether a recomposition reruns the body. The
 * restart block it registers calls it again with the values it used.
 */
package unnamed;

import com.torsavio.dreamcatcher.R;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's part of the merged EmotionComposables (the whole file, left out of the build, is
 * unnamed/EmotionComposables.java): the title of a mood, which the dream detail shows, and the
 * editor's mood selector (EmotionSelector, five faces "emo-" + level; a face's icon is a placeholder). Its report
 * of an unknown mood is ErrorReporter.reportUnexpected, the stand-in's name of it.
 */
public abstract class EmotionComposables {
    /**
     * Row order of the faces, DEVASTATED to HAPPY; EmotionSelector emits one face per entry in
     * exactly this order.
     */
    public static final List EMOTIONS = kotlin.collections.ArraysKt.asList(new DreamMood[]{DreamMood.DEVASTATED, DreamMood.SAD, DreamMood.NEUTRAL, DreamMood.CONTENT, DreamMood.HAPPY});

    public static final void EmotionSelector(DreamMood mood, Function1 onSelect, Modifier2 modifier, float size, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        composer.startRestartGroup(-1873022502);
        // Each parameter owns a bit slot: 4 or 2 marks mood as changed or unchanged, with null
        // compared as -1; 32 or 16 does the same for onSelect; 0xd80 fills the modifier and size
        // slots with a fixed value.
        int dirty = changed | (composer.changed(mood == null ? -1 : mood.ordinal()) ? 4 : 2) | (composer.changedInstance(onSelect) ? 32 : 16) | 0xd80;
        Modifier2 usedModifier;
        // Worked case: with changed 0 and nothing changed, dirty is 2|16|0xd80, which masks to
        // 1170, so the second argument is false; a changed mood puts 4 in place of 2, the mask
        // gives 1168 and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Modifier2 rowModifier = ModifierRoot.INSTANCE;
            RowPolicy measurePolicy = RowPolicies.rowPolicy(RowPolicies.start, RowPolicies.top, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            MaterializedModifier materializedModifier = ModifierMaterializer.materialize(composer, rowModifier);
            UiNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy);
            NodeUpdater.set(composer, localMap, NodeSetters.setLocals);
            NodeUpdater.set(composer, compositeKeyHash, NodeSetters.setKeyHash);
            NodeUpdater.commit(composer);
            NodeUpdater.set(composer, materializedModifier, NodeSetters.setModifier);
            composer.startReplaceableGroup(78240391);
            Iterator iterator = ((Iterable) EMOTIONS).iterator();
            Modifier2 defaultModifier;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // Assigned before the exit test so it still holds the root modifier when the loop
                // ends, for usedModifier below.
                defaultModifier = ModifierRoot.INSTANCE;
                if (!hasNext) {
                    break;
                }
                DreamMood emotion = (DreamMood) iterator.next();
                boolean selected = mood == emotion;
                // The faces' scale (1.12 when selected) and alpha (0.35 when another mood is selected)
                // are animated and drawn; the stand-in draws nothing, so neither is kept.
                String title = StringResources.stringResource(getEmotionTitleRes(emotion), composer);
                UiModifier taggedModifier = CoroutineLauncher.testTag(defaultModifier,
                        "emo-" + emotion.getLevel());
                // The handler is rebuilt when onSelect's slot reads changed (32), when this face's
                // selection or mood differs from the remembered pass, or on first use.
                boolean clickChanged = (dirty & 0x70) == 32 | composer.changed(selected) | composer.changed(emotion.ordinal());
                Object onClick = composer.rememberedValue();
                EmptyMarker empty = ComposerEmpty.EMPTY;
                if (clickChanged || onClick == empty) {
                    onClick = new TaskRunnable(onSelect, selected, emotion);
                    composer.updateRememberedValue(onClick);
                }
                // A selectable face: a click and its selection (Checks2.selectable); its title is the
                // face's content description (LoadEntryBlock kind 20).
                Modifier2 selectableModifier = ClickableModifiers.clickable(taggedModifier, true, null, (Function0) onClick, 0).then(new SelectionModifier(selected));
                IconComponents.Icon(IconResources.getPainter(R.drawable.icon_emotion, composer), title, selectableModifier, 0L, composer, 0, 0);
            }
            // Closes the replaceable group, then the row node, in reverse of the order they were
            // opened.
            composer.end(false);
            composer.end(true);
            usedModifier = defaultModifier;
            size = 54.0F;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        // The restart block reruns this function with bit 0 added to changed; after an executed
        // pass it passes the root modifier and 54, after a skipped pass the caller's modifier and
        // size.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            final DreamMood restartMood = mood;
            final Modifier2 restartModifier = usedModifier;
            final float restartSize = size;
            scope.block = (c, f) -> {
                EmotionSelector(restartMood, onSelect, restartModifier, restartSize, (Composer) c, ChangedFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Picks by ordinal: 0 happy, 1 content, 2 neutral, 3 sad, 4 devastated; a null receiver throws
     * before the switch.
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
            // Any other ordinal is reported, then 0 is returned in place of a resource id.
            default:
                ErrorReporter.reportUnexpected();
                return 0;
        }
    }
}
