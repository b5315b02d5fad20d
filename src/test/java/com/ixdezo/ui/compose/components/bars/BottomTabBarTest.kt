/*
 * Shows NavigationBar alone in a plain ComponentActivity, with the Tournaments ordinal selected,
 * and records each index its click callback gets. The tabs are found as the Compose root's
 * descendants that carry a Selected property. They are put in left-to-right order by their bounds,
 * so both the selection and the reported index are checked against screen position.
 */
package com.ixdezo.ui.compose.components.bars

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.ixdezo.main.BottomNavScreens
import com.ixdezo.main.ui.NavigationBar
import com.ixdezo.ui.compose.theme.Theme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The bottom bar names its tabs by the items' index (the screens' ordinals), not by their place in the list. */
@RunWith(RobolectricTestRunner::class)
class BottomTabBarTest {

    @Test
    fun tabsAreSelectedAndReportedByItemIndex() {
        val clicked = mutableListOf<Int>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Theme {
                // The app's bar lists Activities, News, Tournaments, Profile, Menu.
                NavigationBar(selectedMenu = BottomNavScreens.Tournaments.ordinal, onMenuClick = { clicked += it })
            }
        }
        ShadowLooper.idleMainLooper()

        val owner = findRoot(activity.window.decorView)!!.semanticsOwner
        // Only descendants are searched, not the root itself; sorting by the left edge gives the
        // order on screen.
        val tabs = owner.rootSemanticsNode.descendants()
            .filter { it.config.getOrNull(SemanticsProperties.Selected) != null }
            .sortedBy { it.boundsInRoot.left }
        assertEquals(5, tabs.size)
        // Tournaments (ordinal 0) is the third tab in the list.
        assertEquals(listOf(false, false, true, false, false), tabs.map { it.config[SemanticsProperties.Selected] })

        // The leftmost tab must report Activities' ordinal, whatever its place in the enum.
        tabs.first().click()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(BottomNavScreens.Activities.ordinal), clicked)
    }

    /**
     * Depth-first, each child before its own children, with the receiver left out.
     */
    private fun SemanticsNode.descendants(): List<SemanticsNode> = children.flatMap { listOf(it) + it.descendants() }

    private fun SemanticsNode.click() {
        config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Returns the first Compose root found depth-first under the view, or null when there is none.
     */
    private fun findRoot(view: android.view.View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is android.view.ViewGroup) {
            for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        }
        return null
    }
}
