/*
 * Provides the single Room database for the app's singleton component and hands out its DAOs, so
 * every injected DAO works on the same database file.
 */
package by.valrerex.local.di

import android.content.Context
import androidx.room.Room
import by.valrerex.local.database.ProjectDatabase
import by.valrerex.local.database.dao.StocksItemsDao
import by.valrerex.local.database.dao.StocksLeaguesDao
import by.valrerex.local.database.dao.TeamRolesDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/** The valrerex local database and its DAOs. */
@Module
@InstallIn(SingletonComponent::class)
object LocalModule {

    /**
     * Scoped as a singleton, so each DAO provider below gets this one instance. The application
     * context lets it outlive any activity.
     */
    @Provides
    @Singleton
    fun provideProjectDatabase(@ApplicationContext context: Context): ProjectDatabase =
        Room.databaseBuilder(context, ProjectDatabase::class.java, DATABASE_NAME)
            .build()

    /**
     * Unscoped, so each injection asks the database for its DAO again.
     */
    @Provides
    fun provideStocksItemsDao(database: ProjectDatabase): StocksItemsDao = database.stocksDao()

    @Provides
    fun provideStocksLeaguesDao(database: ProjectDatabase): StocksLeaguesDao = database.leaguesDao()

    @Provides
    fun provideTeamRolesDao(database: ProjectDatabase): TeamRolesDao = database.teamRolesDao()

    /**
     * The SQLite file name inside the app's database directory.
     */
    private const val DATABASE_NAME = "project_database"
}
