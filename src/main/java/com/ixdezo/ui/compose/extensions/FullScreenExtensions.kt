package com.ixdezo.ui.compose.extensions

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.ixdezo.ui.comon.getActivity
import com.ixdezo.ui.compose.theme.Theme

fun Activity.showFullscreenComposable(
    content: @Composable (
        onDismiss: () -> Unit
    ) -> Unit
) {
    val viewGroup = findViewById<ViewGroup>(android.R.id.content)!!
    viewGroup.addContentToView(content)
}

fun Fragment.showFullscreenComposable(
    content: @Composable (
        onDismiss: () -> Unit
    ) -> Unit
) {
    // Throws if the fragment is not attached to an activity.
    val viewGroup = requireActivity()
        .findViewById<ViewGroup>(android.R.id.content)!!
    viewGroup.addContentToView(content)
}

fun Context.showFullscreenComposable(
    content: @Composable (
        onDismiss: () -> Unit
    ) -> Unit
) {
    // Does nothing if the context does not resolve to an Activity.
    getActivity()?.showFullscreenComposable(content)
}

private fun ViewGroup.addContentToView(
    content: @Composable (
        onDismiss: () -> Unit
    ) -> Unit
) {

    val view = ComposeView(context).apply {

        // The composition is disposed when the view is detached, so removing the view ends it.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnDetachedFromWindow
        )

        fitsSystemWindows = false

        setContent {

            var showDialog by remember {
                mutableStateOf(true)
            }

            val callback = backHandler {
                // A back press dismisses the same way as onDismiss.
                showDialog = false
            }

            if (showDialog) {
                Theme {
                    content {
                        showDialog = false
                    }
                }
            }

            // Removal runs only after showDialog is false, so the content has already left
            // composition when the view goes.
            LaunchedEffect(showDialog) {
                if (!showDialog) {

                    this@addContentToView.removeView(
                        this@apply
                    )

                    // Unregistered here as well as in onDispose; removing twice is harmless.
                    callback.remove()
                }
            }
        }
    }

    addView(view)
}

@Composable
fun backHandler(onBack: () -> Unit): OnBackPressedCallback {
// Safely update the current `onBack` lambda when a new one is provided
    val currentOnBack by rememberUpdatedState(onBack)
// Remember in Composition a back callback that calls the `onBack` lambda
    val backCallback = remember {
// Always intercept back events.
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                currentOnBack()
            }
        }
    }
    val current = checkNotNull(LocalOnBackPressedDispatcherOwner.current) {
        "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
    }
    val backDispatcher = current.onBackPressedDispatcher
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        // Tied to the lifecycle owner. Callbacks added later run first, so this one takes back
        // presses before earlier ones.
        backDispatcher.addCallback(lifecycleOwner, backCallback)
// When the effect leaves the Composition, remove the callback
        onDispose {
            backCallback.remove()
        }
    }
    return backCallback
}
