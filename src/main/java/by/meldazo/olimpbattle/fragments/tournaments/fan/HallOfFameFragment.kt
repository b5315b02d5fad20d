/*
 * Shows a tournament's hall-of-fame milestones in one recycler, turning each milestone into a
 * block of rows. A block holds a title header, one streak row per record holder, then an optional
 * applicants row and an optional prize row. The view model is built from the tournament id in the
 * arguments and emits a single Result stream that drives the progress, pull-to-refresh and the
 * error or empty message. Milestones without holders are left out, so a result where no milestone
 * has holders shows the no-records message.
 */
package by.meldazo.olimpbattle.fragments.tournaments.fan

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import by.meldazo.olimpbattle.adapter.BaseRecyclerAdapter
import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.beans.tournament.fan.MilestonesBean
import by.meldazo.olimpbattle.ui.items.BaseListItem
import by.meldazo.olimpbattle.ui.items.tournaments.fan.hall.HallOfFameDescriptionItem
import by.meldazo.olimpbattle.ui.items.tournaments.fan.hall.NextAimItem
import by.meldazo.olimpbattle.ui.items.tournaments.fan.hall.WinningStreakItem
import by.meldazo.olimpbattle.view.model.tournaments.fan.HallOfFameViewModel
import by.valrerex.legacy.app.R as AppR
import by.valrerex.legacy.app.databinding.ItemHallOfFameHeaderBinding
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.FragmentRecyclerBinding
import com.ixdezo.common.result.Result
import com.ixdezo.ui.comon.show
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.ixdezo.legacy.strings.R as StringsR

/**
 * A fan tournament's hall of fame (its menu's hall of fame row), written from [HallOfFameViewModel]
 * and the hall of fame items: each record under its title, its holders with their streak
 * ([WinningStreakItem]), who is level with it or close to it ([HallOfFameDescriptionItem]) and what
 * beating it pays ([NextAimItem]).
 */
@AndroidEntryPoint
class HallOfFameFragment : Hilt_HallOfFameFragment(R.layout.fragment_recycler) {

    /**
     * Filled by injection when the fragment is attached, before the viewModels factory first reads
     * it.
     */
    @Inject
    lateinit var assistedFactory: HallOfFameViewModel.Factory

    /**
     * Unparcels on each access and throws IllegalStateException if the arguments lack TOURNAMENT.
     */
    private val tournament: TournamentBean
        get() = checkNotNull(requireArguments().getParcelable(TOURNAMENT))

    private val binding by viewBinding(FragmentRecyclerBinding::bind)

    private val viewModel: HallOfFameViewModel by viewModels {
        HallOfFameViewModel.providesFactory(assistedFactory, tournament.id)
    }

    /**
     * Has no click listener, so the rows are display only.
     */
    private val adapter = BaseRecyclerAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.title = getString(StringsR.string.tournament_menu_hall_of_fame)
        binding.recycler.adapter = adapter
        binding.refresh.setOnRefreshListener { viewModel.refresh() }
        viewModel.milestonesLiveData.observe(viewLifecycleOwner) { result ->
            binding.progress.root.show(result is Result.Loading && adapter.itemCount == 0)
            if (result !is Result.Loading) binding.refresh.isRefreshing = false
            when (result) {
                is Result.Success -> {
                    // flatMap keeps the server's milestone order. A null milestones list gives no
                    // rows.
                    val rows = result.data.milestones.orEmpty().flatMap(::rows)
                    adapter.replaceElements(rows)
                    // The text is set on every success but shown only when no rows were built.
                    binding.errorMessage.setText(StringsR.string.hall_of_fame_no_records)
                    binding.errorMessage.show(rows.isEmpty())
                }
                is Result.Error -> proceedError(result.exception, binding.errorMessage)
                Result.Loading -> Unit
            }
        }
    }

    /**
     * Builds one milestone's block. The tournament mode is passed to the streak and description
     * rows.
     */
    private fun rows(milestone: MilestonesBean.Milestone): List<BaseListItem> {
        val holders = milestone.recordHolders.orEmpty()
        // With no holders, not even the header is added; a milestone with applicants but no
        // holders contributes nothing.
        if (holders.isEmpty()) return emptyList()
        val applicants = milestone.applicants.orEmpty()
        // The applicants row needs at least one applicant, and the prize row needs a prize above
        // zero. For example, one holder, two applicants and a prize of 0 give three rows: header,
        // streak and description.
        return listOf(HeaderItem(getString(title(milestone.type)))) +
            holders.map { WinningStreakItem(it, tournament.mode) } +
            listOfNotNull(
                applicants.takeIf { it.isNotEmpty() }?.let {
                    HallOfFameDescriptionItem(milestone.type, it, milestone.isWinCountEquals, tournament.mode)
                },
                milestone.prize?.takeIf { it > 0 }?.let(::NextAimItem),
            )
    }

    /**
     * The when has no else branch, so each HallOfFameType must have a branch here or the code does
     * not compile.
     */
    private fun title(type: HallOfFameType) = when (type) {
        HallOfFameType.WINNING_STREAK -> StringsR.string.hall_of_fame_winning_streak
        HallOfFameType.HOME_WINNING_STREAK -> StringsR.string.hall_of_fame_home_winning_streak
        HallOfFameType.AWAY_WINNING_STREAK -> StringsR.string.hall_of_fame_away_winning_streak
        HallOfFameType.GOALS_STREAK -> StringsR.string.hall_of_fame_goal_streak
    }

    /** A record's title. */
    private data class HeaderItem(val title: String) : BaseListItem {
        /**
         * Layout that BaseRecyclerAdapter inflates for this item.
         */
        override val viewId = AppR.layout.item_hall_of_fame_header

        override fun renderView(view: View, positionInAdapter: Int) {
            // Binds the title each time the row is rendered, with no cached binding.
            ItemHallOfFameHeaderBinding.bind(view).headerText.text = title
        }
    }

    companion object {
        private const val TOURNAMENT = "tournament"

        /**
         * The only way to supply the tournament that the tournament getter requires.
         */
        fun getArgs(tournament: TournamentBean) = bundleOf(TOURNAMENT to tournament)
    }
}
