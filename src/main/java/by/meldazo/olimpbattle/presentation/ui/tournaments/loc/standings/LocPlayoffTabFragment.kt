/*
 * Builds one pager page per play-off stage and keeps the stage selector in step with it. It reads
 * the tournament from its arguments and initializes the view model shared with the parent
 * fragment. It then observes three streams: network state (drives the refresh spinner, progress
 * and errors), stage tabs (drives showStages), and stage details (opens the details dialog).
 * showStages fills titles first and then sets the adapter, because the page listener, the selector
 * dialog and each page's row clicks all read titles by page position.
 */
package by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import by.kirich1409.viewbindingdelegate.viewBinding
import by.meldazo.olimpbattle.adapter.BaseRecyclerAdapter
import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.fragments.tournaments.BOFPFragment
import by.meldazo.olimpbattle.fragments.tournaments.playoff.Stage
import by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings.LocPlayoffTabViewModel.StageState.StageSuccess
import by.meldazo.olimpbattle.ui.items.tournaments.StageItem
import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.FragmentLocPlayoffBinding
import com.ixdezo.common.result.Result
import com.ixdezo.ui.comon.show
import com.ixdezo.legacy.strings.R as StringsR

/**
 * A loc tournament's play-off tab (its standings' play-off): a page for each stage, the current
 * one first, with its fan clubs' pairs, their points and the winner marked (a stage not reached
 * yet shows its pairs' places); a pair opens its details ([LocStageDetailsDialog]); the selector
 * above names the stage and offers the others. Its
 * [LocPlayoffTabViewModel] lives with the standings screen.
 */
class LocPlayoffTabFragment : BOFPFragment(R.layout.fragment_loc_playoff) {

    private val binding by viewBinding(FragmentLocPlayoffBinding::bind)

    /**
     * Scoped to the parent fragment, so the fragment must sit inside one when the view model is
     * first used; the other tabs of that parent get the same instance.
     */
    private val viewModel: LocPlayoffTabViewModel by viewModels({ requireParentFragment() })

    private var titles: List<String> = emptyList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cleared for each new view because showStages returns early when the stage count equals
        // titles.size. Without this reset, a recreated pager would never get an adapter.
        titles = emptyList()
        // Throws if the fragment was built without newInstance, since the tournament must be in
        // the arguments.
        viewModel.init(requireArguments().getParcelable(TOURNAMENT)!!)
        binding.refresh.setOnRefreshListener { viewModel.refresh() }
        // Any result, including Loading, ends the swipe-refresh spinner; only Loading shows the
        // progress overlay.
        viewModel.networkStateLiveData.observe(viewLifecycleOwner) { result ->
            binding.refresh.isRefreshing = false
            binding.progress.root.show(result is Result.Loading)
            if (result is Result.Error) proceedError(result.exception)
        }
        viewModel.stageTabsLiveData.observe(viewLifecycleOwner, ::showStages)
        viewModel.locStageDetailsLiveData.observe(viewLifecycleOwner) { result ->
            showProgress(result is Result.Loading)
            when (result) {
                is Result.Success -> showDialogFragment(LocStageDetailsDialog::class, LocStageDetailsDialog.getArgs(result.data))
                is Result.Error -> proceedError(result.exception)
                else -> Unit
            }
        }
        binding.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // getOrNull keeps a page beyond the titles from throwing; it just clears the
                // selector.
                binding.roundSelector.text = titles.getOrNull(position)
            }
        })
        // Dialog items and pages share one order, so the chosen index is the page position; the
        // jump is not animated.
        binding.roundSelector.setOnClickListener {
            AlertDialog.Builder(requireContext())
                .setItems(titles.toTypedArray()) { _, which -> binding.pager.setCurrentItem(which, false) }
                .show()
        }
    }

    private fun showStages(state: LocPlayoffTabViewModel.StageTabsState) {
        // At least one page, so a play-off reporting zero stages still shows the final.
        val stages = state.stageCount.coerceAtLeast(1)
        // A later state with the same count keeps the existing pages and the selected page.
        if (titles.size == stages) return
        // Stages are 1-based and the last one is always the final. With stageCount 3, the titles
        // are two play-off titles, each with the player count Stage gives for that stage and
        // state.playoff, then the final.
        titles = (1..stages).map { stage ->
            if (stage == stages) getString(StringsR.string.tournament_stage_final)
            else getString(StringsR.string.tournament_stage_playoff, Stage(stage).numOfPlayers(state.playoff))
        }
        binding.pager.adapter = object : PagerAdapter() {
            override fun getCount() = titles.size

            // Each page's view is its own key, as instantiateItem returns the page itself.
            override fun isViewFromObject(view: View, item: Any) = view === item

            // Every page gets its own RecyclerView and adapter, filled by its stage's stream.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val adapter = BaseRecyclerAdapter()
                val page = RecyclerView(container.context).apply {
                    layoutManager = LinearLayoutManager(context)
                    this.adapter = adapter
                }
                // a pair, once drawn, opens its details
                page.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
                    // The listener is set when a row attaches and resolves the row's current
                    // adapter position only on click, so it follows diff-driven reordering.
                    override fun onChildViewAttachedToWindow(row: View) = row.setOnClickListener {
                        val standing = (adapter.getItemByPosition(page.getChildAdapterPosition(row)) as? StageItem)?.standing
                        // Placeholder pairs carry no standing and so no group, so tapping them
                        // does nothing. position picks this page's title for the dialog.
                        standing?.group?.let { viewModel.openStageDetails(standing.stage, it, titles[position]) }
                    }

                    override fun onChildViewDetachedFromWindow(row: View) = Unit
                })
                // The view model numbers stages from 1, pages from 0. Loading and error states
                // leave the rows as they were.
                viewModel.getStageLiveData(position + 1).observe(viewLifecycleOwner) { stage ->
                    if (stage is StageSuccess) adapter.replaceElementsWithDiffUtil(items(position + 1, stage))
                }
                container.addView(page)
                return page
            }

            // Removes the same view that instantiateItem added.
            override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
        }
        // state.stage is 1-based and clamped to the pages. Stage 0 gives page 0; stage 5 of 3
        // gives page 2.
        val current = (state.stage - 1).coerceIn(0, stages - 1)
        binding.pager.currentItem = current
        binding.roundSelector.text = titles[current]
    }

    /**
     * Without standings, the stage shows placeholder pairs of places. With playoff 16: stage 1
     * gives 16 shr 1 = 8 pairs, (1,2), (3,4) up to (15,16); stage 4 gives 1; stage 5 gives 0,
     * raised to 1.
     */
    private fun items(stage: Int, state: StageSuccess): List<StageItem> {
        if (state.standings.isEmpty()) {
            val pairs = (state.playoff shr stage).coerceAtLeast(1)
            return List(pairs) { StageItem.getItemByPair(null, 2 * it + 1 to 2 * it + 2, forTeam = true) }
        }
        // Sorted by group so the rows follow pair numbers whatever order the server sent.
        return state.standings.sortedBy { it.group }.map { standing ->
            StageItem.getItemsByStanding(null, standing, StageItem.LooserState.CROSS, null, null, null, null, forTeam = true)
        }
    }

    companion object {
        private const val TOURNAMENT = "tournament"

        /**
         * The only place TOURNAMENT is written; onViewCreated requires it.
         */
        fun newInstance(tournament: TournamentBean) = LocPlayoffTabFragment().apply { arguments = bundleOf(TOURNAMENT to tournament) }
    }
}
