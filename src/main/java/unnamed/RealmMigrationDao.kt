package unnamed

import androidx.room.withTransaction
import com.torsavio.dreamcatcher.model.room.AppDatabase

/**
 * The database role of the R8-merged class in MultiRoleAdapter.kt (the target is the AppDatabase):
 * the store the old Realm journal is moved into. The merged class, whose other roles are library
 * code, stays out of the build.
 */
open class MultiRoleAdapter(b: Any?, val kind: Byte) {
    var target: Any? = b

    suspend fun runInTransaction(
        ra: DatabaseContents
    ) {
        val db = this.target as AppDatabase
        BitUtils.withTransaction(
            db,
            TransactionBlock(this, ra, null)
        )
    }

    suspend fun collectAllSets(): StoredIds {
        val db = this.target as AppDatabase
        val first = IterableUtils.toSet(
            QueryRunner.runQuery(
                db.dreamDao().db,
                RowReader(1),
                true,
                false
            ) as Iterable<*>
        )
        val second = IterableUtils.toSet(
            QueryRunner.runQuery(
                db.tagDao().db,
                RowCollector(24),
                true,
                false
            ) as Iterable<*>
        )
        val third = IterableUtils.toSet(
            QueryRunner.runQuery(
                db.pendingDeleteDao().db,
                RowMapper(27),
                true,
                false
            ) as Iterable<*>
        )
        return StoredIds(first, second, third)
    }

}
