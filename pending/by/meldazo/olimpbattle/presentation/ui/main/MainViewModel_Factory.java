/*
 * Builds MainViewModel instances for a Dagger graph. It keeps one javax.inject.Provider per view
 * model dependency and resolves all of them whenever a view model is requested. Control runs from
 * create or the constructor, which only store the 44 providers, to get. Get calls every provider
 * once in a fixed order and hands the results to newInstance, which calls the MainViewModel
 * constructor. The same 44 dependencies appear in the same order in the fields, the constructor,
 * create, get, newInstance and the final constructor call, so adding or removing a dependency
 * means editing all six places together. The providers are the only state, and the final fields
 * never change after construction.
 */
package by.meldazo.olimpbattle.presentation.ui.main;

import by.valrerex.domain.usecases.media.DownloadVideoUseCase;
import by.valrerex.domain.usecases.missions.GetMissionsCupsUseCase;
import by.valrerex.domain.usecases.popups.GetPopupsUseCase;
import by.valrerex.domain.usecases.popups.UpdatePopupsUseCase;
import by.valrerex.domain.usecases.profile.SendFeedbackUseCase;
import by.valrerex.domain.usecases.socket.GetBofpTranslationStreamUseCase;
import by.valrerex.domain.usecases.socket.GetUnreadNewsCountStreamUseCase;
import by.valrerex.domain.usecases.tournaments.AutoPredictUseCase;
import by.valrerex.presentation.viewstate.bonus.BonusViewStateMapper;
import by.valrerex.presentation.viewstate.finance.CurrencyViewStateMapper;
import by.valrerex.presentation.viewstate.finance.FinanceRulesViewStateMapper;
import by.valrerex.presentation.viewstate.missions.MissionCupViewStateMapper;
import by.valrerex.presentation.viewstate.missions.MissionsCupViewStateMapper;
import by.valrerex.presentation.viewstate.popups.PopupViewStateMapper;
import by.valrerex.presentation.viewstate.translation.BofpTranslationViewStateMapper;
import by.meldazo.olimpbattle.domain.events.news.NewsBus;
import by.meldazo.olimpbattle.domain.usecases.fanclub.GetFanClubCalendarWithTournamentUseCase;
import by.meldazo.olimpbattle.domain.usecases.tournament.GetTournamentByIdUseCase;
import by.meldazo.olimpbattle.domain.usecases.tournament.fanclub.RefreshTournamentsListUseCase;

import com.ixdezo.activity.usecases.GetActivityStreamUseCase;
import com.ixdezo.buffs.usecases.ActivatedBuffFlowUseCase;
import com.ixdezo.challenges.usecases.GetChallengeNotificationsUiStateUseCase;
import com.ixdezo.chats.usecases.GetSupportChatIdUseCase;
import com.ixdezo.common.errors.ErrorHandler;
import com.ixdezo.common.utils.ImageLoader;
import com.ixdezo.missions.usecases.GetBonusReceivedStreamUseCase;
import com.ixdezo.missions.usecases.GetMissionCupCompletedEventStreamUseCase;
import com.ixdezo.missions.usecases.GetMissionUserCompletedStreamUseCase;
import com.ixdezo.notiifications.mapper.ClickStrategyDataToStringMapper;
import com.ixdezo.profile.usecases.AcceptUserAgreementUseCase;
import com.ixdezo.profile.usecases.GetAdminsFlowUseCase;
import com.ixdezo.profile.usecases.GetProfileUseCase;
import com.ixdezo.profile.usecases.LoginAnotherProfileUseCase;
import com.ixdezo.profile.usecases.UpdateProfileUseCase;
import com.ixdezo.profile.usecases.finance.GetFinanceRulesUseCase;
import com.ixdezo.team.mapper.TeamWalletRefillingDialogDataMapper;
import com.ixdezo.team.usecase.GetMyTeamUseCase;
import com.ixdezo.team.usecase.GetTeamWalletRefillingDialogUseCase;
import com.ixdezo.tournaments.usecase.LoadTournamentFractionsUseCase;
import com.ixdezo.usecases.authorization.GetAuthorizationStateUseCase;
import com.ixdezo.usecases.authorization.LogoutUseCase;
import com.ixdezo.usecases.socket.GetCompletedOrderNotificationsCountStreamUseCase;
import com.ixdezo.usecases.socket.GetNewMessageCountStreamUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Implements Dagger's Factory for MainViewModel, and get is the only instance method that does any
 * work. All 44 dependency types here are distinct, so an argument placed in the wrong slot in
 * create, get or newInstance fails to compile instead of silently swapping two dependencies. That
 * protection would be lost if two dependencies of the same type were ever added, and their order
 * would then have to be checked by hand.
 */
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Supplies the GetTournamentByIdUseCase. It is first in every list, so its get call runs before
   * any other dependency is resolved.
   */
  private final Provider<GetTournamentByIdUseCase> getTournamentByIdUseCaseProvider;

  private final Provider<GetNewMessageCountStreamUseCase> getNewMessageCountStreamUseCaseProvider;

  private final Provider<GetUnreadNewsCountStreamUseCase> getUnreadNewsCountStreamUseCaseProvider;

  private final Provider<GetCompletedOrderNotificationsCountStreamUseCase> getCompletedOrderNotificationsCountStreamUseCaseProvider;

  /**
   * Holds the provider for GetBofpTranslationStreamUseCase, although the field name drops the Bofp
   * part. Search by the type when tracing this dependency; it feeds the
   * getTranslationStreamUseCase parameter of newInstance.
   */
  private final Provider<GetBofpTranslationStreamUseCase> getTranslationStreamUseCaseProvider;

  private final Provider<GetMissionUserCompletedStreamUseCase> getMissionUserCompletedStreamUseCaseProvider;

  private final Provider<GetBonusReceivedStreamUseCase> getBonusReceivedStreamUseCaseProvider;

  /**
   * The field name says HasActivity, but the provided type is GetActivityStreamUseCase. Its value
   * lands in the eighth argument of the MainViewModel constructor.
   */
  private final Provider<GetActivityStreamUseCase> getHasActivityStreamUseCaseProvider;

  private final Provider<BonusViewStateMapper> bonusViewStateMapperProvider;

  private final Provider<BofpTranslationViewStateMapper> bofpTranslationViewStateMapperProvider;

  private final Provider<GetMissionCupCompletedEventStreamUseCase> getMissionCupCompletedEventStreamUseCaseProvider;

  private final Provider<MissionCupViewStateMapper> missionCupViewStateMapperProvider;

  /**
   * Provides an ActivatedBuffFlowUseCase under a field named for an activate-buff stream. The
   * field name plays no part in which binding is supplied; only the provider passed in at
   * construction does.
   */
  private final Provider<ActivatedBuffFlowUseCase> activateBuffStreamUseCaseProvider;

  private final Provider<ClickStrategyDataToStringMapper> clickStrategyDataToStringMapperProvider;

  /**
   * Supplies GetPopupsUseCase. With downloadVideoUseCaseProvider, updatePopupsUseCaseProvider and
   * popupViewStateMapperProvider below it, it fills positions fifteen to eighteen of the
   * MainViewModel arguments, and those positions must stay in this order.
   */
  private final Provider<GetPopupsUseCase> getPopupsUseCaseProvider;

  private final Provider<DownloadVideoUseCase> downloadVideoUseCaseProvider;

  private final Provider<UpdatePopupsUseCase> updatePopupsUseCaseProvider;

  private final Provider<PopupViewStateMapper> popupViewStateMapperProvider;

  /**
   * GetProfileUseCase opens a run of four providers that fill positions nineteen to twenty-two:
   * get profile, login to another profile, logout and update profile. Each one is resolved
   * separately on every call to get.
   */
  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<LoginAnotherProfileUseCase> loginAnotherProfileUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<UpdateProfileUseCase> updateProfileUseCaseProvider;

  private final Provider<GetFanClubCalendarWithTournamentUseCase> getFanClubCalendarWithTournamentUseCaseProvider;

  private final Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider;

  private final Provider<GetMissionsCupsUseCase> getMissionsCupsUseCaseProvider;

  private final Provider<CurrencyViewStateMapper> currencyViewStateMapperProvider;

  /**
   * The field name is plural but the type is the singular MissionsCupViewStateMapper. It is a
   * different type from the MissionCupViewStateMapper held by missionCupViewStateMapperProvider,
   * and the two are easy to mix up when editing.
   */
  private final Provider<MissionsCupViewStateMapper> missionsCupsViewStateMapperProvider;

  private final Provider<FinanceRulesViewStateMapper> financeRulesViewStateMapperProvider;

  private final Provider<GetFinanceRulesUseCase> getFinanceRulesUseCaseProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<NewsBus> newsBusProvider;

  private final Provider<AcceptUserAgreementUseCase> acceptUserAgreementUseCaseProvider;

  private final Provider<GetAuthorizationStateUseCase> getAuthorizationStateUseCaseProvider;

  private final Provider<GetAdminsFlowUseCase> getAdminsFlowUseCaseProvider;

  private final Provider<GetSupportChatIdUseCase> getSupportChatIdUseCaseProvider;

  private final Provider<LoadTournamentFractionsUseCase> loadTournamentFractionsUseCaseProvider;

  /**
   * Supplies the CoroutineDispatcher that reaches MainViewModel as ioDispatcher. This factory
   * neither picks nor checks the dispatcher, so which one arrives depends entirely on the provider
   * the graph passed to create or the constructor.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * The field name ends in Args, but the provider yields the GetTeamWalletRefillingDialogUseCase
   * itself, not arguments. It is paired in order with the TeamWalletRefillingDialogDataMapper
   * provider declared next.
   */
  private final Provider<GetTeamWalletRefillingDialogUseCase> getTeamWalletRefillingDialogArgsProvider;

  private final Provider<TeamWalletRefillingDialogDataMapper> teamWalletRefillingDialogDataMapperProvider;

  private final Provider<GetChallengeNotificationsUiStateUseCase> getChallengeNotificationsUiStateUseCaseProvider;

  private final Provider<AutoPredictUseCase> autoPredictUseCaseProvider;

  private final Provider<GetMyTeamUseCase> getMyTeamUseCaseProvider;

  /**
   * Last dependency in every list. A new dependency appended after it must also go at the end of
   * the constructor, create, get, newInstance and the MainViewModel call, so the positions stay
   * aligned.
   */
  private final Provider<RefreshTournamentsListUseCase> refreshTournamentsListUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so construction never creates a dependency.
   * A null provider goes unnoticed here and only throws NullPointerException later, when get
   * dereferences it.
   */
  public MainViewModel_Factory(Provider<GetTournamentByIdUseCase> getTournamentByIdUseCaseProvider,
      Provider<GetNewMessageCountStreamUseCase> getNewMessageCountStreamUseCaseProvider,
      Provider<GetUnreadNewsCountStreamUseCase> getUnreadNewsCountStreamUseCaseProvider,
      Provider<GetCompletedOrderNotificationsCountStreamUseCase> getCompletedOrderNotificationsCountStreamUseCaseProvider,
      Provider<GetBofpTranslationStreamUseCase> getTranslationStreamUseCaseProvider,
      Provider<GetMissionUserCompletedStreamUseCase> getMissionUserCompletedStreamUseCaseProvider,
      Provider<GetBonusReceivedStreamUseCase> getBonusReceivedStreamUseCaseProvider,
      Provider<GetActivityStreamUseCase> getHasActivityStreamUseCaseProvider,
      Provider<BonusViewStateMapper> bonusViewStateMapperProvider,
      Provider<BofpTranslationViewStateMapper> bofpTranslationViewStateMapperProvider,
      Provider<GetMissionCupCompletedEventStreamUseCase> getMissionCupCompletedEventStreamUseCaseProvider,
      Provider<MissionCupViewStateMapper> missionCupViewStateMapperProvider,
      Provider<ActivatedBuffFlowUseCase> activateBuffStreamUseCaseProvider,
      Provider<ClickStrategyDataToStringMapper> clickStrategyDataToStringMapperProvider,
      Provider<GetPopupsUseCase> getPopupsUseCaseProvider,
      Provider<DownloadVideoUseCase> downloadVideoUseCaseProvider,
      Provider<UpdatePopupsUseCase> updatePopupsUseCaseProvider,
      Provider<PopupViewStateMapper> popupViewStateMapperProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<LoginAnotherProfileUseCase> loginAnotherProfileUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider,
      Provider<GetFanClubCalendarWithTournamentUseCase> getFanClubCalendarWithTournamentUseCaseProvider,
      Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider,
      Provider<GetMissionsCupsUseCase> getMissionsCupsUseCaseProvider,
      Provider<CurrencyViewStateMapper> currencyViewStateMapperProvider,
      Provider<MissionsCupViewStateMapper> missionsCupsViewStateMapperProvider,
      Provider<FinanceRulesViewStateMapper> financeRulesViewStateMapperProvider,
      Provider<GetFinanceRulesUseCase> getFinanceRulesUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<NewsBus> newsBusProvider,
      Provider<AcceptUserAgreementUseCase> acceptUserAgreementUseCaseProvider,
      Provider<GetAuthorizationStateUseCase> getAuthorizationStateUseCaseProvider,
      Provider<GetAdminsFlowUseCase> getAdminsFlowUseCaseProvider,
      Provider<GetSupportChatIdUseCase> getSupportChatIdUseCaseProvider,
      Provider<LoadTournamentFractionsUseCase> loadTournamentFractionsUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetTeamWalletRefillingDialogUseCase> getTeamWalletRefillingDialogArgsProvider,
      Provider<TeamWalletRefillingDialogDataMapper> teamWalletRefillingDialogDataMapperProvider,
      Provider<GetChallengeNotificationsUiStateUseCase> getChallengeNotificationsUiStateUseCaseProvider,
      Provider<AutoPredictUseCase> autoPredictUseCaseProvider,
      Provider<GetMyTeamUseCase> getMyTeamUseCaseProvider,
      Provider<RefreshTournamentsListUseCase> refreshTournamentsListUseCaseProvider) {
    // Each assignment pairs a parameter with the field of the same name, so here the pairing does
    // not depend on parameter position. Position matters only in the argument lists of create, get
    // and newInstance.
    this.getTournamentByIdUseCaseProvider = getTournamentByIdUseCaseProvider;
    this.getNewMessageCountStreamUseCaseProvider = getNewMessageCountStreamUseCaseProvider;
    this.getUnreadNewsCountStreamUseCaseProvider = getUnreadNewsCountStreamUseCaseProvider;
    this.getCompletedOrderNotificationsCountStreamUseCaseProvider = getCompletedOrderNotificationsCountStreamUseCaseProvider;
    this.getTranslationStreamUseCaseProvider = getTranslationStreamUseCaseProvider;
    this.getMissionUserCompletedStreamUseCaseProvider = getMissionUserCompletedStreamUseCaseProvider;
    this.getBonusReceivedStreamUseCaseProvider = getBonusReceivedStreamUseCaseProvider;
    this.getHasActivityStreamUseCaseProvider = getHasActivityStreamUseCaseProvider;
    this.bonusViewStateMapperProvider = bonusViewStateMapperProvider;
    this.bofpTranslationViewStateMapperProvider = bofpTranslationViewStateMapperProvider;
    this.getMissionCupCompletedEventStreamUseCaseProvider = getMissionCupCompletedEventStreamUseCaseProvider;
    this.missionCupViewStateMapperProvider = missionCupViewStateMapperProvider;
    this.activateBuffStreamUseCaseProvider = activateBuffStreamUseCaseProvider;
    this.clickStrategyDataToStringMapperProvider = clickStrategyDataToStringMapperProvider;
    this.getPopupsUseCaseProvider = getPopupsUseCaseProvider;
    this.downloadVideoUseCaseProvider = downloadVideoUseCaseProvider;
    this.updatePopupsUseCaseProvider = updatePopupsUseCaseProvider;
    this.popupViewStateMapperProvider = popupViewStateMapperProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.loginAnotherProfileUseCaseProvider = loginAnotherProfileUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.updateProfileUseCaseProvider = updateProfileUseCaseProvider;
    this.getFanClubCalendarWithTournamentUseCaseProvider = getFanClubCalendarWithTournamentUseCaseProvider;
    this.sendFeedbackUseCaseProvider = sendFeedbackUseCaseProvider;
    this.getMissionsCupsUseCaseProvider = getMissionsCupsUseCaseProvider;
    this.currencyViewStateMapperProvider = currencyViewStateMapperProvider;
    this.missionsCupsViewStateMapperProvider = missionsCupsViewStateMapperProvider;
    this.financeRulesViewStateMapperProvider = financeRulesViewStateMapperProvider;
    this.getFinanceRulesUseCaseProvider = getFinanceRulesUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.newsBusProvider = newsBusProvider;
    this.acceptUserAgreementUseCaseProvider = acceptUserAgreementUseCaseProvider;
    this.getAuthorizationStateUseCaseProvider = getAuthorizationStateUseCaseProvider;
    this.getAdminsFlowUseCaseProvider = getAdminsFlowUseCaseProvider;
    this.getSupportChatIdUseCaseProvider = getSupportChatIdUseCaseProvider;
    this.loadTournamentFractionsUseCaseProvider = loadTournamentFractionsUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getTeamWalletRefillingDialogArgsProvider = getTeamWalletRefillingDialogArgsProvider;
    this.teamWalletRefillingDialogDataMapperProvider = teamWalletRefillingDialogDataMapperProvider;
    this.getChallengeNotificationsUiStateUseCaseProvider = getChallengeNotificationsUiStateUseCaseProvider;
    this.autoPredictUseCaseProvider = autoPredictUseCaseProvider;
    this.getMyTeamUseCaseProvider = getMyTeamUseCaseProvider;
    // After this last assignment every field is set. Each field is final, so the factory keeps
    // exactly these providers for its whole life.
    this.refreshTournamentsListUseCaseProvider = refreshTournamentsListUseCaseProvider;
  }

  /**
   * Dagger calls this each time it needs a MainViewModel. Every call builds a new view model,
   * because newInstance always uses new. Whether the dependencies are fresh or shared depends on
   * how each provider's binding is scoped, not on this factory.
   */
  @Override
  public MainViewModel get() {
    // Java evaluates arguments left to right, so the providers are resolved in field order, from
    // getTournamentByIdUseCaseProvider first to refreshTournamentsListUseCaseProvider
    // forty-fourth. Suppose the twentieth provider, loginAnotherProfileUseCaseProvider, throws.
    // The first nineteen values have already been obtained, the remaining twenty-four are never
    // requested, no MainViewModel is built and the exception reaches the caller of get.
    return newInstance(getTournamentByIdUseCaseProvider.get(), getNewMessageCountStreamUseCaseProvider.get(), getUnreadNewsCountStreamUseCaseProvider.get(), getCompletedOrderNotificationsCountStreamUseCaseProvider.get(), getTranslationStreamUseCaseProvider.get(), getMissionUserCompletedStreamUseCaseProvider.get(), getBonusReceivedStreamUseCaseProvider.get(), getHasActivityStreamUseCaseProvider.get(), bonusViewStateMapperProvider.get(), bofpTranslationViewStateMapperProvider.get(), getMissionCupCompletedEventStreamUseCaseProvider.get(), missionCupViewStateMapperProvider.get(), activateBuffStreamUseCaseProvider.get(), clickStrategyDataToStringMapperProvider.get(), getPopupsUseCaseProvider.get(), downloadVideoUseCaseProvider.get(), updatePopupsUseCaseProvider.get(), popupViewStateMapperProvider.get(), getProfileUseCaseProvider.get(), loginAnotherProfileUseCaseProvider.get(), logoutUseCaseProvider.get(), updateProfileUseCaseProvider.get(), getFanClubCalendarWithTournamentUseCaseProvider.get(), sendFeedbackUseCaseProvider.get(), getMissionsCupsUseCaseProvider.get(), currencyViewStateMapperProvider.get(), missionsCupsViewStateMapperProvider.get(), financeRulesViewStateMapperProvider.get(), getFinanceRulesUseCaseProvider.get(), errorHandlerProvider.get(), imageLoaderProvider.get(), newsBusProvider.get(), acceptUserAgreementUseCaseProvider.get(), getAuthorizationStateUseCaseProvider.get(), getAdminsFlowUseCaseProvider.get(), getSupportChatIdUseCaseProvider.get(), loadTournamentFractionsUseCaseProvider.get(), ioDispatcherProvider.get(), getTeamWalletRefillingDialogArgsProvider.get(), teamWalletRefillingDialogDataMapperProvider.get(), getChallengeNotificationsUiStateUseCaseProvider.get(), autoPredictUseCaseProvider.get(), getMyTeamUseCaseProvider.get(), refreshTournamentsListUseCaseProvider.get());
  }

  /**
   * Static entry point that matches calling the constructor with the same providers. Each call
   * returns a new factory with no caching, so whoever holds the factory decides whether one
   * instance is shared.
   */
  public static MainViewModel_Factory create(
      Provider<GetTournamentByIdUseCase> getTournamentByIdUseCaseProvider,
      Provider<GetNewMessageCountStreamUseCase> getNewMessageCountStreamUseCaseProvider,
      Provider<GetUnreadNewsCountStreamUseCase> getUnreadNewsCountStreamUseCaseProvider,
      Provider<GetCompletedOrderNotificationsCountStreamUseCase> getCompletedOrderNotificationsCountStreamUseCaseProvider,
      Provider<GetBofpTranslationStreamUseCase> getTranslationStreamUseCaseProvider,
      Provider<GetMissionUserCompletedStreamUseCase> getMissionUserCompletedStreamUseCaseProvider,
      Provider<GetBonusReceivedStreamUseCase> getBonusReceivedStreamUseCaseProvider,
      Provider<GetActivityStreamUseCase> getHasActivityStreamUseCaseProvider,
      Provider<BonusViewStateMapper> bonusViewStateMapperProvider,
      Provider<BofpTranslationViewStateMapper> bofpTranslationViewStateMapperProvider,
      Provider<GetMissionCupCompletedEventStreamUseCase> getMissionCupCompletedEventStreamUseCaseProvider,
      Provider<MissionCupViewStateMapper> missionCupViewStateMapperProvider,
      Provider<ActivatedBuffFlowUseCase> activateBuffStreamUseCaseProvider,
      Provider<ClickStrategyDataToStringMapper> clickStrategyDataToStringMapperProvider,
      Provider<GetPopupsUseCase> getPopupsUseCaseProvider,
      Provider<DownloadVideoUseCase> downloadVideoUseCaseProvider,
      Provider<UpdatePopupsUseCase> updatePopupsUseCaseProvider,
      Provider<PopupViewStateMapper> popupViewStateMapperProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<LoginAnotherProfileUseCase> loginAnotherProfileUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider,
      Provider<GetFanClubCalendarWithTournamentUseCase> getFanClubCalendarWithTournamentUseCaseProvider,
      Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider,
      Provider<GetMissionsCupsUseCase> getMissionsCupsUseCaseProvider,
      Provider<CurrencyViewStateMapper> currencyViewStateMapperProvider,
      Provider<MissionsCupViewStateMapper> missionsCupsViewStateMapperProvider,
      Provider<FinanceRulesViewStateMapper> financeRulesViewStateMapperProvider,
      Provider<GetFinanceRulesUseCase> getFinanceRulesUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<NewsBus> newsBusProvider,
      Provider<AcceptUserAgreementUseCase> acceptUserAgreementUseCaseProvider,
      Provider<GetAuthorizationStateUseCase> getAuthorizationStateUseCaseProvider,
      Provider<GetAdminsFlowUseCase> getAdminsFlowUseCaseProvider,
      Provider<GetSupportChatIdUseCase> getSupportChatIdUseCaseProvider,
      Provider<LoadTournamentFractionsUseCase> loadTournamentFractionsUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetTeamWalletRefillingDialogUseCase> getTeamWalletRefillingDialogArgsProvider,
      Provider<TeamWalletRefillingDialogDataMapper> teamWalletRefillingDialogDataMapperProvider,
      Provider<GetChallengeNotificationsUiStateUseCase> getChallengeNotificationsUiStateUseCaseProvider,
      Provider<AutoPredictUseCase> autoPredictUseCaseProvider,
      Provider<GetMyTeamUseCase> getMyTeamUseCaseProvider,
      Provider<RefreshTournamentsListUseCase> refreshTournamentsListUseCaseProvider) {
    // Passes the providers straight through in the order the constructor declares them. No
    // provider is invoked at this point.
    return new MainViewModel_Factory(getTournamentByIdUseCaseProvider, getNewMessageCountStreamUseCaseProvider, getUnreadNewsCountStreamUseCaseProvider, getCompletedOrderNotificationsCountStreamUseCaseProvider, getTranslationStreamUseCaseProvider, getMissionUserCompletedStreamUseCaseProvider, getBonusReceivedStreamUseCaseProvider, getHasActivityStreamUseCaseProvider, bonusViewStateMapperProvider, bofpTranslationViewStateMapperProvider, getMissionCupCompletedEventStreamUseCaseProvider, missionCupViewStateMapperProvider, activateBuffStreamUseCaseProvider, clickStrategyDataToStringMapperProvider, getPopupsUseCaseProvider, downloadVideoUseCaseProvider, updatePopupsUseCaseProvider, popupViewStateMapperProvider, getProfileUseCaseProvider, loginAnotherProfileUseCaseProvider, logoutUseCaseProvider, updateProfileUseCaseProvider, getFanClubCalendarWithTournamentUseCaseProvider, sendFeedbackUseCaseProvider, getMissionsCupsUseCaseProvider, currencyViewStateMapperProvider, missionsCupsViewStateMapperProvider, financeRulesViewStateMapperProvider, getFinanceRulesUseCaseProvider, errorHandlerProvider, imageLoaderProvider, newsBusProvider, acceptUserAgreementUseCaseProvider, getAuthorizationStateUseCaseProvider, getAdminsFlowUseCaseProvider, getSupportChatIdUseCaseProvider, loadTournamentFractionsUseCaseProvider, ioDispatcherProvider, getTeamWalletRefillingDialogArgsProvider, teamWalletRefillingDialogDataMapperProvider, getChallengeNotificationsUiStateUseCaseProvider, autoPredictUseCaseProvider, getMyTeamUseCaseProvider, refreshTournamentsListUseCaseProvider);
  }

  /**
   * Builds a MainViewModel from values that are already resolved, without touching any provider,
   * so callers that already hold the instances can use it directly. Get delegates here, so the
   * MainViewModel constructor call appears in only one place in this file.
   */
  public static MainViewModel newInstance(GetTournamentByIdUseCase getTournamentByIdUseCase,
      GetNewMessageCountStreamUseCase getNewMessageCountStreamUseCase,
      GetUnreadNewsCountStreamUseCase getUnreadNewsCountStreamUseCase,
      GetCompletedOrderNotificationsCountStreamUseCase getCompletedOrderNotificationsCountStreamUseCase,
      GetBofpTranslationStreamUseCase getTranslationStreamUseCase,
      GetMissionUserCompletedStreamUseCase getMissionUserCompletedStreamUseCase,
      GetBonusReceivedStreamUseCase getBonusReceivedStreamUseCase,
      GetActivityStreamUseCase getHasActivityStreamUseCase,
      BonusViewStateMapper bonusViewStateMapper,
      BofpTranslationViewStateMapper bofpTranslationViewStateMapper,
      GetMissionCupCompletedEventStreamUseCase getMissionCupCompletedEventStreamUseCase,
      MissionCupViewStateMapper missionCupViewStateMapper,
      ActivatedBuffFlowUseCase activateBuffStreamUseCase,
      ClickStrategyDataToStringMapper clickStrategyDataToStringMapper,
      GetPopupsUseCase getPopupsUseCase, DownloadVideoUseCase downloadVideoUseCase,
      UpdatePopupsUseCase updatePopupsUseCase, PopupViewStateMapper popupViewStateMapper,
      GetProfileUseCase getProfileUseCase, LoginAnotherProfileUseCase loginAnotherProfileUseCase,
      LogoutUseCase logoutUseCase, UpdateProfileUseCase updateProfileUseCase,
      GetFanClubCalendarWithTournamentUseCase getFanClubCalendarWithTournamentUseCase,
      SendFeedbackUseCase sendFeedbackUseCase, GetMissionsCupsUseCase getMissionsCupsUseCase,
      CurrencyViewStateMapper currencyViewStateMapper,
      MissionsCupViewStateMapper missionsCupsViewStateMapper,
      FinanceRulesViewStateMapper financeRulesViewStateMapper,
      GetFinanceRulesUseCase getFinanceRulesUseCase, ErrorHandler errorHandler,
      com.ixdezo.common.utils.ImageLoader imageLoader, NewsBus newsBus,
      AcceptUserAgreementUseCase acceptUserAgreementUseCase,
      GetAuthorizationStateUseCase getAuthorizationStateUseCase,
      GetAdminsFlowUseCase getAdminsFlowUseCase, GetSupportChatIdUseCase getSupportChatIdUseCase,
      LoadTournamentFractionsUseCase loadTournamentFractionsUseCase,
      CoroutineDispatcher ioDispatcher,
      GetTeamWalletRefillingDialogUseCase getTeamWalletRefillingDialogArgs,
      TeamWalletRefillingDialogDataMapper teamWalletRefillingDialogDataMapper,
      GetChallengeNotificationsUiStateUseCase getChallengeNotificationsUiStateUseCase,
      AutoPredictUseCase autoPredictUseCase, GetMyTeamUseCase getMyTeamUseCase,
      RefreshTournamentsListUseCase refreshTournamentsListUseCase) {
    // Arguments go to MainViewModel in declaration order. ImageLoader is written with its full
    // package name in the parameter list above, but it is the same
    // com.ixdezo.common.utils.ImageLoader type that imageLoaderProvider supplies.
    // Nothing is checked for null at this point, so any null value reaches the MainViewModel
    // constructor as is.
    return new MainViewModel(getTournamentByIdUseCase, getNewMessageCountStreamUseCase, getUnreadNewsCountStreamUseCase, getCompletedOrderNotificationsCountStreamUseCase, getTranslationStreamUseCase, getMissionUserCompletedStreamUseCase, getBonusReceivedStreamUseCase, getHasActivityStreamUseCase, bonusViewStateMapper, bofpTranslationViewStateMapper, getMissionCupCompletedEventStreamUseCase, missionCupViewStateMapper, activateBuffStreamUseCase, clickStrategyDataToStringMapper, getPopupsUseCase, downloadVideoUseCase, updatePopupsUseCase, popupViewStateMapper, getProfileUseCase, loginAnotherProfileUseCase, logoutUseCase, updateProfileUseCase, getFanClubCalendarWithTournamentUseCase, sendFeedbackUseCase, getMissionsCupsUseCase, currencyViewStateMapper, missionsCupsViewStateMapper, financeRulesViewStateMapper, getFinanceRulesUseCase, errorHandler, imageLoader, newsBus, acceptUserAgreementUseCase, getAuthorizationStateUseCase, getAdminsFlowUseCase, getSupportChatIdUseCase, loadTournamentFractionsUseCase, ioDispatcher, getTeamWalletRefillingDialogArgs, teamWalletRefillingDialogDataMapper, getChallengeNotificationsUiStateUseCase, autoPredictUseCase, getMyTeamUseCase, refreshTournamentsListUseCase);
  }
}
