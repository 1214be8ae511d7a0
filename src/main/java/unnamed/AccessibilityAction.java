/*
 * Pairs a label string with an ActionCallback as an immutable value; equals, hashCode and toString
 * are all derived from both fields, so two instances built from equal parts compare equal.
 */
package unnamed;

public final class AccessibilityAction {
    public final ActionCallback action;
    public final String label;

    public AccessibilityAction(String label, ActionCallback action) {
        this.label = label;
        this.action = action;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessibilityAction)) {
            return false;
        }
        // The labels are compared first, and the actions are compared only once the labels match.
        if (!ResourceId.areEqual(this.label, ((AccessibilityAction) obj).label)) {
            return false;
        }
        return ResourceId.areEqual(this.action, ((AccessibilityAction) obj).action);
    }

    public final int hashCode() {
        String str = this.label;
        // A null field hashes as 0. For example, a null label with a null action gives 0 * 31 + 0
        // = 0.
        int hash = (str != null ? str.hashCode() : 0) * 31;
        ActionCallback callback = this.action;
        return hash + (callback != null ? callback.hashCode() : 0);
    }

    public final String toString() {
        return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ")";
    }
}
