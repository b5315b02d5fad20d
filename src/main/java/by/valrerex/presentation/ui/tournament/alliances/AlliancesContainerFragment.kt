/*
 * Hosts a sub-season picker above a two-tab pager of AlliancesFragment and AlliancesTeamsFragment,
 * driven by AlliancesContainerViewModel. Only on a fresh start does it ask the view model to load
 * the filter for the argument ids. The picker's choice goes to setFilter, and each selectedFilter
 * emission is pushed to every child tab that already exists; a tab reloads only if the sub-season
 * differs. Tabs created later read the selected sub-season from the view model, falling back to
 * the argument.
 */
package by.valrerex.presentation.ui.tournament.alliances

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.FragmentAlliancesContainerBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.ixdezo.common.result.Result
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.material.base.ProceedError
import dagger.hilt.android.AndroidEntryPoint
import com.ixdezo.legacy.strings.R as StringsR

/**
 * The alliances of a competition (`LegacyRoute.Alliances`, the menu's alliance rating): the
 * sub-seasons to choose from above two tabs, the alliances' rating of the chosen one and their
 * teams.
 */
@AndroidEntryPoint
class AlliancesContainerFragment : Hilt_AlliancesContainerFragment(R.layout.fragment_alliances_container) {

    private val binding by viewBinding(FragmentAlliancesContainerBinding::bind)

    private val viewModel: AlliancesContainerViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getLong returns 0 for a missing key, so both ids need getArgs.
        val competitionId = requireArguments().getLong(COMPETITION_ID)
        val subSeasonId = requireArguments().getLong(SUB_SEASON_ID)
        activity?.setTitle(StringsR.string.alliance_rating)
        // The picker reports its choice straight to the view model.
        binding.filter.onItemSelected = viewModel::setFilter
        binding.vPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = TABS.size
            override fun createFragment(position: Int): Fragment {
                // A tab created or recreated after a choice opens on that sub-season rather than
                // on the argument's.
                val selected = viewModel.getSelectedFilter()?.subSeason?.id ?: subSeasonId
                return if (position == 0) {
                    AlliancesFragment().apply { arguments = AlliancesFragment.getArgs(competitionId, selected) }
                } else {
                    // This tab's only constructor takes a factory parameter, so it is built
                    // through the child manager's fragmentFactory rather than by a direct call.
                    childFragmentManager.fragmentFactory.instantiate(requireContext().classLoader, AlliancesTeamsFragment::class.java.name)
                        .apply { arguments = AlliancesTeamsFragment.getArgs(competitionId, selected) }
                }
            }
        }
        // Labels follow TABS by position, matching createFragment: 0 is the rating and 1 is the
        // teams.
        TabLayoutMediator(binding.tabLayout, binding.vPager) { tab, position -> tab.setText(TABS[position]) }.attach()
        // With one tab the strip is hidden; with the current two it is shown.
        binding.tabLayout.show(TABS.size > 1)

        viewModel.filterValues.observe(viewLifecycleOwner) { binding.filter.setItems(it) }
        viewModel.selectedFilter.observe(viewLifecycleOwner) { filter ->
            childFragmentManager.fragments.filterIsInstance<AlliancesFragment>().forEach { it.loadData(filter.subSeason.id) }
            childFragmentManager.fragments.filterIsInstance<AlliancesTeamsFragment>().forEach { it.loadData(filter.subSeason.id) }
        }
        viewModel.progressLiveData.observe(viewLifecycleOwner) { result ->
            binding.errorMessage.show(result is Result.Error)
            // The error text is shown either way, but the exception is handled only if the
            // activity implements ProceedError.
            if (result is Result.Error) (activity as? ProceedError)?.proceedError(result.exception, binding.errorMessage)
        }
        // After recreation the kept view model already holds its filter, so loading is not started
        // again.
        if (savedInstanceState == null) viewModel.loadFilter(competitionId, subSeasonId)
    }

    companion object {
        private const val COMPETITION_ID = "competition_id"
        private const val SUB_SEASON_ID = "sub_season_id"
        private val TABS = listOf(StringsR.string.alliance_rating, StringsR.string.team_alliance_rating)

        /**
         * Uses the same key strings as the children's own getArgs.
         */
        fun getArgs(competitionId: Long, subSeasonId: Long) = bundleOf(COMPETITION_ID to competitionId, SUB_SEASON_ID to subSeasonId)
    }
}
