/*
 * Shows two tabs for one team inside the shared base container. onViewCreated reads the team id,
 * gives the pager a page for each entry of TABS, and lets TabLayoutMediator take each tab's title
 * from TABS. Page 0 is a ManageTeamViceCaptainTabFragment and any other position is a
 * ManageTeamCaptainFragment; both get the same team id through their getArgs.
 */
package by.meldazo.olimpbattle.presentation.ui.team.players

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import by.valrerex.legacy.presentation.databinding.FragmentBaseContainerBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.ixdezo.legacy.strings.R as LegacyStringsR
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The captain's team management (LegacyRoute.TeamEditPlayersFragment, from the team menu): the
 * vice-captains' tab, and the captain's, which hands the captaincy on.
 */
@AndroidEntryPoint
class TeamEditPlayersFragment @Inject constructor() :
    Hilt_TeamEditPlayersFragment(by.valrerex.legacy.presentation.R.layout.fragment_base_container) {

    private val binding by viewBinding(FragmentBaseContainerBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getLong gives 0 when TEAM_ID is absent, so the team id depends on arguments built with
        // getArgs.
        val teamId = requireArguments().getLong(TEAM_ID)
        binding.tvTitle.setText(LegacyStringsR.string.team_edit_title)
        binding.btnClose.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        binding.ivSearch.visibility = View.GONE
        binding.viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
            // The page count follows TABS, while createFragment picks by position: a third entry
            // in TABS would get a page showing the captain's fragment as well.
            override fun getItemCount() = TABS.size
            override fun createFragment(position: Int): Fragment =
                if (position == 0) ManageTeamViceCaptainTabFragment().apply { arguments = ManageTeamViceCaptainTabFragment.getArgs(teamId) }
                else ManageTeamCaptainFragment().apply { arguments = ManageTeamCaptainFragment.getArgs(teamId) }
        }
        // Runs after the adapter is set, because TabLayoutMediator throws on attach when the
        // ViewPager2 has no adapter; it then keeps tab selection and swiping in step.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> tab.setText(TABS[position]) }.attach()
    }

    companion object {
        private const val TEAM_ID = "team_id"
        private val TABS = listOf(LegacyStringsR.string.team_edit_tab_vice_captains, LegacyStringsR.string.team_edit_tab_captain)

        fun getArgs(teamId: Long) = bundleOf(TEAM_ID to teamId)
    }
}
