/*
 * Declares the Room database of the three entity tables and gives out one DAO per table, with Room
 * generating the implementation.
 */
package by.valrerex.local.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import by.valrerex.local.database.converter.DateConverter
import by.valrerex.local.database.dao.StocksItemsDao
import by.valrerex.local.database.dao.StocksLeaguesDao
import by.valrerex.local.database.dao.TeamRolesDao
import by.valrerex.local.database.entities.stocks.StocksItemEntity
import by.valrerex.local.database.entities.stocks.StocksLeagueEntity
import by.valrerex.local.database.entities.team.TeamRolesEntity

/** The stocks cache and the team penalty roles (ProjectDatabase_Impl holds the schema). */
@Database(
    entities = [StocksItemEntity::class, StocksLeagueEntity::class, TeamRolesEntity::class],
    version = 22,
    exportSchema = false,
)
/**
 * Lets Room store the entities' Date fields, such as ipo_end_time and the activation settings
 * date, as nullable epoch-millisecond Long columns.
 */
@TypeConverters(DateConverter::class)
abstract class ProjectDatabase : RoomDatabase() {

    abstract fun stocksDao(): StocksItemsDao

    abstract fun leaguesDao(): StocksLeaguesDao

    abstract fun teamRolesDao(): TeamRolesDao
}
