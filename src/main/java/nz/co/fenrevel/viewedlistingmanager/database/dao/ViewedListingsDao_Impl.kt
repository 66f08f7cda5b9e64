/*
 * Implements the viewed-listings DAO on a RoomDatabase by preparing SQL and binding values to
 * SQLiteStatement. Writes go through performSuspending, which suspends the caller until the
 * statement finishes in a write transaction. The read goes through createFlow, which reruns the
 * query whenever viewed_listings changes. Each prepared statement is closed in a finally block, so
 * a failing step does not leave it open.
 */
package nz.co.fenrevel.viewedlistingmanager.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import nz.co.fenrevel.viewedlistingmanager.database.entity.ViewedListingEntity
import kotlin.reflect.KClass

@Instrumented
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST"])
public class ViewedListingsDao_Impl(
  __db: RoomDatabase,
) : ViewedListingsDao {
  private val __db: RoomDatabase
  private val __insertAdapterOfViewedListingEntity: EntityInsertAdapter<ViewedListingEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfViewedListingEntity = object : EntityInsertAdapter<ViewedListingEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `viewed_listings` (`listingId`,`timestamp`) VALUES (?,?)"

      // Placeholder positions are 1-based and must match the column order in createQuery: 1 is
      // listingId and 2 is timestamp.
      protected override fun bind(statement: SQLiteStatement, entity: ViewedListingEntity) {
        statement.bindText(1, entity.listingId)
        statement.bindLong(2, entity.timestamp)
      }
    }
  }

  public override suspend fun insertOrUpdateViewedListing(entity: ViewedListingEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfViewedListingEntity.insert(_connection, entity)
  }

  public override fun getAllViewedListings(): Flow<List<ViewedListingEntity>> {
    val _sql: String = "SELECT * FROM viewed_listings ORDER BY timestamp DESC"
    // The table-name array tells Room which table's changes should trigger a fresh query and a new
    // emitted list.
    return createFlow(__db, false, arrayOf("viewed_listings")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are looked up by name, not by position, so the order of SELECT * columns does
        // not matter; a missing column throws.
        val _columnIndexOfListingId: Int = getColumnIndexOrThrow(_stmt, "listingId")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: MutableList<ViewedListingEntity> = mutableListOf()
        // Each step() advances one row and returns false after the last row, so an empty table
        // yields an empty list.
        while (_stmt.step()) {
          val _item: ViewedListingEntity
          val _tmpListingId: String
          _tmpListingId = _stmt.getText(_columnIndexOfListingId)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          _item = ViewedListingEntity(_tmpListingId,_tmpTimestamp)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clearAllViewedListings(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM viewed_listings"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun deleteOldViewedListings(thresholdTimestamp: Long): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM viewed_listings WHERE timestamp < ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // The comparison is strictly less-than: with threshold 1000, a row stamped 999 is deleted
      // but a row stamped 1000 is kept.
      _stmt.bindLong(_argIndex, thresholdTimestamp)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
