/*
 * Creates TeamsViewModel instances from nine injected dependency providers plus a mapper the
 * caller supplies on each call. The providers are captured once, through the constructor or
 * create. get then resolves every provider and forwards the results, together with the mapper, to
 * newInstance. Unlike the other factories here, the class does not implement Factory, since a
 * TeamsViewModel cannot be built without the caller's mapper and Factory.get takes no arguments.
 */
package by.meldazo.olimpbattle.view.model.teams;

import by.meldazo.olimpbattle.beans.teams.TeamBean;
import by.meldazo.olimpbattle.ui.items.BaseListItem;

import com.ixdezo.common.errors.ErrorHandler;
import com.ixdezo.profile.usecases.GetProfileUseCase;
import com.ixdezo.team.usecase.AcceptTeamInviteUseCase;
import com.ixdezo.team.usecase.CaptureTeamCaptainUseCase;
import com.ixdezo.team.usecase.CreateTeamUseCase;
import com.ixdezo.team.usecase.DeleteTeamRequestUseCase;
import com.ixdezo.team.usecase.GetMyTeamStreamUseCase;
import com.ixdezo.team.usecase.LeaveTeamUseCase;
import com.ixdezo.team.usecase.SendTeamRequestUseCase;

import java.util.List;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

public final class TeamsViewModel_Factory {
  /**
   * Each field holds a provider rather than an instance, so resolution is deferred until get runs
   * and is repeated on every call.
   */
  private final Provider<GetMyTeamStreamUseCase> getMyTeamStreamUseCaseProvider;

  private final Provider<CreateTeamUseCase> createTeamUseCaseProvider;

  private final Provider<LeaveTeamUseCase> leaveTeamUseCaseProvider;

  private final Provider<SendTeamRequestUseCase> sendTeamRequestUseCaseProvider;

  private final Provider<DeleteTeamRequestUseCase> deleteTeamRequestUseCaseProvider;

  private final Provider<CaptureTeamCaptainUseCase> captureTeamCaptainUseCaseProvider;

  private final Provider<AcceptTeamInviteUseCase> acceptTeamInviteUseCaseProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public TeamsViewModel_Factory(Provider<GetMyTeamStreamUseCase> getMyTeamStreamUseCaseProvider,
      Provider<CreateTeamUseCase> createTeamUseCaseProvider,
      Provider<LeaveTeamUseCase> leaveTeamUseCaseProvider,
      Provider<SendTeamRequestUseCase> sendTeamRequestUseCaseProvider,
      Provider<DeleteTeamRequestUseCase> deleteTeamRequestUseCaseProvider,
      Provider<CaptureTeamCaptainUseCase> captureTeamCaptainUseCaseProvider,
      Provider<AcceptTeamInviteUseCase> acceptTeamInviteUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.getMyTeamStreamUseCaseProvider = getMyTeamStreamUseCaseProvider;
    this.createTeamUseCaseProvider = createTeamUseCaseProvider;
    this.leaveTeamUseCaseProvider = leaveTeamUseCaseProvider;
    this.sendTeamRequestUseCaseProvider = sendTeamRequestUseCaseProvider;
    this.deleteTeamRequestUseCaseProvider = deleteTeamRequestUseCaseProvider;
    this.captureTeamCaptainUseCaseProvider = captureTeamCaptainUseCaseProvider;
    this.acceptTeamInviteUseCaseProvider = acceptTeamInviteUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * The mapper turns a list of TeamBean into a list of BaseListItem entries. Its wildcard bounds
   * accept any function over a supertype of List<TeamBean> that returns a list of BaseListItem
   * subtypes. Every call produces a new TeamsViewModel and queries each provider once, in
   * constructor order.
   */
  public TeamsViewModel get(
      Function1<? super List<TeamBean>, ? extends List<? extends BaseListItem>> mapper) {
    return newInstance(mapper, getMyTeamStreamUseCaseProvider.get(), createTeamUseCaseProvider.get(), leaveTeamUseCaseProvider.get(), sendTeamRequestUseCaseProvider.get(), deleteTeamRequestUseCaseProvider.get(), captureTeamCaptainUseCaseProvider.get(), acceptTeamInviteUseCaseProvider.get(), getProfileUseCaseProvider.get(), errorHandlerProvider.get());
  }

  /**
   * Static alternative to the constructor with the same parameter order. It only stores the
   * providers and resolves none of them.
   */
  public static TeamsViewModel_Factory create(
      Provider<GetMyTeamStreamUseCase> getMyTeamStreamUseCaseProvider,
      Provider<CreateTeamUseCase> createTeamUseCaseProvider,
      Provider<LeaveTeamUseCase> leaveTeamUseCaseProvider,
      Provider<SendTeamRequestUseCase> sendTeamRequestUseCaseProvider,
      Provider<DeleteTeamRequestUseCase> deleteTeamRequestUseCaseProvider,
      Provider<CaptureTeamCaptainUseCase> captureTeamCaptainUseCaseProvider,
      Provider<AcceptTeamInviteUseCase> acceptTeamInviteUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new TeamsViewModel_Factory(getMyTeamStreamUseCaseProvider, createTeamUseCaseProvider, leaveTeamUseCaseProvider, sendTeamRequestUseCaseProvider, deleteTeamRequestUseCaseProvider, captureTeamCaptainUseCaseProvider, acceptTeamInviteUseCaseProvider, getProfileUseCaseProvider, errorHandlerProvider);
  }

  /**
   * Builds directly from ready values, with the mapper first. All ten values are passed by
   * position, so this order must match the TeamsViewModel constructor exactly.
   */
  public static TeamsViewModel newInstance(
      Function1<? super List<TeamBean>, ? extends List<? extends BaseListItem>> mapper,
      GetMyTeamStreamUseCase getMyTeamStreamUseCase, CreateTeamUseCase createTeamUseCase,
      LeaveTeamUseCase leaveTeamUseCase, SendTeamRequestUseCase sendTeamRequestUseCase,
      DeleteTeamRequestUseCase deleteTeamRequestUseCase,
      CaptureTeamCaptainUseCase captureTeamCaptainUseCase,
      AcceptTeamInviteUseCase acceptTeamInviteUseCase, GetProfileUseCase getProfileUseCase,
      ErrorHandler errorHandler) {
    return new TeamsViewModel(mapper, getMyTeamStreamUseCase, createTeamUseCase, leaveTeamUseCase, sendTeamRequestUseCase, deleteTeamRequestUseCase, captureTeamCaptainUseCase, acceptTeamInviteUseCase, getProfileUseCase, errorHandler);
  }
}
