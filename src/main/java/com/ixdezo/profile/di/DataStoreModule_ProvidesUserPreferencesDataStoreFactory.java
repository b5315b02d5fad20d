/*
 * Builds the DataStore of ProfilePreferences for Dagger by resolving a Context, an IO
 * CoroutineDispatcher and a ProfilePreferencesSerializer, then calling the matching method on the
 * DataStoreModule singleton. The static providesUserPreferencesDataStore is the one path through
 * which both get() and direct callers reach the module, and its result is checked for null.
 */
package com.ixdezo.profile.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.ixdezo.profile.ProfilePreferences;
import com.ixdezo.profile.datastore.ProfilePreferencesSerializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DataStoreModule_ProvidesUserPreferencesDataStoreFactory implements Factory<DataStore<ProfilePreferences>> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ProfilePreferencesSerializer> serializerProvider;

  public DataStoreModule_ProvidesUserPreferencesDataStoreFactory(
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ProfilePreferencesSerializer> serializerProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public DataStore<ProfilePreferences> get() {
    // Nothing is cached here: each get() re-reads the three providers and calls the module again.
    return providesUserPreferencesDataStore(contextProvider.get(), ioDispatcherProvider.get(), serializerProvider.get());
  }

  public static DataStoreModule_ProvidesUserPreferencesDataStoreFactory create(
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ProfilePreferencesSerializer> serializerProvider) {
    return new DataStoreModule_ProvidesUserPreferencesDataStoreFactory(contextProvider, ioDispatcherProvider, serializerProvider);
  }

  public static DataStore<ProfilePreferences> providesUserPreferencesDataStore(Context context,
      CoroutineDispatcher ioDispatcher, ProfilePreferencesSerializer serializer) {
    // A null return from the module method becomes a NullPointerException from Dagger's
    // precondition check rather than a null DataStore.
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.providesUserPreferencesDataStore(context, ioDispatcher, serializer));
  }
}
