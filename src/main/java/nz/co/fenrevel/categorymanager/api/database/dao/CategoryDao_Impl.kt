/*
 * Implements CategoryDao on a RoomDatabase. Each method prepares its SQL on a connection, binds
 * the arguments, steps through the rows, converts each row with one shared converter and closes
 * the statement in a finally block. The RxJava methods wrap this work in createSingle or
 * createMaybe, so it runs when subscribed, while the suspending methods use performSuspending;
 * every call passes true then false, which Room reads as a read-only connection outside a
 * transaction.
 */
package nz.co.fenrevel.categorymanager.api.database.dao

import androidx.room.EmptyResultSetException
import androidx.room.RoomDatabase
import androidx.room.RxRoom.Companion.createMaybe
import androidx.room.RxRoom.Companion.createSingle
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Maybe
import io.reactivex.Single
import kotlin.reflect.KClass
import nz.co.fenrevel.categorymanager.api.database.CategoryEntity

/**
 * Needs the RoomDatabase that owns the category table.
 */
@Suppress("ktlint")
@Instrumented
class CategoryDao_Impl(
  __db: RoomDatabase,
) : CategoryDao {
  /**
   * Set from the constructor argument of the same name; every query reads through it.
   */
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  override fun getCategory(category: String): Single<CategoryEntity> {
    val _sql: String = "SELECT * FROM category WHERE mcat = ? OR id = ? LIMIT 1"
    // Single has no empty value, so no row ends the Single with EmptyResultSetException.
    return createSingle(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The same text fills both placeholders, so a row matches on mcat or on id; SQLite
        // converts the bound text to a number when comparing it with the integer id column, so
        // "12" finds id 12.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, category)
        _argIndex = 2
        _stmt.bindText(_argIndex, category)
        // step() returns true when a row is available; only that first row is read.
        val _result: CategoryEntity? = if (_stmt.step()) __entityStatementConverter_CategoryEntity(_stmt) else null
        if (_result == null) {
          throw EmptyResultSetException("The query result was empty, but expected a single row to return a NON-NULL object of type <nz.co.fenrevel.categorymanager.api.database.CategoryEntity>.")
        }
        _result
      } finally {
        // Closed in finally, so a converter or empty-result exception does not leave the statement
        // open.
        _stmt.close()
      }
    }
  }

  /**
   * Matches on mcat only; the unique mcat index already means at most one row can match.
   */
  override fun getCategoryByMcat(mcat: String): Maybe<CategoryEntity> {
    val _sql: String = "SELECT * FROM category WHERE mcat = ? LIMIT 1"
    // A null result completes the Maybe empty.
    return createMaybe(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, mcat)
        if (_stmt.step()) __entityStatementConverter_CategoryEntity(_stmt) else null
      } finally {
        _stmt.close()
      }
    }
  }

  override fun getCategoryById(id: Int): Maybe<CategoryEntity> {
    val _sql: String = "SELECT * FROM category WHERE id = ? LIMIT 1"
    return createMaybe(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The Int id is widened to Long for binding; the converter narrows it back with toInt.
        _stmt.bindLong(_argIndex, id.toLong())
        if (_stmt.step()) __entityStatementConverter_CategoryEntity(_stmt) else null
      } finally {
        _stmt.close()
      }
    }
  }

  override suspend fun getCategoryByMcatSuspending(mcat: String): CategoryEntity? {
    val _sql: String = "SELECT * FROM category WHERE mcat = ? LIMIT 1"
    // Suspends the caller while Room runs the block on a connection, and returns null when no row
    // matches.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, mcat)
        if (_stmt.step()) __entityStatementConverter_CategoryEntity(_stmt) else null
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same lookup by id as getCategoryById, but it suspends and returns null instead of completing
   * an empty Maybe.
   */
  override suspend fun getCategoryOrNullByIdSuspending(id: Int): CategoryEntity? {
    val _sql: String = "SELECT * FROM category WHERE id = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        if (_stmt.step()) __entityStatementConverter_CategoryEntity(_stmt) else null
      } finally {
        _stmt.close()
      }
    }
  }

  override suspend fun getCategoryByIdSuspending(id: Int): CategoryEntity {
    val _sql: String = "SELECT * FROM category WHERE id = ? LIMIT 1"
    // The return type is non-null, so an unknown id throws IllegalStateException.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        // Assigned once, on the row branch; the other branch throws through error(), so the block
        // never ends without a value.
        val _result: CategoryEntity
        if (_stmt.step()) {
          _result = __entityStatementConverter_CategoryEntity(_stmt)
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <nz.co.fenrevel.categorymanager.api.database.CategoryEntity>.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  override fun getRootCategoriesWithoutMotorsPropertyJobs(): Single<List<CategoryEntity>> {
    // The excluded values are fixed in the SQL, so there is nothing to bind.
    val _sql: String = "SELECT * FROM category WHERE parentId = 0 AND areaOfBusiness NOT IN (2, 3, 4) ORDER BY orderId"
    return createSingle(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<CategoryEntity> = mutableListOf()
        // Collects every row in orderId order; with no rows the Single succeeds with an empty
        // list, unlike getCategory, which fails.
        while (_stmt.step()) {
          _result.add(__entityStatementConverter_CategoryEntity(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  override fun getSubCategories(parentId: Int): Single<List<CategoryEntity>> {
    val _sql: String = "SELECT * FROM category WHERE parentId = ? ORDER BY orderId"
    return createSingle(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Children of parentId; passing 0 returns all top-level categories, including the areas
        // the root query leaves out.
        _stmt.bindLong(_argIndex, parentId.toLong())
        val _result: MutableList<CategoryEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(__entityStatementConverter_CategoryEntity(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same SQL and row loop as getSubCategories, but it suspends instead of returning a Single.
   */
  override suspend fun getAllSubCategories(categoryId: Int): List<CategoryEntity> {
    val _sql: String = "SELECT * FROM category WHERE parentId = ? ORDER BY orderId"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, categoryId.toLong())
        val _result: MutableList<CategoryEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(__entityStatementConverter_CategoryEntity(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  // Reads the row the statement stands on; every query above selects all columns.
  private fun __entityStatementConverter_CategoryEntity(statement: SQLiteStatement): CategoryEntity {
    // Indices are looked up by name on every converted row; getColumnIndexOrThrow throws when a
    // column is missing from the result.
    val _columnIndexOfId: Int = getColumnIndexOrThrow(statement, "id")
    val _columnIndexOfMcat: Int = getColumnIndexOrThrow(statement, "mcat")
    val _columnIndexOfName: Int = getColumnIndexOrThrow(statement, "name")
    val _columnIndexOfPath: Int = getColumnIndexOrThrow(statement, "path")
    val _columnIndexOfRestricted: Int = getColumnIndexOrThrow(statement, "restricted")
    val _columnIndexOfHasClassifieds: Int = getColumnIndexOrThrow(statement, "hasClassifieds")
    val _columnIndexOfCanHaveSecondCategory: Int = getColumnIndexOrThrow(statement, "canHaveSecondCategory")
    val _columnIndexOfCanBeSecondCategory: Int = getColumnIndexOrThrow(statement, "canBeSecondCategory")
    val _columnIndexOfParentId: Int = getColumnIndexOrThrow(statement, "parentId")
    val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(statement, "orderId")
    val _columnIndexOfIsLeaf: Int = getColumnIndexOrThrow(statement, "isLeaf")
    val _columnIndexOfAreaOfBusiness: Int = getColumnIndexOrThrow(statement, "areaOfBusiness")
    val _columnIndexOfRawPath: Int = getColumnIndexOrThrow(statement, "rawPath")
    val _columnIndexOfExtendedName: Int = getColumnIndexOrThrow(statement, "extendedName")
    val _tmpId: Int?
    if (statement.isNull(_columnIndexOfId)) {
      _tmpId = null
    } else {
      // Stored integers are 64-bit; toInt keeps only the low 32 bits.
      _tmpId = statement.getLong(_columnIndexOfId).toInt()
    }
    val _tmpParentId: Int?
    if (statement.isNull(_columnIndexOfParentId)) {
      _tmpParentId = null
    } else {
      // Same null check as for id; a null parentId marks the row with no parent.
      _tmpParentId = statement.getLong(_columnIndexOfParentId).toInt()
    }
    // Booleans are stored as 0 and 1; any non-zero value reads back as true.
    return CategoryEntity(
      _tmpId,
      statement.getText(_columnIndexOfMcat),
      statement.getText(_columnIndexOfName),
      statement.getText(_columnIndexOfPath),
      statement.getLong(_columnIndexOfRestricted).toInt() != 0,
      statement.getLong(_columnIndexOfHasClassifieds).toInt() != 0,
      statement.getLong(_columnIndexOfCanHaveSecondCategory).toInt() != 0,
      statement.getLong(_columnIndexOfCanBeSecondCategory).toInt() != 0,
      _tmpParentId,
      statement.getLong(_columnIndexOfOrderId).toInt(),
      statement.getLong(_columnIndexOfIsLeaf).toInt() != 0,
      statement.getLong(_columnIndexOfAreaOfBusiness).toInt(),
      statement.getText(_columnIndexOfRawPath),
      statement.getText(_columnIndexOfExtendedName),
    )
  }

  /**
   * Holds only the converter list that Room asks each DAO for.
   */
  @Instrumented
  companion object {
    /**
     * Empty because every column maps to Int, Boolean or String, which need no type converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
