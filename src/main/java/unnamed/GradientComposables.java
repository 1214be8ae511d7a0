/*
 * Wraps content in a set of composition locals. gradientBox provides a brush, a gradient, a
 * default stroke, a shape, a remembered color gradient and a size, then renders the content
 * through GradientContentLambda. gradientBoxWithLocal reads the gradient from gradientLocal and
 * delegates to gradientBox with precomputed change flags. Both open a restart group, and when a
 * scope is returned they store a block that re-runs them with the same arguments.
 */
package unnamed;

public abstract class GradientComposables {

    /**
     * Composition local for the Gradient value, with its default built from DefaultFactory kind
     * 10; gradientBoxWithLocal reads it back.
     */
    public static final LocalProvider gradientLocal;

    static {
        DefaultFactory firstFactory = new DefaultFactory((byte) 9);
        new FactoryHolder(firstFactory);
        DefaultFactory defaultFactory = new DefaultFactory((byte) 10);
        gradientLocal = new LocalProvider(defaultFactory, (byte) 1);
    }

    // Provides the brush, gradient, stroke, shape, color gradient and size
    // as composition locals around the content.
    public static final void gradientBox(
        Brush brush,
        Gradient gradientValue,
        Shape shape,
        Size size,
        Content content,
        Composer composer,
        int flags
    ) {
        composer.startRestartGroup(904511636);

        // Each parameter gets its own bits recording whether it changed.
        int dirty = (flags & 6) == 0
            ? (composer.changed(brush) ? 4 : 2) | flags
            : flags;
        // A slot is only queried when the caller left its bits zero; the lower value (16, 128,
        // 1024, 8192) records unchanged and the higher one records changed.
        if ((flags & 0x30) == 0) {
            dirty |= composer.changed(gradientValue) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composer.changed(shape) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= composer.changed(size) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            dirty |= composer.changedInstance(content) ? 16384 : 8192;
        }

        // The mask keeps bit 0 and each slot's unchanged bit, so it equals 9362 only when bit 0 is
        // clear and all five parameters are unchanged. If the brush changed, dirty carries 4
        // instead of 2, the masked value differs, and the body runs.
        if (!composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();

            StrokeStyle stroke = StyleDefaults.create(0.0f, 7, false);

            // The color gradient is remembered per distinct color.
            {
                // The ColorGradient is rebuilt only when the color differs from the last
                // composition or nothing is remembered yet; it pairs the color with
                // fadedColor(0.4f, color).
                long color = brush.color;
                boolean changed = composer.changed(color);
                Object prev = composer.rememberedValue();
                if (changed || prev == ComposerEmpty.EMPTY) {
                    long lighter = ColorMath.fadedColor(0.4f, color);
                    prev = new ColorGradient(color, lighter);
                    composer.updateRememberedValue(prev);
                }
                ColorGradient finalGradient = (ColorGradient) prev;

                LocalsProvider.provideLocals(
                    new ProvidedValue[]{
                        BrushLocal.LOCAL.provides(brush),
                        gradientLocal.provides(gradientValue),
                        StrokeLocal.LOCAL.provides(stroke),
                        ShapeLocal.LOCAL.provides(shape),
                        DefaultCodec.DEFAULT_CODEC.provides(finalGradient),
                        SizeLocal.LOCAL.provides(size),
                    },
                    ComposableLambdas.composableLambda(
                        -1750539308,
                        new GradientContentLambda(size, content, (byte) 6),
                        composer
                    ),
                    composer,
                    56
                );
            }
        }

        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block =
                new GradientBoxUpdate(brush, gradientValue, shape, size, content, flags);
        }
    }

    // Same as gradientBox, with the gradient taken from gradientLocal.
    public static final void gradientBoxWithLocal(
        Brush brush,
        Shape shape,
        Size size,
        Content content,
        Composer composer,
        int flags
    ) {
        composer.startRestartGroup(-449719819);
        // Only the content parameter is compared here: 1024 marks it unchanged and 2048 marks it
        // changed.
        int dirty = (composer.changedInstance(content) ? 2048 : 1024) | flags;
        if (!composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();

            Gradient gradientValue = (Gradient) composer.consume(gradientLocal);
            // 0xd86 sets both bits of the brush, shape and size slots, so gradientBox does not
            // query them, and it leaves the gradient slot zero so the gradient is compared there;
            // the content bits shift left by three, so an unchanged 1024 becomes 8192.
            gradientBox(
                brush,
                gradientValue,
                shape,
                size,
                content,
                composer,
                0xd86 | (dirty << 3 & 0xe000)
            );
        }

        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new GradientBoxWithLocalUpdate(
                (byte) 8, flags, brush, shape, size, content
            );
        }
    }
}
