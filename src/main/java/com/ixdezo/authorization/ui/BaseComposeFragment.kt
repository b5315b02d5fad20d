/*
 * Subclasses write only ComposeContent. Each onCreateView wraps that content in Theme inside a new
 * ComposeView, so every re-creation of the fragment's view starts a fresh composition.
 */
package com.ixdezo.authorization.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.ixdezo.ui.compose.theme.Theme

/** A fragment whose view is its [ComposeContent], drawn in the app's theme. */
abstract class BaseComposeFragment : Fragment() {

    @Composable
    abstract fun ComposeContent()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition ends with the fragment's view lifecycle, not on window detach, so it
        // never outlives the view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { Theme { ComposeContent() } }
    }
}
