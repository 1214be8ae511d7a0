/*
 * Draws a check-mark icon and an icon that animates in when a boolean turns true. drawCheckIcon
 * builds the check vector on its first call, stores it in IconCache.check and reuses it after
 * that. drawAnimatedIcon passes fixed content to VisibilityAnimations.animate with a
 * fade-and-scale enter animation. Each method opens a restart group, then either runs its body or
 * skips to the group end, and then closes the group. If the closed group returns an update scope,
 * the method stores a lambda there that can call it again with the same arguments.
 */
package unnamed;

import java.util.ArrayList;

public final class CheckIcons {
    public static final CheckIcons INSTANCE = new CheckIcons();
    public static final float iconPadding = Sizes.padding;
    public static final float iconSize = Sizes.icon;
    public static final ThemeColor iconTint = Colors.accent;

    public final void drawCheckIcon(int i, Composer composer) {
        composer.startRestartGroup(-1273041460);
        // The body runs only if shouldExecute allows it, given the low bit of i and whether bits 0
        // to 1 differ from 2. Otherwise skipToGroupEnd keeps what was drawn before.
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            VectorImage icon = IconCache.check;
            if (icon == null) {
                // Build the check mark path once and cache it
                VectorImageBuilder builder = new VectorImageBuilder("Filled.Check", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                int fillType = VectorDefaults.fillType;
                SolidBrush fill = new SolidBrush(ColorValues.BLACK);
                ArrayList list = new ArrayList<>(32);
                // Traced out, the path runs from (9, 16.17) to (4.83, 12), to (3.41, 13.41), to
                // (9, 19), to (21, 7) and to (19.59, 5.59), and then closes back to its start.
                list.add(new MoveToNode(9.0F, 16.17F));
                list.add(new LineToNode(4.83F, 12.0F));
                list.add(new RelativeLineToNode(-1.42F, 1.41F));
                list.add(new LineToNode(9.0F, 19.0F));
                list.add(new LineToNode(21.0F, 7.0F));
                list.add(new RelativeLineToNode(-1.41F, -1.41F));
                list.add(CloseNode.INSTANCE);
                VectorImageBuilder.addPath(builder, list, fill);
                icon = builder.build();
                IconCache.check = icon;
            }
            // The tint comes from ColorPalette.primary and iconSize.
            IconKt.drawIcon(icon, null, Tints.tint(ColorPalette.primary, iconSize), 0L, composer, 48, 8);
        } else {
            composer.skipToGroupEnd();
        }
        // When endRestartGroup returns null, nothing is registered. Otherwise the lambda keeps
        // this and i so the method can be run again.
        UpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new ComposeLambda2(this, i, (byte) 17);
        }
    }

    public final void drawAnimatedIcon(int i, Modifier modifier, Composer composer, boolean z) {
        composer.startRestartGroup(-657462570);
        // Adds 4 when z changed since the last call, or 2 when it did not. For example, with i = 0
        // and z unchanged, dirty is 0x1b2, dirty & 0x93 is 146, and the body may be skipped. With
        // z changed, dirty is 0x1b4, the masked value is 144, and the body runs.
        int dirty = i | (composer.changed(z) ? 4 : 2) | 0x1b0;
        Modifier companion;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // When the body runs, the content uses Modifiers.NONE rather than the modifier
            // argument. The skip branch keeps the argument, so the restart lambda receives it.
            companion = Modifiers.NONE;
            composer.startReplaceGroup(-1416314439);
            ExitAnimation exit = ExitAnimation.NONE;
            // Enter is a fade followed by a scale that starts from 0 about the origin built from
            // (0, 1). Exit is ExitAnimation.NONE.
            EnterAnimation fade = EnterAnimations.fadeIn(Sizes.resolve(MotionTokens.DefaultEffects, composer), 2);
            long origin = TransformOrigins.of(0.0F, 1.0F);
            MotionSpec spatial = Sizes.resolve(MotionTokens.FastSpatial, composer);
            // dirty & 0xe forwards the changed bits of z to animate.
            VisibilityAnimations.animate(z, null,
                    fade.plus(new EnterAnimation(new TransitionSpec(null, null, null, new ScaleSpec(0.0F, origin, spatial), null, 119))),
                    exit, null,
                    ComposableLambdas.create(2059591811, new ContentLambda(companion, (byte) 3), composer), composer,
                    dirty & 0xe | 0x30000, 18);
            // Closes the replace group opened before the animation was set up.
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
            companion = modifier;
        }
        UpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda keeps z, the modifier in use and the original i, so a rerun gets the same
            // arguments.
            endRestartGroup.updateScope = new RestartLambda(this, z, companion, i, (byte) 2);
        }
    }
}
