package com.ixdezo.settings.navigation

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.ixdezo.settings.ui.screen.game.GameSettingsRoute
import com.ixdezo.settings.ui.screen.general.GeneralSettingsRoute
import com.ixdezo.settings.ui.screen.notification.NotificationSettingsScreen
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
                onGeneralSettingsClick = { navController.navigate(SettingsRoutes.GENERAL_SETTINGS) },
                onGameSettingsClick = { navController.navigate(SettingsRoutes.GAME_SETTINGS) },
                onNotificationsSettingsClick = { navController.navigate(SettingsRoutes.NOTIFICATION_SETTINGS) },
                onMediaLinkClick = { url ->
                    runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
                },
            )
        }
        composable(SettingsRoutes.GENERAL_SETTINGS) { GeneralSettingsRoute() }
        composable(SettingsRoutes.GAME_SETTINGS) { GameSettingsRoute() }
        composable(SettingsRoutes.NOTIFICATION_SETTINGS) { NotificationSettingsScreen() }
    }
}

object SettingsRoutes {
    const val USER_SETTINGS = "user_settings"
    const val GENERAL_SETTINGS = "general_settings"
    const val GAME_SETTINGS = "game_settings"
    const val NOTIFICATION_SETTINGS = "notification_settings"
}
