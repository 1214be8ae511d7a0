package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Describes the on-disk schema: creates and drops the five entity tables, checks the live schema
 * against the expected one, and records identityHash, version and legacyIdentityHash for the open
 * helper.
 */
public abstract class DreamDatabaseOpenDelegate {
    public final int version;
    public final String identityHash;
    public final String legacyIdentityHash;

    public DreamDatabaseOpenDelegate(String identityHash, int version, String legacyIdentityHash) {
        this.version = version;
        this.identityHash = identityHash;
        this.legacyIdentityHash = legacyIdentityHash;
    }

    public void createAllTables(StatementPreparer db) {
        MenuActionIds.execute(db, "CREATE TABLE IF NOT EXISTS `dreams` (`id` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `title` TEXT, `desc` TEXT, `emoLevel` INTEGER, `nightmare` INTEGER NOT NULL, `recurring` INTEGER NOT NULL, `falseAwakening` INTEGER NOT NULL, `clarity` INTEGER, `lucidity` INTEGER, `remoteObjectId` INTEGER, `remoteVersion` INTEGER, `remoteUpdatePending` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        MenuActionIds.execute(db, "CREATE INDEX IF NOT EXISTS `index_dreams_createdAt` ON `dreams` (`createdAt`)");
        MenuActionIds.execute(db, "CREATE INDEX IF NOT EXISTS `index_dreams_updatedAt` ON `dreams` (`updatedAt`)");
        MenuActionIds.execute(db, "CREATE INDEX IF NOT EXISTS `index_dreams_emoLevel` ON `dreams` (`emoLevel`)");
        MenuActionIds.execute(db, "CREATE INDEX IF NOT EXISTS `index_dreams_remoteObjectId` ON `dreams` (`remoteObjectId`)");
        MenuActionIds.execute(db, "CREATE INDEX IF NOT EXISTS `index_dreams_remoteVersion` ON `dreams` (`remoteVersion`)");
        MenuActionIds.execute(db, "CREATE INDEX IF NOT EXISTS `index_dreams_remoteUpdatePending` ON `dreams` (`remoteUpdatePending`)");
        MenuActionIds.execute(db, "CREATE TABLE IF NOT EXISTS `tags` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `ignored` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `remoteObjectId` INTEGER, `remoteVersion` INTEGER, `remoteUpdatePending` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        MenuActionIds.execute(db, "CREATE INDEX IF NOT EXISTS `index_tags_name` ON `tags` (`name`)");
        MenuActionIds.execute(db, "CREATE INDEX IF NOT EXISTS `index_tags_ignored` ON `tags` (`ignored`)");
        MenuActionIds.execute(db, "CREATE INDEX IF NOT EXISTS `index_tags_createdAt` ON `tags` (`createdAt`)");
        MenuActionIds.execute(db, "CREATE INDEX IF NOT EXISTS `index_tags_updatedAt` ON `tags` (`updatedAt`)");
        MenuActionIds.execute(db, "CREATE INDEX IF NOT EXISTS `index_tags_remoteObjectId` ON `tags` (`remoteObjectId`)");
        MenuActionIds.execute(db, "CREATE INDEX IF NOT EXISTS `index_tags_remoteVersion` ON `tags` (`remoteVersion`)");
        MenuActionIds.execute(db, "CREATE INDEX IF NOT EXISTS `index_tags_remoteUpdatePending` ON `tags` (`remoteUpdatePending`)");
        MenuActionIds.execute(db, "CREATE TABLE IF NOT EXISTS `pending_deletes` (`id` TEXT NOT NULL, `remoteObjectId` INTEGER NOT NULL, `objectType` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        MenuActionIds.execute(db, "CREATE INDEX IF NOT EXISTS `index_pending_deletes_remoteObjectId` ON `pending_deletes` (`remoteObjectId`)");
        // Both foreign keys cascade on delete, so removing a dream or tag also removes its links;
        // validateSchema expects exactly these actions, so editing one without the other fails
        // validation.
        MenuActionIds.execute(db, "CREATE TABLE IF NOT EXISTS `dream_tag_cross_ref` (`dreamId` TEXT NOT NULL, `tagId` TEXT NOT NULL, PRIMARY KEY(`dreamId`, `tagId`), FOREIGN KEY(`dreamId`) REFERENCES `dreams`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`tagId`) REFERENCES `tags`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        MenuActionIds.execute(db, "CREATE INDEX IF NOT EXISTS `index_dream_tag_cross_ref_dreamId` ON `dream_tag_cross_ref` (`dreamId`)");
        MenuActionIds.execute(db, "CREATE INDEX IF NOT EXISTS `index_dream_tag_cross_ref_tagId` ON `dream_tag_cross_ref` (`tagId`)");
        MenuActionIds.execute(db, "CREATE TABLE IF NOT EXISTS `interpretations` (`id` TEXT NOT NULL, `dreamLocalId` TEXT NOT NULL, `text` TEXT NOT NULL, `generatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Unique on dreamLocalId: each dream has at most one interpretation, and inserting a
        // second for the same dream violates this index.
        MenuActionIds.execute(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_interpretations_dreamLocalId` ON `interpretations` (`dreamLocalId`)");
        MenuActionIds.execute(db, "CREATE INDEX IF NOT EXISTS `index_interpretations_generatedAt` ON `interpretations` (`generatedAt`)");
        // The master table keeps one row, id 42, whose identity_hash marks which schema wrote the
        // file; INSERT OR REPLACE overwrites that row on every create, so the hash stays unique.
        MenuActionIds.execute(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This literal must equal the hash passed in as identityHash, or a later open will see a
        // mismatch; change both together whenever the schema changes.
        MenuActionIds.execute(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '33dadb5fce008c40492970c9decf1667')");
    }

    /**
     * Drops only the entity tables; room_master_table stays. The cross-reference table is dropped
     * after its parents, which works because each DROP succeeds here whatever the order.
     */
    public void dropAllTables(StatementPreparer db) {
        MenuActionIds.execute(db, "DROP TABLE IF EXISTS `dreams`");
        MenuActionIds.execute(db, "DROP TABLE IF EXISTS `tags`");
        MenuActionIds.execute(db, "DROP TABLE IF EXISTS `pending_deletes`");
        MenuActionIds.execute(db, "DROP TABLE IF EXISTS `dream_tag_cross_ref`");
        MenuActionIds.execute(db, "DROP TABLE IF EXISTS `interpretations`");
    }

    public void onPreMigrate(StatementPreparer db) {
    }

    /**
     * Throws on any call, so a subclass that needs creation logic must override this.
     */
    public void onCreate(StatementPreparer db) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onPostMigrate(StatementPreparer db) {
    }

    public void onOpen(StatementPreparer db) {
        FlowUtils.handleOpen(db);
    }

    /**
     * Checks each table in turn and returns on the first mismatch, so the failure message names
     * only that first table. Expected and found must match in columns, foreign keys and indices,
     * and any DDL edit in createAllTables needs the same edit here.
     */
    public ValidationResult validateSchema(StatementPreparer db) {
        Map dreamsCols = new LinkedHashMap();
        // The fourth ColumnInfo argument is the column's place in the primary key, 0 when it is
        // outside the key; dreams has a single key column, id, at 1.
        dreamsCols.put("id", new ColumnInfo("id", "TEXT", true, 1, null, 1));
        dreamsCols.put("createdAt", new ColumnInfo("createdAt", "INTEGER", true, 0, null, 1));
        dreamsCols.put("updatedAt", new ColumnInfo("updatedAt", "INTEGER", true, 0, null, 1));
        dreamsCols.put("title", new ColumnInfo("title", "TEXT", false, 0, null, 1));
        dreamsCols.put("desc", new ColumnInfo("desc", "TEXT", false, 0, null, 1));
        dreamsCols.put("emoLevel", new ColumnInfo("emoLevel", "INTEGER", false, 0, null, 1));
        dreamsCols.put("nightmare", new ColumnInfo("nightmare", "INTEGER", true, 0, null, 1));
        dreamsCols.put("recurring", new ColumnInfo("recurring", "INTEGER", true, 0, null, 1));
        dreamsCols.put("falseAwakening", new ColumnInfo("falseAwakening", "INTEGER", true, 0, null, 1));
        dreamsCols.put("clarity", new ColumnInfo("clarity", "INTEGER", false, 0, null, 1));
        dreamsCols.put("lucidity", new ColumnInfo("lucidity", "INTEGER", false, 0, null, 1));
        dreamsCols.put("remoteObjectId", new ColumnInfo("remoteObjectId", "INTEGER", false, 0, null, 1));
        dreamsCols.put("remoteVersion", new ColumnInfo("remoteVersion", "INTEGER", false, 0, null, 1));
        dreamsCols.put("remoteUpdatePending", new ColumnInfo("remoteUpdatePending", "INTEGER", true, 0, null, 1));

        Set dreamsFks = new LinkedHashSet();
        Set dreamsIdx = new LinkedHashSet();
        // Every index is listed with its name, unique flag, columns and ASC order, and must agree
        // with its CREATE INDEX statement in createAllTables.
        dreamsIdx.add(new IndexInfo("index_dreams_createdAt", false, ArrayUtils.of("createdAt"), ArrayUtils.of("ASC")));
        dreamsIdx.add(new IndexInfo("index_dreams_updatedAt", false, ArrayUtils.of("updatedAt"), ArrayUtils.of("ASC")));
        dreamsIdx.add(new IndexInfo("index_dreams_emoLevel", false, ArrayUtils.of("emoLevel"), ArrayUtils.of("ASC")));
        dreamsIdx.add(new IndexInfo("index_dreams_remoteObjectId", false, ArrayUtils.of("remoteObjectId"), ArrayUtils.of("ASC")));
        dreamsIdx.add(new IndexInfo("index_dreams_remoteVersion", false, ArrayUtils.of("remoteVersion"), ArrayUtils.of("ASC")));
        dreamsIdx.add(new IndexInfo("index_dreams_remoteUpdatePending", false, ArrayUtils.of("remoteUpdatePending"), ArrayUtils.of("ASC")));
        TableInfo dreamsExpected = new TableInfo("dreams", dreamsCols, dreamsFks, dreamsIdx);
        // Reads the live table description from the open database; if the table is absent, the
        // result will not equal the expected description and validation fails.
        TableInfo dreamsFound = Checks2.readTableInfo(db, "dreams");
        if (!dreamsExpected.equals(dreamsFound)) {
            return new ValidationResult(false,
                "dreams(com.torsavio.dreamcatcher.model.room.entity.DreamRoomEntity).\n Expected:\n" + dreamsExpected + "\n Found:\n" + dreamsFound);
        }

        Map tagsCols = new LinkedHashMap();
        tagsCols.put("id", new ColumnInfo("id", "TEXT", true, 1, null, 1));
        tagsCols.put("name", new ColumnInfo("name", "TEXT", true, 0, null, 1));
        tagsCols.put("ignored", new ColumnInfo("ignored", "INTEGER", true, 0, null, 1));
        tagsCols.put("createdAt", new ColumnInfo("createdAt", "INTEGER", true, 0, null, 1));
        tagsCols.put("updatedAt", new ColumnInfo("updatedAt", "INTEGER", true, 0, null, 1));
        tagsCols.put("remoteObjectId", new ColumnInfo("remoteObjectId", "INTEGER", false, 0, null, 1));
        tagsCols.put("remoteVersion", new ColumnInfo("remoteVersion", "INTEGER", false, 0, null, 1));
        tagsCols.put("remoteUpdatePending", new ColumnInfo("remoteUpdatePending", "INTEGER", true, 0, null, 1));

        Set tagsFks = new LinkedHashSet();
        Set tagsIdx = new LinkedHashSet();
        tagsIdx.add(new IndexInfo("index_tags_name", false, ArrayUtils.of("name"), ArrayUtils.of("ASC")));
        tagsIdx.add(new IndexInfo("index_tags_ignored", false, ArrayUtils.of("ignored"), ArrayUtils.of("ASC")));
        tagsIdx.add(new IndexInfo("index_tags_createdAt", false, ArrayUtils.of("createdAt"), ArrayUtils.of("ASC")));
        tagsIdx.add(new IndexInfo("index_tags_updatedAt", false, ArrayUtils.of("updatedAt"), ArrayUtils.of("ASC")));
        tagsIdx.add(new IndexInfo("index_tags_remoteObjectId", false, ArrayUtils.of("remoteObjectId"), ArrayUtils.of("ASC")));
        tagsIdx.add(new IndexInfo("index_tags_remoteVersion", false, ArrayUtils.of("remoteVersion"), ArrayUtils.of("ASC")));
        tagsIdx.add(new IndexInfo("index_tags_remoteUpdatePending", false, ArrayUtils.of("remoteUpdatePending"), ArrayUtils.of("ASC")));
        TableInfo tagsExpected = new TableInfo("tags", tagsCols, tagsFks, tagsIdx);
        TableInfo tagsFound = Checks2.readTableInfo(db, "tags");
        if (!tagsExpected.equals(tagsFound)) {
            return new ValidationResult(false,
                "tags(com.torsavio.dreamcatcher.model.room.entity.TagRoomEntity).\n Expected:\n" + tagsExpected + "\n Found:\n" + tagsFound);
        }

        Map pendingCols = new LinkedHashMap();
        pendingCols.put("id", new ColumnInfo("id", "TEXT", true, 1, null, 1));
        pendingCols.put("remoteObjectId", new ColumnInfo("remoteObjectId", "INTEGER", true, 0, null, 1));
        pendingCols.put("objectType", new ColumnInfo("objectType", "INTEGER", true, 0, null, 1));

        Set pendingFks = new LinkedHashSet();
        Set pendingIdx = new LinkedHashSet();
        pendingIdx.add(new IndexInfo("index_pending_deletes_remoteObjectId", false, ArrayUtils.of("remoteObjectId"), ArrayUtils.of("ASC")));
        TableInfo pendingExpected = new TableInfo("pending_deletes", pendingCols, pendingFks, pendingIdx);
        TableInfo pendingFound = Checks2.readTableInfo(db, "pending_deletes");
        if (!pendingExpected.equals(pendingFound)) {
            return new ValidationResult(false,
                "pending_deletes(com.torsavio.dreamcatcher.model.room.entity.PendingDeleteRoomEntity).\n Expected:\n" + pendingExpected + "\n Found:\n" + pendingFound);
        }

        Map crossCols = new LinkedHashMap();
        // Composite primary key: dreamId is key column 1 and tagId is 2, matching PRIMARY
        // KEY(`dreamId`, `tagId`).
        crossCols.put("dreamId", new ColumnInfo("dreamId", "TEXT", true, 1, null, 1));
        crossCols.put("tagId", new ColumnInfo("tagId", "TEXT", true, 2, null, 1));

        Set crossFks = new LinkedHashSet();
        // The arguments are referenced table, on-delete, on-update, local columns, referenced
        // columns; they must mirror the FOREIGN KEY clauses in createAllTables.
        crossFks.add(new ForeignKey("dreams", "CASCADE", "NO ACTION", ArrayUtils.of("dreamId"), ArrayUtils.of("id")));
        crossFks.add(new ForeignKey("tags", "CASCADE", "NO ACTION", ArrayUtils.of("tagId"), ArrayUtils.of("id")));

        Set crossIdx = new LinkedHashSet();
        crossIdx.add(new IndexInfo("index_dream_tag_cross_ref_dreamId", false, ArrayUtils.of("dreamId"), ArrayUtils.of("ASC")));
        crossIdx.add(new IndexInfo("index_dream_tag_cross_ref_tagId", false, ArrayUtils.of("tagId"), ArrayUtils.of("ASC")));
        TableInfo crossExpected = new TableInfo("dream_tag_cross_ref", crossCols, crossFks, crossIdx);
        TableInfo crossFound = Checks2.readTableInfo(db, "dream_tag_cross_ref");
        if (!crossExpected.equals(crossFound)) {
            return new ValidationResult(false,
                "dream_tag_cross_ref(com.torsavio.dreamcatcher.model.room.entity.DreamTagCrossRef).\n Expected:\n" + crossExpected + "\n Found:\n" + crossFound);
        }

        Map interpCols = new LinkedHashMap();
        interpCols.put("id", new ColumnInfo("id", "TEXT", true, 1, null, 1));
        interpCols.put("dreamLocalId", new ColumnInfo("dreamLocalId", "TEXT", true, 0, null, 1));
        interpCols.put("text", new ColumnInfo("text", "TEXT", true, 0, null, 1));
        interpCols.put("generatedAt", new ColumnInfo("generatedAt", "INTEGER", true, 0, null, 1));

        Set interpFks = new LinkedHashSet();
        Set interpIdx = new LinkedHashSet();
        // The only unique index in the schema, matching CREATE UNIQUE INDEX on dreamLocalId.
        interpIdx.add(new IndexInfo("index_interpretations_dreamLocalId", true, ArrayUtils.of("dreamLocalId"), ArrayUtils.of("ASC")));
        interpIdx.add(new IndexInfo("index_interpretations_generatedAt", false, ArrayUtils.of("generatedAt"), ArrayUtils.of("ASC")));
        TableInfo interpExpected = new TableInfo("interpretations", interpCols, interpFks, interpIdx);
        TableInfo interpFound = Checks2.readTableInfo(db, "interpretations");
        if (!interpExpected.equals(interpFound)) {
            return new ValidationResult(false,
                "interpretations(com.torsavio.dreamcatcher.model.room.entity.InterpretationRoomEntity).\n Expected:\n" + interpExpected + "\n Found:\n" + interpFound);
        }

        // Reached only when all five tables match; the message is null on success.
        return new ValidationResult(true, null);
    }
}
