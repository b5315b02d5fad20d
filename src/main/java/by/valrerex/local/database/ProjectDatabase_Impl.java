/*
 * Defines the SQLite schema for three tables (StocksItems, StocksLeague, TeamRoles), checks on
 * each open that an existing file still matches that schema, and hands out one lazily built DAO
 * per table. createOpenHelper plugs a RoomOpenHelper delegate into the configured open-helper
 * factory. The delegate creates or drops the tables and validates every column. On open it stores
 * the database handle and starts invalidation tracking before user callbacks run. The CREATE and
 * DROP statements, the validation maps, the tracker's table list and the DELETE statements in
 * clearAllTables must all name the same three tables, and the DAO getters share this instance as
 * their lock and pass it to each DAO they build.
 */
package by.valrerex.local.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import by.valrerex.local.database.dao.StocksItemsDao;
import by.valrerex.local.database.dao.StocksItemsDao_Impl;
import by.valrerex.local.database.dao.StocksLeaguesDao;
import by.valrerex.local.database.dao.StocksLeaguesDao_Impl;
import by.valrerex.local.database.dao.TeamRolesDao;
import by.valrerex.local.database.dao.TeamRolesDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database behind ProjectDatabase; callers get DAOs through stocksDao, leaguesDao and
 * teamRolesDao rather than building them.
 */
public final class ProjectDatabase_Impl extends ProjectDatabase {
  /**
   * Null until the first stocksDao call; volatile so the getter's unlocked null check sees an
   * instance published by another thread. The other two DAO fields follow the same rule.
   */
  private volatile StocksItemsDao _stocksItemsDao;

  private volatile StocksLeaguesDao _stocksLeaguesDao;

  private volatile TeamRolesDao _teamRolesDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 22 given to the delegate is the schema version RoomOpenHelper compares with the version
    // stored in the file to decide whether to create, migrate or just open; raising it sends
    // existing installs down the migration path.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(22) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Column names, SQL types and NOT NULL flags here must agree with the StocksItems map in
        // onValidateSchema. For example, dropping NOT NULL from name here without changing its
        // not-null flag there makes validation fail on every newly created file.
        db.execSQL("CREATE TABLE IF NOT EXISTS `StocksItems` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `icon` TEXT NOT NULL, `league_id` INTEGER, `commission` REAL, `watch_list_id` INTEGER, `can_sell` INTEGER NOT NULL, `can_buy` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `quantity` INTEGER, `reserved_quantity` INTEGER, `available_shorts` INTEGER, `can_short` INTEGER NOT NULL, `shorts_annual_commission` INTEGER, `shorts_pledge` INTEGER, `shorts_quantity` INTEGER, `borrowed_quantity` INTEGER, `shorts_buy_quantity` INTEGER, `sell_quantity` INTEGER, `open_long_limit_buy` INTEGER NOT NULL, `popular_index` INTEGER, `trades_quantity` INTEGER, `trades_growth` REAL, `league_type` TEXT, `price_price` REAL NOT NULL, `price_buy` REAL NOT NULL, `price_sell` REAL NOT NULL, `price_change` REAL NOT NULL, `price_statistic_volume` INTEGER, `price_statistic_high` REAL, `price_statistic_low` REAL, `price_statistic_change` REAL, `price_statistic_growth` REAL, `activation_settings_activation_type` INTEGER, `activation_settings_date` INTEGER, `activation_settings_quantity` INTEGER, `activation_settings_price` REAL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `StocksLeague` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `logo` TEXT, `filter_logo` TEXT, `is_ipo_active` INTEGER NOT NULL, `ipo_end_time` INTEGER, `position` INTEGER NOT NULL, `is_blocked` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The composite key lets two rows share a user_id as long as page differs; validation
        // below encodes this order as key positions 1 for user_id and 2 for page.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TeamRoles` (`page` TEXT NOT NULL, `user_id` INTEGER NOT NULL, `profile_name` TEXT NOT NULL, `photo` TEXT NOT NULL, `position` INTEGER NOT NULL, `role` INTEGER, `team_status` INTEGER NOT NULL, `penalty_role` TEXT NOT NULL, `priority` INTEGER, `is_celebrity` INTEGER, `max_penaltiest_count` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `page`))");
        // room_master_table holds the identity hash that RoomOpenHelper reads back on later opens
        // to confirm the file matches this schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored hash equals the first hash argument passed to RoomOpenHelper below; INSERT OR
        // REPLACE keeps a single row even if this runs against an existing file.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b83f18a5049eab9896a5686cd9d034bc')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // IF EXISTS lets a partially created schema still be wiped without an error.
        db.execSQL("DROP TABLE IF EXISTS `StocksItems`");
        db.execSQL("DROP TABLE IF EXISTS `StocksLeague`");
        db.execSQL("DROP TABLE IF EXISTS `TeamRoles`");
        // mCallbacks is null when no callbacks were registered; otherwise each one is told about
        // the destructive migration after the tables are gone, in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        // RoomOpenHelper calls this after createAllTables, so callbacks see the tables already in
        // place.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The handle is stored before the invalidation tracker is set up and before user callbacks
        // run, so keep this order when adding steps here.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Runs before migration steps so full-text sync triggers are removed before tables are
        // altered.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing needs to run after migrations for these tables.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Expected shape of StocksItems, one entry per column, 37 in all, which is the initial
        // capacity. Each Column gives name, SQL type, not-null flag, primary-key position (1 for
        // id, 0 for non-key columns), default value (none) and origin.
        final HashMap<String, TableInfo.Column> _columnsStocksItems = new HashMap<String, TableInfo.Column>(37);
        _columnsStocksItems.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksItems.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksItems.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksItems.put("league_id", new TableInfo.Column("league_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksItems.put("commission", new TableInfo.Column("commission", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksItems.put("watch_list_id", new TableInfo.Column("watch_list_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksItems.put("can_sell", new TableInfo.Column("can_sell", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksItems.put("can_buy", new TableInfo.Column("can_buy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksItems.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksItems.put("quantity", new TableInfo.Column("quantity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksItems.put("reserved_quantity", new TableInfo.Column("reserved_quantity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksItems.put("available_shorts", new TableInfo.Column("available_shorts", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksItems.put("can_short", new TableInfo.Column("can_short", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksItems.put("shorts_annual_commission", new TableInfo.Column("shorts_annual_commission", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksItems.put("shorts_pledge", new TableInfo.Column("shorts_pledge", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksItems.put("shorts_quantity", new TableInfo.Column("shorts_quantity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksItems.put("borrowed_quantity", new TableInfo.Column("borrowed_quantity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksItems.put("shorts_buy_quantity", new TableInfo.Column("shorts_buy_quantity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksItems.put("sell_quantity", new TableInfo.Column("sell_quantity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksItems.put("open_long_limit_buy", new TableInfo.Column("open_long_limit_buy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksItems.put("popular_index", new TableInfo.Column("popular_index", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksItems.put("trades_quantity", new TableInfo.Column("trades_quantity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksItems.put("trades_growth", new TableInfo.Column("trades_growth", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksItems.put("league_type", new TableInfo.Column("league_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksItems.put("price_price", new TableInfo.Column("price_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksItems.put("price_buy", new TableInfo.Column("price_buy", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksItems.put("price_sell", new TableInfo.Column("price_sell", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksItems.put("price_change", new TableInfo.Column("price_change", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksItems.put("price_statistic_volume", new TableInfo.Column("price_statistic_volume", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksItems.put("price_statistic_high", new TableInfo.Column("price_statistic_high", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksItems.put("price_statistic_low", new TableInfo.Column("price_statistic_low", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksItems.put("price_statistic_change", new TableInfo.Column("price_statistic_change", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksItems.put("price_statistic_growth", new TableInfo.Column("price_statistic_growth", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksItems.put("activation_settings_activation_type", new TableInfo.Column("activation_settings_activation_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksItems.put("activation_settings_date", new TableInfo.Column("activation_settings_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksItems.put("activation_settings_quantity", new TableInfo.Column("activation_settings_quantity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksItems.put("activation_settings_price", new TableInfo.Column("activation_settings_price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected, so an index added to the file by hand makes the
        // comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysStocksItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStocksItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStocksItems = new TableInfo("StocksItems", _columnsStocksItems, _foreignKeysStocksItems, _indicesStocksItems);
        // TableInfo.read inspects the live file; equals compares columns, foreign keys and
        // indices, so any difference in type, nullability or key position counts as a mismatch.
        final TableInfo _existingStocksItems = TableInfo.read(db, "StocksItems");
        if (!_infoStocksItems.equals(_existingStocksItems)) {
          // Returns at the first mismatching table, so StocksLeague and TeamRoles are not
          // inspected when StocksItems already differs. The message names the table and its entity
          // class and prints the expected and found shapes side by side.
          return new RoomOpenHelper.ValidationResult(false, "StocksItems(by.valrerex.local.database.entities.stocks.StocksItemEntity).\n"
                  + " Expected:\n" + _infoStocksItems + "\n"
                  + " Found:\n" + _existingStocksItems);
        }
        // Same check for StocksLeague with 8 columns; only id has a non-zero key position, and
        // logo, filter_logo and ipo_end_time may be null.
        final HashMap<String, TableInfo.Column> _columnsStocksLeague = new HashMap<String, TableInfo.Column>(8);
        _columnsStocksLeague.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksLeague.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksLeague.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksLeague.put("filter_logo", new TableInfo.Column("filter_logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksLeague.put("is_ipo_active", new TableInfo.Column("is_ipo_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksLeague.put("ipo_end_time", new TableInfo.Column("ipo_end_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksLeague.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksLeague.put("is_blocked", new TableInfo.Column("is_blocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStocksLeague = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStocksLeague = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStocksLeague = new TableInfo("StocksLeague", _columnsStocksLeague, _foreignKeysStocksLeague, _indicesStocksLeague);
        final TableInfo _existingStocksLeague = TableInfo.read(db, "StocksLeague");
        if (!_infoStocksLeague.equals(_existingStocksLeague)) {
          return new RoomOpenHelper.ValidationResult(false, "StocksLeague(by.valrerex.local.database.entities.stocks.StocksLeagueEntity).\n"
                  + " Expected:\n" + _infoStocksLeague + "\n"
                  + " Found:\n" + _existingStocksLeague);
        }
        // TeamRoles expects 11 columns with a two-part key, user_id at position 1 and page at
        // position 2, matching PRIMARY KEY(user_id, page) in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsTeamRoles = new HashMap<String, TableInfo.Column>(11);
        _columnsTeamRoles.put("page", new TableInfo.Column("page", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamRoles.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamRoles.put("profile_name", new TableInfo.Column("profile_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamRoles.put("photo", new TableInfo.Column("photo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamRoles.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamRoles.put("role", new TableInfo.Column("role", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamRoles.put("team_status", new TableInfo.Column("team_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamRoles.put("penalty_role", new TableInfo.Column("penalty_role", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamRoles.put("priority", new TableInfo.Column("priority", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamRoles.put("is_celebrity", new TableInfo.Column("is_celebrity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamRoles.put("max_penaltiest_count", new TableInfo.Column("max_penaltiest_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeamRoles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTeamRoles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeamRoles = new TableInfo("TeamRoles", _columnsTeamRoles, _foreignKeysTeamRoles, _indicesTeamRoles);
        final TableInfo _existingTeamRoles = TableInfo.read(db, "TeamRoles");
        if (!_infoTeamRoles.equals(_existingTeamRoles)) {
          return new RoomOpenHelper.ValidationResult(false, "TeamRoles(by.valrerex.local.database.entities.team.TeamRolesEntity).\n"
                  + " Expected:\n" + _infoTeamRoles + "\n"
                  + " Found:\n" + _existingTeamRoles);
        }
        // Reached only when all three tables matched their expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b83f18a5049eab9896a5686cd9d034bc", "f2eb834156d046a061181c5505ed49fc");
    // The open helper receives the context, file name and the delegate-backed callback; the
    // factory from the configuration picks the concrete implementation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No full-text shadow tables and no views are declared, so both maps stay empty. Only the
    // three listed tables are watched for changes, and their names must match the CREATE
    // statements exactly.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "StocksItems","StocksLeague","TeamRoles");
  }

  @Override
  public void clearAllTables() {
    // Rejects a call on the main thread unless the database was configured to allow main-thread
    // queries, since deleting and vacuuming can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction, so a failure partway leaves every table as it
      // was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `StocksItems`");
      _db.execSQL("DELETE FROM `StocksLeague`");
      _db.execSQL("DELETE FROM `TeamRoles`");
      super.setTransactionSuccessful();
    } finally {
      // Ending without setTransactionSuccessful rolls the deletes back; the checkpoint then writes
      // the write-ahead log into the main file whether or not they succeeded.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller already holds
      // an outer one. In that case the deletes still apply, but the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Keys are DAO interfaces; values are the converter classes that each DAO implementation
    // reports needing.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(StocksItemsDao.class, StocksItemsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StocksLeaguesDao.class, StocksLeaguesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TeamRolesDao.class, TeamRolesDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // A fresh empty set on each call: no auto-migration specs are declared.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so the list is empty whatever specs are passed in.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public StocksItemsDao stocksDao() {
    // Fast path without locking once the DAO exists.
    if (_stocksItemsDao != null) {
      return _stocksItemsDao;
    } else {
      // Locks on this database; the second null check stops two threads that both saw null from
      // each building an instance.
      synchronized(this) {
        if(_stocksItemsDao == null) {
          _stocksItemsDao = new StocksItemsDao_Impl(this);
        }
        return _stocksItemsDao;
      }
    }
  }

  @Override
  public StocksLeaguesDao leaguesDao() {
    // Same double-checked creation as stocksDao, for the leagues DAO.
    if (_stocksLeaguesDao != null) {
      return _stocksLeaguesDao;
    } else {
      synchronized(this) {
        if(_stocksLeaguesDao == null) {
          _stocksLeaguesDao = new StocksLeaguesDao_Impl(this);
        }
        return _stocksLeaguesDao;
      }
    }
  }

  @Override
  public TeamRolesDao teamRolesDao() {
    // Same pattern again; all three getters lock on the same object, so the first creation of one
    // DAO briefly blocks the first creation of the others.
    if (_teamRolesDao != null) {
      return _teamRolesDao;
    } else {
      synchronized(this) {
        if(_teamRolesDao == null) {
          _teamRolesDao = new TeamRolesDao_Impl(this);
        }
        return _teamRolesDao;
      }
    }
  }
}
