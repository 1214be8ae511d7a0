/*
 * Compose functions that draw a DreamMood or a Factor as an emotion icon, optionally with a label.
 * Both composables follow the same restart-group pattern. They build a dirty mask from the
 * caller's changed bits and composer.changed checks, then run the body only when shouldExecute
 * allows and otherwise skip to the group end. After endRestartGroup they attach a restart object
 * that carries the same arguments, so the scope can recompose itself. getEmotionIcon maps a mood
 * to its icon for EmotionFace.
 */
package unnamed;

import com.torsavio.dreamcatcher.R;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class EmotionComposables {

    public static final void EmotionFace(DreamMood mood, Modifier2 modifier, float faceSize, boolean showLabel, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(mood, "mood");
        composer.startRestartGroup(-1727778374);
        // Mood uses bits 1-3, and the mask 6 tests whether the caller already knows its state: 4
        // means changed, 2 means unchanged. 0x30 is always set, so the modifier slot is never
        // compared. Example: changed 0 with a changed mood gives 4 | 0 | 0x30 = 0x34.
        int dirty = ((changed & 6) == 0 ? (composer.changed(mood.ordinal()) ? 4 : 2) | changed : changed) | 0x30;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(faceSize) ? 256 : 128;
        }
        // Defaults bit 8 means showLabel was omitted; its slot is then marked static (0xc00)
        // rather than compared.
        int showLabelDefault = defaults & 8;
        if (showLabelDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(showLabel) ? 2048 : 1024;
        }
        Modifier2 usedModifier;
        // 0x493 keeps bit 0 plus the low bit of each of the four slots, and 1170 (0x492) is the
        // all-unchanged pattern. Example: dirty 0x34 masks to 0x10, not 1170, so the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (showLabelDefault != 0) {
                showLabel = true;
            }
            EmotionIcon emotionIcon = getEmotionIcon(mood);
            // The face is always drawn on the default modifier; the passed modifier is not applied.
            ModifierCompanion defaultModifier = ModifierCompanion.INSTANCE;
            Modifier2 sizedModifier = SizeModifiers.size(defaultModifier, faceSize);
            // Only a known-changed mood (slot value 4) or a first composition (EMPTY) rebuilds the
            // semantics lambda; otherwise the remembered one is reused.
            boolean moodChanged = (dirty & 0xe) == 4;
            Object semanticsBlock = composer.rememberedValue();
            if (moodChanged || semanticsBlock == ComposerEmpty.EMPTY) {
                semanticsBlock = new LambdaDispatcher3(mood, (byte) 10);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier2 semanticsModifier = Modifiers.semantics(sizedModifier, false, (Function1) semanticsBlock);
            String label;
            if (showLabel) {
                // Both branches open their own replaceable group, so the slot table keeps a stable
                // shape whichever branch runs.
                composer.startReplaceableGroup(1757336567);
                label = StringResources.stringResource(getEmotionTitleRes(mood), composer);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-1357107325);
                composer.end(false);
                label = null;
            }
            CoroutineUtils.icon(emotionIcon, semanticsModifier, label, composer, 0, 0);
            // The restart gets the default modifier when the body ran and the caller's modifier
            // when it skipped.
            usedModifier = defaultModifier;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Passing the original changed and defaults means an omitted showLabel is defaulted to
            // true again on restart.
            scope.block = new EmotionFaceRestart(mood, usedModifier, faceSize, showLabel, changed, defaults);
        }
    }

    public static final void EmotionLabel(Factor factor, Modifier2 modifier, float size, String label, Composer composer, int changed, int defaults) {
        // The parameter name reported on null is "mood", although the argument is a Factor.
        Intrinsics.checkNotNullParameter(factor, "mood");
        EmotionIcon emotionIcon = factor.icon;
        composer.startRestartGroup(-563704904);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(factor.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Defaults bit 2 marks an omitted modifier, which is replaced by the default companion
        // only inside the executing branch.
        int modifierDefault = defaults & 2;
        Modifier2 usedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            usedModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            usedModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            usedModifier = modifier;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(size) ? 256 : 128;
        }
        int labelDefault = defaults & 8;
        String usedLabel;
        if (labelDefault != 0) {
            dirty |= 0xc00;
            usedLabel = label;
        } else if ((changed & 0xc00) == 0) {
            usedLabel = label;
            dirty |= composer.changed(label) ? 2048 : 1024;
        } else {
            usedLabel = label;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ModifierCompanion defaultModifier = ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                usedModifier = defaultModifier;
            }
            if (labelDefault != 0) {
                usedLabel = null;
            }
            String description;
            // With no explicit label, the factor's label resource becomes the icon's content
            // description; with one, the label text is used as-is.
            if (usedLabel == null) {
                composer.startReplaceableGroup(-554527879);
                description = StringResources.stringResource(factor.label, composer);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-554528220);
                composer.end(false);
                description = usedLabel;
            }
            // Without a label only the sized icon is drawn. With a label, a column of width size +
            // 24 holds the icon and the text; for example, size 40 gives width 64.
            if (usedLabel == null) {
                composer.startReplaceableGroup(-10434148);
                CoroutineUtils.icon(emotionIcon, SizeModifiers.size(usedModifier, size), description, composer, 0, 0);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-10308598);
                Modifier2 columnModifier = SizeModifiers.width(usedModifier, 24.0F + size);
                HorizontalAlignment alignment = Alignments.centerHorizontally;
                ColumnMeasurePolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(CoroutineLauncher.columnArrangement, alignment, composer, 48);
                // The layout node is emitted by hand: it is created when inserting, reused
                // otherwise, and then given its measure policy, locals, key hash and modifier in
                // that order.
                int compositeKeyHash = Long.hashCode(composer.compositionId);
                PersistentCompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier2 materializedModifier = ComposeHelpers.materializeModifier(composer, columnModifier);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                ActionRunner2.set(composer, measurePolicy, UiNodeSetters.setMeasurePolicy);
                ActionRunner2.set(composer, localMap, UiNodeSetters.setCompositionLocalMap);
                ActionRunner2.set(composer, compositeKeyHash, UiNodeSetters.setCompositeKeyHash);
                ActionRunner2.updateCompositeKeyHash(composer);
                ActionRunner2.set(composer, materializedModifier, UiNodeSetters.setModifier);
                // The inner icon has no content description, since the Text below it carries the
                // label.
                CoroutineUtils.icon(emotionIcon, SizeModifiers.size(defaultModifier, size), null, composer, 384, 0);
                TextStyle textStyle = ((ThemeSettings) composer.consume(LocalTypography.LOCAL)).typography;
                // dirty >> 9 & 0xe moves the label's slot bits (9-11) into bits 1-3, which
                // forwards the label's changed state as Text's first-parameter state.
                TextKt.Text(usedLabel, null, ((ThemeColors) composer.consume(LocalColors.LOCAL)).primary, 0L, null, 0L, new TextDecoration(3), 0L, 0, false, 0, 0, textStyle, composer,
                        dirty >> 9 & 0xe, 0, 130042);
                // end(true) closes the layout node and end(false) closes the replaceable group
                // opened for the label branch.
                composer.end(true);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart receives the resolved modifier and label, which are the defaults when
            // the body ran with omitted arguments.
            scope.block = new EmotionLabelRestart(factor, usedModifier, size, usedLabel, changed, defaults);
        }
    }

    public static final EmotionIcon getEmotionIcon(DreamMood dreamMood) {
        Intrinsics.checkNotNullParameter(dreamMood, "<this>");
        // Mapping is by ordinal, so reordering DreamMood constants changes which icon each mood
        // gets; an ordinal beyond 4 is reported and yields null.
        switch (dreamMood.ordinal()) {
            case 0:
                return EmotionIcon.EMOTION_HAPPY;
            case 1:
                return EmotionIcon.EMOTION_CONTENT;
            case 2:
                return EmotionIcon.EMOTION_NEUTRAL;
            case 3:
                return EmotionIcon.EMOTION_SAD;
            case 4:
                return EmotionIcon.EMOTION_DEVASTATED;
            default:
                ErrorReporter.report();
                return null;
        }
    }

}
