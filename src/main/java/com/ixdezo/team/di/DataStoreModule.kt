/*
 * Builds the app-wide DataStore for TeamPreferences by joining the proto serializer with a
 * coroutine scope on the IO dispatcher and a file in the app's private storage. Hilt keeps a
 * single instance because DataStore allows only one active instance per file.
 */
package com.ixdezo.team.di

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile

import com.ixdezo.di.dispatcher.AppDispatchers
import com.ixdezo.di.dispatcher.Dispatcher
import com.ixdezo.team.TeamPreferences
import com.ixdezo.team.datastore.TeamPreferencesSerializer

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@InstallIn(SingletonComponent::class)
@Module
object DataStoreModule {

    /**
     * SupervisorJob stops one failed child coroutine from cancelling the whole scope, so later
     * reads and writes still run.
     */
    @Provides
    @Singleton
    fun providesTeamPreferencesDataStore(
        @ApplicationContext context: Context,
        @Dispatcher(dispatcher = AppDispatchers.IO) ioDispatcher: CoroutineDispatcher,
        serializer: TeamPreferencesSerializer,
    ): DataStore<TeamPreferences> = DataStoreFactory.create(
        serializer = serializer,
        scope = CoroutineScope(ioDispatcher + SupervisorJob()),
    ) {
        // The name is resolved under the app's datastore directory. Renaming it means the old file
        // is no longer read and values start from the default.
        context.dataStoreFile("team_preferences.pb")
    }
}
