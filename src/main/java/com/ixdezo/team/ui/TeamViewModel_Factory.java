/*
 * Builds TeamViewModel from twelve dependencies, the last being a SavedStateHandle, each held as a
 * Provider. get() resolves every provider in declaration order and passes the results to
 * newInstance(). newInstance() calls the TeamViewModel constructor with the same positional order.
 * TeamViewModel_HiltModules binds a TeamViewModel into a string-keyed ViewModel map, and this
 * factory is one way such an instance can be produced.
 */
package com.ixdezo.team.ui;

import androidx.lifecycle.SavedStateHandle;

import com.ixdezo.common.errors.ErrorHandler;
import com.ixdezo.team.mapper.TeamToTeamStateMapper;
import com.ixdezo.team.usecase.AcceptTeamInviteUseCase;
import com.ixdezo.team.usecase.CaptureTeamCaptainUseCase;
import com.ixdezo.team.usecase.DeclineTeamInviteUseCase;
import com.ixdezo.team.usecase.DeleteTeamRequestUseCase;
import com.ixdezo.team.usecase.GetTeamByIdStreamUseCase;
import com.ixdezo.team.usecase.LeaveTeamUseCase;
import com.ixdezo.team.usecase.RefreshTeamByIdUseCase;
import com.ixdezo.team.usecase.SendTeamRequestUseCase;
import com.ixdezo.team.usecase.UpdateTeamUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamViewModel_Factory implements Factory<TeamViewModel> {
  private final Provider<GetTeamByIdStreamUseCase> getTeamByIdStreamUseCaseProvider;

  private final Provider<RefreshTeamByIdUseCase> refreshTeamByIdUseCaseProvider;

  private final Provider<TeamToTeamStateMapper> teamToTeamStateMapperProvider;

  private final Provider<LeaveTeamUseCase> leaveTeamUseCaseProvider;

  private final Provider<AcceptTeamInviteUseCase> acceptTeamInviteUseCaseProvider;

  private final Provider<DeclineTeamInviteUseCase> declineTeamInviteUseCaseProvider;

  private final Provider<CaptureTeamCaptainUseCase> captureTeamCaptainUseCaseProvider;

  private final Provider<SendTeamRequestUseCase> sendTeamRequestUseCaseProvider;

  private final Provider<UpdateTeamUseCase> updateTeamUseCaseProvider;

  private final Provider<DeleteTeamRequestUseCase> deleteTeamRequestUseCaseProvider;

  /**
   * TeamRepositoryImpl_Factory also takes an ErrorHandler provider. This class sets no scope, so
   * whether both receive one shared handler is decided by the binding, not here.
   */
  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Like the others, this is a Provider, so each get() takes whatever handle the provider returns
   * at call time rather than one captured when the factory was built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores the twelve providers without calling any of them.
   */
  public TeamViewModel_Factory(Provider<GetTeamByIdStreamUseCase> getTeamByIdStreamUseCaseProvider,
      Provider<RefreshTeamByIdUseCase> refreshTeamByIdUseCaseProvider,
      Provider<TeamToTeamStateMapper> teamToTeamStateMapperProvider,
      Provider<LeaveTeamUseCase> leaveTeamUseCaseProvider,
      Provider<AcceptTeamInviteUseCase> acceptTeamInviteUseCaseProvider,
      Provider<DeclineTeamInviteUseCase> declineTeamInviteUseCaseProvider,
      Provider<CaptureTeamCaptainUseCase> captureTeamCaptainUseCaseProvider,
      Provider<SendTeamRequestUseCase> sendTeamRequestUseCaseProvider,
      Provider<UpdateTeamUseCase> updateTeamUseCaseProvider,
      Provider<DeleteTeamRequestUseCase> deleteTeamRequestUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getTeamByIdStreamUseCaseProvider = getTeamByIdStreamUseCaseProvider;
    this.refreshTeamByIdUseCaseProvider = refreshTeamByIdUseCaseProvider;
    this.teamToTeamStateMapperProvider = teamToTeamStateMapperProvider;
    this.leaveTeamUseCaseProvider = leaveTeamUseCaseProvider;
    this.acceptTeamInviteUseCaseProvider = acceptTeamInviteUseCaseProvider;
    this.declineTeamInviteUseCaseProvider = declineTeamInviteUseCaseProvider;
    this.captureTeamCaptainUseCaseProvider = captureTeamCaptainUseCaseProvider;
    this.sendTeamRequestUseCaseProvider = sendTeamRequestUseCaseProvider;
    this.updateTeamUseCaseProvider = updateTeamUseCaseProvider;
    this.deleteTeamRequestUseCaseProvider = deleteTeamRequestUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TeamViewModel get() {
    // Arguments are evaluated left to right, so a provider that throws stops the call before any
    // later provider is asked. Each successful call returns a new TeamViewModel.
    return newInstance(getTeamByIdStreamUseCaseProvider.get(), refreshTeamByIdUseCaseProvider.get(), teamToTeamStateMapperProvider.get(), leaveTeamUseCaseProvider.get(), acceptTeamInviteUseCaseProvider.get(), declineTeamInviteUseCaseProvider.get(), captureTeamCaptainUseCaseProvider.get(), sendTeamRequestUseCaseProvider.get(), updateTeamUseCaseProvider.get(), deleteTeamRequestUseCaseProvider.get(), errorHandlerProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static counterpart of the constructor with identical parameter order. It caches nothing.
   */
  public static TeamViewModel_Factory create(
      Provider<GetTeamByIdStreamUseCase> getTeamByIdStreamUseCaseProvider,
      Provider<RefreshTeamByIdUseCase> refreshTeamByIdUseCaseProvider,
      Provider<TeamToTeamStateMapper> teamToTeamStateMapperProvider,
      Provider<LeaveTeamUseCase> leaveTeamUseCaseProvider,
      Provider<AcceptTeamInviteUseCase> acceptTeamInviteUseCaseProvider,
      Provider<DeclineTeamInviteUseCase> declineTeamInviteUseCaseProvider,
      Provider<CaptureTeamCaptainUseCase> captureTeamCaptainUseCaseProvider,
      Provider<SendTeamRequestUseCase> sendTeamRequestUseCaseProvider,
      Provider<UpdateTeamUseCase> updateTeamUseCaseProvider,
      Provider<DeleteTeamRequestUseCase> deleteTeamRequestUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TeamViewModel_Factory(getTeamByIdStreamUseCaseProvider, refreshTeamByIdUseCaseProvider, teamToTeamStateMapperProvider, leaveTeamUseCaseProvider, acceptTeamInviteUseCaseProvider, declineTeamInviteUseCaseProvider, captureTeamCaptainUseCaseProvider, sendTeamRequestUseCaseProvider, updateTeamUseCaseProvider, deleteTeamRequestUseCaseProvider, errorHandlerProvider, savedStateHandleProvider);
  }

  /**
   * Accepts already resolved objects, so a TeamViewModel can be built without any Provider. Its
   * parameter order must match the constructor call below.
   */
  public static TeamViewModel newInstance(GetTeamByIdStreamUseCase getTeamByIdStreamUseCase,
      RefreshTeamByIdUseCase refreshTeamByIdUseCase, TeamToTeamStateMapper teamToTeamStateMapper,
      LeaveTeamUseCase leaveTeamUseCase, AcceptTeamInviteUseCase acceptTeamInviteUseCase,
      DeclineTeamInviteUseCase declineTeamInviteUseCase,
      CaptureTeamCaptainUseCase captureTeamCaptainUseCase,
      SendTeamRequestUseCase sendTeamRequestUseCase, UpdateTeamUseCase updateTeamUseCase,
      DeleteTeamRequestUseCase deleteTeamRequestUseCase, ErrorHandler errorHandler,
      SavedStateHandle savedStateHandle) {
    // Arguments pass straight through in the order received.
    return new TeamViewModel(getTeamByIdStreamUseCase, refreshTeamByIdUseCase, teamToTeamStateMapper, leaveTeamUseCase, acceptTeamInviteUseCase, declineTeamInviteUseCase, captureTeamCaptainUseCase, sendTeamRequestUseCase, updateTeamUseCase, deleteTeamRequestUseCase, errorHandler, savedStateHandle);
  }
}
