package com.ixdezo.profile

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.ixdezo.profile.ui.FollowersFragment
import com.ixdezo.profile.ui.ProfileFragment
import com.ixdezo.standin.follow
import com.ixdezo.standin.isFollowing
import com.ixdezo.test.ScreenTestKit
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The profile's community card opens the followers (ProfileNavigationImpl): a follower is followed
 * back from its row, the friends tab lists whom the player follows, and a row opens that user's profile,
 * whose menu offers to unfollow the user the player follows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FollowersScreenTest : ScreenTestKit() {

    @Test
    fun followersFollowBackFriendsAndProfile() {
        val rival = server.addAccount("rival@example.com", "secret-2", "Rival Player")
        val fan = server.addAccount("fan@example.com", "secret-3", "Fan Player")
        server.follow(rival, player)
        server.follow(player, fan)
        signIn()
        launch()
        click { it.text() == "Profile" && it.clickable() }
        waitUntil { node { it.text() == PLAYER_NAME } != null }
        // the community card is below the fold: scroll the profile's list down to it
        repeat(20) {
            if (node { it.text().orEmpty().startsWith("Followers") } != null) return@repeat
            nodes().filter { it.config.getOrNull(SemanticsActions.ScrollBy) != null }.maxBy { it.size.height }
                .config[SemanticsActions.ScrollBy].action!!.invoke(0f, 400f)
            idle()
        }
        click { it.text().orEmpty().startsWith("Followers") }
        waitUntil { node { it.text() == "Rival Player" } != null }
        assertTrue(activity.supportFragmentManager.fragments.any { it is FollowersFragment })
        shot("profile-followers")

        click { it.text() == "Follow" && it.clickable() }
        waitUntil { server.isFollowing(player, rival) && node { it.text() == "Follow" } == null }

        click { it.text() == "Friends" && it.clickable() }
        waitUntil { node { it.text() == "Fan Player" } != null }
        shot("profile-friends")
        click { it.text() == "Fan Player" }
        waitUntil { activity.supportFragmentManager.fragments.any { it is ProfileFragment } && node { it.text() == "Fan Player" } != null }
        assertTrue(server.requests.contains("GET /v2/users/${fan.id}"))

        // the menu: the profile's clickable icon without a text at its top right
        nodes().flatMap { all(it) }.filter { it.clickable() && it.text() == null && all(it).none { c -> c.text() != null } }
            .minBy { it.boundsInRoot.top - it.boundsInRoot.right }
            .let { n -> n.config[SemanticsActions.OnClick].action!!.invoke() }
        waitUntil { node { it.text() == "Unfollow" } != null }
        assertTrue(node { it.text() == "Follow" } == null)
        shot("profile-user-menu")
        click { it.text() == "Unfollow" }
        waitUntil { !server.isFollowing(player, fan) }
    }
}
