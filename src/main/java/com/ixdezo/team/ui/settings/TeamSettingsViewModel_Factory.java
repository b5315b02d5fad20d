/*
 * Builds TeamSettingsViewModel instances for Dagger from four dependencies: a team stream use
 * case, an update use case, a state mapper and an error handler. The four providers are stored
 * once, through create or the public constructor, and never replaced. Each get call reads every
 * provider again and passes the results to the static newInstance, which calls the constructor.
 * Whether a call receives a fresh or a shared dependency depends on how each provider is bound.
 */
package com.ixdezo.team.ui.settings;

import com.ixdezo.common.errors.ErrorHandler;
import com.ixdezo.team.model.settings.TeamSettingsStateMapper;
import com.ixdezo.team.usecase.GetMyTeamStreamUseCase;
import com.ixdezo.team.usecase.UpdateTeamUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamSettingsViewModel_Factory implements Factory<TeamSettingsViewModel> {
  private final Provider<GetMyTeamStreamUseCase> getMyTeamStreamUseCaseProvider;

  private final Provider<UpdateTeamUseCase> updateTeamUseCaseProvider;

  private final Provider<TeamSettingsStateMapper> teamSettingsStateMapperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public TeamSettingsViewModel_Factory(
      Provider<GetMyTeamStreamUseCase> getMyTeamStreamUseCaseProvider,
      Provider<UpdateTeamUseCase> updateTeamUseCaseProvider,
      Provider<TeamSettingsStateMapper> teamSettingsStateMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.getMyTeamStreamUseCaseProvider = getMyTeamStreamUseCaseProvider;
    this.updateTeamUseCaseProvider = updateTeamUseCaseProvider;
    this.teamSettingsStateMapperProvider = teamSettingsStateMapperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public TeamSettingsViewModel get() {
    // Providers are read in constructor-parameter order, so each value lines up with the matching
    // newInstance argument. A provider that throws stops the build before any view model exists.
    return newInstance(getMyTeamStreamUseCaseProvider.get(), updateTeamUseCaseProvider.get(), teamSettingsStateMapperProvider.get(), errorHandlerProvider.get());
  }

  public static TeamSettingsViewModel_Factory create(
      Provider<GetMyTeamStreamUseCase> getMyTeamStreamUseCaseProvider,
      Provider<UpdateTeamUseCase> updateTeamUseCaseProvider,
      Provider<TeamSettingsStateMapper> teamSettingsStateMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new TeamSettingsViewModel_Factory(getMyTeamStreamUseCaseProvider, updateTeamUseCaseProvider, teamSettingsStateMapperProvider, errorHandlerProvider);
  }

  /**
   * Static so that a caller already holding all four dependencies can build the view model without
   * a factory instance or providers.
   */
  public static TeamSettingsViewModel newInstance(GetMyTeamStreamUseCase getMyTeamStreamUseCase,
      UpdateTeamUseCase updateTeamUseCase, TeamSettingsStateMapper teamSettingsStateMapper,
      ErrorHandler errorHandler) {
    return new TeamSettingsViewModel(getMyTeamStreamUseCase, updateTeamUseCase, teamSettingsStateMapper, errorHandler);
  }
}
