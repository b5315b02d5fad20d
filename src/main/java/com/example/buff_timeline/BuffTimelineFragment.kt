/*
 * Hosts a Compose buff timeline screen, fed by BuffTimelineViewModel and configured by
 * TimelineArguments read from the fragment's arguments bundle. The screen's callbacks either go to
 * the view model or become navigation requests. Navigation events emitted by the view model are
 * collected here and turned into routes too. Each route is sent to the host activity only when it
 * implements LegacyNavigator; otherwise the request is silently dropped.
 */
package com.example.buff_timeline

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ixdezo.model.balance.BuffCurrency
import com.ixdezo.model.balance.CurrencyEnum
import com.ixdezo.navigation.LegacyNavigator
import com.ixdezo.navigation.LegacyRoute
import com.ixdezo.ui.comon.setRefreshListener
import com.example.buff_timeline.model.TimelineArguments
import com.example.buff_timeline.ui.BuffTimelineScreen
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class BuffTimelineFragment : Hilt_BuffTimelineFragment() {

    private val viewModel: BuffTimelineViewModel by viewModels()

    /**
     * Evaluated on first use, at composition or on a navigation event, and throws if the bundle
     * lacks KEY_ARGS.
     */
    private val args: TimelineArguments by lazy {
        arguments?.getParcelable(KEY_ARGS) ?: throw IllegalArgumentException("Need args")
    }


    companion object {
        const val KEY_ARGS = "BuffTimelineFragment.KEY_ARGS"

        /**
         * Callers must build the fragment's arguments with this, so the key matches what args
         * reads.
         */
        fun getArgs(arguments: TimelineArguments): Bundle {
            return bundleOf(KEY_ARGS to arguments)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setRefreshListener { viewModel.refresh() }
        // Scoped to the view lifecycle, so collection stops when the view is destroyed and no
        // navigation fires afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigateFlow.collect { buff ->
                onNavigationEventListener(args.calendarId, buff.name)
            }
        }
    }

    @Composable
    override fun ComposeContent() {
        // Each new timelineState value recomposes the screen.
        val uiData = viewModel.timelineState.collectAsState()
        BuffTimelineScreen(
            state = uiData,
            args = args,
            onStoreClickListener = ::onStoreClick,
            onItemClickListener = viewModel::check,
            expandListener = viewModel::expand,
            refreshListener = { viewModel.refresh() },
            onDismissError = { viewModel.skipError() },
            onDismissNavigationError = { viewModel.skipError() },
            onBuffClick = ::onBuffClick,
        )
    }

    /**
     * The buff must also be a CurrencyEnum, otherwise this cast throws ClassCastException.
     */
    private fun onBuffClick(buff: BuffCurrency) {
        (activity as? LegacyNavigator)?.navigate(
            route = LegacyRoute.BuffDescription(
                currencyEnum = buff as CurrencyEnum,
                isOnlyInfo = true,
            ),
        )
    }

    private fun onStoreClick() {
        (activity as? LegacyNavigator)?.navigate(
            route = LegacyRoute.Store(args.isLive),
        )
    }

    private fun onNavigationEventListener(calendarId: Long, name: String) {
        (activity as? LegacyNavigator)?.navigate(
            route = LegacyRoute.UseBuffDialogFragment(
                calendarId = calendarId,
                name = name,
            ),
        )
    }
}
