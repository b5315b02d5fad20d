/*
 * Supplies the DataStore of AdminProfilesListPreferences to Dagger. get() pulls a Context, an IO
 * CoroutineDispatcher and the serializer from their providers, then hands them to the provider
 * method on the DataStoreModule singleton. That method's result is null-checked before it is
 * returned. The class holds no DataStore of its own, so every get() call repeats both the lookups
 * and the module call.
 */
package com.ixdezo.profile.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.ixdezo.profile.AdminProfilesListPreferences;
import com.ixdezo.profile.datastore.AdminProfilesListPreferencesSerializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DataStoreModule_ProvidesAdminProfilesListPreferencesFactory implements Factory<DataStore<AdminProfilesListPreferences>> {
  /**
   * Held as providers rather than values, so nothing is resolved until get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<AdminProfilesListPreferencesSerializer> serializerProvider;

  public DataStoreModule_ProvidesAdminProfilesListPreferencesFactory(
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AdminProfilesListPreferencesSerializer> serializerProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public DataStore<AdminProfilesListPreferences> get() {
    // Each call reads all three providers again and re-runs the module method.
    return providesAdminProfilesListPreferences(contextProvider.get(), ioDispatcherProvider.get(), serializerProvider.get());
  }

  public static DataStoreModule_ProvidesAdminProfilesListPreferencesFactory create(
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AdminProfilesListPreferencesSerializer> serializerProvider) {
    return new DataStoreModule_ProvidesAdminProfilesListPreferencesFactory(contextProvider, ioDispatcherProvider, serializerProvider);
  }

  public static DataStore<AdminProfilesListPreferences> providesAdminProfilesListPreferences(
      Context context, CoroutineDispatcher ioDispatcher,
      AdminProfilesListPreferencesSerializer serializer) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this method never hands back null.
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.providesAdminProfilesListPreferences(context, ioDispatcher, serializer));
  }
}
