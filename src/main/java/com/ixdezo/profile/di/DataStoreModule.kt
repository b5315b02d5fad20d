/*
 * Creates one application-wide DataStore for ProfilePreferences and one for
 * AdminProfilesListPreferences, each persisted in its own file through its matching serializer.
 * @Singleton keeps a single instance per file, which DataStore requires because two active
 * instances on one file conflict.
 */
package com.ixdezo.profile.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import com.ixdezo.di.dispatcher.AppDispatchers
import com.ixdezo.di.dispatcher.Dispatcher
import com.ixdezo.profile.AdminProfilesListPreferences
import com.ixdezo.profile.ProfilePreferences
import com.ixdezo.profile.datastore.AdminProfilesListPreferencesSerializer
import com.ixdezo.profile.datastore.ProfilePreferencesSerializer
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.SupervisorJob

@Module
internal object DataStoreModule {
	
	@Provides
	@Singleton
	fun providesUserPreferencesDataStore(
		@ApplicationContext context: Context,
		@Dispatcher(AppDispatchers.IO) ioDispatcher: CoroutineDispatcher,
		serializer: ProfilePreferencesSerializer
	): DataStore<ProfilePreferences> =
		DataStoreFactory.create(
			serializer = serializer,
			scope = CoroutineScope(ioDispatcher + SupervisorJob())
		) {
			// dataStoreFile resolves the name inside a datastore folder under the app's files
			// directory. The lambda runs only when the file is first needed.
			context.dataStoreFile("profile_preferences.pb")
		}

	@Provides
	@Singleton
	fun providesAdminProfilesListPreferences(
		@ApplicationContext context: Context,
		@Dispatcher(AppDispatchers.IO) ioDispatcher: CoroutineDispatcher,
		serializer: AdminProfilesListPreferencesSerializer
	): DataStore<AdminProfilesListPreferences> =
		DataStoreFactory.create(
			serializer = serializer,
			scope = CoroutineScope(ioDispatcher + SupervisorJob())
		) {
			// This file name differs from the profile store's, so the two stores never share a
			// file.
			context.dataStoreFile("admin_profile_preferences.pb")
		}
}
