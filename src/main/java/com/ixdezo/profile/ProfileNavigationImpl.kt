/*
 * Carries out profile navigation by asking the injected Context, when it is a LegacyNavigator, to
 * show a fragment class with an argument bundle. Followers and friends both open FollowersFragment
 * and differ only in the isFollowersSelected flag.
 */
package com.ixdezo.profile

import android.content.Context
import com.ixdezo.navigation.LegacyNavigator
import com.ixdezo.profile.ui.FollowersFragment
import com.ixdezo.profile.ui.FollowersFragmentArgs
import com.ixdezo.profile.ui.ProfileFragment
import javax.inject.Inject
import kotlin.reflect.KClass

class ProfileNavigationImpl @Inject constructor(
    private val activity: Context
) : ProfileNavigation {

    /**
     * If the Context is not a LegacyNavigator, the safe cast gives null and the call does nothing,
     * without raising an error.
     */
    override fun navigateToProfile(userId: Int) {
        (activity as? LegacyNavigator)?.navigateToFragment(
                ProfileFragment::class,
                ProfileFragment.getArgs(userId)
        )
    }

    override fun navigateToFollowers(userId: Int, userName: String) {
        val args = FollowersFragmentArgs.Builder(userId, userName)
                .setIsFollowersSelected(true)
                .build()

        (activity as? LegacyNavigator)?.navigateToFragment(
                FollowersFragment::class,
                args.toBundle()
        )
    }

    override fun navigateToFriends(userId: Int, userName: String) {
        // Setting the flag to false here, where navigateToFollowers sets it to true, is the only
        // difference between these two methods.
        val args = FollowersFragmentArgs.Builder(userId, userName)
                .setIsFollowersSelected(false)
                .build()

        (activity as? LegacyNavigator)?.navigateToFragment(
                FollowersFragment::class,
                args.toBundle()
        )
    }

    override fun getProfileClass(): KClass<*> {
        return ProfileFragment::class
    }

}
