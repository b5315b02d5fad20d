/*
 * Shows one period's team leaderboard. The view model, built from the injected factory with the
 * team id and the DateType from the arguments, sends paged rows to the pagination adapter and the
 * user's own rating to the decorator. It also publishes a refresh state that drives the spinner,
 * the progress view and the error message.
 */
package by.meldazo.olimpbattle.presentation.ui.team.players

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import by.meldazo.olimpbattle.adapter.BasePaginationAdapter
import by.meldazo.olimpbattle.domain.entity.DateType
import by.meldazo.olimpbattle.presentation.ui.team.players.decorator.TeamLeaderboardDecorator
import by.valrerex.legacy.presentation.databinding.FragmentRecyclerBinding
import com.ixdezo.common.result.Result
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** One period's team leaderboard, paged; the user's own row stays in sight over the list. */
@AndroidEntryPoint
class TeamPlayersTabFragment @Inject constructor() :
    Hilt_TeamPlayersTabFragment(by.valrerex.legacy.presentation.R.layout.fragment_recycler) {

    @Inject
    lateinit var factory: TeamPlayersTabViewModel.Factory

    /**
     * Created lazily in onViewCreated, after injection, so factory and the arguments are both
     * available.
     */
    private val viewModel: TeamPlayersTabViewModel by viewModels {
        TeamPlayersTabViewModel.providesFactory(
            factory,
            requireArguments().getLong(TEAM_ID),
            DateType.valueOf(requireArguments().getString(DATE_TYPE)!!),
        )
    }

    private val binding by viewBinding(FragmentRecyclerBinding::bind)

    private val adapter = BasePaginationAdapter()

    private val decorator = TeamLeaderboardDecorator()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recycler.adapter = adapter
        binding.recycler.addItemDecoration(decorator)
        binding.refresh.setOnRefreshListener { viewModel.refresh() }
        viewModel.ratingList.observe(viewLifecycleOwner, adapter::submitList)
        viewModel.ratingLiveData.observe(viewLifecycleOwner) {
            // invalidateItemDecorations makes the list redraw its decorations, so the new rating
            // is drawn in place of the old one.
            decorator.user = it
            binding.recycler.invalidateItemDecorations()
        }
        viewModel.refreshStateLiveData.observe(viewLifecycleOwner) { result ->
            binding.refresh.isRefreshing = false
            if (result is Result.Loading) binding.progress.root.show() else binding.progress.root.gone()
            // Any non-error result hides the error message left over from an earlier failure.
            if (result is Result.Error) proceedError(result.exception, binding.errorMessage) else binding.errorMessage.gone()
        }
    }

    companion object {
        private const val TEAM_ID = "team_id"
        private const val DATE_TYPE = "date_type"

        fun getArgs(teamId: Long, dateType: DateType) = bundleOf(TEAM_ID to teamId, DATE_TYPE to dateType.name)
    }
}
