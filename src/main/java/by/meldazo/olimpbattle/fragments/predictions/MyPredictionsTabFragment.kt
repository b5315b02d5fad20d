/*
 * Shows a player's predicted matches in one tournament as a pull-to-refresh paged list.
 * onViewCreated first reads the current user's profile in a coroutine. It then builds
 * MyPredictionsViewModel from the tournament, the list type and that user id, and only then wires
 * the view model's list, refresh state and fan-club results to the views. Tapping a row opens that
 * match's predictions for the user; a row's statistics action either loads fan-club statistics and
 * opens them on success, or opens the event's statistics.
 */
package by.meldazo.olimpbattle.fragments.predictions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import by.meldazo.olimpbattle.adapter.BasePaginationAdapter
import by.meldazo.olimpbattle.beans.predictions.PredictedMatchBean
import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.fragments.tournaments.fan.FanClubPredictionsStatFragment
import by.meldazo.olimpbattle.ui.items.predictions.PredictedMatchItem
import by.meldazo.olimpbattle.view.model.predictions.MyPredictionsViewModel
import com.ixdezo.common.result.Result
import com.ixdezo.common.utils.EventObserver
import com.ixdezo.navigation.LegacyRoute
import com.ixdezo.navigation.legacyNavigate
import com.ixdezo.profile.usecases.GetProfileUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The player's predictions in a tournament (the tournament menu's predictions,
 * `MyPredictionsViewModel`): the active matches predicted, or for an ended tournament the
 * completed ones, each opening its predictions; a fan-club match's statistics open from its row.
 */
@AndroidEntryPoint
class MyPredictionsTabFragment : Hilt_MyPredictionsTabFragment() {

    @Inject
    lateinit var getProfileUseCase: GetProfileUseCase

    /**
     * Throws on first use if the arguments lack a tournament; getArgs always puts one in.
     */
    private val tournament: TournamentBean by lazy { requireNotNull(requireArguments().getParcelable(TOURNAMENT)) }

    /**
     * Stays 0 until the profile has been read in onViewCreated; the row click handler reads it at
     * click time.
     */
    private var userId = 0L

    /**
     * Assigned inside the coroutine, so the refresh listener and the statistics callbacks in item
     * only reach it after it is set.
     */
    private lateinit var viewModel: MyPredictionsViewModel

    private val adapter = BasePaginationAdapter({ item, _ ->
        val match = (item as PredictedMatchItem).predictedMatch
        legacyNavigate(LegacyRoute.PredictedFragment(tournament.id.toInt(), match.id.toInt(), userId))
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SwipeRefreshLayout(inflater.context).apply {
            addView(RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = this@MyPredictionsTabFragment.adapter
            })
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.title = tournament.name
        val refresh = view as SwipeRefreshLayout
        viewLifecycleOwner.lifecycleScope.launch {
            userId = getProfileUseCase().user.id.toLong()
            // ViewModelProvider reuses a MyPredictionsViewModel already stored for this fragment,
            // so the factory and its arguments only matter the first time; a missing TYPE argument
            // makes the cast throw.
            viewModel = ViewModelProvider(this@MyPredictionsTabFragment, MyPredictionsViewModel.Factory(
                requireArguments().getSerializable(TYPE) as MyPredictionsViewModel.Type, tournament.id, userId,
            ) { matches -> matches.map { item(it) } })
                .get(MyPredictionsViewModel::class.java)
            refresh.setOnRefreshListener { viewModel.refresh() }
            viewModel.predictionsList.observe(viewLifecycleOwner) { adapter.submitList(it) }
            viewModel.refreshStateLiveData.observe(viewLifecycleOwner) { result ->
                refresh.isRefreshing = result is Result.Loading
                if (result is Result.Error) proceedError(result.exception)
            }
            viewModel.fanClubLiveData.observe(viewLifecycleOwner, EventObserver { result ->
                showProgress(result is Result.Loading)
                when (result) {
                    is Result.Success -> pushFragment(
                        FanClubPredictionsStatFragment::class,
                        FanClubPredictionsStatFragment.getArguments(result.data.second, result.data.first),
                    )
                    is Result.Error -> proceedError(result.exception)
                    else -> Unit
                }
            })
        }
    }

    /**
     * A statistics tap with a calendar id goes to the view model, whose result arrives through
     * fanClubLiveData; without one it opens the event's statistics directly.
     */
    private fun item(match: PredictedMatchBean) = PredictedMatchItem(match, isCircled = false, forTeam = false, statisticListener = { event, calendarId, tournamentId ->
        if (calendarId != null) viewModel.loadFunClubStatistic(calendarId, tournamentId)
        else legacyNavigate(LegacyRoute.StatisticsFragment(event.id))
    })

    companion object {
        private const val TOURNAMENT = "MyPredictionsTabFragment.TOURNAMENT"
        private const val TYPE = "MyPredictionsTabFragment.TYPE"

        fun getArgs(tournament: TournamentBean, type: MyPredictionsViewModel.Type) = bundleOf(TOURNAMENT to tournament, TYPE to type)
    }
}
