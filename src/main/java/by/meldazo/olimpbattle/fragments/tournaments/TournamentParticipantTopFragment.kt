/*
 * Loads a tournament and a match in parallel and then builds TournamentParticipantTopViewModel
 * from both, plus an optional team id read from the arguments. The view model only exists once
 * loading succeeds, so showTop attaches the refresh listener, the list, the own-row decoration and
 * the totals observers only after that. The binding and the loading subscription are kept in
 * fields and released in onDestroyView.
 */
package by.meldazo.olimpbattle.fragments.tournaments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import by.meldazo.olimpbattle.adapter.BasePaginationAdapter
import by.meldazo.olimpbattle.beans.events.Match
import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.network.services.EventsService
import by.meldazo.olimpbattle.repository.tournament.OldTournamentsRepository
import by.meldazo.olimpbattle.ui.decorator.TournamentUserTopDecorator
import by.meldazo.olimpbattle.ui.items.BaseListItem
import by.meldazo.olimpbattle.ui.items.tournaments.TournamentTopUserItem
import by.meldazo.olimpbattle.view.model.tournaments.TournamentParticipantTopViewModel
import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.FragmentTournamentUserTopBinding
import com.ixdezo.common.result.Result
import com.ixdezo.navigation.LegacyRoute
import com.ixdezo.navigation.legacyNavigate
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import com.ixdezo.core.resources.strings.R as CoreStringsR
import com.ixdezo.legacy.strings.R as StringsR

/**
 * A match's top in a tournament (`LegacyRoute.TournamentParticipantTopFragment`): the players
 * (or, in a team tournament, the teams; for a team, its members) by the points the match gave
 * them, the own row kept in sight, and the totals the match's state allows: the possible points
 * before and during it, the top ten's and the others' points after it. A row opens its player or
 * team.
 */
class TournamentParticipantTopFragment : BOFPFragment(R.layout.fragment_tournament_user_top) {

    /** The totals above the list, as the match's state and the participants' kind give them. */
    sealed class TotalPointsViewState {
        /**
         * Matches none of the branches below, so the header reads players and possible points and
         * every extra container stays hidden.
         */
        object Empty : TotalPointsViewState()
        object NotStartedForUsers : TotalPointsViewState()
        object LiveForUsers : TotalPointsViewState()
        object CompletedForUsers : TotalPointsViewState()
        object NotStartedForTeams : TotalPointsViewState()
        object LiveForTeams : TotalPointsViewState()
        object CompletedForTeams : TotalPointsViewState()
        object NotStartedForTeamUsers : TotalPointsViewState()
        /**
         * Only this state fills the possible-points figure.
         */
        class LiveForTeamUsers(val maxPointsWin: Int) : TotalPointsViewState()
        /**
         * Only this state shows the top and other points rows, filled with these two counts.
         */
        class CompletedForTeamUsers(val topCount: Int, val otherCount: Int) : TotalPointsViewState()
    }

    /**
     * Null outside the view's lifetime; showTop returns early when it is null.
     */
    private var binding: FragmentTournamentUserTopBinding? = null
    /**
     * Disposed in onDestroyView, so a result arriving late does not touch a destroyed view.
     */
    private var loading: Disposable? = null
    /**
     * Created with the fragment and reused across views; clicks go to open.
     */
    private val adapter = BasePaginationAdapter(onItemClickListener = { item, _ -> open(item) })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentTournamentUserTopBinding.bind(view).also { binding = it }
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter
        binding.progress.root.show()
        val args = requireArguments()
        // zip emits only when both loads succeed. Either failure reaches onError once, which hides
        // the progress indicator.
        loading = Single.zip(
            OldTournamentsRepository.getTournamentSingleById(args.getLong(TOURNAMENT_ID)),
            EventsService.getEventById(args.getLong(EVENT_ID).toInt()),
        ) { tournament, match -> tournament to match }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { (tournament, match) -> showTop(tournament, match, args.getLong(TEAM_ID)) },
                onError = { error ->
                    binding.progress.root.gone()
                    proceedError(error)
                },
            )
    }

    private fun showTop(tournament: TournamentBean, match: Match, teamId: Long) {
        val binding = binding ?: return
        activity?.title = tournament.name
        // A team id above zero shows that team's members. A missing key reads as 0 and shows teams
        // or players.
        val type = if (teamId > 0) {
            TournamentParticipantTopViewModel.Type.ForTeam(teamId)
        } else {
            TournamentParticipantTopViewModel.Type.TeamsOrPlayers
        }
        // ViewModelProvider returns an existing instance if this fragment already holds one, and
        // in that case the factory's arguments are not used.
        val viewModel = ViewModelProvider(this, TournamentParticipantTopViewModel.Factory(tournament, match, type))
            .get(TournamentParticipantTopViewModel::class.java)
        // The dp inset is converted to pixels: at density 2.0, 16 gives 32 px.
        val decorator = TournamentUserTopDecorator(MIN_PADDING_DP * resources.displayMetrics.density)
        binding.recycler.addItemDecoration(decorator)
        binding.refresh.setOnRefreshListener { viewModel.refresh() }

        viewModel.ratingList.observe(viewLifecycleOwner) { adapter.submitList(it) }
        viewModel.ratingLiveData.observe(viewLifecycleOwner) { me ->
            decorator.userWithEventViewState = me
            // The decoration is redrawn so the own row's card follows the new state.
            binding.recycler.invalidateItemDecorations()
        }
        viewModel.totalPointsLiveData.observe(viewLifecycleOwner) { renderTotals(binding, it) }
        // Each refresh result stops the swipe spinner. Loading shows progress, and an Error shows
        // the message and calls proceedError.
        viewModel.refreshStateLiveData.observe(viewLifecycleOwner) { result ->
            binding.refresh.isRefreshing = false
            binding.progress.root.show(result is Result.Loading)
            binding.errorMessage.show(result is Result.Error)
            if (result is Result.Error) proceedError(result.exception)
        }
    }

    private fun renderTotals(binding: FragmentTournamentUserTopBinding, state: TotalPointsViewState) {
        // Only the three ForTeams states label the column teams; team-member states list players.
        val teams = state is TotalPointsViewState.NotStartedForTeams || state is TotalPointsViewState.LiveForTeams ||
            state is TotalPointsViewState.CompletedForTeams
        binding.frHeaderParticipant.text = getString(if (teams) CoreStringsR.string.common_teams else CoreStringsR.string.common_players)
        binding.frHeaderValue.text = getString(
            when (state) {
                // Completed states label the value column points; every other state, Empty
                // included, reads possible points.
                TotalPointsViewState.CompletedForUsers, TotalPointsViewState.CompletedForTeams,
                is TotalPointsViewState.CompletedForTeamUsers -> CoreStringsR.string.common_points
                else -> StringsR.string.statistic_possible_points
            }
        )
        binding.frPossiblePointsContainer.show(state is TotalPointsViewState.LiveForTeamUsers)
        binding.frTopPointsContainer.show(state is TotalPointsViewState.CompletedForTeamUsers)
        binding.frOtherPointsContainer.show(state is TotalPointsViewState.CompletedForTeamUsers)
        when (state) {
            is TotalPointsViewState.LiveForTeamUsers -> binding.frPossiblePoints.text = state.maxPointsWin.toString()
            is TotalPointsViewState.CompletedForTeamUsers -> {
                binding.frTopPoints.text = state.topCount.toString()
                binding.frOtherPoints.text = state.otherCount.toString()
            }
            else -> Unit
        }
    }

    private fun open(item: BaseListItem) {
        // Rows of any other type are ignored. A row carrying both ids navigates to the user first,
        // then the team.
        val row = item as? TournamentTopUserItem ?: return
        row.getUserId()?.let { legacyNavigate(LegacyRoute.UserFragment(it.toInt())) }
        row.getTeamId()?.let { legacyNavigate(LegacyRoute.TeamFragment(it)) }
    }

    override fun onDestroyView() {
        // The subscription is disposed before the binding is dropped, so the load cannot deliver
        // to a null binding.
        loading?.dispose()
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val TOURNAMENT_ID = "tournament_id"
        private const val EVENT_ID = "event_id"
        private const val TEAM_ID = "team_id"
        /** The own row's card keeps this inset from the list's sides while it follows its row. */
        private const val MIN_PADDING_DP = 16f

        /**
         * Copies the route's three ids into the bundle that onViewCreated reads.
         */
        fun getArgs(route: LegacyRoute.TournamentParticipantTopFragment) =
            bundleOf(TOURNAMENT_ID to route.tournamentId, EVENT_ID to route.eventId, TEAM_ID to route.teamId)
    }
}
