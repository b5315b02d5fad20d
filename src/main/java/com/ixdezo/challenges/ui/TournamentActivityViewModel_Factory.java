/*
 * Creates TournamentActivityViewModel objects from five stored providers. get() resolves every
 * provider once per call and forwards the values to newInstance, which always constructs a fresh
 * view model. create() is the static way to build the factory from providers. newInstance()
 * accepts ready-made dependencies directly.
 */
package com.ixdezo.challenges.ui;

import com.ixdezo.challenges.mapper.TournamentActivityScreenUiStateDataMapper;
import com.ixdezo.challenges.usecases.GetChallengesUseCase;
import com.ixdezo.common.errors.ErrorHandler;
import com.ixdezo.common.logs.Logger;
import com.ixdezo.common.viewmodel.ProgressAndExceptionDelegateImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TournamentActivityViewModel_Factory implements Factory<TournamentActivityViewModel> {
  /**
   * Only the provider is stored here; the use case itself is fetched when get() runs.
   */
  private final Provider<GetChallengesUseCase> getChallengesUseCaseProvider;

  private final Provider<ProgressAndExceptionDelegateImpl> progressDelegateImplProvider;

  private final Provider<TournamentActivityScreenUiStateDataMapper> tournamentActivityScreenUiStateDataMapperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Logger> loggerProvider;

  public TournamentActivityViewModel_Factory(
      Provider<GetChallengesUseCase> getChallengesUseCaseProvider,
      Provider<ProgressAndExceptionDelegateImpl> progressDelegateImplProvider,
      Provider<TournamentActivityScreenUiStateDataMapper> tournamentActivityScreenUiStateDataMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Logger> loggerProvider) {
    this.getChallengesUseCaseProvider = getChallengesUseCaseProvider;
    this.progressDelegateImplProvider = progressDelegateImplProvider;
    this.tournamentActivityScreenUiStateDataMapperProvider = tournamentActivityScreenUiStateDataMapperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public TournamentActivityViewModel get() {
    // The argument order must track the TournamentActivityViewModel constructor exactly. Any
    // change to that constructor also requires changes here, in create and in newInstance.
    return newInstance(getChallengesUseCaseProvider.get(), progressDelegateImplProvider.get(), tournamentActivityScreenUiStateDataMapperProvider.get(), errorHandlerProvider.get(), loggerProvider.get());
  }

  public static TournamentActivityViewModel_Factory create(
      Provider<GetChallengesUseCase> getChallengesUseCaseProvider,
      Provider<ProgressAndExceptionDelegateImpl> progressDelegateImplProvider,
      Provider<TournamentActivityScreenUiStateDataMapper> tournamentActivityScreenUiStateDataMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Logger> loggerProvider) {
    // Each call yields a separate factory around the given providers, with no caching.
    return new TournamentActivityViewModel_Factory(getChallengesUseCaseProvider, progressDelegateImplProvider, tournamentActivityScreenUiStateDataMapperProvider, errorHandlerProvider, loggerProvider);
  }

  public static TournamentActivityViewModel newInstance(GetChallengesUseCase getChallengesUseCase,
      ProgressAndExceptionDelegateImpl progressDelegateImpl,
      TournamentActivityScreenUiStateDataMapper tournamentActivityScreenUiStateDataMapper,
      ErrorHandler errorHandler, Logger logger) {
    // No null checks are made, so whatever the caller supplies is handed to the constructor as is.
    return new TournamentActivityViewModel(getChallengesUseCase, progressDelegateImpl, tournamentActivityScreenUiStateDataMapper, errorHandler, logger);
  }
}
