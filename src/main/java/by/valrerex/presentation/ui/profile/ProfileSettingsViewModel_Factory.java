/*
 * Builds ProfileSettingsViewModel from sixteen dependencies. They cover logout, profile refresh,
 * update and deletion, binding and unbinding of authorization providers, support chat lookup,
 * profile settings, feedback, theme, locale, country and error handling. The component calls
 * create once with sixteen providers, and the constructor stores them. Each later get asks every
 * provider for a value and hands all of them to newInstance, which passes them unchanged to the
 * view model constructor. Nothing is cached here, so each get yields a new view model whose
 * dependencies are whatever the providers return at that moment.
 */
package by.valrerex.presentation.ui.profile;

import by.valrerex.domain.errors.ErrorHandler;
import by.valrerex.domain.usecases.profile.GetProfileSettingsUseCase;
import by.valrerex.domain.usecases.profile.SendFeedbackUseCase;
import by.valrerex.domain.usecases.profile.UpdateProfileSettingsUseCase;
import by.valrerex.presentation.viewstate.profile.ProfileSettingsViewStateMapper;

import com.ixdezo.authorization.usecases.BindAuthorizationProvidersUseCase;
import com.ixdezo.authorization.usecases.UnbindAuthorizationProvidersUseCase;
import com.ixdezo.chats.usecases.GetSupportChatIdUseCase;
import com.ixdezo.profile.usecases.DeleteProfileUseCase;
import com.ixdezo.profile.usecases.GetProfileFlowUseCase;
import com.ixdezo.profile.usecases.UpdateProfileUseCase;
import com.ixdezo.settings.usecases.SetLocaleUseCase;
import com.ixdezo.settings.usecases.SetThemeUseCase;
import com.ixdezo.settings.usecases.UpdateCountryUseCase;
import com.ixdezo.usecases.authorization.LogoutUseCase;
import com.ixdezo.usecases.profile.RefreshProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileSettingsViewModel_Factory implements Factory<ProfileSettingsViewModel> {
  /**
   * There are sixteen provider fields, one per ProfileSettingsViewModel constructor parameter,
   * listed in that constructor's parameter order. The same order is repeated in the constructor,
   * create, get and newInstance, so the five lists can be checked against each other position by
   * position.
   */
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<RefreshProfileUseCase> refreshProfileUseCaseProvider;

  private final Provider<GetProfileFlowUseCase> getProfileFlowUseCaseProvider;

  /**
   * Binding and unbinding of authorization providers are separate dependencies, passed as the
   * fourth and fifth arguments.
   */
  private final Provider<BindAuthorizationProvidersUseCase> bindAuthorizationProvidersUseCaseProvider;

  private final Provider<UnbindAuthorizationProvidersUseCase> unbindAuthorizationProvidersUseCaseProvider;

  private final Provider<DeleteProfileUseCase> deleteProfileUseCaseProvider;

  /**
   * ProfileSettingsNameDetailsViewModel_Factory also requests UpdateProfileUseCase and, further
   * down, ErrorHandler. Whether the two view models get one shared instance depends on the
   * providers the component supplies.
   */
  private final Provider<UpdateProfileUseCase> updateProfileUseCaseProvider;

  private final Provider<GetSupportChatIdUseCase> getSupportChatIdUseCaseProvider;

  private final Provider<GetProfileSettingsUseCase> getProfileSettingsUseCaseProvider;

  private final Provider<UpdateProfileSettingsUseCase> updateProfileSettingsUseCaseProvider;

  /**
   * Unlike the use cases around it, the view-state mapper comes from the presentation layer's
   * viewstate package.
   */
  private final Provider<ProfileSettingsViewStateMapper> profileSettingsViewStateMapperProvider;

  private final Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider;

  /**
   * The theme and locale setters are the thirteenth and fourteenth arguments, right after the
   * feedback use case.
   */
  private final Provider<SetThemeUseCase> setThemeUseCaseProvider;

  private final Provider<SetLocaleUseCase> setLocaleUseCaseProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * UpdateCountryUseCase comes last, after ErrorHandler, in every list here. The settings use
   * cases are therefore not grouped, and constructor order, not grouping, is what has to match.
   */
  private final Provider<UpdateCountryUseCase> updateCountryUseCaseProvider;

  /**
   * The constructor only stores the providers and calls none of them, so building the factory
   * constructs no dependencies.
   */
  public ProfileSettingsViewModel_Factory(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<RefreshProfileUseCase> refreshProfileUseCaseProvider,
      Provider<GetProfileFlowUseCase> getProfileFlowUseCaseProvider,
      Provider<BindAuthorizationProvidersUseCase> bindAuthorizationProvidersUseCaseProvider,
      Provider<UnbindAuthorizationProvidersUseCase> unbindAuthorizationProvidersUseCaseProvider,
      Provider<DeleteProfileUseCase> deleteProfileUseCaseProvider,
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider,
      Provider<GetSupportChatIdUseCase> getSupportChatIdUseCaseProvider,
      Provider<GetProfileSettingsUseCase> getProfileSettingsUseCaseProvider,
      Provider<UpdateProfileSettingsUseCase> updateProfileSettingsUseCaseProvider,
      Provider<ProfileSettingsViewStateMapper> profileSettingsViewStateMapperProvider,
      Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider,
      Provider<SetThemeUseCase> setThemeUseCaseProvider,
      Provider<SetLocaleUseCase> setLocaleUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<UpdateCountryUseCase> updateCountryUseCaseProvider) {
    // The assignments mirror the parameter list one to one. Because every field is final, a missed
    // assignment fails compilation.
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.refreshProfileUseCaseProvider = refreshProfileUseCaseProvider;
    this.getProfileFlowUseCaseProvider = getProfileFlowUseCaseProvider;
    this.bindAuthorizationProvidersUseCaseProvider = bindAuthorizationProvidersUseCaseProvider;
    this.unbindAuthorizationProvidersUseCaseProvider = unbindAuthorizationProvidersUseCaseProvider;
    this.deleteProfileUseCaseProvider = deleteProfileUseCaseProvider;
    this.updateProfileUseCaseProvider = updateProfileUseCaseProvider;
    this.getSupportChatIdUseCaseProvider = getSupportChatIdUseCaseProvider;
    this.getProfileSettingsUseCaseProvider = getProfileSettingsUseCaseProvider;
    this.updateProfileSettingsUseCaseProvider = updateProfileSettingsUseCaseProvider;
    this.profileSettingsViewStateMapperProvider = profileSettingsViewStateMapperProvider;
    this.sendFeedbackUseCaseProvider = sendFeedbackUseCaseProvider;
    this.setThemeUseCaseProvider = setThemeUseCaseProvider;
    this.setLocaleUseCaseProvider = setLocaleUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.updateCountryUseCaseProvider = updateCountryUseCaseProvider;
  }

  /**
   * Resolves all sixteen providers on every call. With unscoped providers, this builds sixteen new
   * dependency objects for each view model.
   */
  @Override
  public ProfileSettingsViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in declaration
    // order. If any provider throws, the later ones are not queried and no view model is created.
    return newInstance(logoutUseCaseProvider.get(), refreshProfileUseCaseProvider.get(), getProfileFlowUseCaseProvider.get(), bindAuthorizationProvidersUseCaseProvider.get(), unbindAuthorizationProvidersUseCaseProvider.get(), deleteProfileUseCaseProvider.get(), updateProfileUseCaseProvider.get(), getSupportChatIdUseCaseProvider.get(), getProfileSettingsUseCaseProvider.get(), updateProfileSettingsUseCaseProvider.get(), profileSettingsViewStateMapperProvider.get(), sendFeedbackUseCaseProvider.get(), setThemeUseCaseProvider.get(), setLocaleUseCaseProvider.get(), errorHandlerProvider.get(), updateCountryUseCaseProvider.get());
  }

  public static ProfileSettingsViewModel_Factory create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<RefreshProfileUseCase> refreshProfileUseCaseProvider,
      Provider<GetProfileFlowUseCase> getProfileFlowUseCaseProvider,
      Provider<BindAuthorizationProvidersUseCase> bindAuthorizationProvidersUseCaseProvider,
      Provider<UnbindAuthorizationProvidersUseCase> unbindAuthorizationProvidersUseCaseProvider,
      Provider<DeleteProfileUseCase> deleteProfileUseCaseProvider,
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider,
      Provider<GetSupportChatIdUseCase> getSupportChatIdUseCaseProvider,
      Provider<GetProfileSettingsUseCase> getProfileSettingsUseCaseProvider,
      Provider<UpdateProfileSettingsUseCase> updateProfileSettingsUseCaseProvider,
      Provider<ProfileSettingsViewStateMapper> profileSettingsViewStateMapperProvider,
      Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider,
      Provider<SetThemeUseCase> setThemeUseCaseProvider,
      Provider<SetLocaleUseCase> setLocaleUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<UpdateCountryUseCase> updateCountryUseCaseProvider) {
    // Each create call returns a separate factory over the given providers, unlike the single
    // shared key factories.
    return new ProfileSettingsViewModel_Factory(logoutUseCaseProvider, refreshProfileUseCaseProvider, getProfileFlowUseCaseProvider, bindAuthorizationProvidersUseCaseProvider, unbindAuthorizationProvidersUseCaseProvider, deleteProfileUseCaseProvider, updateProfileUseCaseProvider, getSupportChatIdUseCaseProvider, getProfileSettingsUseCaseProvider, updateProfileSettingsUseCaseProvider, profileSettingsViewStateMapperProvider, sendFeedbackUseCaseProvider, setThemeUseCaseProvider, setLocaleUseCaseProvider, errorHandlerProvider, updateCountryUseCaseProvider);
  }

  /**
   * Static entry for callers that already hold all sixteen instances; it uses no providers at all.
   */
  public static ProfileSettingsViewModel newInstance(LogoutUseCase logoutUseCase,
      RefreshProfileUseCase refreshProfileUseCase, GetProfileFlowUseCase getProfileFlowUseCase,
      BindAuthorizationProvidersUseCase bindAuthorizationProvidersUseCase,
      UnbindAuthorizationProvidersUseCase unbindAuthorizationProvidersUseCase,
      DeleteProfileUseCase deleteProfileUseCase, UpdateProfileUseCase updateProfileUseCase,
      GetSupportChatIdUseCase getSupportChatIdUseCase,
      GetProfileSettingsUseCase getProfileSettingsUseCase,
      UpdateProfileSettingsUseCase updateProfileSettingsUseCase,
      ProfileSettingsViewStateMapper profileSettingsViewStateMapper,
      SendFeedbackUseCase sendFeedbackUseCase, SetThemeUseCase setThemeUseCase,
      SetLocaleUseCase setLocaleUseCase, ErrorHandler errorHandler,
      UpdateCountryUseCase updateCountryUseCase) {
    // Each parameter has its own declared type, so the compiler rejects most argument reorderings.
    // The arguments are passed through with no null checks here.
    return new ProfileSettingsViewModel(logoutUseCase, refreshProfileUseCase, getProfileFlowUseCase, bindAuthorizationProvidersUseCase, unbindAuthorizationProvidersUseCase, deleteProfileUseCase, updateProfileUseCase, getSupportChatIdUseCase, getProfileSettingsUseCase, updateProfileSettingsUseCase, profileSettingsViewStateMapper, sendFeedbackUseCase, setThemeUseCase, setLocaleUseCase, errorHandler, updateCountryUseCase);
  }
}
