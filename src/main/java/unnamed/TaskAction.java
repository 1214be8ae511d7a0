/*
 * One-argument callback whose kind byte selects what to do with the stored text. Most kinds write
 * the text into a semantics receiver as test tag, content description or text, sometimes with a
 * live region, role or traversal index. Other kinds run delete or lookup statements keyed by it on
 * a SQL connection, add it to a content builder, match it against strings or dream rows, or join
 * it with a string. Kind 13 and any kind not listed reach the default branch, which assigns it to
 * a label holder.
 */
package unnamed;

import com.google.firebase.ai.type.Content;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TaskAction implements Function1 {
    /**
     * Per-instance argument shared by every branch: a tag, description, row id, search query or
     * label, depending on kind.
     */
    public final String text;
    public final byte kind;

    public TaskAction(String text, byte kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            byte kind = this.kind;
            // Reused result slot: the parsed keyword list in kind 24 and the loaded entry in kind
            // 16, where it stays null when no row matches.
            Object result = null;
            // Used only by kind 24, as a 0/1 match flag.
            int index = 0;
            String draft = this.text;
            switch (kind) {
                case 0:
                    {
                        SemanticsReceiver receiver = (SemanticsReceiver) obj;
                        // Sets live region mode 1, then tags the node with the text.
                        PointerInputUtilsKt.setLiveRegion(receiver, 1);
                        PointerInputUtilsKt.setTestTag(receiver, draft);
                        return Unit.INSTANCE;
                    }
                case 1:
                    // Kinds 1, 8, 21 to 23 and 25 to 27 set only the content description.
                    PointerInputUtilsKt.setContentDescription((SemanticsReceiver) obj, draft);
                    return Unit.INSTANCE;
                case 2:
                    {
                        SemanticsReceiver receiver = (SemanticsReceiver) obj;
                        // Kinds 2 and 6 set live region mode 0 before the description.
                        PointerInputUtilsKt.setLiveRegion(receiver, 0);
                        PointerInputUtilsKt.setContentDescription(receiver, draft);
                        return Unit.INSTANCE;
                    }
                case 3:
                    {
                        SemanticsReceiver receiver = (SemanticsReceiver) obj;
                        StyledText styledText = new StyledText(draft);
                        PropertyRef[] properties = PointerInputUtilsKt.properties;
                        // Kinds 3 and 4 replace the node's text with a one-element list holding
                        // the text as styled text, then set role 0.
                        receiver.set(SemanticsKeys.TEXT, ArrayUtils.listOf(styledText));
                        PointerInputUtilsKt.setRole(receiver, 0);
                        return Unit.INSTANCE;
                    }
                case 4:
                    {
                        SemanticsReceiver receiver = (SemanticsReceiver) obj;
                        StyledText styledText = new StyledText(draft);
                        PropertyRef[] properties = PointerInputUtilsKt.properties;
                        receiver.set(SemanticsKeys.TEXT, ArrayUtils.listOf(styledText));
                        PointerInputUtilsKt.setRole(receiver, 0);
                        return Unit.INSTANCE;
                    }
                case 5:
                    PointerInputUtilsKt.setTestTag((SemanticsReceiver) obj, draft);
                    return Unit.INSTANCE;
                case 6:
                    {
                        SemanticsReceiver receiver = (SemanticsReceiver) obj;
                        PointerInputUtilsKt.setLiveRegion(receiver, 0);
                        PointerInputUtilsKt.setContentDescription(receiver, draft);
                        return Unit.INSTANCE;
                    }
                case 7:
                    PointerInputUtilsKt.setTestTag((SemanticsReceiver) obj, draft);
                    return Unit.INSTANCE;
                case 8:
                    {
                        SemanticsReceiver receiver = (SemanticsReceiver) obj;
                        receiver.getClass();
                        PointerInputUtilsKt.setContentDescription(receiver, draft);
                        return Unit.INSTANCE;
                    }
                case 9:
                    {
                        SqlConnection connection = (SqlConnection) obj;
                        connection.getClass();
                        // Removes all tag links for the dream whose id equals the text; the
                        // statement is closed even when binding or stepping throws.
                        ResultCursor statement = connection.prepare("DELETE FROM dream_tag_cross_ref WHERE dreamId = ?");
                        try {
                            statement.bindText(1, draft);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return Unit.INSTANCE;
                    }
                case 10:
                    {
                        SqlConnection connection = (SqlConnection) obj;
                        connection.getClass();
                        ResultCursor statement = connection.prepare("DELETE FROM dreams WHERE id = ?");
                        int changedRows;
                        try {
                            statement.bindText(1, draft);
                            statement.step();
                            // The changed-row count is read from the connection right after the
                            // delete steps and before close. It is returned boxed instead of Unit,
                            // so 0 means no dream had that id.
                            changedRows = ConnectionUtils.getChangedRows(connection);
                        } finally {
                            statement.close();
                        }
                        return changedRows;
                    }
                case 11:
                    {
                        String value = (String) obj;
                        value.getClass();
                        // Boxed boolean: whether value contains the text, with the third argument
                        // set to true.
                        return StringHelpersKt.contains(value, draft, true);
                    }
                case 12:
                    {
                        Content.Builder builder = (Content.Builder) obj;
                        builder.getClass();
                        // Kinds 12 and 14 both append the text as a text part to the given Content
                        // builder.
                        builder.addText(draft);
                        return Unit.INSTANCE;
                    }
                case 14:
                    {
                        Content.Builder builder = (Content.Builder) obj;
                        builder.getClass();
                        builder.addText(draft);
                        return Unit.INSTANCE;
                    }
                case 15:
                    {
                        SemanticsReceiver receiver = (SemanticsReceiver) obj;
                        PointerInputUtilsKt.setContentDescription(receiver, draft);
                        PointerInputUtilsKt.setRole(receiver, 5);
                        return Unit.INSTANCE;
                    }
                case 16:
                    {
                        SqlConnection connection = (SqlConnection) obj;
                        connection.getClass();
                        // Looks up the stored interpretation for the dream id in the text.
                        ResultCursor statement = connection.prepare("SELECT * FROM interpretations WHERE dreamLocalId = ? LIMIT 1");
                        try {
                            statement.bindText(1, draft);
                            // Column indexes are looked up by name before stepping, so a missing
                            // column throws before any row is read.
                            int firstColumn = BitUtils.getColumnIndexOrThrow(statement, "id");
                            int dreamColumn = BitUtils.getColumnIndexOrThrow(statement, "dreamLocalId");
                            int textColumn = BitUtils.getColumnIndexOrThrow(statement, "text");
                            int generatedColumn = BitUtils.getColumnIndexOrThrow(statement, "generatedAt");
                            // Only the first row is read, and the query also limits to one; with
                            // no row the method returns null. StoredEntry takes generatedAt first,
                            // then id, dreamLocalId and text.
                            if (statement.step()) {
                                String firstText = statement.getText(firstColumn);
                                String dreamLocalId = statement.getText(dreamColumn);
                                String interpretation = statement.getText(textColumn);
                                long generatedAt = statement.getLong(generatedColumn);
                                result = new StoredEntry(generatedAt, firstText, dreamLocalId, interpretation);
                            }
                        } finally {
                            statement.close();
                        }
                        return result;
                    }
                case 17:
                    {
                        SqlConnection connection = (SqlConnection) obj;
                        connection.getClass();
                        // Clears the stored interpretation for the dream id in the text; returns
                        // Unit, unlike kind 10, which returns a row count.
                        ResultCursor statement = connection.prepare("DELETE FROM interpretations WHERE dreamLocalId = ?");
                        try {
                            statement.bindText(1, draft);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return Unit.INSTANCE;
                    }
                case 18:
                    {
                        ((Integer) obj).getClass();
                        // The integer is only checked for null; the result is always the text.
                        return draft;
                    }
                case 19:
                    {
                        SemanticsReceiver receiver = (SemanticsReceiver) obj;
                        PointerInputUtilsKt.setTestTag(receiver, draft);
                        // Tags the node and sets traversal index 0.0 on it.
                        PointerInputUtilsKt.setTraversalIndex(receiver, 0.0F);
                        return Unit.INSTANCE;
                    }
                case 20:
                    PointerInputUtilsKt.setTestTag((SemanticsReceiver) obj, draft);
                    return Unit.INSTANCE;
                case 21:
                    {
                        SemanticsReceiver receiver = (SemanticsReceiver) obj;
                        receiver.getClass();
                        PointerInputUtilsKt.setContentDescription(receiver, draft);
                        return Unit.INSTANCE;
                    }
                case 22:
                    {
                        SemanticsReceiver receiver = (SemanticsReceiver) obj;
                        receiver.getClass();
                        PointerInputUtilsKt.setContentDescription(receiver, draft);
                        return Unit.INSTANCE;
                    }
                case 23:
                    {
                        SemanticsReceiver receiver = (SemanticsReceiver) obj;
                        receiver.getClass();
                        PointerInputUtilsKt.setContentDescription(receiver, draft);
                        return Unit.INSTANCE;
                    }
                case 24:
                    {
                        DreamRow dreamRow = (DreamRow) obj;
                        dreamRow.getClass();
                        String title = dreamRow.title;
                        String body = dreamRow.body;
                        String keywordListingRaw = dreamRow.keywordListingRaw;
                        if (keywordListingRaw != null) {
                            // A null keyword listing becomes the empty item list, so only title
                            // and body can match.
                            result = StringHelpersKt.split(keywordListingRaw, new char[]{});
                        }
                        if (result == null) {
                            result = EmptyItems.INSTANCE;
                        }
                        draft.getClass();
                        // Trimming first means a query of only spaces counts as empty and matches
                        // every row.
                        String query = StringHelpersKt.trim(draft).toString();
                        // Matches when the query is empty or found in the title, body or any keyword
                        if (query.length() != 0 && (title == null || !StringHelpersKt.contains(title, query, true))
                                && (body == null || !StringHelpersKt.contains(body, query, true))) {
                            // Reached only when neither title nor body contains the query; the
                            // scan returns true at the first keyword containing it. Example: title
                            // Ocean, body null, keywords [flying, cats] and text " fly " give
                            // query fly; the title misses and flying matches, so the result is
                            // true. An empty keyword collection skips the loop and yields false.
                            Iterable iterable = (Iterable) result;
                            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                                Iterator iterator = iterable.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        return index != 0;
                                    }
                                } while (!StringHelpersKt.contains((String) iterator.next(), query, true));
                                index = 1;
                            }
                        } else {
                            index = 1;
                        }
                        return index != 0;
                    }
                case 25:
                    PointerInputUtilsKt.setContentDescription((SemanticsReceiver) obj, draft);
                    return Unit.INSTANCE;
                case 26:
                    PointerInputUtilsKt.setContentDescription((SemanticsReceiver) obj, draft);
                    return Unit.INSTANCE;
                case 27:
                    PointerInputUtilsKt.setContentDescription((SemanticsReceiver) obj, draft);
                    return Unit.INSTANCE;
                case 28:
                    {
                        String arg = (String) obj;
                        arg.getClass();
                        String line = draft;
                        // A blank arg replaces the text only when it is at least as long as the
                        // text; any other arg is appended. Example: text ab with three spaces
                        // gives the spaces, with c gives abc, and with one space stays ab.
                        if (StringHelpersKt.isBlank(arg)) {
                            if (arg.length() >= line.length()) {
                                line = arg;
                            }
                        } else {
                            line = line.concat(arg);
                        }
                        return line;
                    }
                default:
                    {
                        LabelHolder holder = (LabelHolder) obj;
                        holder.getClass();
                        holder.label = draft;
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            // Throwables from the database calls pass through unwrapped, after each finally block
            // has closed its statement.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
