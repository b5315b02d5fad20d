/*
 * Shows the predictions one player made on one match. The view model is built by an assisted
 * factory from the three ids that getArgs stores in the argument bundle. Two LiveData streams
 * drive the screen. A prediction result rebuilds every row of the shared adapter. A fan-club
 * result, delivered through EventObserver, either navigates to that match's fan-club statistics or
 * reports its error. The penalty rows are an inner class so they can use the fragment's two
 * injected mappers and getString.
 */
package by.meldazo.olimpbattle.presentation.ui.predictions

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.meldazo.olimpbattle.adapter.BaseRecyclerAdapter
import by.meldazo.olimpbattle.beans.predictions.PenaltyStatus
import by.meldazo.olimpbattle.beans.predictions.PredictedMatchBean
import by.meldazo.olimpbattle.beans.predictions.PredictionPenaltyBean
import by.meldazo.olimpbattle.data.mapper.PenaltyRoleMapper
import by.meldazo.olimpbattle.fragments.tournaments.BOFPFragment
import by.meldazo.olimpbattle.mapper.PenaltyChoiceMapper
import by.meldazo.olimpbattle.ui.items.BaseListItem
import by.meldazo.olimpbattle.ui.items.predictions.PredictedItem
import by.meldazo.olimpbattle.ui.items.predictions.PredictedMatchItem
import by.valrerex.legacy.app.R
import com.ixdezo.common.result.Result
import com.ixdezo.common.utils.EventObserver
import com.ixdezo.navigation.LegacyRoute
import com.ixdezo.navigation.legacyNavigate
import javax.inject.Inject

/**
 * A player's predictions on one match of a tournament (`LegacyRoute.PredictedFragment`): the
 * match, then each prediction with its choice, bet and what it won, then the penalty predictions.
 * The match's statistics button opens its fan clubs' statistics.
 */
class PredictedFragment @Inject constructor(
    private val penaltyChoiceMapper: PenaltyChoiceMapper,
    private val penaltyRoleMapper: PenaltyRoleMapper,
    private val assistedFactory: PredictedViewModel.Factory,
) : BOFPFragment(R.layout.fragment_predicted) {

    /**
     * The lambda runs only when the view model is first created. requireArguments throws if the
     * fragment has no bundle, and a key missing from the bundle reads as 0L through getLong's
     * default.
     */
    private val viewModel: PredictedViewModel by viewModels {
        val args = requireArguments()
        PredictedViewModel.providesFactory(assistedFactory, args.getLong(MATCH_ID), args.getLong(USER_ID), args.getLong(TOURNAMENT_ID))
    }

    /**
     * The adapter is created with the fragment rather than with its view, so the same instance is
     * attached again to the new RecyclerView each time onViewCreated runs.
     */
    private val adapter = BaseRecyclerAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<RecyclerView>(R.id.recycler).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@PredictedFragment.adapter
        }
        // The progress indicator is visible only while the result is Loading. A Success replaces
        // every row at once with the list from items, so partial updates are never applied.
        viewModel.predictionLiveData.observe(viewLifecycleOwner) { result ->
            showProgress(result is Result.Loading)
            when (result) {
                is Result.Success -> adapter.replaceElements(items(result.data))
                is Result.Error -> proceedError(result.exception)
                else -> Unit
            }
        }
        // The Success pair supplies the two ids of the statistics route: the first element's id,
        // then the second element's id.
        viewModel.fanClubLiveData.observe(viewLifecycleOwner, EventObserver { result ->
            showProgress(result is Result.Loading)
            when (result) {
                is Result.Success -> legacyNavigate(
                    LegacyRoute.FanClubMatchStatisticsFragment(result.data.first.id, result.data.second.id),
                )
                is Result.Error -> proceedError(result.exception)
                else -> Unit
            }
        })
    }

    /**
     * Row order is the match row, then one row per prediction, then one row per penalty. A null
     * predictions or penalties list adds no rows. For example, a match with 3 predictions and null
     * penalties gives 4 rows.
     */
    private fun items(match: PredictedMatchBean): List<BaseListItem> {
        // Whether the shown predictions belong to the viewing player is decided by the view
        // model's isMe on the userId taken from the arguments. That flag is passed to every
        // prediction row.
        val mine = viewModel.isMe(viewModel.userId)
        // The fan-club flag is true exactly when the match carries any fanClubStatus, whatever its
        // value.
        val fanClub = match.fanClubStatus != null
        // The listener ignores the match and both ids it receives. It asks the view model to load
        // the fan-club statistics only when hasCalendarNTournament is true, otherwise a tap does
        // nothing.
        val statistics: (by.meldazo.olimpbattle.beans.events.Match, Long?, Long?) -> Unit = { _, _, _ ->
            if (viewModel.hasCalendarNTournament()) viewModel.loadFunClubStatistic()
        }
        return listOf(PredictedMatchItem(match, isCircled = false, forTeam = false, statisticListener = statistics)) +
            match.predictions.orEmpty().map {
                // Each prediction row gets the match's sport, the two flags computed above, and a
                // score-help click that does nothing.
                PredictedItem(it, match.sport, mine, fanClub, showCoeff = true, isShowSection = true, onScoreHelpClick = {})
            } +
            match.penalties.orEmpty().map { PenaltyItem(it) }
    }

    /** A penalty prediction: the player's role and the corner picked, with the kick's outcome. */
    private inner class PenaltyItem(val penalty: PredictionPenaltyBean) : BaseListItem {
        /**
         * Penalty rows reuse the additional-goal layout, so the three view ids looked up in
         * renderView must exist in that layout.
         */
        override val viewId = R.layout.item_additional_goal

        override fun renderView(view: View, positionInAdapter: Int) {
            // A null question falls back to the localized text for the penalty role. The role
            // mapper supplies a string resource id for that text.
            view.requireViewById<TextView>(R.id.question).text = penalty.question ?: getString(penaltyRoleMapper(penalty.penaltyRole))
            view.requireViewById<TextView>(R.id.answer).text = penaltyChoiceMapper(penalty.choice)
            view.requireViewById<ImageView>(by.valrerex.legacy.presentation.R.id.status_icon).setImageResource(
                when (penalty.status) {
                    PenaltyStatus.GOAL -> R.drawable.ic_check
                    PenaltyStatus.MISS -> R.drawable.ic_close
                    // A null status passes resource 0, which clears the icon. Without this, a
                    // recycled row would keep the previous penalty's check or cross.
                    null -> 0
                }
            )
        }
    }

    /**
     * These keys are the contract between getArgs and the argument reads in the view-model factory
     * lambda, so they must stay in step.
     */
    companion object {
        private const val MATCH_ID = "match_id"
        private const val USER_ID = "user_id"
        private const val TOURNAMENT_ID = "tournament_id"

        fun getArgs(matchId: Long, userId: Long, tournamentId: Long) =
            bundleOf(MATCH_ID to matchId, USER_ID to userId, TOURNAMENT_ID to tournamentId)
    }
}
