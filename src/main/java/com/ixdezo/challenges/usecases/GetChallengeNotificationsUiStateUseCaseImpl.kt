/*
 * Builds the challenge notifications screen state: on the IO dispatcher it fetches profile info,
 * then notifications, and hands both to the mapper, whose output is returned.
 */
package com.ixdezo.challenges.usecases

import com.ixdezo.challenges.mapper.ChallengesNotificationScreenUiStateMapper
import com.ixdezo.challenges.ui.state.ChallengesNotificationScreenState
import com.ixdezo.di.dispatcher.AppDispatchers
import com.ixdezo.di.dispatcher.Dispatcher
import com.ixdezo.usecases.profile.GetProfileUserInfoUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetChallengeNotificationsUiStateUseCaseImpl @Inject constructor(
    private val getChallengeNotificationsUseCase: GetChallengeNotificationsUseCase,
    private val getProfileUserInfoUseCase: GetProfileUserInfoUseCase,
    private val challengesNotificationScreenUiStateMapper: ChallengesNotificationScreenUiStateMapper,
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher
) : GetChallengeNotificationsUiStateUseCase {

    override suspend operator fun invoke(): ChallengesNotificationScreenState =
        withContext(ioDispatcher) {
            // The two fetches run one after the other, and an exception from either skips the
            // mapper and propagates to the caller.
            val userInfo = getProfileUserInfoUseCase()
            val notifications = getChallengeNotificationsUseCase()
            challengesNotificationScreenUiStateMapper(userInfo, notifications)
        }
}
