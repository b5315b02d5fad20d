/*
 * Stores and reads filter settings in the Room table `Filters`, where each row is looked up by its
 * `type` column. Every enum column is kept as a nullable integer through one shared
 * `DatabaseTypeConverter`. `insertFilter` writes a row synchronously inside a transaction using
 * INSERT OR REPLACE, so a row that clashes on a unique key is replaced rather than rejected.
 * `getFilter` and `getFilters` build and bind their SQL as soon as they are called, but the query
 * itself only runs when the returned `Maybe` or `Single` is subscribed. Reads rebuild each
 * `FilterBean` column by column: SQL NULL becomes a null enum, except for `type`, which must
 * decode to a value.
 */
package by.meldazo.olimpbattle.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import by.meldazo.olimpbattle.beans.filter.FilterBean;
import by.meldazo.olimpbattle.database.converters.DatabaseTypeConverter;
import by.meldazo.olimpbattle.enumes.Sport;
import by.meldazo.olimpbattle.enumes.filter.CreatorFilter;
import by.meldazo.olimpbattle.enumes.filter.DateFilter;
import by.meldazo.olimpbattle.enumes.filter.FilterType;
import by.meldazo.olimpbattle.enumes.filter.LeaderboardMeasurementFilter;
import by.meldazo.olimpbattle.enumes.filter.ModeFilter;
import by.meldazo.olimpbattle.enumes.filter.ParticipantFilter;
import by.meldazo.olimpbattle.enumes.filter.TimeFilter;
import by.meldazo.olimpbattle.enumes.filter.TransactionType;
import by.meldazo.olimpbattle.enumes.filter.TypeFilter;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class FilterDao_Impl implements FilterDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<FilterBean> insertionAdapter;

  /**
   * One converter instance serves both the insert binding and the two readers, so the integer
   * written by `toInt` must decode back through the matching `toX` method, or a saved filter will
   * not round-trip.
   */
  private final DatabaseTypeConverter databaseTypeConverter = new DatabaseTypeConverter();

  public FilterDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<FilterBean>(__db) {
      @Override
      protected String createQuery() {
        // The ten placeholders match bind indices 1 to 10 in the order of this column list, so
        // adding or moving a column means changing the list and `bind` together.
        return "INSERT OR REPLACE INTO `Filters` (`type`,`sport_filter`,`time_filter`,`date_filter`,`type_filter`,`mode_filter`,`transaction_filter`,`creator_filter`,`participant_filter`,`measurement_filter`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, FilterBean value) {
        // Each enum is first turned into a boxed Integer and checked for null, because passing a
        // null Integer to `bindLong` would unbox it and throw a NullPointerException; a null
        // becomes SQL NULL instead.
        final Integer _tmp;
        _tmp = databaseTypeConverter.toInt(value.getType());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        final Integer _tmp_1;
        _tmp_1 = databaseTypeConverter.toInt(value.getSport());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp_1);
        }
        final Integer _tmp_2;
        _tmp_2 = databaseTypeConverter.toInt(value.getTimeFilter());
        if (_tmp_2 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_2);
        }
        final Integer _tmp_3;
        _tmp_3 = databaseTypeConverter.toInt(value.getDateFilter());
        if (_tmp_3 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_3);
        }
        final Integer _tmp_4;
        _tmp_4 = databaseTypeConverter.toInt(value.getTypeFilter());
        if (_tmp_4 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_4);
        }
        final Integer _tmp_5;
        _tmp_5 = databaseTypeConverter.toInt(value.getModeFilter());
        if (_tmp_5 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_5);
        }
        final Integer _tmp_6;
        _tmp_6 = databaseTypeConverter.toInt(value.getTransactionFilter());
        if (_tmp_6 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_6);
        }
        final Integer _tmp_7;
        _tmp_7 = databaseTypeConverter.toInt(value.getCreatorFilter());
        if (_tmp_7 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_7);
        }
        final Integer _tmp_8;
        _tmp_8 = databaseTypeConverter.toInt(value.getParticipantFilter());
        if (_tmp_8 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_8);
        }
        final Integer _tmp_9;
        // The bean's leaderboard measurement value fills slot 10, which is the
        // `measurement_filter` column, not a column named after the getter.
        _tmp_9 = databaseTypeConverter.toInt(value.getLeaderboardMeasurementFilter());
        if (_tmp_9 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_9);
        }
      }
    };
  }

  @Override
  public void insertFilter(final FilterBean filter) {
    db.assertNotSuspendingTransaction();
    // If `insert` throws, `setTransactionSuccessful` is skipped and `endTransaction` in the
    // finally block rolls the write back, so a failed insert leaves no partial row.
    db.beginTransaction();
    try {
      insertionAdapter.insert(filter);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Maybe<FilterBean> getFilter(final FilterType type) {
    final String _sql = "SELECT * FROM Filters WHERE type = ?";
    // The query object comes from a pool and has one argument slot. It is released only in
    // `finalize` of the callable below, so it stays bound for as long as that callable is
    // reachable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final Integer _tmp;
    // A null type binds SQL NULL, and `type = NULL` never matches any row, so the returned `Maybe`
    // completes empty instead of failing.
    _tmp = databaseTypeConverter.toInt(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // `Maybe.fromCallable` runs the query on every subscription against the statement bound above.
    // A null returned by `call` makes the `Maybe` complete without a value.
    return Maybe.fromCallable(new Callable<FilterBean>() {
      @Override
      public FilterBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are resolved once per run, by name rather than position, and the call
          // throws if a column is missing from the result.
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSport = CursorUtil.getColumnIndexOrThrow(_cursor, "sport_filter");
          final int _cursorIndexOfTimeFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "time_filter");
          final int _cursorIndexOfDateFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "date_filter");
          final int _cursorIndexOfTypeFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "type_filter");
          final int _cursorIndexOfModeFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "mode_filter");
          final int _cursorIndexOfTransactionFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_filter");
          final int _cursorIndexOfCreatorFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_filter");
          final int _cursorIndexOfParticipantFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "participant_filter");
          final int _cursorIndexOfLeaderboardMeasurementFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement_filter");
          final FilterBean _result;
          // Only the first row is read, so if several rows share the same type, the others are
          // ignored. A cursor with no rows yields null, which means an empty `Maybe`.
          if(_cursor.moveToFirst()) {
            final FilterType _tmpType;
            final Integer _tmp_1;
            // `getInt` cannot represent NULL, so each column is checked with `isNull` first to
            // keep a stored NULL separate from a stored number.
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfType);
            }
            _tmpType = databaseTypeConverter.toFilterType(_tmp_1);
            // Type is the only field required to be non-null. If the converter returns null for
            // it, the exception reaches the subscriber as an error rather than as an empty result.
            if (_tmpType == null) {
              throw new IllegalStateException("Expected NON-NULL 'by.meldazo.olimpbattle.enumes.filter.FilterType', but it was NULL.");
            }
            final Sport _tmpSport;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSport)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfSport);
            }
            // The nine filter columns after `type` may all decode to null and are passed to the
            // constructor as they are.
            _tmpSport = databaseTypeConverter.toSport(_tmp_2);
            final TimeFilter _tmpTimeFilter;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTimeFilter)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfTimeFilter);
            }
            _tmpTimeFilter = databaseTypeConverter.toTimeFilter(_tmp_3);
            final DateFilter _tmpDateFilter;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDateFilter)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfDateFilter);
            }
            _tmpDateFilter = databaseTypeConverter.toDateFilter(_tmp_4);
            final TypeFilter _tmpTypeFilter;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTypeFilter)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfTypeFilter);
            }
            _tmpTypeFilter = databaseTypeConverter.toTypeFilter(_tmp_5);
            final ModeFilter _tmpModeFilter;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfModeFilter)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfModeFilter);
            }
            _tmpModeFilter = databaseTypeConverter.toModeFilter(_tmp_6);
            final TransactionType _tmpTransactionFilter;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfTransactionFilter)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfTransactionFilter);
            }
            _tmpTransactionFilter = databaseTypeConverter.toTransactionTypeFilter(_tmp_7);
            final CreatorFilter _tmpCreatorFilter;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCreatorFilter)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfCreatorFilter);
            }
            _tmpCreatorFilter = databaseTypeConverter.toCreatorFilter(_tmp_8);
            final ParticipantFilter _tmpParticipantFilter;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfParticipantFilter)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfParticipantFilter);
            }
            _tmpParticipantFilter = databaseTypeConverter.toParticipantFilter(_tmp_9);
            final LeaderboardMeasurementFilter _tmpLeaderboardMeasurementFilter;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfLeaderboardMeasurementFilter)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfLeaderboardMeasurementFilter);
            }
            _tmpLeaderboardMeasurementFilter = databaseTypeConverter.toLeaderboardMeasurementFilter(_tmp_10);
            // Constructor arguments follow the same order as the columns in the insert statement.
            _result = new FilterBean(_tmpType,_tmpSport,_tmpTimeFilter,_tmpDateFilter,_tmpTypeFilter,_tmpModeFilter,_tmpTransactionFilter,_tmpCreatorFilter,_tmpParticipantFilter,_tmpLeaderboardMeasurementFilter);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed whether the method returns or throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<FilterBean>> getFilters(final FilterType[] types) {
    // The IN list gets one placeholder per array element, built at call time. For example, three
    // types produce `WHERE type IN (?,?,?)` with an argument count of 3. A null array fails here
    // at `types.length`, before any Observable exists.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Filters WHERE type IN (");
    final int _inputSize = types.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // SQLite parameters start at 1, so the array element at index i binds to slot i+1. A null
    // element binds NULL, which matches no row.
    for (FilterType _item : types) {
      final Integer _tmp;
      _tmp = databaseTypeConverter.toInt(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _tmp);
      }
      _argIndex ++;
    }
    // The callable always returns a list, never null, so the `Single` emits an empty list when no
    // rows match rather than failing.
    return RxRoom.createSingle(new Callable<List<FilterBean>>() {
      @Override
      public List<FilterBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSport = CursorUtil.getColumnIndexOrThrow(_cursor, "sport_filter");
          final int _cursorIndexOfTimeFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "time_filter");
          final int _cursorIndexOfDateFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "date_filter");
          final int _cursorIndexOfTypeFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "type_filter");
          final int _cursorIndexOfModeFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "mode_filter");
          final int _cursorIndexOfTransactionFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_filter");
          final int _cursorIndexOfCreatorFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_filter");
          final int _cursorIndexOfParticipantFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "participant_filter");
          final int _cursorIndexOfLeaderboardMeasurementFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement_filter");
          // The list is sized up front from the cursor's row count.
          final List<FilterBean> _result = new ArrayList<FilterBean>(_cursor.getCount());
          // Each matching row is added once, even if the same type appears twice in the input
          // array, because IN tests each row only once. For example, [A, A] still returns one bean
          // for A.
          while(_cursor.moveToNext()) {
            final FilterBean _item_1;
            final FilterType _tmpType;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfType);
            }
            _tmpType = databaseTypeConverter.toFilterType(_tmp_1);
            // A single row whose type decodes to null fails the whole `Single`, discarding any
            // rows already read.
            if (_tmpType == null) {
              throw new IllegalStateException("Expected NON-NULL 'by.meldazo.olimpbattle.enumes.filter.FilterType', but it was NULL.");
            }
            final Sport _tmpSport;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSport)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfSport);
            }
            _tmpSport = databaseTypeConverter.toSport(_tmp_2);
            final TimeFilter _tmpTimeFilter;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTimeFilter)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfTimeFilter);
            }
            _tmpTimeFilter = databaseTypeConverter.toTimeFilter(_tmp_3);
            final DateFilter _tmpDateFilter;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDateFilter)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfDateFilter);
            }
            _tmpDateFilter = databaseTypeConverter.toDateFilter(_tmp_4);
            final TypeFilter _tmpTypeFilter;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTypeFilter)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfTypeFilter);
            }
            _tmpTypeFilter = databaseTypeConverter.toTypeFilter(_tmp_5);
            final ModeFilter _tmpModeFilter;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfModeFilter)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfModeFilter);
            }
            _tmpModeFilter = databaseTypeConverter.toModeFilter(_tmp_6);
            final TransactionType _tmpTransactionFilter;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfTransactionFilter)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfTransactionFilter);
            }
            _tmpTransactionFilter = databaseTypeConverter.toTransactionTypeFilter(_tmp_7);
            final CreatorFilter _tmpCreatorFilter;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCreatorFilter)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfCreatorFilter);
            }
            _tmpCreatorFilter = databaseTypeConverter.toCreatorFilter(_tmp_8);
            final ParticipantFilter _tmpParticipantFilter;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfParticipantFilter)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfParticipantFilter);
            }
            _tmpParticipantFilter = databaseTypeConverter.toParticipantFilter(_tmp_9);
            final LeaderboardMeasurementFilter _tmpLeaderboardMeasurementFilter;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfLeaderboardMeasurementFilter)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfLeaderboardMeasurementFilter);
            }
            _tmpLeaderboardMeasurementFilter = databaseTypeConverter.toLeaderboardMeasurementFilter(_tmp_10);
            _item_1 = new FilterBean(_tmpType,_tmpSport,_tmpTimeFilter,_tmpDateFilter,_tmpTypeFilter,_tmpModeFilter,_tmpTransactionFilter,_tmpCreatorFilter,_tmpParticipantFilter,_tmpLeaderboardMeasurementFilter);
            _result.add(_item_1);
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

  /**
   * Returns an empty list; the converter this DAO uses is created directly as a field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
