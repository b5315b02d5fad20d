/*
 * Shows the team leaderboard with one tab per period. TABS pairs each DateType with its title. The
 * pager builds a TeamPlayersTabFragment for the DateType at each position, with the team id from
 * the arguments, and TabLayoutMediator reads the tab title from the same pair. Because pages and
 * titles come from one list, they stay in the same order.
 */
package by.meldazo.olimpbattle.presentation.ui.team.players

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import by.meldazo.olimpbattle.domain.entity.DateType
import by.valrerex.legacy.presentation.databinding.FragmentBaseContainerBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.ixdezo.legacy.strings.R as LegacyStringsR
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** A team's players (LegacyRoute.TeamPlayers): the team's leaderboard for the week, month and year, a tab each. */
@AndroidEntryPoint
class TeamPlayersFragment @Inject constructor() :
    Hilt_TeamPlayersFragment(by.valrerex.legacy.presentation.R.layout.fragment_base_container) {

    private val binding by viewBinding(FragmentBaseContainerBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getLong gives 0 when TEAM_ID is absent, so every tab would receive that id unless
        // getArgs was used.
        val teamId = requireArguments().getLong(TEAM_ID)
        binding.tvTitle.setText(LegacyStringsR.string.team_menu_players)
        binding.btnClose.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        binding.ivSearch.visibility = View.GONE
        binding.viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
            override fun getItemCount() = TABS.size
            override fun createFragment(position: Int): Fragment =
                TeamPlayersTabFragment().apply { arguments = TeamPlayersTabFragment.getArgs(teamId, TABS[position].first) }
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> tab.setText(TABS[position].second) }.attach()
    }

    companion object {
        private const val TEAM_ID = "team_id"
        /**
         * The order of entries is the tab order, and their number is the page count.
         */
        private val TABS = listOf(
            DateType.WEEK to LegacyStringsR.string.common_date_this_week,
            DateType.MONTH to LegacyStringsR.string.common_date_this_month,
            DateType.YEAR to LegacyStringsR.string.common_date_this_year,
        )

        fun getArgs(teamId: Long) = bundleOf(TEAM_ID to teamId)
    }
}
