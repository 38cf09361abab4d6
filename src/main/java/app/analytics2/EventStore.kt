/*
 * Keeps JSON event records in SQLite, one table per tableSuffix, all inside one database file
 * reached through a single DatabaseHelper held by the companion. Each store gets that helper from
 * getInstance, which also makes sure the table for its suffix exists. Every public method locks
 * the helper, opens a database, runs one statement built from decoded text plus the prefixed table
 * name, then closes the cursor and the helper. insertEvent adds rows, loadBatch reads up to a
 * limit into an EventBatch, and trimEvents and the three delete methods remove rows, with most
 * SQLException paths deleting the file through resetOnError and rebuilding every known table.
 */
package app.analytics2

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import java.io.File
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * tableSuffix picks the table through ProviderContract.withPrefix, so two stores built with the
 * same suffix share one table.
 */
class EventStore(context: Context, private val tableSuffix: String) : EventStorage {

    companion object {
        /**
         * Set on the first getInstance call and then kept, so every EventStore in the process uses
         * this same helper object, which also serves as their common lock.
         */
        private var sharedHelper: DatabaseHelper? = null

        /**
         * Builds the helper from the application context rather than the caller's, then runs
         * ensureTable for the suffix on every call, even when the helper already exists, so each
         * new suffix gets its table.
         */
        fun getInstance(context: Context, tableSuffix: String): DatabaseHelper {
            if (sharedHelper == null) {
                sharedHelper = DatabaseHelper(context.applicationContext)
            }
            // Under the lock that every store holds while it uses the shared helper, which
            // ensureTable closes.
            synchronized(sharedHelper!!) { sharedHelper!!.ensureTable(tableSuffix) }
            return sharedHelper!!
        }
    }

    /**
     * Typed as EventDatabaseHelper but holds the shared DatabaseHelper; the synchronized blocks
     * below lock on it, so all stores run their database work one at a time.
     */
    private val dbHelper: EventDatabaseHelper = getInstance(context, tableSuffix)
    /**
     * Decoded once and used as the start of the trim and delete statements.
     */
    private val queryPrefix = StringDecoder.decodeWithThreeKeys("",
        (CharKeyE746.value() xor 0xe746d2c6.toInt()).toChar(),
        (CharKey7F18.value() xor 0x7f185e9b).toChar(),
        (CharKey9C69.value() xor 0x9c699735.toInt()).toChar())
    private val logger = LogProvider.loggerFor(EventStore::class.java)

    /**
     * Adds one row holding the custom id and the properties as JSON text, then runs a second query
     * on the same table and returns the int in the first column of its first row. It returns 0
     * when SQLException or OutOfMemoryError is thrown; on SQLException the database file is also
     * deleted and rebuilt.
     */
    override fun insertEvent(customId: String?, properties: JSONObject): Int {
        synchronized(dbHelper) {
            var count = 0
            val query = StringDecoder.decodeWithTwoKeys("",
                (CharKey0756.value() xor 0x75679).toChar(),
                (CharKey9C69.value() xor 0x9c699736.toInt()).toChar())
            var cursor: Cursor? = null
            try {
                val db = dbHelper.writableDatabase
                val v = ContentValues()
                // A null id is stored as empty text, which loadBatch later leaves out of the
                // custom id array.
                val actualId = customId ?: ""
                v.put(StringDecoder.decodeWithTwoKeys("",
                    (CharKeyE746.value() xor 0xe746d21e.toInt()).toChar(),
                    (CharKey9C69.value() xor 0x9c699737.toInt()).toChar()), actualId)
                v.put(StringDecoder.decodeWithThreeKeys("",
                    (CharKey7F18.value() xor 0x7f185ee3).toChar(),
                    (CharKey9C69.value() xor 0x9c6997c2.toInt()).toChar(),
                    (CharKey0756.value() xor 0x7563a).toChar()), properties.toString())
                db.insert(ProviderContract.withPrefix(tableSuffix), null, v)
                cursor = db.rawQuery(query + ProviderContract.withPrefix(tableSuffix), null)
                if (cursor != null) cursor.moveToFirst()
                if (cursor != null) {
                    count = cursor.getInt(0)
                }
            } catch (e: SQLException) {
                resetOnError(cursor, e)
            } catch (e: OutOfMemoryError) {
                // ignore
            } finally {
                cursor?.close()
                // Closing the helper closes the shared connection, so the next call from any store
                // opens it again.
                dbHelper.close()
            }
            return count
        }
    }

    /**
     * Ignores e; closes the cursor if one is given, then has the helper delete the file, which
     * also recreates every registered table, so later calls find empty tables.
     */
    private fun resetOnError(cursor: Cursor?, e: Throwable) {
        cursor?.close()
        dbHelper.deleteDatabase()
    }

    /**
     * Doubles each single quote so the value can sit inside a quoted SQL literal; for example a'b
     * becomes a''b.
     */
    private fun escapeLiteral(value: String): String = value.replace("'", "''")

    /**
     * Returns at once for an empty array, so no statement with an empty list is built. Otherwise
     * each id is escaped, wrapped in a decoded opening piece and a closing quote, joined with the
     * default ", " separator, and run as one raw query whose moveToFirst call makes the statement
     * execute.
     */
    override fun deleteByIds(customIds: Array<String>) {
        synchronized(dbHelper) {
            if (customIds.size == 0) return
            var cursor: Cursor? = null
            try {
                val db = dbHelper.writableDatabase
                val deleteIds = StringBuilder(queryPrefix + ProviderContract.withPrefix(tableSuffix))
                    .append(StringDecoder.decodeWithTwoKeys("",
                        (CharKey0756.value() xor 0x75668).toChar(),
                        (CharKeyE746.value() xor 0xe746d24f.toInt()).toChar()) +
                        customIds.joinToString(transform = {
                            StringDecoder.decodeWithThreeKeys("",
                                (CharKey0756.value() xor 0x756bd).toChar(),
                                (CharKey0756.value() xor 0x75639).toChar(),
                                (CharKey0756.value() xor 0x7563f).toChar()) + escapeLiteral(it) + '\''
                        }) + "")
                    .toString()
                cursor = db.rawQuery(deleteIds, null)
                cursor?.moveToFirst()
            } catch (e: SQLException) {
                // Passes null here, so the cursor is closed only in finally.
                resetOnError(null, e)
            } finally {
                dbHelper.close()
                cursor?.close()
            }
        }
    }

    /**
     * Reads rows from a query made of decoded text, the table name and limit, taking id, custom id
     * and event text by column name and falling back to 0, empty text or a decoded default when a
     * column is missing. An SQLException keeps whatever was read so far; malformed event text
     * throws JSONException to the caller after finally has closed the cursor and helper.
     */
    @Throws(JSONException::class)
    override fun loadBatch(limit: Int): EventBatch {
        synchronized(dbHelper) {
            var batchJsonObjects = arrayOf<JSONObject>()
            var batchCustomIdArray = arrayOf<String>()
            val batchEvents: MutableList<TrackedEvent> = ArrayList()
            var cursor: Cursor? = null
            val rawEventsSelection = StringDecoder.decodeWithTwoKeys("",
                (CharKey7F18.value() xor 0x7f185ebe).toChar(),
                (CharKey7F18.value() xor 0x7f185ee1).toChar())
            try {
                val db = dbHelper.readableDatabase
                val rawEventsQuery = StringBuilder(rawEventsSelection)
                    .append(ProviderContract.withPrefix(tableSuffix))
                    .append(StringDecoder.decodeWithThreeKeys("",
                        (CharKeyE746.value() xor 0xe746d291.toInt()).toChar(),
                        (CharKey0756.value() xor 0x7564e).toChar(),
                        (CharKey7F18.value() xor 0x7f185ee6).toChar()))
                    .append(limit)
                    .toString()
                cursor = db.rawQuery(rawEventsQuery, null)
                // The not-null assertion expects rawQuery to return a cursor; moveToNext starts
                // before the first row, so the first call reads row one.
                while (cursor!!.moveToNext()) {
                    val idIndex = cursor.getColumnIndex(StringDecoder.decodeWithTwoKeys("",
                        (CharKey9C69.value() xor 0x9c699740.toInt()).toChar(),
                        (CharKey7F18.value() xor 0x7f185eec).toChar()))
                    val id = if (idIndex >= 0) cursor.getInt(idIndex) else 0
                    val customIdIndex = cursor.getColumnIndex(StringDecoder.decodeWithTwoKeys("",
                        (CharKey7F18.value() xor 0x7f185ebb).toChar(),
                        (CharKeyE746.value() xor 0xe746d249.toInt()).toChar()))
                    val customId: String = if (customIdIndex >= 0) cursor.getString(customIdIndex) else ""
                    val eventIndex = cursor.getColumnIndex(StringDecoder.decodeWithTwoKeys("",
                        (CharKey9C69.value() xor 0x9c6997c3.toInt()).toChar(),
                        (CharKey0756.value() xor 0x7563b).toChar()))
                    val event: String = if (eventIndex >= 0) cursor.getString(eventIndex) else StringDecoder.decodeWithTwoKeys("",
                        (CharKey0756.value() xor 0x7562a).toChar(),
                        (CharKey7F18.value() xor 0x7f185ee4).toChar())

                    // Each append copies the array, so non-empty ids keep row order, and an id is
                    // collected even when its event is skipped below.
                    batchCustomIdArray = if (customId != "") batchCustomIdArray + customId else batchCustomIdArray

                    // Only rows whose event text differs from this decoded value reach the JSON
                    // array and the event list.
                    if (event != StringDecoder.decodeWithThreeKeys("",
                            (CharKey0756.value() xor 0x7564f).toChar(),
                            (CharKeyE746.value() xor 0xe746d2c6.toInt()).toChar(),
                            (CharKey9C69.value() xor 0x9c699735.toInt()).toChar())) {
                        batchJsonObjects += JSONObject(event)
                        // The text is parsed twice, so the array and the TrackedEvent hold
                        // separate JSONObject instances.
                        batchEvents.add(TrackedEvent(JSONObject(event), id, customId))
                    }
                }
            } catch (e: SQLException) {
                // Do nothing
            } finally {
                cursor?.close()
                dbHelper.close()
            }

            // With no rows read this gives the text of an empty JSON array.
            val organizedBatch = JSONArray(batchJsonObjects).toString()

            return EventBatch(batchEvents, organizedBatch, batchCustomIdArray)
        }
    }

    /**
     * Builds one statement from the query prefix, the table name twice with decoded pieces
     * between, and limit appended as text, then runs it through rawQuery and moveToFirst like the
     * deletes.
     */
    override fun trimEvents(limit: Int) {
        synchronized(dbHelper) {
            var cursor: Cursor? = null
            val trimQuery = queryPrefix +
                    ProviderContract.withPrefix(tableSuffix) +
                    StringDecoder.decodeWithThreeKeys("",
                        (CharKey9C69.value() xor 0x9c69971a.toInt()).toChar(),
                        (CharKey7F18.value() xor 0x7f185e9e).toChar(),
                        (CharKey9C69.value() xor 0x9c699730.toInt()).toChar()) +
                    ProviderContract.withPrefix(tableSuffix) +
                    StringDecoder.decodeWithTwoKeys("",
                        (CharKey7F18.value() xor 0x7f185ef6).toChar(),
                        (CharKey7F18.value() xor 0x7f185ee3).toChar()) +
                    limit + ""
            try {
                val db = dbHelper.writableDatabase
                cursor = db.rawQuery(trimQuery, null)
                cursor?.moveToFirst()
            } catch (e: SQLException) {
                resetOnError(cursor, e)
            } finally {
                cursor?.close()
                dbHelper.close()
            }
        }
    }

    /**
     * Same flow as deleteByIds for a single id, with the escaped id appended after a decoded
     * piece.
     */
    override fun deleteByCustomId(customId: String) {
        synchronized(dbHelper) {
            var cursor: Cursor? = null
            try {
                val db = dbHelper.writableDatabase
                val deleteId = StringBuilder(queryPrefix + ProviderContract.withPrefix(tableSuffix))
                    .append(StringDecoder.decodeWithThreeKeys("",
                        (CharKey9C69.value() xor 0x9c699776.toInt()).toChar(),
                        (CharKeyE746.value() xor 0xe746d29a.toInt()).toChar(),
                        (CharKeyE746.value() xor 0xe746d24d.toInt()).toChar()) + escapeLiteral(customId) + "")
                    .toString()
                cursor = db.rawQuery(deleteId, null)
                cursor?.moveToFirst()
            } catch (e: SQLException) {
                resetOnError(cursor, e)
            } finally {
                cursor?.close()
                dbHelper.close()
            }
        }
    }

    /**
     * The id is an Int, so it is appended as digits without escaping.
     */
    override fun deleteById(id: Int) {
        synchronized(dbHelper) {
            var cursor: Cursor? = null
            try {
                val db = dbHelper.writableDatabase
                val deleteId = StringBuilder(queryPrefix + ProviderContract.withPrefix(tableSuffix))
                    .append(StringDecoder.decodeWithTwoKeys("",
                        (CharKey0756.value() xor 0x7564d).toChar(),
                        (CharKey0756.value() xor 0x75636).toChar()) + id)
                    .toString()
                cursor = db.rawQuery(deleteId, null)
                cursor?.moveToFirst()
            } catch (e: SQLException) {
                resetOnError(cursor, e)
            } finally {
                cursor?.close()
                dbHelper.close()
            }
        }
    }

    /**
     * Opens the database under a decoded name at version 1; AutoCloseable lets ensureTable wrap
     * its work in use, which closes the helper afterwards.
     */
    class DatabaseHelper(
        context: Context
    ) : EventDatabaseHelper(context, StringDecoder.decodeWithTwoKeys("",
        (CharKey0756.value() xor 0x7567e).toChar(),
        (CharKeyE746.value() xor 0xe746d24b.toInt()).toChar()), null, DATABASE_VERSION), AutoCloseable {
        /**
         * Kept so deleteDatabase can remove the file itself rather than going through the open
         * connection.
         */
        private val databaseFile: File =
            context.getDatabasePath(StringDecoder.decodeWithTwoKeys("",
                (CharKeyE746.value() xor 0xe746d25e.toInt()).toChar(),
                (CharKey9C69.value() xor 0x9c699731.toInt()).toChar()))
        // Each table that ensureTable made, so that a reset makes them again in the new file.
        private val tableSuffixes = mutableSetOf<String>()

        /**
         * Appends the table name and a closing quote to a decoded prefix and treats any returned
         * row as the table existing; use closes the cursor on that return, and a null cursor
         * counts as absent.
         */
        private fun tableExists(db: SQLiteDatabase, tableName: String): Boolean {
            val query = StringBuilder(StringDecoder.decodeWithTwoKeys("",
                (CharKey9C69.value() xor 0x9c6997dc.toInt()).toChar(),
                (CharKeyE746.value() xor 0xe746d24e.toInt()).toChar())).append(tableName).append('\'').toString()
            db.rawQuery(query, null)?.use { cursor ->
                return cursor.count > 0
            }
            return false
        }

        /**
         * Records the suffix before any database work, so deleteDatabase rebuilds it even if
         * creation fails. The create statement runs only when tableExists reports the table
         * absent, so repeated calls for one suffix do only the check.
         */
        override fun ensureTable(tableSuffix: String) {
            tableSuffixes += tableSuffix
            val createEvents = StringDecoder.decodeWithThreeKeys("",
                (CharKey0756.value() xor 0x75604).toChar(),
                (CharKey9C69.value() xor 0x9c6997bb.toInt()).toChar(),
                (CharKey7F18.value() xor 0x7f185ee0).toChar())
            use {
                val db = writableDatabase
                if (!tableExists(db, ProviderContract.withPrefix(tableSuffix))) {
                    writableDatabase.execSQL(StringBuilder(createEvents)
                        .append(ProviderContract.withPrefix(tableSuffix))
                        .append(StringDecoder.decodeWithTwoKeys("",
                            (CharKey0756.value() xor 0x7565e).toChar(),
                            (CharKey0756.value() xor 0x7563f).toChar()))
                        .toString())
                }
            }
        }

        /**
         * Left empty because each table depends on a suffix and is made by ensureTable.
         */
        override fun onCreate(db: SQLiteDatabase) {}

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            // Do nothing
        }

        override fun deleteDatabase() {
            // Closes the connection before the file is removed, so the next writableDatabase opens
            // a fresh file.
            close()
            databaseFile.delete()
            // Loops over a copy because ensureTable adds to tableSuffixes during the loop;
            // re-adding a suffix already present leaves the set unchanged.
            tableSuffixes.toList().forEach { ensureTable(it) }
        }

        companion object {
            /**
             * Passed to the superclass; since onUpgrade does nothing, raising it would leave
             * existing tables untouched.
             */
            private const val DATABASE_VERSION = 1
            private val DATABASE_NAME = StringDecoder.decodeWithTwoKeys("",
                (CharKeyE746.value() xor 0xe746d255.toInt()).toChar(),
                (CharKey7F18.value() xor 0x7f185eec).toChar())
        }
    }
}
