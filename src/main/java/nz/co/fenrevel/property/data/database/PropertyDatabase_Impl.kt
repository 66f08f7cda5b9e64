/*
 * Implements the concrete Room database behind PropertyDatabase, backed by five tables: category,
 * watchlistentry, engagementLog, viewed_listings and poi_recent_address. When Room opens the file
 * it uses the delegate from createOpenDelegate. A fresh file gets its schema built and stamped
 * with an identity hash. An existing file is checked table by table against the expected layout.
 * Every open then turns on foreign keys and starts change tracking. DAO accessors hand out one
 * lazily built implementation per DAO, each bound to this database. The five table names recur in
 * creation, dropping, clearing and invalidation tracking, so any change to a table must be made in
 * all of these places.
 */
package nz.co.fenrevel.property.data.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.categorymanager.api.database.dao.CategoryDao
import nz.co.fenrevel.categorymanager.api.database.dao.CategoryDao_Impl
import nz.co.fenrevel.engagement.database.dao.EngagementDao
import nz.co.fenrevel.engagement.database.dao.EngagementDao_Impl
import nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.database.dao.POIRecentAddressDao
import nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.database.dao.POIRecentAddressDao_Impl
import nz.co.fenrevel.viewedlistingmanager.database.dao.ViewedListingsDao
import nz.co.fenrevel.viewedlistingmanager.database.dao.ViewedListingsDao_Impl
import nz.co.fenrevel.watchlist.watchlist.database.dao.WatchlistEntryDao
import nz.co.fenrevel.watchlist.watchlist.database.dao.WatchlistEntryDao_Impl

import kotlin.reflect.KClass

@Instrumented
internal class PropertyDatabase_Impl : PropertyDatabase() {
  /**
   * Each DAO is built on first request and then reused; lazy's default synchronized mode means
   * concurrent first calls still produce a single instance.
   */
  private val _watchlistEntryDao: Lazy<WatchlistEntryDao> = lazy { WatchlistEntryDao_Impl(this) }

  private val _categoryDao: Lazy<CategoryDao> = lazy { CategoryDao_Impl(this) }

  private val _engagementDao: Lazy<EngagementDao> = lazy { EngagementDao_Impl(this) }

  private val _viewedListingsDao: Lazy<ViewedListingsDao> = lazy { ViewedListingsDao_Impl(this) }

  private val _pOIRecentAddressDao: Lazy<POIRecentAddressDao> = lazy { POIRecentAddressDao_Impl(this) }

  /**
   * Room calls this while opening the database; the returned delegate owns schema creation,
   * validation and per-open setup.
   */
  override fun createOpenDelegate(): RoomOpenDelegate {
    // Schema version is 5; the first hash must equal the value that createAllTables writes into
    // room_master_table, otherwise Room treats the file as holding a different schema.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(5,
        "dab275120d0355281d123dd87d3c4538", "0c28c80dbb723fa203b88df6af3ad9c3") {
      override fun createAllTables(connection: SQLiteConnection) {
        // parentId points back at category.id, forming a tree where a null parentId marks a
        // top-level row; id has no NOT NULL, and as an INTEGER PRIMARY KEY a null insert gets the
        // next rowid.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `category` (`id` INTEGER, `mcat` TEXT NOT NULL, `name` TEXT NOT NULL, `path` TEXT NOT NULL, `restricted` INTEGER NOT NULL, `hasClassifieds` INTEGER NOT NULL, `canHaveSecondCategory` INTEGER NOT NULL, `canBeSecondCategory` INTEGER NOT NULL, `parentId` INTEGER, `orderId` INTEGER NOT NULL, `isLeaf` INTEGER NOT NULL, `areaOfBusiness` INTEGER NOT NULL, `rawPath` TEXT NOT NULL, `extendedName` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`parentId`) REFERENCES `category`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_category_id` ON `category` (`id`)")
        // mcat is unique, so inserting a second row with an existing mcat fails with a constraint
        // error unless the DAO picks a conflict strategy.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_category_mcat` ON `category` (`mcat`)")
        // Non-unique index so lookups of children by parentId, and the foreign-key checks on that
        // column, avoid a full table scan.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_category_parentId` ON `category` (`parentId`)")
        // listingId is the primary key, so each listing has at most one watchlist row; updates
        // must replace rather than add.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `watchlistentry` (`listingId` TEXT NOT NULL, `isOnWatchlist` INTEGER NOT NULL, `asAt` INTEGER NOT NULL, PRIMARY KEY(`listingId`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_watchlistentry_listingId` ON `watchlistentry` (`listingId`)")
        // AUTOINCREMENT keeps ids from being reused even after rows are deleted; id is nullable
        // here, unlike in poi_recent_address.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `engagementLog` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `type` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `viewed_listings` (`listingId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`listingId`))")
        // id is declared NOT NULL here, which the validator below mirrors with notNull true; the
        // two autoincrement tables must not be aligned without also changing validation.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `poi_recent_address` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fullAddress` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL)")
        // Room reads the identity hash back from this single-row table on later opens to detect
        // schema changes.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps exactly one row with id 42, overwriting any earlier hash.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dab275120d0355281d123dd87d3c4538')")
      }

      // Drops the five data tables but leaves room_master_table in place.
      override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `category`")
        connection.execSQL("DROP TABLE IF EXISTS `watchlistentry`")
        connection.execSQL("DROP TABLE IF EXISTS `engagementLog`")
        connection.execSQL("DROP TABLE IF EXISTS `viewed_listings`")
        connection.execSQL("DROP TABLE IF EXISTS `poi_recent_address`")
      }

      // Removes FTS sync triggers before migrations run; createAllTables defines no FTS tables, so
      // it adds none of its own.
      override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        // Starts the invalidation tracker on this connection so writes to the tracked tables
        // notify observers.
        internalInitInvalidationTracker(connection)
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Tables are checked in a fixed order, and the first mismatch returns a failure naming that
      // table with expected and found layouts; later tables are not checked.
      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsCategory: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Column arguments are name, type, notNull, primary-key position (0 means not in the key)
        // and default value; id has notNull false because its DDL omits NOT NULL.
        _columnsCategory.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, 1))
        _columnsCategory.put("mcat", TableInfo.Column("mcat", "TEXT", true, 0, null, 1))
        _columnsCategory.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsCategory.put("path", TableInfo.Column("path", "TEXT", true, 0, null, 1))
        _columnsCategory.put("restricted", TableInfo.Column("restricted", "INTEGER", true, 0, null,
            1))
        _columnsCategory.put("hasClassifieds", TableInfo.Column("hasClassifieds", "INTEGER", true,
            0, null, 1))
        _columnsCategory.put("canHaveSecondCategory", TableInfo.Column("canHaveSecondCategory",
            "INTEGER", true, 0, null, 1))
        _columnsCategory.put("canBeSecondCategory", TableInfo.Column("canBeSecondCategory",
            "INTEGER", true, 0, null, 1))
        // parentId stays nullable to allow top-level categories, matching the DDL.
        _columnsCategory.put("parentId", TableInfo.Column("parentId", "INTEGER", false, 0, null, 1))
        _columnsCategory.put("orderId", TableInfo.Column("orderId", "INTEGER", true, 0, null, 1))
        _columnsCategory.put("isLeaf", TableInfo.Column("isLeaf", "INTEGER", true, 0, null, 1))
        _columnsCategory.put("areaOfBusiness", TableInfo.Column("areaOfBusiness", "INTEGER", true, 0,
            null, 1))
        _columnsCategory.put("rawPath", TableInfo.Column("rawPath", "TEXT", true, 0, null, 1))
        _columnsCategory.put("extendedName", TableInfo.Column("extendedName", "TEXT", true, 0, null,
            1))
        val _foreignKeysCategory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Expected foreign key: category.parentId references category.id with NO ACTION for both
        // update and delete, the same as the CREATE TABLE clause.
        _foreignKeysCategory.add(TableInfo.ForeignKey("category", "NO ACTION", "NO ACTION",
            listOf("parentId"), listOf("id")))
        val _indicesCategory: MutableSet<TableInfo.Index> = mutableSetOf()
        // Index arguments are name, unique flag, columns and sort orders; all three category
        // indices must exist exactly as created above.
        _indicesCategory.add(TableInfo.Index("index_category_id", true, listOf("id"),
            listOf("ASC")))
        _indicesCategory.add(TableInfo.Index("index_category_mcat", true, listOf("mcat"),
            listOf("ASC")))
        _indicesCategory.add(TableInfo.Index("index_category_parentId", false, listOf("parentId"),
            listOf("ASC")))
        val _infoCategory: TableInfo = TableInfo("category", _columnsCategory, _foreignKeysCategory,
            _indicesCategory)
        // Reads the live layout of category from the open file for comparison.
        val _existingCategory: TableInfo = TableInfo.read(connection, "category")
        // A difference in any column, foreign key or index between expected and live layout counts
        // as a mismatch.
        if (!_infoCategory.equals(_existingCategory)) {
          // The message joins the table name, the entity class, and the expected and found
          // TableInfo texts to make the mismatch readable.
          return RoomOpenDelegate.ValidationResult(false, """
              |category(nz.co.fenrevel.categorymanager.api.database.CategoryEntity).
              | Expected:
              |""".trimMargin() + _infoCategory + """
              |
              | Found:
              |""".trimMargin() + _existingCategory)
        }
        // listingId carries primary-key position 1 and is NOT NULL, as in the DDL.
        val _columnsWatchlistEntry: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsWatchlistEntry.put("listingId", TableInfo.Column("listingId", "TEXT", true, 1, null,
            1))
        _columnsWatchlistEntry.put("isOnWatchlist", TableInfo.Column("isOnWatchlist", "INTEGER",
            true, 0, null, 1))
        _columnsWatchlistEntry.put("asAt", TableInfo.Column("asAt", "INTEGER", true, 0, null, 1))
        val _foreignKeysWatchlistEntry: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesWatchlistEntry: MutableSet<TableInfo.Index> = mutableSetOf()
        // Non-unique index on listingId, matching the index created in createAllTables.
        _indicesWatchlistEntry.add(TableInfo.Index("index_watchlistentry_listingId", false,
            listOf("listingId"), listOf("ASC")))
        val _infoWatchlistEntry: TableInfo = TableInfo("watchlistentry", _columnsWatchlistEntry,
            _foreignKeysWatchlistEntry, _indicesWatchlistEntry)
        val _existingWatchlistEntry: TableInfo = TableInfo.read(connection, "watchlistentry")
        if (!_infoWatchlistEntry.equals(_existingWatchlistEntry)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |watchlistentry(nz.co.fenrevel.watchlist.watchlist.database.entlity.WatchlistEntryEntity).
              | Expected:
              |""".trimMargin() + _infoWatchlistEntry + """
              |
              | Found:
              |""".trimMargin() + _existingWatchlistEntry)
        }
        // engagementLog declares no foreign keys or indices, so both expected sets stay empty.
        val _columnsEngagementLog: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // notNull false mirrors the DDL, where this autoincrement id has no NOT NULL.
        _columnsEngagementLog.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, 1))
        _columnsEngagementLog.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
        _columnsEngagementLog.put("timeStamp", TableInfo.Column("timeStamp", "INTEGER", true, 0,
            null, 1))
        val _foreignKeysEngagementLog: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesEngagementLog: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoEngagementLog: TableInfo = TableInfo("engagementLog", _columnsEngagementLog,
            _foreignKeysEngagementLog, _indicesEngagementLog)
        val _existingEngagementLog: TableInfo = TableInfo.read(connection, "engagementLog")
        if (!_infoEngagementLog.equals(_existingEngagementLog)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |engagementLog(nz.co.fenrevel.engagement.database.entity.EngagementLogEntity).
              | Expected:
              |""".trimMargin() + _infoEngagementLog + """
              |
              | Found:
              |""".trimMargin() + _existingEngagementLog)
        }
        // viewed_listings is expected to have a text primary key and no indices.
        val _columnsViewedListings: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsViewedListings.put("listingId", TableInfo.Column("listingId", "TEXT", true, 1, null,
            1))
        _columnsViewedListings.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0,
            null, 1))
        val _foreignKeysViewedListings: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesViewedListings: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoViewedListings: TableInfo = TableInfo("viewed_listings", _columnsViewedListings,
            _foreignKeysViewedListings, _indicesViewedListings)
        val _existingViewedListings: TableInfo = TableInfo.read(connection, "viewed_listings")
        if (!_infoViewedListings.equals(_existingViewedListings)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |viewed_listings(nz.co.fenrevel.viewedlistingmanager.database.entity.ViewedListingEntity).
              | Expected:
              |""".trimMargin() + _infoViewedListings + """
              |
              | Found:
              |""".trimMargin() + _existingViewedListings)
        }
        val _columnsPoiRecentAddress: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // notNull true here, because the poi_recent_address DDL marks id NOT NULL.
        _columnsPoiRecentAddress.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsPoiRecentAddress.put("fullAddress", TableInfo.Column("fullAddress", "TEXT", true, 0,
            null, 1))
        // latitude and longitude are expected as REAL and non-null.
        _columnsPoiRecentAddress.put("latitude", TableInfo.Column("latitude", "REAL", true, 0, null,
            1))
        _columnsPoiRecentAddress.put("longitude", TableInfo.Column("longitude", "REAL", true, 0,
            null, 1))
        val _foreignKeysPoiRecentAddress: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPoiRecentAddress: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPoiRecentAddress: TableInfo = TableInfo("poi_recent_address",
            _columnsPoiRecentAddress, _foreignKeysPoiRecentAddress, _indicesPoiRecentAddress)
        val _existingPoiRecentAddress: TableInfo = TableInfo.read(connection, "poi_recent_address")
        if (!_infoPoiRecentAddress.equals(_existingPoiRecentAddress)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |poi_recent_address(nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.database.entity.POIRecentAddressEntity).
              | Expected:
              |""".trimMargin() + _infoPoiRecentAddress + """
              |
              | Found:
              |""".trimMargin() + _existingPoiRecentAddress)
        }
        // Reached only when all five tables match their expected layouts.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * Deletes all rows from the five tables; the true flag tells Room the schema has a foreign key
   * (the category self-reference), which it takes into account while emptying them.
   */
  override fun clearAllTables() {
    super.performClear(true, "category", "watchlistentry", "engagementLog", "viewed_listings", "poi_recent_address")
  }

  /**
   * No FTS shadow tables or views exist, so both maps are empty and only the five base tables are
   * observed.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "category", "watchlistentry",
        "engagementLog", "viewed_listings", "poi_recent_address")
  }

  /**
   * Maps each DAO interface to the type-converter classes its implementation needs, so Room can
   * check that each is provided when the database is built.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(WatchlistEntryDao::class, WatchlistEntryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CategoryDao::class, CategoryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(EngagementDao::class, EngagementDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ViewedListingsDao::class, ViewedListingsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(POIRecentAddressDao::class, POIRecentAddressDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs are needed, so the set is empty.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>>
      {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns an empty list, so this class supplies no automatic migrations to Room.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Returns the shared lazily created instance; repeated calls return the same object.
   */
  public override fun watchlistEntryDao(): WatchlistEntryDao = _watchlistEntryDao.value

  public override fun categoryDao(): CategoryDao = _categoryDao.value

  /**
   * The accessor name differs from the DAO type; callers reach the engagementLog DAO through it.
   */
  public override fun sessionsLogDao(): EngagementDao = _engagementDao.value

  public override fun viewedListingDao(): ViewedListingsDao = _viewedListingsDao.value

  /**
   * Same lazy pattern as the other accessors, giving one POIRecentAddressDao per database.
   */
  public override fun poiRecentAddressesDao(): POIRecentAddressDao = _pOIRecentAddressDao.value
}
