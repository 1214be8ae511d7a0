package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A flow of tag chips: each chip shows its tag's name, and its count when it has one. With
 * maxVisible only that many chips show. A tap hands the chip to onClick, a long press to
 * onLongClick. What the three flags do is not in the tree: they are taken and not used.
 */
public final class TagChips {
    public static void tagFlow(List chips, Modifier2 modifier, Integer maxVisible, boolean flag1, boolean flag2, boolean flag3, Function1 onClick, Function1 onLongClick, Composer composer, int changed, int defaults) {
        // Bit 2 of defaults means no modifier was passed, so the empty root modifier is used.
        Modifier2 actual = (defaults & 2) != 0 ? ModifierRoot.INSTANCE : modifier;
        composer.startReplaceGroup(-1489127450);
        composer.startReusableNode();
        // A node is created only on first composition and reused after that.
        if (composer.inserting) {
            composer.createNode(NodeFactories.layoutNode);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, actual, NodeSetters.setModifier);
        // maxVisible 0 shows no chips, and so does a negative value, since the loop never runs.
        int shown = maxVisible == null ? chips.size() : Math.min(maxVisible, chips.size());
        for (int i = 0; i < shown; i++) {
            TagChipItem chip = (TagChipItem) chips.get(i);
            // Each chip's group is keyed by its name's hash, so a chip keeps its place when the
            // list reorders.
            composer.startReplaceGroup(chip.name.hashCode());
            Modifier2 chipModifier = ModifierRoot.INSTANCE;
            // With a long-press handler the chip takes both gestures. With only onClick it takes
            // taps, and with neither it ignores input.
            if (onLongClick != null) {
                chipModifier = ClickableModifiers.combinedClickable(chipModifier, () -> onLongClick.invoke(chip),
                        onClick == null ? null : () -> onClick.invoke(chip));
            } else if (onClick != null) {
                chipModifier = ClickableModifiers.clickable(chipModifier, true, null, () -> onClick.invoke(chip), 0);
            }
            TextComposables.text(chip.name, chipModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
            if (chip.count != null) {
                TextComposables.text(String.valueOf(chip.count), ModifierRoot.INSTANCE, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
            }
            composer.endGroup(false);
        }
        // Closes the node, then the replace group opened first; the ends must mirror the starts.
        composer.endGroup(true);
        composer.endGroup(false);
    }
}
