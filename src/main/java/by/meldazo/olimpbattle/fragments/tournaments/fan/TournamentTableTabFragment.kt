/*
 * Shows one tournament's table from a view model that is built for the tournament id in the
 * fragment's arguments. The fragment passes pull-to-refresh and the ranking switch on to the view
 * model and redraws from two LiveData streams. tableLiveData rebuilds the columns, the rows and
 * the decorated own row. progressLiveData drives the progress view, the refresh spinner and the
 * error text. The arguments must come from getArgs, because the factory reads them through
 * requireArguments.
 */
package by.meldazo.olimpbattle.fragments.tournaments.fan

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import by.meldazo.olimpbattle.mapper.FanclubColumnMapper
import by.meldazo.olimpbattle.view.model.tournaments.fan.TournamentTableTabViewModel
import by.meldazo.olimpbattle.view.model.tournaments.fan.TournamentTableTabViewModel.RankingType
import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.FragmentTournamentTableTabBinding
import by.valrerex.presentation.common.views.scrollable_table.ScrollableTableAdapter
import com.ixdezo.common.result.Result
import com.ixdezo.ui.comon.show
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * One tournament's standings table (a page of the standings): the fan clubs by the current
 * ranking or the overall one, in the scrollable table, the user's own fan club kept in sight.
 */
@AndroidEntryPoint
class TournamentTableTabFragment : Hilt_TournamentTableTabFragment(R.layout.fragment_tournament_table_tab) {

    @Inject
    lateinit var assistedFactory: TournamentTableTabViewModel.Factory

    @Inject
    lateinit var fanclubMapper: FanclubColumnMapper

    private val binding by viewBinding(FragmentTournamentTableTabBinding::bind)

    private val viewModel: TournamentTableTabViewModel by viewModels {
        // This runs only when the view model is first requested. Without arguments
        // requireArguments throws, and a missing id key reads as 0.
        TournamentTableTabViewModel.provideFactory(assistedFactory, requireArguments().getLong(TOURNAMENT_ID))
    }

    private val adapter = ScrollableTableAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // While the table reports that it is blocked, pull-to-refresh is turned off.
        binding.scrollableTable.initTable(
            adapter = adapter,
            clickListener = { _, _ -> },
            blockListener = { blocked -> binding.refresh.isEnabled = !blocked },
        )
        binding.refresh.setOnRefreshListener { viewModel.load() }
        // The check is set before the listener is attached, so restoring the view model's ranking
        // type does not call setRankingType again.
        binding.fflRankingType.check(
            if (viewModel.rankingType == RankingType.OVERALL) R.id.ffl_switch_overall else R.id.ffl_switch_current
        )
        binding.fflRankingType.setOnCheckedChangeListener { _, checkedId ->
            viewModel.setRankingType(if (checkedId == R.id.ffl_switch_overall) RankingType.OVERALL else RankingType.CURRENT)
        }

        viewModel.tableLiveData.observe(viewLifecycleOwner) { table ->
            binding.scrollableTable.init(table.columns, showScroll = table.columns.size > VISIBLE_COLUMNS, headerText = "")
            binding.scrollableTable.addItems(table.items)
            adapter.submitList(table.items)
            binding.scrollableTable.setDecoratorItem(table.myItem)
        }
        viewModel.progressLiveData.observe(viewLifecycleOwner) { result ->
            binding.progress.root.show(result is Result.Loading && !binding.refresh.isRefreshing)
            if (result !is Result.Loading) binding.refresh.isRefreshing = false
            binding.errorMessage.show(result is Result.Error)
            if (result is Result.Error) proceedError(result.exception, binding.errorMessage)
        }
    }

    companion object {
        private const val TOURNAMENT_ID = "tournament_id"
        private const val VISIBLE_COLUMNS = 3

        fun getArgs(tournamentId: Long) = bundleOf(TOURNAMENT_ID to tournamentId)
    }
}
