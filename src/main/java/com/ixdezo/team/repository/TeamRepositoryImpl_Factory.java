/*
 * Builds TeamRepositoryImpl for a Dagger graph from fourteen dependencies, each held as a Provider
 * from construction onward. create() wraps the providers in a new factory. get() resolves all
 * fourteen and passes them to newInstance(), which calls the repository constructor directly.
 * Because newInstance() is public and static, a repository can also be built from objects already
 * in hand. Arguments are positional throughout, so the parameter order of the constructor,
 * create(), get() and newInstance() has to track the TeamRepositoryImpl constructor exactly.
 */
package com.ixdezo.team.repository;

import androidx.datastore.core.DataStore;

import com.ixdezo.common.errors.ErrorHandler;
import com.ixdezo.network.ServiceCreator;
import com.ixdezo.network.UploadDataSource;
import com.ixdezo.network.socket.SocketDataSource;
import com.ixdezo.profile.usecases.GetProfileFlowUseCase;
import com.ixdezo.team.TeamPreferences;
import com.ixdezo.team.mapper.CommonBalanceSchemaToCommonBalancePreferencesMapper;
import com.ixdezo.team.mapper.GetTeamByIdResponseSchemaToTeamMapper;
import com.ixdezo.team.mapper.GetTeamByIdResponseSchemaToTeamPreferencesMapper;
import com.ixdezo.team.mapper.PredictionViewSettingsToIntMapper;
import com.ixdezo.team.mapper.TeamPreferencesToTeamMapper;
import com.ixdezo.team.repository.cache.TeamCache;
import com.ixdezo.usecases.profile.RefreshProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TeamRepositoryImpl_Factory implements Factory<TeamRepositoryImpl> {
  private final Provider<GetTeamByIdResponseSchemaToTeamPreferencesMapper> getTeamByIdResponseSchemaToTeamPreferencesMapperProvider;

  private final Provider<GetTeamByIdResponseSchemaToTeamMapper> getTeamByIdResponseSchemaToTeamMapperProvider;

  private final Provider<CommonBalanceSchemaToCommonBalancePreferencesMapper> commonBalanceSchemaToCommonBalancePreferencesMapperProvider;

  private final Provider<PredictionViewSettingsToIntMapper> predictionViewSettingsToIntMapperProvider;

  private final Provider<ServiceCreator> serviceCreatorProvider;

  /**
   * Like the other fields, this is a Provider, so no TeamCache is requested when the factory is
   * built, only when get() runs.
   */
  private final Provider<TeamCache> cacheProvider;

  private final Provider<GetProfileFlowUseCase> getProfileFlowUseCaseProvider;

  private final Provider<RefreshProfileUseCase> refreshProfileUseCaseProvider;

  /**
   * Typed as DataStore<TeamPreferences>, the same type
   * DataStoreModule_ProvidesTeamPreferencesDataStoreFactory.get() returns, so that factory can
   * back this provider.
   */
  private final Provider<DataStore<TeamPreferences>> teamDataStoreProvider;

  /**
   * A plain CoroutineDispatcher with no qualifier annotation on this field. The DataStore factory
   * takes the same type for its own dispatcher.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<TeamPreferencesToTeamMapper> teamPreferencesToTeamMapperProvider;

  private final Provider<SocketDataSource> socketDataSourceProvider;

  private final Provider<UploadDataSource> uploadDataSourceProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Only stores the providers. None is called here, so building the factory resolves no
   * dependency.
   */
  public TeamRepositoryImpl_Factory(
      Provider<GetTeamByIdResponseSchemaToTeamPreferencesMapper> getTeamByIdResponseSchemaToTeamPreferencesMapperProvider,
      Provider<GetTeamByIdResponseSchemaToTeamMapper> getTeamByIdResponseSchemaToTeamMapperProvider,
      Provider<CommonBalanceSchemaToCommonBalancePreferencesMapper> commonBalanceSchemaToCommonBalancePreferencesMapperProvider,
      Provider<PredictionViewSettingsToIntMapper> predictionViewSettingsToIntMapperProvider,
      Provider<ServiceCreator> serviceCreatorProvider, Provider<TeamCache> cacheProvider,
      Provider<GetProfileFlowUseCase> getProfileFlowUseCaseProvider,
      Provider<RefreshProfileUseCase> refreshProfileUseCaseProvider,
      Provider<DataStore<TeamPreferences>> teamDataStoreProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<TeamPreferencesToTeamMapper> teamPreferencesToTeamMapperProvider,
      Provider<SocketDataSource> socketDataSourceProvider,
      Provider<UploadDataSource> uploadDataSourceProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.getTeamByIdResponseSchemaToTeamPreferencesMapperProvider = getTeamByIdResponseSchemaToTeamPreferencesMapperProvider;
    this.getTeamByIdResponseSchemaToTeamMapperProvider = getTeamByIdResponseSchemaToTeamMapperProvider;
    this.commonBalanceSchemaToCommonBalancePreferencesMapperProvider = commonBalanceSchemaToCommonBalancePreferencesMapperProvider;
    this.predictionViewSettingsToIntMapperProvider = predictionViewSettingsToIntMapperProvider;
    this.serviceCreatorProvider = serviceCreatorProvider;
    this.cacheProvider = cacheProvider;
    this.getProfileFlowUseCaseProvider = getProfileFlowUseCaseProvider;
    this.refreshProfileUseCaseProvider = refreshProfileUseCaseProvider;
    this.teamDataStoreProvider = teamDataStoreProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.teamPreferencesToTeamMapperProvider = teamPreferencesToTeamMapperProvider;
    this.socketDataSourceProvider = socketDataSourceProvider;
    this.uploadDataSourceProvider = uploadDataSourceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public TeamRepositoryImpl get() {
    // Java evaluates the arguments left to right, calling each provider once in constructor order.
    // If a provider throws, the later ones are never asked and no repository is built. Each
    // successful call returns a new TeamRepositoryImpl.
    return newInstance(getTeamByIdResponseSchemaToTeamPreferencesMapperProvider.get(), getTeamByIdResponseSchemaToTeamMapperProvider.get(), commonBalanceSchemaToCommonBalancePreferencesMapperProvider.get(), predictionViewSettingsToIntMapperProvider.get(), serviceCreatorProvider.get(), cacheProvider.get(), getProfileFlowUseCaseProvider.get(), refreshProfileUseCaseProvider.get(), teamDataStoreProvider.get(), ioDispatcherProvider.get(), teamPreferencesToTeamMapperProvider.get(), socketDataSourceProvider.get(), uploadDataSourceProvider.get(), errorHandlerProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order. It returns a fresh
   * factory each time and caches nothing.
   */
  public static TeamRepositoryImpl_Factory create(
      Provider<GetTeamByIdResponseSchemaToTeamPreferencesMapper> getTeamByIdResponseSchemaToTeamPreferencesMapperProvider,
      Provider<GetTeamByIdResponseSchemaToTeamMapper> getTeamByIdResponseSchemaToTeamMapperProvider,
      Provider<CommonBalanceSchemaToCommonBalancePreferencesMapper> commonBalanceSchemaToCommonBalancePreferencesMapperProvider,
      Provider<PredictionViewSettingsToIntMapper> predictionViewSettingsToIntMapperProvider,
      Provider<ServiceCreator> serviceCreatorProvider, Provider<TeamCache> cacheProvider,
      Provider<GetProfileFlowUseCase> getProfileFlowUseCaseProvider,
      Provider<RefreshProfileUseCase> refreshProfileUseCaseProvider,
      Provider<DataStore<TeamPreferences>> teamDataStoreProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<TeamPreferencesToTeamMapper> teamPreferencesToTeamMapperProvider,
      Provider<SocketDataSource> socketDataSourceProvider,
      Provider<UploadDataSource> uploadDataSourceProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new TeamRepositoryImpl_Factory(getTeamByIdResponseSchemaToTeamPreferencesMapperProvider, getTeamByIdResponseSchemaToTeamMapperProvider, commonBalanceSchemaToCommonBalancePreferencesMapperProvider, predictionViewSettingsToIntMapperProvider, serviceCreatorProvider, cacheProvider, getProfileFlowUseCaseProvider, refreshProfileUseCaseProvider, teamDataStoreProvider, ioDispatcherProvider, teamPreferencesToTeamMapperProvider, socketDataSourceProvider, uploadDataSourceProvider, errorHandlerProvider);
  }

  /**
   * Takes resolved instances instead of providers, so it needs no Provider at all. It adds no null
   * checks of its own.
   */
  public static TeamRepositoryImpl newInstance(
      GetTeamByIdResponseSchemaToTeamPreferencesMapper getTeamByIdResponseSchemaToTeamPreferencesMapper,
      GetTeamByIdResponseSchemaToTeamMapper getTeamByIdResponseSchemaToTeamMapper,
      CommonBalanceSchemaToCommonBalancePreferencesMapper commonBalanceSchemaToCommonBalancePreferencesMapper,
      PredictionViewSettingsToIntMapper predictionViewSettingsToIntMapper,
      ServiceCreator serviceCreator, TeamCache cache, GetProfileFlowUseCase getProfileFlowUseCase,
      RefreshProfileUseCase refreshProfileUseCase,
      DataStore<TeamPreferences> teamDataStore, CoroutineDispatcher ioDispatcher,
      TeamPreferencesToTeamMapper teamPreferencesToTeamMapper,
      SocketDataSource socketDataSource, UploadDataSource uploadDataSource,
      ErrorHandler errorHandler) {
    // Every argument is passed straight through in the order it was received.
    return new TeamRepositoryImpl(getTeamByIdResponseSchemaToTeamPreferencesMapper, getTeamByIdResponseSchemaToTeamMapper, commonBalanceSchemaToCommonBalancePreferencesMapper, predictionViewSettingsToIntMapper, serviceCreator, cache, getProfileFlowUseCase, refreshProfileUseCase, teamDataStore, ioDispatcher, teamPreferencesToTeamMapper, socketDataSource, uploadDataSource, errorHandler);
  }
}
