/*
 * Implements POIRecentAddressDao with Room over the poi_recent_address table. Prebuilt insert and
 * delete adapters bind entity fields into fixed statements, and each one-shot suspend query
 * prepares, steps and closes its statement in a finally block. getRecentAddresses returns a Flow
 * that queries again whenever the table changes. insertAndTrimAddresses runs the interface's own
 * body inside a single transaction, so whatever that body does commits or rolls back as one.
 */
package nz.co.fenrevel.feature.property.pointofinterest.`data`.localstorage.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import nz.co.fenrevel.feature.property.pointofinterest.`data`.localstorage.database.entity.POIRecentAddressEntity

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION"])
@Instrumented
public class POIRecentAddressDao_Impl(
  __db: RoomDatabase,
) : POIRecentAddressDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfPOIRecentAddressEntity: EntityInsertAdapter<POIRecentAddressEntity>

  private val __deleteAdapterOfPOIRecentAddressEntity: EntityDeleteOrUpdateAdapter<POIRecentAddressEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfPOIRecentAddressEntity = object : EntityInsertAdapter<POIRecentAddressEntity>() {
      // OR ABORT makes a constraint violation fail this statement with an exception, while earlier
      // changes in the same transaction are kept.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `poi_recent_address` (`id`,`fullAddress`,`latitude`,`longitude`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: POIRecentAddressEntity) {
        // An id of 0 binds as NULL, so SQLite assigns the next row id.
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.fullAddress)
        statement.bindDouble(3, entity.latitude)
        statement.bindDouble(4, entity.longitude)
      }
    }
    this.__deleteAdapterOfPOIRecentAddressEntity = object : EntityDeleteOrUpdateAdapter<POIRecentAddressEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `poi_recent_address` WHERE `id` = ?"

      // Only the id is bound, so any other fields of the passed entity play no part in which row
      // is removed.
      protected override fun bind(statement: SQLiteStatement, entity: POIRecentAddressEntity) {
        statement.bindLong(1, entity.id)
      }
    }
  }

  /**
   * The flags (false, true) mark a writing call run inside a transaction; delete uses the same
   * flags.
   */
  public override suspend fun insert(address: POIRecentAddressEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPOIRecentAddressEntity.insert(_connection, address)
  }

  public override suspend fun delete(address: POIRecentAddressEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfPOIRecentAddressEntity.handle(_connection, address)
  }

  public override suspend fun insertAndTrimAddresses(address: POIRecentAddressEntity): Unit = performInTransactionSuspending(__db) {
    super.insertAndTrimAddresses(address)
  }

  /**
   * Rows come back highest id first. createFlow watches the named table, so any insert, delete or
   * clear on it makes the flow emit a fresh list.
   */
  public override fun getRecentAddresses(): Flow<List<POIRecentAddressEntity>> {
    val _sql: String = "SELECT * FROM poi_recent_address ORDER BY id DESC"
    return createFlow(__db, false, arrayOf("poi_recent_address")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column indexes are resolved once before stepping, and a missing column throws instead of
        // reading the wrong index.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfFullAddress: Int = getColumnIndexOrThrow(_stmt, "fullAddress")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _result: MutableList<POIRecentAddressEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(
            POIRecentAddressEntity(
              _stmt.getLong(_columnIndexOfId),
              _stmt.getText(_columnIndexOfFullAddress),
              _stmt.getDouble(_columnIndexOfLatitude),
              _stmt.getDouble(_columnIndexOfLongitude),
            ),
          )
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getByFullAddress(fullAddress: String): POIRecentAddressEntity? {
    val _sql: String = "SELECT * FROM poi_recent_address WHERE fullAddress = ? LIMIT 1"
    // This read is read-only and runs outside a transaction. The match is exact, and LIMIT 1 keeps
    // a single row when several rows share the address; no match returns null.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, fullAddress)
        if (_stmt.step()) {
          POIRecentAddressEntity(
            _stmt.getLong(getColumnIndexOrThrow(_stmt, "id")),
            _stmt.getText(getColumnIndexOrThrow(_stmt, "fullAddress")),
            _stmt.getDouble(getColumnIndexOrThrow(_stmt, "latitude")),
            _stmt.getDouble(getColumnIndexOrThrow(_stmt, "longitude")),
          )
        } else {
          null
        }
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAddressCount(): Int {
    val _sql: String = "SELECT COUNT(*) FROM poi_recent_address"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // COUNT(*) always yields one row, so the 0 branch only covers a step that returns no row;
        // the Long result is narrowed to Int.
        if (_stmt.step()) _stmt.getLong(0).toInt() else 0
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteOldestAddresses(count: Int) {
    // Removes the count lowest ids: with ids 3, 5 and 8 and a count of 2, rows 3 and 5 are
    // deleted. A count of 0 deletes nothing, and a negative LIMIT has no bound in SQLite, so it
    // deletes every row.
    val _sql: String = "DELETE FROM poi_recent_address WHERE id IN (SELECT id FROM poi_recent_address ORDER BY id ASC LIMIT ?)"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, count.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clear() {
    // Empties the table in one statement, after which collectors of getRecentAddresses receive an
    // empty list.
    val _sql: String = "DELETE FROM poi_recent_address"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  @Instrumented
  public companion object {
    /**
     * No type converters are needed, because every column maps directly to a Long, String or
     * Double.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
