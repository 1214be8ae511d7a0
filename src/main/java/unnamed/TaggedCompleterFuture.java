/*
 * Future whose describe text comes from a completer reached through the holder's reference. When
 * that reference yields null, describe reports that the completer is gone instead of giving its
 * tag.
 */
package unnamed;

public final class TaggedCompleterFuture extends FutureBase {
    public final CompleterHolder completer;

    public TaggedCompleterFuture(CompleterHolder completer) {
        this.completer = completer;
    }

    @Override
    public final String describe() {
        TaggedCompleter obj = (TaggedCompleter) completer.ref.get();
        if (obj == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        return "tag=[" + obj.tag + "]";
    }
}
