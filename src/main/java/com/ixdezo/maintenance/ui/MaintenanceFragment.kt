/*
 * Hosts the maintenance screen in Compose and reads its ServerMaintenanceViewState from the
 * fragment arguments that getArguments builds. On every start after the first, if the completion
 * date has already passed, it opens authorization with a restart flag.
 */
package com.ixdezo.maintenance.ui

import android.os.Build.VERSION.SDK_INT
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import com.ixdezo.maintenance.model.ServerMaintenanceViewState
import com.ixdezo.navigation.GoToAuthorization
import com.ixdezo.ui.comon.openBrowser
import com.ixdezo.ui.compose.theme.Theme
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
internal class MaintenanceFragment : Hilt_MaintenanceFragment() {

    /**
     * Resolved on first access; it throws IllegalStateException when the arguments or the parcel
     * under KEY_ARGS are missing, so the fragment must be created with getArguments.
     */
    private val viewState: ServerMaintenanceViewState by lazy {
        // API 33 and later use the class-typed getParcelable; older versions use the untyped form.
        if (SDK_INT >= 33) {
            arguments?.getParcelable(KEY_ARGS, ServerMaintenanceViewState::class.java)
        } else {
            arguments?.getParcelable<ServerMaintenanceViewState>(KEY_ARGS)
        } ?: error("args required")
    }

    @Inject
    lateinit var goToAuthorization: GoToAuthorization
    /**
     * Skips the date check on the first onStart, so only a return to the screen can trigger
     * navigation.
     */
    private var isFirstLaunch = true

    @Composable
    override fun ComposeContent() {
        Theme {
            val context = requireContext()
            ServerMaintenanceScreen(
                viewState = viewState,
                navigateToTelegram = { context.openBrowser(it) }
            )
        }
    }

    override fun onStart() {
        super.onStart()
        viewState.completionDate?.let{
            // For example, with completion at 10:00, returning at 10:05 navigates, while a null
            // date never does.
            if (it.before(Calendar.getInstance().time) && !isFirstLaunch) {
                goToAuthorization.invoke(requireContext(), bundleOf(KEY_RESTART to true))
                return
            }
        }
        isFirstLaunch = false
    }

    companion object {
        const val KEY_ARGS = "MaintenanceFragment.KEY_ARGS"
        const val KEY_RESTART = "MaintenanceFragment.KEY_RESTART"

        fun getArguments(args: ServerMaintenanceViewState) = bundleOf(
            KEY_ARGS to args
        )
    }
}
