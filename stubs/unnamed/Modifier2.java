// Stand-in for Compose UI's Modifier (headless; see README, "Stand-ins in stubs/"): an ordered chain
// of elements, joined with then. UiModifier is another name; ModifierRoot (EmptyModifier) is the
// empty chain.
package unnamed;

import java.util.List;

public interface Modifier2 {
    default UiModifier then(Modifier2 other) {
        if (other == ModifierRoot.INSTANCE) {
            return (UiModifier) this;
        }
        if (this == ModifierRoot.INSTANCE) {
            return (UiModifier) other;
        }
        return new CombinedModifier(this, other);
    }

    /** Adds the elements of modifier, outermost first, to out. */
    static void flatten(Object modifier, List<Object> out) {
        if (modifier instanceof CombinedModifier) {
            flatten(((CombinedModifier) modifier).outer, out);
            flatten(((CombinedModifier) modifier).inner, out);
        } else if (modifier != null && modifier != ModifierRoot.INSTANCE) {
            out.add(modifier);
        }
    }

    static int updateChangedFlags(int flags) {
        return ChangedFlags.updateChangedFlags(flags);
    }
}
