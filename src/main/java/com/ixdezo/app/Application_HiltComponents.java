/*
 * Defines the Hilt component tree for the app as nested Dagger component types: a root singleton
 * component plus subcomponents for the activity-retained, view model, activity, fragment, view,
 * view-with-fragment and service lifetimes. Parents and children are linked only by the small
 * builder modules near the end, each of which declares one subcomponent and binds its Builder to
 * the matching Hilt builder interface. An injection target joins a component when that component
 * implements its injector interface, and a module joins when the component's annotation lists it.
 * Each scope annotation caches its scoped bindings for the life of one instance of that component.
 */
package com.ixdezo.app;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import by.valrerex.local.di.HiltWrapper_LocalModule;
import by.valrerex.presentation.ui.ladder.LadderCompletedCouponsDialogFragment_GeneratedInjector;
import by.valrerex.presentation.ui.ladder.LadderCompletedCouponsViewModel_HiltModules;
import by.valrerex.presentation.ui.ladder.LadderCouponHistoryDialog_GeneratedInjector;
import by.valrerex.presentation.ui.ladder.LadderHistoryViewModel_HiltModules;
import by.valrerex.presentation.ui.ladder.LadderMainFragment_GeneratedInjector;
import by.valrerex.presentation.ui.ladder.LadderMainViewModel_HiltModules;
import by.valrerex.presentation.ui.live.TournamentLiveEventsFragment_GeneratedInjector;
import by.valrerex.presentation.ui.live.TournamentLiveEventsViewModel_HiltModules;
import by.valrerex.presentation.ui.missions.UserMissionsDialog_GeneratedInjector;
import by.valrerex.presentation.ui.missions.UserMissionsViewModel_HiltModules;
import by.valrerex.presentation.ui.paid_promotion.TeamPaidPromotionDialog_GeneratedInjector;
import by.valrerex.presentation.ui.paid_promotion.TeamPaidPromotionViewModel_HiltModules;
import by.valrerex.presentation.ui.paid_promotion.TennisPaidPromotionDialog_GeneratedInjector;
import by.valrerex.presentation.ui.paid_promotion.TennisPaidPromotionViewModel_HiltModules;
import by.valrerex.presentation.ui.paid_promotion.WildcardAndTeamIpoPaidPromotionDialog_GeneratedInjector;
import by.valrerex.presentation.ui.paid_promotion.WildcardAndTeamIpoPaidPromotionViewModel_HiltModules;
import by.valrerex.presentation.ui.penalty.PenaltyModeSelectorFragment_GeneratedInjector;
import by.valrerex.presentation.ui.penalty.PenaltyModeSelectorViewModel_HiltModules;
import by.valrerex.presentation.ui.penalty.PenaltyPrizeSelectorFragment_GeneratedInjector;
import by.valrerex.presentation.ui.penalty.PenaltyPrizeSelectorViewModel_HiltModules;
import by.valrerex.presentation.ui.popups.AtpWtaSelectionDialog_GeneratedInjector;
import by.valrerex.presentation.ui.popups.AtpWtaSelectionViewModel_HiltModules;
import by.valrerex.presentation.ui.profile.ProfileChooseCountryBottomSheetDialog_GeneratedInjector;
import by.valrerex.presentation.ui.profile.ProfileChooseCountryViewModel_HiltModules;
import by.valrerex.presentation.ui.profile.buff.BuffDescriptionDialog_GeneratedInjector;
import by.valrerex.presentation.ui.profile.buff.BuffsCollectionFragment_GeneratedInjector;
import by.valrerex.presentation.ui.profile.buff.BuffsCollectionViewModel_HiltModules;
import by.valrerex.presentation.ui.profile.buff.ChoosePersonalBuffDialog_GeneratedInjector;
import by.valrerex.presentation.ui.profile.buff.ChoosePersonalBuffViewModel_HiltModules;
import by.valrerex.presentation.ui.quiz.QuizLeaderboardFragment_GeneratedInjector;
import by.valrerex.presentation.ui.quiz.QuizLeaderboardViewModel_HiltModules;
import by.valrerex.presentation.ui.quiz.QuizQuestionsFragment_GeneratedInjector;
import by.valrerex.presentation.ui.quiz.QuizQuestionsViewModel_HiltModules;
import by.valrerex.presentation.ui.quiz.QuizStatsFragment_GeneratedInjector;
import by.valrerex.presentation.ui.quiz.QuizStatsViewModel_HiltModules;
import by.valrerex.presentation.ui.stocks.DividendsFragment_GeneratedInjector;
import by.valrerex.presentation.ui.stocks.DividendsViewModel_HiltModules;
import by.valrerex.presentation.ui.stocks.PortfolioStocksShortsFragment_GeneratedInjector;
import by.valrerex.presentation.ui.stocks.PortfolioStocksShortsViewModel_HiltModules;
import by.valrerex.presentation.ui.stocks.PortfolioStocksSummaryFragment_GeneratedInjector;
import by.valrerex.presentation.ui.stocks.PortfolioStocksSummaryViewModel_HiltModules;
import by.valrerex.presentation.ui.stocks.StockOrderDetailsViewModel_HiltModules;
import by.valrerex.presentation.ui.stocks.StockPortfolioContainerViewModel_HiltModules;
import by.valrerex.presentation.ui.stocks.StocksItemPreviewTradesViewModel_HiltModules;
import by.valrerex.presentation.ui.stocks.StocksPortfolioContainerFragment_GeneratedInjector;
import by.valrerex.presentation.ui.store.BofpStoreDialogFragment_GeneratedInjector;
import by.valrerex.presentation.ui.store.BofpStoreViewModel_HiltModules;
import by.valrerex.presentation.ui.store.StoreBuyBoxDialog_GeneratedInjector;
import by.valrerex.presentation.ui.store.StoreBuyBoxViewModel_HiltModules;
import by.valrerex.presentation.ui.team.TeamLogDialog_GeneratedInjector;
import by.valrerex.presentation.ui.team.TeamLogViewModel_HiltModules;
import by.valrerex.presentation.ui.tournament.alliances.AlliancesContainerFragment_GeneratedInjector;
import by.valrerex.presentation.ui.tournament.alliances.AlliancesContainerViewModel_HiltModules;
import by.valrerex.presentation.ui.tournament.alliances.AlliancesFragment_GeneratedInjector;
import by.valrerex.presentation.ui.tournament.fraction.FractionFragment_GeneratedInjector;
import by.valrerex.presentation.ui.tournament.fraction.FractionViewModel_HiltModules;
import by.valrerex.presentation.ui.tournament.penalty_buff.UseBuffDialog_GeneratedInjector;
import by.valrerex.presentation.ui.tournament.penalty_buff.UserBuffViewModel_HiltModules;
import by.valrerex.presentation.ui.transactions.ManageCouponBalanceDialog_GeneratedInjector;
import by.valrerex.presentation.ui.transactions.ManageCouponBalanceViewModel_HiltModules;
import by.valrerex.presentation.ui.transactions.TeamWalletRefillingDialog_GeneratedInjector;
import by.valrerex.presentation.ui.transactions.TeamWalletRefillingViewModel_HiltModules;
import by.valrerex.presentation.ui.transactions.TransactionsFragment_GeneratedInjector;
import by.valrerex.presentation.ui.transactions.TransactionsViewModel_HiltModules;
import by.meldazo.olimpbattle.LegacyBaseApplication;
import by.meldazo.olimpbattle.di.OldRequestManagerModule;
import by.meldazo.olimpbattle.di.RepositoryModule;
import by.meldazo.olimpbattle.di.data.DataModule;
import by.meldazo.olimpbattle.di.domain.provider.ProviderModule;
import by.meldazo.olimpbattle.di.domain.usecases.CouponUseCaseModule;
import by.meldazo.olimpbattle.di.domain.usecases.LadderUseCaseModule;
import by.meldazo.olimpbattle.di.domain.usecases.PaidPromotionUseCaseModule;
import by.meldazo.olimpbattle.di.domain.usecases.ProfileUseCaseModule;
import by.meldazo.olimpbattle.di.domain.usecases.QuizUseCaseModule;
import by.meldazo.olimpbattle.di.domain.usecases.SocketUseCaseModule;
import by.meldazo.olimpbattle.di.domain.usecases.StocksUseCaseModule;
import by.meldazo.olimpbattle.di.domain.usecases.StoreUseCaseModule;
import by.meldazo.olimpbattle.di.domain.usecases.TeamUseCaseModule;
import by.meldazo.olimpbattle.di.domain.usecases.TournamentUseCaseModule;
import by.meldazo.olimpbattle.di.domain.usecases.TransactionsUseCaseModule;
import by.meldazo.olimpbattle.di.domain.usecases.TransferUseCaseModule;
import by.meldazo.olimpbattle.di.domain.usecases.UserUseCaseModule;
import by.meldazo.olimpbattle.domain.usecases.career.CareerUseCaseModule;
import by.meldazo.olimpbattle.domain.usecases.fanclub.FanClubUseCaseModule;
import by.meldazo.olimpbattle.domain.usecases.prediction.PredictionUseCaseModule;
import by.meldazo.olimpbattle.fragments.betting.LiveMatchesFragment_GeneratedInjector;
import by.meldazo.olimpbattle.fragments.betting.MatchesCompetitionsFragment_GeneratedInjector;
import by.meldazo.olimpbattle.fragments.predictions.MyPredictionsTabFragment_GeneratedInjector;
import by.meldazo.olimpbattle.fragments.predictions.PlayoffPredictionsFragment_GeneratedInjector;
import by.meldazo.olimpbattle.fragments.settings.PushSettingsFragment_GeneratedInjector;
import by.meldazo.olimpbattle.fragments.statistics.BombardiersFragment_GeneratedInjector;
import by.meldazo.olimpbattle.fragments.statistics.FormTabFragment_GeneratedInjector;
import by.meldazo.olimpbattle.fragments.statistics.H2HTabFragment_GeneratedInjector;
import by.meldazo.olimpbattle.fragments.statistics.LineupsTabFragment_GeneratedInjector;
import by.meldazo.olimpbattle.fragments.statistics.OverviewTabFragment_GeneratedInjector;
import by.meldazo.olimpbattle.fragments.statistics.StatisticsFragment_GeneratedInjector;
import by.meldazo.olimpbattle.fragments.statistics.StatsTabFragment_GeneratedInjector;
import by.meldazo.olimpbattle.fragments.teams.TeamsFragment_GeneratedInjector;
import by.meldazo.olimpbattle.fragments.tournaments.TournamentFragment_GeneratedInjector;
import by.meldazo.olimpbattle.fragments.tournaments.TournamentMatchesTabFragment_GeneratedInjector;
import by.meldazo.olimpbattle.fragments.tournaments.TournamentRatingAllFragment_GeneratedInjector;
import by.meldazo.olimpbattle.fragments.tournaments.TournamentStatisticsFragment_GeneratedInjector;
import by.meldazo.olimpbattle.fragments.tournaments.TournamentsFragment_GeneratedInjector;
import by.meldazo.olimpbattle.fragments.tournaments.TournamentsTabFragment_GeneratedInjector;
import by.meldazo.olimpbattle.fragments.tournaments.create.CreateTournamentFragment_GeneratedInjector;
import by.meldazo.olimpbattle.fragments.tournaments.fan.CalendarFragment_GeneratedInjector;
import by.meldazo.olimpbattle.fragments.tournaments.fan.FanClubChangeMatchFragment_GeneratedInjector;
import by.meldazo.olimpbattle.fragments.tournaments.fan.FanClubPlayersFragment_GeneratedInjector;
import by.meldazo.olimpbattle.fragments.tournaments.fan.FanClubPredictionsStatFragment_GeneratedInjector;
import by.meldazo.olimpbattle.fragments.tournaments.fan.HallOfFameFragment_GeneratedInjector;
import by.meldazo.olimpbattle.fragments.tournaments.fan.TournamentHistoryAndStatDialogViewModel_HiltModules;
import by.meldazo.olimpbattle.fragments.tournaments.fan.TournamentSeriesFragment_GeneratedInjector;
import by.meldazo.olimpbattle.fragments.tournaments.fan.TournamentTableTabFragment_GeneratedInjector;
import by.meldazo.olimpbattle.presentation.base.BaseActivity_GeneratedInjector;
import by.meldazo.olimpbattle.presentation.ui.career.CareerFragment_GeneratedInjector;
import by.meldazo.olimpbattle.presentation.ui.career.matches.CareerMatchesTabFragment_GeneratedInjector;
import by.meldazo.olimpbattle.presentation.ui.career.matches.CareerMatchesViewModel_HiltModules;
import by.meldazo.olimpbattle.presentation.ui.career.transfers.CareerTransfersTabFragment_GeneratedInjector;
import by.meldazo.olimpbattle.presentation.ui.career.transfers.CareerTransfersViewModel_HiltModules;
import by.meldazo.olimpbattle.presentation.ui.predictions.MakePredictionsFragment_GeneratedInjector;
import by.meldazo.olimpbattle.presentation.ui.predictions.MakePredictionsViewModel_HiltModules;
import by.meldazo.olimpbattle.presentation.ui.predictions.h2h.H2HPredictionsStatsFragment_GeneratedInjector;
import by.meldazo.olimpbattle.presentation.ui.profile.balanceLeaderboard.BalanceLeaderboardFragment_GeneratedInjector;
import by.meldazo.olimpbattle.presentation.ui.profile.balanceLeaderboard.PlayerBalanceLeaderboardFragment_GeneratedInjector;
import by.meldazo.olimpbattle.presentation.ui.profile.balanceLeaderboard.PlayerBalanceLeaderboardViewModel_HiltModules;
import by.meldazo.olimpbattle.presentation.ui.profile.balanceLeaderboard.TeamBalanceLeaderboardFragment_GeneratedInjector;
import by.meldazo.olimpbattle.presentation.ui.profile.balanceLeaderboard.TeamBalanceLeaderboardViewModel_HiltModules;
import by.meldazo.olimpbattle.presentation.ui.team.TeamBestPlayersFragment_GeneratedInjector;
import by.meldazo.olimpbattle.presentation.ui.team.TeamBestPlayersViewModel_HiltModules;
import by.meldazo.olimpbattle.presentation.ui.team.achievements.TeamAchievementsFragment_GeneratedInjector;
import by.meldazo.olimpbattle.presentation.ui.team.achievements.TeamAchievementsTournamentsFragment_GeneratedInjector;
import by.meldazo.olimpbattle.presentation.ui.team.players.ManageTeamCaptainFragment_GeneratedInjector;
import by.meldazo.olimpbattle.presentation.ui.team.players.ManageTeamViceCaptainFragment_GeneratedInjector;
import by.meldazo.olimpbattle.presentation.ui.team.players.ManageTeamViceCaptainTabFragment_GeneratedInjector;
import by.meldazo.olimpbattle.presentation.ui.team.players.TeamEditPlayersFragment_GeneratedInjector;
import by.meldazo.olimpbattle.presentation.ui.team.players.TeamPlayersFragment_GeneratedInjector;
import by.meldazo.olimpbattle.presentation.ui.team.players.TeamPlayersTabFragment_GeneratedInjector;
import by.meldazo.olimpbattle.presentation.ui.tournaments.fan.TournamentTableFragment_GeneratedInjector;
import by.meldazo.olimpbattle.presentation.ui.tournaments.fan.TournamentTableViewModel_HiltModules;
import by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings.LocGroupStageTabViewModel_HiltModules;
import by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings.LocPlayoffTabViewModel_HiltModules;
import by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings.LocStageDetailsViewModel_HiltModules;
import by.meldazo.olimpbattle.presentation.ui.transfer.ChangeFanclubFragment_GeneratedInjector;
import by.meldazo.olimpbattle.utils.HiltWrapper_NotificationIntentFactoryModule;
import by.meldazo.olimpbattle.view.model.betting.LiveMatchesViewModel_HiltModules;
import by.meldazo.olimpbattle.view.model.predictions.H2HStatsPredictionsViewModel_HiltModules;
import by.meldazo.olimpbattle.view.model.settings.PushSettingsViewModel_HiltModules;
import by.meldazo.olimpbattle.view.model.statistics.BombardiersViewModel_HiltModules;
import by.meldazo.olimpbattle.view.model.statistics.FormViewModel_HiltModules;
import by.meldazo.olimpbattle.view.model.statistics.H2HViewModel_HiltModules;
import by.meldazo.olimpbattle.view.model.statistics.LineupsViewModel_HiltModules;
import by.meldazo.olimpbattle.view.model.statistics.OverviewViewModel_HiltModules;
import by.meldazo.olimpbattle.view.model.statistics.StatisticsViewModel_HiltModules;
import by.meldazo.olimpbattle.view.model.statistics.StatsViewModel_HiltModules;
import by.meldazo.olimpbattle.view.model.tournaments.TournamentTabViewModel_HiltModules;
import by.meldazo.olimpbattle.view.model.tournaments.TournamentViewModel_HiltModules;
import by.meldazo.olimpbattle.view.model.tournaments.TournamentsViewModel_HiltModules;
import by.meldazo.olimpbattle.view.model.tournaments.create.CreateTournamentViewModel_HiltModules;
import by.meldazo.olimpbattle.view.model.tournaments.fan.FanclubDetailsViewModel_HiltModules;
import by.meldazo.olimpbattle.view.model.tournaments.fan.TournamentSeriesViewModel_HiltModules;

import com.ixdezo.activity.UserActivityFragment_GeneratedInjector;
import com.ixdezo.activity.UserActivityViewModel_HiltModules;
import com.ixdezo.activity.di.HiltWrapper_ActivitiesModule;
import com.ixdezo.authorization.di.HiltWrapper_RepositoryModule;
import com.ixdezo.authorization.di.HiltWrapper_UseCaseModule;
import com.ixdezo.authorization.ui.AuthorizationFragment_GeneratedInjector;
import com.ixdezo.authorization.ui.AuthorizationScreenViewModel_HiltModules;
import com.ixdezo.authorization.ui.RecoveryEmailViewModel_HiltModules;
import com.ixdezo.authorization.ui.SignInByEmailViewModel_HiltModules;
import com.ixdezo.banners.di.HiltWrapper_BannersModule;
import com.ixdezo.buffs.di.HiltWrapper_DataStoreModule;
import com.ixdezo.challenges.ui.ChallengesFragment_GeneratedInjector;
import com.ixdezo.challenges.ui.ChallengesViewModel_HiltModules;
import com.ixdezo.challenges.ui.TournamentActivityFragment_GeneratedInjector;
import com.ixdezo.challenges.ui.TournamentActivityViewModel_HiltModules;
import com.ixdezo.challenges.ui.penalty.PenaltyDialog_GeneratedInjector;
import com.ixdezo.challenges.ui.penalty.PenaltyViewModel_HiltModules;
import com.ixdezo.chats.di.HiltWrapper_DataSourceModule;
import com.ixdezo.chats.ui.AllChatsViewModel_HiltModules;
import com.ixdezo.chats.ui.ChatFragment_GeneratedInjector;
import com.ixdezo.chats.ui.ChatViewModel_HiltModules;
import com.ixdezo.chats.ui.ChatsFragment_GeneratedInjector;
import com.ixdezo.common.di.HiltWrapper_ErrorHandlerModule;
import com.ixdezo.di.DispatchersModule;
import com.ixdezo.doubles_tennis.DoublesTennisInvitationFragment_GeneratedInjector;
import com.ixdezo.doubles_tennis.DoublesTennisInvitationViewModel_HiltModules;
import com.ixdezo.doubles_tennis.di.HiltWrapper_DoubleTennisRepositoryModule;
import com.ixdezo.doubles_tennis.di.HiltWrapper_DoubleTennisUseCaseModule;
import com.ixdezo.ladder.di.HiltWrapper_LadderRepositoryModule;
import com.ixdezo.ladder.di.HiltWrapper_LadderUseCaseModule;
import com.ixdezo.main.MainFragment_GeneratedInjector;
import com.ixdezo.maintenance.ui.MaintenanceFragment_GeneratedInjector;
import com.ixdezo.maintenance.worker.ServerStatusCheckerWorker_HiltModule;
import com.ixdezo.missions.di.HiltWrapper_MissionsRepositoryModule;
import com.ixdezo.missions.di.HiltWrapper_MissionsUseCaseModule;
import com.ixdezo.network.di.HiltWrapper_ApiRetrofitProvideModule;
import com.ixdezo.network.di.HiltWrapper_CoreNetworkBindModule;
import com.ixdezo.network.di.HiltWrapper_CoreNetworkProvideModule;
import com.ixdezo.network.di.HiltWrapper_PureRetrofitProvideModule;
import com.ixdezo.network.di.HiltWrapper_RefreshRetrofitProvideModule;
import com.ixdezo.network.di.HiltWrapper_ThrowableParserModule;
import com.ixdezo.notiifications.di.HiltWrapper_NotificationsModule;
import com.ixdezo.notiifications.di.NotificationsModule;
import com.ixdezo.notiifications.services.MessagingService_GeneratedInjector;
import com.ixdezo.notiifications.workmanagers.AlertNotificationsWorker_HiltModule;
import com.ixdezo.notiifications.workmanagers.BackgroundNotificationWorker_HiltModule;
import com.ixdezo.penalty_loot.di.HiltWrapper_PenaltyLootRepositoryModule;
import com.ixdezo.penalty_loot.di.HiltWrapper_PenaltyLootUseCaseModule;
import com.ixdezo.profile.di.HiltWrapper_NavigationModule;
import com.ixdezo.profile.ui.FollowersFragment_GeneratedInjector;
import com.ixdezo.profile.ui.FollowersViewModel_HiltModules;
import com.ixdezo.profile.ui.ProfileFragment_GeneratedInjector;
import com.ixdezo.profile.ui.ProfileViewModel_HiltModules;
import com.ixdezo.profile_menu.ProfileMenuFragment_GeneratedInjector;
import com.ixdezo.profile_menu.ProfileMenuViewModel_HiltModules;
import com.ixdezo.quiz.di.HiltWrapper_QuizRepositoryModule;
import com.ixdezo.quiz.di.HiltWrapper_QuizUseCaseModule;
import com.ixdezo.search.ui.SearchFragment_GeneratedInjector;
import com.ixdezo.search.ui.SearchViewModel_HiltModules;
import com.ixdezo.settings.ui.screen.account.AccountSettingsViewModel_HiltModules;
import com.ixdezo.settings.ui.screen.email.ChangeEmailViewModel_HiltModules;
import com.ixdezo.settings.ui.screen.email.ChangePasswordViewModel_HiltModules;
import com.ixdezo.settings.ui.screen.email.CreateEmailLoginViewModel_HiltModules;
import com.ixdezo.settings.ui.screen.game.GameSettingsViewModel_HiltModules;
import com.ixdezo.settings.ui.screen.general.GeneralSettingsViewModel_HiltModules;
import com.ixdezo.settings.ui.screen.notification.NotificationSettingsViewModel_HiltModules;
import com.ixdezo.settings.ui.screen.settings.SettingsScreenFragment_GeneratedInjector;
import com.ixdezo.settings.ui.screen.settings.SettingsScreenViewModel_HiltModules;
import com.ixdezo.stories.di.HiltWrapper_StoriesModule;
import com.ixdezo.stories.ui.StoriesViewModel_HiltModules;
import com.ixdezo.team.ui.TeamFragment_GeneratedInjector;
import com.ixdezo.team.ui.TeamViewModel_HiltModules;
import com.ixdezo.team.ui.settings.TeamSettingsDialog_GeneratedInjector;
import com.ixdezo.team.ui.settings.TeamSettingsViewModel_HiltModules;
import com.example.buff_timeline.BuffTimelineFragment_GeneratedInjector;
import com.example.buff_timeline.BuffTimelineViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class Application_HiltComponents {
    /**
     * The private constructor stops the holder from being instantiated. Callers refer only to the
     * nested types, and the holder keeps no fields or state of its own, so nothing needs setting
     * up before the components are used.
     */
    private Application_HiltComponents() {
    }

    // Singleton component
    @Component(modules = {AlertNotificationsWorker_HiltModule.class,
            ApplicationContextModule.class, ApplicationModule.class, by.meldazo.olimpbattle.di.domain.DomainModule.class, by.valrerex.di.HiltWrapper_FragmentFactoryModule.class, by.valrerex.di.HiltWrapper_ProfileDataModule.class, com.ixdezo.settings.di.HiltWrapper_MediaModule.class, com.ixdezo.challenges.di.HiltWrapper_LifecycleCallbackModule.class, ActivityRetainedCBuilderModule.class, ServiceCBuilderModule.class,
            BackgroundNotificationWorker_HiltModule.class, CareerUseCaseModule.class,
            CouponUseCaseModule.class, DataModule.class, DataModule.ProvidesModule.class,
            DispatchersModule.class,
            FanClubUseCaseModule.class, HiltWrapper_ActivitiesModule.class,
            HiltWrapper_ApiRetrofitProvideModule.class, HiltWrapper_BannersModule.class,
            HiltWrapper_CoreNetworkBindModule.class, HiltWrapper_CoreNetworkProvideModule.class,
            HiltWrapper_DataSourceModule.class, HiltWrapper_DataStoreModule.class,
            com.ixdezo.leaderboard.di.HiltWrapper_DataStoreModule.class,
            com.ixdezo.profile.di.HiltWrapper_DataStoreModule.class,
            com.ixdezo.team.di.HiltWrapper_DataStoreModule.class,
            HiltWrapper_DoubleTennisRepositoryModule.class, HiltWrapper_DoubleTennisUseCaseModule.class,
            HiltWrapper_ErrorHandlerModule.class,
            HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
            HiltWrapper_GoToAuthorizationModule.class, HiltWrapper_LadderRepositoryModule.class,
            HiltWrapper_LadderUseCaseModule.class, HiltWrapper_LocalModule.class,
            HiltWrapper_MissionsRepositoryModule.class, HiltWrapper_MissionsUseCaseModule.class,
            HiltWrapper_NotificationIntentFactoryModule.class, HiltWrapper_NotificationsModule.class,
            HiltWrapper_PenaltyLootRepositoryModule.class, HiltWrapper_PenaltyLootUseCaseModule.class,
            HiltWrapper_PureRetrofitProvideModule.class,
            HiltWrapper_QuizRepositoryModule.class, HiltWrapper_QuizUseCaseModule.class,
            HiltWrapper_RefreshRetrofitProvideModule.class, HiltWrapper_RepositoryModule.class,
            com.ixdezo.buffs.di.HiltWrapper_RepositoryModule.class,
            com.ixdezo.calendar.di.HiltWrapper_RepositoryModule.class,
            com.ixdezo.challenges.di.HiltWrapper_RepositoryModule.class,
            com.ixdezo.leaderboard.di.HiltWrapper_RepositoryModule.class,
            com.ixdezo.maintenance.di.HiltWrapper_RepositoryModule.class,
            com.ixdezo.profile.di.HiltWrapper_RepositoryModule.class,
            com.ixdezo.search.di.HiltWrapper_RepositoryModule.class,
            com.ixdezo.settings.di.HiltWrapper_RepositoryModule.class,
            com.ixdezo.team.di.HiltWrapper_RepositoryModule.class,
            com.ixdezo.tournaments.di.HiltWrapper_RepositoryModule.class,
            com.example.buff_timeline.di.HiltWrapper_RepositoryModule.class,
            com.ixdezo.profile.di.HiltWrapper_SocketEventHandlerModule.class,
            HiltWrapper_StoriesModule.class,
            HiltWrapper_ThrowableParserModule.class, HiltWrapper_UseCaseModule.class,
            com.ixdezo.buffs.di.HiltWrapper_UseCaseModule.class,
            com.ixdezo.calendar.di.HiltWrapper_UseCaseModule.class,
            com.ixdezo.challenges.di.HiltWrapper_UseCaseModule.class,
            com.ixdezo.leaderboard.di.HiltWrapper_UseCaseModule.class,
            com.ixdezo.maintenance.di.HiltWrapper_UseCaseModule.class,
            com.ixdezo.network.di.HiltWrapper_UseCaseModule.class,
            com.ixdezo.profile.di.HiltWrapper_UseCaseModule.class,
            com.ixdezo.settings.di.HiltWrapper_UseCaseModule.class,
            com.ixdezo.team.di.HiltWrapper_UseCaseModule.class,
            com.ixdezo.tournaments.di.HiltWrapper_UseCaseModule.class,
            com.example.buff_timeline.di.HiltWrapper_UseCaseModule.class,
            HiltWrapper_WorkerFactoryModule.class, LadderUseCaseModule.class,
            NotificationsModule.ProvidesModule.class,
            OldRequestManagerModule.class, PaidPromotionUseCaseModule.class,
            PredictionUseCaseModule.class,
            ProfileUseCaseModule.class, ProviderModule.class, QuizUseCaseModule.class,
            RepositoryModule.class, by.meldazo.olimpbattle.di.domain.repository.RepositoryModule.class,
            by.meldazo.olimpbattle.di.domain.repository.RepositoryModule.ProvideModule.class,
            ServerStatusCheckerWorker_HiltModule.class, SocketUseCaseModule.class, StocksUseCaseModule.class,
            StoreUseCaseModule.class, TeamUseCaseModule.class,
            by.meldazo.olimpbattle.domain.usecases.teams.TeamUseCaseModule.class, TournamentUseCaseModule.class,
            TransactionsUseCaseModule.class, TransferUseCaseModule.class,
            UserUseCaseModule.class})
    @Singleton
    public abstract static class SingletonC implements LegacyBaseApplication.InjectorEntryPoint,
            Application_GeneratedInjector, by.valrerex.presentation.ui.transactions.TeamWalletRefillingDialog.DataEntryPoint, by.valrerex.presentation.base.FragmentFactoryEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
    }

    // Service component
    @Subcomponent
    @ServiceScoped
    public abstract static class ServiceC implements MessagingService_GeneratedInjector, ServiceComponent,
            GeneratedComponent {
        @Subcomponent.Builder
        interface Builder extends ServiceComponentBuilder {
        }
    }

    // View component
    @Subcomponent
    @ViewScoped
    public abstract static class ViewC implements ViewComponent, GeneratedComponent {
        @Subcomponent.Builder
        interface Builder extends ViewComponentBuilder {
        }
    }

    // ViewWithFragment component
    @Subcomponent
    @ViewScoped
    public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
        @Subcomponent.Builder
        interface Builder extends ViewWithFragmentComponentBuilder {
        }
    }

    // FragmentC
    @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
    @FragmentScoped
    public abstract static class FragmentC implements LadderCompletedCouponsDialogFragment_GeneratedInjector, LadderCouponHistoryDialog_GeneratedInjector,
            LadderMainFragment_GeneratedInjector,
            TournamentLiveEventsFragment_GeneratedInjector, UserMissionsDialog_GeneratedInjector,
            TeamPaidPromotionDialog_GeneratedInjector,
            TennisPaidPromotionDialog_GeneratedInjector,
            WildcardAndTeamIpoPaidPromotionDialog_GeneratedInjector,
            PenaltyModeSelectorFragment_GeneratedInjector,
            PenaltyPrizeSelectorFragment_GeneratedInjector, AtpWtaSelectionDialog_GeneratedInjector,
            ProfileChooseCountryBottomSheetDialog_GeneratedInjector, by.valrerex.presentation.ui.profile.ProfileSettingsFragment_GeneratedInjector, by.valrerex.presentation.ui.profile.ProfileSettingsNameDetailsFragment_GeneratedInjector, BuffDescriptionDialog_GeneratedInjector,
            BuffsCollectionFragment_GeneratedInjector, ChoosePersonalBuffDialog_GeneratedInjector,
            QuizLeaderboardFragment_GeneratedInjector, QuizQuestionsFragment_GeneratedInjector,
            QuizStatsFragment_GeneratedInjector, DividendsFragment_GeneratedInjector,
            PortfolioStocksShortsFragment_GeneratedInjector, PortfolioStocksSummaryFragment_GeneratedInjector,
            StocksPortfolioContainerFragment_GeneratedInjector,
            BofpStoreDialogFragment_GeneratedInjector, StoreBuyBoxDialog_GeneratedInjector,
            TeamLogDialog_GeneratedInjector,
            AlliancesContainerFragment_GeneratedInjector, AlliancesFragment_GeneratedInjector,
            FractionFragment_GeneratedInjector, UseBuffDialog_GeneratedInjector,
            ManageCouponBalanceDialog_GeneratedInjector,
            TeamWalletRefillingDialog_GeneratedInjector, TransactionsFragment_GeneratedInjector,
            LiveMatchesFragment_GeneratedInjector, MatchesCompetitionsFragment_GeneratedInjector,
            MyPredictionsTabFragment_GeneratedInjector, PlayoffPredictionsFragment_GeneratedInjector,
            PushSettingsFragment_GeneratedInjector, BombardiersFragment_GeneratedInjector,
            FormTabFragment_GeneratedInjector, H2HTabFragment_GeneratedInjector, LineupsTabFragment_GeneratedInjector,
            OverviewTabFragment_GeneratedInjector, StatisticsFragment_GeneratedInjector,
            StatsTabFragment_GeneratedInjector,
            TeamsFragment_GeneratedInjector,
            TournamentFragment_GeneratedInjector,
            TournamentMatchesTabFragment_GeneratedInjector, TournamentRatingAllFragment_GeneratedInjector,
            TournamentStatisticsFragment_GeneratedInjector,
            TournamentsFragment_GeneratedInjector, TournamentsTabFragment_GeneratedInjector,
            CreateTournamentFragment_GeneratedInjector,
            CalendarFragment_GeneratedInjector, FanClubChangeMatchFragment_GeneratedInjector,
            FanClubPlayersFragment_GeneratedInjector, FanClubPredictionsStatFragment_GeneratedInjector,
            HallOfFameFragment_GeneratedInjector,
            TournamentSeriesFragment_GeneratedInjector,
            TournamentTableTabFragment_GeneratedInjector,
            CareerFragment_GeneratedInjector,
            CareerMatchesTabFragment_GeneratedInjector,
            CareerTransfersTabFragment_GeneratedInjector,
            MakePredictionsFragment_GeneratedInjector,
            H2HPredictionsStatsFragment_GeneratedInjector,
            BalanceLeaderboardFragment_GeneratedInjector, PlayerBalanceLeaderboardFragment_GeneratedInjector,
            TeamBalanceLeaderboardFragment_GeneratedInjector, TeamBestPlayersFragment_GeneratedInjector,
            TeamAchievementsFragment_GeneratedInjector, TeamAchievementsTournamentsFragment_GeneratedInjector,
            ManageTeamCaptainFragment_GeneratedInjector,
            ManageTeamViceCaptainFragment_GeneratedInjector, ManageTeamViceCaptainTabFragment_GeneratedInjector,
            TeamEditPlayersFragment_GeneratedInjector, TeamPlayersFragment_GeneratedInjector,
            TeamPlayersTabFragment_GeneratedInjector, TournamentTableFragment_GeneratedInjector,
            ChangeFanclubFragment_GeneratedInjector,
            UserActivityFragment_GeneratedInjector,
            AuthorizationFragment_GeneratedInjector, ChallengesFragment_GeneratedInjector,
            TournamentActivityFragment_GeneratedInjector, PenaltyDialog_GeneratedInjector,
            ChatFragment_GeneratedInjector, ChatsFragment_GeneratedInjector,
            DoublesTennisInvitationFragment_GeneratedInjector,
            com.ixdezo.leaderboard.ui.LeaderboardDetailsFragment_GeneratedInjector,
            MainFragment_GeneratedInjector, MaintenanceFragment_GeneratedInjector,
            FollowersFragment_GeneratedInjector,
            ProfileFragment_GeneratedInjector, ProfileMenuFragment_GeneratedInjector, SearchFragment_GeneratedInjector,
            SettingsScreenFragment_GeneratedInjector, TeamFragment_GeneratedInjector,
            TeamSettingsDialog_GeneratedInjector,
            com.ixdezo.tournaments.TournamentsFragment_GeneratedInjector, com.ixdezo.authorization.ui.ChangeEmailLoginFragment_GeneratedInjector, com.ixdezo.authorization.ui.CreateEmailLoginFragment_GeneratedInjector, com.ixdezo.calendar.ui.FanClubMatchStatisticsFragment_GeneratedInjector,
            BuffTimelineFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
            ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
        // Builder used by FragmentComponentManager, reached through the
        // FragmentComponentBuilderEntryPoint that ActivityC implements; FragmentCBuilderModule on
        // ActivityC binds it to FragmentComponentBuilder. Trace for one fragment: the manager asks
        // the host activity's ActivityC for FragmentComponentBuilder, gets this Builder and builds
        // a FragmentC. It then injects through that fragment's _GeneratedInjector interface listed
        // on FragmentC, so a fragment missing from the list cannot be injected.
        // DefaultViewModelFactories.FragmentEntryPoint lets the fragment take its view model
        // factory from here. Two TournamentsFragment injectors from different packages coexist,
        // one imported and one fully qualified.
        @Subcomponent.Builder
        interface Builder extends FragmentComponentBuilder {
        }
    }

    // ActivityC
    @Subcomponent(modules = {FragmentCBuilderModule.class, ViewCBuilderModule.class, HiltWrapper_ActivityModule.class,
            HiltWrapper_DefaultViewModelFactories_ActivityModule.class, HiltWrapper_NavigationModule.class})
    @ActivityScoped
    public abstract static class ActivityC implements BaseActivity_GeneratedInjector, MainActivity_GeneratedInjector,
            ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
            HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
        // Builder reached through ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        // which ActivityRetainedC implements; ActivityCBuilderModule there binds it to
        // ActivityComponentBuilder. Each activity's ActivityC is built from its retained component
        // and lasts only as long as that activity instance, while ActivityRetainedC outlives
        // configuration changes. ActivityC injects BaseActivity and MainActivity. It installs the
        // fragment and view builder modules, which make it the parent of FragmentC and ViewC, plus
        // the activity, default view model factory and navigation modules, whose bindings every
        // fragment and view below can use. It also exposes HiltViewModelFactory's
        // ActivityCreatorEntryPoint.
        @Subcomponent.Builder
        interface Builder extends ActivityComponentBuilder {
        }
    }

    // ActivityRetainedC
    @Subcomponent(modules = {AccountSettingsViewModel_HiltModules.KeyModule.class,
            AllChatsViewModel_HiltModules.KeyModule.class,
            AlliancesContainerViewModel_HiltModules.KeyModule.class, ActivityCBuilderModule.class,
            ViewModelCBuilderModule.class, AtpWtaSelectionViewModel_HiltModules.KeyModule.class,
            AuthorizationScreenViewModel_HiltModules.KeyModule.class,
            BofpStoreViewModel_HiltModules.KeyModule.class,
            BombardiersViewModel_HiltModules.KeyModule.class, BuffTimelineViewModel_HiltModules.KeyModule.class,
            BuffsCollectionViewModel_HiltModules.KeyModule.class, CareerMatchesViewModel_HiltModules.KeyModule.class,
            CareerTransfersViewModel_HiltModules.KeyModule.class, ChallengesViewModel_HiltModules.KeyModule.class,
            ChangeEmailViewModel_HiltModules.KeyModule.class,
            ChangePasswordViewModel_HiltModules.KeyModule.class, ChatViewModel_HiltModules.KeyModule.class,
            ChoosePersonalBuffViewModel_HiltModules.KeyModule.class,
            CreateEmailLoginViewModel_HiltModules.KeyModule.class,
            CreateTournamentViewModel_HiltModules.KeyModule.class, DividendsViewModel_HiltModules.KeyModule.class,
            DoublesTennisInvitationViewModel_HiltModules.KeyModule.class,
            FanclubDetailsViewModel_HiltModules.KeyModule.class,
            FollowersViewModel_HiltModules.KeyModule.class, FormViewModel_HiltModules.KeyModule.class,
            FractionViewModel_HiltModules.KeyModule.class,
            GameSettingsViewModel_HiltModules.KeyModule.class, GeneralSettingsViewModel_HiltModules.KeyModule.class,
            H2HStatsPredictionsViewModel_HiltModules.KeyModule.class, H2HViewModel_HiltModules.KeyModule.class,
            HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
            HiltWrapper_SavedStateHandleModule.class,
            LadderCompletedCouponsViewModel_HiltModules.KeyModule.class,
            LadderHistoryViewModel_HiltModules.KeyModule.class,
            LadderMainViewModel_HiltModules.KeyModule.class,
            com.ixdezo.leaderboard.ui.LeaderboardDetailsViewModel_HiltModules.KeyModule.class,
            LineupsViewModel_HiltModules.KeyModule.class, LiveMatchesViewModel_HiltModules.KeyModule.class,
            LocGroupStageTabViewModel_HiltModules.KeyModule.class, LocPlayoffTabViewModel_HiltModules.KeyModule.class,
            LocStageDetailsViewModel_HiltModules.KeyModule.class,
            MainViewModel_HiltModules.KeyModule.class,
            com.ixdezo.main.MainViewModel_HiltModules.KeyModule.class,
            MakePredictionsViewModel_HiltModules.KeyModule.class,
            ManageCouponBalanceViewModel_HiltModules.KeyModule.class,
            NotificationSettingsViewModel_HiltModules.KeyModule.class, OverviewViewModel_HiltModules.KeyModule.class,
            PenaltyModeSelectorViewModel_HiltModules.KeyModule.class,
            PenaltyPrizeSelectorViewModel_HiltModules.KeyModule.class, PenaltyViewModel_HiltModules.KeyModule.class,
            PlayerBalanceLeaderboardViewModel_HiltModules.KeyModule.class,
            PortfolioStocksShortsViewModel_HiltModules.KeyModule.class,
            PortfolioStocksSummaryViewModel_HiltModules.KeyModule.class,
            ProfileChooseCountryViewModel_HiltModules.KeyModule.class, by.valrerex.presentation.ui.profile.ProfileSettingsViewModel_HiltModules.KeyModule.class, by.valrerex.presentation.ui.profile.ProfileSettingsNameDetailsViewModel_HiltModules.KeyModule.class, ProfileMenuViewModel_HiltModules.KeyModule.class,
            ProfileViewModel_HiltModules.KeyModule.class, PushSettingsViewModel_HiltModules.KeyModule.class,
            QuizLeaderboardViewModel_HiltModules.KeyModule.class, QuizQuestionsViewModel_HiltModules.KeyModule.class,
            QuizStatsViewModel_HiltModules.KeyModule.class, RecoveryEmailViewModel_HiltModules.KeyModule.class, com.ixdezo.authorization.ui.ChangeEmailLoginViewModel_HiltModules.KeyModule.class, com.ixdezo.calendar.ui.FanClubMatchStatisticsViewModel_HiltModules.KeyModule.class,
            SignInByEmailViewModel_HiltModules.KeyModule.class,
            SearchViewModel_HiltModules.KeyModule.class,
            SettingsScreenViewModel_HiltModules.KeyModule.class, StatisticsViewModel_HiltModules.KeyModule.class,
            StatsViewModel_HiltModules.KeyModule.class, StockOrderDetailsViewModel_HiltModules.KeyModule.class,
            StockPortfolioContainerViewModel_HiltModules.KeyModule.class,
            StocksItemPreviewTradesViewModel_HiltModules.KeyModule.class,
            StoreBuyBoxViewModel_HiltModules.KeyModule.class, StoriesViewModel_HiltModules.KeyModule.class,
            TeamBalanceLeaderboardViewModel_HiltModules.KeyModule.class,
            TeamBestPlayersViewModel_HiltModules.KeyModule.class, TeamLogViewModel_HiltModules.KeyModule.class,
            TeamPaidPromotionViewModel_HiltModules.KeyModule.class,
            TeamSettingsViewModel_HiltModules.KeyModule.class, TeamViewModel_HiltModules.KeyModule.class,
            TeamWalletRefillingViewModel_HiltModules.KeyModule.class,
            TennisPaidPromotionViewModel_HiltModules.KeyModule.class,
            TournamentActivityViewModel_HiltModules.KeyModule.class,
            TournamentHistoryAndStatDialogViewModel_HiltModules.KeyModule.class,
            TournamentLiveEventsViewModel_HiltModules.KeyModule.class,
            TournamentSeriesViewModel_HiltModules.KeyModule.class, TournamentTabViewModel_HiltModules.KeyModule.class,
            TournamentTableViewModel_HiltModules.KeyModule.class, TournamentViewModel_HiltModules.KeyModule.class,
            TournamentsViewModel_HiltModules.KeyModule.class,
            com.ixdezo.tournaments.TournamentsViewModel_HiltModules.KeyModule.class,
            TransactionsViewModel_HiltModules.KeyModule.class,
            UserActivityViewModel_HiltModules.KeyModule.class, UserBuffViewModel_HiltModules.KeyModule.class,
            UserMissionsViewModel_HiltModules.KeyModule.class,
            WildcardAndTeamIpoPaidPromotionViewModel_HiltModules.KeyModule.class})
    @ActivityRetainedScoped
    public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
        // Builder fetched through the ActivityRetainedComponentBuilderEntryPoint wrapper on
        // SingletonC. ActivityRetainedC lists one KeyModule per Hilt view model; in Hilt these
        // register which view model classes the Hilt factory handles. The matching BindsModule
        // list on ViewModelC supplies the instances, so both lists must name the same view models,
        // including the qualified duplicates. It also installs the lifecycle and SavedStateHandle
        // support modules and the builder modules for ActivityC and ViewModelC, which makes it the
        // shared parent of both. View models and activities therefore share retained-scoped
        // instances but not each other's bindings.
        @Subcomponent.Builder
        interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    @dagger.Module(subcomponents = ActivityC.class)
    interface ActivityCBuilderModule {
        @Binds
        ActivityComponentBuilder bind(ActivityC.Builder builder);
    }

    /**
     * Makes ActivityRetainedC a child of SingletonC, the only component listing this module.
     * Everything in ActivityRetainedC, including every view model KeyModule, can therefore depend
     * on singleton bindings, while singleton bindings cannot reach back into it. SingletonC also
     * implements several plain entry points, among them LegacyBaseApplication.InjectorEntryPoint,
     * the TeamWalletRefillingDialog data entry point, FragmentFactoryEntryPoint and
     * FragmentGetContextFixEntryPoint. Code holding the application can pull those bindings
     * straight from the root without going through any subcomponent.
     */
    @dagger.Module(subcomponents = ActivityRetainedC.class)
    interface ActivityRetainedCBuilderModule {
        /**
         * Aliases ActivityRetainedComponentBuilder to ActivityRetainedC.Builder. SingletonC
         * exposes the abstract type through the HiltWrapper
         * ActivityRetainedComponentBuilderEntryPoint it implements, and this binding turns that
         * request into the concrete builder. Without it the retained component, and every activity
         * and view model component beneath it, could not be created.
         */
        @Binds
        ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
    }

    /**
     * Makes ViewC a child of ActivityC, the only component installing this module. Views hosted
     * under a fragment use ViewWithFragmentC instead, declared by a separate module on FragmentC,
     * so a view gets one or the other depending on which entry point the view component manager
     * reaches from the view's host. Keeping these two modules on different parents lets
     * fragment-hosted views see fragment bindings while activity-hosted views do not.
     */
    @dagger.Module(subcomponents = ViewC.class)
    interface ViewCBuilderModule {
        /**
         * Aliases ViewComponentBuilder to ViewC.Builder for ViewComponentManager, which asks
         * ActivityC for the abstract type through the ViewComponentBuilderEntryPoint that
         * ActivityC implements. As with the other builder bindings, each request produces a
         * separate builder and so a separate ViewC.
         */
        @Binds
        ViewComponentBuilder bind(ViewC.Builder builder);
    }

    /**
     * Makes ViewModelC a child of ActivityRetainedC, the only component that installs this module,
     * so each view model component sits beside ActivityC rather than beneath it.
     * HiltViewModelFactory builds one ViewModelC per view model it creates. That component sees
     * retained and singleton bindings, including the SavedStateHandle support installed on
     * ActivityRetainedC, but nothing bound only at activity or fragment level. A view model
     * therefore cannot be injected with an activity-scoped object from this tree.
     */
    @dagger.Module(subcomponents = ViewModelC.class)
    interface ViewModelCBuilderModule {
        @Binds
        ViewModelComponentBuilder bind(ViewModelC.Builder builder);
    }

    /**
     * Makes ViewWithFragmentC a child of FragmentC, whose annotation lists this as its only
     * module. Because the fragment component is the parent, views built here can use
     * fragment-scoped bindings as well as activity, retained and singleton ones, unlike ViewC,
     * which stops at the activity.
     */
    @dagger.Module(subcomponents = ViewWithFragmentC.class)
    interface ViewWithFragmentCBuilderModule {
        /**
         * Aliases ViewWithFragmentComponentBuilder to ViewWithFragmentC.Builder, so the abstract
         * builder that FragmentC exposes through
         * ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint resolves to a concrete
         * one. Each request yields a new builder and so a separate component per view.
         */
        @Binds
        ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
    }

    @dagger.Module(subcomponents = FragmentC.class)
    interface FragmentCBuilderModule {
        /**
         * Aliases FragmentComponentBuilder to FragmentC.Builder for FragmentComponentManager,
         * which asks the host activity's component for the abstract type through the
         * FragmentComponentBuilderEntryPoint that ActivityC implements. Each request gives a new
         * builder, hence one FragmentC per fragment.
         */
        @Binds
        FragmentComponentBuilder bind(FragmentC.Builder builder);
    }

    /**
     * Makes ServiceC a child of SingletonC, the only component listing this module. Services
     * therefore skip the retained, activity and fragment levels: a ServiceC sees only singleton
     * bindings plus its own. Nothing bound for activities, fragments or view models can be
     * injected into a service.
     */
    @dagger.Module(subcomponents = ServiceC.class)
    interface ServiceCBuilderModule {
        @Binds
        ServiceComponentBuilder bind(ServiceC.Builder builder);
    }

    // ViewModelC
    @Subcomponent(modules = {AccountSettingsViewModel_HiltModules.BindsModule.class,
            AllChatsViewModel_HiltModules.BindsModule.class,
            AlliancesContainerViewModel_HiltModules.BindsModule.class,
            AtpWtaSelectionViewModel_HiltModules.BindsModule.class,
            AuthorizationScreenViewModel_HiltModules.BindsModule.class,
            BofpStoreViewModel_HiltModules.BindsModule.class,
            BombardiersViewModel_HiltModules.BindsModule.class, BuffTimelineViewModel_HiltModules.BindsModule.class,
            BuffsCollectionViewModel_HiltModules.BindsModule.class,
            CareerMatchesViewModel_HiltModules.BindsModule.class,
            CareerTransfersViewModel_HiltModules.BindsModule.class, ChallengesViewModel_HiltModules.BindsModule.class,
            ChangeEmailViewModel_HiltModules.BindsModule.class,
            ChangePasswordViewModel_HiltModules.BindsModule.class, ChatViewModel_HiltModules.BindsModule.class,
            ChoosePersonalBuffViewModel_HiltModules.BindsModule.class,
            CreateEmailLoginViewModel_HiltModules.BindsModule.class,
            CreateTournamentViewModel_HiltModules.BindsModule.class, DividendsViewModel_HiltModules.BindsModule.class,
            DoublesTennisInvitationViewModel_HiltModules.BindsModule.class,
            FanclubDetailsViewModel_HiltModules.BindsModule.class,
            FollowersViewModel_HiltModules.BindsModule.class,
            FormViewModel_HiltModules.BindsModule.class, FractionViewModel_HiltModules.BindsModule.class,
            GameSettingsViewModel_HiltModules.BindsModule.class, GeneralSettingsViewModel_HiltModules.BindsModule.class,
            H2HStatsPredictionsViewModel_HiltModules.BindsModule.class, H2HViewModel_HiltModules.BindsModule.class,
            HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
            LadderCompletedCouponsViewModel_HiltModules.BindsModule.class,
            LadderHistoryViewModel_HiltModules.BindsModule.class,
            LadderMainViewModel_HiltModules.BindsModule.class,
            com.ixdezo.leaderboard.ui.LeaderboardDetailsViewModel_HiltModules.BindsModule.class,
            LineupsViewModel_HiltModules.BindsModule.class, LiveMatchesViewModel_HiltModules.BindsModule.class,
            LocGroupStageTabViewModel_HiltModules.BindsModule.class,
            LocPlayoffTabViewModel_HiltModules.BindsModule.class,
            LocStageDetailsViewModel_HiltModules.BindsModule.class,
            MainViewModel_HiltModules.BindsModule.class,
            com.ixdezo.main.MainViewModel_HiltModules.BindsModule.class,
            MakePredictionsViewModel_HiltModules.BindsModule.class,
            ManageCouponBalanceViewModel_HiltModules.BindsModule.class,
            NotificationSettingsViewModel_HiltModules.BindsModule.class,
            OverviewViewModel_HiltModules.BindsModule.class,
            PenaltyModeSelectorViewModel_HiltModules.BindsModule.class,
            PenaltyPrizeSelectorViewModel_HiltModules.BindsModule.class, PenaltyViewModel_HiltModules.BindsModule.class,
            PlayerBalanceLeaderboardViewModel_HiltModules.BindsModule.class,
            PortfolioStocksShortsViewModel_HiltModules.BindsModule.class,
            PortfolioStocksSummaryViewModel_HiltModules.BindsModule.class,
            ProfileChooseCountryViewModel_HiltModules.BindsModule.class, by.valrerex.presentation.ui.profile.ProfileSettingsViewModel_HiltModules.BindsModule.class, by.valrerex.presentation.ui.profile.ProfileSettingsNameDetailsViewModel_HiltModules.BindsModule.class,
            ProfileMenuViewModel_HiltModules.BindsModule.class, ProfileViewModel_HiltModules.BindsModule.class,
            PushSettingsViewModel_HiltModules.BindsModule.class, QuizLeaderboardViewModel_HiltModules.BindsModule.class,
            QuizQuestionsViewModel_HiltModules.BindsModule.class, QuizStatsViewModel_HiltModules.BindsModule.class,
            RecoveryEmailViewModel_HiltModules.BindsModule.class, com.ixdezo.authorization.ui.ChangeEmailLoginViewModel_HiltModules.BindsModule.class, com.ixdezo.calendar.ui.FanClubMatchStatisticsViewModel_HiltModules.BindsModule.class,
            SignInByEmailViewModel_HiltModules.BindsModule.class,
            SearchViewModel_HiltModules.BindsModule.class, SettingsScreenViewModel_HiltModules.BindsModule.class,
            StatisticsViewModel_HiltModules.BindsModule.class, StatsViewModel_HiltModules.BindsModule.class,
            StockOrderDetailsViewModel_HiltModules.BindsModule.class,
            StockPortfolioContainerViewModel_HiltModules.BindsModule.class,
            StocksItemPreviewTradesViewModel_HiltModules.BindsModule.class,
            StoreBuyBoxViewModel_HiltModules.BindsModule.class, StoriesViewModel_HiltModules.BindsModule.class,
            TeamBalanceLeaderboardViewModel_HiltModules.BindsModule.class,
            TeamBestPlayersViewModel_HiltModules.BindsModule.class, TeamLogViewModel_HiltModules.BindsModule.class,
            TeamPaidPromotionViewModel_HiltModules.BindsModule.class,
            TeamSettingsViewModel_HiltModules.BindsModule.class,
            TeamViewModel_HiltModules.BindsModule.class, TeamWalletRefillingViewModel_HiltModules.BindsModule.class,
            TennisPaidPromotionViewModel_HiltModules.BindsModule.class,
            TournamentActivityViewModel_HiltModules.BindsModule.class,
            TournamentHistoryAndStatDialogViewModel_HiltModules.BindsModule.class,
            TournamentLiveEventsViewModel_HiltModules.BindsModule.class,
            TournamentSeriesViewModel_HiltModules.BindsModule.class,
            TournamentTabViewModel_HiltModules.BindsModule.class,
            TournamentTableViewModel_HiltModules.BindsModule.class, TournamentViewModel_HiltModules.BindsModule.class,
            TournamentsViewModel_HiltModules.BindsModule.class,
            com.ixdezo.tournaments.TournamentsViewModel_HiltModules.BindsModule.class,
            TransactionsViewModel_HiltModules.BindsModule.class,
            UserActivityViewModel_HiltModules.BindsModule.class, UserBuffViewModel_HiltModules.BindsModule.class,
            UserMissionsViewModel_HiltModules.BindsModule.class,
            WildcardAndTeamIpoPaidPromotionViewModel_HiltModules.BindsModule.class})
    @ViewModelScoped
    public abstract static class ViewModelC implements ViewModelComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
        // Builder obtained through ViewModelCBuilderModule on ActivityRetainedC. ViewModelC
        // installs one BindsModule per Hilt view model plus HiltViewModelFactory's
        // ViewModelModule. It implements ViewModelFactoriesEntryPoint, through which the factory
        // reads the bound view models from a freshly built component. Trace: when a screen asks
        // for a view model, the factory checks its class against the keys from the KeyModule list
        // on ActivityRetainedC, builds a ViewModelC with this Builder, and takes the entry that
        // class's BindsModule put here. @ViewModelScoped bindings are shared only inside that one
        // view model's component. Both MainViewModel modules are listed, one from this package and
        // one qualified.
        @Subcomponent.Builder
        interface Builder extends ViewModelComponentBuilder {
        }
    }
}
