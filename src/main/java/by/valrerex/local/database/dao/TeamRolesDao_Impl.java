/*
 * Stores and observes TeamRoles rows through Room, and updates locate a row by the pair of user id
 * and page. Inserts and updates go through two adapters that bind the same eleven columns; the
 * update binds user id and page a second time for its WHERE clause. Two reusable delete statements
 * clear either the whole table or one page. Each write is a suspend function that
 * CoroutinesRoom.execute runs in its own transaction. Both reads return Flows filtered by one
 * string argument that run again when TeamRoles changes, so writes here push new lists to open
 * collectors.
 */
package by.valrerex.local.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import by.valrerex.local.database.entities.team.TeamRolesEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TeamRolesDao_Impl implements TeamRolesDao {
  // Database handle shared by both adapters, both delete statements and both Flow queries.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TeamRolesEntity> __insertionAdapterOfTeamRolesEntity;

  // Room's EntityDeletionOrUpdateAdapter type serves both deletes and updates. This instance is
  // built with an UPDATE statement.
  private final EntityDeletionOrUpdateAdapter<TeamRolesEntity> __updateAdapterOfTeamRolesEntity;

  // Reusable compiled statement that empties the whole table. Each call acquires it and releases
  // it afterwards, so the statement can be reused across calls.
  private final SharedSQLiteStatement __preparedStmtOfRemove;

  // Reusable compiled statement that deletes one page's rows. Its single bind argument is set on
  // each call.
  private final SharedSQLiteStatement __preparedStmtOfRemove_1;

  public TeamRolesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTeamRolesEntity = new EntityInsertionAdapter<TeamRolesEntity>(__db) {
      @Override
      protected String createQuery() {
        // The eleven columns, in this order, match bind indexes 1 to 11. OR REPLACE replaces any
        // stored row with a conflicting key instead of failing.
        return "INSERT OR REPLACE INTO `TeamRoles` (`page`,`user_id`,`profile_name`,`photo`,`position`,`role`,`team_status`,`penalty_role`,`priority`,`is_celebrity`,`max_penaltiest_count`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TeamRolesEntity value) {
        // Page, profile name, photo and penalty role have no null branches, so they are expected
        // to be present.
        stmt.bindString(1, value.getPage());
        stmt.bindLong(2, value.getUserId());
        stmt.bindString(3, value.getProfileName());
        stmt.bindString(4, value.getPhoto());
        stmt.bindLong(5, value.getPosition());
        // Role and priority are nullable Integers. Null becomes SQL NULL; otherwise the unboxed
        // value is bound as a long.
        if (value.getRole() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getRole());
        }
        stmt.bindLong(7, value.getTeamStatus());
        stmt.bindString(8, value.getPenaltyRole());
        if (value.getPriority() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getPriority());
        }
        // isCelebrity has three states: null stays NULL, true becomes 1 and false becomes 0. For
        // example, Boolean.FALSE stores 0, not NULL.
        final Integer _tmp;
        if (value.isCelebrity() == null) {
          _tmp = null;
        } else {
          _tmp = value.isCelebrity() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
        stmt.bindLong(11, value.getMaxPenaltiestCount());
      }
    };
    this.__updateAdapterOfTeamRolesEntity = new EntityDeletionOrUpdateAdapter<TeamRolesEntity>(__db) {
      @Override
      protected String createQuery() {
        // The WHERE clause finds the stored row by user_id and page, and SET rewrites every
        // column, including those two. If no row matches, nothing changes. OR REPLACE settles any
        // unique conflict the new values cause by removing the other row.
        return "UPDATE OR REPLACE `TeamRoles` SET `page` = ?,`user_id` = ?,`profile_name` = ?,`photo` = ?,`position` = ?,`role` = ?,`team_status` = ?,`penalty_role` = ?,`priority` = ?,`is_celebrity` = ?,`max_penaltiest_count` = ? WHERE `user_id` = ? AND `page` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TeamRolesEntity value) {
        stmt.bindString(1, value.getPage());
        stmt.bindLong(2, value.getUserId());
        stmt.bindString(3, value.getProfileName());
        stmt.bindString(4, value.getPhoto());
        stmt.bindLong(5, value.getPosition());
        if (value.getRole() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getRole());
        }
        stmt.bindLong(7, value.getTeamStatus());
        stmt.bindString(8, value.getPenaltyRole());
        if (value.getPriority() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getPriority());
        }
        final Integer _tmp;
        if (value.isCelebrity() == null) {
          _tmp = null;
        } else {
          _tmp = value.isCelebrity() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
        stmt.bindLong(11, value.getMaxPenaltiestCount());
        // Indexes 12 and 13 take the entity's own user id and page as the WHERE values. The key
        // columns are therefore rewritten with the values they already hold, and only the row with
        // that pair is targeted.
        stmt.bindLong(12, value.getUserId());
        stmt.bindString(13, value.getPage());
      }
    };
    this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TeamRoles";
        return _query;
      }
    };
    this.__preparedStmtOfRemove_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TeamRoles WHERE page =?";
        return _query;
      }
    };
  }

  @Override
  public Object insertUsers(final List<TeamRolesEntity> list,
      Continuation<? super Unit> $completion) {
    // The true flag runs the callable in Room's transaction context, and the suspend call resumes
    // once the insert commits or throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes the list all-or-nothing. If any row throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back the rows already
        // written.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTeamRolesEntity.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateTeamRoles(final TeamRolesEntity entity,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of affected rows from handle is not passed on, so the call completes the
          // same way whether or not a stored row matched.
          __updateAdapterOfTeamRolesEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object remove(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The outer try ensures the shared statement is released even if the transaction fails, so
        // later calls can acquire it again.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.acquire();
        try {
          __db.beginTransaction();
          try {
            // With no WHERE clause this removes every row. On an already empty table it changes
            // nothing.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemove.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object remove(final String penaltyRole, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the try, and the binding below goes on a statement this
        // call holds until it is released.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemove_1.acquire();
        // The single argument fills the page =? slot, so rows whose page equals it are deleted and
        // rows of other pages are untouched.
        _stmt.bindString(1, penaltyRole);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemove_1.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<TeamRolesEntity>> getAllRoles(final String penaltyRole) {
    // Filters by penalty_role with string equality. With no ORDER BY, the list order is whatever
    // SQLite returns.
    final String _sql = "SELECT * FROM TeamRoles WHERE penalty_role =?";
    // There is one bind slot, filled right away, so the Flow runs with the same argument for its
    // whole life.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, penaltyRole);
    // Queries again and emits a new list whenever TeamRoles is written, for example after
    // insertUsers or either remove. This happens even when the change touched other penalty roles.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TeamRoles"}, new Callable<List<TeamRolesEntity>>() {
      @Override
      public List<TeamRolesEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_name");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfTeamStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "team_status");
          final int _cursorIndexOfPenaltyRole = CursorUtil.getColumnIndexOrThrow(_cursor, "penalty_role");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfIsCelebrity = CursorUtil.getColumnIndexOrThrow(_cursor, "is_celebrity");
          final int _cursorIndexOfMaxPenaltiestCount = CursorUtil.getColumnIndexOrThrow(_cursor, "max_penaltiest_count");
          // An empty result gives an empty list, not null.
          final List<TeamRolesEntity> _result = new ArrayList<TeamRolesEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TeamRolesEntity _item;
            final String _tmpPage;
            _tmpPage = _cursor.getString(_cursorIndexOfPage);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpProfileName;
            _tmpProfileName = _cursor.getString(_cursorIndexOfProfileName);
            final String _tmpPhoto;
            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final Integer _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getInt(_cursorIndexOfRole);
            }
            final int _tmpTeamStatus;
            _tmpTeamStatus = _cursor.getInt(_cursorIndexOfTeamStatus);
            final String _tmpPenaltyRole;
            _tmpPenaltyRole = _cursor.getString(_cursorIndexOfPenaltyRole);
            final Integer _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            }
            final Boolean _tmpIsCelebrity;
            final Integer _tmp;
            // getInt cannot express NULL, so the isNull check comes first and keeps an unknown
            // celebrity flag as null instead of false.
            if (_cursor.isNull(_cursorIndexOfIsCelebrity)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsCelebrity);
            }
            // A stored 0 reads as false, any other number as true, and NULL as null.
            _tmpIsCelebrity = _tmp == null ? null : _tmp != 0;
            final int _tmpMaxPenaltiestCount;
            _tmpMaxPenaltiestCount = _cursor.getInt(_cursorIndexOfMaxPenaltiestCount);
            // The argument order must match the entity constructor, which is also the column order
            // of the insert.
            _item = new TeamRolesEntity(_tmpPage,_tmpUserId,_tmpProfileName,_tmpPhoto,_tmpPosition,_tmpRole,_tmpTeamStatus,_tmpPenaltyRole,_tmpPriority,_tmpIsCelebrity,_tmpMaxPenaltiestCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so a mapping exception does not leave the cursor open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query to Room once this callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<TeamRolesEntity>> getCurrentRoles(final String page) {
    // Uses the same mapping as getAllRoles but filters on page, the same column the one-argument
    // remove deletes by.
    final String _sql = "SELECT * FROM TeamRoles WHERE page =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, page);
    // Invalidation is per table, so a write to any page emits this page's list again, even when
    // its rows are unchanged.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TeamRoles"}, new Callable<List<TeamRolesEntity>>() {
      @Override
      public List<TeamRolesEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_name");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfTeamStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "team_status");
          final int _cursorIndexOfPenaltyRole = CursorUtil.getColumnIndexOrThrow(_cursor, "penalty_role");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfIsCelebrity = CursorUtil.getColumnIndexOrThrow(_cursor, "is_celebrity");
          final int _cursorIndexOfMaxPenaltiestCount = CursorUtil.getColumnIndexOrThrow(_cursor, "max_penaltiest_count");
          final List<TeamRolesEntity> _result = new ArrayList<TeamRolesEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TeamRolesEntity _item;
            final String _tmpPage;
            _tmpPage = _cursor.getString(_cursorIndexOfPage);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpProfileName;
            _tmpProfileName = _cursor.getString(_cursorIndexOfProfileName);
            final String _tmpPhoto;
            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final Integer _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getInt(_cursorIndexOfRole);
            }
            final int _tmpTeamStatus;
            _tmpTeamStatus = _cursor.getInt(_cursorIndexOfTeamStatus);
            final String _tmpPenaltyRole;
            _tmpPenaltyRole = _cursor.getString(_cursorIndexOfPenaltyRole);
            final Integer _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            }
            final Boolean _tmpIsCelebrity;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsCelebrity)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsCelebrity);
            }
            _tmpIsCelebrity = _tmp == null ? null : _tmp != 0;
            final int _tmpMaxPenaltiestCount;
            _tmpMaxPenaltiestCount = _cursor.getInt(_cursorIndexOfMaxPenaltiestCount);
            _item = new TeamRolesEntity(_tmpPage,_tmpUserId,_tmpProfileName,_tmpPhoto,_tmpPosition,_tmpRole,_tmpTeamStatus,_tmpPenaltyRole,_tmpPriority,_tmpIsCelebrity,_tmpMaxPenaltiestCount);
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
    // Returns an empty list: no external type converters are needed, since every column maps
    // directly to a string, a number or a boolean.
    return Collections.emptyList();
  }
}
