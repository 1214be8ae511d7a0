/*
 * Pairs a label with items. The (label, items) constructor rejects a null label and sets kind 1,
 * and the other constructor sets kind 0.
 */
package unnamed;

import java.util.ArrayList;

public final class TagList {
    public final ArrayList items;
    public final byte kind;
    public final String label;

    public TagList(String label, ArrayList items) {
        this.kind = (byte) 1;
        label.getClass();
        this.label = label;
        this.items = items;
    }

    @Override // java.lang.Object
    public final String toString() {
        switch (this.kind) {
            case 0:
                // Kind 0 falls back to Object's class-and-hash text.
                return super.toString();
            default:
                // For label "a" and items x and y this gives "a ; x;y", with no limit on the items
                // joined. An empty list leaves "a " with a trailing space.
                StringBuilder sb = new StringBuilder();
                sb.append(this.label);
                sb.append(' ');
                ArrayList arrayList = this.items;
                sb.append(arrayList.isEmpty() ? "" : "; ".concat(kotlin.collections.CollectionsKt.joinToString(arrayList, ";", "", "", -1, "...", null)));
                return sb.toString();
        }
    }

    public TagList(ArrayList items, String label) {
        this.kind = (byte) 0;
        this.items = items;
        this.label = label;
    }
}
