/*
 * Maps rows of the StocksLeague table to StocksLeagueEntity objects and back through Room. All
 * writes go through one insertion adapter, which binds each entity's eight fields to an INSERT OR
 * REPLACE statement. Both reads wrap a query in a Flow that runs again whenever the StocksLeague
 * table changes. Writes and reads share one DateConverter instance, so the IPO end time is stored
 * as a nullable long and read back as a Date. Booleans are stored as 1 or 0 and read back as a
 * non-zero test.
 */
package by.valrerex.local.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import by.valrerex.local.database.converter.DateConverter;
import by.valrerex.local.database.entities.stocks.StocksLeagueEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StocksLeaguesDao_Impl implements StocksLeaguesDao {
  // Database handle shared by the insertion adapter, the transaction calls and both Flow queries.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StocksLeagueEntity> __insertionAdapterOfStocksLeagueEntity;

  // One converter instance serves both binding and reading, so ipo_end_time is written and read
  // with the same mapping.
  private final DateConverter __dateConverter = new DateConverter();

  public StocksLeaguesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter compiles its statement once and binds each entity in turn, so the column order
    // in the SQL must match bind indexes 1 to 8 below.
    this.__insertionAdapterOfStocksLeagueEntity = new EntityInsertionAdapter<StocksLeagueEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means an entity whose key already exists replaces the stored row instead of
        // failing on the constraint, so inserting a fetched list again refreshes it.
        return "INSERT OR REPLACE INTO `StocksLeague` (`id`,`name`,`logo`,`filter_logo`,`is_ipo_active`,`ipo_end_time`,`position`,`is_blocked`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, StocksLeagueEntity value) {
        stmt.bindLong(1, value.getId());
        // Unlike logo and filter logo, name has no null branch, so it is expected to be present.
        stmt.bindString(2, value.getName());
        // A nullable string needs an explicit bindNull. The column then stores SQL NULL, which the
        // readers turn back into null.
        if (value.getLogo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLogo());
        }
        if (value.getFilterLogo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFilterLogo());
        }
        final int _tmp;
        // Booleans are stored as integers: true becomes 1 and false becomes 0.
        _tmp = value.isIpoActive() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // The converter's result is checked for null, and a null result stores SQL NULL in
        // ipo_end_time instead of a number.
        final Long _tmp_1 = __dateConverter.fromDate(value.getIpoEndTime());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        stmt.bindLong(7, value.getPosition());
        final int _tmp_2;
        _tmp_2 = value.isBlocked() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
      }
    };
  }

  @Override
  public void insertLeagues(final List<StocksLeagueEntity> stocksLeagues) {
    // This blocking insert must not be called from inside a suspending Room transaction, and Room
    // throws here if it is.
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction. If any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back the rows already written, so either all rows land or
    // none do.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStocksLeagueEntity.insert(stocksLeagues);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is closed even when an insert throws.
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<StocksLeagueEntity>> getStocksLeagues() {
    // Rows come back sorted by position, ascending. Ties keep whatever order SQLite returns.
    final String _sql = "SELECT * FROM StocksLeague ORDER by position";
    // The query has zero bind arguments. It stays held for the life of the Flow and is released in
    // finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs the query outside a transaction. The table array makes Room run call
    // again and emit a fresh list whenever StocksLeague is written, including by insertLeagues.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"StocksLeague"}, new Callable<List<StocksLeagueEntity>>() {
      @Override
      public List<StocksLeagueEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name on each run, so the mapping does not depend on column
          // order. A missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfFilterLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_logo");
          final int _cursorIndexOfIsIpoActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_ipo_active");
          final int _cursorIndexOfIpoEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ipo_end_time");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_blocked");
          // Sized from the row count. An empty table yields an empty list, never null.
          final List<StocksLeagueEntity> _result = new ArrayList<StocksLeagueEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StocksLeagueEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            final String _tmpFilterLogo;
            if (_cursor.isNull(_cursorIndexOfFilterLogo)) {
              _tmpFilterLogo = null;
            } else {
              _tmpFilterLogo = _cursor.getString(_cursorIndexOfFilterLogo);
            }
            final boolean _tmpIsIpoActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsIpoActive);
            // Any non-zero stored value reads as true, for example 1 or 2. Only 0 reads as false.
            _tmpIsIpoActive = _tmp != 0;
            final Date _tmpIpoEndTime;
            final Long _tmp_1;
            // getLong cannot return null, so the isNull check is what keeps a missing end time
            // distinct from a number.
            if (_cursor.isNull(_cursorIndexOfIpoEndTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfIpoEndTime);
            }
            _tmpIpoEndTime = __dateConverter.toDate(_tmp_1);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final boolean _tmpIsBlocked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsBlocked);
            _tmpIsBlocked = _tmp_2 != 0;
            // The argument order must match the entity constructor: id, name, logo, filter logo,
            // IPO flag, end time, position, blocked.
            _item = new StocksLeagueEntity(_tmpId,_tmpName,_tmpLogo,_tmpFilterLogo,_tmpIsIpoActive,_tmpIpoEndTime,_tmpPosition,_tmpIsBlocked);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so a mapping failure does not leave the cursor open.
          _cursor.close();
        }
      }

      // Returns the pooled query to Room once this callable is finalized. Until then, the
      // statement lives as long as the Flow does.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<StocksLeagueEntity> getActiveIpoLeague() {
    // Matches rows whose is_ipo_active is non-zero and that have an end time. With no ORDER BY,
    // the query does not fix which row comes first when several match.
    final String _sql = "SELECT * FROM StocksLeague WHERE is_ipo_active AND ipo_end_time IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"StocksLeague"}, new Callable<StocksLeagueEntity>() {
      @Override
      public StocksLeagueEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfFilterLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_logo");
          final int _cursorIndexOfIsIpoActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_ipo_active");
          final int _cursorIndexOfIpoEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ipo_end_time");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_blocked");
          final StocksLeagueEntity _result;
          // Only the first matching row is mapped. With no match the Flow emits null, so
          // collectors must handle a null league.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            final String _tmpFilterLogo;
            if (_cursor.isNull(_cursorIndexOfFilterLogo)) {
              _tmpFilterLogo = null;
            } else {
              _tmpFilterLogo = _cursor.getString(_cursorIndexOfFilterLogo);
            }
            final boolean _tmpIsIpoActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsIpoActive);
            _tmpIsIpoActive = _tmp != 0;
            final Date _tmpIpoEndTime;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIpoEndTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfIpoEndTime);
            }
            _tmpIpoEndTime = __dateConverter.toDate(_tmp_1);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final boolean _tmpIsBlocked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsBlocked);
            _tmpIsBlocked = _tmp_2 != 0;
            _result = new StocksLeagueEntity(_tmpId,_tmpName,_tmpLogo,_tmpFilterLogo,_tmpIsIpoActive,_tmpIpoEndTime,_tmpPosition,_tmpIsBlocked);
          } else {
            _result = null;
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

  // Returns an empty list: this DAO asks for no externally supplied converters, since
  // DateConverter is built directly in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
