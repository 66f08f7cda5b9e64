/*
 * Stores watchlist rows in the watchlist_all table through Room's connection API. A list of rows
 * is written in one write transaction, rows are read back with a query the caller builds, and rows
 * are deleted one listing at a time or all at once. Every operation runs through performBlocking
 * on the shared RoomDatabase, prepares its own statement and closes it in a finally block, so a
 * step that throws still releases the statement. Reads match columns by name, so a query that
 * selects only some columns still maps, and the fields it leaves out come back null or defaulted.
 */
package nz.co.fenrevel.property.feature.watchlist.`data`.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndex
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SimpleSQLiteQuery
import kotlin.reflect.KClass
import nz.co.fenrevel.property.feature.watchlist.`data`.WatchlistAll

/**
 * The watchlist table's queries, in the form Room writes for [WatchlistDao]: every value is bound as
 * a parameter.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION"])
public class WatchlistDao_Impl(
  __db: RoomDatabase,
) : WatchlistDao {
  private val __db: RoomDatabase = __db

  /**
   * With INSERT OR REPLACE, a row that clashes with an existing row on a unique key replaces that
   * row instead of failing the insert.
   */
  private val __insertAdapterOfWatchlistAll: EntityInsertAdapter<WatchlistAll> =
      object : EntityInsertAdapter<WatchlistAll>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `watchlist_all` (`listingId`,`category`,`categoryDisplayLabel`,`district`,`area`,`floorArea`,`startDate`,`endDate`,`title`,`priceDisplay`,`address`,`suburb`,`region`,`bedrooms`,`bathrooms`,`flatmates`,`landArea`,`pictureHref`,`noteId`,`note`,`indexInResponse`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Binds the 21 placeholders in the same order as the column list in createQuery, so adding or
    // moving a column means changing both. Nullable Int fields are widened to Long, and null is
    // bound as SQL NULL through the helpers at the end of the class. listingId and indexInResponse
    // are bound with no null branch.
    protected override fun bind(statement: SQLiteStatement, entity: WatchlistAll) {
      statement.bindText(1, entity.listingId)
      statement.bindTextOrNull(2, entity.category)
      statement.bindTextOrNull(3, entity.categoryDisplayLabel)
      statement.bindTextOrNull(4, entity.district)
      statement.bindLongOrNull(5, entity.area?.toLong())
      statement.bindTextOrNull(6, entity.floorArea)
      statement.bindLongOrNull(7, entity.startDate)
      statement.bindLongOrNull(8, entity.endDate)
      statement.bindTextOrNull(9, entity.title)
      statement.bindTextOrNull(10, entity.priceDisplay)
      statement.bindTextOrNull(11, entity.address)
      statement.bindTextOrNull(12, entity.suburb)
      statement.bindTextOrNull(13, entity.region)
      statement.bindLongOrNull(14, entity.bedrooms?.toLong())
      statement.bindLongOrNull(15, entity.bathrooms?.toLong())
      statement.bindLongOrNull(16, entity.flatmates?.toLong())
      statement.bindTextOrNull(17, entity.landArea)
      statement.bindTextOrNull(18, entity.pictureHref)
      statement.bindLongOrNull(19, entity.noteId?.toLong())
      statement.bindTextOrNull(20, entity.note)
      statement.bindLong(21, entity.indexInResponse.toLong())
    }
  }

  /**
   * Runs as a write (isReadOnly false) inside a transaction (inTransaction true), so the rows of
   * one call go in together; an empty list writes nothing.
   */
  public override fun insert(items: List<WatchlistAll>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfWatchlistAll.insert(_connection, items)
  }

  public override fun load(query: SimpleSQLiteQuery): List<WatchlistAll> {
    // Copies the caller's query into Room's raw-query form, keeping its SQL and its bind
    // arguments, so the arguments are bound on the prepared statement instead of being joined into
    // the SQL text.
    val _rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_rawQuery.sql)
      try {
        // Puts the caller's arguments into the placeholders before the first step.
        _rawQuery.getBindingFunction().invoke(_stmt)
        // Looks up each entity column's position once, before the loop. getColumnIndex gives -1
        // for a column the query did not select, so a query that selects only listingId and note
        // leaves every other field null.
        val columns = listOf("listingId", "category", "categoryDisplayLabel", "district", "area", "floorArea",
            "startDate", "endDate", "title", "priceDisplay", "address", "suburb", "region", "bedrooms",
            "bathrooms", "flatmates", "landArea", "pictureHref", "noteId", "note", "indexInResponse")
            .associateWith { getColumnIndex(_stmt, it) }
        // Both readers give null for an absent column (-1) or a SQL NULL value, so the statement
        // is never read at a missing index.
        fun text(name: String): String? = columns.getValue(name).takeIf { it != -1 && !_stmt.isNull(it) }?.let(_stmt::getText)
        fun long(name: String): Long? = columns.getValue(name).takeIf { it != -1 && !_stmt.isNull(it) }?.let(_stmt::getLong)
        val _result: MutableList<WatchlistAll> = mutableListOf()
        // step() returns false after the last row, so an empty result gives an empty list.
        while (_stmt.step()) {
          // A missing or NULL listingId becomes an empty string and a missing indexInResponse
          // becomes -1, since neither field takes null. Int fields are read as Long and narrowed
          // with toInt().
          _result.add(
            WatchlistAll(
              listingId = text("listingId").orEmpty(),
              category = text("category"),
              categoryDisplayLabel = text("categoryDisplayLabel"),
              district = text("district"),
              area = long("area")?.toInt(),
              floorArea = text("floorArea"),
              startDate = long("startDate"),
              endDate = long("endDate"),
              title = text("title"),
              priceDisplay = text("priceDisplay"),
              address = text("address"),
              suburb = text("suburb"),
              region = text("region"),
              bedrooms = long("bedrooms")?.toInt(),
              bathrooms = long("bathrooms")?.toInt(),
              flatmates = long("flatmates")?.toInt(),
              landArea = text("landArea"),
              pictureHref = text("pictureHref"),
              noteId = long("noteId")?.toInt(),
              note = text("note"),
              indexInResponse = long("indexInResponse")?.toInt() ?: -1
            )
          )
        }
        _result
      } finally {
        // Closed on every path, including when binding or stepping throws.
        _stmt.close()
      }
    }
  }

  /**
   * Removes the rows whose listingId equals id. An id with no matching row deletes nothing and
   * raises no error.
   */
  public override fun deleteById(id: String) {
    val _sql: String = "delete from watchlist_all where listingId = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Empties the whole table in one statement, inside a write transaction.
   */
  public override fun deleteAll() {
    val _sql: String = "delete from watchlist_all"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Chooses bindNull for null because bindText takes only a non-null String.
   */
  private fun SQLiteStatement.bindTextOrNull(index: Int, value: String?) =
      if (value == null) bindNull(index) else bindText(index, value)

  /**
   * Does the same for numbers: null is stored as SQL NULL, not 0.
   */
  private fun SQLiteStatement.bindLongOrNull(index: Int, value: Long?) =
      if (value == null) bindNull(index) else bindLong(index, value)

  public companion object {
    // No type converters are needed, because every column maps straight to a text or integer
    // value.
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
