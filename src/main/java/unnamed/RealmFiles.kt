package unnamed

import java.io.File

/**
 * The old Realm journal's files. This is the Realm role of the R8-merged class in RealmFileSet.kt
 * (kind 0x19), the only role the app's own code uses; the merged class, whose other roles are
 * library code, stays out of the build.
 */
class RealmFileSet {
    @JvmField
    var kind: Byte = 0

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    constructor(file: File) {
        kind = 0x19.toByte()
        // The database file comes first, then its .lock, .note and .management companions;
        // delete handles them in this order.
        val files = arrayOfNulls<File>(4)
        val name = "dream_catcher_db.realm"
        // The database file is both the main file and the first entry of the list.
        val file1 = File(file, name).also { primary = it }
        files[0] = file1
        files[1] = File(file, name + ".lock")
        files[2] = File(file, name + ".note")
        files[3] = File(file, name + ".management")
        secondary = files.asList()
    }

    /**
     * A failure on one file goes to db and the loop moves on. Only thrown exceptions are reported;
     * a false from delete is not.
     */
    fun delete(db: ErrorSink) {
        // This cast throws unless the file constructor filled secondary.
        for (file2 in secondary as List<File>) {
            try {
                if (file2.isDirectory) {
                    // Entries are deleted from the deepest up, so each folder is empty by the time
                    // it is reached. A failed delete here is ignored.
                    file2.walkBottomUp().forEach { file1 ->
                        if (!(file1 as File).delete() && file1.exists()) {}
                    }
                } else {
                    file2.delete()
                }
            } catch (e: Exception) {
                db.onError(e)
            }
        }
    }

    /**
     * Both getters throw if primary or secondary holds anything other than what the constructor
     * stores.
     */
    val files: List<File> get() = secondary as List<File>

    val mainFile: File get() = primary as File
}
