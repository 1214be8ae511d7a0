package unnamed

import android.app.Application
import com.torsavio.dreamcatcher.model.room.AppDatabase

/** What the Realm journal move runs with: FixtureSeeder stage 1 hands these to MigrationRunner. */
class AppDataManager(val application: Application, val database: AppDatabase, val storage: AppStorage) {
    /**
     * Each manager gets its own options object.
     */
    val callback = MigrationOptions()
}
