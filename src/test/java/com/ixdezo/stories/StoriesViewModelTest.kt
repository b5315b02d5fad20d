package com.ixdezo.stories

import androidx.lifecycle.ViewModelProvider
import com.ixdezo.stories.model.Story
import com.ixdezo.stories.ui.StoriesUiState
import com.ixdezo.stories.ui.StoriesViewModel
import com.ixdezo.test.ScreenTestKit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The stories' view model as the app's graph makes it (nothing in this version opens the stories
 * screen): the season summary's cards from the stand-in become stories, a card of an unknown type
 * is left out, and the final story closes them.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StoriesViewModelTest : ScreenTestKit() {

    @Test
    fun wrappedStatsBecomeStoriesEndingWithTheFinalOne() {
        signIn()
        launch()
        val model = ViewModelProvider(activity)[StoriesViewModel::class.java]
        waitUntil { model.uiState.value is StoriesUiState.Success }
        val stories = (model.uiState.value as StoriesUiState.Success).stories
        assertEquals(
            listOf(
                Story.Soccer(12, 7, 3, 4, null, null, null, null, null),
                Story.Cups(listOf(Story.Cups.Cup("Winter Cup", ""))),
                Story.Final,
            ),
            stories,
        )
    }
}
