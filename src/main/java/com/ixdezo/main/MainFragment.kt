/*
 * Hosts the signed-in screen: a container for the current tab, a drawer holding
 * ProfileMenuFragment, and a Compose bottom bar. The selected tab's index lives in Compose state,
 * so the bar redraws whenever onMenuClick changes it; the index is saved under KEY_SELECTED_MENU
 * and read back in onCreate. Tab screens are built by class name from TAB_SCREENS through the
 * child fragment factory. navigate maps each LegacyRoute to a tab switch, a dialog on the child or
 * parent fragment manager, or a screen handed to the host activity, which must implement
 * LegacyNavigator for those routes.
 */
package com.ixdezo.main

import by.valrerex.presentation.ui.team.TeamLogDialog
import by.valrerex.presentation.ui.transactions.ManageCouponBalanceDialog
import by.valrerex.presentation.ui.transactions.TeamWalletRefillingDialog
import by.valrerex.presentation.ui.transactions.TransactionsFragment
import com.ixdezo.model.balance.BuffsGroup
import by.meldazo.olimpbattle.presentation.ui.career.CareerFragment
import by.meldazo.olimpbattle.presentation.ui.team.TeamBestPlayersFragment
import by.meldazo.olimpbattle.presentation.ui.team.achievements.TeamAchievementsFragment
import by.meldazo.olimpbattle.fragments.teams.TeamsFragment
import by.meldazo.olimpbattle.presentation.ui.team.players.ManageTeamViceCaptainFragment
import by.meldazo.olimpbattle.presentation.ui.team.players.TeamEditPlayersFragment
import by.meldazo.olimpbattle.presentation.ui.team.players.TeamPlayersFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.core.view.GravityCompat
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.meldazo.olimpbattle.domain.usecases.fanclub.GetFanClubCalendarWithTournamentUseCase
import by.meldazo.olimpbattle.fragments.tournaments.fan.FanClubPredictionsStatFragment
import com.ixdezo.ui.material.base.ProceedError
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import by.valrerex.presentation.ui.missions.UserMissionsDialog
import by.valrerex.presentation.ui.popups.AtpWtaSelectionDialog
import by.valrerex.presentation.ui.profile.buff.BuffDescriptionDialog
import by.valrerex.presentation.ui.profile.buff.BuffsCollectionFragment
import by.valrerex.presentation.ui.profile.buff.ChoosePersonalBuffDialog
import by.valrerex.presentation.ui.tournament.penalty_buff.UseBuffDialog
import by.valrerex.presentation.ui.quiz.QuizContainerFragment
import by.valrerex.presentation.ui.profile.ProfileChooseCountryBottomSheetDialog
import by.valrerex.presentation.ui.store.BofpStoreDialogFragment
import by.valrerex.presentation.ui.stocks.StocksPortfolioContainerFragment
import by.valrerex.presentation.ui.ladder.LadderMainFragment
import by.valrerex.presentation.ui.penalty.PenaltyModeSelectorFragment
import by.valrerex.presentation.ui.penalty.PenaltyPrizeSelectorFragment
import com.example.buff_timeline.BuffTimelineFragment
import com.example.buff_timeline.model.SimpleTeam
import com.example.buff_timeline.model.TimelineArguments
import com.ixdezo.calendar.ui.FanClubMatchStatisticsFragment
import by.meldazo.olimpbattle.fragments.statistics.StatisticsFragment
import com.ixdezo.chats.ui.ChatFragment
import com.ixdezo.chats.ui.ChatsFragment
import com.ixdezo.main.databinding.FragmentMainBinding
import com.ixdezo.main.ui.NavigationBar
import com.ixdezo.model.TeamInfo
import com.ixdezo.navigation.GoToAuthorization
import com.ixdezo.navigation.LegacyNavigator
import by.meldazo.olimpbattle.presentation.ui.predictions.PredictedFragment
import com.ixdezo.navigation.LegacyRoute
import by.meldazo.olimpbattle.presentation.ui.profile.balanceLeaderboard.BalanceLeaderboardFragment
import by.meldazo.olimpbattle.fragments.settings.PushSettingsFragment
import by.meldazo.olimpbattle.presentation.ui.transfer.ChangeFanclubFragment
import by.meldazo.olimpbattle.fragments.tournaments.TournamentFragment
import by.meldazo.olimpbattle.presentation.ui.tournaments.fan.TournamentTableFragment
import by.valrerex.presentation.ui.tournament.alliances.AlliancesContainerFragment
import by.meldazo.olimpbattle.fragments.tournaments.TournamentParticipantTopFragment
import by.meldazo.olimpbattle.fragments.tournaments.fan.CalendarFragment
import com.ixdezo.profile.ui.ProfileFragment
import com.ixdezo.profile_menu.ProfileMenuFragment
import com.ixdezo.search.ui.SearchFragment
import com.ixdezo.settings.ui.screen.settings.SettingsScreenFragment
import com.ixdezo.team.ui.TeamFragment
import com.ixdezo.ui.compose.theme.Theme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The signed-in main screen: the selected tab's screen above the bottom bar, and the menu in the
 * drawer that the Menu tab opens.
 */
@AndroidEntryPoint
class MainFragment : Hilt_MainFragment() {

    /**
     * Set only between onCreateView and onDestroyView; binding throws if it is read outside that
     * window, for example from a callback that arrives after the view is gone.
     */
    private var _binding: FragmentMainBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment; its factory is the one getDefaultViewModelProviderFactory in the
     * base class returns.
     */
    private val viewModel: MainViewModel by viewModels()

    /**
     * Filled by inject() during onAttach, so these fields can be used from onCreate on.
     */
    @Inject
    lateinit var goToAuthorization: GoToAuthorization

    @Inject
    lateinit var getFanClubCalendarWithTournamentUseCase: GetFanClubCalendarWithTournamentUseCase

    /**
     * Compose state, so writing it recomposes NavigationBar. It holds a BottomNavScreens ordinal;
     * Menu's ordinal is never stored, because onMenuClick opens the drawer instead.
     */
    private var selectedMenu by mutableIntStateOf(BottomNavScreens.Tournaments.ordinal)

    /**
     * Injection has already run in onAttach, so the injected fields and the view-model factory are
     * ready here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made with the screen: it refreshes the signed-in user's profile.
        viewModel
        // A restored value wins; if the bundle lacks the key, the current value (Tournaments)
        // stays as the default.
        savedInstanceState?.let { selectedMenu = it.getInt(KEY_SELECTED_MENU, selectedMenu) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving the index lets a recreated fragment highlight the same tab that the restored
        // child fragments show.
        outState.putInt(KEY_SELECTED_MENU, selectedMenu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to container, since the fragment manager adds the returned
        // root itself.
        _binding = FragmentMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only on first creation: after recreation the fragment manager restores the tab and
        // drawer fragments itself, and replacing them here would reset a restored News or Profile
        // tab back to Tournaments.
        if (savedInstanceState == null) {
            showTab(BottomNavScreens.Tournaments)
            childFragmentManager.commit { replace(binding.drawerMenu.id, ProfileMenuFragment()) }
        }
        // The bar reads selectedMenu, so each tab change redraws it; its click handler is the same
        // onMenuClick that tab routes in navigate use.
        binding.composeNavBar.setContent {
            Theme {
                NavigationBar(
                    modifier = Modifier.navigationBarsPadding(),
                    selectedMenu = selectedMenu,
                    onMenuClick = ::onMenuClick,
                )
            }
        }
    }

    /**
     * Shared by the bottom bar and the tab routes; index is a BottomNavScreens ordinal.
     */
    private fun onMenuClick(index: Int) {
        // Menu has no screen in TAB_SCREENS: it opens the drawer from the end edge and leaves the
        // selected tab and the container as they were.
        if (index == BottomNavScreens.Menu.ordinal) {
            binding.drawerLayout.openDrawer(GravityCompat.END)
        } else {
            // entries[index] throws for an index outside 0 to 4. Example: index 2 selects
            // Activities and shows UserActivityFragment.
            selectedMenu = index
            showTab(BottomNavScreens.entries[index])
        }
    }

    /**
     * Shows the tab's screen (its nav graph's start fragment, named as the graph names it) in the
     * container above the bar.
     */
    private fun showTab(tab: BottomNavScreens) {
        // A tab with no entry, which is only Menu, shows nothing and leaves the container
        // unchanged.
        val name = TAB_SCREENS[tab] ?: return
        childFragmentManager.commit {
            // The fragment is built from its class name with the child manager's FragmentFactory,
            // so no tab class is referenced here, and a name that matches no class throws at
            // instantiate. commit is asynchronous, so the new tab appears when the transaction
            // runs, not on return; replace removes the previous tab's fragment.
            replace(R.id.fragment_container, childFragmentManager.fragmentFactory.instantiate(requireContext().classLoader, name))
        }
    }

    /**
     * Opens the screen a route names: the routes that name a tab select it.
     */
    fun navigate(route: LegacyRoute) {
        // Most branches cast activity to LegacyNavigator, so they throw if the host does not
        // implement it or the fragment is detached. Route types not listed fall to else and do
        // nothing.
        when (route) {
            // Tab routes go through onMenuClick, so the bar's highlight and the container change
            // together.
            LegacyRoute.Tournaments -> onMenuClick(BottomNavScreens.Tournaments.ordinal)
            // Selects index 3 and shows ProfileFragment built by name, with no arguments.
            LegacyRoute.Profile -> onMenuClick(BottomNavScreens.Profile.ordinal)
            // the session has ended: start again on the authorization screen
            LegacyRoute.Logout -> goToAuthorization(requireContext())
            // Dialogs shown on childFragmentManager belong to this fragment and go away with it.
            LegacyRoute.Quiz -> QuizContainerFragment().show(childFragmentManager, QuizContainerFragment::class.simpleName)
            // These screens are handed to the host activity rather than placed in this fragment's
            // tab container.
            LegacyRoute.Settings -> (activity as LegacyNavigator).navigateToFragment(SettingsScreenFragment::class)
            // Chats and Settings take no arguments; routes that carry data pass the bundle their
            // fragment's getArgs builds from the route.
            LegacyRoute.Chats -> (activity as LegacyNavigator).navigateToFragment(ChatsFragment::class)
            is LegacyRoute.Chat -> (activity as LegacyNavigator).navigateToFragment(ChatFragment::class, ChatFragment.getArgs(route.userId))
            // the id its sender gives is the support chat's (profile settings' GetSupportChatIdUseCase)
            is LegacyRoute.ContactSupport -> (activity as LegacyNavigator)
                .navigateToFragment(ChatFragment::class, ChatFragment.getSupportArgs(route.userId))
            is LegacyRoute.Search -> (activity as LegacyNavigator).navigateToFragment(SearchFragment::class, SearchFragment.getArgs(route))
            is LegacyRoute.BuffTimelineFragment -> (activity as LegacyNavigator).navigateToFragment(
                BuffTimelineFragment::class,
                BuffTimelineFragment.getArgs(
                    TimelineArguments(
                        route.calendarId, route.yourAvailableBuffsCount,
                        route.team1.toSimpleTeam(), route.team2.toSimpleTeam(),
                        route.club1.toSimpleTeam(), route.club2.toSimpleTeam(),
                        route.trophyCount1, route.trophyCount2, route.date, route.isLive, route.showBuffsPlaceholder,
                    )
                )
            )
            is LegacyRoute.FanClubMatchStatisticsFragment -> (activity as LegacyNavigator)
                .navigateToFragment(FanClubMatchStatisticsFragment::class, FanClubMatchStatisticsFragment.getArgs(route))
            // the match's calendar entry with its tournament, as MainRoutes.TournamentAndEvent resolves it
            is LegacyRoute.TournamentAndEvent -> lifecycleScope.launch {
                // await suspends on the Rx result inside lifecycleScope, so the request is
                // cancelled when the fragment is destroyed; on success one result supplies both
                // the tournament and the fan club statistics for the screen's arguments.
                runCatching { getFanClubCalendarWithTournamentUseCase(route.calendarId).await() }
                    .onSuccess {
                        (activity as LegacyNavigator).navigateToFragment(
                            FanClubPredictionsStatFragment::class,
                            FanClubPredictionsStatFragment.getArguments(it.tournament, it.fanClubStatisticBean),
                        )
                    }
                    .onFailure {
                        // runCatching also catches the cancellation the scope sends on destroy;
                        // rethrowing it keeps that from being reported. Other errors go to the
                        // activity's proceedError when it implements ProceedError, and are dropped
                        // otherwise.
                        if (it is CancellationException) throw it
                        (activity as? ProceedError)?.proceedError(it)
                    }
            }
            is LegacyRoute.CalendarFragment -> (activity as LegacyNavigator)
                .navigateToFragment(CalendarFragment::class, CalendarFragment.getArgs(route))
            is LegacyRoute.StatisticsFragment -> (activity as LegacyNavigator)
                .navigateToFragment(StatisticsFragment::class, StatisticsFragment.getArgs(route.matchId))
            is LegacyRoute.TeamFragment -> (activity as LegacyNavigator)
                .navigateToFragment(TeamFragment::class, TeamFragment.getArgs(route.teamId.toInt()))
            is LegacyRoute.UserFragment -> (activity as LegacyNavigator)
                .navigateToFragment(ProfileFragment::class, ProfileFragment.getArgs(route.id))
            // Shown on the child manager, so it is dismissed together with the main screen.
            LegacyRoute.AtpWtaSelection -> AtpWtaSelectionDialog().show(childFragmentManager, AtpWtaSelectionDialog::class.simpleName)
            LegacyRoute.PushSettings -> (activity as LegacyNavigator).navigateToFragment(PushSettingsFragment::class, PushSettingsFragment.getArgs())
            LegacyRoute.BalanceLeaderboard -> (activity as LegacyNavigator).navigateToFragment(BalanceLeaderboardFragment::class)
            LegacyRoute.Teams -> (activity as LegacyNavigator).navigateToFragment(TeamsFragment::class)
            is LegacyRoute.TeamPlayers -> (activity as LegacyNavigator)
                .navigateToFragment(TeamPlayersFragment::class, TeamPlayersFragment.getArgs(route.teamId.toLong()))
            is LegacyRoute.TeamAchievements -> (activity as LegacyNavigator)
                .navigateToFragment(TeamAchievementsFragment::class, TeamAchievementsFragment.getArgs(route.teamId.toLong()))
            is LegacyRoute.TeamBestPlayers -> (activity as LegacyNavigator)
                .navigateToFragment(TeamBestPlayersFragment::class, TeamBestPlayersFragment.getArgs(route.teamId.toLong()))
            is LegacyRoute.ManageTeamViceCaptainFragment -> (activity as LegacyNavigator)
                .navigateToFragment(ManageTeamViceCaptainFragment::class, ManageTeamViceCaptainFragment.getArgs(route.teamId.toLong()))
            is LegacyRoute.TeamEditPlayersFragment -> (activity as LegacyNavigator)
                .navigateToFragment(TeamEditPlayersFragment::class, TeamEditPlayersFragment.getArgs(route.teamId.toLong()))
            is LegacyRoute.FanclubCareer -> (activity as LegacyNavigator)
                .navigateToFragment(CareerFragment::class, CareerFragment.getArgs(route.userId.toLong(), route.sport))
            is LegacyRoute.TournamentFragment -> (activity as LegacyNavigator)
                .navigateToFragment(TournamentFragment::class, TournamentFragment.getArgs(route.tournamentId))
            is LegacyRoute.PredictedFragment -> (activity as LegacyNavigator).navigateToFragment(
                PredictedFragment::class,
                PredictedFragment.getArgs(route.eventId.toLong(), route.userId, route.tournamentId.toLong()),
            )
            is LegacyRoute.TournamentTableFragment -> (activity as LegacyNavigator)
                .navigateToFragment(TournamentTableFragment::class, TournamentTableFragment.getArgs(route.tournamentId))
            is LegacyRoute.TournamentParticipantTopFragment -> (activity as LegacyNavigator)
                .navigateToFragment(TournamentParticipantTopFragment::class, TournamentParticipantTopFragment.getArgs(route))
            is LegacyRoute.Alliances -> (activity as LegacyNavigator).navigateToFragment(
                AlliancesContainerFragment::class, AlliancesContainerFragment.getArgs(route.competitionId, route.subSeasonId),
            )
            is LegacyRoute.ChangeFanclubFragment -> (activity as LegacyNavigator).navigateToFragment(
                ChangeFanclubFragment::class, ChangeFanclubFragment.getArgs(route.fanclubId, route.leagueName),
            )
            is LegacyRoute.Store -> BofpStoreDialogFragment()
                .apply { arguments = BofpStoreDialogFragment.getArgs(route.boxId, route.hasSort) }
                .show(childFragmentManager, BofpStoreDialogFragment::class.simpleName)
            // on the activity's manager: the main screen may be behind the screen that sends it
            is LegacyRoute.BuffDescription -> BuffDescriptionDialog.newInstance(route.currencyEnum, route.isOnlyInfo)
                .show(parentFragmentManager, BuffDescriptionDialog::class.simpleName)
            is LegacyRoute.BuffsCollection -> (activity as LegacyNavigator)
                .navigateToFragment(BuffsCollectionFragment::class, BuffsCollectionFragment.getArgs(route.userId))
            // Like BuffDescription, this dialog is shown on the manager that holds this fragment
            // rather than among its children.
            LegacyRoute.ChoosePersonalBuff -> ChoosePersonalBuffDialog()
                .show(parentFragmentManager, ChoosePersonalBuffDialog::class.simpleName)
            is LegacyRoute.UseBuffDialogFragment -> UseBuffDialog.newInstance(route.calendarId, route.name)
                .show(parentFragmentManager, UseBuffDialog::class.simpleName)
            LegacyRoute.StocksPortfolio -> (activity as LegacyNavigator).navigateToFragment(StocksPortfolioContainerFragment::class)
            is LegacyRoute.Transactions -> (activity as LegacyNavigator).navigateToFragment(
                TransactionsFragment::class, TransactionsFragment.getArgs(route.group, route.userId, route.teamId),
            )
            is LegacyRoute.TeamTransactions -> (activity as LegacyNavigator).navigateToFragment(
                TransactionsFragment::class, TransactionsFragment.getArgs(route.group, 0, route.teamId),
            )
            is LegacyRoute.BuffTransactions -> (activity as LegacyNavigator).navigateToFragment(
                TransactionsFragment::class, TransactionsFragment.getArgs(BuffsGroup.Buffs.value, route.userId, null),
            )
            is LegacyRoute.ManageCouponBalanceDialog -> ManageCouponBalanceDialog.newInstance(route.selectSell)
                .show(parentFragmentManager, ManageCouponBalanceDialog::class.simpleName)
            is LegacyRoute.TeamHistoryDialog -> TeamLogDialog.newInstance(route.teamId, route.teamName)
                .show(parentFragmentManager, TeamLogDialog::class.simpleName)
            // No arguments; shown on the parent manager like the other wallet and buff dialogs.
            LegacyRoute.TeamWalletRefillingDialog -> TeamWalletRefillingDialog()
                .show(parentFragmentManager, TeamWalletRefillingDialog::class.simpleName)
            LegacyRoute.ProfileChooseCountry -> ProfileChooseCountryBottomSheetDialog()
                .show(childFragmentManager, ProfileChooseCountryBottomSheetDialog::class.simpleName)
            is LegacyRoute.LadderFragment -> (activity as LegacyNavigator)
                .navigateToFragment(LadderMainFragment::class, LadderMainFragment.getArgs(route.ladderId))
            // as the tournaments list opens the penalty loot: one mode goes straight to its stakes
            is LegacyRoute.PenaltyLoot -> when {
                // Example: penaltySize 3 offers a mode choice first; 1 opens the prize selector
                // with no mode (null); 0 or less does nothing.
                route.penaltySize > 1 -> PenaltyModeSelectorFragment()
                    .show(childFragmentManager, PenaltyModeSelectorFragment::class.simpleName)
                route.penaltySize == 1 -> PenaltyPrizeSelectorFragment.newInstance(null)
                    .show(childFragmentManager, PenaltyPrizeSelectorFragment::class.simpleName)
                else -> Unit
            }
            is LegacyRoute.UserMissions -> UserMissionsDialog.newInstance(route.cupId)
                .show(childFragmentManager, UserMissionsDialog::class.simpleName)
            else -> Unit
        }
    }

    /**
     * The id is converted with toLong for SimpleTeam; name and photo pass through as they are.
     */
    private fun TeamInfo.toSimpleTeam() = SimpleTeam(id.toLong(), name, photo)

    private companion object {
        // Bundle key for the selected tab index; read in onCreate and written in
        // onSaveInstanceState.
        const val KEY_SELECTED_MENU = "selected_menu"

        // Fragment class name for each tab, instantiated in showTab; Menu is left out because it
        // opens the drawer. Example: Profile maps to com.ixdezo.profile.ui.ProfileFragment, the
        // same class the UserFragment route opens with arguments.
        val TAB_SCREENS = mapOf(
            BottomNavScreens.Tournaments to "com.ixdezo.tournaments.TournamentsFragment",
            BottomNavScreens.News to "com.ixdezo.news.ui.NewsFragment",
            BottomNavScreens.Activities to "com.ixdezo.activity.UserActivityFragment",
            BottomNavScreens.Profile to "com.ixdezo.profile.ui.ProfileFragment",
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Fragments on the back stack outlive their views, so the binding is dropped here to
        // release the view tree; selectedMenu stays with the fragment.
        _binding = null
    }
}
