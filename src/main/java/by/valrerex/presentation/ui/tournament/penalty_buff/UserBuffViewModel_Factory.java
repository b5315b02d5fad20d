/*
 * Builds UserBuffViewModel objects from six dependencies held as javax.inject Providers, one of
 * them a SavedStateHandle. create wraps the providers in a factory. get resolves each provider
 * once, in constructor order, and passes the results to newInstance, which calls the view model
 * constructor. Each get returns a new view model, and the factory stores nothing but its
 * providers.
 */
package by.valrerex.presentation.ui.tournament.penalty_buff;

import androidx.lifecycle.SavedStateHandle;

import by.valrerex.domain.usecases.tournaments.ActivateBuffUseCase;
import by.valrerex.presentation.viewstate.common.PriceViewStateMapper;

import com.ixdezo.common.errors.ErrorHandler;
import com.ixdezo.profile.usecases.GetProfileFlowUseCase;
import com.example.buff_timeline.usecases.GetAvailableBuffsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserBuffViewModel_Factory implements Factory<UserBuffViewModel> {
  private final Provider<GetProfileFlowUseCase> getProfileUseCaseProvider;

  private final Provider<GetAvailableBuffsUseCase> getAvailableBuffsUseCaseProvider;

  private final Provider<PriceViewStateMapper> priceViewStateMapperProvider;

  private final Provider<ActivateBuffUseCase> activateBuffUseCaseProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Resolved on each get like the other dependencies, so whatever SavedStateHandle the provider
   * yields at that moment is the one passed to the new view model.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores the providers without calling any of them, so building the factory resolves no
   * dependency.
   */
  public UserBuffViewModel_Factory(Provider<GetProfileFlowUseCase> getProfileUseCaseProvider,
      Provider<GetAvailableBuffsUseCase> getAvailableBuffsUseCaseProvider,
      Provider<PriceViewStateMapper> priceViewStateMapperProvider,
      Provider<ActivateBuffUseCase> activateBuffUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.getAvailableBuffsUseCaseProvider = getAvailableBuffsUseCaseProvider;
    this.priceViewStateMapperProvider = priceViewStateMapperProvider;
    this.activateBuffUseCaseProvider = activateBuffUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Calls each of the six providers exactly once, from getProfileUseCaseProvider through
   * savedStateHandleProvider. The values are forwarded by position, so their order must match
   * newInstance's parameters.
   */
  @Override
  public UserBuffViewModel get() {
    return newInstance(getProfileUseCaseProvider.get(), getAvailableBuffsUseCaseProvider.get(), priceViewStateMapperProvider.get(), activateBuffUseCaseProvider.get(), errorHandlerProvider.get(), savedStateHandleProvider.get());
  }

  public static UserBuffViewModel_Factory create(
      Provider<GetProfileFlowUseCase> getProfileUseCaseProvider,
      Provider<GetAvailableBuffsUseCase> getAvailableBuffsUseCaseProvider,
      Provider<PriceViewStateMapper> priceViewStateMapperProvider,
      Provider<ActivateBuffUseCase> activateBuffUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new UserBuffViewModel_Factory(getProfileUseCaseProvider, getAvailableBuffsUseCaseProvider, priceViewStateMapperProvider, activateBuffUseCaseProvider, errorHandlerProvider, savedStateHandleProvider);
  }

  /**
   * Constructs the view model directly from resolved objects, without providers, and does nothing
   * besides the constructor call.
   */
  public static UserBuffViewModel newInstance(GetProfileFlowUseCase getProfileUseCase,
      GetAvailableBuffsUseCase getAvailableBuffsUseCase, PriceViewStateMapper priceViewStateMapper,
      ActivateBuffUseCase activateBuffUseCase, ErrorHandler errorHandler,
      SavedStateHandle savedStateHandle) {
    return new UserBuffViewModel(getProfileUseCase, getAvailableBuffsUseCase, priceViewStateMapper, activateBuffUseCase, errorHandler, savedStateHandle);
  }
}
