/*
 * Supplies the MediaPreferences DataStore to Dagger by taking a Context, an IO CoroutineDispatcher
 * and a MediaPreferencesSerializer from their providers and passing them to the provides method of
 * the DataStoreModule singleton. Callers can also use the static method directly, without building
 * a factory.
 */
package com.ixdezo.settings.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.ixdezo.settings.MediaPreferences;
import com.ixdezo.settings.datastore.MediaPreferencesSerializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DataStoreModule_ProvidesMediaPreferencesDataStoreFactory implements Factory<DataStore<MediaPreferences>> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<MediaPreferencesSerializer> serializerProvider;

  public DataStoreModule_ProvidesMediaPreferencesDataStoreFactory(
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<MediaPreferencesSerializer> serializerProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public DataStore<MediaPreferences> get() {
    // Each call reads all three providers in parameter order and asks the module again, so whether
    // the DataStore is reused depends on how this factory is scoped.
    return providesMediaPreferencesDataStore(contextProvider.get(), ioDispatcherProvider.get(), serializerProvider.get());
  }

  public static DataStoreModule_ProvidesMediaPreferencesDataStoreFactory create(
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<MediaPreferencesSerializer> serializerProvider) {
    return new DataStoreModule_ProvidesMediaPreferencesDataStoreFactory(contextProvider, ioDispatcherProvider, serializerProvider);
  }

  public static DataStore<MediaPreferences> providesMediaPreferencesDataStore(Context context,
      CoroutineDispatcher ioDispatcher, MediaPreferencesSerializer serializer) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module returns null,
    // so a null DataStore never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.providesMediaPreferencesDataStore(context, ioDispatcher, serializer));
  }
}
