/*
 * Room DAO over localize_string_table: insertAll writes a batch of StringLanguage rows in one
 * transaction, while getValueEn and getValueTh each return a Flow of one column for a key. The
 * insertion adapter built in the constructor holds the insert statement used by insertAll. Both
 * reads bind the key once and reuse that statement for every query the flow runs, and Room re-runs
 * the query whenever the table is invalidated, such as after insertAll.
 */
package app.data.language;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;

import com.garteren.android.base.data.model.StringLanguage;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class LocalizeStringDaoImpl implements StringLanguageDao {
  public final RoomDatabase database;

  public final StringLanguageInsertionAdapter stringLanguageInsertionAdapter;

  public LocalizeStringDaoImpl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.stringLanguageInsertionAdapter = new StringLanguageInsertionAdapter(database);
    new StringLanguageDeletionAdapter(database);
    new DeleteAllStringLanguageQuery(database);
  }

  @Override
  public Object insertAll(final List<StringLanguage> list,
      final Continuation<? super Unit> continuation) {
    // The true flag asks Room to run the callable in a transaction; the returned Object is the
    // suspending call's result or suspension marker for the continuation.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls back the
        // whole list, so a failed batch leaves no partial rows.
        database.beginTransaction();
        try {
          stringLanguageInsertionAdapter.insert(list);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * The key must equal data_key exactly, case included; a null
   * key binds NULL and matches nothing, so the flow emits null.
   */
  @Override
  public Flow<String> getValueEn(final String string) {
    final String _sql = "SELECT value_en FROM localize_string_table WHERE data_key = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (string == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, string);
    }
    // The table name tells Room which invalidations should re-run the query; false means the read
    // is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(database, false, new String[]{"localize_string_table"}, new Callable<String>() {
      @Override
      @NonNull
      public String call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final String _result;
          // Only the first matching row is read; no row or a NULL column both give null.
          if (_cursor.moveToFirst()) {
            _result = _cursor.isNull(0) ? null : _cursor.getString(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
          // Releases the shared statement only when the callable is finalized, since each re-run
          // of the flow queries through the same statement.
          _statement.release();
      }
    });
  }

  @Override
  public Flow<String> getValueTh(final String string) {
    // Same as getValueEn, but reads value_th.
    final String _sql = "SELECT value_th FROM localize_string_table WHERE data_key = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (string == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, string);
    }
    return CoroutinesRoom.createFlow(database, false, new String[]{"localize_string_table"}, new Callable<String>() {
      @Override
      @NonNull
      public String call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            _result = _cursor.isNull(0) ? null : _cursor.getString(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
          _statement.release();
      }
    });
  }

  /**
   * No type converters are needed, so Room gets an empty list.
   */
  public static @NonNull List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
