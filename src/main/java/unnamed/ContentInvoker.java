/*
 * Adapts a ComposableContent to a two-argument function that takes a UiComposer and a boxed int of
 * change flags. When invoked, it either renders the content or skips its group. Every kind value
 * runs the same logic, so the kind byte does not change behavior. The composer decides through
 * shouldExecute whether rendering happens.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker implements Function2 {
    public final ComposableContent action;
    public final byte kind;

    public ContentInvoker(ComposableContent content, byte kind) {
        this.kind = kind;
        this.action = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // Flag example: changed 2 gives shouldExecute(0, false), changed 3 gives (1, true), and
        // changed 0 gives (0, true). When rendering is declined, skipToGroupEnd is called instead,
        // and Unit is returned either way.
        switch (this.kind) {
            case 0: {
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    this.action.render(0, composer);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 1: {
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    this.action.render(0, composer);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 2: {
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    this.action.render(0, composer);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            default: {
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    this.action.render(0, composer);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}
