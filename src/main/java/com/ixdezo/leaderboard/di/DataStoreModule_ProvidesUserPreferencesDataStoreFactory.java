/*
 * Two paths end in the same module call. An instance made by create() resolves its three providers
 * on each get(). Code that already holds the values can call the static method directly and skip
 * the providers.
 */
package com.ixdezo.leaderboard.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.ixdezo.leaderboard.FilterPreferences;
import com.ixdezo.leaderboard.datastore.FilterPreferencesSerializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies the leaderboard filter DataStore by handing the three resolved dependencies to
 * DataStoreModule. This class keeps no instance, so each get() asks the module to build a store
 * again.
 */
public final class DataStoreModule_ProvidesUserPreferencesDataStoreFactory implements Factory<DataStore<FilterPreferences>> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<FilterPreferencesSerializer> serializerProvider;

  /**
   * The providers are only stored here; nothing is resolved until get() runs.
   */
  public DataStoreModule_ProvidesUserPreferencesDataStoreFactory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<FilterPreferencesSerializer> serializerProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public DataStore<FilterPreferences> get() {
    // Each call resolves all three providers again and passes their results straight to the static
    // method below, so each get() produces a fresh module call.
    return providesUserPreferencesDataStore(contextProvider.get(), ioDispatcherProvider.get(), serializerProvider.get());
  }

  public static DataStoreModule_ProvidesUserPreferencesDataStoreFactory create(
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<FilterPreferencesSerializer> serializerProvider) {
    return new DataStoreModule_ProvidesUserPreferencesDataStoreFactory(contextProvider, ioDispatcherProvider, serializerProvider);
  }

  public static DataStore<FilterPreferences> providesUserPreferencesDataStore(Context context,
      CoroutineDispatcher ioDispatcher, FilterPreferencesSerializer serializer) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // caller never receives a null DataStore and the failure surfaces here rather than later at
    // first use.
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.providesUserPreferencesDataStore(context, ioDispatcher, serializer));
  }
}
