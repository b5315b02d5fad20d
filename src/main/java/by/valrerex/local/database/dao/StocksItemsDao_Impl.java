/*
 * Maps StocksItemEntity objects to and from the flat StocksItems table, flattening each entity's
 * nested price, price statistic and activation settings objects into 37 columns. Writes go through
 * an insert-or-replace adapter, an update-or-replace adapter keyed on id, and three shared
 * statements (delete all rows, set price and change for one id, clear every popular_index). Each
 * write runs in a transaction that commits only if setTransactionSuccessful was reached before
 * endTransaction. Reads return Flows that watch the StocksItems table and rerun their SELECT when
 * Room reports a change to it, so a write here makes every open read flow emit again. All four
 * readers rebuild entities with the same column-by-column decoding, which must mirror the binding
 * order and null conventions of the two adapters.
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

import by.valrerex.local.database.converter.DateConverter;
import by.valrerex.local.database.entities.stocks.StocksItemEntity;
import by.valrerex.local.database.entities.stocks.StocksItemPriceEntity;
import by.valrerex.local.database.entities.stocks.StocksItemPriceStatisticEntity;
import by.valrerex.local.database.entities.stocks.StocksItemSettingsEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements StocksItemsDao against a single RoomDatabase. Suspending writes return Object because
 * a suspend function returns either its result or a suspension marker. That result comes from
 * CoroutinesRoom.execute, which runs the work off the caller's thread. updateStocksItemPriceChange
 * is the one write that blocks the calling thread instead.
 */
public final class StocksItemsDao_Impl implements StocksItemsDao {
  /**
   * The one database every adapter, shared statement and query in this class runs against.
   * Transactions begun on it in one method are not visible to, or nested with, the others except
   * through Room's own thread handling.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement for whole entities. insertStocksItems calls
   * it with a list, and the adapter binds and executes once per element inside the caller's
   * transaction.
   */
  private final EntityInsertionAdapter<StocksItemEntity> __insertionAdapterOfStocksItemEntity;

  /**
   * One converter instance shared by both bind methods and all four readers. It turns the
   * activation settings Date into the Long stored in activation_settings_date and back again, so
   * both directions must use the same mapping or dates will not round-trip.
   */
  private final DateConverter __dateConverter = new DateConverter();

  /**
   * Builds and binds the UPDATE OR REPLACE statement that rewrites every column of the row whose
   * id matches the entity. updateStocksItem runs it through handle().
   */
  private final EntityDeletionOrUpdateAdapter<StocksItemEntity> __updateAdapterOfStocksItemEntity;

  /**
   * Reusable compiled statement that empties the table. It is acquired and released around each
   * removeStockItems call rather than compiled each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveStockItems;

  /**
   * Reusable compiled statement that overwrites only the price and change columns of one row. The
   * other 35 columns are left as they are.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateStocksItemPriceChange;

  /**
   * Reusable compiled statement that sets popular_index to NULL on every row. This empties what
   * getStocksPopularItems returns.
   */
  private final SharedSQLiteStatement __preparedStmtOfResetPopularItems;

  /**
   * Creates the two adapters and three shared statements once, each tied to the same database. The
   * DAO methods assume these fields are set, so they may only be called after construction.
   */
  public StocksItemsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStocksItemEntity = new EntityInsertionAdapter<StocksItemEntity>(__db) {
      @Override
      protected String createQuery() {
        // The column list fixes the placeholder positions: id is 1, name is 2, and so on through
        // activation_settings_price at 37. The bind method below must use exactly these indexes.
        // If a column is added or moved, both this list and every bind index after it have to
        // change together. OR REPLACE means a row that collides with an existing one on a
        // uniqueness constraint replaces it instead of aborting the insert.
        return "INSERT OR REPLACE INTO `StocksItems` (`id`,`name`,`icon`,`league_id`,`commission`,`watch_list_id`,`can_sell`,`can_buy`,`is_active`,`quantity`,`reserved_quantity`,`available_shorts`,`can_short`,`shorts_annual_commission`,`shorts_pledge`,`shorts_quantity`,`borrowed_quantity`,`shorts_buy_quantity`,`sell_quantity`,`open_long_limit_buy`,`popular_index`,`trades_quantity`,`trades_growth`,`league_type`,`price_price`,`price_buy`,`price_sell`,`price_change`,`price_statistic_volume`,`price_statistic_high`,`price_statistic_low`,`price_statistic_change`,`price_statistic_growth`,`activation_settings_activation_type`,`activation_settings_date`,`activation_settings_quantity`,`activation_settings_price`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, StocksItemEntity value) {
        // id is an int widened to long. name and icon are bound with no null check, and bindString
        // does not accept null, so both must be non-null on every entity written.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getIcon());
        // Nullable boxed fields follow one pattern: null becomes SQL NULL, otherwise the value is
        // unboxed and bound. Calling bindLong directly on a null Integer would throw a
        // NullPointerException during unboxing.
        if (value.getLeagueId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getLeagueId());
        }
        // commission is a nullable Float widened to double for binding. For example, 0.1f is
        // stored as 0.10000000149011612, and the readers narrow it back to exactly 0.1f with
        // getFloat.
        if (value.getCommission() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getCommission());
        }
        if (value.getWatchListId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getWatchListId());
        }
        // Booleans are stored as integers, 1 for true and 0 for false. The readers turn any
        // nonzero value back into true.
        final int _tmp;
        _tmp = value.getCanSell() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getCanBuy() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isActive() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        // quantity and the short-selling counters that follow are nullable Integers stored as
        // longs. A null here stays NULL in the row and comes back as a null Integer, not as 0.
        if (value.getQuantity() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getQuantity());
        }
        if (value.getReservedQuantity() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getReservedQuantity());
        }
        if (value.getAvailableShorts() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getAvailableShorts());
        }
        // canShort is a primitive boolean, so it is always written as 0 or 1 and never as NULL.
        final int _tmp_3;
        _tmp_3 = value.getCanShort() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        // shortsAnnualCommission is an Integer, so unlike commission it is bound with bindLong and
        // read back with getInt. Fractional values cannot pass through this column.
        if (value.getShortsAnnualCommission() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getShortsAnnualCommission());
        }
        if (value.getShortsPledge() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getShortsPledge());
        }
        if (value.getShortsQuantity() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getShortsQuantity());
        }
        if (value.getBorrowedQuantity() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getBorrowedQuantity());
        }
        if (value.getShortsBuyQuantity() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getShortsBuyQuantity());
        }
        if (value.getSellQuantity() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getSellQuantity());
        }
        // openLongLimitBuy is the fifth and last primitive boolean column. Like the others, it is
        // always 0 or 1.
        final int _tmp_4;
        _tmp_4 = value.getOpenLongLimitBuy() ? 1 : 0;
        stmt.bindLong(20, _tmp_4);
        // popular_index decides membership and order in getStocksPopularItems. Writing null here
        // keeps the item out of that flow, and writing 0 puts it first.
        if (value.getPopularIndex() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getPopularIndex());
        }
        if (value.getTradesQuantity() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getTradesQuantity());
        }
        // tradesGrowth is a nullable Float bound as a double, the same way as commission.
        if (value.getTradesGrowth() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindDouble(23, value.getTradesGrowth());
        }
        // leagueType is the only nullable string column. It is null-checked because bindString
        // rejects null.
        if (value.getLeagueType() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getLeagueType());
        }
        // The price object is dereferenced without a null check, so every entity must carry one.
        // Its four floats are always bound as doubles to positions 25 through 28.
        final StocksItemPriceEntity _tmpPrice = value.getPrice();
        stmt.bindDouble(25, _tmpPrice.getPrice());
        stmt.bindDouble(26, _tmpPrice.getBuy());
        stmt.bindDouble(27, _tmpPrice.getSell());
        stmt.bindDouble(28, _tmpPrice.getChange());
        // The statistic object is optional. When it is absent, all five of its columns are written
        // as NULL. The readers treat all five being NULL as an absent statistic, which is how the
        // null comes back.
        final StocksItemPriceStatisticEntity _tmpPriceStatistic = _tmpPrice.getStatistic();
        if (_tmpPriceStatistic != null) {
          // volume is bound as a long and read back with getInt. The high, low, change and growth
          // floats are widened to doubles.
          stmt.bindLong(29, _tmpPriceStatistic.getVolume());
          stmt.bindDouble(30, _tmpPriceStatistic.getHigh());
          stmt.bindDouble(31, _tmpPriceStatistic.getLow());
          stmt.bindDouble(32, _tmpPriceStatistic.getChange());
          stmt.bindDouble(33, _tmpPriceStatistic.getGrowth());
        } else {
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
        }
        // Activation settings are also optional, and when missing they produce four NULL columns.
        // When present, each field is null-checked separately. A settings object whose four fields
        // are all null is stored exactly like a missing one, so it is read back as a null settings
        // object rather than an empty one.
        final StocksItemSettingsEntity _tmpItemActivationSettings = value.getItemActivationSettings();
        if (_tmpItemActivationSettings != null) {
          if (_tmpItemActivationSettings.getActivationType() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindLong(34, _tmpItemActivationSettings.getActivationType());
          }
          // The converter turns the Date into a nullable Long. The Long, not the Date, is checked
          // for null before binding position 35.
          final Long _tmp_5 = __dateConverter.fromDate(_tmpItemActivationSettings.getDate());
          if (_tmp_5 == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindLong(35, _tmp_5);
          }
          if (_tmpItemActivationSettings.getQuantity() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindLong(36, _tmpItemActivationSettings.getQuantity());
          }
          if (_tmpItemActivationSettings.getPrice() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindDouble(37, _tmpItemActivationSettings.getPrice());
          }
        } else {
          // This clears all four settings columns. Under UPDATE OR REPLACE it also erases settings
          // previously stored for the same id.
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
        }
      }
    };
    this.__updateAdapterOfStocksItemEntity = new EntityDeletionOrUpdateAdapter<StocksItemEntity>(__db) {
      @Override
      protected String createQuery() {
        // The same 37 columns in the same order as the insert, plus a 38th placeholder for the
        // WHERE clause. Setting id to its own value keeps the primary row identity unchanged. OR
        // REPLACE resolves a uniqueness clash by replacing the conflicting row instead of failing.
        return "UPDATE OR REPLACE `StocksItems` SET `id` = ?,`name` = ?,`icon` = ?,`league_id` = ?,`commission` = ?,`watch_list_id` = ?,`can_sell` = ?,`can_buy` = ?,`is_active` = ?,`quantity` = ?,`reserved_quantity` = ?,`available_shorts` = ?,`can_short` = ?,`shorts_annual_commission` = ?,`shorts_pledge` = ?,`shorts_quantity` = ?,`borrowed_quantity` = ?,`shorts_buy_quantity` = ?,`sell_quantity` = ?,`open_long_limit_buy` = ?,`popular_index` = ?,`trades_quantity` = ?,`trades_growth` = ?,`league_type` = ?,`price_price` = ?,`price_buy` = ?,`price_sell` = ?,`price_change` = ?,`price_statistic_volume` = ?,`price_statistic_high` = ?,`price_statistic_low` = ?,`price_statistic_change` = ?,`price_statistic_growth` = ?,`activation_settings_activation_type` = ?,`activation_settings_date` = ?,`activation_settings_quantity` = ?,`activation_settings_price` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, StocksItemEntity value) {
        // Positions 1 through 37 are bound exactly as in the insertion adapter. The two bind
        // methods must stay in step whenever a column changes.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getIcon());
        if (value.getLeagueId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getLeagueId());
        }
        if (value.getCommission() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getCommission());
        }
        if (value.getWatchListId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getWatchListId());
        }
        final int _tmp;
        _tmp = value.getCanSell() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getCanBuy() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isActive() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        if (value.getQuantity() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getQuantity());
        }
        if (value.getReservedQuantity() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getReservedQuantity());
        }
        if (value.getAvailableShorts() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getAvailableShorts());
        }
        final int _tmp_3;
        _tmp_3 = value.getCanShort() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        if (value.getShortsAnnualCommission() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getShortsAnnualCommission());
        }
        if (value.getShortsPledge() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getShortsPledge());
        }
        if (value.getShortsQuantity() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getShortsQuantity());
        }
        if (value.getBorrowedQuantity() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getBorrowedQuantity());
        }
        if (value.getShortsBuyQuantity() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getShortsBuyQuantity());
        }
        if (value.getSellQuantity() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getSellQuantity());
        }
        final int _tmp_4;
        _tmp_4 = value.getOpenLongLimitBuy() ? 1 : 0;
        stmt.bindLong(20, _tmp_4);
        if (value.getPopularIndex() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getPopularIndex());
        }
        if (value.getTradesQuantity() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getTradesQuantity());
        }
        if (value.getTradesGrowth() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindDouble(23, value.getTradesGrowth());
        }
        if (value.getLeagueType() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getLeagueType());
        }
        // Same non-null assumption for the price object as in the insert. A missing price throws
        // before any update runs.
        final StocksItemPriceEntity _tmpPrice = value.getPrice();
        stmt.bindDouble(25, _tmpPrice.getPrice());
        stmt.bindDouble(26, _tmpPrice.getBuy());
        stmt.bindDouble(27, _tmpPrice.getSell());
        stmt.bindDouble(28, _tmpPrice.getChange());
        final StocksItemPriceStatisticEntity _tmpPriceStatistic = _tmpPrice.getStatistic();
        // The statistic is present or absent as a whole, as in the insert. Updating with a null
        // statistic nulls all five columns of the existing row.
        if (_tmpPriceStatistic != null) {
          stmt.bindLong(29, _tmpPriceStatistic.getVolume());
          stmt.bindDouble(30, _tmpPriceStatistic.getHigh());
          stmt.bindDouble(31, _tmpPriceStatistic.getLow());
          stmt.bindDouble(32, _tmpPriceStatistic.getChange());
          stmt.bindDouble(33, _tmpPriceStatistic.getGrowth());
        } else {
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
        }
        // Settings are handled the same way as in the insert, so an update with null settings
        // wipes the stored activation values.
        final StocksItemSettingsEntity _tmpItemActivationSettings = value.getItemActivationSettings();
        if (_tmpItemActivationSettings != null) {
          if (_tmpItemActivationSettings.getActivationType() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindLong(34, _tmpItemActivationSettings.getActivationType());
          }
          final Long _tmp_5 = __dateConverter.fromDate(_tmpItemActivationSettings.getDate());
          if (_tmp_5 == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindLong(35, _tmp_5);
          }
          if (_tmpItemActivationSettings.getQuantity() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindLong(36, _tmpItemActivationSettings.getQuantity());
          }
          if (_tmpItemActivationSettings.getPrice() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindDouble(37, _tmpItemActivationSettings.getPrice());
          }
        } else {
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
        }
        // The entity's id is bound a second time, for WHERE id = ?. The update therefore targets
        // the row with that id. If no such row exists, nothing changes and no error is raised.
        stmt.bindLong(38, value.getId());
      }
    };
    this.__preparedStmtOfRemoveStockItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row with no condition. Afterwards the list flows emit empty lists and
        // getStocksItemsById emits null.
        final String _query = "DELETE FROM StocksItems";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStocksItemPriceChange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders are price, then change, then id, matching the bind order in
        // updateStocksItemPriceChange. id is compared with LIKE against an integer argument, which
        // has no wildcard characters, so the whole id text must match: 42 matches row 42 but not
        // 142.
        final String _query = "UPDATE StocksItems SET price_price = ?, price_change =? WHERE id LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetPopularItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears popular_index on all rows at once. No row keeps a popularity position afterwards.
        final String _query = "UPDATE StocksItems SET popular_index = null";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list as one transaction on a background thread and resumes the caller when
   * done. If any row fails, the transaction ends without being marked successful, so no row from
   * this call is kept. An empty list opens and commits a transaction that writes nothing.
   */
  @Override
  public Object insertStocksItems(final List<StocksItemEntity> stocksItems,
      final Continuation<? super Unit> $completion) {
    // The second argument, true, marks the work as transactional so Room runs it on its
    // transaction executor. The Callable itself still opens and closes the transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The order matters. beginTransaction opens the transaction, setTransactionSuccessful must
        // come after the last write, and endTransaction in finally commits if that flag was set or
        // rolls back if an exception skipped it.
        __db.beginTransaction();
        try {
          // Binds and executes the insert once for each element in list order. A later duplicate
          // id in the same list replaces the row written by an earlier one.
          __insertionAdapterOfStocksItemEntity.insert(stocksItems);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Rewrites every column of the row whose id equals stocksItem's id, inside a transaction. handle
   * returns the number of affected rows, but the result is discarded, so callers cannot tell
   * whether a row was found.
   */
  @Override
  public Object updateStocksItem(final StocksItemEntity stocksItem,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the update adapter once for this entity. A NullPointerException from a missing
          // price aborts here, before setTransactionSuccessful, so the transaction rolls back.
          __updateAdapterOfStocksItemEntity.handle(stocksItem);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Suspends until every row in StocksItems has been deleted in one transaction. Open read flows
   * then re-emit their empty or null results.
   */
  @Override
  public Object removeStockItems(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction and released in the outer
        // finally. It goes back to the pool even when the delete or the commit throws. The release
        // must come after endTransaction, because the statement is in use until then.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveStockItems.acquire();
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
          __preparedStmtOfRemoveStockItems.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Blocking write that sets only price_price and price_change for one id. It runs on the calling
   * thread in its own transaction. Unlike the other writes it is not a suspend function, so it
   * must not be called from the main thread if Room's main-thread check is enabled.
   */
  @Override
  public void updateStocksItemPriceChange(final int itemId, final float price, final float change) {
    // Fails fast when the calling thread is already inside a suspending Room transaction, where
    // this blocking call would run outside that transaction's coroutine context.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStocksItemPriceChange.acquire();
    int _argIndex = 1;
    // Both floats are widened to doubles. The indexes 1, 2 and 3 follow the order of the
    // placeholders in the SQL, not the parameter order of this method: price, change, then itemId.
    _stmt.bindDouble(_argIndex, price);
    _argIndex = 2;
    _stmt.bindDouble(_argIndex, change);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, itemId);
    // Binding happens before the try, so a failure while binding would skip the release below. The
    // transaction itself is committed only if executeUpdateDelete returns normally.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateStocksItemPriceChange.release(_stmt);
    }
  }

  /**
   * Suspends until popular_index is NULL on every row, in one transaction. getStocksPopularItems
   * then emits an empty list until new indexes are written by insert or update.
   */
  @Override
  public Object resetPopularItems(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same acquire, transact, release pattern as removeStockItems. The outer finally returns
        // the statement whether or not the update succeeds.
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetPopularItems.acquire();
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
          __preparedStmtOfResetPopularItems.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Emits the full table as a list, then emits again after each change to StocksItems. With no
   * ORDER BY, the order of the list is whatever SQLite returns and should not be relied on.
   */
  @Override
  public Flow<List<StocksItemEntity>> getStocksItems() {
    final String _sql = "SELECT * FROM StocksItems";
    // The query is acquired once when the flow is created and has no arguments. The Callable holds
    // it, so every re-run reuses it, and it is only released when the Callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means each emission runs the query outside a transaction. The table array names
    // StocksItems as the only table whose invalidation re-triggers the query.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"StocksItems"}, new Callable<List<StocksItemEntity>>() {
      @Override
      public List<StocksItemEntity> call() throws Exception {
        // Opens a cursor with no cancellation signal. The finally below closes it even if decoding
        // a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name, so the physical column order of SELECT * does
          // not matter. A missing column throws instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfLeagueId = CursorUtil.getColumnIndexOrThrow(_cursor, "league_id");
          final int _cursorIndexOfCommission = CursorUtil.getColumnIndexOrThrow(_cursor, "commission");
          final int _cursorIndexOfWatchListId = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_list_id");
          final int _cursorIndexOfCanSell = CursorUtil.getColumnIndexOrThrow(_cursor, "can_sell");
          final int _cursorIndexOfCanBuy = CursorUtil.getColumnIndexOrThrow(_cursor, "can_buy");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfReservedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved_quantity");
          final int _cursorIndexOfAvailableShorts = CursorUtil.getColumnIndexOrThrow(_cursor, "available_shorts");
          final int _cursorIndexOfCanShort = CursorUtil.getColumnIndexOrThrow(_cursor, "can_short");
          final int _cursorIndexOfShortsAnnualCommission = CursorUtil.getColumnIndexOrThrow(_cursor, "shorts_annual_commission");
          final int _cursorIndexOfShortsPledge = CursorUtil.getColumnIndexOrThrow(_cursor, "shorts_pledge");
          final int _cursorIndexOfShortsQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "shorts_quantity");
          final int _cursorIndexOfBorrowedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "borrowed_quantity");
          final int _cursorIndexOfShortsBuyQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "shorts_buy_quantity");
          final int _cursorIndexOfSellQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "sell_quantity");
          final int _cursorIndexOfOpenLongLimitBuy = CursorUtil.getColumnIndexOrThrow(_cursor, "open_long_limit_buy");
          final int _cursorIndexOfPopularIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "popular_index");
          final int _cursorIndexOfTradesQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "trades_quantity");
          final int _cursorIndexOfTradesGrowth = CursorUtil.getColumnIndexOrThrow(_cursor, "trades_growth");
          final int _cursorIndexOfLeagueType = CursorUtil.getColumnIndexOrThrow(_cursor, "league_type");
          final int _cursorIndexOfPricePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price_price");
          final int _cursorIndexOfPriceBuy = CursorUtil.getColumnIndexOrThrow(_cursor, "price_buy");
          final int _cursorIndexOfPriceSell = CursorUtil.getColumnIndexOrThrow(_cursor, "price_sell");
          final int _cursorIndexOfPriceChange = CursorUtil.getColumnIndexOrThrow(_cursor, "price_change");
          final int _cursorIndexOfPriceStatisticVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "price_statistic_volume");
          final int _cursorIndexOfPriceStatisticHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "price_statistic_high");
          final int _cursorIndexOfPriceStatisticLow = CursorUtil.getColumnIndexOrThrow(_cursor, "price_statistic_low");
          final int _cursorIndexOfPriceStatisticChange = CursorUtil.getColumnIndexOrThrow(_cursor, "price_statistic_change");
          final int _cursorIndexOfPriceStatisticGrowth = CursorUtil.getColumnIndexOrThrow(_cursor, "price_statistic_growth");
          final int _cursorIndexOfActivationSettingsActivationType = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_settings_activation_type");
          final int _cursorIndexOfActivationSettingsDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_settings_date");
          final int _cursorIndexOfActivationSettingsQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_settings_quantity");
          final int _cursorIndexOfActivationSettingsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_settings_price");
          // Sized to the cursor's row count, so the list never has to grow. An empty table yields
          // an empty list, not null.
          final List<StocksItemEntity> _result = new ArrayList<StocksItemEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StocksItemEntity _item;
            final int _tmpId;
            // id and name are read without null checks, matching the insert, which never writes
            // them as NULL.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            final Integer _tmpLeagueId;
            // Nullable columns are tested with isNull first, because getInt would otherwise turn
            // NULL into a number and lose the difference between missing and zero.
            if (_cursor.isNull(_cursorIndexOfLeagueId)) {
              _tmpLeagueId = null;
            } else {
              _tmpLeagueId = _cursor.getInt(_cursorIndexOfLeagueId);
            }
            final Float _tmpCommission;
            if (_cursor.isNull(_cursorIndexOfCommission)) {
              _tmpCommission = null;
            } else {
              // The stored double is narrowed to float. Values written from a Float come back
              // exactly. Wider doubles written by other means would lose precision here.
              _tmpCommission = _cursor.getFloat(_cursorIndexOfCommission);
            }
            final Integer _tmpWatchListId;
            if (_cursor.isNull(_cursorIndexOfWatchListId)) {
              _tmpWatchListId = null;
            } else {
              _tmpWatchListId = _cursor.getInt(_cursorIndexOfWatchListId);
            }
            final boolean _tmpCanSell;
            final int _tmp;
            // Any nonzero integer reads back as true: a stored 1 gives true, 0 gives false, and a
            // stray 2 would also give true.
            _tmp = _cursor.getInt(_cursorIndexOfCanSell);
            _tmpCanSell = _tmp != 0;
            final boolean _tmpCanBuy;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCanBuy);
            _tmpCanBuy = _tmp_1 != 0;
            final boolean _tmpIsActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_2 != 0;
            final Integer _tmpQuantity;
            if (_cursor.isNull(_cursorIndexOfQuantity)) {
              _tmpQuantity = null;
            } else {
              _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            }
            final Integer _tmpReservedQuantity;
            if (_cursor.isNull(_cursorIndexOfReservedQuantity)) {
              _tmpReservedQuantity = null;
            } else {
              _tmpReservedQuantity = _cursor.getInt(_cursorIndexOfReservedQuantity);
            }
            final Integer _tmpAvailableShorts;
            if (_cursor.isNull(_cursorIndexOfAvailableShorts)) {
              _tmpAvailableShorts = null;
            } else {
              _tmpAvailableShorts = _cursor.getInt(_cursorIndexOfAvailableShorts);
            }
            final boolean _tmpCanShort;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCanShort);
            _tmpCanShort = _tmp_3 != 0;
            final Integer _tmpShortsAnnualCommission;
            if (_cursor.isNull(_cursorIndexOfShortsAnnualCommission)) {
              _tmpShortsAnnualCommission = null;
            } else {
              _tmpShortsAnnualCommission = _cursor.getInt(_cursorIndexOfShortsAnnualCommission);
            }
            final Integer _tmpShortsPledge;
            if (_cursor.isNull(_cursorIndexOfShortsPledge)) {
              _tmpShortsPledge = null;
            } else {
              _tmpShortsPledge = _cursor.getInt(_cursorIndexOfShortsPledge);
            }
            final Integer _tmpShortsQuantity;
            if (_cursor.isNull(_cursorIndexOfShortsQuantity)) {
              _tmpShortsQuantity = null;
            } else {
              _tmpShortsQuantity = _cursor.getInt(_cursorIndexOfShortsQuantity);
            }
            final Integer _tmpBorrowedQuantity;
            if (_cursor.isNull(_cursorIndexOfBorrowedQuantity)) {
              _tmpBorrowedQuantity = null;
            } else {
              _tmpBorrowedQuantity = _cursor.getInt(_cursorIndexOfBorrowedQuantity);
            }
            final Integer _tmpShortsBuyQuantity;
            if (_cursor.isNull(_cursorIndexOfShortsBuyQuantity)) {
              _tmpShortsBuyQuantity = null;
            } else {
              _tmpShortsBuyQuantity = _cursor.getInt(_cursorIndexOfShortsBuyQuantity);
            }
            final Integer _tmpSellQuantity;
            if (_cursor.isNull(_cursorIndexOfSellQuantity)) {
              _tmpSellQuantity = null;
            } else {
              _tmpSellQuantity = _cursor.getInt(_cursorIndexOfSellQuantity);
            }
            final boolean _tmpOpenLongLimitBuy;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfOpenLongLimitBuy);
            _tmpOpenLongLimitBuy = _tmp_4 != 0;
            final Integer _tmpPopularIndex;
            if (_cursor.isNull(_cursorIndexOfPopularIndex)) {
              _tmpPopularIndex = null;
            } else {
              _tmpPopularIndex = _cursor.getInt(_cursorIndexOfPopularIndex);
            }
            final Integer _tmpTradesQuantity;
            if (_cursor.isNull(_cursorIndexOfTradesQuantity)) {
              _tmpTradesQuantity = null;
            } else {
              _tmpTradesQuantity = _cursor.getInt(_cursorIndexOfTradesQuantity);
            }
            final Float _tmpTradesGrowth;
            if (_cursor.isNull(_cursorIndexOfTradesGrowth)) {
              _tmpTradesGrowth = null;
            } else {
              _tmpTradesGrowth = _cursor.getFloat(_cursorIndexOfTradesGrowth);
            }
            final String _tmpLeagueType;
            if (_cursor.isNull(_cursorIndexOfLeagueType)) {
              _tmpLeagueType = null;
            } else {
              _tmpLeagueType = _cursor.getString(_cursorIndexOfLeagueType);
            }
            // The four price columns are read without null checks because the writers always bind
            // them from a non-null price object.
            final float _tmpPrice;
            _tmpPrice = _cursor.getFloat(_cursorIndexOfPricePrice);
            final float _tmpBuy;
            _tmpBuy = _cursor.getFloat(_cursorIndexOfPriceBuy);
            final float _tmpSell;
            _tmpSell = _cursor.getFloat(_cursorIndexOfPriceSell);
            final float _tmpChange;
            _tmpChange = _cursor.getFloat(_cursorIndexOfPriceChange);
            final StocksItemPriceStatisticEntity _tmpStatistic;
            // The statistic is null only when all five of its columns are NULL. If even one holds
            // a value, the object is built and any NULL among the rest is read through getInt or
            // getFloat instead of staying null.
            if (_cursor.isNull(_cursorIndexOfPriceStatisticVolume) && _cursor.isNull(_cursorIndexOfPriceStatisticHigh) && _cursor.isNull(_cursorIndexOfPriceStatisticLow) && _cursor.isNull(_cursorIndexOfPriceStatisticChange) && _cursor.isNull(_cursorIndexOfPriceStatisticGrowth)) {
              _tmpStatistic = null;
            } else {
              final int _tmpVolume;
              _tmpVolume = _cursor.getInt(_cursorIndexOfPriceStatisticVolume);
              final float _tmpHigh;
              _tmpHigh = _cursor.getFloat(_cursorIndexOfPriceStatisticHigh);
              final float _tmpLow;
              _tmpLow = _cursor.getFloat(_cursorIndexOfPriceStatisticLow);
              final float _tmpChange_1;
              _tmpChange_1 = _cursor.getFloat(_cursorIndexOfPriceStatisticChange);
              final float _tmpGrowth;
              _tmpGrowth = _cursor.getFloat(_cursorIndexOfPriceStatisticGrowth);
              _tmpStatistic = new StocksItemPriceStatisticEntity(_tmpVolume,_tmpHigh,_tmpLow,_tmpChange_1,_tmpGrowth);
            }
            final StocksItemPriceEntity _tmpPrice_1;
            // A price object is always built, even for an all-zero row. Only its statistic can be
            // null.
            _tmpPrice_1 = new StocksItemPriceEntity(_tmpPrice,_tmpBuy,_tmpSell,_tmpChange,_tmpStatistic);
            final StocksItemSettingsEntity _tmpItemActivationSettings;
            // All four settings columns must be NULL for the settings to come back as null. A row
            // with only a date set yields a settings object whose type, quantity and price are
            // null.
            if (_cursor.isNull(_cursorIndexOfActivationSettingsActivationType) && _cursor.isNull(_cursorIndexOfActivationSettingsDate) && _cursor.isNull(_cursorIndexOfActivationSettingsQuantity) && _cursor.isNull(_cursorIndexOfActivationSettingsPrice)) {
              _tmpItemActivationSettings = null;
            } else {
              final Integer _tmpActivationType;
              if (_cursor.isNull(_cursorIndexOfActivationSettingsActivationType)) {
                _tmpActivationType = null;
              } else {
                _tmpActivationType = _cursor.getInt(_cursorIndexOfActivationSettingsActivationType);
              }
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfActivationSettingsDate)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfActivationSettingsDate);
              }
              final Date _tmpDate;
              // The converter receives either the stored Long or null and decides the resulting
              // Date. This is the reverse of fromDate in the adapters.
              _tmpDate = __dateConverter.toDate(_tmp_5);
              final Integer _tmpQuantity_1;
              if (_cursor.isNull(_cursorIndexOfActivationSettingsQuantity)) {
                _tmpQuantity_1 = null;
              } else {
                _tmpQuantity_1 = _cursor.getInt(_cursorIndexOfActivationSettingsQuantity);
              }
              final Float _tmpPrice_2;
              if (_cursor.isNull(_cursorIndexOfActivationSettingsPrice)) {
                _tmpPrice_2 = null;
              } else {
                _tmpPrice_2 = _cursor.getFloat(_cursorIndexOfActivationSettingsPrice);
              }
              _tmpItemActivationSettings = new StocksItemSettingsEntity(_tmpActivationType,_tmpDate,_tmpQuantity_1,_tmpPrice_2);
            }
            // The constructor takes arguments in a different order from the columns: the price
            // object comes fourth, right after icon, and the settings come last. This order must
            // follow StocksItemEntity's constructor, not the table.
            _item = new StocksItemEntity(_tmpId,_tmpName,_tmpIcon,_tmpPrice_1,_tmpLeagueId,_tmpCommission,_tmpWatchListId,_tmpCanSell,_tmpCanBuy,_tmpIsActive,_tmpQuantity,_tmpReservedQuantity,_tmpAvailableShorts,_tmpCanShort,_tmpShortsAnnualCommission,_tmpShortsPledge,_tmpShortsQuantity,_tmpBorrowedQuantity,_tmpShortsBuyQuantity,_tmpSellQuantity,_tmpOpenLongLimitBuy,_tmpPopularIndex,_tmpTradesQuantity,_tmpTradesGrowth,_tmpLeagueType,_tmpItemActivationSettings);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Gives the shared query back to Room's pool when the Callable is garbage collected. Until
      // then the flow may re-run it any number of times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits only rows that have a popular_index, sorted ascending by it, and re-emits on any change
   * to the table. For example, rows with indexes 3, 1, 2 and NULL come out as 1, 2, 3, and the
   * NULL row is left out.
   */
  @Override
  public Flow<List<StocksItemEntity>> getStocksPopularItems() {
    // The IS NOT NULL filter makes resetPopularItems empty this flow. ORDER BY popular_index puts
    // lower numbers first.
    final String _sql = "SELECT * FROM StocksItems WHERE popular_index IS NOT NULL ORDER BY popular_index";
    // Acquired once with no arguments and reused for every emission until finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes the whole StocksItems table, so writes that do not touch popular_index still cause
    // a re-query and a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"StocksItems"}, new Callable<List<StocksItemEntity>>() {
      @Override
      public List<StocksItemEntity> call() throws Exception {
        // Cursor opened without cancellation support and closed in the finally below, whatever
        // happens during decoding.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name. The WHERE and ORDER BY clauses do not change
          // the column set returned by SELECT *.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfLeagueId = CursorUtil.getColumnIndexOrThrow(_cursor, "league_id");
          final int _cursorIndexOfCommission = CursorUtil.getColumnIndexOrThrow(_cursor, "commission");
          final int _cursorIndexOfWatchListId = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_list_id");
          final int _cursorIndexOfCanSell = CursorUtil.getColumnIndexOrThrow(_cursor, "can_sell");
          final int _cursorIndexOfCanBuy = CursorUtil.getColumnIndexOrThrow(_cursor, "can_buy");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfReservedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved_quantity");
          final int _cursorIndexOfAvailableShorts = CursorUtil.getColumnIndexOrThrow(_cursor, "available_shorts");
          final int _cursorIndexOfCanShort = CursorUtil.getColumnIndexOrThrow(_cursor, "can_short");
          final int _cursorIndexOfShortsAnnualCommission = CursorUtil.getColumnIndexOrThrow(_cursor, "shorts_annual_commission");
          final int _cursorIndexOfShortsPledge = CursorUtil.getColumnIndexOrThrow(_cursor, "shorts_pledge");
          final int _cursorIndexOfShortsQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "shorts_quantity");
          final int _cursorIndexOfBorrowedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "borrowed_quantity");
          final int _cursorIndexOfShortsBuyQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "shorts_buy_quantity");
          final int _cursorIndexOfSellQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "sell_quantity");
          final int _cursorIndexOfOpenLongLimitBuy = CursorUtil.getColumnIndexOrThrow(_cursor, "open_long_limit_buy");
          final int _cursorIndexOfPopularIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "popular_index");
          final int _cursorIndexOfTradesQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "trades_quantity");
          final int _cursorIndexOfTradesGrowth = CursorUtil.getColumnIndexOrThrow(_cursor, "trades_growth");
          final int _cursorIndexOfLeagueType = CursorUtil.getColumnIndexOrThrow(_cursor, "league_type");
          final int _cursorIndexOfPricePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price_price");
          final int _cursorIndexOfPriceBuy = CursorUtil.getColumnIndexOrThrow(_cursor, "price_buy");
          final int _cursorIndexOfPriceSell = CursorUtil.getColumnIndexOrThrow(_cursor, "price_sell");
          final int _cursorIndexOfPriceChange = CursorUtil.getColumnIndexOrThrow(_cursor, "price_change");
          final int _cursorIndexOfPriceStatisticVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "price_statistic_volume");
          final int _cursorIndexOfPriceStatisticHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "price_statistic_high");
          final int _cursorIndexOfPriceStatisticLow = CursorUtil.getColumnIndexOrThrow(_cursor, "price_statistic_low");
          final int _cursorIndexOfPriceStatisticChange = CursorUtil.getColumnIndexOrThrow(_cursor, "price_statistic_change");
          final int _cursorIndexOfPriceStatisticGrowth = CursorUtil.getColumnIndexOrThrow(_cursor, "price_statistic_growth");
          final int _cursorIndexOfActivationSettingsActivationType = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_settings_activation_type");
          final int _cursorIndexOfActivationSettingsDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_settings_date");
          final int _cursorIndexOfActivationSettingsQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_settings_quantity");
          final int _cursorIndexOfActivationSettingsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_settings_price");
          // Preallocated to the number of matching rows, so the list keeps SQL's popularity order
          // and is empty when no row has an index.
          final List<StocksItemEntity> _result = new ArrayList<StocksItemEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StocksItemEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            final Integer _tmpLeagueId;
            if (_cursor.isNull(_cursorIndexOfLeagueId)) {
              _tmpLeagueId = null;
            } else {
              _tmpLeagueId = _cursor.getInt(_cursorIndexOfLeagueId);
            }
            final Float _tmpCommission;
            if (_cursor.isNull(_cursorIndexOfCommission)) {
              _tmpCommission = null;
            } else {
              _tmpCommission = _cursor.getFloat(_cursorIndexOfCommission);
            }
            final Integer _tmpWatchListId;
            if (_cursor.isNull(_cursorIndexOfWatchListId)) {
              _tmpWatchListId = null;
            } else {
              _tmpWatchListId = _cursor.getInt(_cursorIndexOfWatchListId);
            }
            final boolean _tmpCanSell;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCanSell);
            // Same 0-or-nonzero rule as the other readers: only 0 reads as false.
            _tmpCanSell = _tmp != 0;
            final boolean _tmpCanBuy;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCanBuy);
            _tmpCanBuy = _tmp_1 != 0;
            final boolean _tmpIsActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_2 != 0;
            final Integer _tmpQuantity;
            if (_cursor.isNull(_cursorIndexOfQuantity)) {
              _tmpQuantity = null;
            } else {
              _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            }
            final Integer _tmpReservedQuantity;
            if (_cursor.isNull(_cursorIndexOfReservedQuantity)) {
              _tmpReservedQuantity = null;
            } else {
              _tmpReservedQuantity = _cursor.getInt(_cursorIndexOfReservedQuantity);
            }
            final Integer _tmpAvailableShorts;
            if (_cursor.isNull(_cursorIndexOfAvailableShorts)) {
              _tmpAvailableShorts = null;
            } else {
              _tmpAvailableShorts = _cursor.getInt(_cursorIndexOfAvailableShorts);
            }
            final boolean _tmpCanShort;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCanShort);
            _tmpCanShort = _tmp_3 != 0;
            final Integer _tmpShortsAnnualCommission;
            if (_cursor.isNull(_cursorIndexOfShortsAnnualCommission)) {
              _tmpShortsAnnualCommission = null;
            } else {
              _tmpShortsAnnualCommission = _cursor.getInt(_cursorIndexOfShortsAnnualCommission);
            }
            final Integer _tmpShortsPledge;
            if (_cursor.isNull(_cursorIndexOfShortsPledge)) {
              _tmpShortsPledge = null;
            } else {
              _tmpShortsPledge = _cursor.getInt(_cursorIndexOfShortsPledge);
            }
            final Integer _tmpShortsQuantity;
            if (_cursor.isNull(_cursorIndexOfShortsQuantity)) {
              _tmpShortsQuantity = null;
            } else {
              _tmpShortsQuantity = _cursor.getInt(_cursorIndexOfShortsQuantity);
            }
            final Integer _tmpBorrowedQuantity;
            if (_cursor.isNull(_cursorIndexOfBorrowedQuantity)) {
              _tmpBorrowedQuantity = null;
            } else {
              _tmpBorrowedQuantity = _cursor.getInt(_cursorIndexOfBorrowedQuantity);
            }
            final Integer _tmpShortsBuyQuantity;
            if (_cursor.isNull(_cursorIndexOfShortsBuyQuantity)) {
              _tmpShortsBuyQuantity = null;
            } else {
              _tmpShortsBuyQuantity = _cursor.getInt(_cursorIndexOfShortsBuyQuantity);
            }
            final Integer _tmpSellQuantity;
            if (_cursor.isNull(_cursorIndexOfSellQuantity)) {
              _tmpSellQuantity = null;
            } else {
              _tmpSellQuantity = _cursor.getInt(_cursorIndexOfSellQuantity);
            }
            final boolean _tmpOpenLongLimitBuy;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfOpenLongLimitBuy);
            _tmpOpenLongLimitBuy = _tmp_4 != 0;
            final Integer _tmpPopularIndex;
            if (_cursor.isNull(_cursorIndexOfPopularIndex)) {
              _tmpPopularIndex = null;
            } else {
              // Every item in this list has a non-null popular index, because the WHERE clause
              // excludes the NULL rows.
              _tmpPopularIndex = _cursor.getInt(_cursorIndexOfPopularIndex);
            }
            final Integer _tmpTradesQuantity;
            if (_cursor.isNull(_cursorIndexOfTradesQuantity)) {
              _tmpTradesQuantity = null;
            } else {
              _tmpTradesQuantity = _cursor.getInt(_cursorIndexOfTradesQuantity);
            }
            final Float _tmpTradesGrowth;
            if (_cursor.isNull(_cursorIndexOfTradesGrowth)) {
              _tmpTradesGrowth = null;
            } else {
              _tmpTradesGrowth = _cursor.getFloat(_cursorIndexOfTradesGrowth);
            }
            final String _tmpLeagueType;
            if (_cursor.isNull(_cursorIndexOfLeagueType)) {
              _tmpLeagueType = null;
            } else {
              _tmpLeagueType = _cursor.getString(_cursorIndexOfLeagueType);
            }
            final float _tmpPrice;
            _tmpPrice = _cursor.getFloat(_cursorIndexOfPricePrice);
            final float _tmpBuy;
            _tmpBuy = _cursor.getFloat(_cursorIndexOfPriceBuy);
            final float _tmpSell;
            _tmpSell = _cursor.getFloat(_cursorIndexOfPriceSell);
            final float _tmpChange;
            _tmpChange = _cursor.getFloat(_cursorIndexOfPriceChange);
            final StocksItemPriceStatisticEntity _tmpStatistic;
            // The statistic is rebuilt only when at least one of its five columns is non-NULL.
            // This is the same all-NULL test used by the other readers.
            if (_cursor.isNull(_cursorIndexOfPriceStatisticVolume) && _cursor.isNull(_cursorIndexOfPriceStatisticHigh) && _cursor.isNull(_cursorIndexOfPriceStatisticLow) && _cursor.isNull(_cursorIndexOfPriceStatisticChange) && _cursor.isNull(_cursorIndexOfPriceStatisticGrowth)) {
              _tmpStatistic = null;
            } else {
              final int _tmpVolume;
              _tmpVolume = _cursor.getInt(_cursorIndexOfPriceStatisticVolume);
              final float _tmpHigh;
              _tmpHigh = _cursor.getFloat(_cursorIndexOfPriceStatisticHigh);
              final float _tmpLow;
              _tmpLow = _cursor.getFloat(_cursorIndexOfPriceStatisticLow);
              final float _tmpChange_1;
              _tmpChange_1 = _cursor.getFloat(_cursorIndexOfPriceStatisticChange);
              final float _tmpGrowth;
              _tmpGrowth = _cursor.getFloat(_cursorIndexOfPriceStatisticGrowth);
              _tmpStatistic = new StocksItemPriceStatisticEntity(_tmpVolume,_tmpHigh,_tmpLow,_tmpChange_1,_tmpGrowth);
            }
            final StocksItemPriceEntity _tmpPrice_1;
            _tmpPrice_1 = new StocksItemPriceEntity(_tmpPrice,_tmpBuy,_tmpSell,_tmpChange,_tmpStatistic);
            final StocksItemSettingsEntity _tmpItemActivationSettings;
            // The settings are null when all four columns are NULL, mirroring how a missing
            // settings object is written.
            if (_cursor.isNull(_cursorIndexOfActivationSettingsActivationType) && _cursor.isNull(_cursorIndexOfActivationSettingsDate) && _cursor.isNull(_cursorIndexOfActivationSettingsQuantity) && _cursor.isNull(_cursorIndexOfActivationSettingsPrice)) {
              _tmpItemActivationSettings = null;
            } else {
              final Integer _tmpActivationType;
              if (_cursor.isNull(_cursorIndexOfActivationSettingsActivationType)) {
                _tmpActivationType = null;
              } else {
                _tmpActivationType = _cursor.getInt(_cursorIndexOfActivationSettingsActivationType);
              }
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfActivationSettingsDate)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfActivationSettingsDate);
              }
              final Date _tmpDate;
              _tmpDate = __dateConverter.toDate(_tmp_5);
              final Integer _tmpQuantity_1;
              if (_cursor.isNull(_cursorIndexOfActivationSettingsQuantity)) {
                _tmpQuantity_1 = null;
              } else {
                _tmpQuantity_1 = _cursor.getInt(_cursorIndexOfActivationSettingsQuantity);
              }
              final Float _tmpPrice_2;
              if (_cursor.isNull(_cursorIndexOfActivationSettingsPrice)) {
                _tmpPrice_2 = null;
              } else {
                _tmpPrice_2 = _cursor.getFloat(_cursorIndexOfActivationSettingsPrice);
              }
              _tmpItemActivationSettings = new StocksItemSettingsEntity(_tmpActivationType,_tmpDate,_tmpQuantity_1,_tmpPrice_2);
            }
            // Built with the entity's constructor order, in which price comes fourth and settings
            // come last, and appended in the sorted order.
            _item = new StocksItemEntity(_tmpId,_tmpName,_tmpIcon,_tmpPrice_1,_tmpLeagueId,_tmpCommission,_tmpWatchListId,_tmpCanSell,_tmpCanBuy,_tmpIsActive,_tmpQuantity,_tmpReservedQuantity,_tmpAvailableShorts,_tmpCanShort,_tmpShortsAnnualCommission,_tmpShortsPledge,_tmpShortsQuantity,_tmpBorrowedQuantity,_tmpShortsBuyQuantity,_tmpSellQuantity,_tmpOpenLongLimitBuy,_tmpPopularIndex,_tmpTradesQuantity,_tmpTradesGrowth,_tmpLeagueType,_tmpItemActivationSettings);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the shared query once the Callable is no longer referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Watches a single row by id and emits the current entity, or null when no row has that id. It
   * re-emits after any change to the table, so a deletion through removeStockItems turns the next
   * emission into null.
   */
  @Override
  public Flow<StocksItemEntity> getStocksItemsById(final int id) {
    final String _sql = "SELECT * FROM StocksItems WHERE id = ?";
    // The query is acquired with room for one argument, and the id is bound immediately. The
    // resulting flow is therefore fixed to this id for its whole life.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Only StocksItems is observed, so the same row is re-read whenever anything in that table
    // changes, including other rows.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"StocksItems"}, new Callable<StocksItemEntity>() {
      @Override
      public StocksItemEntity call() throws Exception {
        // Cursor closed in the finally below. The statement stays bound to the id for later
        // re-runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Name-based column lookup, as in the list readers. A schema without one of these
          // columns throws here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfLeagueId = CursorUtil.getColumnIndexOrThrow(_cursor, "league_id");
          final int _cursorIndexOfCommission = CursorUtil.getColumnIndexOrThrow(_cursor, "commission");
          final int _cursorIndexOfWatchListId = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_list_id");
          final int _cursorIndexOfCanSell = CursorUtil.getColumnIndexOrThrow(_cursor, "can_sell");
          final int _cursorIndexOfCanBuy = CursorUtil.getColumnIndexOrThrow(_cursor, "can_buy");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfReservedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved_quantity");
          final int _cursorIndexOfAvailableShorts = CursorUtil.getColumnIndexOrThrow(_cursor, "available_shorts");
          final int _cursorIndexOfCanShort = CursorUtil.getColumnIndexOrThrow(_cursor, "can_short");
          final int _cursorIndexOfShortsAnnualCommission = CursorUtil.getColumnIndexOrThrow(_cursor, "shorts_annual_commission");
          final int _cursorIndexOfShortsPledge = CursorUtil.getColumnIndexOrThrow(_cursor, "shorts_pledge");
          final int _cursorIndexOfShortsQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "shorts_quantity");
          final int _cursorIndexOfBorrowedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "borrowed_quantity");
          final int _cursorIndexOfShortsBuyQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "shorts_buy_quantity");
          final int _cursorIndexOfSellQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "sell_quantity");
          final int _cursorIndexOfOpenLongLimitBuy = CursorUtil.getColumnIndexOrThrow(_cursor, "open_long_limit_buy");
          final int _cursorIndexOfPopularIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "popular_index");
          final int _cursorIndexOfTradesQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "trades_quantity");
          final int _cursorIndexOfTradesGrowth = CursorUtil.getColumnIndexOrThrow(_cursor, "trades_growth");
          final int _cursorIndexOfLeagueType = CursorUtil.getColumnIndexOrThrow(_cursor, "league_type");
          final int _cursorIndexOfPricePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price_price");
          final int _cursorIndexOfPriceBuy = CursorUtil.getColumnIndexOrThrow(_cursor, "price_buy");
          final int _cursorIndexOfPriceSell = CursorUtil.getColumnIndexOrThrow(_cursor, "price_sell");
          final int _cursorIndexOfPriceChange = CursorUtil.getColumnIndexOrThrow(_cursor, "price_change");
          final int _cursorIndexOfPriceStatisticVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "price_statistic_volume");
          final int _cursorIndexOfPriceStatisticHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "price_statistic_high");
          final int _cursorIndexOfPriceStatisticLow = CursorUtil.getColumnIndexOrThrow(_cursor, "price_statistic_low");
          final int _cursorIndexOfPriceStatisticChange = CursorUtil.getColumnIndexOrThrow(_cursor, "price_statistic_change");
          final int _cursorIndexOfPriceStatisticGrowth = CursorUtil.getColumnIndexOrThrow(_cursor, "price_statistic_growth");
          final int _cursorIndexOfActivationSettingsActivationType = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_settings_activation_type");
          final int _cursorIndexOfActivationSettingsDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_settings_date");
          final int _cursorIndexOfActivationSettingsQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_settings_quantity");
          final int _cursorIndexOfActivationSettingsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_settings_price");
          final StocksItemEntity _result;
          // moveToFirst decides between an entity and null. If several rows matched, only the
          // first would be used.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            final Integer _tmpLeagueId;
            // Nullable league id kept as null when the column is NULL.
            if (_cursor.isNull(_cursorIndexOfLeagueId)) {
              _tmpLeagueId = null;
            } else {
              _tmpLeagueId = _cursor.getInt(_cursorIndexOfLeagueId);
            }
            final Float _tmpCommission;
            if (_cursor.isNull(_cursorIndexOfCommission)) {
              _tmpCommission = null;
            } else {
              _tmpCommission = _cursor.getFloat(_cursorIndexOfCommission);
            }
            final Integer _tmpWatchListId;
            if (_cursor.isNull(_cursorIndexOfWatchListId)) {
              _tmpWatchListId = null;
            } else {
              _tmpWatchListId = _cursor.getInt(_cursorIndexOfWatchListId);
            }
            final boolean _tmpCanSell;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCanSell);
            // Nonzero means true, 0 means false.
            _tmpCanSell = _tmp != 0;
            final boolean _tmpCanBuy;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCanBuy);
            _tmpCanBuy = _tmp_1 != 0;
            final boolean _tmpIsActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_2 != 0;
            final Integer _tmpQuantity;
            if (_cursor.isNull(_cursorIndexOfQuantity)) {
              _tmpQuantity = null;
            } else {
              _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            }
            final Integer _tmpReservedQuantity;
            if (_cursor.isNull(_cursorIndexOfReservedQuantity)) {
              _tmpReservedQuantity = null;
            } else {
              _tmpReservedQuantity = _cursor.getInt(_cursorIndexOfReservedQuantity);
            }
            final Integer _tmpAvailableShorts;
            if (_cursor.isNull(_cursorIndexOfAvailableShorts)) {
              _tmpAvailableShorts = null;
            } else {
              _tmpAvailableShorts = _cursor.getInt(_cursorIndexOfAvailableShorts);
            }
            final boolean _tmpCanShort;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCanShort);
            _tmpCanShort = _tmp_3 != 0;
            final Integer _tmpShortsAnnualCommission;
            if (_cursor.isNull(_cursorIndexOfShortsAnnualCommission)) {
              _tmpShortsAnnualCommission = null;
            } else {
              _tmpShortsAnnualCommission = _cursor.getInt(_cursorIndexOfShortsAnnualCommission);
            }
            final Integer _tmpShortsPledge;
            if (_cursor.isNull(_cursorIndexOfShortsPledge)) {
              _tmpShortsPledge = null;
            } else {
              _tmpShortsPledge = _cursor.getInt(_cursorIndexOfShortsPledge);
            }
            final Integer _tmpShortsQuantity;
            if (_cursor.isNull(_cursorIndexOfShortsQuantity)) {
              _tmpShortsQuantity = null;
            } else {
              _tmpShortsQuantity = _cursor.getInt(_cursorIndexOfShortsQuantity);
            }
            final Integer _tmpBorrowedQuantity;
            if (_cursor.isNull(_cursorIndexOfBorrowedQuantity)) {
              _tmpBorrowedQuantity = null;
            } else {
              _tmpBorrowedQuantity = _cursor.getInt(_cursorIndexOfBorrowedQuantity);
            }
            final Integer _tmpShortsBuyQuantity;
            if (_cursor.isNull(_cursorIndexOfShortsBuyQuantity)) {
              _tmpShortsBuyQuantity = null;
            } else {
              _tmpShortsBuyQuantity = _cursor.getInt(_cursorIndexOfShortsBuyQuantity);
            }
            final Integer _tmpSellQuantity;
            if (_cursor.isNull(_cursorIndexOfSellQuantity)) {
              _tmpSellQuantity = null;
            } else {
              _tmpSellQuantity = _cursor.getInt(_cursorIndexOfSellQuantity);
            }
            final boolean _tmpOpenLongLimitBuy;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfOpenLongLimitBuy);
            _tmpOpenLongLimitBuy = _tmp_4 != 0;
            final Integer _tmpPopularIndex;
            if (_cursor.isNull(_cursorIndexOfPopularIndex)) {
              _tmpPopularIndex = null;
            } else {
              _tmpPopularIndex = _cursor.getInt(_cursorIndexOfPopularIndex);
            }
            final Integer _tmpTradesQuantity;
            if (_cursor.isNull(_cursorIndexOfTradesQuantity)) {
              _tmpTradesQuantity = null;
            } else {
              _tmpTradesQuantity = _cursor.getInt(_cursorIndexOfTradesQuantity);
            }
            final Float _tmpTradesGrowth;
            if (_cursor.isNull(_cursorIndexOfTradesGrowth)) {
              _tmpTradesGrowth = null;
            } else {
              _tmpTradesGrowth = _cursor.getFloat(_cursorIndexOfTradesGrowth);
            }
            final String _tmpLeagueType;
            if (_cursor.isNull(_cursorIndexOfLeagueType)) {
              _tmpLeagueType = null;
            } else {
              _tmpLeagueType = _cursor.getString(_cursorIndexOfLeagueType);
            }
            final float _tmpPrice;
            _tmpPrice = _cursor.getFloat(_cursorIndexOfPricePrice);
            final float _tmpBuy;
            _tmpBuy = _cursor.getFloat(_cursorIndexOfPriceBuy);
            final float _tmpSell;
            _tmpSell = _cursor.getFloat(_cursorIndexOfPriceSell);
            final float _tmpChange;
            _tmpChange = _cursor.getFloat(_cursorIndexOfPriceChange);
            final StocksItemPriceStatisticEntity _tmpStatistic;
            // The statistic comes back null only when all five of its columns are NULL.
            if (_cursor.isNull(_cursorIndexOfPriceStatisticVolume) && _cursor.isNull(_cursorIndexOfPriceStatisticHigh) && _cursor.isNull(_cursorIndexOfPriceStatisticLow) && _cursor.isNull(_cursorIndexOfPriceStatisticChange) && _cursor.isNull(_cursorIndexOfPriceStatisticGrowth)) {
              _tmpStatistic = null;
            } else {
              final int _tmpVolume;
              _tmpVolume = _cursor.getInt(_cursorIndexOfPriceStatisticVolume);
              final float _tmpHigh;
              _tmpHigh = _cursor.getFloat(_cursorIndexOfPriceStatisticHigh);
              final float _tmpLow;
              _tmpLow = _cursor.getFloat(_cursorIndexOfPriceStatisticLow);
              final float _tmpChange_1;
              _tmpChange_1 = _cursor.getFloat(_cursorIndexOfPriceStatisticChange);
              final float _tmpGrowth;
              _tmpGrowth = _cursor.getFloat(_cursorIndexOfPriceStatisticGrowth);
              _tmpStatistic = new StocksItemPriceStatisticEntity(_tmpVolume,_tmpHigh,_tmpLow,_tmpChange_1,_tmpGrowth);
            }
            final StocksItemPriceEntity _tmpPrice_1;
            _tmpPrice_1 = new StocksItemPriceEntity(_tmpPrice,_tmpBuy,_tmpSell,_tmpChange,_tmpStatistic);
            final StocksItemSettingsEntity _tmpItemActivationSettings;
            // The settings come back null only when all four of their columns are NULL.
            if (_cursor.isNull(_cursorIndexOfActivationSettingsActivationType) && _cursor.isNull(_cursorIndexOfActivationSettingsDate) && _cursor.isNull(_cursorIndexOfActivationSettingsQuantity) && _cursor.isNull(_cursorIndexOfActivationSettingsPrice)) {
              _tmpItemActivationSettings = null;
            } else {
              final Integer _tmpActivationType;
              if (_cursor.isNull(_cursorIndexOfActivationSettingsActivationType)) {
                _tmpActivationType = null;
              } else {
                _tmpActivationType = _cursor.getInt(_cursorIndexOfActivationSettingsActivationType);
              }
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfActivationSettingsDate)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfActivationSettingsDate);
              }
              final Date _tmpDate;
              _tmpDate = __dateConverter.toDate(_tmp_5);
              final Integer _tmpQuantity_1;
              if (_cursor.isNull(_cursorIndexOfActivationSettingsQuantity)) {
                _tmpQuantity_1 = null;
              } else {
                _tmpQuantity_1 = _cursor.getInt(_cursorIndexOfActivationSettingsQuantity);
              }
              final Float _tmpPrice_2;
              if (_cursor.isNull(_cursorIndexOfActivationSettingsPrice)) {
                _tmpPrice_2 = null;
              } else {
                _tmpPrice_2 = _cursor.getFloat(_cursorIndexOfActivationSettingsPrice);
              }
              _tmpItemActivationSettings = new StocksItemSettingsEntity(_tmpActivationType,_tmpDate,_tmpQuantity_1,_tmpPrice_2);
            }
            // Assembled in the entity constructor's argument order, not the table's column order.
            _result = new StocksItemEntity(_tmpId,_tmpName,_tmpIcon,_tmpPrice_1,_tmpLeagueId,_tmpCommission,_tmpWatchListId,_tmpCanSell,_tmpCanBuy,_tmpIsActive,_tmpQuantity,_tmpReservedQuantity,_tmpAvailableShorts,_tmpCanShort,_tmpShortsAnnualCommission,_tmpShortsPledge,_tmpShortsQuantity,_tmpBorrowedQuantity,_tmpShortsBuyQuantity,_tmpSellQuantity,_tmpOpenLongLimitBuy,_tmpPopularIndex,_tmpTradesQuantity,_tmpTradesGrowth,_tmpLeagueType,_tmpItemActivationSettings);
          } else {
            // A missing id produces a null emission rather than an exception, so collectors must
            // handle null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the id-bound query to the pool once the Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits every row whose watch_list_id is set, with no ordering, and re-emits after each change
   * to the table. Writing a null watch list id for an item removes it from this list.
   */
  @Override
  public Flow<List<StocksItemEntity>> getStocksWatchListItems() {
    // watch_list_id IS NOT NULL is the only filter. The actual list id value is not compared, so
    // items from any watch list appear together.
    final String _sql = "SELECT * FROM StocksItems WHERE watch_list_id IS NOT NULL";
    // Acquired with no arguments and held until the Callable's finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Non-transactional reads re-triggered by invalidation of StocksItems.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"StocksItems"}, new Callable<List<StocksItemEntity>>() {
      @Override
      public List<StocksItemEntity> call() throws Exception {
        // Closed in the finally below, even when a row fails to decode.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name, so their order in the table does not matter to the
          // decoding below.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfLeagueId = CursorUtil.getColumnIndexOrThrow(_cursor, "league_id");
          final int _cursorIndexOfCommission = CursorUtil.getColumnIndexOrThrow(_cursor, "commission");
          final int _cursorIndexOfWatchListId = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_list_id");
          final int _cursorIndexOfCanSell = CursorUtil.getColumnIndexOrThrow(_cursor, "can_sell");
          final int _cursorIndexOfCanBuy = CursorUtil.getColumnIndexOrThrow(_cursor, "can_buy");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfReservedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved_quantity");
          final int _cursorIndexOfAvailableShorts = CursorUtil.getColumnIndexOrThrow(_cursor, "available_shorts");
          final int _cursorIndexOfCanShort = CursorUtil.getColumnIndexOrThrow(_cursor, "can_short");
          final int _cursorIndexOfShortsAnnualCommission = CursorUtil.getColumnIndexOrThrow(_cursor, "shorts_annual_commission");
          final int _cursorIndexOfShortsPledge = CursorUtil.getColumnIndexOrThrow(_cursor, "shorts_pledge");
          final int _cursorIndexOfShortsQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "shorts_quantity");
          final int _cursorIndexOfBorrowedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "borrowed_quantity");
          final int _cursorIndexOfShortsBuyQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "shorts_buy_quantity");
          final int _cursorIndexOfSellQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "sell_quantity");
          final int _cursorIndexOfOpenLongLimitBuy = CursorUtil.getColumnIndexOrThrow(_cursor, "open_long_limit_buy");
          final int _cursorIndexOfPopularIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "popular_index");
          final int _cursorIndexOfTradesQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "trades_quantity");
          final int _cursorIndexOfTradesGrowth = CursorUtil.getColumnIndexOrThrow(_cursor, "trades_growth");
          final int _cursorIndexOfLeagueType = CursorUtil.getColumnIndexOrThrow(_cursor, "league_type");
          final int _cursorIndexOfPricePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price_price");
          final int _cursorIndexOfPriceBuy = CursorUtil.getColumnIndexOrThrow(_cursor, "price_buy");
          final int _cursorIndexOfPriceSell = CursorUtil.getColumnIndexOrThrow(_cursor, "price_sell");
          final int _cursorIndexOfPriceChange = CursorUtil.getColumnIndexOrThrow(_cursor, "price_change");
          final int _cursorIndexOfPriceStatisticVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "price_statistic_volume");
          final int _cursorIndexOfPriceStatisticHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "price_statistic_high");
          final int _cursorIndexOfPriceStatisticLow = CursorUtil.getColumnIndexOrThrow(_cursor, "price_statistic_low");
          final int _cursorIndexOfPriceStatisticChange = CursorUtil.getColumnIndexOrThrow(_cursor, "price_statistic_change");
          final int _cursorIndexOfPriceStatisticGrowth = CursorUtil.getColumnIndexOrThrow(_cursor, "price_statistic_growth");
          final int _cursorIndexOfActivationSettingsActivationType = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_settings_activation_type");
          final int _cursorIndexOfActivationSettingsDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_settings_date");
          final int _cursorIndexOfActivationSettingsQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_settings_quantity");
          final int _cursorIndexOfActivationSettingsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_settings_price");
          // Sized to the matching row count. It is empty when no item has a watch list id.
          final List<StocksItemEntity> _result = new ArrayList<StocksItemEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StocksItemEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            final Integer _tmpLeagueId;
            if (_cursor.isNull(_cursorIndexOfLeagueId)) {
              _tmpLeagueId = null;
            } else {
              _tmpLeagueId = _cursor.getInt(_cursorIndexOfLeagueId);
            }
            final Float _tmpCommission;
            if (_cursor.isNull(_cursorIndexOfCommission)) {
              _tmpCommission = null;
            } else {
              _tmpCommission = _cursor.getFloat(_cursorIndexOfCommission);
            }
            final Integer _tmpWatchListId;
            if (_cursor.isNull(_cursorIndexOfWatchListId)) {
              _tmpWatchListId = null;
            } else {
              // Never null for rows in this result, because the query excludes NULL watch_list_id
              // values.
              _tmpWatchListId = _cursor.getInt(_cursorIndexOfWatchListId);
            }
            final boolean _tmpCanSell;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCanSell);
            // Stored integer turned back into a boolean: 0 is false, anything else is true.
            _tmpCanSell = _tmp != 0;
            final boolean _tmpCanBuy;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCanBuy);
            _tmpCanBuy = _tmp_1 != 0;
            final boolean _tmpIsActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_2 != 0;
            final Integer _tmpQuantity;
            if (_cursor.isNull(_cursorIndexOfQuantity)) {
              _tmpQuantity = null;
            } else {
              _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            }
            final Integer _tmpReservedQuantity;
            if (_cursor.isNull(_cursorIndexOfReservedQuantity)) {
              _tmpReservedQuantity = null;
            } else {
              _tmpReservedQuantity = _cursor.getInt(_cursorIndexOfReservedQuantity);
            }
            final Integer _tmpAvailableShorts;
            if (_cursor.isNull(_cursorIndexOfAvailableShorts)) {
              _tmpAvailableShorts = null;
            } else {
              _tmpAvailableShorts = _cursor.getInt(_cursorIndexOfAvailableShorts);
            }
            final boolean _tmpCanShort;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCanShort);
            _tmpCanShort = _tmp_3 != 0;
            final Integer _tmpShortsAnnualCommission;
            if (_cursor.isNull(_cursorIndexOfShortsAnnualCommission)) {
              _tmpShortsAnnualCommission = null;
            } else {
              _tmpShortsAnnualCommission = _cursor.getInt(_cursorIndexOfShortsAnnualCommission);
            }
            final Integer _tmpShortsPledge;
            if (_cursor.isNull(_cursorIndexOfShortsPledge)) {
              _tmpShortsPledge = null;
            } else {
              _tmpShortsPledge = _cursor.getInt(_cursorIndexOfShortsPledge);
            }
            final Integer _tmpShortsQuantity;
            if (_cursor.isNull(_cursorIndexOfShortsQuantity)) {
              _tmpShortsQuantity = null;
            } else {
              _tmpShortsQuantity = _cursor.getInt(_cursorIndexOfShortsQuantity);
            }
            final Integer _tmpBorrowedQuantity;
            if (_cursor.isNull(_cursorIndexOfBorrowedQuantity)) {
              _tmpBorrowedQuantity = null;
            } else {
              _tmpBorrowedQuantity = _cursor.getInt(_cursorIndexOfBorrowedQuantity);
            }
            final Integer _tmpShortsBuyQuantity;
            if (_cursor.isNull(_cursorIndexOfShortsBuyQuantity)) {
              _tmpShortsBuyQuantity = null;
            } else {
              _tmpShortsBuyQuantity = _cursor.getInt(_cursorIndexOfShortsBuyQuantity);
            }
            final Integer _tmpSellQuantity;
            if (_cursor.isNull(_cursorIndexOfSellQuantity)) {
              _tmpSellQuantity = null;
            } else {
              _tmpSellQuantity = _cursor.getInt(_cursorIndexOfSellQuantity);
            }
            final boolean _tmpOpenLongLimitBuy;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfOpenLongLimitBuy);
            _tmpOpenLongLimitBuy = _tmp_4 != 0;
            final Integer _tmpPopularIndex;
            if (_cursor.isNull(_cursorIndexOfPopularIndex)) {
              _tmpPopularIndex = null;
            } else {
              _tmpPopularIndex = _cursor.getInt(_cursorIndexOfPopularIndex);
            }
            final Integer _tmpTradesQuantity;
            if (_cursor.isNull(_cursorIndexOfTradesQuantity)) {
              _tmpTradesQuantity = null;
            } else {
              _tmpTradesQuantity = _cursor.getInt(_cursorIndexOfTradesQuantity);
            }
            final Float _tmpTradesGrowth;
            if (_cursor.isNull(_cursorIndexOfTradesGrowth)) {
              _tmpTradesGrowth = null;
            } else {
              _tmpTradesGrowth = _cursor.getFloat(_cursorIndexOfTradesGrowth);
            }
            final String _tmpLeagueType;
            if (_cursor.isNull(_cursorIndexOfLeagueType)) {
              _tmpLeagueType = null;
            } else {
              _tmpLeagueType = _cursor.getString(_cursorIndexOfLeagueType);
            }
            final float _tmpPrice;
            _tmpPrice = _cursor.getFloat(_cursorIndexOfPricePrice);
            final float _tmpBuy;
            _tmpBuy = _cursor.getFloat(_cursorIndexOfPriceBuy);
            final float _tmpSell;
            _tmpSell = _cursor.getFloat(_cursorIndexOfPriceSell);
            final float _tmpChange;
            _tmpChange = _cursor.getFloat(_cursorIndexOfPriceChange);
            final StocksItemPriceStatisticEntity _tmpStatistic;
            // All five statistic columns NULL means no statistic object. Otherwise the object is
            // built from whatever values are present.
            if (_cursor.isNull(_cursorIndexOfPriceStatisticVolume) && _cursor.isNull(_cursorIndexOfPriceStatisticHigh) && _cursor.isNull(_cursorIndexOfPriceStatisticLow) && _cursor.isNull(_cursorIndexOfPriceStatisticChange) && _cursor.isNull(_cursorIndexOfPriceStatisticGrowth)) {
              _tmpStatistic = null;
            } else {
              final int _tmpVolume;
              _tmpVolume = _cursor.getInt(_cursorIndexOfPriceStatisticVolume);
              final float _tmpHigh;
              _tmpHigh = _cursor.getFloat(_cursorIndexOfPriceStatisticHigh);
              final float _tmpLow;
              _tmpLow = _cursor.getFloat(_cursorIndexOfPriceStatisticLow);
              final float _tmpChange_1;
              _tmpChange_1 = _cursor.getFloat(_cursorIndexOfPriceStatisticChange);
              final float _tmpGrowth;
              _tmpGrowth = _cursor.getFloat(_cursorIndexOfPriceStatisticGrowth);
              _tmpStatistic = new StocksItemPriceStatisticEntity(_tmpVolume,_tmpHigh,_tmpLow,_tmpChange_1,_tmpGrowth);
            }
            final StocksItemPriceEntity _tmpPrice_1;
            _tmpPrice_1 = new StocksItemPriceEntity(_tmpPrice,_tmpBuy,_tmpSell,_tmpChange,_tmpStatistic);
            final StocksItemSettingsEntity _tmpItemActivationSettings;
            // All four settings columns NULL means no settings object. Otherwise each field keeps
            // its own null.
            if (_cursor.isNull(_cursorIndexOfActivationSettingsActivationType) && _cursor.isNull(_cursorIndexOfActivationSettingsDate) && _cursor.isNull(_cursorIndexOfActivationSettingsQuantity) && _cursor.isNull(_cursorIndexOfActivationSettingsPrice)) {
              _tmpItemActivationSettings = null;
            } else {
              final Integer _tmpActivationType;
              if (_cursor.isNull(_cursorIndexOfActivationSettingsActivationType)) {
                _tmpActivationType = null;
              } else {
                _tmpActivationType = _cursor.getInt(_cursorIndexOfActivationSettingsActivationType);
              }
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfActivationSettingsDate)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfActivationSettingsDate);
              }
              final Date _tmpDate;
              // Turns the stored Long, or null, back into a Date through the same converter
              // instance used when writing.
              _tmpDate = __dateConverter.toDate(_tmp_5);
              final Integer _tmpQuantity_1;
              if (_cursor.isNull(_cursorIndexOfActivationSettingsQuantity)) {
                _tmpQuantity_1 = null;
              } else {
                _tmpQuantity_1 = _cursor.getInt(_cursorIndexOfActivationSettingsQuantity);
              }
              final Float _tmpPrice_2;
              if (_cursor.isNull(_cursorIndexOfActivationSettingsPrice)) {
                _tmpPrice_2 = null;
              } else {
                _tmpPrice_2 = _cursor.getFloat(_cursorIndexOfActivationSettingsPrice);
              }
              _tmpItemActivationSettings = new StocksItemSettingsEntity(_tmpActivationType,_tmpDate,_tmpQuantity_1,_tmpPrice_2);
            }
            // Arguments follow StocksItemEntity's constructor: id, name, icon, then the price
            // object, then the scalar columns, and the settings last.
            _item = new StocksItemEntity(_tmpId,_tmpName,_tmpIcon,_tmpPrice_1,_tmpLeagueId,_tmpCommission,_tmpWatchListId,_tmpCanSell,_tmpCanBuy,_tmpIsActive,_tmpQuantity,_tmpReservedQuantity,_tmpAvailableShorts,_tmpCanShort,_tmpShortsAnnualCommission,_tmpShortsPledge,_tmpShortsQuantity,_tmpBorrowedQuantity,_tmpShortsBuyQuantity,_tmpSellQuantity,_tmpOpenLongLimitBuy,_tmpPopularIndex,_tmpTradesQuantity,_tmpTradesGrowth,_tmpLeagueType,_tmpItemActivationSettings);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the shared query to Room's pool when this Callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list, so no type converters need to be supplied from outside. The only
   * converter used here, DateConverter, is created directly in its own field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
