/*
 * Shows one sub-season's alliance rating in the scrollable table, with pull to refresh. Its
 * AlliancesViewModel is built by the injected assisted factory from the argument ids. Each rating
 * it posts re-initialises the table's columns and items, while progressLiveData stops the spinner
 * and shows errors. The container calls loadData when the picked sub-season changes.
 */
package by.valrerex.presentation.ui.tournament.alliances

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.FragmentAlliancesBinding
import by.valrerex.presentation.common.views.scrollable_table.ScrollableTableAdapter
import com.ixdezo.common.result.Result
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.material.base.ProceedError
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The alliances' rating of a sub-season, in the scrollable table with the legend's columns. */
@AndroidEntryPoint
class AlliancesFragment : Hilt_AlliancesFragment(R.layout.fragment_alliances) {

    /**
     * Set by the base class's inject during onAttach, before the view model's factory lambda first
     * reads it.
     */
    @Inject
    lateinit var assistedFactory: AlliancesViewModel.Factory

    private val binding by viewBinding(FragmentAlliancesBinding::bind)

    /**
     * Runs on first access only, so the arguments and assistedFactory must already exist. The same
     * instance is returned again across configuration changes.
     */
    private val viewModel: AlliancesViewModel by viewModels {
        AlliancesViewModel.provideFactory(
            assistedFactory, requireArguments().getLong(COMPETITION_ID), requireArguments().getLong(SUB_SEASON_ID)
        )
    }

    private val adapter = ScrollableTableAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rows ignore clicks, and pull to refresh is disabled while the table reports itself
        // blocked.
        binding.scrollableTable.initTable(
            adapter = adapter,
            clickListener = { _, _ -> },
            blockListener = { blocked -> binding.refresh.isEnabled = !blocked },
        )
        binding.refresh.setOnRefreshListener { viewModel.refresh() }
        // showScroll is on when there are more columns than visibleCount: 6 columns with 4 visible
        // shows it, 4 with 4 hides it.
        viewModel.alliancesLiveData.observe(viewLifecycleOwner) { rating ->
            binding.scrollableTable.init(
                rating.leaderboardColumns,
                showScroll = rating.leaderboardColumns.size > rating.legend.visibleCount,
                headerText = "",
                isAlliance = true,
                viewsToDisplay = rating.legend.visibleCount,
            )
            // The table and the adapter get the same list, so both stay in step.
            binding.scrollableTable.addItems(rating.leaderBoardItems)
            adapter.submitList(rating.leaderBoardItems)
        }
        viewModel.progressLiveData.observe(viewLifecycleOwner) { result ->
            if (result !is Result.Loading) binding.refresh.isRefreshing = false
            binding.errorMessage.show(result is Result.Error)
            if (result is Result.Error) (activity as? ProceedError)?.proceedError(result.exception, binding.errorMessage)
        }
    }

    /** Shows another sub-season's rating (the container's filter). */
    fun loadData(subSeasonId: Long) {
        // The same sub-season is skipped, so re-selecting it does not reload.
        if (subSeasonId != viewModel.getSelectedSubSeason()) viewModel.loadData(subSeasonId)
    }

    companion object {
        /**
         * Same strings as the container's keys.
         */
        private const val COMPETITION_ID = "competition_id"
        private const val SUB_SEASON_ID = "sub_season_id"

        fun getArgs(competitionId: Long, subSeasonId: Long) = bundleOf(COMPETITION_ID to competitionId, SUB_SEASON_ID to subSeasonId)
    }
}
