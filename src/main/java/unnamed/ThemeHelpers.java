/*
 * UI functions driven by a ComposeSession. Each one opens a group with a fixed key and builds a
 * dirty bitmask with two bits per argument (changed or unchanged). It then either renders or calls
 * skipRest. When the group closes, it attaches a restart lambda to the returned scope that
 * captures the same arguments so the call can run again. Several functions cache objects in
 * session slots and rebuild them only when a relevant argument changed or the slot still holds
 * Slots.empty. Slots are read in a fixed order, so their sequence must stay the same on every
 * pass.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ThemeHelpers {
    /**
     * (0x1e & 1) is 30 & 1 = 0, so the second argument is true.
     */
    public static final WindowOptions defaultConfig = new WindowOptions(0, (0x1e & 1) == 0, true);

    public static final void showWithContext(DisplayState state, ClassificationResult result, ComposeSession composer, int flags) {
        composer.beginGroup(1904307118);
        // The first argument maps to bit 4 if changed or 2 if not, and the second to 32 or 16; for
        // example, state unchanged and result changed gives 2 | 32 = 34.
        int dirty = (composer.changed(state) ? 4 : 2) | flags | (composer.changedInstance(result) ? 32 : 16);
        // Masking with 19 keeps bit 0 and both arguments' low bits; 18 means both are unchanged
        // and bit 0 is clear, e.g. 2 | 16 = 18, which passes false.
        if (composer.shouldRender(dirty & 1, (dirty & 19) != 18)) {
            Context context = null;
            // On API 28 and above the context is read from the local; below that it stays null,
            // but both branches open and close a block with their own key.
            if (Build.VERSION.SDK_INT >= 28) {
                composer.beginBlock(-1009482584);
                context = (Context) composer.readLocal(AndroidLocals.localContext);
                composer.endBlock(false);
            } else {
                composer.beginBlock(-1009433480);
                composer.endBlock(false);
            }
            // The cached function is rebuilt if result or context changed, or if state's field in
            // dirty is 4 (changed).
            boolean invalid = composer.changedInstance(result) | ((dirty & 14) == 4) | composer.changedInstance(context);
            Object remembered = composer.readSlot();
            if (invalid || remembered == Slots.empty) {
                remembered = new DispatchingFunction(result, context, state, (byte) 14);
                composer.writeSlot(remembered);
            }
            ViewHost.show(null, null, (Function1) remembered, composer, 0, 3);
        } else {
            composer.skipRest();
        }
        RestartScope scope = composer.endGroup();
        if (scope != null) {
            scope.updateBlock = new ComposeLambdaDispatcher(state, result, flags, (byte) 17);
        }
    }

    public static final void setStyledLength(int attr, long length, ComposeSession composer, int flags) {
        int dirty;
        composer.beginGroup(-1240244237);
        // Attr's change bits are computed only when the caller left bits 1 and 2 (mask 6) clear;
        // otherwise the passed flags are used as they are.
        if ((flags & 6) == 0) {
            dirty = flags | (composer.changedInt(attr) ? 4 : 2);
        } else {
            dirty = flags;
        }
        if ((flags & 48) == 0) {
            dirty |= composer.changedLong(length) ? 32 : 16;
        }
        if (composer.shouldRender(dirty & 1, (dirty & 19) != 18)) {
            Context context = (Context) composer.readLocal(AndroidLocals.localContext);
            boolean invalid = composer.changed(context) | (dirty & 14) == 4;
            Object remembered = composer.readSlot();
            SlotSentinel empty = Slots.empty;
            if (invalid || remembered == empty) {
                // Resolves the theme attribute to a resource id, with -1 as the fallback, and
                // caches it until the context or attr changes.
                remembered = Integer.valueOf(context.obtainStyledAttributes(new int[]{attr}).getResourceId(0, -1));
                composer.writeSlot(remembered);
            }
            int resourceId = ((Number) remembered).intValue();
            // The theme attribute did not resolve to a resource
            if (resourceId == -1) {
                // This early exit still closes the group and registers a restart lambda (selector
                // 1) before returning, whether or not a scope exists.
                RestartScope scope = composer.endGroup();
                if (scope != null) {
                    scope.updateBlock = new RecomposeLambda(attr, length, flags, (byte) 1);
                    return;
                }
                return;
            }
            ImageSource image = ImageResources.load(resourceId, composer);
            Object remembered2 = composer.readSlot();
            // (dirty & 112) == 32 means length changed; for example, length 16 caches null, while
            // any other length caches a FontFamilyRef built from it.
            if ((dirty & 112) == 32 || remembered2 == empty) {
                if (length == 16L) {
                    remembered2 = null;
                } else {
                    remembered2 = new FontFamilyRef(length, 5);
                }
                composer.writeSlot(remembered2);
            }
            ImageContainer.draw(PaintModifiers.withImage(LayoutModifiers.sized(ModifierRoot.base, SizeValues.standard), image, null, ScaleModes.defaultMode, 0.0f, (FontFamilyRef) remembered2, 22), composer, 0);
        } else {
            composer.skipRest();
        }
        RestartScope restartScope = composer.endGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new RecomposeLambda(attr, length, flags, (byte) 0);
        }
    }

    public static final void showWithFunction(DisplayState state, DisplayRequest request, Function0 action, ComposeSession composer, int flags) {
        int dirty;
        composer.beginGroup(-2040393164);
        if ((flags & 6) == 0) {
            // When flag bit 8 is set, state is compared by instance instead of with changed; bit
            // 64 does the same for request below.
            dirty = (((flags & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 48) == 0) {
            dirty |= ((flags & 64) == 0 ? composer.changed(request) : composer.changedInstance(request)) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            dirty |= composer.changedInstance(action) ? 256 : 128;
        }
        // 147 masks bit 0 and the low bits of all three arguments; 146 (2 + 16 + 128) means all
        // three are unchanged.
        if (composer.shouldRender(dirty & 1, (dirty & 147) != 146)) {
            boolean requestChanged = (dirty & 112) == 32 || (dirty & 64) != 0 && composer.changed(request);
            Object remembered = composer.readSlot();
            SlotSentinel empty = Slots.empty;
            // The wrapper captures both request and action, but is rebuilt only on a request
            // change or an empty slot.
            if (requestChanged || remembered == empty) {
                remembered = new StateWrapper(new DelegatingHandler(new LambdaDispatcher2(request, action, (byte) 6)));
                composer.writeSlot(remembered);
            }
            StateWrapper wrapper = (StateWrapper) remembered;
            boolean stateChanged = (dirty & 14) == 4 || (dirty & 8) != 0 && composer.changedInstance(state);
            Object remembered2 = composer.readSlot();
            if (stateChanged || remembered2 == empty) {
                remembered2 = new TaskRunner(state, (byte) 27);
                composer.writeSlot(remembered2);
            }
            // 3456 is the flags value passed to DialogHost, and the content block is keyed
            // 1315155414 and captures request and state.
            DialogHost.show(wrapper, (Function0) remembered2, defaultConfig, ComposableBlocks.create(1315155414, new ComposeLambdaDispatcher(request, state, (byte) 16), composer), composer, 3456, 0);
        } else {
            composer.skipRest();
        }
        RestartScope scope = composer.endGroup();
        if (scope != null) {
            scope.updateBlock = new GroupRestarter((byte) 6, flags, state, request, action);
        }
    }

    public static final void renderHost(Modifier2 modifier, ComposableBlock content, ComposeSession composer, int flags) {
        int dirty;
        composer.beginGroup(1392105195);
        if ((flags & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 48) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldRender(dirty & 1, (dirty & 19) != 18)) {
            // Keeps modifier's bits (mask 14), ORs in 432, and shifts content's bits six places up
            // into the 1024–4096 range; for example, a changed content (32) becomes 2048.
            SurfaceHost.render(modifier, DreamSelector.defaultSelector, content, composer, (dirty & 14) | 432 | ((dirty << 6) & 7168));
        } else {
            composer.skipRest();
        }
        RestartScope scope = composer.endGroup();
        if (scope != null) {
            scope.updateBlock = new ContentLambda(modifier, content, flags, (byte) 2);
        }
    }
}
