/*
 * Builds AccountSettingsViewModel objects for the dependency graph. The constructor, or create(),
 * stores fifteen javax.inject Provider handles, and nothing is looked up at that point. Each get()
 * call then pulls one value from every provider and passes them to newInstance, which calls the
 * view model constructor. The stored providers are the only state, so every get() returns a
 * separate view model object, while the dependencies inside it are whatever those providers
 * return. Callers that already hold the dependencies can call newInstance directly and skip the
 * providers.
 */
package com.ixdezo.settings.ui.screen.account;

import com.ixdezo.authorization.usecases.BindAuthorizationProvidersUseCase;
import com.ixdezo.authorization.usecases.UnbindAuthorizationProvidersUseCase;
import com.ixdezo.common.errors.ErrorHandler;
import com.ixdezo.datastore.provider.UuidProvider;
import com.ixdezo.network.server.ServerManager;
import com.ixdezo.profile.usecases.DeleteProfileUseCase;
import com.ixdezo.profile.usecases.GetProfileFlowUseCase;
import com.ixdezo.profile.usecases.GetSettingsUpdateStreamUseCase;
import com.ixdezo.profile.usecases.UpdateProfileUseCase;
import com.ixdezo.settings.mapper.ProfileToMyAccountSettingsMapper;
import com.ixdezo.settings.usecases.GetCountriesUseCase;
import com.ixdezo.settings.usecases.GetUserSocialAuthProvidersUseCase;
import com.ixdezo.settings.usecases.ResendEmailUseCase;
import com.ixdezo.settings.usecases.RevokeEmailConfirmationUseCase;
import com.ixdezo.settings.usecases.UpdateCountryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a dagger Factory this object is itself a Provider of AccountSettingsViewModel, so a component
 * can hand it to code that asks for the view model lazily or repeatedly.
 */
public final class AccountSettingsViewModel_Factory implements Factory<AccountSettingsViewModel> {
  /**
   * Only stored here and never queried outside get(), so building the factory does not create a
   * ServerManager or any other dependency.
   */
  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<UuidProvider> uuidProvider;

  /**
   * Despite the field name, this supplies a GetProfileFlowUseCase; it reaches the view model as
   * the third constructor argument.
   */
  private final Provider<GetProfileFlowUseCase> getProfileUseCaseProvider;

  private final Provider<GetUserSocialAuthProvidersUseCase> getUserSocialAuthProvidersUseCaseProvider;

  private final Provider<ProfileToMyAccountSettingsMapper> profileToMyAccountSettingsMapperProvider;

  private final Provider<BindAuthorizationProvidersUseCase> bindAuthorizationProvidersUseCaseProvider;

  private final Provider<UnbindAuthorizationProvidersUseCase> unbindAuthorizationProvidersUseCaseProvider;

  private final Provider<GetCountriesUseCase> getCountriesUseCaseProvider;

  private final Provider<UpdateCountryUseCase> updateCountryUseCaseProvider;

  private final Provider<ResendEmailUseCase> resendEmailUseCaseProvider;

  private final Provider<RevokeEmailConfirmationUseCase> revokeEmailConfirmationUseCaseProvider;

  private final Provider<GetSettingsUpdateStreamUseCase> getSettingsUpdateStreamUseCaseProvider;

  private final Provider<UpdateProfileUseCase> updateProfileUseCaseProvider;

  private final Provider<DeleteProfileUseCase> deleteProfileUseCaseProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Parameters come in the same order as the view model constructor's. No null checks are done
   * here, so a null provider is only noticed when get() calls it.
   */
  public AccountSettingsViewModel_Factory(Provider<ServerManager> serverManagerProvider,
      Provider<UuidProvider> uuidProvider,
      Provider<GetProfileFlowUseCase> getProfileUseCaseProvider,
      Provider<GetUserSocialAuthProvidersUseCase> getUserSocialAuthProvidersUseCaseProvider,
      Provider<ProfileToMyAccountSettingsMapper> profileToMyAccountSettingsMapperProvider,
      Provider<BindAuthorizationProvidersUseCase> bindAuthorizationProvidersUseCaseProvider,
      Provider<UnbindAuthorizationProvidersUseCase> unbindAuthorizationProvidersUseCaseProvider,
      Provider<GetCountriesUseCase> getCountriesUseCaseProvider,
      Provider<UpdateCountryUseCase> updateCountryUseCaseProvider,
      Provider<ResendEmailUseCase> resendEmailUseCaseProvider,
      Provider<RevokeEmailConfirmationUseCase> revokeEmailConfirmationUseCaseProvider,
      Provider<GetSettingsUpdateStreamUseCase> getSettingsUpdateStreamUseCaseProvider,
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider,
      Provider<DeleteProfileUseCase> deleteProfileUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    // Plain field stores with no copying or wrapping; the factory keeps the exact Provider objects
    // it was given for its whole lifetime.
    this.serverManagerProvider = serverManagerProvider;
    this.uuidProvider = uuidProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.getUserSocialAuthProvidersUseCaseProvider = getUserSocialAuthProvidersUseCaseProvider;
    this.profileToMyAccountSettingsMapperProvider = profileToMyAccountSettingsMapperProvider;
    this.bindAuthorizationProvidersUseCaseProvider = bindAuthorizationProvidersUseCaseProvider;
    this.unbindAuthorizationProvidersUseCaseProvider = unbindAuthorizationProvidersUseCaseProvider;
    this.getCountriesUseCaseProvider = getCountriesUseCaseProvider;
    this.updateCountryUseCaseProvider = updateCountryUseCaseProvider;
    this.resendEmailUseCaseProvider = resendEmailUseCaseProvider;
    this.revokeEmailConfirmationUseCaseProvider = revokeEmailConfirmationUseCaseProvider;
    this.getSettingsUpdateStreamUseCaseProvider = getSettingsUpdateStreamUseCaseProvider;
    this.updateProfileUseCaseProvider = updateProfileUseCaseProvider;
    this.deleteProfileUseCaseProvider = deleteProfileUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Each call gives a new view model built from a fresh round of provider lookups, never a cached
   * one. For example, two get() calls produce two distinct AccountSettingsViewModel objects after
   * thirty provider get() calls in total.
   */
  @Override
  public AccountSettingsViewModel get() {
    // Providers are read left to right in constructor order, from serverManagerProvider to
    // errorHandlerProvider. If any of them throws, the later ones are not read, no view model is
    // built, and the exception reaches the caller. Every parameter has a different type, so
    // passing the results in a swapped order would not compile.
    return newInstance(serverManagerProvider.get(), uuidProvider.get(), getProfileUseCaseProvider.get(), getUserSocialAuthProvidersUseCaseProvider.get(), profileToMyAccountSettingsMapperProvider.get(), bindAuthorizationProvidersUseCaseProvider.get(), unbindAuthorizationProvidersUseCaseProvider.get(), getCountriesUseCaseProvider.get(), updateCountryUseCaseProvider.get(), resendEmailUseCaseProvider.get(), revokeEmailConfirmationUseCaseProvider.get(), getSettingsUpdateStreamUseCaseProvider.get(), updateProfileUseCaseProvider.get(), deleteProfileUseCaseProvider.get(), errorHandlerProvider.get());
  }

  /**
   * Static entry point that does exactly what the public constructor does. Each call returns a new
   * factory, even when the same providers are passed again.
   */
  public static AccountSettingsViewModel_Factory create(
      Provider<ServerManager> serverManagerProvider, Provider<UuidProvider> uuidProvider,
      Provider<GetProfileFlowUseCase> getProfileUseCaseProvider,
      Provider<GetUserSocialAuthProvidersUseCase> getUserSocialAuthProvidersUseCaseProvider,
      Provider<ProfileToMyAccountSettingsMapper> profileToMyAccountSettingsMapperProvider,
      Provider<BindAuthorizationProvidersUseCase> bindAuthorizationProvidersUseCaseProvider,
      Provider<UnbindAuthorizationProvidersUseCase> unbindAuthorizationProvidersUseCaseProvider,
      Provider<GetCountriesUseCase> getCountriesUseCaseProvider,
      Provider<UpdateCountryUseCase> updateCountryUseCaseProvider,
      Provider<ResendEmailUseCase> resendEmailUseCaseProvider,
      Provider<RevokeEmailConfirmationUseCase> revokeEmailConfirmationUseCaseProvider,
      Provider<GetSettingsUpdateStreamUseCase> getSettingsUpdateStreamUseCaseProvider,
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider,
      Provider<DeleteProfileUseCase> deleteProfileUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new AccountSettingsViewModel_Factory(serverManagerProvider, uuidProvider, getProfileUseCaseProvider, getUserSocialAuthProvidersUseCaseProvider, profileToMyAccountSettingsMapperProvider, bindAuthorizationProvidersUseCaseProvider, unbindAuthorizationProvidersUseCaseProvider, getCountriesUseCaseProvider, updateCountryUseCaseProvider, resendEmailUseCaseProvider, revokeEmailConfirmationUseCaseProvider, getSettingsUpdateStreamUseCaseProvider, updateProfileUseCaseProvider, deleteProfileUseCaseProvider, errorHandlerProvider);
  }

  /**
   * Used by get() but also callable on its own, for example to build the view model with hand-made
   * dependencies and no Provider wrappers.
   */
  public static AccountSettingsViewModel newInstance(ServerManager serverManager,
      UuidProvider uuidProvider, GetProfileFlowUseCase getProfileUseCase,
      GetUserSocialAuthProvidersUseCase getUserSocialAuthProvidersUseCase,
      ProfileToMyAccountSettingsMapper profileToMyAccountSettingsMapper,
      BindAuthorizationProvidersUseCase bindAuthorizationProvidersUseCase,
      UnbindAuthorizationProvidersUseCase unbindAuthorizationProvidersUseCase,
      GetCountriesUseCase getCountriesUseCase, UpdateCountryUseCase updateCountryUseCase,
      ResendEmailUseCase resendEmailUseCase,
      RevokeEmailConfirmationUseCase revokeEmailConfirmationUseCase,
      GetSettingsUpdateStreamUseCase getSettingsUpdateStreamUseCase,
      UpdateProfileUseCase updateProfileUseCase, DeleteProfileUseCase deleteProfileUseCase,
      ErrorHandler errorHandler) {
    // Arguments go straight into the view model constructor in the received order. No null checks
    // or conversions happen on this path.
    return new AccountSettingsViewModel(serverManager, uuidProvider, getProfileUseCase, getUserSocialAuthProvidersUseCase, profileToMyAccountSettingsMapper, bindAuthorizationProvidersUseCase, unbindAuthorizationProvidersUseCase, getCountriesUseCase, updateCountryUseCase, resendEmailUseCase, revokeEmailConfirmationUseCase, getSettingsUpdateStreamUseCase, updateProfileUseCase, deleteProfileUseCase, errorHandler);
  }
}
