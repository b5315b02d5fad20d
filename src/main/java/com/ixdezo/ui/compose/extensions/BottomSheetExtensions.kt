/*
 * Shows Compose content as a modal bottom sheet over an activity's content view, and can be
 * started from an Activity, Fragment or Context. Each entry point finds the android.R.id.content
 * ViewGroup and passes the content to addContentToView, which appends a new themed ComposeView.
 * Inside it, BottomSheetWrapper starts the sheet Hidden and shows it right away. The content gets
 * a finish callback that hides the sheet; once the sheet is Hidden again, the wrapper removes its
 * own ComposeView and its back callback. Each call adds a separate sheet view.
 */
package com.ixdezo.ui.compose.extensions

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.ViewGroup
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.ixdezo.ui.comon.getActivity
import com.ixdezo.ui.compose.components.sheet.AppModalBottomSheetLayout
import com.ixdezo.ui.compose.theme.Theme
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
fun Activity.showAsBottomSheet(
    imeNestedScrollEnabled: Boolean = true,
    content: @Composable (onFinishBottomSheet: () -> Unit) -> Unit
) {
    // The !! throws a NullPointerException if no view with android.R.id.content is found.
    val decorView: ViewGroup = findViewById<ViewGroup>(android.R.id.content)!!
    decorView.addContentToView(
        imeNestedScrollEnabled = imeNestedScrollEnabled,
        content = content
    )
}

@OptIn(ExperimentalMaterialApi::class)
fun Fragment.showAsBottomSheet(
    imeNestedScrollEnabled: Boolean = true,
    content: @Composable (onFinishBottomSheet: () -> Unit) -> Unit
) {
    // Unlike the Activity version, this silently does nothing when the fragment has no activity or
    // the content view is missing.
    activity?.findViewById<ViewGroup>(android.R.id.content)?.addContentToView(
        imeNestedScrollEnabled = imeNestedScrollEnabled,
        content = content
    )
}

@OptIn(ExperimentalMaterialApi::class)
fun Context.showAsBottomSheet(
    imeNestedScrollEnabled: Boolean = true,
    content: @Composable (onFinishBottomSheet: () -> Unit) -> Unit
) {
    // Does nothing when getActivity returns null.
    getActivity()?.showAsBottomSheet(
        imeNestedScrollEnabled = imeNestedScrollEnabled,
        content = content
    )
}

@OptIn(ExperimentalMaterialApi::class)
private fun ViewGroup.addContentToView(
    imeNestedScrollEnabled: Boolean = true,
    content: @Composable (onFinishBottomSheet: () -> Unit) -> Unit
) {
    val composeView = ComposeView(context).apply {
        // The composition is released when the sheet's view is detached, so closing it ends it.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        fitsSystemWindows = false
        setContent {
            Theme {
                BottomSheetWrapper(
                    this@addContentToView,
                    this,
                    imeNestedScrollEnabled = imeNestedScrollEnabled,
                    content
                )
            }
        }
    }
    // Added as the last child, so by default drawing order it is drawn above the views already
    // there.
    addView(composeView)
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun BottomSheetWrapper(
    decorView: ViewGroup,
    composeView: ComposeView,
    imeNestedScrollEnabled: Boolean,
    content: @Composable (() -> Unit) -> Unit
) {
    val scope = rememberCoroutineScope()
    // With skipHalfExpanded set, show() goes straight to Expanded rather than stopping half open.
    val bottomSheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true
        )
    // Tells the starting Hidden state apart from the Hidden state reached after closing; remember
    // keeps it across recompositions.
    var isSheetOpened by remember {
        mutableStateOf(false)
    }
    val keyboard = LocalSoftwareKeyboardController.current
    AppModalBottomSheetLayout(
        Modifier,
        sheetState = bottomSheetState,
        imeNestedScrollEnabled = imeNestedScrollEnabled,
        sheetContent = {
            content {
                // This is the finish callback given to the content; hiding leads to the teardown
                // in the currentValue effect below.
                scope.launch { bottomSheetState.hide() }
            }
        },
        content = {}
    )

    // The returned callback is kept so the teardown can remove it; a back press hides the sheet
    // the same way the finish callback does.
    val onBackPressedCallback = backHandler { scope.launch { bottomSheetState.hide() } }

    // The progress value changes while the sheet moves, so the keyboard is dismissed each time it
    // does.
    LaunchedEffect(key1 = bottomSheetState.progress) {
        keyboard?.hide()
    }

    // The first Hidden state opens the sheet; a later Hidden state means it was closed, so the view is detached.
    LaunchedEffect(key1 = bottomSheetState.currentValue) {
        // Trace: Hidden with the flag false sets the flag and shows; Expanded is only logged;
        // after finishing, Hidden with the flag true removes the view.
        when (bottomSheetState.currentValue) {
            ModalBottomSheetValue.Hidden -> {
                if (isSheetOpened) {
                    // Removing the view detaches it, and the dispose-on-detach strategy then ends
                    // this composition.
                    decorView.removeView(composeView)
                    onBackPressedCallback.remove()
                } else {
                    isSheetOpened = true
                    bottomSheetState.show()
                }
            }
            else -> Log.i("TAG", "Bottom sheet ${bottomSheetState.currentValue} state")
        }
    }
}
