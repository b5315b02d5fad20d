/*
 * Room database implementation for the Filters and SportFilter tables. createOpenHelper builds the
 * schema and, on open, checks that the tables on disk match the expected columns. The invalidation
 * tracker watches both tables. filterDao and sportFilterDao each build their DAO once and share it
 * under a lock.
 */
package by.meldazo.olimpbattle.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import by.meldazo.olimpbattle.database.dao.FilterDao;
import by.meldazo.olimpbattle.database.dao.FilterDao_Impl;
import by.meldazo.olimpbattle.database.dao.SportFilterDao;
import by.meldazo.olimpbattle.database.dao.SportFilterDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile, so the unlocked first read in filterDao sees a fully built DAO.
   */
  private volatile FilterDao _filterDao;

  private volatile SportFilterDao _sportFilterDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The version passed here must match the version = 1 on AppDatabase's @Database annotation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // type is the primary key, so each list type has at most one saved filter row. All of its
        // filter columns may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Filters` (`type` INTEGER NOT NULL, `sport_filter` INTEGER, `time_filter` INTEGER, `date_filter` INTEGER, `type_filter` INTEGER, `mode_filter` INTEGER, `transaction_filter` INTEGER, `creator_filter` INTEGER, `participant_filter` INTEGER, `measurement_filter` INTEGER, PRIMARY KEY(`type`))");
        // One row per sport. Every column is NOT NULL, so each saved sport needs a selected flag,
        // a visible flag and an order.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SportFilter` (`sport` INTEGER NOT NULL, `is_selected` INTEGER NOT NULL, `is_visible` INTEGER NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`sport`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room compares this stored identity hash with the first hash given to RoomOpenHelper
        // below. The two must stay identical, or the schema counts as changed.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8e1f3a6c0b9d4e2f7a5c1b8d6e0f3a92')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Both tables are dropped for a destructive migration, and then every registered callback
        // is told about it.
        db.execSQL("DROP TABLE IF EXISTS `Filters`");
        db.execSQL("DROP TABLE IF EXISTS `SportFilter`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The database is stored before the invalidation tracker is set up, so the tracker and the
        // onOpen callbacks see an open database.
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
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Expected shape of Filters: ten columns, with type as the only non-null column and
        // primary key position 1.
        final HashMap<String, TableInfo.Column> _columnsFilters = new HashMap<String, TableInfo.Column>(10);
        _columnsFilters.put("type", new TableInfo.Column("type", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilters.put("sport_filter", new TableInfo.Column("sport_filter", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilters.put("time_filter", new TableInfo.Column("time_filter", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilters.put("date_filter", new TableInfo.Column("date_filter", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilters.put("type_filter", new TableInfo.Column("type_filter", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilters.put("mode_filter", new TableInfo.Column("mode_filter", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilters.put("transaction_filter", new TableInfo.Column("transaction_filter", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilters.put("creator_filter", new TableInfo.Column("creator_filter", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilters.put("participant_filter", new TableInfo.Column("participant_filter", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilters.put("measurement_filter", new TableInfo.Column("measurement_filter", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFilters = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFilters = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFilters = new TableInfo("Filters", _columnsFilters, _foreignKeysFilters, _indicesFilters);
        final TableInfo _existingFilters = TableInfo.read(db, "Filters");
        // If any column, type, nullability or key differs from what is on disk, validation fails
        // and the message shows both layouts.
        if (!_infoFilters.equals(_existingFilters)) {
          return new RoomOpenHelper.ValidationResult(false, "Filters(by.meldazo.olimpbattle.beans.filter.FilterBean).\n"
                  + " Expected:\n" + _infoFilters + "\n"
                  + " Found:\n" + _existingFilters);
        }
        final HashMap<String, TableInfo.Column> _columnsSportFilter = new HashMap<String, TableInfo.Column>(4);
        _columnsSportFilter.put("sport", new TableInfo.Column("sport", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportFilter.put("is_selected", new TableInfo.Column("is_selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportFilter.put("is_visible", new TableInfo.Column("is_visible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportFilter.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoSportFilter = new TableInfo("SportFilter", _columnsSportFilter, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingSportFilter = TableInfo.read(db, "SportFilter");
        if (!_infoSportFilter.equals(_existingSportFilter)) {
          return new RoomOpenHelper.ValidationResult(false, "SportFilter(by.meldazo.olimpbattle.beans.filter.SportFilterBean).\n"
                  + " Expected:\n" + _infoSportFilter + "\n"
                  + " Found:\n" + _existingSportFilter);
        }
        // Validation succeeds only after both tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8e1f3a6c0b9d4e2f7a5c1b8d6e0f3a92", "0c4e1a9f7d2b6c3e8a5f1d0b9e7c2a46");
    // The helper is built from the configured name and this callback, using whichever open-helper
    // factory the configuration supplies.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Writes to either table notify the observers of that table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Filters", "SportFilter");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Both tables are cleared in a single transaction. The WAL checkpoint runs in finally, so it
    // happens even if a delete fails. VACUUM runs only when no transaction is still open, because
    // SQLite cannot vacuum inside one.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Filters`");
      _db.execSQL("DELETE FROM `SportFilter`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the type converters each DAO needs.
    _typeConvertersMap.put(FilterDao.class, FilterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SportFilterDao.class, SportFilterDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto migrations or specs are declared.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public FilterDao filterDao() {
    // Double-checked locking: after the first call, the DAO is returned without taking the lock.
    // Inside the lock the field is checked again so that only one instance is ever built.
    if (_filterDao != null) {
      return _filterDao;
    } else {
      synchronized(this) {
        if(_filterDao == null) {
          _filterDao = new FilterDao_Impl(this);
        }
        return _filterDao;
      }
    }
  }

  @Override
  public SportFilterDao sportFilterDao() {
    // Same double-checked creation as filterDao, sharing this object's lock.
    if (_sportFilterDao != null) {
      return _sportFilterDao;
    } else {
      synchronized(this) {
        if(_sportFilterDao == null) {
          _sportFilterDao = new SportFilterDao_Impl(this);
        }
        return _sportFilterDao;
      }
    }
  }
}
