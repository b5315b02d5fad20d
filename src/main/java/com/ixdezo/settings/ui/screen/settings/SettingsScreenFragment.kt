/*
 * Hosts the settings navigation graph in the fragment's Compose content, inside a modal bottom
 * sheet layout and a scaffold with a snackbar host. Destinations in SettingsNavHost send sheet
 * content and snackbar info up through callbacks, and the fragment keeps both in remembered state.
 * A sheet update opens the sheet, and a snackbar update shows a snackbar that this fragment's own
 * timer dismisses.
 */
package com.ixdezo.settings.ui.screen.settings

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import com.ixdezo.settings.navigation.SettingsNavHost
import com.ixdezo.ui.compose.components.bubble.SnackBarHostInfoBubble
import com.ixdezo.ui.compose.components.bubble.SnackBarState
import com.ixdezo.ui.compose.components.sheet.AppModalBottomSheetLayout
import com.ixdezo.ui.compose.components.sheet.ModalSheet
import com.ixdezo.ui.compose.extensions.navigationBarsPadding
import com.ixdezo.ui.compose.theme.Theme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SettingsScreenFragment : Hilt_SettingsScreenFragment() {

    @Composable
    override fun ComposeContent() {
        // Each sheet composable gets a close callback, so destinations can hide the sheet without
        // holding its state; the empty default draws nothing until a destination supplies content.
        var sheetContent: @Composable (() -> Unit) -> Unit by remember { mutableStateOf({}) }
        var snackBarState: SnackBarState? by remember { mutableStateOf(null) }
        // With skipHalfExpanded, show() opens the sheet straight to fully expanded.
        val sheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true
        )
        val snackbarHostState = remember { SnackbarHostState() }
        // Needed because sheetState.show() and hide() suspend, while the navigation callbacks and
        // close callback run outside composition.
        val scope: CoroutineScope = rememberCoroutineScope()

        // The nested scroll interop connection lets scrolling inside the sheet cooperate with a
        // view-based scrolling parent around the fragment.
        AppModalBottomSheetLayout(
            modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
            false,
            sheetState = sheetState,
            sheetContent = {
                sheetContent { scope.launch { sheetState.hide() } }
            },
        ) {
            ModalSheet(
                Modifier.navigationBarsPadding(),
                Theme.colors.backgroundBase
            ) {
                // The content callback replaces sheetContent before launching show(), so the sheet
                // opens with the new content.
                Scaffold(
                    snackbarHost = {
                        snackBarState?.let { snackBarInfo ->
                            LaunchedEffect(snackBarInfo) {
                                // Indefinite duration keeps this call suspended until the second
                                // effect dismisses the snackbar; keying on snackBarInfo restarts
                                // both effects when a new state object arrives.
                                snackbarHostState.showSnackbar(snackBarInfo.message, duration = SnackbarDuration.Indefinite)
                            }

                            LaunchedEffect(snackBarInfo) {
                                // Runs concurrently with the effect above, so the visible time
                                // comes from snackBarInfo.duration, not from SnackbarDuration.
                                delay(snackBarInfo.duration)
                                snackbarHostState.currentSnackbarData?.dismiss()
                            }

                            SnackBarHostInfoBubble(
                                hostState = snackbarHostState,
                                icon = snackBarInfo.icon,
                                title = snackBarInfo.title,
                                appearance = snackBarInfo.appearance
                            )
                        }
                    },
                    content = { paddings ->
                        SettingsNavHost(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(paddings),
                            onBottomSheetUpdate = {
                                sheetContent = it
                                scope.launch { sheetState.show() }
                            },
                            onSnackBarUpdate = {
                                snackBarState = it
                            },
                            hasSnackBarInfo = snackBarState != null
                        )
                    }
                )
            }
        }
    }
}
