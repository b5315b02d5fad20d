package by.valrerex.local.database.entities.stocks

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/** A league of the stocks market as cached in the StocksLeague table. */
@Entity(tableName = "StocksLeague")
data class StocksLeagueEntity(
    @PrimaryKey val id: Int,
    val name: String,
    val logo: String?,
    @ColumnInfo(name = "filter_logo") val filterLogo: String?,
    @ColumnInfo(name = "is_ipo_active") val isIpoActive: Boolean,
    @ColumnInfo(name = "ipo_end_time") val ipoEndTime: Date?,
    val position: Int,
    @ColumnInfo(name = "is_blocked") val isBlocked: Boolean,
)
