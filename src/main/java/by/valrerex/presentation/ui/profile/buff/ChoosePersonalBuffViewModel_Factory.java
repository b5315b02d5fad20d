/*
 * Builds ChoosePersonalBuffViewModel instances for dependency injection from seven providers. The
 * constructor and create() only store the providers, and nothing is resolved until get() runs.
 * get() asks each provider for a value in turn and hands the seven results to newInstance(), which
 * calls the view model constructor. newInstance() can also be called directly with ready-made
 * dependencies, which skips the providers entirely.
 */
package by.valrerex.presentation.ui.profile.buff;

import androidx.lifecycle.SavedStateHandle;

import by.valrerex.presentation.viewstate.finance.CurrencyViewStateMapper;
import by.valrerex.presentation.viewstate.profile.buff.ProfileAvailableBuffViewStateMapper;

import com.ixdezo.buffs.usecases.ActivateBuffUseCase;
import com.ixdezo.common.errors.ErrorHandler;
import com.ixdezo.profile.usecases.GetProfileFlowUseCase;
import com.ixdezo.usecases.profile.RefreshProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChoosePersonalBuffViewModel_Factory implements Factory<ChoosePersonalBuffViewModel> {
  /**
   * Each provider field is set once in the constructor and read only in get(), so no provider is
   * asked for a value before a view model is requested.
   */
  private final Provider<GetProfileFlowUseCase> getProfileFlowUseCaseProvider;

  private final Provider<ActivateBuffUseCase> activateBuffUseCaseProvider;

  private final Provider<CurrencyViewStateMapper> currencyViewStateMapperProvider;

  private final Provider<ProfileAvailableBuffViewStateMapper> profileAvailableBuffViewStateMapperProvider;

  private final Provider<RefreshProfileUseCase> refreshProfileUseCaseProvider;

  /**
   * The SavedStateHandle comes through a provider like the other dependencies. Each get() calls
   * that provider again instead of reusing a value captured when the factory was built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public ChoosePersonalBuffViewModel_Factory(
      Provider<GetProfileFlowUseCase> getProfileFlowUseCaseProvider,
      Provider<ActivateBuffUseCase> activateBuffUseCaseProvider,
      Provider<CurrencyViewStateMapper> currencyViewStateMapperProvider,
      Provider<ProfileAvailableBuffViewStateMapper> profileAvailableBuffViewStateMapperProvider,
      Provider<RefreshProfileUseCase> refreshProfileUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.getProfileFlowUseCaseProvider = getProfileFlowUseCaseProvider;
    this.activateBuffUseCaseProvider = activateBuffUseCaseProvider;
    this.currencyViewStateMapperProvider = currencyViewStateMapperProvider;
    this.profileAvailableBuffViewStateMapperProvider = profileAvailableBuffViewStateMapperProvider;
    this.refreshProfileUseCaseProvider = refreshProfileUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ChoosePersonalBuffViewModel get() {
    // The provider calls run left to right in the order of the view model's constructor
    // parameters. Every call to get() builds a new view model, because newInstance() always uses
    // new; whether the dependencies themselves are shared depends on the providers.
    return newInstance(getProfileFlowUseCaseProvider.get(), activateBuffUseCaseProvider.get(), currencyViewStateMapperProvider.get(), profileAvailableBuffViewStateMapperProvider.get(), refreshProfileUseCaseProvider.get(), savedStateHandleProvider.get(), errorHandlerProvider.get());
  }

  /**
   * Static counterpart of the constructor with no checks of its own, so a null provider only fails
   * with a NullPointerException once get() dereferences it.
   */
  public static ChoosePersonalBuffViewModel_Factory create(
      Provider<GetProfileFlowUseCase> getProfileFlowUseCaseProvider,
      Provider<ActivateBuffUseCase> activateBuffUseCaseProvider,
      Provider<CurrencyViewStateMapper> currencyViewStateMapperProvider,
      Provider<ProfileAvailableBuffViewStateMapper> profileAvailableBuffViewStateMapperProvider,
      Provider<RefreshProfileUseCase> refreshProfileUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new ChoosePersonalBuffViewModel_Factory(getProfileFlowUseCaseProvider, activateBuffUseCaseProvider, currencyViewStateMapperProvider, profileAvailableBuffViewStateMapperProvider, refreshProfileUseCaseProvider, savedStateHandleProvider, errorHandlerProvider);
  }

  /**
   * The argument order must match the view model constructor exactly. Adding, removing or
   * reordering a constructor parameter needs the same change here, in get(), in the fields and in
   * both creation paths.
   */
  public static ChoosePersonalBuffViewModel newInstance(GetProfileFlowUseCase getProfileFlowUseCase,
      ActivateBuffUseCase activateBuffUseCase, CurrencyViewStateMapper currencyViewStateMapper,
      ProfileAvailableBuffViewStateMapper profileAvailableBuffViewStateMapper,
      RefreshProfileUseCase refreshProfileUseCase, SavedStateHandle savedStateHandle,
      ErrorHandler errorHandler) {
    return new ChoosePersonalBuffViewModel(getProfileFlowUseCase, activateBuffUseCase, currencyViewStateMapper, profileAvailableBuffViewStateMapper, refreshProfileUseCase, savedStateHandle, errorHandler);
  }
}
