/*
 * Keeps the per-sport filter state (selected, visible and display order) in the Room table
 * `SportFilter`, with the `sport` enum stored as an integer through `DatabaseTypeConverter` and
 * the two flags stored as 1 or 0. `insertFilter` and `updateFilter` each handle a whole list
 * inside one transaction: inserts replace on conflict, and updates match rows by sport.
 * `getFilter` returns every row sorted by `order` through a `Maybe` whose query runs only when it
 * is subscribed.
 */
package by.meldazo.olimpbattle.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import by.meldazo.olimpbattle.beans.filter.SportFilterBean;
import by.meldazo.olimpbattle.database.converters.DatabaseTypeConverter;
import by.meldazo.olimpbattle.enumes.Sport;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class SportFilterDao_Impl implements SportFilterDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<SportFilterBean> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<SportFilterBean> updateAdapter;

  private final DatabaseTypeConverter databaseTypeConverter = new DatabaseTypeConverter();

  public SportFilterDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<SportFilterBean>(__db) {
      @Override
      protected String createQuery() {
        // `order` is wrapped in backticks because ORDER is an SQL keyword; the same quoting is
        // needed in the update and select statements.
        return "INSERT OR REPLACE INTO `SportFilter` (`sport`,`is_selected`,`is_visible`,`order`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SportFilterBean value) {
        final Integer _tmp;
        _tmp = databaseTypeConverter.toInt(value.getSport());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        final int _tmp_1;
        // The booleans are written as 1 or 0. On reading, any nonzero value counts as true.
        _tmp_1 = value.isSelected() ? 1 : 0;
        stmt.bindLong(2, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isVisible() ? 1 : 0;
        stmt.bindLong(3, _tmp_2);
        stmt.bindLong(4, value.getOrder());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<SportFilterBean>(__db) {
      @Override
      protected String createQuery() {
        // The sport is bound twice, as the new value in slot 1 and as the WHERE key in slot 5, so
        // a row is found by its sport and that column is rewritten with the same value. A bean
        // whose sport has no row, or whose sport converts to null, updates nothing.
        return "UPDATE OR ABORT `SportFilter` SET `sport` = ?,`is_selected` = ?,`is_visible` = ?,`order` = ? WHERE `sport` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SportFilterBean value) {
        final Integer _tmp;
        _tmp = databaseTypeConverter.toInt(value.getSport());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = value.isSelected() ? 1 : 0;
        stmt.bindLong(2, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isVisible() ? 1 : 0;
        stmt.bindLong(3, _tmp_2);
        stmt.bindLong(4, value.getOrder());
        final Integer _tmp_3;
        _tmp_3 = databaseTypeConverter.toInt(value.getSport());
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_3);
        }
      }
    };
  }

  @Override
  public void insertFilter(final List<SportFilterBean> filter) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any element rolls back every
      // element in the batch.
      insertionAdapter.insert(filter);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateFilter(final List<SportFilterBean> filter) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The update runs once for each bean in the list; the number of affected rows is returned by
      // `handleMultiple` and not used.
      updateAdapter.handleMultiple(filter);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Maybe<List<SportFilterBean>> getFilter() {
    // Rows come back in ascending `order`; rows with equal order have no defined relative order.
    final String _sql = "SELECT * FROM SportFilter ORDER BY `order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<SportFilterBean>>() {
      @Override
      public List<SportFilterBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfSport = CursorUtil.getColumnIndexOrThrow(_cursor, "sport");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
          final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_visible");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          // The callable always returns a non-null list, so this `Maybe` emits a list, possibly
          // empty, rather than completing empty.
          final List<SportFilterBean> _result = new ArrayList<SportFilterBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SportFilterBean _item;
            final Sport _tmpSport;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSport)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSport);
            }
            _tmpSport = databaseTypeConverter.toSport(_tmp);
            // A row whose sport decodes to null fails the whole read with an error.
            if (_tmpSport == null) {
              throw new IllegalStateException("Expected NON-NULL 'by.meldazo.olimpbattle.enumes.Sport', but it was NULL.");
            }
            final boolean _tmpIsSelected;
            final int _tmp_1;
            // Unlike `sport`, the flag and order columns are read with `getInt` directly and are
            // not checked for NULL.
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_1 != 0;
            final boolean _tmpIsVisible;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsVisible);
            _tmpIsVisible = _tmp_2 != 0;
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _item = new SportFilterBean(_tmpSport,_tmpIsSelected,_tmpIsVisible,_tmpOrder);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
