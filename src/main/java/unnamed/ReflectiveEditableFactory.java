/*
 * Editable factory that wraps the source in a SpannableEditable built with the static
 * sSpannableClass when one is set, and otherwise uses the platform factory.
 */
package unnamed;

import android.text.Editable;

public final class ReflectiveEditableFactory extends Editable.Factory {
    public static volatile ReflectiveEditableFactory sInstance;
    public static Class sSpannableClass;
    public static final Object sLock = new Object();

    @Override
    public final Editable newEditable(CharSequence source) {
        // The field is read once into a local, so the null check and the use see the same value.
        Class spannableClass = sSpannableClass;
        if (spannableClass != null) {
            return new SpannableEditable(spannableClass, source);
        }
        return super.newEditable(source);
    }
}
