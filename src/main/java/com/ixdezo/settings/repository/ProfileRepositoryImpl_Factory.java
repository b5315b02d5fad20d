/*
 * Builds ProfileRepositoryImpl for Dagger from a service creator, five mapper types and an IO
 * dispatcher. The factory stores the seven providers at construction and calls none of them until
 * get() runs. get() then takes one value from each provider and passes them to newInstance, which
 * calls the repository constructor in the same argument order. When the countries mapper provider
 * is backed by CountriesResponseToCountryMapper_Factory, each repository built here receives its
 * own new mapper, because that factory constructs one on every get().
 */
package com.ixdezo.settings.repository;

import com.ixdezo.network.ServiceCreator;
import com.ixdezo.settings.mapper.CountriesResponseToCountryMapper;
import com.ixdezo.settings.mapper.GetUsersNotificationSettingsResponseToNotificationSettingsMapper;
import com.ixdezo.settings.mapper.GetUsersSettingsByTypeResponseToBaseGameSettingsMapper;
import com.ixdezo.settings.mapper.GetUsersSettingsByTypeResponseToBaseGeneralSettingsMapper;
import com.ixdezo.settings.mapper.UpdateUserSettingsToProfileSettingsRequestMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ProfileRepositoryImpl_Factory implements Factory<ProfileRepositoryImpl> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  /**
   * The Game and General mapper providers have distinct types even though their names differ by
   * one word, so the compiler rejects swapping them anywhere in this factory.
   */
  private final Provider<GetUsersSettingsByTypeResponseToBaseGameSettingsMapper> getUsersSettingsByTypeResponseToBaseGameSettingsMapperProvider;

  private final Provider<GetUsersSettingsByTypeResponseToBaseGeneralSettingsMapper> getUsersSettingsByTypeResponseToBaseGeneralSettingsMapperProvider;

  private final Provider<GetUsersNotificationSettingsResponseToNotificationSettingsMapper> getUsersNotificationSettingsResponseToNotificationSettingsMapperProvider;

  private final Provider<UpdateUserSettingsToProfileSettingsRequestMapper> updateUserSettingsToProfileSettingsRequestMapperProvider;

  private final Provider<CountriesResponseToCountryMapper> countriesResponseToCountryMapperProvider;

  /**
   * The dispatcher is passed to the repository exactly as the provider returns it; which threads
   * it runs on is decided wherever it is bound.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * The constructor only assigns fields, so building the factory never creates any dependency. A
   * provider that fails throws later, from get(), not from here.
   */
  public ProfileRepositoryImpl_Factory(Provider<ServiceCreator> serviceCreatorProvider,
      Provider<GetUsersSettingsByTypeResponseToBaseGameSettingsMapper> getUsersSettingsByTypeResponseToBaseGameSettingsMapperProvider,
      Provider<GetUsersSettingsByTypeResponseToBaseGeneralSettingsMapper> getUsersSettingsByTypeResponseToBaseGeneralSettingsMapperProvider,
      Provider<GetUsersNotificationSettingsResponseToNotificationSettingsMapper> getUsersNotificationSettingsResponseToNotificationSettingsMapperProvider,
      Provider<UpdateUserSettingsToProfileSettingsRequestMapper> updateUserSettingsToProfileSettingsRequestMapperProvider,
      Provider<CountriesResponseToCountryMapper> countriesResponseToCountryMapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
    this.getUsersSettingsByTypeResponseToBaseGameSettingsMapperProvider = getUsersSettingsByTypeResponseToBaseGameSettingsMapperProvider;
    this.getUsersSettingsByTypeResponseToBaseGeneralSettingsMapperProvider = getUsersSettingsByTypeResponseToBaseGeneralSettingsMapperProvider;
    this.getUsersNotificationSettingsResponseToNotificationSettingsMapperProvider = getUsersNotificationSettingsResponseToNotificationSettingsMapperProvider;
    this.updateUserSettingsToProfileSettingsRequestMapperProvider = updateUserSettingsToProfileSettingsRequestMapperProvider;
    this.countriesResponseToCountryMapperProvider = countriesResponseToCountryMapperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ProfileRepositoryImpl get() {
    // A new repository is created on every call, and all seven providers are queried each time.
    // Whether the dependencies are shared between repositories depends on each provider's own
    // scoping, since this factory keeps no instance.
    return newInstance(serviceCreatorProvider.get(), getUsersSettingsByTypeResponseToBaseGameSettingsMapperProvider.get(), getUsersSettingsByTypeResponseToBaseGeneralSettingsMapperProvider.get(), getUsersNotificationSettingsResponseToNotificationSettingsMapperProvider.get(), updateUserSettingsToProfileSettingsRequestMapperProvider.get(), countriesResponseToCountryMapperProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Unlike the mapper factories, which hand back one shared holder instance, this returns a new
   * factory each time because it carries the caller's providers.
   */
  public static ProfileRepositoryImpl_Factory create(
      Provider<ServiceCreator> serviceCreatorProvider,
      Provider<GetUsersSettingsByTypeResponseToBaseGameSettingsMapper> getUsersSettingsByTypeResponseToBaseGameSettingsMapperProvider,
      Provider<GetUsersSettingsByTypeResponseToBaseGeneralSettingsMapper> getUsersSettingsByTypeResponseToBaseGeneralSettingsMapperProvider,
      Provider<GetUsersNotificationSettingsResponseToNotificationSettingsMapper> getUsersNotificationSettingsResponseToNotificationSettingsMapperProvider,
      Provider<UpdateUserSettingsToProfileSettingsRequestMapper> updateUserSettingsToProfileSettingsRequestMapperProvider,
      Provider<CountriesResponseToCountryMapper> countriesResponseToCountryMapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ProfileRepositoryImpl_Factory(serviceCreatorProvider, getUsersSettingsByTypeResponseToBaseGameSettingsMapperProvider, getUsersSettingsByTypeResponseToBaseGeneralSettingsMapperProvider, getUsersNotificationSettingsResponseToNotificationSettingsMapperProvider, updateUserSettingsToProfileSettingsRequestMapperProvider, countriesResponseToCountryMapperProvider, ioDispatcherProvider);
  }

  public static ProfileRepositoryImpl newInstance(ServiceCreator serviceCreator,
      GetUsersSettingsByTypeResponseToBaseGameSettingsMapper getUsersSettingsByTypeResponseToBaseGameSettingsMapper,
      GetUsersSettingsByTypeResponseToBaseGeneralSettingsMapper getUsersSettingsByTypeResponseToBaseGeneralSettingsMapper,
      GetUsersNotificationSettingsResponseToNotificationSettingsMapper getUsersNotificationSettingsResponseToNotificationSettingsMapper,
      UpdateUserSettingsToProfileSettingsRequestMapper updateUserSettingsToProfileSettingsRequestMapper,
      CountriesResponseToCountryMapper countriesResponseToCountryMapper,
      CoroutineDispatcher ioDispatcher) {
    // Arguments go straight to the constructor in declared order with no null checks, so calling
    // newInstance directly with a null passes it on to ProfileRepositoryImpl as is.
    return new ProfileRepositoryImpl(serviceCreator, getUsersSettingsByTypeResponseToBaseGameSettingsMapper, getUsersSettingsByTypeResponseToBaseGeneralSettingsMapper, getUsersNotificationSettingsResponseToNotificationSettingsMapper, updateUserSettingsToProfileSettingsRequestMapper, countriesResponseToCountryMapper, ioDispatcher);
  }
}
