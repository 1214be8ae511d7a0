package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's part of the merged TaskAction (the whole file, left out of the build, is
 * unnamed/TaskAction.java): kind 13, the draft less the first of its tags named text that is not
 * ignored (a tapped chip in the editor). Its DraftTag's removed flag is the tag's ignored flag, and
 * the equality check Kotlin's.
 */
public final class TaskAction implements Function1 {
    public final String text;
    public final byte kind;

    public TaskAction(String text, byte kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj) {
        // The index ends as the position of the first tag that is not ignored and whose name
        // equals text, or -1 if there is none.
        int index = 0;
        String draft = this.text;
        Draft current = (Draft) obj;
        // A null draft throws here, before the tags are read.
        current.getClass();
        List tags = current.tags;
        Iterator iterator = tags.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            DraftTag entry = (DraftTag) iterator.next();
            // An ignored tag with the same name is passed over and stays in the list.
            if (!entry.getIgnored() && kotlin.jvm.internal.Intrinsics.areEqual(entry.getName(), draft)) {
                break;
            }
            index++;
        }
        // With no match the same draft object is returned unchanged.
        if (index >= 0) {
            Collection collection = (Collection) tags;
            // The tags are copied, so the old draft's list is never changed.
            ArrayList list = new ArrayList<>(collection);
            list.remove(index);
            Unit unit = Unit.INSTANCE;
            current = Draft.copy(current, 0L, null, null, list, null, false, false, false, 0, 0, 32751);
        }
        return current;
    }
}
