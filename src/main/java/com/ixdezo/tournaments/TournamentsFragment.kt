/*
 * Hosts one child screen inside a container view that it builds in code rather than inflating. The
 * screen is created by class name through the child fragment factory and added once.
 */
package com.ixdezo.tournaments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import dagger.hilt.android.AndroidEntryPoint

/**
 * The Tournaments tab (tournaments_nav_graph): its start destination tournaments_screen is the
 * tournaments list screen, opened here by its class name as the nav graph names it.
 */
@AndroidEntryPoint
class TournamentsFragment : Hilt_TournamentsFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentContainerView(requireContext()).apply {
        id = R.id.tournaments_screen
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only on first creation. After recreation the child manager restores the screen into the
        // same container id, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            val screen = childFragmentManager.fragmentFactory.instantiate(requireContext().classLoader, TOURNAMENTS_SCREEN)
            childFragmentManager.commit {
                // As primary navigation fragment, the child gets first chance at back presses and
                // nested navigation.
                setPrimaryNavigationFragment(screen)
                replace(R.id.tournaments_screen, screen)
            }
        }
    }

    private companion object {
        const val TOURNAMENTS_SCREEN = "by.meldazo.olimpbattle.fragments.tournaments.TournamentsFragment"
    }
}
