package unnamed;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import com.torsavio.dreamcatcher.app.navigation.AppKey;
import com.torsavio.dreamcatcher.app.navigation.EditDream;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The app's part of the merged TaggedAction (the whole file, left out of the build, is
 * unnamed/TaggedAction.java): the editor's date picker's confirm (8: the picked day of its state,
 * in UTC, else the dismiss), the dream detail's edit (9) and its confirmed delete (10); the
 * "tag ignored" message of the tag dialog (12). The
 * detail model is DetailViewModel (its tracker the store), the navigation the shell's
 * NavigationStack, the dream DreamResult and the entry the screen's key; the edit opens the
 * editor's EditDream key.
 */
public final class TaggedAction implements Function0 {
    /**
     * Picks the branch of invoke. first, second and third are cast differently in each branch, so
     * every tag needs its own argument types.
     */
    public final byte tag;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaggedAction(Object first, Object second, Object third, byte tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object invoke() {
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.tag) {
            case 8: {
                ListItemState rm = (ListItemState) first;
                Function0 function0 = (Function0) second;
                Function1 function1 = (Function1) third;
                LocalDate localDate = null;
                // A null value means no day is picked.
                Number number = rm.selectedMillis();
                if (number != null) {
                    // Epoch millis are read in UTC, so the date does not depend on the device time
                    // zone. For example, 0 becomes 1970-01-01.
                    localDate = Instant.ofEpochMilli(number.longValue()).atZone(ZoneOffset.UTC).toLocalDate();
                }
                // No selection calls the empty callback, and a selection passes the date.
                if (localDate == null) {
                    function0.invoke();
                } else {
                    function1.invoke(localDate);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                DetailViewModel detailModel = (DetailViewModel) first;
                NavigationStack appComponentB = (NavigationStack) second;
                DreamResult syncRequest2 = (DreamResult) third;
                // The menu flag is set to false before the push, so it is already cleared when the
                // editor opens.
                detailModel.store.set("detail_menu", Boolean.FALSE);
                // The editor key is built from the dream's id.
                appComponentB.push(new EditDream(syncRequest2.getId()));
                return Unit.INSTANCE;
            }
            case 12: {
                // first must be Snackbars and third a String, or the casts throw.
                Context context = (Context) second;
                // The third argument fills the placeholder in the tag_ignored string.
                String message = context.getString(com.torsavio.dreamcatcher.R.string.tag_ignored, new Object[]{(String) third});
                Snackbars.show((Snackbars) first, message, null, null, 62);
                return Unit.INSTANCE;
            }
            // Any tag not listed, not only 10, runs the delete.
            default: { // 10
                DetailViewModel detailModel = (DetailViewModel) first;
                NavigationStack appComponentB2 = (NavigationStack) second;
                AppKey screenEntry = (AppKey) third;
                // The delete dialog flag is cleared first, in the same way as the menu flag in
                // case 9.
                detailModel.store.set("detail_delete", Boolean.FALSE);
                // The delete runs in the background while the entry is popped right away.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(detailModel), null, null, new DetailTask(detailModel, null, (byte) 6), 3);
                appComponentB2.removeLastOccurrence(screenEntry);
                return Unit.INSTANCE;
            }
        }
    }
}
