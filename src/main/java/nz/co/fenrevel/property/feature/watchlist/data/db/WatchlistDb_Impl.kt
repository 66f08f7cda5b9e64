package nz.co.fenrevel.property.feature.watchlist.data.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import com.newrelic.agent.android.instrumentation.Instrumented

import javax.`annotation`.processing.Generated

import kotlin.Lazy
import kotlin.reflect.KClass

@Instrumented
@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class WatchlistDb_Impl : WatchlistDb() {
  private val _watchlistDao: Lazy<WatchlistDao> = lazy {
    WatchlistDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(6,
        "cd1f3ec2887d85b9a5cf480b59022d8f", "579a5ab3a1d36650558f8e187db5a877") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `watchlist_all` (`listingId` TEXT NOT NULL, `category` TEXT, `categoryDisplayLabel` TEXT, `district` TEXT, `area` INTEGER, `floorArea` TEXT, `startDate` INTEGER, `endDate` INTEGER, `title` TEXT, `priceDisplay` TEXT, `address` TEXT, `suburb` TEXT, `region` TEXT, `bedrooms` INTEGER, `bathrooms` INTEGER, `flatmates` INTEGER, `landArea` TEXT, `pictureHref` TEXT, `noteId` INTEGER, `note` TEXT, `indexInResponse` INTEGER NOT NULL, PRIMARY KEY(`listingId`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_watchlist_all_listingId` ON `watchlist_all` (`listingId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cd1f3ec2887d85b9a5cf480b59022d8f')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `watchlist_all`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsWatchlistAll: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsWatchlistAll.put("listingId", TableInfo.Column("listingId", "TEXT", true, 1, null,
            1))
        _columnsWatchlistAll.put("category", TableInfo.Column("category", "TEXT", false, 0, null, 1))
        _columnsWatchlistAll.put("categoryDisplayLabel", TableInfo.Column("categoryDisplayLabel",
            "TEXT", false, 0, null, 1))
        _columnsWatchlistAll.put("district", TableInfo.Column("district", "TEXT", false, 0, null, 1))
        _columnsWatchlistAll.put("area", TableInfo.Column("area", "INTEGER", false, 0, null, 1))
        _columnsWatchlistAll.put("floorArea", TableInfo.Column("floorArea", "TEXT", false, 0, null, 1))
        _columnsWatchlistAll.put("startDate", TableInfo.Column("startDate", "INTEGER", false, 0, null,
            1))
        _columnsWatchlistAll.put("endDate", TableInfo.Column("endDate", "INTEGER", false, 0, null, 1))
        _columnsWatchlistAll.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
        _columnsWatchlistAll.put("priceDisplay", TableInfo.Column("priceDisplay", "TEXT", false, 0,
            null, 1))
        _columnsWatchlistAll.put("address", TableInfo.Column("address", "TEXT", false, 0, null, 1))
        _columnsWatchlistAll.put("suburb", TableInfo.Column("suburb", "TEXT", false, 0, null, 1))
        _columnsWatchlistAll.put("region", TableInfo.Column("region", "TEXT", false, 0, null, 1))
        _columnsWatchlistAll.put("bedrooms", TableInfo.Column("bedrooms", "INTEGER", false, 0, null,
            1))
        _columnsWatchlistAll.put("bathrooms", TableInfo.Column("bathrooms", "INTEGER", false, 0, null,
            1))
        _columnsWatchlistAll.put("flatmates", TableInfo.Column("flatmates", "INTEGER", false, 0, null,
            1))
        _columnsWatchlistAll.put("landArea", TableInfo.Column("landArea", "TEXT", false, 0, null, 1))
        _columnsWatchlistAll.put("pictureHref", TableInfo.Column("pictureHref", "TEXT", false, 0, null,
            1))
        _columnsWatchlistAll.put("noteId", TableInfo.Column("noteId", "INTEGER", false, 0, null, 1))
        _columnsWatchlistAll.put("note", TableInfo.Column("note", "TEXT", false, 0, null, 1))
        _columnsWatchlistAll.put("indexInResponse", TableInfo.Column("indexInResponse", "INTEGER",
            true, 0, null, 1))
        val _foreignKeysWatchlistAll: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesWatchlistAll: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesWatchlistAll.add(TableInfo.Index("index_watchlist_all_listingId", true,
            listOf("listingId"), listOf("ASC")))
        val _infoWatchlistAll: TableInfo = TableInfo("watchlist_all", _columnsWatchlistAll,
            _foreignKeysWatchlistAll, _indicesWatchlistAll)
        val _existingWatchlistAll: TableInfo = read(connection, "watchlist_all")
        if (!_infoWatchlistAll.equals(_existingWatchlistAll)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |watchlist_all(nz.co.fenrevel.property.feature.watchlist.data.WatchlistAll).
              | Expected:
              |""".trimMargin() + _infoWatchlistAll + """
              |
              | Found:
              |""".trimMargin() + _existingWatchlistAll)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  public override fun clearAllTables() {
    super.performClear(false, "watchlist_all")
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "watchlist_all")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(WatchlistDao::class, WatchlistDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun items(): WatchlistDao = _watchlistDao.value
}
