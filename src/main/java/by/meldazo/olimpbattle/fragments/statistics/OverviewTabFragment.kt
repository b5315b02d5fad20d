/*
 * Shows a match's timeline from OverviewViewModel in one RecyclerView with sticky period headers.
 * onCreate passes the MatchBean argument to the view model only on a fresh start. Each success
 * filters the view states into rows and maps them one to one into adapter items, so rows and the
 * adapter share positions. The sticky-header decorator reads each position's header from rows. The
 * empty-list message depends on whether the match is finished.
 */
package by.meldazo.olimpbattle.fragments.statistics

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import by.meldazo.olimpbattle.adapter.BaseRecyclerAdapter
import by.meldazo.olimpbattle.beans.events.MatchBean
import by.meldazo.olimpbattle.beans.statistics.PenaltyStatus
import by.meldazo.olimpbattle.ui.decorator.myscore.OverviewStickyHeaderDecorator
import by.meldazo.olimpbattle.ui.items.BaseListItem
import by.meldazo.olimpbattle.ui.items.statistics.OverviewListItem
import by.meldazo.olimpbattle.view.model.statistics.OverviewViewModel
import by.valrerex.legacy.app.databinding.ItemOverviewPenaltyBinding
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.FragmentRecyclerBinding
import com.ixdezo.common.result.Result
import com.ixdezo.ui.comon.show
import dagger.hilt.android.AndroidEntryPoint
import by.valrerex.legacy.app.R as AppR
import com.ixdezo.core.resources.common.R as CommonR
import com.ixdezo.legacy.strings.R as StringsR

/**
 * A match's overview tab: its events period by period (cards, goals, substitutions on the home or
 * away side; the shoot-out's kicks), each period under its sticky header with its minutes and goals.
 */
@AndroidEntryPoint
class OverviewTabFragment : Hilt_OverviewTabFragment(R.layout.fragment_recycler) {

    private val binding by viewBinding(FragmentRecyclerBinding::bind)

    private val viewModel: OverviewViewModel by viewModels()

    private val adapter = BaseRecyclerAdapter()

    /**
     * Mirrors the adapter's content position by position. It is replaced just before
     * replaceElements, so the decorator reads the same positions the adapter shows.
     */
    private var rows: List<BaseViewState> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) viewModel.init(checkNotNull(requireArguments().getParcelable<MatchBean>(MATCH)))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recycler.adapter = adapter
        binding.recycler.addItemDecoration(OverviewStickyHeaderDecorator(object : OverviewStickyHeaderDecorator.SectionCallback {
            // A section starts at the first row and wherever a row's header differs from the row
            // above. Headers are data classes, so equal values count as the same section: headers
            // P1, P1, P2 give sections at 0 and 2.
            override fun isSection(position: Int) = position == 0 || header(position) != header(position - 1)
            override fun getSectionHeader(position: Int) = header(position)
        }))
        binding.refresh.setOnRefreshListener { viewModel.refresh() }
        viewModel.overviewLiveData.observe(viewLifecycleOwner) { result ->
            binding.progress.root.show(result is Result.Loading && adapter.itemCount == 0)
            if (result !is Result.Loading) binding.refresh.isRefreshing = false
            when (result) {
                is Result.Success -> {
                    // a period with events shows its header over them; one without, over a blank row
                    rows = result.data.viewState.filter { it !is OverviewHeaderViewState || !it.hasItems }
                    // For example, a period with two goals yields its two event rows, and its
                    // header row with hasItems true is dropped. A period with no events yields a
                    // single placeholder row.
                    adapter.replaceElements(rows.map(::item))
                    // A finished match with no rows gets the no-info text; otherwise the
                    // not-started text is used.
                    binding.errorMessage.setText(
                        if (result.data.isFinished) StringsR.string.no_info_available else StringsR.string.my_score_overview_match_not_started
                    )
                    binding.errorMessage.show(rows.isEmpty())
                }
                is Result.Error -> proceedError(result.exception, binding.errorMessage)
                Result.Loading -> Unit
            }
        }
    }

    /**
     * getOrNull returns null past the end, so a decorator query outside rows gets no header.
     */
    private fun header(position: Int): Header? = when (val row = rows.getOrNull(position)) {
        is OverviewItemViewState -> row.header
        is PenaltyViewState -> row.header
        is OverviewHeaderViewState -> row.header
        null -> null
    }

    /**
     * Both this when and the one in header() cover the three BaseViewState subtypes, so a new row
     * type must be added to each.
     */
    private fun item(row: BaseViewState): BaseListItem = when (row) {
        is OverviewItemViewState -> OverviewListItem(row)
        is PenaltyViewState -> PenaltyItem(row)
        is OverviewHeaderViewState -> PlaceholderItem(row)
    }

    /** A shoot-out kick on its team's side: the taker, scored or missed. */
    private data class PenaltyItem(val state: PenaltyViewState) : BaseListItem {
        override val viewId = AppR.layout.item_overview_penalty

        override fun renderView(view: View, positionInAdapter: Int) {
            val binding = ItemOverviewPenaltyBinding.bind(view)
            // Only GOAL shows the scored icon; a null or any other status shows the missed one.
            val icon = if (state.status == PenaltyStatus.GOAL) CommonR.drawable.ic_penalty else CommonR.drawable.ic_penalty_missed
            // LEFT fills slot 1 and blanks slot 2, and RIGHT does the reverse. Both texts and both
            // icons are set every time, so a reused view keeps nothing from its previous row.
            val left = state.position == Position.LEFT
            binding.playerName1.text = if (left) state.playerName.orEmpty() else ""
            binding.playerName2.text = if (left) "" else state.playerName.orEmpty()
            binding.penaltyIcon1.setImageResource(icon)
            binding.penaltyIcon2.setImageResource(icon)
            binding.penaltyIcon1.show(left)
            binding.penaltyIcon2.show(!left)
        }
    }

    /** The blank row under the header of a period with no events. */
    private data class PlaceholderItem(val state: OverviewHeaderViewState) : BaseListItem {
        override val viewId = AppR.layout.item_overview_placeholder

        /**
         * There is nothing to bind: the layout itself is the blank row, and the period title comes
         * from the decorator via this row's header.
         */
        override fun renderView(view: View, positionInAdapter: Int) = Unit
    }

    companion object {
        private const val MATCH = "match"

        /**
         * The only shown way to set MATCH, which onCreate reads back through checkNotNull.
         */
        fun newInstance(match: MatchBean) = OverviewTabFragment().apply { arguments = bundleOf(MATCH to match) }
    }
}
