package by.meldazo.olimpbattle.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import by.meldazo.olimpbattle.beans.filter.FilterBean
import by.meldazo.olimpbattle.beans.filter.SportFilterBean
import by.meldazo.olimpbattle.database.converters.DatabaseTypeConverter
import by.meldazo.olimpbattle.database.dao.FilterDao
import by.meldazo.olimpbattle.database.dao.SportFilterDao

/** The old part's local database: the saved list filters and the sport filter. */
@Database(entities = [FilterBean::class, SportFilterBean::class], version = 1, exportSchema = false)
@TypeConverters(DatabaseTypeConverter::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun filterDao(): FilterDao
    abstract fun sportFilterDao(): SportFilterDao
}

private const val DATABASE_NAME = "olimpbattle.db"

@Volatile
private var database: AppDatabase? = null

/** Opens the database; LegacyBaseApplication.init calls it once the application starts. */
fun initDatabase(context: Context) {
    // the lists read the saved filter blocking, from whichever thread asks first
    database = Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, DATABASE_NAME)
        .allowMainThreadQueries()
        .build()
}

fun getDatabase(): AppDatabase =
    database ?: throw IllegalStateException("The database is opened by LegacyBaseApplication.init")
