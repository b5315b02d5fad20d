/*
 * Builds ProfileSettingsNameDetailsViewModel from three dependencies: an UpdateProfileUseCase, a
 * GetProfileUseCase and an ErrorHandler. create wraps the three providers in a new factory. Each
 * get then resolves all three and hands them to newInstance, which calls the view model
 * constructor. The view model built here is the type that
 * ProfileSettingsNameDetailsViewModel_HiltModules binds into Hilt's view model map.
 */
package by.valrerex.presentation.ui.profile;

import by.valrerex.domain.errors.ErrorHandler;

import com.ixdezo.profile.usecases.GetProfileUseCase;
import com.ixdezo.profile.usecases.UpdateProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileSettingsNameDetailsViewModel_Factory implements Factory<ProfileSettingsNameDetailsViewModel> {
  private final Provider<UpdateProfileUseCase> updateProfileUseCaseProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public ProfileSettingsNameDetailsViewModel_Factory(
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.updateProfileUseCaseProvider = updateProfileUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ProfileSettingsNameDetailsViewModel get() {
    // Arguments are resolved left to right in constructor order, with the update use case ahead of
    // the get use case, matching newInstance.
    return newInstance(updateProfileUseCaseProvider.get(), getProfileUseCaseProvider.get(), errorHandlerProvider.get());
  }

  public static ProfileSettingsNameDetailsViewModel_Factory create(
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new ProfileSettingsNameDetailsViewModel_Factory(updateProfileUseCaseProvider, getProfileUseCaseProvider, errorHandlerProvider);
  }

  /**
   * Static, so callers that already hold the three instances can build the view model without any
   * providers.
   */
  public static ProfileSettingsNameDetailsViewModel newInstance(
      UpdateProfileUseCase updateProfileUseCase, GetProfileUseCase getProfileUseCase,
      ErrorHandler errorHandler) {
    return new ProfileSettingsNameDetailsViewModel(updateProfileUseCase, getProfileUseCase, errorHandler);
  }
}
