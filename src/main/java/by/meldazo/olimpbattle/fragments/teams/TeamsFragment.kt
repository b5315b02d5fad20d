package by.meldazo.olimpbattle.fragments.teams

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import by.meldazo.olimpbattle.adapter.BasePaginationAdapter
import by.meldazo.olimpbattle.beans.teams.TeamBean
import by.meldazo.olimpbattle.repository.TeamRepository
import by.meldazo.olimpbattle.ui.items.BaseListItem
import by.meldazo.olimpbattle.ui.items.teams.TeamItem
import by.meldazo.olimpbattle.view.model.teams.TeamsViewModel
import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.FragmentTeamsBinding
import com.ixdezo.common.result.Result
import com.ixdezo.core.resources.strings.R as StringsR
import com.ixdezo.legacy.strings.R as LegacyStringsR
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The teams (`LegacyRoute.Teams`: the menu's Teams, the profile's create-a-team, the challenges'
 * no-team card), a page at a time: each row with the action the player may take towards the team,
 * which goes to the server; then the list is loaded again. No source of it is here: written from the
 * component's injector, [FragmentTeamsBinding], `TeamsViewModel_Factory` and [TeamItem].
 */
@AndroidEntryPoint
class TeamsFragment : Hilt_TeamsFragment(R.layout.fragment_teams) {

    @Inject
    lateinit var factory: TeamsViewModel.Factory

    private val binding by viewBinding(FragmentTeamsBinding::bind)

    private val viewModel: TeamsViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(::teamItems) as T
        }
    }

    private val adapter = BasePaginationAdapter()

    /** The rows, with where the player stands as the last page loaded tells it. */
    private fun teamItems(teams: List<TeamBean>): List<BaseListItem> = teams.map { team ->
        TeamItem(
            team, TeamRepository.waitingTeamId, TeamRepository.joinedTeamId, TeamRepository.invitationReceivedTeamIds.toList(),
        ) { item, action -> viewModel.onAction(item, action) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(StringsR.string.common_teams)
        binding.filterSelector.setText(LegacyStringsR.string.team_menu_all_teams)
        binding.recycler.adapter = adapter
        binding.refresh.setOnRefreshListener { viewModel.refresh() }
        viewModel.teams.observe(viewLifecycleOwner, adapter::submitList)
        viewModel.refreshStateLiveData.observe(viewLifecycleOwner) { result ->
            binding.refresh.isRefreshing = result is Result.Loading
            binding.errorMessage.isVisible = result is Result.Error
            if (result is Result.Error) proceedError(result.exception, binding.errorMessage, null)
        }
        viewModel.actionLiveData.observe(viewLifecycleOwner) { result ->
            showProgress(result is Result.Loading)
            if (result is Result.Error) proceedError(result.exception, null, null)
        }
    }
}
