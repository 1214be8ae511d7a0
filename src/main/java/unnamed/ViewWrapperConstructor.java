/*
 * A one-argument function reference to the ViewWrapper constructor, kept as one shared instance.
 * Each invoke casts its argument to View and returns a new wrapper, so a non-View argument throws
 * ClassCastException.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ViewWrapperConstructor extends FunctionRef implements Function1 {

    public static final ViewWrapperConstructor INSTANCE = new ViewWrapperConstructor(1, ViewWrapper.class, "<init>", "<init>(Landroid/view/View;)V", 0);

    public ViewWrapperConstructor(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        return new ViewWrapper(view);
    }
}
