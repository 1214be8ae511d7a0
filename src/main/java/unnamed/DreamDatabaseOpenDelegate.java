/*
 * Describes schema version 2 for Room as five tables: `dreams`, `tags`, `pending_deletes`, the
 * `dream_tag_cross_ref` link table and `interpretations`. `createAllTables` builds the tables,
 * their indexes and the `room_master_table` row that stores the identity hash. `dropAllTables`
 * removes the five data tables. `onOpen` turns foreign keys on and starts the invalidation tracker
 * of the owning `AppDatabase_Impl`. `onValidateSchema` rebuilds the same schema as `TableInfo`
 * objects and compares each one with what the connection actually holds. So a change to a column,
 * index or key must be made in both `createAllTables` and `onValidateSchema`, and the hash must
 * change with it.
 */
package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.room.RoomOpenDelegate.ValidationResult;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import com.torsavio.dreamcatcher.model.room.AppDatabase_Impl;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class DreamDatabaseOpenDelegate extends RoomOpenDelegate {
    /**
     * Public copies of the values handed to the base class, so callers can read them without going
     * through `RoomOpenDelegate`.
     */
    public final int version;
    public final String identityHash;
    public final String legacyIdentityHash;
    /**
     * Owner of this delegate; its only use here is to receive `initInvalidationTracker` when a
     * connection opens.
     */
    private final AppDatabase_Impl database;

    /** The delegate of the version 2 schema; [database] gets the invalidation tracker on open. */
    public DreamDatabaseOpenDelegate(AppDatabase_Impl database) {
        // The identity hash and the legacy hash are the same string, and it must equal the value
        // written into `room_master_table` in `createAllTables`; if only one of them is changed,
        // the stored and expected hashes disagree.
        this("33dadb5fce008c40492970c9decf1667", 2, "33dadb5fce008c40492970c9decf1667", database);
    }

    public DreamDatabaseOpenDelegate(String identityHash, int version, String legacyIdentityHash, AppDatabase_Impl database) {
        // The base class gets the version and both hashes, which it compares against what the
        // opened file records.
        super(version, identityHash, legacyIdentityHash);
        this.version = version;
        this.identityHash = identityHash;
        this.legacyIdentityHash = legacyIdentityHash;
        this.database = database;
    }

    public void createAllTables(SQLiteConnection db) {
        // `id` is a TEXT primary key, and `title`, `desc`, `emoLevel`, `clarity`, `lucidity`,
        // `remoteObjectId` and `remoteVersion` are the only nullable columns; every column here
        // must match `dreamsCols` in `onValidateSchema` exactly, including nullability, or
        // validation fails.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `dreams` (`id` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `title` TEXT, `desc` TEXT, `emoLevel` INTEGER, `nightmare` INTEGER NOT NULL, `recurring` INTEGER NOT NULL, `falseAwakening` INTEGER NOT NULL, `clarity` INTEGER, `lucidity` INTEGER, `remoteObjectId` INTEGER, `remoteVersion` INTEGER, `remoteUpdatePending` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Each index covers one column, is non-unique and uses IF NOT EXISTS, so running this
        // method again on an existing file adds nothing twice.
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_dreams_createdAt` ON `dreams` (`createdAt`)");
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_dreams_updatedAt` ON `dreams` (`updatedAt`)");
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_dreams_emoLevel` ON `dreams` (`emoLevel`)");
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_dreams_remoteObjectId` ON `dreams` (`remoteObjectId`)");
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_dreams_remoteVersion` ON `dreams` (`remoteVersion`)");
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_dreams_remoteUpdatePending` ON `dreams` (`remoteUpdatePending`)");
        // Same pattern as `dreams`: a TEXT key, nullable remote id and version, and a NOT NULL
        // `remoteUpdatePending` flag, each with its own single-column index below.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `tags` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `ignored` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `remoteObjectId` INTEGER, `remoteVersion` INTEGER, `remoteUpdatePending` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_tags_name` ON `tags` (`name`)");
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_tags_ignored` ON `tags` (`ignored`)");
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_tags_createdAt` ON `tags` (`createdAt`)");
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_tags_updatedAt` ON `tags` (`updatedAt`)");
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_tags_remoteObjectId` ON `tags` (`remoteObjectId`)");
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_tags_remoteVersion` ON `tags` (`remoteVersion`)");
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_tags_remoteUpdatePending` ON `tags` (`remoteUpdatePending`)");
        // Unlike in `dreams` and `tags`, `remoteObjectId` is NOT NULL here, so every row must
        // carry a remote id.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `pending_deletes` (`id` TEXT NOT NULL, `remoteObjectId` INTEGER NOT NULL, `objectType` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_pending_deletes_remoteObjectId` ON `pending_deletes` (`remoteObjectId`)");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `dream_tag_cross_ref` (`dreamId` TEXT NOT NULL, `tagId` TEXT NOT NULL, PRIMARY KEY(`dreamId`, `tagId`), FOREIGN KEY(`dreamId`) REFERENCES `dreams`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`tagId`) REFERENCES `tags`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_dream_tag_cross_ref_dreamId` ON `dream_tag_cross_ref` (`dreamId`)");
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_dream_tag_cross_ref_tagId` ON `dream_tag_cross_ref` (`tagId`)");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `interpretations` (`id` TEXT NOT NULL, `dreamLocalId` TEXT NOT NULL, `text` TEXT NOT NULL, `generatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // This index is UNIQUE, so `interpretations` holds at most one row per `dreamLocalId`.
        // There is no foreign key to `dreams`, so deleting a dream leaves its interpretation row
        // in place.
        SQLite.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_interpretations_dreamLocalId` ON `interpretations` (`dreamLocalId`)");
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_interpretations_generatedAt` ON `interpretations` (`generatedAt`)");
        // `room_master_table` keeps a single row under the fixed id 42; INSERT OR REPLACE
        // overwrites that row instead of adding a second one when this runs again.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '33dadb5fce008c40492970c9decf1667')");
    }

    /**
     * Only the five data tables are dropped; their indexes go with them, while `room_master_table`
     * stays and gets its row replaced when `createAllTables` runs next.
     */
    public void dropAllTables(SQLiteConnection db) {
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `dreams`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `tags`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `pending_deletes`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `dream_tag_cross_ref`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `interpretations`");
    }

    /**
     * The migration hooks and `onCreate` do nothing, so migrations and first creation run no extra
     * statements beyond the table DDL.
     */
    public void onPreMigrate(SQLiteConnection db) {
    }

    public void onCreate(SQLiteConnection db) {
    }

    public void onPostMigrate(SQLiteConnection db) {
    }

    public void onOpen(SQLiteConnection db) {
        // Foreign keys are on, so that deleting a dream or tag cascades to its links.
        SQLite.execSQL(db, "PRAGMA foreign_keys = ON");
        database.initInvalidationTracker(db);
    }

    /**
     * Checks the tables in a fixed order: `dreams`, `tags`, `pending_deletes`,
     * `dream_tag_cross_ref`, `interpretations`. It returns at the first table whose expected
     * `TableInfo` differs from the one read from the file, so tables after that one are not
     * checked. The failure message names the table and its entity class and prints both the
     * Expected and Found descriptions.
     */
    public ValidationResult onValidateSchema(SQLiteConnection db) {
        Map dreamsCols = new LinkedHashMap();
        // The arguments are the column name, its type, NOT NULL, its position in the primary key
        // (1 for the single key column, 0 for the others) and a null default. For example, `title`
        // is (TEXT, nullable, 0) because the DDL gives it neither NOT NULL nor a key.
        dreamsCols.put("id", new Column("id", "TEXT", true, 1, null, 1));
        dreamsCols.put("createdAt", new Column("createdAt", "INTEGER", true, 0, null, 1));
        dreamsCols.put("updatedAt", new Column("updatedAt", "INTEGER", true, 0, null, 1));
        dreamsCols.put("title", new Column("title", "TEXT", false, 0, null, 1));
        dreamsCols.put("desc", new Column("desc", "TEXT", false, 0, null, 1));
        dreamsCols.put("emoLevel", new Column("emoLevel", "INTEGER", false, 0, null, 1));
        dreamsCols.put("nightmare", new Column("nightmare", "INTEGER", true, 0, null, 1));
        dreamsCols.put("recurring", new Column("recurring", "INTEGER", true, 0, null, 1));
        dreamsCols.put("falseAwakening", new Column("falseAwakening", "INTEGER", true, 0, null, 1));
        dreamsCols.put("clarity", new Column("clarity", "INTEGER", false, 0, null, 1));
        dreamsCols.put("lucidity", new Column("lucidity", "INTEGER", false, 0, null, 1));
        dreamsCols.put("remoteObjectId", new Column("remoteObjectId", "INTEGER", false, 0, null, 1));
        dreamsCols.put("remoteVersion", new Column("remoteVersion", "INTEGER", false, 0, null, 1));
        dreamsCols.put("remoteUpdatePending", new Column("remoteUpdatePending", "INTEGER", true, 0, null, 1));

        // `dreams` has no foreign keys, so the expected set stays empty and any foreign key found
        // on the live table causes a mismatch.
        Set dreamsFks = new LinkedHashSet();
        Set dreamsIdx = new LinkedHashSet();
        dreamsIdx.add(new Index("index_dreams_createdAt", false, List.of("createdAt"), List.of("ASC")));
        dreamsIdx.add(new Index("index_dreams_updatedAt", false, List.of("updatedAt"), List.of("ASC")));
        dreamsIdx.add(new Index("index_dreams_emoLevel", false, List.of("emoLevel"), List.of("ASC")));
        dreamsIdx.add(new Index("index_dreams_remoteObjectId", false, List.of("remoteObjectId"), List.of("ASC")));
        dreamsIdx.add(new Index("index_dreams_remoteVersion", false, List.of("remoteVersion"), List.of("ASC")));
        dreamsIdx.add(new Index("index_dreams_remoteUpdatePending", false, List.of("remoteUpdatePending"), List.of("ASC")));
        TableInfo dreamsExpected = new TableInfo("dreams", dreamsCols, dreamsFks, dreamsIdx);
        // Reads the live table's columns, foreign keys and indexes from the connection; if the
        // table is missing, the result cannot equal the expected one and validation fails.
        TableInfo dreamsFound = TableInfo.read(db, "dreams");
        if (!dreamsExpected.equals(dreamsFound)) {
            return new ValidationResult(false,
                "dreams(com.torsavio.dreamcatcher.model.room.entity.DreamRoomEntity).\n Expected:\n" + dreamsExpected + "\n Found:\n" + dreamsFound);
        }

        Map tagsCols = new LinkedHashMap();
        tagsCols.put("id", new Column("id", "TEXT", true, 1, null, 1));
        tagsCols.put("name", new Column("name", "TEXT", true, 0, null, 1));
        tagsCols.put("ignored", new Column("ignored", "INTEGER", true, 0, null, 1));
        tagsCols.put("createdAt", new Column("createdAt", "INTEGER", true, 0, null, 1));
        tagsCols.put("updatedAt", new Column("updatedAt", "INTEGER", true, 0, null, 1));
        tagsCols.put("remoteObjectId", new Column("remoteObjectId", "INTEGER", false, 0, null, 1));
        tagsCols.put("remoteVersion", new Column("remoteVersion", "INTEGER", false, 0, null, 1));
        tagsCols.put("remoteUpdatePending", new Column("remoteUpdatePending", "INTEGER", true, 0, null, 1));

        Set tagsFks = new LinkedHashSet();
        Set tagsIdx = new LinkedHashSet();
        tagsIdx.add(new Index("index_tags_name", false, List.of("name"), List.of("ASC")));
        tagsIdx.add(new Index("index_tags_ignored", false, List.of("ignored"), List.of("ASC")));
        tagsIdx.add(new Index("index_tags_createdAt", false, List.of("createdAt"), List.of("ASC")));
        tagsIdx.add(new Index("index_tags_updatedAt", false, List.of("updatedAt"), List.of("ASC")));
        tagsIdx.add(new Index("index_tags_remoteObjectId", false, List.of("remoteObjectId"), List.of("ASC")));
        tagsIdx.add(new Index("index_tags_remoteVersion", false, List.of("remoteVersion"), List.of("ASC")));
        tagsIdx.add(new Index("index_tags_remoteUpdatePending", false, List.of("remoteUpdatePending"), List.of("ASC")));
        TableInfo tagsExpected = new TableInfo("tags", tagsCols, tagsFks, tagsIdx);
        TableInfo tagsFound = TableInfo.read(db, "tags");
        if (!tagsExpected.equals(tagsFound)) {
            return new ValidationResult(false,
                "tags(com.torsavio.dreamcatcher.model.room.entity.TagRoomEntity).\n Expected:\n" + tagsExpected + "\n Found:\n" + tagsFound);
        }

        Map pendingCols = new LinkedHashMap();
        pendingCols.put("id", new Column("id", "TEXT", true, 1, null, 1));
        // `true` matches the NOT NULL on `pending_deletes.remoteObjectId`, unlike the nullable
        // columns of the same name in `dreams` and `tags`.
        pendingCols.put("remoteObjectId", new Column("remoteObjectId", "INTEGER", true, 0, null, 1));
        pendingCols.put("objectType", new Column("objectType", "INTEGER", true, 0, null, 1));

        Set pendingFks = new LinkedHashSet();
        Set pendingIdx = new LinkedHashSet();
        pendingIdx.add(new Index("index_pending_deletes_remoteObjectId", false, List.of("remoteObjectId"), List.of("ASC")));
        TableInfo pendingExpected = new TableInfo("pending_deletes", pendingCols, pendingFks, pendingIdx);
        TableInfo pendingFound = TableInfo.read(db, "pending_deletes");
        if (!pendingExpected.equals(pendingFound)) {
            return new ValidationResult(false,
                "pending_deletes(com.torsavio.dreamcatcher.model.room.entity.PendingDeleteRoomEntity).\n Expected:\n" + pendingExpected + "\n Found:\n" + pendingFound);
        }

        Map crossCols = new LinkedHashMap();
        // Key positions 1 and 2 encode PRIMARY KEY(`dreamId`, `tagId`) in that order; swapping
        // them would not match the DDL.
        crossCols.put("dreamId", new Column("dreamId", "TEXT", true, 1, null, 1));
        crossCols.put("tagId", new Column("tagId", "TEXT", true, 2, null, 1));

        Set crossFks = new LinkedHashSet();
        // The arguments are the referenced table, the ON DELETE action, the ON UPDATE action, the
        // local columns and the referenced columns, mirroring the clauses in the CREATE TABLE for
        // this table.
        crossFks.add(new ForeignKey("dreams", "CASCADE", "NO ACTION", List.of("dreamId"), List.of("id")));
        crossFks.add(new ForeignKey("tags", "CASCADE", "NO ACTION", List.of("tagId"), List.of("id")));

        Set crossIdx = new LinkedHashSet();
        crossIdx.add(new Index("index_dream_tag_cross_ref_dreamId", false, List.of("dreamId"), List.of("ASC")));
        crossIdx.add(new Index("index_dream_tag_cross_ref_tagId", false, List.of("tagId"), List.of("ASC")));
        TableInfo crossExpected = new TableInfo("dream_tag_cross_ref", crossCols, crossFks, crossIdx);
        TableInfo crossFound = TableInfo.read(db, "dream_tag_cross_ref");
        if (!crossExpected.equals(crossFound)) {
            return new ValidationResult(false,
                "dream_tag_cross_ref(com.torsavio.dreamcatcher.model.room.entity.DreamTagCrossRef).\n Expected:\n" + crossExpected + "\n Found:\n" + crossFound);
        }

        Map interpCols = new LinkedHashMap();
        interpCols.put("id", new Column("id", "TEXT", true, 1, null, 1));
        interpCols.put("dreamLocalId", new Column("dreamLocalId", "TEXT", true, 0, null, 1));
        interpCols.put("text", new Column("text", "TEXT", true, 0, null, 1));
        interpCols.put("generatedAt", new Column("generatedAt", "INTEGER", true, 0, null, 1));

        Set interpFks = new LinkedHashSet();
        Set interpIdx = new LinkedHashSet();
        // `true` marks this index as unique, matching CREATE UNIQUE INDEX; the `generatedAt` index
        // below is non-unique.
        interpIdx.add(new Index("index_interpretations_dreamLocalId", true, List.of("dreamLocalId"), List.of("ASC")));
        interpIdx.add(new Index("index_interpretations_generatedAt", false, List.of("generatedAt"), List.of("ASC")));
        TableInfo interpExpected = new TableInfo("interpretations", interpCols, interpFks, interpIdx);
        TableInfo interpFound = TableInfo.read(db, "interpretations");
        if (!interpExpected.equals(interpFound)) {
            return new ValidationResult(false,
                "interpretations(com.torsavio.dreamcatcher.model.room.entity.InterpretationRoomEntity).\n Expected:\n" + interpExpected + "\n Found:\n" + interpFound);
        }

        // Only reached when all five tables matched, so no message is needed.
        return new ValidationResult(true, null);
    }
}
