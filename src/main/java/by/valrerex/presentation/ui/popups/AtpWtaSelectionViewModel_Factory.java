/*
 * Builds AtpWtaSelectionViewModel objects for Dagger from an UpdateProfileUseCase and an
 * ErrorHandler. Both arrive as Providers, which the constructor (or create) only stores. They are
 * queried inside get, which hands the two values to newInstance in constructor order.
 */
package by.valrerex.presentation.ui.popups;

import com.ixdezo.common.errors.ErrorHandler;
import com.ixdezo.profile.usecases.UpdateProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AtpWtaSelectionViewModel_Factory implements Factory<AtpWtaSelectionViewModel> {
  private final Provider<UpdateProfileUseCase> updateProfileUseCaseProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public AtpWtaSelectionViewModel_Factory(Provider<UpdateProfileUseCase> updateProfileUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.updateProfileUseCaseProvider = updateProfileUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public AtpWtaSelectionViewModel get() {
    // Each get call asks both providers again, so whether ViewModels share these dependencies
    // depends on how the providers are scoped, not on this class.
    return newInstance(updateProfileUseCaseProvider.get(), errorHandlerProvider.get());
  }

  public static AtpWtaSelectionViewModel_Factory create(
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new AtpWtaSelectionViewModel_Factory(updateProfileUseCaseProvider, errorHandlerProvider);
  }

  /**
   * Takes ready instances instead of providers, so a caller holding them can build the ViewModel
   * directly.
   */
  public static AtpWtaSelectionViewModel newInstance(UpdateProfileUseCase updateProfileUseCase,
      ErrorHandler errorHandler) {
    return new AtpWtaSelectionViewModel(updateProfileUseCase, errorHandler);
  }
}
