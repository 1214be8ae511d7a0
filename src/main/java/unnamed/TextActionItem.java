/*
 * Text context-menu entries, each pairing an action id with a label string resource and an icon
 * attribute. Autofill has icon 0, and its label is the app's own string on SDK 26 and lower and
 * the platform string above that.
 */
package unnamed;

import android.os.Build;

import com.torsavio.dreamcatcher.R;

public enum TextActionItem {
    Cut(MenuActionIds.CUT, android.R.string.cut, android.R.attr.actionModeCutDrawable),
    Copy(MenuActionIds.COPY, android.R.string.copy, android.R.attr.actionModeCopyDrawable),
    Paste(MenuActionIds.PASTE, android.R.string.paste, android.R.attr.actionModePasteDrawable),
    SelectAll(MenuActionIds.SELECT_ALL, android.R.string.selectAll, android.R.attr.actionModeSelectAllDrawable),
    Autofill(
            MenuActionIds.AUTOFILL,
            (Build.VERSION.SDK_INT <= 26) ? R.string.androidx_compose_foundation_autofill : android.R.string.autofill,
            0
    );

    public final Object action;
    public final int labelRes;
    public final int iconRes;

    TextActionItem(Object action, int labelRes, int iconRes) {
        this.action = action;
        this.labelRes = labelRes;
        this.iconRes = iconRes;
    }
}
