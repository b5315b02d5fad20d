/*
 * Shows the vice-captains' tab by itself inside the shared base container. onViewCreated reads the
 * team id that getArgs stored, sets the title, and hides the tab strip and the search icon. It
 * then gives the pager a single page: a ManageTeamViceCaptainTabFragment that carries the same
 * team id.
 */
package by.meldazo.olimpbattle.presentation.ui.team.players

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import by.valrerex.legacy.presentation.databinding.FragmentBaseContainerBinding
import com.ixdezo.legacy.strings.R as LegacyStringsR
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The team's vice-captains (LegacyRoute.ManageTeamViceCaptainFragment, from the team menu of a
 * member who is not the captain): the vice-captains' tab alone.
 */
@AndroidEntryPoint
class ManageTeamViceCaptainFragment @Inject constructor() :
    Hilt_ManageTeamViceCaptainFragment(by.valrerex.legacy.presentation.R.layout.fragment_base_container) {

    private val binding by viewBinding(FragmentBaseContainerBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when there are no arguments, and getLong gives 0 when the key is
        // absent, so this fragment needs arguments from getArgs to know its team.
        val teamId = requireArguments().getLong(TEAM_ID)
        binding.tvTitle.setText(LegacyStringsR.string.team_edit_tab_vice_captains)
        // With a single page there is nothing to switch between, so no TabLayoutMediator is
        // attached and the strip is hidden.
        binding.tabLayout.visibility = View.GONE
        binding.btnClose.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        binding.ivSearch.visibility = View.GONE
        binding.viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
            override fun getItemCount() = 1
            override fun createFragment(position: Int): Fragment =
                ManageTeamViceCaptainTabFragment().apply { arguments = ManageTeamViceCaptainTabFragment.getArgs(teamId) }
        }
    }

    companion object {
        private const val TEAM_ID = "team_id"

        fun getArgs(teamId: Long) = bundleOf(TEAM_ID to teamId)
    }
}
