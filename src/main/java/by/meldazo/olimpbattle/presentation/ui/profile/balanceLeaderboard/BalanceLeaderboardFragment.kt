/*
 * Shows a titled screen with two tabs, one for players and one for teams, in a ViewPager2. Each
 * page creates its own leaderboard fragment by position, and TabLayoutMediator labels the tabs
 * from the same TABS list. The search icon is hidden and the close button acts like a back press.
 */
package by.meldazo.olimpbattle.presentation.ui.profile.balanceLeaderboard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import by.valrerex.legacy.presentation.databinding.FragmentBaseContainerBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.ixdezo.legacy.strings.R as LegacyStringsR
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The balance leaderboard: the players' and the teams' balances, a tab each. */
@AndroidEntryPoint
class BalanceLeaderboardFragment @Inject constructor() :
    Hilt_BalanceLeaderboardFragment(by.valrerex.legacy.presentation.R.layout.fragment_base_container) {

    private val binding by viewBinding(FragmentBaseContainerBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.setText(LegacyStringsR.string.balance_leaderboard_title)
        // Closing goes through the back-press dispatcher, so any registered back callbacks run
        // first. If the fragment is detached, nothing happens.
        binding.btnClose.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        binding.ivSearch.visibility = View.GONE
        // The adapter is tied to the view's lifecycle, so its pages are managed by the child
        // fragment manager and live only as long as the view.
        binding.viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
            // The number of pages comes from TABS, so adding a tab means adding a matching branch
            // in createFragment.
            override fun getItemCount() = TABS.size
            override fun createFragment(position: Int): Fragment =
                if (position == 0) PlayerBalanceLeaderboardFragment() else TeamBalanceLeaderboardFragment()
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(TABS[position])
        }.attach()
    }

    private companion object {
        /**
         * Title resources are listed in page order: players, then teams.
         */
        val TABS = listOf(LegacyStringsR.string.balance_leaderboard_tab_players, LegacyStringsR.string.balance_leaderboard_tab_teams)
    }
}
