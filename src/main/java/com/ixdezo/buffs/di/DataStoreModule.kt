/*
 * Provides the app-wide DataStore holding the buff list. It is built from the protobuf serializer
 * and does its file work on the IO dispatcher.
 */
package com.ixdezo.buffs.di

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile

import com.ixdezo.buffs.BuffInfoListPreferences
import com.ixdezo.buffs.datastore.BuffInfoListPreferencesSerializer
import com.ixdezo.di.dispatcher.AppDispatchers
import com.ixdezo.di.dispatcher.Dispatcher

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * Installed in SingletonComponent, so the single store lives as long as the application. Its scope
 * uses a SupervisorJob, so one failed job does not cancel the others.
 */
@InstallIn(SingletonComponent::class)
@Module
object DataStoreModule {

    /** One instance: DataStore refuses two active instances on one file. */
    @Provides
    @Singleton
    fun buffInfoListPreferencesDataStore(
        @ApplicationContext context: Context,
        @Dispatcher(dispatcher = AppDispatchers.IO) ioDispatcher: CoroutineDispatcher,
        serializer: BuffInfoListPreferencesSerializer,
    ): DataStore<BuffInfoListPreferences> = DataStoreFactory.create(
        serializer = serializer,
        scope = CoroutineScope(ioDispatcher + SupervisorJob()),
    ) {
        // The lambda names the file the store opens. Renaming it would leave the data already
        // stored unread.
        context.dataStoreFile("buffs_preferences.pb")
    }
}
