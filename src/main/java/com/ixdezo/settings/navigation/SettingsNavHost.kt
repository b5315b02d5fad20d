package com.ixdezo.settings.navigation

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.ixdezo.settings.ui.screen.settings.UserSettingsRoute
import com.ixdezo.ui.compose.components.bubble.SnackBarState

/**
 * The settings screens inside SettingsScreenFragment. Screens hand their sheets and snackbars to
 * the fragment through onBottomSheetUpdate and onSnackBarUpdate.
 */
@Composable
fun SettingsNavHost(
    modifier: Modifier = Modifier,
    onBottomSheetUpdate: (@Composable (() -> Unit) -> Unit) -> Unit,
    onSnackBarUpdate: (SnackBarState?) -> Unit,
    hasSnackBarInfo: Boolean,
) {
    val navController = rememberNavController()
    val context = LocalContext.current
    NavHost(
        navController = navController,
        startDestination = SettingsRoutes.USER_SETTINGS,
        modifier = modifier,
    ) {
        composable(SettingsRoutes.USER_SETTINGS) {
            UserSettingsRoute(
                onMediaLinkClick = { url ->
                    runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
                },
            )
        }
    }
}

object SettingsRoutes {
    const val USER_SETTINGS = "user_settings"
}
