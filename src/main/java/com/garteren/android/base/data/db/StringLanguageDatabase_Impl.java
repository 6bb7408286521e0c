/*
 * Room database implementation backing one table, localize_string_table, keyed by data_key with
 * the non-null text columns value_th and value_en and a nullable create_date. createOpenHelper
 * builds the SQLite helper whose delegate creates, drops, opens and validates that schema at
 * version 7; Room calls these hooks when the file is created, migrated or opened. Opening records
 * the database and starts the invalidation tracker, which watches only this table.
 * getStringLanguageDAO lazily builds a single LocalizeStringDaoImpl shared by all callers, and
 * clearAllTables empties the table inside a transaction.
 */
package com.garteren.android.base.data.db;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;

import app.data.language.LocalizeStringDaoImpl;
import app.data.language.StringLanguageDao;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StringLanguageDatabase_Impl extends StringLanguageDatabase {
  public volatile LocalizeStringDaoImpl stringLanguageDao;

  @Override
  @NonNull
  public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 7 passed to the delegate is the schema version Room compares against the file to decide
    // whether to create or migrate it. The two hash strings after the delegate are identity values
    // that Room checks against the row in room_master_table when it opens the file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(@NonNull final androidx.sqlite.db.SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `localize_string_table` (`data_key` TEXT NOT NULL, `value_th` TEXT NOT NULL, `value_en` TEXT NOT NULL, `create_date` TEXT, PRIMARY KEY(`data_key`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash stored here must match the identity hash passed to RoomOpenHelper below, or
        // Room rejects the file on open.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '157d8817adffb832a2080021c0b9fd63')");
      }

      @Override
      public void dropAllTables(@NonNull final androidx.sqlite.db.SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `localize_string_table`");
        // Registered callbacks hear about the destructive migration after the table is gone;
        // mCallbacks is null when none were added, so the loop is skipped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final androidx.sqlite.db.SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final androidx.sqlite.db.SupportSQLiteDatabase db) {
        // The database must be recorded and the tracker initialised before user callbacks run, so
        // that any query they issue meets a fully opened database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Standard Room step before migrations: any FTS sync triggers are dropped so that
        // migration SQL does not fire them.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final androidx.sqlite.db.SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final androidx.sqlite.db.SupportSQLiteDatabase db) {
        // The expected table is rebuilt column by column as name, SQL type, not-null flag and
        // primary-key position (1 only for data_key, 0 for the others), with no default. Example:
        // if a device's table had create_date declared NOT NULL, the TableInfo read from disk
        // would differ in that column, and the result below would be invalid, carrying both
        // descriptions.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsLocalizeStringTable = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
        _columnsLocalizeStringTable.put("data_key", new androidx.room.util.TableInfo.Column("data_key", "TEXT", true, 1, null, 1));
        _columnsLocalizeStringTable.put("value_th", new androidx.room.util.TableInfo.Column("value_th", "TEXT", true, 0, null, 1));
        _columnsLocalizeStringTable.put("value_en", new androidx.room.util.TableInfo.Column("value_en", "TEXT", true, 0, null, 1));
        _columnsLocalizeStringTable.put("create_date", new androidx.room.util.TableInfo.Column("create_date", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysLocalizeStringTable = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesLocalizeStringTable = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoLocalizeStringTable = new androidx.room.util.TableInfo("localize_string_table", _columnsLocalizeStringTable, _foreignKeysLocalizeStringTable, _indicesLocalizeStringTable);
        final androidx.room.util.TableInfo _existingLocalizeStringTable = androidx.room.util.TableInfo.read(db, "localize_string_table");
        // TableInfo equality compares columns, foreign keys and indices. Here both sets are empty,
        // so only the four columns decide the outcome.
        if (!_infoLocalizeStringTable.equals(_existingLocalizeStringTable)) {
          return new RoomOpenHelper.ValidationResult(false, "localize_string_table(com.garteren.android.base.data.model.StringLanguage).\n"
                  + " Expected:\n" + _infoLocalizeStringTable + "\n"
                  + " Found:\n" + _existingLocalizeStringTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "157d8817adffb832a2080021c0b9fd63", "805cff321c5831ace2c46fa03e26de35");
    // The factory from the configuration builds the actual SQLite helper for the file named
    // config.name, wired to the callback above.
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Room refuses to run this on the main thread unless main-thread queries were allowed when the
    // database was built.
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // endTransaction sits in finally so the transaction is always closed. If the DELETE throws,
    // setTransactionSuccessful is never reached and the delete is rolled back.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `localize_string_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // With no FTS shadow tables and no views, only direct changes to localize_string_table notify
    // observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "localize_string_table");
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps the DAO interface to the converter classes its implementation needs, so Room can check
    // at build time that each one was supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(StringLanguageDao.class, LocalizeStringDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations are declared, so both this set and the list below
    // come back empty.
    final HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<androidx.room.migration.Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
    final List<androidx.room.migration.Migration> _autoMigrations = new ArrayList<androidx.room.migration.Migration>();
    return _autoMigrations;
  }

  @Override
  public StringLanguageDao getStringLanguageDAO() {
    // Double-checked locking: the volatile field lets callers skip the lock once the DAO exists.
    // The second null test under the lock stops two threads from each building their own DAO.
    if (stringLanguageDao != null) {
      return stringLanguageDao;
    } else {
      synchronized(this) {
        if(stringLanguageDao == null) {
          stringLanguageDao = new LocalizeStringDaoImpl(this);
        }
        return stringLanguageDao;
      }
    }
  }
}
