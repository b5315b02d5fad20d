/*
 * Builds PenaltyGameViewModel objects for Dagger. It holds one Provider for each constructor
 * dependency and resolves all of them on every get() call. The static create method wraps a set of
 * providers in a new factory. newInstance does the construction from values that are already
 * resolved, so a caller that holds plain instances can skip the providers. Because get() asks each
 * provider again, whether two view models share a dependency depends on how each Provider is
 * scoped, not on this class.
 */
package by.valrerex.presentation.ui.penalty;

import by.valrerex.domain.usecases.penalty.CompletePenaltyPredictionUseCase;
import by.valrerex.domain.usecases.penalty.CreatePenaltyPredictionUseCase;
import by.valrerex.presentation.viewstate.ladder.CornerViewStateMapper;
import by.valrerex.presentation.viewstate.penalty.PenaltyShotResultViewStateMapper;

import com.ixdezo.common.errors.ErrorHandler;
import com.ixdezo.usecases.profile.RefreshProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PenaltyGameViewModel_Factory implements Factory<PenaltyGameViewModel> {
  /**
   * Each provider field is set once in the constructor and never reassigned. The field order
   * matches the argument order that get() passes to newInstance.
   */
  private final Provider<CreatePenaltyPredictionUseCase> createPenaltyPredictionUseCaseProvider;

  private final Provider<PenaltyShotResultViewStateMapper> penaltyShotResultViewStateMapperProvider;

  private final Provider<CompletePenaltyPredictionUseCase> completePenaltyPredictionUseCaseProvider;

  private final Provider<RefreshProfileUseCase> refreshProfileUseCaseProvider;

  private final Provider<CornerViewStateMapper> cornerViewStateMapperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * The dispatcher is passed through as the view model's last constructor argument. Which
   * dispatcher this is depends on the binding behind this provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public PenaltyGameViewModel_Factory(
      Provider<CreatePenaltyPredictionUseCase> createPenaltyPredictionUseCaseProvider,
      Provider<PenaltyShotResultViewStateMapper> penaltyShotResultViewStateMapperProvider,
      Provider<CompletePenaltyPredictionUseCase> completePenaltyPredictionUseCaseProvider,
      Provider<RefreshProfileUseCase> refreshProfileUseCaseProvider,
      Provider<CornerViewStateMapper> cornerViewStateMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.createPenaltyPredictionUseCaseProvider = createPenaltyPredictionUseCaseProvider;
    this.penaltyShotResultViewStateMapperProvider = penaltyShotResultViewStateMapperProvider;
    this.completePenaltyPredictionUseCaseProvider = completePenaltyPredictionUseCaseProvider;
    this.refreshProfileUseCaseProvider = refreshProfileUseCaseProvider;
    this.cornerViewStateMapperProvider = cornerViewStateMapperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PenaltyGameViewModel get() {
    // Dependencies are resolved left to right in constructor-parameter order. If any provider's
    // get() throws, no view model is built and the exception reaches the caller.
    return newInstance(createPenaltyPredictionUseCaseProvider.get(), penaltyShotResultViewStateMapperProvider.get(), completePenaltyPredictionUseCaseProvider.get(), refreshProfileUseCaseProvider.get(), cornerViewStateMapperProvider.get(), errorHandlerProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Every call returns a new factory wrapping the given providers. Unlike the key factories
   * further on, nothing is cached or shared here.
   */
  public static PenaltyGameViewModel_Factory create(
      Provider<CreatePenaltyPredictionUseCase> createPenaltyPredictionUseCaseProvider,
      Provider<PenaltyShotResultViewStateMapper> penaltyShotResultViewStateMapperProvider,
      Provider<CompletePenaltyPredictionUseCase> completePenaltyPredictionUseCaseProvider,
      Provider<RefreshProfileUseCase> refreshProfileUseCaseProvider,
      Provider<CornerViewStateMapper> cornerViewStateMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new PenaltyGameViewModel_Factory(createPenaltyPredictionUseCaseProvider, penaltyShotResultViewStateMapperProvider, completePenaltyPredictionUseCaseProvider, refreshProfileUseCaseProvider, cornerViewStateMapperProvider, errorHandlerProvider, ioDispatcherProvider);
  }

  /**
   * Arguments are matched to the constructor by position, not by name. For example,
   * createPredictionUseCase here is the value drawn from createPenaltyPredictionUseCaseProvider in
   * get().
   */
  public static PenaltyGameViewModel newInstance(
      CreatePenaltyPredictionUseCase createPredictionUseCase,
      PenaltyShotResultViewStateMapper shotResultViewStateMapper,
      CompletePenaltyPredictionUseCase completePredictionUseCase,
      RefreshProfileUseCase refreshProfileUseCase, CornerViewStateMapper cornerViewStateMapper,
      ErrorHandler errorHandler, CoroutineDispatcher ioDispatcher) {
    return new PenaltyGameViewModel(createPredictionUseCase, shotResultViewStateMapper, completePredictionUseCase, refreshProfileUseCase, cornerViewStateMapper, errorHandler, ioDispatcher);
  }
}
