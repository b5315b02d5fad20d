/*
 * Lists one participant's predicted matches for a play-off stage. The arguments feed lazy
 * properties, which in turn feed PlayoffPredictionsViewModel's factory on the first access of
 * viewModel in onViewCreated. The view model's result then replaces the list, and any error goes
 * to proceedError. Tapping a row opens that match's predictions for the participant given by
 * selectId.
 */
package by.meldazo.olimpbattle.fragments.predictions

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.meldazo.olimpbattle.adapter.BaseRecyclerAdapter
import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.enumes.tournament.TournamentStatus
import by.meldazo.olimpbattle.ui.items.predictions.PredictedMatchItem
import by.meldazo.olimpbattle.view.model.tournaments.PlayoffPredictionsViewModel
import com.ixdezo.common.result.Result
import com.ixdezo.navigation.LegacyRoute
import com.ixdezo.navigation.legacyNavigate
import com.ixdezo.usecases.profile.CheckIsMeUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * One participant's predictions in a play-off tournament's stage (a page of the H2H predictions
 * dialog, `PlayoffPredictionsViewModel`): the matches predicted, each opening its predictions.
 */
@AndroidEntryPoint
class PlayoffPredictionsFragment : Hilt_PlayoffPredictionsFragment() {

    @Inject
    lateinit var checkIsMeUseCase: CheckIsMeUseCase

    private val tournament: TournamentBean by lazy { requireNotNull(requireArguments().getParcelable(TOURNAMENT)) }
    /**
     * getLong yields 0 if the arguments lack SELECT_ID.
     */
    private val selectId: Long by lazy { requireArguments().getLong(SELECT_ID) }

    /**
     * The factory runs only when no view model exists yet for this fragment; the boolean tells it
     * whether the tournament has status COMPLETE, and a missing parent stage reads as 0.
     */
    private val viewModel: PlayoffPredictionsViewModel by viewModels {
        PlayoffPredictionsViewModel.Factory(
            selectId, tournament.id, tournament.status == TournamentStatus.COMPLETE,
            requireArguments().getInt(PARENT_STAGE_ID),
        )
    }

    /**
     * The opened predictions belong to the participant in selectId, not to the current user.
     */
    private val adapter = BaseRecyclerAdapter({ item, _ ->
        val match = (item as PredictedMatchItem).predictedMatch
        legacyNavigate(LegacyRoute.PredictedFragment(tournament.id.toInt(), match.id.toInt(), selectId))
    })

    override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@PlayoffPredictionsFragment.adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Success swaps the whole list through a diff; Loading changes nothing, so the old rows
        // stay shown while reloading. Rows are circled and get no statistics listener.
        viewModel.predictionsLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> adapter.replaceElementsWithDiffUtil(
                    result.data.map { PredictedMatchItem(it, isCircled = true, forTeam = false, statisticListener = null) }
                )
                is Result.Error -> proceedError(result.exception)
                else -> Unit
            }
        }
    }

    companion object {
        private const val TOURNAMENT = "PlayoffPredictionsFragment.TOURNAMENT"
        private const val SELECT_ID = "PlayoffPredictionsFragment.SELECT_ID"
        private const val PARENT_STAGE_ID = "PlayoffPredictionsFragment.PARENT_STAGE_ID"
        private const val FIRST = "PlayoffPredictionsFragment.FIRST"

        /**
         * A null parentStageId is stored as 0. Example: getArgumentsForSecondParticipant(t, 42,
         * null) gives SELECT_ID 42, PARENT_STAGE_ID 0 and FIRST false.
         */
        private fun getArguments(tournament: TournamentBean, selectId: Long, parentStageId: Int?, first: Boolean) =
            bundleOf(TOURNAMENT to tournament, SELECT_ID to selectId, PARENT_STAGE_ID to (parentStageId ?: 0), FIRST to first)

        /**
         * The two public builders differ only in the FIRST flag they store.
         */
        fun getArgumentsForFirstParticipant(tournament: TournamentBean, selectId: Long, parentStageId: Int?) =
            getArguments(tournament, selectId, parentStageId, true)

        fun getArgumentsForSecondParticipant(tournament: TournamentBean, selectId: Long, parentStageId: Int?) =
            getArguments(tournament, selectId, parentStageId, false)
    }
}
