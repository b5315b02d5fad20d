/*
 * Builds ProfileMenuViewModel instances for Dagger from eleven Provider handles covering use
 * cases, a server manager, a mapper and a logger. The constructor and create only store the
 * providers. get resolves each provider once and passes the results positionally through
 * newInstance to the ProfileMenuViewModel constructor. newInstance also serves callers that
 * already hold the dependencies.
 */
package com.ixdezo.profile_menu;

import com.ixdezo.banners.usecases.GetBannersUseCase;
import com.ixdezo.common.logs.Logger;
import com.ixdezo.network.server.ServerManager;
import com.ixdezo.profile.usecases.GetAdminsFlowUseCase;
import com.ixdezo.profile.usecases.GetProfileFlowUseCase;
import com.ixdezo.profile_menu.fractions.FractionUiStateMapper;
import com.ixdezo.tournaments.usecase.GetTournamentFractionsUseCase;
import com.ixdezo.usecases.authorization.LogoutUseCase;
import com.ixdezo.usecases.media.GetMediaLinksUseCase;
import com.ixdezo.usecases.socket.GetCompletedOrderNotificationsCountStreamUseCase;
import com.ixdezo.usecases.socket.GetNewMessageCountStreamUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileMenuViewModel_Factory implements Factory<ProfileMenuViewModel> {
  /**
   * Supplies the first constructor argument; this is the same use case type that the profile
   * screen's factory receives.
   */
  private final Provider<GetProfileFlowUseCase> getProfileFlowUseCaseProvider;

  private final Provider<GetBannersUseCase> getBannersUseCaseProvider;

  private final Provider<GetAdminsFlowUseCase> getAdminsFlowUseCaseProvider;

  private final Provider<GetMediaLinksUseCase> getMediaLinksUseCaseProvider;

  private final Provider<ServerManager> serverManagerProvider;

  /**
   * Supplies the new-message count stream use case, which is passed alongside the completed-order
   * notification count stream below.
   */
  private final Provider<GetNewMessageCountStreamUseCase> getNewMessageCountStreamUseCaseProvider;

  private final Provider<GetCompletedOrderNotificationsCountStreamUseCase> getCompletedOrderNotificationsCountStreamUseCaseProvider;

  private final Provider<GetTournamentFractionsUseCase> getTournamentFractionsUseCaseProvider;

  private final Provider<FractionUiStateMapper> fractionUiStateMapperProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Stores the providers without invoking any, so building this factory creates no dependencies.
   */
  public ProfileMenuViewModel_Factory(Provider<GetProfileFlowUseCase> getProfileFlowUseCaseProvider,
      Provider<GetBannersUseCase> getBannersUseCaseProvider,
      Provider<GetAdminsFlowUseCase> getAdminsFlowUseCaseProvider,
      Provider<GetMediaLinksUseCase> getMediaLinksUseCaseProvider,
      Provider<ServerManager> serverManagerProvider,
      Provider<GetNewMessageCountStreamUseCase> getNewMessageCountStreamUseCaseProvider,
      Provider<GetCompletedOrderNotificationsCountStreamUseCase> getCompletedOrderNotificationsCountStreamUseCaseProvider,
      Provider<GetTournamentFractionsUseCase> getTournamentFractionsUseCaseProvider,
      Provider<FractionUiStateMapper> fractionUiStateMapperProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider, Provider<Logger> loggerProvider) {
    this.getProfileFlowUseCaseProvider = getProfileFlowUseCaseProvider;
    this.getBannersUseCaseProvider = getBannersUseCaseProvider;
    this.getAdminsFlowUseCaseProvider = getAdminsFlowUseCaseProvider;
    this.getMediaLinksUseCaseProvider = getMediaLinksUseCaseProvider;
    this.serverManagerProvider = serverManagerProvider;
    this.getNewMessageCountStreamUseCaseProvider = getNewMessageCountStreamUseCaseProvider;
    this.getCompletedOrderNotificationsCountStreamUseCaseProvider = getCompletedOrderNotificationsCountStreamUseCaseProvider;
    this.getTournamentFractionsUseCaseProvider = getTournamentFractionsUseCaseProvider;
    this.fractionUiStateMapperProvider = fractionUiStateMapperProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Each call resolves all eleven providers again and yields a new ProfileMenuViewModel. Instance
   * sharing across calls depends only on the scoping behind each provider.
   */
  @Override
  public ProfileMenuViewModel get() {
    // Arguments are evaluated left to right in field order. An exception from any provider stops
    // the call before later providers run and before construction. The parameter types are all
    // different, so a misplaced argument is a compile error.
    return newInstance(getProfileFlowUseCaseProvider.get(), getBannersUseCaseProvider.get(), getAdminsFlowUseCaseProvider.get(), getMediaLinksUseCaseProvider.get(), serverManagerProvider.get(), getNewMessageCountStreamUseCaseProvider.get(), getCompletedOrderNotificationsCountStreamUseCaseProvider.get(), getTournamentFractionsUseCaseProvider.get(), fractionUiStateMapperProvider.get(), logoutUseCaseProvider.get(), loggerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; no provider is called here.
   */
  public static ProfileMenuViewModel_Factory create(
      Provider<GetProfileFlowUseCase> getProfileFlowUseCaseProvider,
      Provider<GetBannersUseCase> getBannersUseCaseProvider,
      Provider<GetAdminsFlowUseCase> getAdminsFlowUseCaseProvider,
      Provider<GetMediaLinksUseCase> getMediaLinksUseCaseProvider,
      Provider<ServerManager> serverManagerProvider,
      Provider<GetNewMessageCountStreamUseCase> getNewMessageCountStreamUseCaseProvider,
      Provider<GetCompletedOrderNotificationsCountStreamUseCase> getCompletedOrderNotificationsCountStreamUseCaseProvider,
      Provider<GetTournamentFractionsUseCase> getTournamentFractionsUseCaseProvider,
      Provider<FractionUiStateMapper> fractionUiStateMapperProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider, Provider<Logger> loggerProvider) {
    return new ProfileMenuViewModel_Factory(getProfileFlowUseCaseProvider, getBannersUseCaseProvider, getAdminsFlowUseCaseProvider, getMediaLinksUseCaseProvider, serverManagerProvider, getNewMessageCountStreamUseCaseProvider, getCompletedOrderNotificationsCountStreamUseCaseProvider, getTournamentFractionsUseCaseProvider, fractionUiStateMapperProvider, logoutUseCaseProvider, loggerProvider);
  }

  /**
   * Constructs the ViewModel directly from ready instances. get depends on this method, so a
   * change to the ProfileMenuViewModel constructor must be carried into this method, get, create
   * and the fields together.
   */
  public static ProfileMenuViewModel newInstance(
      GetProfileFlowUseCase getProfileFlowUseCase, GetBannersUseCase getBannersUseCase,
      GetAdminsFlowUseCase getAdminsFlowUseCase, GetMediaLinksUseCase getMediaLinksUseCase,
      ServerManager serverManager,
      GetNewMessageCountStreamUseCase getNewMessageCountStreamUseCase,
      GetCompletedOrderNotificationsCountStreamUseCase getCompletedOrderNotificationsCountStreamUseCase,
      GetTournamentFractionsUseCase getTournamentFractionsUseCase,
      FractionUiStateMapper fractionUiStateMapper, LogoutUseCase logoutUseCase, Logger logger) {
    // Passes values in declaration order without null checks, so any null supplied here reaches
    // the ViewModel constructor unchanged.
    return new ProfileMenuViewModel(getProfileFlowUseCase, getBannersUseCase, getAdminsFlowUseCase, getMediaLinksUseCase, serverManager, getNewMessageCountStreamUseCase, getCompletedOrderNotificationsCountStreamUseCase, getTournamentFractionsUseCase, fractionUiStateMapper, logoutUseCase, logger);
  }
}
