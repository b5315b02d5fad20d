/*
 * Shows a tournament either from a bundled TournamentBean or by loading it from its id, and then
 * drives the screen from TournamentViewModel's live data. render rebuilds the head, the jackpot
 * and every menu button each time the tournament or the creator flag emits, so it must stay
 * idempotent. Menu buttons either push a fragment with that screen's getArgs or navigate a
 * LegacyRoute. Deleting the tournament posts KEY_REFRESH_RESULT to the activity's fragment manager
 * and then pops this screen.
 */
package by.meldazo.olimpbattle.fragments.tournaments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.data.mapper.TournamentTypeMapper
import by.meldazo.olimpbattle.enumes.tournament.RulesType
import by.meldazo.olimpbattle.fragments.predictions.MyPredictionsTabFragment
import by.meldazo.olimpbattle.view.model.predictions.MyPredictionsViewModel
import by.meldazo.olimpbattle.enumes.tournament.TournamentMode
import by.meldazo.olimpbattle.enumes.tournament.TournamentStatus
import by.meldazo.olimpbattle.fragments.tournaments.fan.FanClubPlayersFragment
import by.meldazo.olimpbattle.fragments.tournaments.fan.HallOfFameFragment
import by.meldazo.olimpbattle.fragments.tournaments.fan.TournamentSeriesFragment
import by.meldazo.olimpbattle.view.model.tournaments.TournamentMatchTabViewModel
import by.meldazo.olimpbattle.view.model.tournaments.fan.FanClubPlayersViewModel
import by.meldazo.olimpbattle.ui.views.tournaments.TournamentFanclubSheetMapper
import by.meldazo.olimpbattle.view.model.tournaments.TournamentViewModel
import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.FragmentTournamentBinding
import by.valrerex.presentation.common.views.MenuButtonView
import by.valrerex.presentation.ui.tournament.fraction.FractionFragment
import by.valrerex.presentation.viewstate.tournament.FractionFragmentArguments
import by.valrerex.presentation.utils.StageParser
import com.ixdezo.common.result.Result
import com.ixdezo.common.utils.EventObserver
import com.ixdezo.navigation.LegacyRoute
import com.ixdezo.navigation.legacyNavigate
import com.ixdezo.ui.comon.format
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.ixdezo.legacy.strings.R as StringsR

/**
 * A tournament's screen, opened from the tournaments list with the tournament it shows (or by
 * `LegacyRoute.TournamentFragment` with its id, from the search or the profile): its head
 * (type, sport, stage, creator, the user's fan club), the jackpot, its series and its menu. The
 * menu's matches open the tournament's matches, its leaderboard the players' rating, its
 * statistics the players' statistics, its standings the tournament table, its predictions the
 * player's predictions and a fan-club tournament's top players its players' statistics and its
 * history the series' tournaments by season and its hall of fame (the fan club top row) the
 * records of its fan clubs, an alliance league's fractions its competition's fractions; the other
 * menu screens have no source here.
 */
@AndroidEntryPoint
class TournamentFragment : Hilt_TournamentFragment(R.layout.fragment_tournament) {

    @Inject
    lateinit var typeMapper: TournamentTypeMapper

    @Inject
    lateinit var stageParser: StageParser

    @Inject
    lateinit var tournamentFanclubSheetMapper: TournamentFanclubSheetMapper

    /**
     * The binding is bound to the fragment's view and is usable from onViewCreated on.
     */
    private val binding by viewBinding(FragmentTournamentBinding::bind)

    private val viewModel: TournamentViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A bundled bean takes priority; the id is read only when no bean was passed.
        val tournament = requireArguments().getParcelable<TournamentBean>(TOURNAMENT)
        if (tournament != null) {
            viewModel.setTournament(tournament)
        } else {
            // Bundle.getLong returns 0 for a missing key, so a bundle holding neither key asks the
            // view model for tournament 0.
            viewModel.loadTournament(requireArguments().getLong(TOURNAMENT_ID))
        }

        // Pull-to-refresh reloads only the series; the spinner is stopped by the next
        // seriesLiveData emission.
        binding.ftRefresh.setOnRefreshListener { viewModel.loadSeries() }
        binding.ftTournamentView.deleteClickListener = viewModel::deleteTournament

        viewModel.tournamentLiveData.observe(viewLifecycleOwner) { render(it) }
        // The creator flag can arrive after the tournament, so the current tournament is
        // re-rendered to update canDelete. If no tournament has arrived yet, nothing happens.
        viewModel.isCreatorLiveData.observe(viewLifecycleOwner) {
            viewModel.tournamentLiveData.value?.let(::render)
        }
        viewModel.seriesLiveData.observe(viewLifecycleOwner) { series ->
            binding.ftRefresh.isRefreshing = false
            binding.ftTournamentsSeries.setSeriesView(series, stageParser)
            binding.ftTournamentsSeries.show(series.isNotEmpty())
        }
        viewModel.progressLiveData.observe(viewLifecycleOwner) { result ->
            showProgress(result is Result.Loading)
            // Loading shows the progress indicator; an Error both hides it and is passed to
            // proceedError.
            if (result is Result.Error) proceedError(result.exception)
        }
        viewModel.deletedLiveData.observe(viewLifecycleOwner, EventObserver {
            // The tournaments list reloads on this result (TournamentsFragment listens for it).
            activity?.supportFragmentManager?.setFragmentResult(KEY_REFRESH_RESULT, bundleOf())
            // The result is posted before popping, so the listening list receives it as this
            // screen leaves.
            parentFragmentManager.popBackStack()
        })
    }

    private fun render(tournament: TournamentBean) {
        activity?.title = tournament.name
        binding.ftTournamentsSeries.mode = tournament.mode
        val changeFanclub = tournamentFanclubSheetMapper(tournament)
        // When the mapper gives no route, the listener is null and canTransfer below is false, so
        // transfer is both hidden and inert.
        binding.ftTournamentView.transferClickListener = changeFanclub?.let { route -> { legacyNavigate(route) } }
        binding.ftTournamentView.setTournament(
            tournament = tournament,
            typeText = typeMapper(tournament, requireContext()),
            stageParser = stageParser,
            canDelete = viewModel.isCreatorLiveData.value == true,
            canTransfer = changeFanclub != null,
        )

        // A jackpot of zero or less counts as none. For example, jackpot 0 hides the container and
        // sets the text to null.
        val jackpot = tournament.jackpot?.takeIf { it > 0 }
        binding.ftJackpotContainer.show(jackpot != null)
        binding.ftJackpot.text = jackpot?.let { getString(StringsR.string.tournament_card_jackpot, it.format()) }

        // Standings show for playoff or double-elimination rules or a STANDINGS_MODES mode.
        // GROUPED shows standings, but not top players or history, since it is not in
        // PLAYERS_MODES.
        val hasStandings = tournament.rulesType == RulesType.PLAYOFF || tournament.rulesType == RulesType.DOUBLE_ELIMINATION || tournament.mode in STANDINGS_MODES
        binding.ftMatches.menu(StringsR.string.tournament_menu_matches) {
            // A COMPLETE tournament opens the completed matches; every other status opens the
            // active ones.
            val type = if (tournament.status == TournamentStatus.COMPLETE) {
                TournamentMatchTabViewModel.Type.COMPLETED
            } else {
                TournamentMatchTabViewModel.Type.ACTIVE
            }
            pushFragment(TournamentMatchesTabFragment::class, TournamentMatchesTabFragment.getArgs(tournament, type))
        }
        binding.ftLeaderboard.menu(StringsR.string.tournament_menu_leaderboard) {
            pushFragment(TournamentRatingAllFragment::class, TournamentRatingAllFragment.getArgs(tournament))
        }
        binding.ftStandings.menu(StringsR.string.tournament_menu_standings, hasStandings) {
            legacyNavigate(LegacyRoute.TournamentTableFragment(tournament.id))
        }
        binding.ftStatistics.menu(StringsR.string.tournament_menu_statistics) {
            pushFragment(TournamentStatisticsFragment::class, TournamentStatisticsFragment.getArgs(tournament))
        }
        binding.ftTopPlayers.menu(StringsR.string.tournament_menu_top_players, tournament.mode in PLAYERS_MODES) {
            pushFragment(FanClubPlayersFragment::class, FanClubPlayersFragment.getArgs(
                FanClubPlayersFragment.Arguments(FanClubPlayersViewModel.Type.FOR_TOURNAMENT, null, tournament)
            ))
        }
        binding.ftHistory.menu(StringsR.string.tournament_menu_history, tournament.mode in PLAYERS_MODES) {
            pushFragment(TournamentSeriesFragment::class, TournamentSeriesFragment.getArgs(tournament.id))
        }
        // Shown only when isJoinedTrue holds; the tab chosen follows the same COMPLETE rule as the
        // matches.
        binding.ftMyPredictions.menu(StringsR.string.tournament_menu_predictions, tournament.isJoinedTrue) {
            val type = if (tournament.status == TournamentStatus.COMPLETE) MyPredictionsViewModel.Type.COMPLETED else MyPredictionsViewModel.Type.ACTIVE
            pushFragment(MyPredictionsTabFragment::class, MyPredictionsTabFragment.getArgs(tournament, type))
        }
        // A null hasRules still shows Rules; only an explicit false hides it. Rules and Comments
        // get no click action here.
        binding.ftRules.menu(StringsR.string.tournament_menu_rules, tournament.hasRules != false)
        binding.ftComments.menu(StringsR.string.tournament_menu_comments)
        // A null comment count clears the second text.
        binding.ftComments.secondText = tournament.comments?.toString()
        binding.ftFunClubTop.menu(StringsR.string.tournament_menu_hall_of_fame, tournament.mode in PLAYERS_MODES) {
            pushFragment(HallOfFameFragment::class, HallOfFameFragment.getArgs(tournament))
        }
        val competitionId = tournament.competitionId
        // The button is shown only when competitionId is non-null, which the !! in the click
        // lambda relies on.
        binding.ftFraction.menu(StringsR.string.tournament_menu_fractions, tournament.hasFractionId() && competitionId != null) {
            pushFragment(FractionFragment::class, FractionFragment.getArgs(
                FractionFragmentArguments(competitionId!!, tournament.subSeasonId, showDetails = false)
            ))
        }
        // The alliance views are hidden on every render, whatever the tournament.
        listOf(
            binding.vAlliances, binding.ftAllianceCupTournament,
        ).forEach { it.gone() }
    }

    /**
     * Every call replaces the click listener, and a null onClick clears it, so repeated renders
     * never stack listeners.
     */
    private fun MenuButtonView.menu(title: Int, visible: Boolean = true, onClick: (() -> Unit)? = null) {
        show(visible)
        firstText = getString(title)
        setOnClickListener(onClick?.let { action -> View.OnClickListener { action() } })
    }

    companion object {
        /**
         * Public because the tournaments list listens for this key to reload.
         */
        const val KEY_REFRESH_RESULT = "TournamentFragment.KEY_REFRESH_RESULT"
        private const val TOURNAMENT = "tournament"
        private const val TOURNAMENT_ID = "tournament_id"
        /**
         * Modes that have a standings table even without playoff or double-elimination rules.
         */
        private val STANDINGS_MODES = setOf(
            TournamentMode.FAN,
            TournamentMode.BIG_FIVE,
            TournamentMode.NATIONAL,
            TournamentMode.GROUPED,
        )

        /** The fan-club modes: their players' statistics (top players) and their history. */
        private val PLAYERS_MODES = setOf(TournamentMode.FAN, TournamentMode.BIG_FIVE, TournamentMode.NATIONAL)

        /**
         * Screens opened with this overload use the bean directly and skip loading by id.
         */
        fun getArgs(tournament: TournamentBean) = bundleOf(TOURNAMENT to tournament)

        /** For a route that names only the tournament's id: the screen loads it. */
        fun getArgs(tournamentId: Long) = bundleOf(TOURNAMENT_ID to tournamentId)
    }
}
