/*
 * Shows a tournament's statistics in a paged list. The tournament comes from the arguments bundle
 * that `getArgs` builds. The view model is built from that tournament, and its mapper turns each
 * server row into a `RatingItem`. The fragment observes the view model's list and its refresh and
 * network states. The stage filter passes the chosen play-off stage to the view model, and a tap
 * on a row navigates to the team, to the player's own profile or to another user's profile.
 */
package by.meldazo.olimpbattle.fragments.tournaments

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import by.meldazo.olimpbattle.adapter.BasePaginationAdapter
import by.meldazo.olimpbattle.beans.rating.RatingDoubleTennisUserBean
import by.meldazo.olimpbattle.beans.teams.TeamBean
import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.beans.user.UserBean
import by.meldazo.olimpbattle.enumes.tournament.TournamentType
import by.meldazo.olimpbattle.ui.items.BaseListItem
import by.meldazo.olimpbattle.ui.items.rating.RatingItem
import by.meldazo.olimpbattle.view.model.tournaments.TournamentStatisticsViewModel
import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.FragmentTabStatisticsBinding
import by.valrerex.presentation.utils.StageParser
import by.valrerex.presentation.viewstate.paid_promotion.TennisOrgParticipantsViewStateMapper
import com.ixdezo.common.result.Result
import com.ixdezo.navigation.LegacyRoute
import com.ixdezo.navigation.legacyNavigate
import com.ixdezo.ui.comon.show
import com.ixdezo.usecases.profile.CheckIsMeUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.ixdezo.legacy.strings.R as StringsR

/**
 * A tournament's statistics (the tournament menu's statistics): its players (a team tournament's
 * teams, a doubles tennis tournament's pairs) page by page with their points and percent; a
 * play-off tournament's for the stage chosen in the filter above the list. A player's row opens
 * the player's profile (the own one for the player's own row), a team's the team.
 */
@AndroidEntryPoint
class TournamentStatisticsFragment : Hilt_TournamentStatisticsFragment(R.layout.fragment_tab_statistics) {

    @Inject
    lateinit var tennisOrgParticipantsViewStateMapper: TennisOrgParticipantsViewStateMapper

    @Inject
    lateinit var checkIsMeUseCase: CheckIsMeUseCase

    private val binding by viewBinding(FragmentTabStatisticsBinding::bind)

    /**
     * Reads the parcelable again on every access. `requireArguments()` throws when there are no
     * arguments, and `!!` throws when the key is missing, so callers must build the arguments with
     * `getArgs`.
     */
    private val tournament: TournamentBean
        get() = requireArguments().getParcelable(TOURNAMENT)!!

    /**
     * The factory lambda runs only when `viewModel` is first used, which is after the arguments
     * exist.
     */
    private val viewModel: TournamentStatisticsViewModel by viewModels {
        // Copies the tournament into a local so the bundle is parsed once for all the factory's
        // arguments and for the mapper closure.
        val tournament = tournament
        TournamentStatisticsViewModel.Factory(
            tournamentId = tournament.id,
            tournamentType = tournament.type,
            forTeam = tournament.type == TournamentType.TEAM,
            eventId = null,
            stage = tournament.stage.takeIf { tournament.isPlayoff },
            mapper = { rows -> rows.mapNotNull { row(it, tournament) } },
        )
    }

    /**
     * The adapter is a field, so it exists before any view. It forwards each click to `open`.
     */
    private val adapter = BasePaginationAdapter(onItemClickListener = { item, _ -> open(item) })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.title = getString(StringsR.string.tournament_menu_statistics)
        val list = binding.fragmentRecycler
        list.recycler.layoutManager = LinearLayoutManager(requireContext())
        list.recycler.adapter = adapter
        // Pull-to-refresh only calls the view model. The spinner is cleared by the refresh-state
        // observer below.
        list.refresh.setOnRefreshListener { viewModel.refresh() }

        val tournament = tournament
        // The filter is shown only for a play-off tournament that has at least one stage. A
        // play-off tournament with `stageCount` 0 keeps it hidden.
        binding.battleFilterView.show(tournament.isPlayoff && tournament.stageCount > 0)
        // The label shows the view model's selected stage, or no text when the view model has no
        // selected stage.
        showStage(tournament)
        binding.battleFilterView.setOnClickListener { chooseStage(tournament) }

        viewModel.statisticsList.observe(viewLifecycleOwner) { adapter.submitList(it) }
        // Every refresh result stops the pull spinner. The progress overlay is shown only while
        // the result is `Loading`, and errors go to `proceedError`.
        viewModel.refreshStateLiveData.observe(viewLifecycleOwner) { result ->
            list.refresh.isRefreshing = false
            list.progress.root.show(result is Result.Loading)
            if (result is Result.Error) proceedError(result.exception)
        }
        // Only errors are handled here. Loading and success states of this stream change nothing
        // on screen.
        viewModel.networkStateLiveData.observe(viewLifecycleOwner) { result ->
            if (result is Result.Error) proceedError(result.exception)
        }
    }

    /**
     * Builds a new `StageParser` on each call. It turns a stage index plus the tournament's
     * play-off rules into a label.
     */
    private fun stageName(tournament: TournamentBean, stage: Int) =
        StageParser().parsePlayOffRulesType(stage, tournament.playoff, requireContext())

    private fun showStage(tournament: TournamentBean) {
        binding.battleFilterView.text = viewModel.getSelectedStage()?.let { stageName(tournament, it) }
    }

    /** The play-off's stages, from its first round to the final. */
    private fun chooseStage(tournament: TournamentBean) {
        // Stage indices run from 0 to `stageCount - 1`. With `stageCount` 3 the list is 0, 1, 2,
        // so the dialog's `which` maps straight to a stage.
        val stages = (0 until tournament.stageCount).toList()
        AlertDialog.Builder(requireContext())
            .setItems(stages.map { stageName(tournament, it) }.toTypedArray()) { _, which ->
                viewModel.setSelectedStage(stages[which])
                // The label does not follow the view model by itself, so it is rewritten after
                // each selection.
                showStage(tournament)
            }
            .show()
    }

    /**
     * User rows also show percent and team name, while team and doubles rows do not. Any other row
     * type gives null, which the factory's `mapNotNull` drops.
     */
    private fun row(row: Any, tournament: TournamentBean): BaseListItem? = when (row) {
        is UserBean -> RatingItem(userBean = row, useCouponCurrency = tournament.useCouponCurrency, showPercent = true, showTeamName = true)
        is TeamBean -> RatingItem(teamBean = row, useCouponCurrency = tournament.useCouponCurrency)
        is RatingDoubleTennisUserBean -> RatingItem(doubleRatingBean = row, useCouponCurrency = tournament.useCouponCurrency)
        else -> null
    }

    private fun open(item: BaseListItem) {
        // Clicks on items that are not `RatingItem`s are ignored.
        val row = item as? RatingItem ?: return
        row.teamBean?.let { legacyNavigate(LegacyRoute.TeamFragment(it.id)) }
        // Rows without a user stop here, after any team navigation above.
        val user = row.userBean ?: return
        // Runs in the view's lifecycle scope, so the check and the navigation are cancelled if the
        // view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            // Converts the user id to `Int` for both the is-me check and the route. If the id is
            // the current user's, the own profile opens instead of the user screen.
            legacyNavigate(if (checkIsMeUseCase(user.id.toInt())) LegacyRoute.Profile else LegacyRoute.UserFragment(user.id.toInt()))
        }
    }

    companion object {
        private const val TOURNAMENT = "tournament"

        /**
         * The only way shown here to build the bundle that the `tournament` getter reads.
         */
        fun getArgs(tournament: TournamentBean) = bundleOf(TOURNAMENT to tournament)
    }
}
