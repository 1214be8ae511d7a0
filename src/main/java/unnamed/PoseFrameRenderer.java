/*
 * Draws a layered animated figure onto a LayoutNode, one call per frame. invoke first gets a scale
 * from the node's width against the width stored in packedSize. Unless skipPose is set, it reads
 * the clock's elapsed seconds, wraps them into the pose's period and builds a map from layer name
 * to Pose for the variant chosen by pose.ordinal(). It then walks pose.layerNames in order,
 * pairing each name with the renderer at the same index in layers. For each layer it applies the
 * scale and that layer's transform, renders with the layer's alpha clamped to [0, 1], and restores
 * the helper's draw state. The tint array is handed to writeMatrix and applyEdit for each
 * transformed layer, so one array is reused across layers and frames.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PoseFrameRenderer implements Function1 {
    /**
     * The high 32 bits hold a float width, which invoke reads as the reference width.
     */
    public final long packedSize;
    public final boolean skipPose;
    public final FeatureLayout pose;
    public final FrameClock clock;
    public final float[] tint;
    /**
     * Indexed in step with pose.layerNames, so it needs at least as many entries as there are
     * names.
     */
    public final ArrayList layers;

    public PoseFrameRenderer(long packedSize, boolean skipPose, FeatureLayout pose, FrameClock clock, float[] tint, ArrayList layers) {
        this.packedSize = packedSize;
        this.skipPose = skipPose;
        this.pose = pose;
        this.clock = clock;
        this.tint = tint;
        this.layers = layers;
    }

    @Override
    public final Object invoke(Object obj) {
        float[] tint = this.tint;
        ArrayList layers = this.layers;
        LayoutNode layoutNode = (LayoutNode) obj;
        // Ratio of the current width to the width packed into the high 32 bits of packedSize
        float scale = Float.intBitsToFloat((int) (layoutNode.getSize() >> 32))
                / Float.intBitsToFloat((int) (packedSize >> 32));
        FeatureLayout pose = this.pose;
        Map poses;
        // With an empty map, every layer falls back to Pose.IDENTITY in the drawing loop below.
        if (skipPose) {
            poses = EmptyMaps.EMPTY;
        } else {
            FrameClock clock = this.clock;
            double seconds = ((ClockState) Snapshots.read(clock.state, clock)).seconds;
            double period = pose.period;
            // Wrap the elapsed time into [0, period)
            double remainder = seconds % period;
            // Java's % keeps the sign of the dividend. So with seconds = -1 and period = 4, the
            // remainder is -1, which gets shifted to t = 3. With seconds = 9.5, t is 1.5.
            double t = remainder != 0.0 && Math.signum(remainder) != Math.signum(period) ? remainder + period : remainder;
            // Each case fills in only the keys it animates. Any layer name it leaves out is drawn
            // untransformed, and ordinals outside 0 to 7 fall to the default branch.
            switch (pose.ordinal()) {
                case 0:
                    {
                        // The map returned by trajectory is used as it is, with no extra parts
                        // added.
                        poses = PoseAnimations.trajectory(t, new ValuePair(204.0, 284.0), new ValuePair(200.0, 257.0),
                                new ValuePair(190.0, 205.0), new ValuePair(268.0, 161.0), new ValuePair(286.0, 139.0),
                                16.0, -30.0,
                                Lists.of(new ValuePair[]{
                                        new ValuePair(70.0, 90.0), new ValuePair(318.0, 70.0), new ValuePair(148.0, 58.0)}));
                        break;
                    }
                case 1:
                    {
                        ValuePair[] pairs = new ValuePair[2];
                        // fade scales both the bar heights and the vertical eye offset, so those
                        // motions shrink toward the end of the window that starts at 3.4 seconds.
                        double fade = 1.0 - PoseAnimations.window(t, 3.4, 0.4);
                        pairs[0] = new ValuePair(new ValuePair(60.0, 120.0), 0.6);
                        pairs[1] = new ValuePair(new ValuePair(336.0, 64.0), 2.4);
                        poses = new LinkedHashMap<>(PoseAnimations.timedEffects(t, Lists.of(pairs)));
                        int i = 0;
                        // The four bars are keyed from their 1-based index. Each bar's window
                        // starts 0.25 seconds after the one before, beginning at 0.2.
                        for (Object item : Lists.of(new Double[]{157.0, 183.0, 209.0, 235.0})) {
                            int next = i + 1;
                            // i turns negative only after int overflow, and then
                            // throwIndexOverflow is called.
                            if (i < 0) {
                                Lists.throwIndexOverflow();
                                throw null;
                            }
                            double x = ((Number) item).doubleValue();
                            // When window is 0, the height is 0.15, so a bar keeps that floor. For
                            // example, with window at 1 and fade at 1, the height is 1.0.
                            double height = PoseAnimations.window(t, i * 0.25 + 0.2, 0.5) * 0.85 * fade + 0.15;
                            poses.put(Strings.suffixed(next, "bar-"), new Pose().scale(1.0, height, x, 132.0));
                            i = next;
                        }
                        // The body stretches vertically by up to 4% about (200, 308) and bobs up
                        // by 12 times the pulse. The parts below are chained to it through then.
                        Pose body = new Pose().scale(1.0, PoseAnimations.oscillation(t, 2.0) * 0.04 + 1.0, 200.0, 308.0)
                                .translate(0.0, PoseAnimations.pulse(t, 1.5, 0.4) * -12.0);
                        poses.put("body", body);
                        poses.put("eyes", new Pose().translate(PoseAnimations.shift(t, 0.2, 1.2, 1.0) * 2.0,
                                fade * (-4.0 * PoseAnimations.window(t, 0.2, 0.8))).then(body));
                        double mouthScale = PoseAnimations.pulse(t, 1.5, 0.5) * 0.3 + 1.0;
                        poses.put("mouth", new Pose().scale(mouthScale, mouthScale, 200.0, 282.0).then(body));
                        poses.put("arms", new Pose().then(body));
                        poses.put("cap", new Pose().rotate(10.0 * PoseAnimations.wobble(t, 1.65, 1.2, 2.0), 200.0, 232.0).then(body));
                        break;
                    }
                case 2:
                    {
                        // left and right each sum two pulses spaced 1.2 seconds apart. Their sum,
                        // both, drives the mouth scale and the cap's drop.
                        double left = PoseAnimations.pulse(t, 0.2, 0.4) + PoseAnimations.pulse(t, 1.4, 0.4);
                        double right = PoseAnimations.pulse(t, 0.8, 0.4) + PoseAnimations.pulse(t, 2.0, 0.4);
                        Pose base = new Pose();
                        // One full sine cycle every 3.2 seconds. Both the body rock and the cap's
                        // counter-rotation use it.
                        double angle = t * 6.283185307179586 / 3.2;
                        Pose body = base.rotate(Math.sin(angle) * 4.0, 200.0, 308.0)
                                .scale(1.0, PoseAnimations.oscillation(t, 1.6) * 0.03 + 1.0, 200.0, 308.0);
                        ValuePair[] pairs = new ValuePair[2];
                        pairs[0] = new ValuePair(new ValuePair(74.0, 108.0), 1.0);
                        pairs[1] = new ValuePair(new ValuePair(330.0, 236.0), 2.4);
                        poses = new LinkedHashMap<>(PoseAnimations.timedEffects(t, Lists.of(pairs)));
                        poses.put("body", body);
                        double both = left + right;
                        double mouthScale = 0.3 * both + 1.0;
                        poses.put("mouth", new Pose().scale(mouthScale, mouthScale, 200.0, 275.0).then(body));
                        poses.put("cap", new Pose().rotate(Math.sin(angle) * -6.0, 200.0, 240.0).translate(0.0, 3.0 * both).then(body));
                        poses.put("hand-left", new Pose().translate(0.0, 8.0 * left).rotate(-8.0 * left, 142.0, 260.0).then(body));
                        double rightOffset = 8.0 * right;
                        // The same value serves as the downward shift and as the rotation angle of
                        // the right hand.
                        poses.put("hand-right", new Pose().translate(0.0, rightOffset).rotate(rightOffset, 258.0, 260.0).then(body));
                        break;
                    }
                case 3:
                    {
                        // The hand is chained to the bell, so it swings with the bell's rotation
                        // about (279, 151).
                        Pose bell = new Pose().rotate(18.0 * PoseAnimations.wobble(t, 0.0, 1.4, 5.0), 279.0, 151.0);
                        double talk = PoseAnimations.pulse(t, 0.1, 0.7);
                        Pose body = new Pose().scale(1.0, PoseAnimations.oscillation(t, 1.2) * 0.03 + 1.0, 170.0, 300.0)
                                .translate(0.0, PoseAnimations.pulse(t, 0.15, 0.35) * -10.0);
                        poses = new LinkedHashMap<>(PoseAnimations.timedEffects(t,
                                Lists.single(new ValuePair(new ValuePair(66.0, 96.0), 1.5))));
                        poses.put("bell", bell);
                        poses.put("hand", new Pose().then(bell));
                        double ringScale = PoseAnimations.pulse(t, 0.0, 1.4) * 0.15 + 1.0;
                        Pose ring = new Pose().scale(ringScale, ringScale, 334.0, 170.0);
                        double ringFade = PoseAnimations.pulse(t, 0.0, 1.4);
                        // Copies ring with its alpha multiplied by ringFade, keeping ring's
                        // transform, so the ring fades in step with its growth.
                        poses.put("ring", Pose.copy$default(ring, null, ring.alpha * ringFade, 1));
                        poses.put("body", body);
                        double eyeScale = 0.35 * talk + 1.0;
                        poses.put("eyes", new Pose().scale(eyeScale, eyeScale, 170.0, 254.0).then(body));
                        double mouthScale = talk * 0.4 + 1.0;
                        poses.put("mouth", new Pose().scale(mouthScale, mouthScale, 170.0, 273.0).then(body));
                        poses.put("cap", new Pose().rotate(-10.0 * PoseAnimations.wobble(t, 0.3, 1.2, 2.0), 170.0, 221.0).then(body));
                        break;
                    }
                case 4:
                    {
                        // One sway value drives both the body's rotation and the sideways eye
                        // shift.
                        double sway = PoseAnimations.shift(t, 1.4, 1.4, 1.0);
                        Pose body = new Pose().rotate(6.0 * sway, 200.0, 166.0).translate(0.0, PoseAnimations.pulse(t, 1.4, 1.4) * -16.0);
                        ValuePair[] pairs = new ValuePair[2];
                        pairs[0] = new ValuePair(new ValuePair(44.0, 56.0), 0.6);
                        pairs[1] = new ValuePair(new ValuePair(362.0, 60.0), 2.2);
                        poses = new LinkedHashMap<>(PoseAnimations.timedEffects(t, Lists.of(pairs)));
                        poses.put("body", body);
                        poses.put("eyes", new Pose().translate(5.0 * sway, 0.0).then(body));
                        double mouthScale = PoseAnimations.pulse(t, 1.4, 1.4) * 0.4 + 1.0;
                        poses.put("mouth", new Pose().scale(mouthScale, mouthScale, 200.0, 140.0).then(body));
                        poses.put("cap", new Pose().rotate(8.0 * PoseAnimations.wobble(t, 2.7, 0.5, 1.0), 200.0, 90.0).then(body));
                        // Each hand rises on three short pulses. The right hand's pulses come 0.17
                        // seconds after the left's.
                        poses.put("hand-left",
                                new Pose()
                                .translate(0.0,
                                (PoseAnimations.pulse(t, 0.1, 0.16) + PoseAnimations.pulse(t, 0.45, 0.16)
                                        + PoseAnimations.pulse(t, 2.85, 0.16)) * -8.0));
                        poses.put("hand-right",
                                new Pose()
                                .translate(0.0,
                                (PoseAnimations.pulse(t, 0.27, 0.16) + PoseAnimations.pulse(t, 0.62, 0.16)
                                        + PoseAnimations.pulse(t, 3.02, 0.16)) * -8.0));
                        break;
                    }
                case 5:
                    {
                        // breath scales the body by up to 4% and the blanket by up to 2% about the
                        // same point. The blanket is not chained to the body.
                        double breath = PoseAnimations.oscillation(t, 4.0);
                        Pose body = new Pose().scale(1.0, 0.04 * breath + 1.0, 196.0, 181.0);
                        ValuePair[] pairs = new ValuePair[3];
                        pairs[0] = new ValuePair(new ValuePair(30.0, 40.0), 0.3);
                        pairs[1] = new ValuePair(new ValuePair(178.0, 30.0), 1.6);
                        pairs[2] = new ValuePair(new ValuePair(382.0, 96.0), 2.9);
                        poses = new LinkedHashMap<>(PoseAnimations.timedEffects(t, Lists.of(pairs)));
                        poses.put("body", body);
                        // The cap rocks over a 4-second sine cycle, chained to the breathing body.
                        poses.put("cap", new Pose().rotate(Math.sin(t * 6.283185307179586 / 4.0) * -7.0, 196.0, 130.0).then(body));
                        poses.put("blanket", new Pose().scale(1.0, breath * 0.02 + 1.0, 196.0, 181.0));
                        break;
                    }
                case 6:
                    {
                        LinkedHashMap path = PoseAnimations.trajectory(t, new ValuePair(230.0, 151.0), new ValuePair(225.0, 136.0),
                                new ValuePair(217.0, 107.0), new ValuePair(267.0, 58.0), new ValuePair(281.0, 40.0),
                                12.0, -22.0,
                                Lists.of(new ValuePair[]{
                                        new ValuePair(44.0, 40.0), new ValuePair(360.0, 30.0), new ValuePair(250.0, 20.0)}));
                        ValuePair[] clouds = new ValuePair[2];
                        Pose base = new Pose();
                        double angle = t * 6.283185307179586 / 4.0;
                        Pose firstCloud = base.translate(Math.sin(angle) * 8.0, 0.0);
                        clouds[0] = new ValuePair("cloud-1", firstCloud);
                        Pose secondCloud = new Pose().translate(Math.sin(angle) * -6.0, 0.0);
                        clouds[1] = new ValuePair("cloud-2", secondCloud);
                        // Adds two clouds to the trajectory map, drifting sideways in opposite
                        // directions by up to 8 and 6 units over a 4-second cycle.
                        poses = Maps.plus(path, Maps.of(clouds));
                        break;
                    }
                case 7:
                    {
                        // One cycle every 2.4 seconds. The body lags the star by a phase of 0.8
                        // and is chained to it.
                        double angle = 6.283185307179586 * t / 2.4;
                        Pose star = new Pose().rotate(Math.sin(angle) * 4.0, 236.0, 236.0).translate(0.0, Math.sin(angle) * -12.0);
                        Pose body = new Pose().translate(0.0, Math.sin(angle - 0.8) * -3.0).then(star);
                        poses = new LinkedHashMap<>();
                        ValuePair[] points = new ValuePair[3];
                        points[0] = new ValuePair(70.0, 70.0);
                        points[1] = new ValuePair(352.0, 96.0);
                        points[2] = new ValuePair(318.0, 306.0);
                        int i = 0;
                        // The three sparkles are keyed from their 1-based index. Their bob phases
                        // are 2.1 radians apart, and their pulses start 0.8 seconds apart.
                        for (Object item : Lists.of(points)) {
                            int next = i + 1;
                            if (i < 0) {
                                Lists.throwIndexOverflow();
                                throw null;
                            }
                            ValuePair point = (ValuePair) item;
                            double x = ((Number) point.first).doubleValue();
                            double y = ((Number) point.second).doubleValue();
                            String key = Strings.suffixed(next, "star-");
                            Pose sparkle = new Pose();
                            double index = i;
                            double sin = Math.sin(2.1 * index + angle);
                            i = next;
                            double sparkleScale = PoseAnimations.pulse(t, index * 0.8, 0.7) * 0.4 + 1.0;
                            poses.put(key,
                                    sparkle.translate(0.0, sin * -8.0)
                                    .scale(sparkleScale, sparkleScale, x, y));
                        }
                        Pose trails = new Pose().translate(0.0, Math.sin(angle) * -6.0);
                        double doubled = 2.0 * angle;
                        // Because the sine lies in [-1, 1], trailFade ranges from 0.4 to 1.0, and
                        // so does the alpha multiplier of the trails.
                        double trailFade = Math.sin(doubled) * 0.3 + 0.7;
                        poses.put("trails", Pose.copy$default(trails, null, trails.alpha * trailFade, 1));
                        poses.put("star", star);
                        poses.put("body", body);
                        poses.put("eyes", new Pose().then(body));
                        // (sin + 1) lies in [0, 2], so the mouth scale ranges from 1.0 to 1.25.
                        double mouthScale = (Math.sin(doubled) + 1.0) * 0.25 / 2.0 + 1.0;
                        poses.put("mouth",
                                new Pose().scale(mouthScale, mouthScale, 234.0, 166.0).then(body));
                        poses.put("hands", new Pose().translate(0.0, Math.sin(angle - 0.4) * -4.0).then(star));
                        poses.put("cap", new Pose().rotate(Math.sin(angle - 1.6) * 9.0, 230.0, 126.0).then(body));
                        break;
                    }
                default:
                    // Unknown variants are reported through WhenErrors.noBranch, and nothing is
                    // drawn.
                    WhenErrors.noBranch();
                    return null;
            }
        }
        int i = 0;
        for (Object name : pose.layerNames) {
            int next = i + 1;
            if (i < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            // Names missing from the map, or every name when skipPose is set, draw with the
            // identity pose.
            Pose layerPose = (Pose) poses.get((String) name);
            if (layerPose == null) {
                layerPose = Pose.IDENTITY;
            }
            EditableHelper helper = layoutNode.acquireHelper();
            // The size is taken before any edit, so the finally block can restore the state. That
            // keeps one layer's scale and matrix from leaking into the next, even when render
            // throws.
            long size = helper.currentSize();
            helper.editor().beginEdit();
            try {
                RealmContext context = (RealmContext) helper.context;
                context.setScale(scale, scale, 0L);
                // An identity transform skips the matrix write and the extra edit.
                if (!layerPose.transform.equals(AffineTransform.IDENTITY)) {
                    GraphicsMath.writeMatrix(layerPose.transform, tint);
                    ((EditableHelper) context.helper).editor().applyEdit(tint);
                }
                ((LayerRenderer) layers.get(i)).render(layoutNode, packedSize,
                        GraphicsMath.clamp((float) layerPose.alpha, 0.0F, 1.0F), null);
            } finally {
                DrawStates.restore(helper, size);
            }
            i = next;
        }
        return Unit.INSTANCE;
    }
}
