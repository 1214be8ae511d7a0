/*
 * Runs one of several operations on a fixed string, chosen by a mode byte, as a one-argument
 * function. Modes 0 to 3 treat the argument as a StatementPreparer and run SQL on the tags table:
 * two single-tag lookups, a lookup with a linked dream count, and a delete by id. Higher modes
 * treat the argument as an OptionsBuilder, write the string into it and return Unit. Passing the
 * wrong argument type for a mode fails at the cast.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TagQueryTask implements Function1 {
    public final byte mode;
    public final String tagName;

    /**
     * str is the tag name or id for the SQL modes, and the value or description for the builder
     * modes.
     */
    public TagQueryTask(String str, byte b) {
        this.mode = b;
        this.tagName = str;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.mode;
        String str = this.tagName;
        switch (b) {
            case 0: {
                StatementPreparer preparer = (StatementPreparer) obj;
                // COLLATE NOCASE makes the name match ignore case, and LIMIT 1 keeps one row, so
                // the result is null when no tag has that name.
                SqlStatement statement = preparer.prepare("SELECT * FROM tags WHERE name = ? COLLATE NOCASE LIMIT 1");
                TagEntity tag = null;
                try {
                    statement.bindText(1, str);
                    // Indexes are resolved by column name once before reading, since SELECT * does
                    // not spell out the column order here.
                    int idIndex = StatementColumns.getColumnIndex(statement, "id");
                    int nameIndex = StatementColumns.getColumnIndex(statement, "name");
                    int ignoredIndex = StatementColumns.getColumnIndex(statement, "ignored");
                    int createdAtIndex = StatementColumns.getColumnIndex(statement, "createdAt");
                    int updatedAtIndex = StatementColumns.getColumnIndex(statement, "updatedAt");
                    int remoteObjectIdIndex = StatementColumns.getColumnIndex(statement, "remoteObjectId");
                    int remoteVersionIndex = StatementColumns.getColumnIndex(statement, "remoteVersion");
                    int remoteUpdatePendingIndex = StatementColumns.getColumnIndex(statement, "remoteUpdatePending");
                    // Only one row is read; when step() returns false, tag stays null.
                    if (statement.step()) {
                        String id = statement.getText(idIndex);
                        String name = statement.getText(nameIndex);
                        // Booleans are stored as integers, and any nonzero value reads as true, so
                        // 2 gives true and 0 gives false.
                        boolean ignored = (int) statement.getLong(ignoredIndex) != 0;
                        long createdAt = statement.getLong(createdAtIndex);
                        long updatedAt = statement.getLong(updatedAtIndex);
                        // isNull is checked first so a NULL column becomes a null Integer rather
                        // than a number; the cast keeps only the int part of the long.
                        Integer remoteObjectId = statement.isNull(remoteObjectIdIndex) ? null : Integer.valueOf((int) statement.getLong(remoteObjectIdIndex));
                        Integer remoteVersion = statement.isNull(remoteVersionIndex) ? null : Integer.valueOf((int) statement.getLong(remoteVersionIndex));
                        boolean remoteUpdatePending = (int) statement.getLong(remoteUpdatePendingIndex) != 0;
                        tag = new TagEntity(id, name, ignored, createdAt, updatedAt, remoteObjectId, remoteVersion, remoteUpdatePending);
                    }
                } finally {
                    statement.close();
                }
                return tag;
            }

            case 1: {
                StatementPreparer preparer = (StatementPreparer) obj;
                // Exact id match with no LIMIT; only the first row is read even if more match.
                SqlStatement statement = preparer.prepare("SELECT * FROM tags WHERE id = ?");
                TagEntity tag = null;
                try {
                    statement.bindText(1, str);
                    int idIndex = StatementColumns.getColumnIndex(statement, "id");
                    int nameIndex = StatementColumns.getColumnIndex(statement, "name");
                    int ignoredIndex = StatementColumns.getColumnIndex(statement, "ignored");
                    int createdAtIndex = StatementColumns.getColumnIndex(statement, "createdAt");
                    int updatedAtIndex = StatementColumns.getColumnIndex(statement, "updatedAt");
                    int remoteObjectIdIndex = StatementColumns.getColumnIndex(statement, "remoteObjectId");
                    int remoteVersionIndex = StatementColumns.getColumnIndex(statement, "remoteVersion");
                    int remoteUpdatePendingIndex = StatementColumns.getColumnIndex(statement, "remoteUpdatePending");
                    if (statement.step()) {
                        String id = statement.getText(idIndex);
                        String name = statement.getText(nameIndex);
                        boolean ignored = (int) statement.getLong(ignoredIndex) != 0;
                        long createdAt = statement.getLong(createdAtIndex);
                        long updatedAt = statement.getLong(updatedAtIndex);
                        Integer remoteObjectId = statement.isNull(remoteObjectIdIndex) ? null : Integer.valueOf((int) statement.getLong(remoteObjectIdIndex));
                        Integer remoteVersion = statement.isNull(remoteVersionIndex) ? null : Integer.valueOf((int) statement.getLong(remoteVersionIndex));
                        boolean remoteUpdatePending = (int) statement.getLong(remoteUpdatePendingIndex) != 0;
                        tag = new TagEntity(id, name, ignored, createdAt, updatedAt, remoteObjectId, remoteVersion, remoteUpdatePending);
                    }
                } finally {
                    statement.close();
                }
                return tag;
            }

            case 2: {
                StatementPreparer preparer = (StatementPreparer) obj;
                // LEFT JOIN keeps a tag that has no cross-reference rows, and COUNT over dreamId
                // then gives 0 for it. GROUP BY t.id folds the joined rows into one count per tag.
                // Example: a tag linked to three dreams gives dreamCount 3.
                SqlStatement statement = preparer.prepare("SELECT t.*, COUNT(dtc.dreamId) AS dreamCount FROM tags t LEFT JOIN dream_tag_cross_ref dtc ON t.id = dtc.tagId WHERE t.name = ? COLLATE NOCASE GROUP BY t.id LIMIT 1");
                TagWithDreamCount result = null;
                try {
                    statement.bindText(1, str);
                    int idIndex = StatementColumns.getColumnIndex(statement, "id");
                    int nameIndex = StatementColumns.getColumnIndex(statement, "name");
                    int ignoredIndex = StatementColumns.getColumnIndex(statement, "ignored");
                    int createdAtIndex = StatementColumns.getColumnIndex(statement, "createdAt");
                    int updatedAtIndex = StatementColumns.getColumnIndex(statement, "updatedAt");
                    int remoteObjectIdIndex = StatementColumns.getColumnIndex(statement, "remoteObjectId");
                    int remoteVersionIndex = StatementColumns.getColumnIndex(statement, "remoteVersion");
                    int remoteUpdatePendingIndex = StatementColumns.getColumnIndex(statement, "remoteUpdatePending");
                    int dreamCountIndex = StatementColumns.getColumnIndex(statement, "dreamCount");
                    if (statement.step()) {
                        // The count is read before the tag columns, but the order of reads within
                        // the row does not matter, since each read uses its own index.
                        int dreamCount = (int) statement.getLong(dreamCountIndex);
                        String id = statement.getText(idIndex);
                        String name = statement.getText(nameIndex);
                        boolean ignored = (int) statement.getLong(ignoredIndex) != 0;
                        long createdAt = statement.getLong(createdAtIndex);
                        long updatedAt = statement.getLong(updatedAtIndex);
                        Integer remoteObjectId = statement.isNull(remoteObjectIdIndex) ? null : Integer.valueOf((int) statement.getLong(remoteObjectIdIndex));
                        Integer remoteVersion = statement.isNull(remoteVersionIndex) ? null : Integer.valueOf((int) statement.getLong(remoteVersionIndex));
                        boolean remoteUpdatePending = (int) statement.getLong(remoteUpdatePendingIndex) != 0;
                        TagEntity tag = new TagEntity(id, name, ignored, createdAt, updatedAt, remoteObjectId, remoteVersion, remoteUpdatePending);
                        // Pairs the tag with its count; stays null when no tag has that name.
                        result = new TagWithDreamCount(tag, dreamCount);
                    }
                } finally {
                    statement.close();
                }
                return result;
            }

            case 3: {
                StatementPreparer preparer = (StatementPreparer) obj;
                // Returns the number of rows removed, boxed as an Integer, which is 0 when no tag
                // has that id.
                SqlStatement statement = preparer.prepare("DELETE FROM tags WHERE id = ?");
                int changedRows;
                try {
                    statement.bindText(1, str);
                    // step() executes the delete, and the changed-row count is taken from the
                    // preparer before the statement is closed.
                    statement.step();
                    changedRows = DbUtils.getChangedRowCount(preparer);
                } finally {
                    statement.close();
                }
                return changedRows;
            }

            case 4: {
                // Stores the string under SettingsKeys.valueKey and returns Unit as the function
                // result.
                OptionsBuilder optionsBuilder = (OptionsBuilder) obj;
                PropertyKey baseKey = SettingsKeys.baseKey;
                optionsBuilder.set(SettingsKeys.valueKey, str);
                return Unit.INSTANCE;
            }

            case 5: {
                // Same pattern, with SettingsKeyConstants.textKey as the key.
                OptionsBuilder optionsBuilder2 = (OptionsBuilder) obj;
                DelegatedProperty[] properties = PointerInputUtilsKt.properties;
                optionsBuilder2.set(SettingsKeyConstants.textKey, str);
                return Unit.INSTANCE;
            }

            case 6: {
                // Sets the kind to 3, then sets the description from the string.
                OptionsBuilder optionsBuilder3 = (OptionsBuilder) obj;
                PointerInputUtilsKt.setKind(optionsBuilder3, 3);
                PointerInputUtilsKt.setDescription(optionsBuilder3, str);
                return Unit.INSTANCE;
            }

            case 7: {
                // Applies the marker through PointerInputUtilsKt.applyMarker, then sets the
                // description.
                OptionsBuilder optionsBuilder4 = (OptionsBuilder) obj;
                PointerInputUtilsKt.applyMarker(optionsBuilder4);
                PointerInputUtilsKt.setDescription(optionsBuilder4, str);
                return Unit.INSTANCE;
            }

            // Mode 8 and every unlisted mode behave the same and only set the description.
            case 8:
                PointerInputUtilsKt.setDescription((OptionsBuilder) obj, str);
                return Unit.INSTANCE;

            default:
                PointerInputUtilsKt.setDescription((OptionsBuilder) obj, str);
                return Unit.INSTANCE;
        }
    }
}
