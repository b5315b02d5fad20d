/*
 * Shows a full-screen story viewer driven by the view model's UI state. On Success it gives each
 * story a duration, builds a controller from those durations, and derives the shown story from the
 * controller's current index. Taps move the controller back or forward, a progress bar sits on
 * top, and AnimatedContent picks the composable for each story type. Loading shows a progress
 * dialog. Error shows an error dialog whose callback dismisses the error, waits 1500, then calls
 * onBack; separately, a side effect preloads cup images through Coil.
 */
package com.ixdezo.stories.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import coil.Coil
import coil.request.ImageRequest
import com.ixdezo.stories.model.Story
import com.ixdezo.stories.ui.components.StoriesProgress
import com.ixdezo.stories.ui.components.rememberStoriesController
import com.ixdezo.stories.ui.stories.BasketballStory
import com.ixdezo.stories.ui.stories.CupsStory
import com.ixdezo.stories.ui.stories.CustomStory
import com.ixdezo.stories.ui.stories.FinalStory
import com.ixdezo.stories.ui.stories.HockeyStory
import com.ixdezo.stories.ui.stories.LadderStory
import com.ixdezo.stories.ui.stories.SoccerStory
import com.ixdezo.stories.ui.stories.StocksStory
import com.ixdezo.stories.ui.stories.SuperexpressStory
import com.ixdezo.stories.ui.stories.TennisStory
import com.ixdezo.ui.comon.getStatusBarHeight
import com.ixdezo.ui.compose.components.dialogs.ErrorDialog
import com.ixdezo.ui.compose.components.dialogs.ProgressDialog
import com.ixdezo.ui.compose.theme.Theme
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun StoriesScreen(
    modifier: Modifier = Modifier,
    viewModel: StoriesViewModel = hiltViewModel(),
    onBack: () -> Unit = {}
) {
    // Every read of uiState.value below subscribes to this State, so each new emission recomposes
    // the screen and reruns the keyed effect.
    val uiState = viewModel.uiState.collectAsState()

    val context = LocalContext.current
    // Preload cup images as soon as the stories are available
    LaunchedEffect(uiState.value) {
        // The safe cast gives null for Loading and Error, so the effect then does nothing; only
        // the first Cups story found has its images enqueued, and the second cast is needed
        // because firstOrNull returns a plain Story.
        val stories = (uiState.value as? StoriesUiState.Success)?.stories
        stories?.firstOrNull {
            it is Story.Cups
        }?.let { it as? Story.Cups }?.cups?.forEach {
            Coil.imageLoader(context).enqueue(ImageRequest.Builder(context).data(it.img).build())
        }
    }

    Theme(false) {
        Scaffold(modifier = modifier.fillMaxSize()) { paddingValues ->
            if (uiState.value is StoriesUiState.Success) {
                val stories = (uiState.value as StoriesUiState.Success).stories
                // One entry per story, in list order: for example, [Cups, Hockey, Final] gives
                // [10000, 12000, 10000].
                val durations = stories.map {
                    when (it) {
                        is Story.Hockey, is Story.Soccer -> 12000
                        else -> 10000
                    }
                }
                // The controller gets onBack as well as the durations.
                val controller = rememberStoriesController(durations, onBack)
                // The lambda reads uiState.value each time instead of the captured list, and it
                // casts to Success. It therefore relies on the controller's index staying inside
                // the current list's bounds.
                val story by remember {
                    derivedStateOf {
                        (uiState.value as StoriesUiState.Success).stories[controller.currentIndex]
                    }
                }
                // The tap split compares the tap's x against half the display width in pixels. On
                // a 1080-pixel-wide screen, x = 541 goes forward, while x = 540 goes back.
                val displayMetrics = context.resources.displayMetrics
                // getStatusBarHeight is converted to dp with the current density and used as the
                // progress bar's top padding, which keeps the bar below the status bar.
                val statusBarHeight = with(LocalDensity.current) {
                    LocalContext.current.getStatusBarHeight().toDp()
                }
                Box(
                    Modifier
                        .padding(paddingValues)
                        .fillMaxSize()
                        .pointerInput(controller) {
                            // Tap on the right half goes forward, on the left half goes back
                            detectTapGestures(
                                onTap = { offset ->
                                    if (offset.x > displayMetrics.widthPixels / 2) {
                                        controller.showNext()
                                    } else {
                                        controller.showPrevious()
                                    }
                                }
                            )
                        }
                ) {
                    // zIndex(1f) keeps the bar drawn above the AnimatedContent that follows it,
                    // which fills the same Box.
                    StoriesProgress(
                        Modifier
                            .fillMaxWidth()
                            .zIndex(1f)
                            .padding(top = statusBarHeight), onClose = onBack, controller = controller
                    )
                    // A new transition runs whenever the derived story changes value; the label
                    // only names the animation for tooling.
                    AnimatedContent(
                        targetState = story,
                        modifier = Modifier.fillMaxSize(),
                        label = "animation"
                    ) { item ->
                        when (item) {
                            is Story.Cups -> CupsStory(item, Modifier.fillMaxSize())
                            is Story.Hockey -> HockeyStory(item, Modifier.fillMaxSize())
                            is Story.Soccer -> SoccerStory(item, Modifier.fillMaxSize())
                            is Story.Basketball -> BasketballStory(item, Modifier.fillMaxSize())
                            is Story.Tennis -> TennisStory(item, Modifier.fillMaxSize())
                            is Story.Ladder -> LadderStory(item, Modifier.fillMaxSize())
                            is Story.Custom -> CustomStory(item, Modifier.fillMaxSize())
                            is Story.Superexpress -> SuperexpressStory(item, Modifier.fillMaxSize())
                            is Story.Stocks -> StocksStory(item, Modifier.fillMaxSize())
                            // Final is matched by equality, without is, so it is handled as a
                            // single instance carrying no data.
                            Story.Final -> FinalStory(Modifier.fillMaxSize())
                            // no composable of this version draws it: the use case leaves it out
                            is Story.TimeSpent -> Unit
                        }
                    }
                }
            }
            if (uiState.value is StoriesUiState.Loading) {
                ProgressDialog()
            }
            if (uiState.value is StoriesUiState.Error) {
                // The dialog callback runs its steps in a coroutine so the 1500 delay can sit
                // between dismissError and onBack.
                val scope = rememberCoroutineScope()
                ErrorDialog({
                    scope.launch {
                        viewModel.dismissError()
                        delay(1500)
                        onBack()
                    }
                }, (uiState.value as StoriesUiState.Error).e.message)
            }
        }
    }
}
