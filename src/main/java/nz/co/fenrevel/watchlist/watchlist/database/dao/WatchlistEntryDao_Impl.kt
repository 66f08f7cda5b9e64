/*
 * Implements the watchlist DAO on a RoomDatabase using raw SQLite statements. Writes go through
 * one insert adapter, which binds listingId, the flag as 0 or 1, and asAt as a Long from
 * DateConverter. Both reads prepare the same single-row SELECT and map the columns back the
 * reverse way. They return null when no row matches. The Flow read is re-run whenever the
 * watchlistentry table is invalidated.
 */
package nz.co.fenrevel.watchlist.watchlist.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import nz.co.fenrevel.property.data.database.converters.DateConverter
import nz.co.fenrevel.watchlist.watchlist.database.entlity.WatchlistEntryEntity
import java.util.Date
import kotlin.reflect.KClass

@Suppress("ktlint")
@Instrumented
class WatchlistEntryDao_Impl(
  __db: RoomDatabase,
) : WatchlistEntryDao {
  private val __db: RoomDatabase

  /**
   * The insert and both reads share this converter, so stored Longs and rebuilt Dates always use
   * the same mapping.
   */
  private val __dateConverter: DateConverter = DateConverter()

  private val __insertAdapterOfWatchlistEntryEntity: EntityInsertAdapter<WatchlistEntryEntity>

  init {
    this.__db = __db
    // The adapter is built once per DAO and reused for every insert.
    this.__insertAdapterOfWatchlistEntryEntity = object : EntityInsertAdapter<WatchlistEntryEntity>() {
      override fun createQuery(): String {
        // With OR REPLACE, a row whose listingId primary key already exists is replaced, so
        // insertOrUpdate acts as an upsert. The column order here fixes bind indexes 1 to 3.
        return "INSERT OR REPLACE INTO `watchlistentry` (`listingId`,`isOnWatchlist`,`asAt`) VALUES (?,?,?)"
      }

      override fun bind(statement: SQLiteStatement, entity: WatchlistEntryEntity) {
        statement.bindText(1, entity.listingId)
        // SQLite has no boolean type: true is stored as 1 and false as 0.
        val _tmp: Int = if (entity.isOnWatchlist) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmp_1: Long? = __dateConverter.toLong(entity.asAt)
        // A null from the converter is stored as SQL NULL rather than a number.
        if (_tmp_1 == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmp_1)
        }
      }
    }
  }

  override fun insertOrUpdate(element: WatchlistEntryEntity) {
    // The flags mark this as a write run inside a transaction. It blocks the calling thread until
    // the insert finishes.
    performBlocking(this.__db, false, true) { _connection ->
      this.__insertAdapterOfWatchlistEntryEntity.insert(_connection, element)
    }
  }

  override fun getWatchlistEntryForListingIdAsFlow(listingId: String): Flow<WatchlistEntryEntity?> {
    val _sql: String = "SELECT * FROM watchlistentry WHERE listingId = ? LIMIT 1"
    // The query re-runs and emits each time the watchlistentry table is invalidated, including
    // after insertOrUpdate.
    return createFlow(__db, false, arrayOf("watchlistentry")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, listingId)
        // Columns are looked up by name, so a schema without one of these columns throws instead
        // of reading the wrong index.
        val _columnIndexOfListingId: Int = getColumnIndexOrThrow(_stmt, "listingId")
        val _columnIndexOfIsOnWatchlist: Int = getColumnIndexOrThrow(_stmt, "isOnWatchlist")
        val _columnIndexOfAsAt: Int = getColumnIndexOrThrow(_stmt, "asAt")
        val _result: WatchlistEntryEntity?
        if (_stmt.step()) {
          val _tmpListingId: String
          _tmpListingId = _stmt.getText(_columnIndexOfListingId)
          val _tmpIsOnWatchlist: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsOnWatchlist).toInt()
          // Any non-zero value reads as true, for example 1 becomes true and 0 becomes false.
          _tmpIsOnWatchlist = _tmp != 0
          val _tmpAsAt: Date
          val _tmp_1: Long?
          if (_stmt.isNull(_columnIndexOfAsAt)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfAsAt)
          }
          val _tmp_2: Date? = __dateConverter.toDate(_tmp_1)
          // asAt is non-null in the entity, so a NULL column or a null conversion throws
          // IllegalStateException. In the Flow, that exception reaches the collector.
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _tmpAsAt = _tmp_2
          }
          _result = WatchlistEntryEntity(_tmpListingId,_tmpIsOnWatchlist,_tmpAsAt)
        } else {
          _result = null
        }
        _result
      } finally {
        // The statement is closed even when mapping throws.
        _stmt.close()
      }
    }
  }

  /**
   * Delegates to the interface default, so the de-duplication wraps this class's own Flow.
   */
  override fun getWatchlistEntryForListingIdAsFlowUntilChanged(listingId: String): Flow<WatchlistEntryEntity?> = super@WatchlistEntryDao_Impl.getWatchlistEntryForListingIdAsFlowUntilChanged(listingId)

  override suspend fun getWatchlistEntry(listingId: String): WatchlistEntryEntity? {
    val _sql: String = "SELECT * FROM watchlistentry WHERE listingId = ? LIMIT 1"
    // The read is marked read-only and runs without a transaction, suspending instead of blocking.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, listingId)
        val _columnIndexOfListingId: Int = getColumnIndexOrThrow(_stmt, "listingId")
        val _columnIndexOfIsOnWatchlist: Int = getColumnIndexOrThrow(_stmt, "isOnWatchlist")
        val _columnIndexOfAsAt: Int = getColumnIndexOrThrow(_stmt, "asAt")
        val _result: WatchlistEntryEntity?
        if (_stmt.step()) {
          val _tmpListingId: String
          _tmpListingId = _stmt.getText(_columnIndexOfListingId)
          val _tmpIsOnWatchlist: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsOnWatchlist).toInt()
          _tmpIsOnWatchlist = _tmp != 0
          val _tmpAsAt: Date
          val _tmp_1: Long?
          if (_stmt.isNull(_columnIndexOfAsAt)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfAsAt)
          }
          val _tmp_2: Date? = __dateConverter.toDate(_tmp_1)
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _tmpAsAt = _tmp_2
          }
          _result = WatchlistEntryEntity(_tmpListingId,_tmpIsOnWatchlist,_tmpAsAt)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  @Instrumented
  companion object {
    /**
     * An empty list: DateConverter is constructed directly here rather than supplied from outside.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
