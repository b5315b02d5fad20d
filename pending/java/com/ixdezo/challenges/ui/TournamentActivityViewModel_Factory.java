/*
 * Creates TournamentActivityViewModel instances for the Dagger graph from seven dependencies:
 * three challenge use cases, a progress-and-exception delegate, a UI-state mapper, an error
 * handler and a logger. create() wraps the seven providers in a factory. get() pulls one value
 * from each provider and passes them to newInstance, which invokes the view model constructor.
 * Nothing is resolved when the factory is built, only when a view model is requested.
 */
package java.com.ixdezo.challenges.ui;

import com.ixdezo.common.errors.ErrorHandler;
import com.ixdezo.common.logs.Logger;
import com.ixdezo.common.viewmodel.ProgressAndExceptionDelegateImpl;

import dagger.internal.Factory;

import java.com.ixdezo.challenges.mapper.TournamentActivityScreenUiStateDataMapper;
import java.com.ixdezo.challenges.usecases.GetChallengeByIdUseCase;
import java.com.ixdezo.challenges.usecases.GetChallengeDescriptionUseCase;
import java.com.ixdezo.challenges.usecases.GetChallengesUseCase;

import javax.inject.Provider;

public final class TournamentActivityViewModel_Factory implements Factory<TournamentActivityViewModel> {
  private final Provider<GetChallengesUseCase> getChallengesUseCaseProvider;

  private final Provider<GetChallengeByIdUseCase> getChallengeByIdUseCaseProvider;

  private final Provider<GetChallengeDescriptionUseCase> getChallengeDescriptionUseCaseProvider;

  /**
   * The key is the concrete ProgressAndExceptionDelegateImpl class, so the graph needs a binding
   * for that class itself, not only for some interface it implements.
   */
  private final Provider<ProgressAndExceptionDelegateImpl> progressDelegateImplProvider;

  private final Provider<TournamentActivityScreenUiStateDataMapper> tournamentActivityScreenUiStateDataMapperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Logger> loggerProvider;

  public TournamentActivityViewModel_Factory(
      Provider<GetChallengesUseCase> getChallengesUseCaseProvider,
      Provider<GetChallengeByIdUseCase> getChallengeByIdUseCaseProvider,
      Provider<GetChallengeDescriptionUseCase> getChallengeDescriptionUseCaseProvider,
      Provider<ProgressAndExceptionDelegateImpl> progressDelegateImplProvider,
      Provider<TournamentActivityScreenUiStateDataMapper> tournamentActivityScreenUiStateDataMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Logger> loggerProvider) {
    this.getChallengesUseCaseProvider = getChallengesUseCaseProvider;
    this.getChallengeByIdUseCaseProvider = getChallengeByIdUseCaseProvider;
    this.getChallengeDescriptionUseCaseProvider = getChallengeDescriptionUseCaseProvider;
    this.progressDelegateImplProvider = progressDelegateImplProvider;
    this.tournamentActivityScreenUiStateDataMapperProvider = tournamentActivityScreenUiStateDataMapperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public TournamentActivityViewModel get() {
    // Every call asks each provider once, in constructor order, so two calls produce two separate
    // view models. Any exception thrown by a provider propagates from here, and no view model is
    // built.
    return newInstance(getChallengesUseCaseProvider.get(), getChallengeByIdUseCaseProvider.get(), getChallengeDescriptionUseCaseProvider.get(), progressDelegateImplProvider.get(), tournamentActivityScreenUiStateDataMapperProvider.get(), errorHandlerProvider.get(), loggerProvider.get());
  }

  /**
   * Only stores the providers and calls none of them, so creating the factory cannot fail because
   * a dependency is unavailable.
   */
  public static TournamentActivityViewModel_Factory create(
      Provider<GetChallengesUseCase> getChallengesUseCaseProvider,
      Provider<GetChallengeByIdUseCase> getChallengeByIdUseCaseProvider,
      Provider<GetChallengeDescriptionUseCase> getChallengeDescriptionUseCaseProvider,
      Provider<ProgressAndExceptionDelegateImpl> progressDelegateImplProvider,
      Provider<TournamentActivityScreenUiStateDataMapper> tournamentActivityScreenUiStateDataMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Logger> loggerProvider) {
    return new TournamentActivityViewModel_Factory(getChallengesUseCaseProvider, getChallengeByIdUseCaseProvider, getChallengeDescriptionUseCaseProvider, progressDelegateImplProvider, tournamentActivityScreenUiStateDataMapperProvider, errorHandlerProvider, loggerProvider);
  }

  public static TournamentActivityViewModel newInstance(
      GetChallengesUseCase getChallengesUseCase,
      GetChallengeByIdUseCase getChallengeByIdUseCase,
      GetChallengeDescriptionUseCase getChallengeDescriptionUseCase,
      ProgressAndExceptionDelegateImpl progressDelegateImpl,
      TournamentActivityScreenUiStateDataMapper tournamentActivityScreenUiStateDataMapper,
      ErrorHandler errorHandler, Logger logger) {
    // Parameter order mirrors TournamentActivityViewModel's constructor. The seven types are
    // distinct, so a reordered or changed constructor breaks compilation here rather than routing
    // a dependency to the wrong parameter.
    return new TournamentActivityViewModel(getChallengesUseCase, getChallengeByIdUseCase, getChallengeDescriptionUseCase, progressDelegateImpl, tournamentActivityScreenUiStateDataMapper, errorHandler, logger);
  }
}
