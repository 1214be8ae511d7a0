/*
 * Value object pairing an Android Context with optional HermeticFileOverrides, with equality,
 * hashing and text built from both fields. Every method dereferences context, so it must be
 * non-null; overrides may be null.
 */
package unnamed;

import android.content.Context;

public final class FlagsContext {
    public final Context context;
    public final HermeticFileOverrides overrides;

    public FlagsContext(Context context, HermeticFileOverrides overrides) {
        this.context = context;
        this.overrides = overrides;
    }

    @Override
    public final boolean equals(Object obj) {
        HermeticFileOverrides overrides;
        if (obj != this) {
            if (!(obj instanceof FlagsContext)) {
                return false;
            }
            FlagsContext flagsContext = (FlagsContext) obj;
            // A null overrides matches only another null overrides; otherwise the two are compared
            // with equals.
            if (!this.context.equals(flagsContext.context) || ((overrides = this.overrides) == null ? flagsContext.overrides != null : !overrides.equals(flagsContext.overrides))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field hash is XORed into a running value that is multiplied by 1000003 between
        // fields; a null overrides adds 0.
        int hashCode = this.context.hashCode() ^ 1000003;
        HermeticFileOverrides overrides = this.overrides;
        return hashCode * 1000003 ^ (overrides == null ? 0 : overrides.hashCode());
    }

    @Override
    public final String toString() {
        String context = this.context.toString();
        String valueOf = String.valueOf(this.overrides);
        // 45 is the length of the two literal labels (21 plus 24) and the final 1 is the closing
        // brace, so the builder starts at the exact size.
        StringBuilder sb = new StringBuilder(context.length() + 45 + valueOf.length() + 1);
        sb.append("FlagsContext{context=");
        sb.append(context);
        sb.append(", hermeticFileOverrides=");
        sb.append(valueOf);
        sb.append('}');
        return sb.toString();
    }
}
