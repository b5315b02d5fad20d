/*
 * Shows the tournaments of a series for the tournament id in the fragment's arguments. onCreate
 * starts TournamentSeriesViewModel with that id. Its seasons, series and progress live data then
 * drive the season filter, the list, and the loading, refresh and error views. Picking a season
 * calls updateSeason, a pull calls refresh, and tapping a row navigates by that row's own series
 * id.
 */
package by.meldazo.olimpbattle.fragments.tournaments.fan

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import by.meldazo.olimpbattle.adapter.BaseRecyclerAdapter
import by.meldazo.olimpbattle.ui.items.BaseListItem
import by.meldazo.olimpbattle.ui.items.tournaments.fan.TournamentSeriesHelper
import by.meldazo.olimpbattle.view.model.tournaments.fan.TournamentSeriesViewModel
import by.valrerex.domain.models.tournaments.TournamentSeries
import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.FragmentTournamentSeriesBinding
import by.valrerex.legacy.app.databinding.ViewTournamentsSeriesItemBinding
import by.valrerex.presentation.glide.GlideApp
import by.valrerex.presentation.glide.isCircled
import by.valrerex.presentation.utils.StageParser
import com.ixdezo.common.result.Result
import com.ixdezo.navigation.LegacyRoute
import com.ixdezo.navigation.legacyNavigate
import com.ixdezo.ui.comon.show
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.ixdezo.legacy.strings.R as StringsR

/**
 * A fan tournament's history (its menu's history): the tournaments of its series season by
 * season, the season chosen above them, each with the player's result or the winner; a tournament
 * tapped opens it.
 */
@AndroidEntryPoint
class TournamentSeriesFragment : Hilt_TournamentSeriesFragment(R.layout.fragment_tournament_series) {

    /**
     * Filled by inject in the Hilt base during attach, before onCreate, and handed to each
     * SeriesItem.
     */
    @Inject
    lateinit var stageParser: StageParser

    private val binding by viewBinding(FragmentTournamentSeriesBinding::bind)

    private val viewModel: TournamentSeriesViewModel by viewModels()

    /**
     * Built with the fragment, not its view, so it outlives view recreation. A tap on an item that
     * is not a SeriesItem does nothing.
     */
    private val adapter = BaseRecyclerAdapter(onItemClickListener = { item, _ ->
        (item as? SeriesItem)?.let { legacyNavigate(LegacyRoute.TournamentFragment(it.series.id)) }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on first creation; with saved state, init is not called again.
        // requireArguments throws if the fragment has no arguments, and a missing id reads as 0.
        if (savedInstanceState == null) viewModel.init(requireArguments().getLong(TOURNAMENT_ID))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.title = getString(StringsR.string.tournament_menu_history)
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter
        binding.refresh.setOnRefreshListener { viewModel.refresh() }
        binding.filter.onItemSelected = viewModel::updateSeason

        // Observers use viewLifecycleOwner, so they stop when the view is destroyed and are not
        // doubled when it is recreated.
        viewModel.seasonsLiveData.observe(viewLifecycleOwner) { binding.filter.setItems(it) }
        viewModel.seriesLiveData.observe(viewLifecycleOwner) { list ->
            adapter.replaceElements(list.series.map { SeriesItem(it, stageParser) })
            binding.errorMessage.setText(StringsR.string.no_info_available)
            binding.errorMessage.show(list.series.isEmpty())
        }
        viewModel.progressLiveData.observe(viewLifecycleOwner) { result ->
            binding.progress.show(result is Result.Loading && adapter.itemCount == 0 && !binding.refresh.isRefreshing)
            // Any success or error ends a pull-to-refresh spinner.
            if (result !is Result.Loading) binding.refresh.isRefreshing = false
            if (result is Result.Error) proceedError(result.exception, binding.errorMessage)
        }
    }

    /** One tournament of the history: its logo and name, and its result by [TournamentSeriesHelper]. */
    private class SeriesItem(val series: TournamentSeries, private val stageParser: StageParser) : BaseListItem {
        override val viewId = R.layout.view_tournaments_series_item

        override fun renderView(view: View, positionInAdapter: Int) {
            val binding = ViewTournamentsSeriesItemBinding.bind(view)
            // Loads the series image as a circle, showing the placeholder while loading and the
            // same drawable when img is null.
            GlideApp.with(binding.vtsiImg)
                .load(series.img)
                .isCircled(true)
                .placeholder(by.valrerex.legacy.presentation.R.drawable.ic_tournament_placeholder)
                .fallback(by.valrerex.legacy.presentation.R.drawable.ic_tournament_placeholder)
                .into(binding.vtsiImg)
            binding.vtsiName.text = series.name
            TournamentSeriesHelper(stageParser, series, binding.vtsiStatus, null, binding.vtsiStage, view.context).renderSeries()
        }

        /**
         * Rows match by series id, and their contents by TournamentSeries equality.
         */
        override fun areItemsTheSame(oldItem: BaseListItem) = oldItem is SeriesItem && oldItem.series.id == series.id

        override fun areContentsTheSame(oldItem: BaseListItem) = oldItem is SeriesItem && oldItem.series == series
    }

    companion object {
        private const val TOURNAMENT_ID = "tournament_id"

        /**
         * Builds the arguments onCreate needs, under the same key it reads.
         */
        fun getArgs(tournamentId: Long) = bundleOf(TOURNAMENT_ID to tournamentId)
    }
}
