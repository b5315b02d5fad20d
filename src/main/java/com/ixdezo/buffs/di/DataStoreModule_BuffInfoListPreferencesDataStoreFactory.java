/*
 * Hands Dagger a DataStore of BuffInfoListPreferences by forwarding to the
 * buffInfoListPreferencesDataStore method of the DataStoreModule singleton. get() resolves the
 * context, the I/O dispatcher and the serializer from its three providers, in that order, and
 * passes them to the static helper. Callers that already hold those values can call the helper
 * directly. Nothing is cached in this class, so every get() runs the module method again.
 */
package com.ixdezo.buffs.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.ixdezo.buffs.BuffInfoListPreferences;
import com.ixdezo.buffs.datastore.BuffInfoListPreferencesSerializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DataStoreModule_BuffInfoListPreferencesDataStoreFactory implements Factory<DataStore<BuffInfoListPreferences>> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<BuffInfoListPreferencesSerializer> serializerProvider;

  public DataStoreModule_BuffInfoListPreferencesDataStoreFactory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<BuffInfoListPreferencesSerializer> serializerProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public DataStore<BuffInfoListPreferences> get() {
    return buffInfoListPreferencesDataStore(contextProvider.get(), ioDispatcherProvider.get(), serializerProvider.get());
  }

  public static DataStoreModule_BuffInfoListPreferencesDataStoreFactory create(
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<BuffInfoListPreferencesSerializer> serializerProvider) {
    return new DataStoreModule_BuffInfoListPreferencesDataStoreFactory(contextProvider, ioDispatcherProvider, serializerProvider);
  }

  public static DataStore<BuffInfoListPreferences> buffInfoListPreferencesDataStore(
      Context context, CoroutineDispatcher ioDispatcher,
      BuffInfoListPreferencesSerializer serializer) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of this helper never receive a null DataStore.
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.buffInfoListPreferencesDataStore(context, ioDispatcher, serializer));
  }
}
