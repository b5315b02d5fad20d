/*
 * Supplies the DataStore of TeamPreferences to a Dagger graph. The three providers are held from
 * construction. get() pulls a Context, a CoroutineDispatcher and a TeamPreferencesSerializer from
 * them and hands the three to the static providesTeamPreferencesDataStore(). That method delegates
 * to DataStoreModule.INSTANCE and rejects a null result.
 */
package com.ixdezo.team.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.ixdezo.team.TeamPreferences;
import com.ixdezo.team.datastore.TeamPreferencesSerializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DataStoreModule_ProvidesTeamPreferencesDataStoreFactory implements Factory<DataStore<TeamPreferences>> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<TeamPreferencesSerializer> serializerProvider;

  public DataStoreModule_ProvidesTeamPreferencesDataStoreFactory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<TeamPreferencesSerializer> serializerProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public DataStore<TeamPreferences> get() {
    // Nothing is cached here, so each get() fetches the three arguments afresh and calls the
    // module method again.
    return providesTeamPreferencesDataStore(contextProvider.get(), ioDispatcherProvider.get(), serializerProvider.get());
  }

  public static DataStoreModule_ProvidesTeamPreferencesDataStoreFactory create(
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<TeamPreferencesSerializer> serializerProvider) {
    return new DataStoreModule_ProvidesTeamPreferencesDataStoreFactory(contextProvider, ioDispatcherProvider, serializerProvider);
  }

  public static DataStore<TeamPreferences> providesTeamPreferencesDataStore(Context context,
      CoroutineDispatcher ioDispatcher, TeamPreferencesSerializer serializer) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null DataStore from this path.
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.providesTeamPreferencesDataStore(context, ioDispatcher, serializer));
  }
}
