/*
 * Hilt module that builds the DataStore holding FilterPreferences, backed by a protobuf file and
 * run on the IO dispatcher with FilterPreferencesSerializer.
 */
package com.ixdezo.leaderboard.di

import android.content.Context
import androidx.datastore.dataStoreFile
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import com.ixdezo.di.dispatcher.AppDispatchers
import com.ixdezo.di.dispatcher.Dispatcher
import com.ixdezo.leaderboard.FilterPreferences
import com.ixdezo.leaderboard.datastore.FilterPreferencesSerializer
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Module
object DataStoreModule {
    /**
     * Singleton because DataStore does not allow two active instances on the same file.
     */
    @Singleton
    @Provides
    fun providesUserPreferencesDataStore(
        @ApplicationContext context: Context,
        @Dispatcher(AppDispatchers.IO) ioDispatcher: CoroutineDispatcher,
        serializer: FilterPreferencesSerializer
    ): DataStore<FilterPreferences> = DataStoreFactory.create(
        serializer = serializer,
        scope = CoroutineScope(ioDispatcher + SupervisorJob()),
        produceFile = { context.dataStoreFile("leaderboard_preferences.pb") }
    )
}
