/*
 * Implements the engagement log DAO on a RoomDatabase by running each query through
 * performSuspending. The insert and the delete run as writes inside a transaction, while the count
 * runs as a read-only call without one. Inserts go through one adapter built in the constructor,
 * and the other queries prepare, bind and close their own statement. Both paths turn
 * EngagementType into its constant name, so the stored type text matches the query argument.
 */
package nz.co.fenrevel.engagement.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.reflect.KClass
import nz.co.fenrevel.engagement.EngagementType
import nz.co.fenrevel.engagement.database.entity.EngagementLogEntity

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION"])
@Instrumented
public class EngagementDao_Impl(
  __db: RoomDatabase,
) : EngagementDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfEngagementLogEntity: EntityInsertAdapter<EngagementLogEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfEngagementLogEntity = object : EntityInsertAdapter<EngagementLogEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `engagementLog` (`id`,`type`,`timeStamp`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: EngagementLogEntity) {
        val _tmpId: Long? = entity.id
        // A null id binds NULL, which lets SQLite assign the next rowid for the autoGenerate key.
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId)
        }
        statement.bindText(2, __EngagementType_enumToString(entity.type))
        statement.bindLong(3, entity.timeStamp)
      }
    }
  }

  /**
   * insertAndReturnId gives back the new row's id. Under OR ABORT, a clash on an existing id fails
   * the call and leaves the old row in place.
   */
  public override suspend fun insert(element: EngagementLogEntity): Long =
      performSuspending(db = __db, isReadOnly = false, inTransaction = true) { _connection ->
    val _result: Long = __insertAdapterOfEngagementLogEntity.insertAndReturnId(_connection,
        element)
    _result
  }

  public override suspend fun getTableCount(type: EngagementType): Int {
    val _sql: String = "SELECT COUNT(id) FROM engagementLog WHERE type = ?"
    return performSuspending(db = __db, isReadOnly = true, inTransaction = false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, __EngagementType_enumToString(type))
        val _result: Int
        // COUNT yields a single row, so the zero fallback only covers a step that returns nothing.
        if (_stmt.step()) {
          // Column 0 holds the COUNT value, read as a Long and converted to Int.
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteBeforeTimeStamp(minTime: Long) {
    val _sql: String = "DELETE FROM engagementLog WHERE timeStamp < ?"
    return performSuspending(db = __db, isReadOnly = false, inTransaction = true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, minTime)
        // One step executes the DELETE. It produces no rows, so the step's result is not used.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * This when is exhaustive over EngagementType, so a new constant will not compile until it gets
   * a string here. For example, LISTING_VIEW is stored and queried as "LISTING_VIEW".
   */
  private fun __EngagementType_enumToString(_value: EngagementType): String = when (_value) {
    EngagementType.SESSION -> "SESSION"
    EngagementType.LISTING_VIEW -> "LISTING_VIEW"
  }

  @Instrumented
  public companion object {
    /**
     * Returns an empty list, so this DAO declares no type converter classes.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
