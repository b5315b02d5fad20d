/*
 * Shows the alliances' teams of one sub-season in the scrollable table, with pull to refresh, and
 * opens or closes an alliance's rating row on tap. It has no entry point of its own: it takes
 * AlliancesTeamsViewModel.Factory through its constructor. A tap sends the row's place and an
 * Expand or Collapse to updateData, and the new list arrives on payloadLiveData and is fed to the
 * table and the adapter. Full ratings come on alliancesTeamsLiveData, while progressLiveData stops
 * the spinner and shows errors.
 */
package by.valrerex.presentation.ui.tournament.alliances

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.FragmentAlliancesTeamsBinding
import by.valrerex.presentation.common.views.scrollable_table.AllianceTeamsRatingViewState
import by.valrerex.presentation.common.views.scrollable_table.BaseAlliancePayload
import by.valrerex.presentation.common.views.scrollable_table.ScrollableTableAdapter
import by.valrerex.presentation.common.views.scrollable_table.TeamsAlliancePayloadViewState
import com.ixdezo.common.result.Result
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.material.base.ProceedError
import javax.inject.Inject

/**
 * The alliances' teams of a sub-season (the alliances' second tab), in the scrollable table:
 * each alliance's header, its teams by place with the legend's columns, then the alliance's
 * points and rating, whose row opens to tell how the rating is made up.
 */
class AlliancesTeamsFragment @Inject constructor(
    private val assistedFactory: AlliancesTeamsViewModel.Factory,
) : Fragment(R.layout.fragment_alliances_teams) {

    private val binding by viewBinding(FragmentAlliancesTeamsBinding::bind)

    /**
     * Built lazily from the constructor's factory and the argument ids; getLong gives 0 if a key
     * is missing.
     */
    private val viewModel: AlliancesTeamsViewModel by viewModels {
        AlliancesTeamsViewModel.provideFactory(
            assistedFactory, requireArguments().getLong(COMPETITION_ID), requireArguments().getLong(SUB_SEASON_ID)
        )
    }

    /**
     * One adapter per fragment instance, shared by both list observers.
     */
    private val adapter = ScrollableTableAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.scrollableTable.initTable(
            adapter = adapter,
            clickListener = { _, model ->
                if (model is AllianceTeamsRatingViewState) {
                    // The row's current state decides: an open row sends Collapse and a closed one
                    // sends Expand.
                    val payload = if (model.isExpanded) BaseAlliancePayload.Collapse else BaseAlliancePayload.Expand
                    // The row is named by its place, not by its position in the list.
                    viewModel.updateData(TeamsAlliancePayloadViewState(model.place, payload))
                }
            },
            blockListener = { blocked -> binding.refresh.isEnabled = !blocked },
        )
        // Refreshing goes through the view model; progressLiveData stops the spinner.
        binding.refresh.setOnRefreshListener { viewModel.refresh() }
        // A full rating re-initialises columns and scroll, as in AlliancesFragment; with 6 columns
        // and 4 visible, scrolling is shown.
        viewModel.alliancesTeamsLiveData.observe(viewLifecycleOwner) { rating ->
            binding.scrollableTable.init(
                rating.leaderboardColumns,
                showScroll = rating.leaderboardColumns.size > rating.legend.visibleCount,
                headerText = "",
                isAlliance = true,
                viewsToDisplay = rating.legend.visibleCount,
            )
            binding.scrollableTable.addItems(rating.leaderBoardItems)
            adapter.submitList(rating.leaderBoardItems)
        }
        // Only the first component, the updated items, is used; the second is ignored.
        viewModel.payloadLiveData.observe(viewLifecycleOwner) { (items, _) ->
            binding.scrollableTable.addItems(items)
            // Submitted like a full list; columns are not re-initialised here.
            adapter.submitList(items)
        }
        viewModel.progressLiveData.observe(viewLifecycleOwner) { result ->
            if (result !is Result.Loading) binding.refresh.isRefreshing = false
            binding.errorMessage.show(result is Result.Error)
            if (result is Result.Error) (activity as? ProceedError)?.proceedError(result.exception, binding.errorMessage)
        }
    }

    /** Shows another sub-season's teams (the container's filter). */
    fun loadData(subSeasonId: Long) {
        // The same sub-season is skipped, so the container's emissions do not reload needlessly.
        if (subSeasonId != viewModel.checkSelectedSubSeason()) viewModel.loadData(subSeasonId)
    }

    companion object {
        private const val COMPETITION_ID = "competition_id"
        private const val SUB_SEASON_ID = "sub_season_id"

        /**
         * Key strings match the container's and the rating tab's.
         */
        fun getArgs(competitionId: Long, subSeasonId: Long) = bundleOf(COMPETITION_ID to competitionId, SUB_SEASON_ID to subSeasonId)
    }
}
