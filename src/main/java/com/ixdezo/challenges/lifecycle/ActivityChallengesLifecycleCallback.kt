/*
 * Shows challenge and reward notifications in a bottom sheet whenever an activity starts. The
 * activity's lifecycle scope loads the user profile and the notifications, maps them to a UI
 * state, and shows the sheet only when that state has challenges or rewards. The sheet's closer is
 * stored in onClose so that onActivityStopped can dismiss it. A card click closes the sheet and
 * then navigates to TournamentActivityFragment.
 */
package com.ixdezo.challenges.lifecycle

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.ixdezo.common.callbacks.ActivityLifecycleCallback
import com.ixdezo.common.logs.Logger
import com.ixdezo.navigation.LegacyNavigator
import com.ixdezo.ui.compose.extensions.showAsBottomSheet
import com.ixdezo.usecases.profile.GetProfileUserInfoUseCase
import com.ixdezo.challenges.mapper.ChallengesNotificationScreenUiStateMapper
import com.ixdezo.challenges.ui.ChallengesNotificationsDialog
import com.ixdezo.challenges.ui.TournamentActivityFragment
import com.ixdezo.challenges.usecases.GetChallengeNotificationsUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ActivityChallengesLifecycleCallback @Inject constructor(
    private val getChallengeNotificationsUseCase: GetChallengeNotificationsUseCase,
    private val getProfileUserInfoUseCase: GetProfileUserInfoUseCase,
    private val challengesNotificationScreenUiStateMapper: ChallengesNotificationScreenUiStateMapper,
    private val logger: Logger
) : ActivityLifecycleCallback() {

    // Closes the bottom sheet currently shown, if any
    private var onClose: (() -> Unit)? = null

    /**
     * Errors thrown by the use cases or the mapper are only logged here, so no sheet is shown and
     * nothing is rethrown.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        logger.e(throwable)
    }

    override fun onActivityStarted(activity: Activity) {
        super.onActivityStarted(activity)
        (activity as? LifecycleOwner)?.lifecycleScope?.launch(exceptionHandler) {
            if (activity !is LegacyNavigator) {
                return@launch
            }
            val uiState = challengesNotificationScreenUiStateMapper(
                user = getProfileUserInfoUseCase(),
                data = getChallengeNotificationsUseCase()
            )
            // The sheet is shown only when at least one list has items: with zero challenges and
            // zero rewards, it returns before showing anything.
            if (uiState.challenges.isEmpty() && uiState.rewards.isEmpty()) {
                return@launch
            }
            activity.showAsBottomSheet(
                false
            ) {
                // Each new sheet replaces the stored closer, so only the latest sheet is closed on
                // stop.
                onClose = it
                ChallengesNotificationsDialog(
                    state = uiState,
                    onClose = it,
                    onCardClick = {
                        it()
                        onCardClick(activity)
                    }
                )
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        super.onActivityStopped(activity)
        // Closes the sheet when any activity stops, so it is not still showing on return. onClose
        // is then cleared, so no closer is kept stored.
        onClose?.invoke()
        onClose = null
    }

    /**
     * Activities that are not a LegacyNavigator ignore the click.
     */
    private fun onCardClick(activity: Activity) {
        (activity as? LegacyNavigator)?.navigateToFragment(TournamentActivityFragment::class)
    }
}
