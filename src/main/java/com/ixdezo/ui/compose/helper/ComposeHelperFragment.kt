/*
 * Base fragment whose view is a ComposeView that renders the subclass's ComposeContent inside
 * Theme, with LocalStayInBottomSheet set to whether the parent fragment is a
 * BottomNavHostFragment. The composition is disposed when the fragment's view tree lifecycle is
 * destroyed. Each time window insets are applied, the container's top margin is set to zero, its
 * other margins are kept, and the insets pass through unchanged.
 */
package com.ixdezo.ui.compose.helper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.ixdezo.navigation.BottomNavHostFragment
import com.ixdezo.ui.compose.extensions.LocalStayInBottomSheet
import com.ixdezo.ui.compose.theme.Theme

abstract class ComposeHelperFragment : Fragment() {

    @Composable
    abstract fun ComposeContent()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = ComposeView(requireContext()).apply {
        // Read once when the view is created, so the provided value stays fixed for the life of
        // this view.
        val isHostInBottomSheet = parentFragment is BottomNavHostFragment

        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        setContent {
            CompositionLocalProvider(
                LocalStayInBottomSheet provides isHostInBottomSheet
            ) {
                Theme {
                    ComposeContent()
                }
            }
        }

        // Clears the container's top margin whenever insets are applied
        ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
            container?.run {
                // Requires the container's layout params to be MarginLayoutParams, or this cast
                // throws.
                val params = layoutParams as ViewGroup.MarginLayoutParams

                params.setMargins(
                    params.leftMargin,
                    0,
                    params.rightMargin,
                    params.bottomMargin
                )

                // Reassigning the params makes the view request a new layout, so the changed
                // margin takes effect.
                layoutParams = params
            }

            // Returned unconsumed so other views still receive the insets.
            insets
        }
    }
}
