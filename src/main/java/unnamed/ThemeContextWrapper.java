/*
 * Wraps a context with its own theme, resources and layout inflater. getTheme builds the theme on
 * first use: a new theme from the cached resources, copied from the base context's theme when
 * there is one, with the style in themeResId applied on top. setTheme applies a changed style id
 * to the existing theme, building it first if needed. Layout inflater requests get an inflater
 * cloned to this wrapper, so inflated views resolve attributes against this theme; other services
 * come straight from the base context.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.view.LayoutInflater;

import com.torsavio.dreamcatcher.R;

public final class ThemeContextWrapper extends ContextWrapper {
    public int themeResId;
    public Resources.Theme theme;
    public LayoutInflater layoutInflater;
    public Resources resources;

    public ThemeContextWrapper(Context base, int themeResId) {
        super(base);
        this.themeResId = themeResId;
    }

    public final void applyTheme() {
        if (theme == null) {
            theme = getResources().newTheme();
            Resources.Theme baseTheme = getBaseContext().getTheme();
            if (baseTheme != null) {
                theme.setTo(baseTheme);
            }
        }
        // applyStyle with force true overrides attributes already set, and repeated setTheme calls
        // stack styles on the same theme rather than starting fresh.
        theme.applyStyle(themeResId, true);
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    public final AssetManager getAssets() {
        return getResources().getAssets();
    }

    @Override
    public final Resources getResources() {
        if (resources == null) {
            resources = super.getResources();
        }
        return resources;
    }

    @Override
    public final Object getSystemService(final String name) {
        if (LAYOUT_INFLATER_SERVICE.equals(name)) {
            if (layoutInflater == null) {
                // Lazily create a LayoutInflater bound to this context.
                layoutInflater =
                        LayoutInflater.from(getBaseContext()).cloneInContext(this);
            }
            return layoutInflater;
        }
        return getBaseContext().getSystemService(name);
    }

    @Override
    public final Resources.Theme getTheme() {
        if (theme != null) {
            return theme;
        }
        if (themeResId == 0) {
            // A style id of 0 falls back to Theme_AppCompat_Light before the theme is built.
            themeResId = R.style.Theme_AppCompat_Light;
        }
        applyTheme();
        return theme;
    }

    @Override
    public final void setTheme(int themeResId) {
        if (this.themeResId != themeResId) {
            this.themeResId = themeResId;
            applyTheme();
        }
    }
}
