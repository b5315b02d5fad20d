package com.ixdezo.stories

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.ixdezo.stories.model.Story
import com.ixdezo.stories.ui.StoriesScreen
import com.ixdezo.stories.ui.StoriesUiState
import com.ixdezo.stories.ui.StoriesViewModel
import com.ixdezo.test.ScreenTestKit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The stories screen over the app's own graph (nothing in this version opens it, so the test shows
 * it on the main activity): the season summary's cards from the stand-in become stories, a card of
 * an unknown type is left out and the final story closes them; each story runs its time, the
 * next one follows, and the last one's end leaves.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StoriesScreenTest : ScreenTestKit() {

    @Test
    fun wrappedStatsPlayAsStoriesOneAfterAnother() {
        signIn()
        launch()
        var closed = false
        activity.addContentView(
            ComposeView(activity).apply { setContent { StoriesScreen(onBack = { closed = true }) } },
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
        )
        waitUntil { node { it.text() == "Stories soccer title" } != null }
        val model = ViewModelProvider(activity)[StoriesViewModel::class.java]
        assertEquals(
            listOf(
                Story.Soccer(12, 7, 3, 4, null, null, null, null, null),
                Story.Cups(listOf(Story.Cups.Cup("Winter Cup", ""))),
                Story.Final,
            ),
            (model.uiState.value as StoriesUiState.Success).stories,
        )
        shot("stories-soccer")
        // the soccer story's twelve seconds run out and the cups follow, then the final story,
        // whose end closes the stories
        waitUntil { node { it.text() == "Stories soccer title" } == null }
        shot("stories-cups")
        waitUntil { closed }
    }
}
