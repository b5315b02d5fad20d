/*
 * Supplies UserActivityViewModel to Dagger as a Factory. It wires together missions, ladder,
 * penalties, achievements, quiz, activity-stream and socket-event use cases with a coroutine
 * dispatcher, a logger and an error handler. The constructor, or the static create method, stores
 * twelve providers; get resolves every one of them and forwards the values to newInstance, which
 * calls the view model constructor. No instance is cached here, so each get call produces a new
 * view model, and any sharing of dependencies comes from how the providers are scoped.
 */
package com.ixdezo.activity;

import com.ixdezo.activity.usecases.GetActivityStreamUseCase;
import com.ixdezo.challenges.usecases.GetAchievedLevelsUseCase;
import com.ixdezo.common.errors.ErrorHandler;
import com.ixdezo.common.logs.Logger;
import com.ixdezo.ladder.usecases.GetLadderStatusResponseUseCase;
import com.ixdezo.missions.usecases.GetMissionCupCompletedEventStreamUseCase;
import com.ixdezo.missions.usecases.GetMissionUserCompletedStreamUseCase;
import com.ixdezo.missions.usecases.GetUsersMissionsCupsResponseUseCase;
import com.ixdezo.penalty_loot.usecases.GetPenaltiesResponseSchemaUseCase;
import com.ixdezo.quiz.usecases.GetActiveQuizUseCase;
import com.ixdezo.usecases.socket.EmitLocalSocketEventUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UserActivityViewModel_Factory implements Factory<UserActivityViewModel> {
  /**
   * Field names do not always echo their types: this one holds
   * GetUsersMissionsCupsResponseUseCase, and getMissionCupBannerStreamUseCaseProvider below holds
   * GetMissionCupCompletedEventStreamUseCase. Search by type when tracing a dependency.
   */
  private final Provider<GetUsersMissionsCupsResponseUseCase> getUserMissionsCupsUseCaseProvider;

  private final Provider<GetLadderStatusResponseUseCase> getLadderStatusResponseUseCaseProvider;

  private final Provider<GetPenaltiesResponseSchemaUseCase> getPenaltiesResponseSchemaUseCaseProvider;

  private final Provider<GetAchievedLevelsUseCase> getAchievedLevelsUseCaseProvider;

  private final Provider<GetActiveQuizUseCase> getActiveQuizUseCaseProvider;

  private final Provider<GetMissionUserCompletedStreamUseCase> getMissionUserCompletedStreamUseCaseProvider;

  private final Provider<GetMissionCupCompletedEventStreamUseCase> getMissionCupBannerStreamUseCaseProvider;

  private final Provider<EmitLocalSocketEventUseCase> emitLocalSocketEventUseCaseProvider;

  private final Provider<GetActivityStreamUseCase> getActivityStreamUseCaseProvider;

  /**
   * The single CoroutineDispatcher dependency, handed to the view model's ioDispatcher parameter.
   * Which dispatcher it actually is depends on the binding that supplies this provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Keeps providers rather than resolved objects, so nothing is created until get is called.
   * Parameter order here must stay aligned with create and with the field assignments below.
   */
  public UserActivityViewModel_Factory(
      Provider<GetUsersMissionsCupsResponseUseCase> getUserMissionsCupsUseCaseProvider,
      Provider<GetLadderStatusResponseUseCase> getLadderStatusResponseUseCaseProvider,
      Provider<GetPenaltiesResponseSchemaUseCase> getPenaltiesResponseSchemaUseCaseProvider,
      Provider<GetAchievedLevelsUseCase> getAchievedLevelsUseCaseProvider,
      Provider<GetActiveQuizUseCase> getActiveQuizUseCaseProvider,
      Provider<GetMissionUserCompletedStreamUseCase> getMissionUserCompletedStreamUseCaseProvider,
      Provider<GetMissionCupCompletedEventStreamUseCase> getMissionCupBannerStreamUseCaseProvider,
      Provider<EmitLocalSocketEventUseCase> emitLocalSocketEventUseCaseProvider,
      Provider<GetActivityStreamUseCase> getActivityStreamUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Logger> loggerProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    // Assignments only; no provider is invoked during construction, so a failing dependency shows
    // up at get time, not here.
    this.getUserMissionsCupsUseCaseProvider = getUserMissionsCupsUseCaseProvider;
    this.getLadderStatusResponseUseCaseProvider = getLadderStatusResponseUseCaseProvider;
    this.getPenaltiesResponseSchemaUseCaseProvider = getPenaltiesResponseSchemaUseCaseProvider;
    this.getAchievedLevelsUseCaseProvider = getAchievedLevelsUseCaseProvider;
    this.getActiveQuizUseCaseProvider = getActiveQuizUseCaseProvider;
    this.getMissionUserCompletedStreamUseCaseProvider = getMissionUserCompletedStreamUseCaseProvider;
    this.getMissionCupBannerStreamUseCaseProvider = getMissionCupBannerStreamUseCaseProvider;
    this.emitLocalSocketEventUseCaseProvider = emitLocalSocketEventUseCaseProvider;
    this.getActivityStreamUseCaseProvider = getActivityStreamUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.loggerProvider = loggerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public UserActivityViewModel get() {
    // Java evaluates these provider calls left to right. If one throws, the providers after it are
    // never asked and no view model is built. The argument order must match newInstance's
    // parameter list exactly.
    return newInstance(getUserMissionsCupsUseCaseProvider.get(), getLadderStatusResponseUseCaseProvider.get(), getPenaltiesResponseSchemaUseCaseProvider.get(), getAchievedLevelsUseCaseProvider.get(), getActiveQuizUseCaseProvider.get(), getMissionUserCompletedStreamUseCaseProvider.get(), getMissionCupBannerStreamUseCaseProvider.get(), emitLocalSocketEventUseCaseProvider.get(), getActivityStreamUseCaseProvider.get(), ioDispatcherProvider.get(), loggerProvider.get(), errorHandlerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It performs no checks on the providers, so a
   * null provider only surfaces when get calls it.
   */
  public static UserActivityViewModel_Factory create(
      Provider<GetUsersMissionsCupsResponseUseCase> getUserMissionsCupsUseCaseProvider,
      Provider<GetLadderStatusResponseUseCase> getLadderStatusResponseUseCaseProvider,
      Provider<GetPenaltiesResponseSchemaUseCase> getPenaltiesResponseSchemaUseCaseProvider,
      Provider<GetAchievedLevelsUseCase> getAchievedLevelsUseCaseProvider,
      Provider<GetActiveQuizUseCase> getActiveQuizUseCaseProvider,
      Provider<GetMissionUserCompletedStreamUseCase> getMissionUserCompletedStreamUseCaseProvider,
      Provider<GetMissionCupCompletedEventStreamUseCase> getMissionCupBannerStreamUseCaseProvider,
      Provider<EmitLocalSocketEventUseCase> emitLocalSocketEventUseCaseProvider,
      Provider<GetActivityStreamUseCase> getActivityStreamUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Logger> loggerProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new UserActivityViewModel_Factory(getUserMissionsCupsUseCaseProvider, getLadderStatusResponseUseCaseProvider, getPenaltiesResponseSchemaUseCaseProvider, getAchievedLevelsUseCaseProvider, getActiveQuizUseCaseProvider, getMissionUserCompletedStreamUseCaseProvider, getMissionCupBannerStreamUseCaseProvider, emitLocalSocketEventUseCaseProvider, getActivityStreamUseCaseProvider, ioDispatcherProvider, loggerProvider, errorHandlerProvider);
  }

  /**
   * Builds the view model directly from already-resolved dependencies, bypassing the providers. It
   * is the single place where the view model's constructor is called, so a change to that
   * constructor's parameters must be mirrored here, in get, and in the provider fields.
   */
  public static UserActivityViewModel newInstance(GetUsersMissionsCupsResponseUseCase getUserMissionsCupsUseCase,
      GetLadderStatusResponseUseCase getLadderStatusResponseUseCase,
      GetPenaltiesResponseSchemaUseCase getPenaltiesResponseSchemaUseCase,
      GetAchievedLevelsUseCase getAchievedLevelsUseCase, GetActiveQuizUseCase getActiveQuizUseCase,
      GetMissionUserCompletedStreamUseCase getMissionUserCompletedStreamUseCase,
      GetMissionCupCompletedEventStreamUseCase getMissionCupBannerStreamUseCase,
      EmitLocalSocketEventUseCase emitLocalSocketEventUseCase,
      GetActivityStreamUseCase getActivityStreamUseCase, CoroutineDispatcher ioDispatcher,
      Logger logger, ErrorHandler errorHandler) {
    return new UserActivityViewModel(getUserMissionsCupsUseCase, getLadderStatusResponseUseCase, getPenaltiesResponseSchemaUseCase, getAchievedLevelsUseCase, getActiveQuizUseCase, getMissionUserCompletedStreamUseCase, getMissionCupBannerStreamUseCase, emitLocalSocketEventUseCase, getActivityStreamUseCase, ioDispatcher, logger, errorHandler);
  }
}
