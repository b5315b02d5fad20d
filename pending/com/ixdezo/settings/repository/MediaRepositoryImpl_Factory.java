/*
 * Builds MediaRepositoryImpl instances for Dagger from seven providers: a settings repository, a
 * service creator, two mapper types, the MediaPreferences DataStore, a UUID provider and an IO
 * dispatcher. The constructor only stores the providers and resolves nothing. Resolution happens
 * in get(), which takes one value from each provider and hands them to newInstance. create() is
 * the same as the public constructor. newInstance lets callers build the repository from objects
 * they have already resolved.
 */
package com.ixdezo.settings.repository;

import androidx.datastore.core.DataStore;

import com.ixdezo.datastore.provider.UuidProvider;
import com.ixdezo.network.ServiceCreator;
import com.ixdezo.settings.MediaPreferences;
import com.ixdezo.settings.mapper.MediaLinksResponseSchemaToMediaPreferencesMapper;
import com.ixdezo.settings.mapper.MediaPreferencesToMediaLinksMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MediaRepositoryImpl_Factory implements Factory<MediaRepositoryImpl> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<ServiceCreator> serviceCreatorProvider;

  private final Provider<MediaLinksResponseSchemaToMediaPreferencesMapper> mediaLinksResponseSchemaToMediaPreferencesMapperProvider;

  private final Provider<MediaPreferencesToMediaLinksMapper> mediaPreferencesToMediaLinksMapperProvider;

  /**
   * Any Factory of DataStore<MediaPreferences> is also a Provider, so the DataStoreModule
   * factory's output can be plugged in here directly.
   */
  private final Provider<DataStore<MediaPreferences>> dataStoreProvider;

  private final Provider<UuidProvider> uuidProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public MediaRepositoryImpl_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ServiceCreator> serviceCreatorProvider,
      Provider<MediaLinksResponseSchemaToMediaPreferencesMapper> mediaLinksResponseSchemaToMediaPreferencesMapperProvider,
      Provider<MediaPreferencesToMediaLinksMapper> mediaPreferencesToMediaLinksMapperProvider,
      Provider<DataStore<MediaPreferences>> dataStoreProvider, Provider<UuidProvider> uuidProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.serviceCreatorProvider = serviceCreatorProvider;
    this.mediaLinksResponseSchemaToMediaPreferencesMapperProvider = mediaLinksResponseSchemaToMediaPreferencesMapperProvider;
    this.mediaPreferencesToMediaLinksMapperProvider = mediaPreferencesToMediaLinksMapperProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.uuidProvider = uuidProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public MediaRepositoryImpl get() {
    // Every call resolves all seven providers, and this factory caches nothing. Each of the seven
    // parameter types is distinct, so passing two arguments in the wrong order here would fail to
    // compile instead of quietly miswiring the repository.
    return newInstance(settingsRepositoryProvider.get(), serviceCreatorProvider.get(), mediaLinksResponseSchemaToMediaPreferencesMapperProvider.get(), mediaPreferencesToMediaLinksMapperProvider.get(), dataStoreProvider.get(), uuidProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the no-argument mapper factories that share one
   * instance, because this one holds the caller's providers.
   */
  public static MediaRepositoryImpl_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ServiceCreator> serviceCreatorProvider,
      Provider<MediaLinksResponseSchemaToMediaPreferencesMapper> mediaLinksResponseSchemaToMediaPreferencesMapperProvider,
      Provider<MediaPreferencesToMediaLinksMapper> mediaPreferencesToMediaLinksMapperProvider,
      Provider<DataStore<MediaPreferences>> dataStoreProvider, Provider<UuidProvider> uuidProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MediaRepositoryImpl_Factory(settingsRepositoryProvider, serviceCreatorProvider, mediaLinksResponseSchemaToMediaPreferencesMapperProvider, mediaPreferencesToMediaLinksMapperProvider, dataStoreProvider, uuidProvider, ioDispatcherProvider);
  }

  public static MediaRepositoryImpl newInstance(SettingsRepository settingsRepository,
      ServiceCreator serviceCreator,
      MediaLinksResponseSchemaToMediaPreferencesMapper mediaLinksResponseSchemaToMediaPreferencesMapper,
      MediaPreferencesToMediaLinksMapper mediaPreferencesToMediaLinksMapper,
      DataStore<MediaPreferences> dataStore, UuidProvider uuidProvider,
      CoroutineDispatcher ioDispatcher) {
    // No null checks happen here, so a null dependency passed straight to newInstance goes on into
    // the MediaRepositoryImpl constructor unchanged.
    return new MediaRepositoryImpl(settingsRepository, serviceCreator, mediaLinksResponseSchemaToMediaPreferencesMapper, mediaPreferencesToMediaLinksMapper, dataStore, uuidProvider, ioDispatcher);
  }
}
