/*
 * Stores saved downloads in a single Media table keyed by url. MediaDatabase owns the schema and
 * one MediaQueries. Reads map each row back to Media, JSON-decoding the three list columns and
 * restoring the network from its name, and MediaInsertBinder writes a Media in the same column
 * order. Writers call notifyQueries with QueryNotifiers.MEDIA afterwards, so live selectAll
 * queries run again.
 */
package unnamed

import app.cash.sqldelight.Query
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import app.cash.sqldelight.db.SqlSchema
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

// The download history database (SQLDelight 2; written out here as its generator would): the
// Media table, its queries that the app runs, and the notification of their listeners.

/** One saved download: a row of Media, in column order. */
data class Media(
    val url: String,
    val title: String?,
    val cover: String?,
    val thumbnail: String?,
    val rawUrl: String?,
    val traceId: String?,
    val savedAt: Long?,
    val piPlaylist: String?,
    val downloaded: List<String>?,
    val musics: List<MediaOption>?,
    val images: List<MediaOption>?,
    val social: SocialPlatform,
)

class MediaDatabase(driver: SqlDriver) {
    @JvmField
    val mediaQueries = MediaQueries(driver)

    object Schema : SqlSchema<QueryResult.Value<Unit>> {
        override val version: Long = 1

        override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            driver.execute(
                null,
                """
                |CREATE TABLE Media (
                |  url TEXT NOT NULL PRIMARY KEY,
                |  title TEXT,
                |  cover TEXT,
                |  thumbnail TEXT,
                |  rawUrl TEXT,
                |  traceId TEXT,
                |  savedAt INTEGER,
                |  piPlaylist TEXT,
                |  downloaded TEXT,
                |  musics TEXT,
                |  images TEXT,
                |  social TEXT NOT NULL
                |)
                """.trimMargin(),
                0,
            )
            return QueryResult.Unit
        }

        override fun migrate(driver: SqlDriver, oldVersion: Long, newVersion: Long, vararg callbacks: AfterVersion) =
            QueryResult.Unit
    }
}

/** List columns are stored as JSON text, the network by name. */
class MediaQueries(@JvmField val driver: SqlDriver) {
    private val listOfFiles = ListSerializer(String.serializer())
    private val listOfOptions = ListSerializer(MediaOption.serializer())

    /**
     * A null list is stored as SQL NULL while an empty list becomes the text "[]", so the two read
     * back differently.
     */
    fun encodeFiles(files: List<String>?) = files?.let { Json.encodeToString(listOfFiles, it) }

    fun encodeOptions(options: List<MediaOption>?) = options?.let { Json.encodeToString(listOfOptions, it) }

    // history and viewer: the saved rows, newest first (a query whose listeners the Media
    // notifications reach), and one row by its url
    fun selectAll(): Query<Media> =
        Query(-1390350591, arrayOf("Media"), driver, "Media.sq", "selectAll", "SELECT *\nFROM Media\nORDER BY savedAt DESC", ::mapMedia)

    /**
     * Only the first row is read. url is the primary key, so there is at most one row, and null
     * comes back when none matches.
     */
    fun selectByUrl(url: String): Media? =
        driver.executeQuery(-1058476371, "SELECT *\nFROM Media\nWHERE url = ?", { cursor ->
            QueryResult.Value(if (cursor.next().value) mapMedia(cursor) else null)
        }, 1) { bindString(0, url) }.value

    /**
     * Indexes follow the CREATE TABLE order that SELECT * returns. url and social are NOT NULL, so
     * their !! holds for rows written by this code. valueOf throws for a name that no
     * SocialPlatform constant has, so renaming a constant makes older rows unreadable, and
     * malformed JSON makes decodeFromString throw.
     */
    private fun mapMedia(cursor: SqlCursor) = Media(
        cursor.getString(0)!!, cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4),
        cursor.getString(5), cursor.getLong(6), cursor.getString(7),
        cursor.getString(8)?.let { Json.decodeFromString(listOfFiles, it) },
        cursor.getString(9)?.let { Json.decodeFromString(listOfOptions, it) },
        cursor.getString(10)?.let { Json.decodeFromString(listOfOptions, it) },
        SocialPlatform.valueOf(cursor.getString(11)!!),
    )

    /** Tells the listeners of the tables [tableProvider] names that they changed. */
    fun notifyQueries(tableProvider: ((String) -> Unit) -> Unit) {
        // The provider pushes table names through the callback; they are gathered first and then
        // sent in one notifyListeners call.
        val tables = ArrayList<String>()
        tableProvider { tables += it }
        driver.notifyListeners(*tables.toTypedArray())
    }
}

object QueryNotifiers {
    @JvmField
    val MEDIA: ((String) -> Unit) -> Unit = { emit -> emit("Media") }
}

/** Binds a Media row to the twelve parameters of the INSERT. */
class MediaInsertBinder(private val kind: Int, private val media: Media, private val queries: MediaQueries) :
    (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        // Indexes 0..11 must match the INSERT's column order, which is the table's order; null
        // values go through the nullable binds as SQL NULL.
        statement.bindString(0, media.url)
        statement.bindString(1, media.title)
        statement.bindString(2, media.cover)
        statement.bindString(3, media.thumbnail)
        statement.bindString(4, media.rawUrl)
        statement.bindString(5, media.traceId)
        statement.bindLong(6, media.savedAt)
        statement.bindString(7, media.piPlaylist)
        statement.bindString(8, queries.encodeFiles(media.downloaded))
        statement.bindString(9, queries.encodeOptions(media.musics))
        statement.bindString(10, queries.encodeOptions(media.images))
        // The network is stored by its name, which mapMedia reads back with valueOf.
        statement.bindString(11, media.social.name)
    }
}
