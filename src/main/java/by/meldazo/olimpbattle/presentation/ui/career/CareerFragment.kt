/*
 * Shows a player's career in one sport as two tabs, matches and transfers, in a ViewPager2. The
 * user id and sport come from arguments built by getArgs. The sport picks the title, and the whole
 * arguments bundle is handed to both tab fragments, which read it themselves. The search icon is
 * hidden, and the close button goes back.
 */
package by.meldazo.olimpbattle.presentation.ui.career

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import by.meldazo.olimpbattle.presentation.ui.career.matches.CareerMatchesTabFragment
import by.meldazo.olimpbattle.presentation.ui.career.transfers.CareerTransfersTabFragment
import by.valrerex.legacy.presentation.databinding.FragmentBaseContainerBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.ixdezo.legacy.strings.R as LegacyStringsR
import com.ixdezo.model.Sport
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A player's fan club career in a sport (LegacyRoute.FanclubCareer, from the profile's career
 * card): the matches played for the fan clubs, and the moves between fan clubs.
 */
@AndroidEntryPoint
class CareerFragment @Inject constructor() :
    Hilt_CareerFragment(by.valrerex.legacy.presentation.R.layout.fragment_base_container) {

    private val binding by viewBinding(FragmentBaseContainerBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sport.valueOf throws if the sport argument is missing or is not an entry name. Hockey
        // and Basketball get their own titles, and every other sport shows the football title.
        val args = requireArguments()
        binding.tvTitle.setText(
            when (Sport.valueOf(args.getString(SPORT)!!)) {
                Sport.Hockey -> LegacyStringsR.string.career_hockey_title
                Sport.Basketball -> LegacyStringsR.string.career_basketball_title
                else -> LegacyStringsR.string.career_football_title
            }
        )
        binding.btnClose.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        binding.ivSearch.visibility = View.GONE
        // Built with childFragmentManager and the view's lifecycle, so the tab pages follow this
        // fragment's view.
        binding.viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
            override fun getItemCount() = TABS.size
            // Position 0 is matches and any other position is transfers; both tabs get the same
            // args Bundle object.
            override fun createFragment(position: Int): Fragment =
                (if (position == 0) CareerMatchesTabFragment() else CareerTransfersTabFragment()).apply { arguments = args }
        }
        // Tab titles come from TABS by position, so TABS order must match the fragment order in
        // createFragment.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> tab.setText(TABS[position]) }.attach()
    }

    companion object {
        const val USER_ID = "user_id"
        const val SPORT = "sport"
        private val TABS = listOf(LegacyStringsR.string.career_tab_matches, LegacyStringsR.string.career_tab_transfers)

        /**
         * getArgs(7, Sport.Hockey) gives user_id=7 and sport="Hockey", which Sport.valueOf in
         * onViewCreated reads back as Sport.Hockey.
         */
        fun getArgs(userId: Long, sport: Sport) = bundleOf(USER_ID to userId, SPORT to sport.name)
    }
}
