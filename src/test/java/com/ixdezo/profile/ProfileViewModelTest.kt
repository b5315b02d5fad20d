/*
 * Tests that the profile view model turns repository data and failures into screen state. The view
 * model is built from the real use cases and UI mappers around in-memory repositories, so only the
 * repository layer is faked. Each test first sets what the fakes hold or throw, then builds the
 * view model, then polls its state until a condition holds. Whether a user id is put in the saved
 * state decides whether the own profile or another user's profile is loaded.
 */
package com.ixdezo.profile

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.ixdezo.banners.model.Banners
import com.ixdezo.banners.repository.BannersRepository
import com.ixdezo.banners.usecases.GetBannersUseCaseImpl
import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.common.errors.exception.BofpException
import com.ixdezo.profile.mapper.BalancesListToBalancesSortedMapMapper
import com.ixdezo.profile.mapper.FanclubsAndTennisInfoToCareerUiStateMapper
import com.ixdezo.profile.mapper.ProfileBuffsViewStateMapper
import com.ixdezo.profile.mapper.ProfileToProfileUiStateMapper
import com.ixdezo.profile.mapper.UserToUserUiStateMapper
import android.net.Uri
import com.ixdezo.model.Gender
import com.ixdezo.model.UserInfo
import com.ixdezo.profile.models.Profile
import com.ixdezo.profile.models.User
import com.ixdezo.profile.repository.ProfileRepository
import com.ixdezo.profile.repository.UserRepository
import com.ixdezo.profile.ui.ProfileViewModel
import com.ixdezo.profile.ui.state.ProfileScreenUiState
import com.ixdezo.profile.ui.state.ProfileScreenUiState.MyProfileUiState
import com.ixdezo.profile.usecases.CheckIsMeUseCaseImpl
import com.ixdezo.profile.usecases.FollowUserUseCaseImpl
import com.ixdezo.profile.usecases.GetProfileFlowUseCaseImpl
import com.ixdezo.profile.usecases.GetUserByIdStreamUseCaseImpl
import com.ixdezo.profile.usecases.LoginAnotherProfileUseCaseImpl
import com.ixdezo.profile.usecases.RefreshProfileUseCaseImpl
import com.ixdezo.profile.usecases.RefreshUserUseCaseImpl
import com.ixdezo.profile.usecases.RefundUseCaseImpl
import com.ixdezo.profile.usecases.SendGiftUseCaseImpl
import com.ixdezo.profile.usecases.UnfollowUserUseCaseImpl
import com.ixdezo.profile.usecases.UpdateProfileUseCaseImpl
import com.ixdezo.api.v2.shemas.GetProfileResponse
import com.ixdezo.usecases.socket.GetNewMessageCountStreamUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class ProfileViewModelTest {

    /**
     * Returns a BofpException unchanged and wraps any other throwable as its cause, so a message
     * thrown by a fake (for example "Offline") reaches the state's error as it was written.
     */
    private val errorHandler = object : ErrorHandler {
        override fun invoke(throwable: Throwable) = throwable as? BofpException ?: BofpException(cause = throwable)
    }

    /** The own profile as the server last sent it (the repository's cache), without the network. */
    private val profiles = object : ProfileRepository {
        // Starts as null, and the flow below filters nulls out, so collectors get nothing until a
        // refresh succeeds.
        val profile = MutableStateFlow<Profile?>(null)
        // Left null in the failure test, which makes every refresh throw.
        var response: GetProfileResponse? = null
        override fun getProfileFlow(): Flow<Profile> = profile.filterNotNull()
        override suspend fun refreshProfile() {
            // Maps the held response with the same mapper graph the app uses; with no response it
            // throws "Offline", which is the error the second test expects.
            profile.value = graphMapper()(response ?: throw BofpException("Offline"))
        }
        // Shares refreshProfile's behaviour, so a balance refresh fails the same way when no
        // response is set.
        override suspend fun refreshBalance() = refreshProfile()
        override suspend fun updateProfile(profileName: String?, avatarUri: Uri?, gender: Gender?, isLookingTeam: Boolean?) = Unit
        override suspend fun deleteProfile() = Unit
        override suspend fun loginAnotherProfile(userId: Int) = Unit
        override fun getAdminsFlow(): Flow<List<UserInfo>> = emptyFlow()
        override suspend fun logout() = Unit
    }

    private val banners = object : BannersRepository {
        override fun getActiveBanners(): Flow<List<Banners>> = flowOf(emptyList())
        override suspend fun refresh() = Unit
    }

    /** Another user's data: the v1 users service it comes from is not in this build yet. */
    private val users = object : UserRepository {
        // With replay 1 a late collector would still get the last user, but these tests never emit
        // one, so the other user's profile only ever fails.
        val stream = MutableSharedFlow<User>(replay = 1)
        var failRefresh = false
        override fun getUserByIdStream(userId: Int): Flow<User> = stream
        override suspend fun refreshUserById(userId: Int) {
            // With the flag set, every refresh of another user fails with this message, which the
            // third test reads back.
            if (failRefresh) throw BofpException("No such user")
        }
        override suspend fun followUser(userId: Int) = Unit
        override suspend fun unfollowUser(userId: Int) = Unit
        override suspend fun sendGift(userId: Int, amount: Int) = Unit
        override suspend fun refund(userId: Int, amount: Int) = Unit
        override suspend fun acceptUserAgreement() = Unit
        override suspend fun getFollowers(userId: Int, friends: Boolean, search: String, offset: Int, limit: Int) =
            emptyList<com.ixdezo.profile.models.Follower>()
    }

    /**
     * A null userId leaves the saved state empty, so the view model shows the own profile; any id
     * puts it under ProfileNavigation.UserIdKey. The repository objects are shared fields, so
     * whatever a test sets on them beforehand is what the view model sees.
     */
    private fun viewModel(userId: Int?): ProfileViewModel {
        val repository = profiles
        val career = FanclubsAndTennisInfoToCareerUiStateMapper()
        val balances = BalancesListToBalancesSortedMapMapper()
        return ProfileViewModel(
            GetProfileFlowUseCaseImpl(repository),
            GetBannersUseCaseImpl(banners),
            CheckIsMeUseCaseImpl(repository),
            GetUserByIdStreamUseCaseImpl(users),
            LoginAnotherProfileUseCaseImpl(repository),
            RefreshProfileUseCaseImpl(repository),
            ProfileToProfileUiStateMapper(ProfileBuffsViewStateMapper(), career, balances),
            UserToUserUiStateMapper(career, balances),
            RefreshUserUseCaseImpl(users),
            FollowUserUseCaseImpl(users),
            UnfollowUserUseCaseImpl(users),
            SendGiftUseCaseImpl(users),
            RefundUseCaseImpl(users),
            UpdateProfileUseCaseImpl(repository),
            object : GetNewMessageCountStreamUseCase {
                // This constant 3 is the message count the first test checks.
                override fun invoke(): Flow<Int> = flowOf(3)
            },
            SavedStateHandle(userId?.let { mapOf(ProfileNavigation.UserIdKey to it) } ?: emptyMap()),
            errorHandler,
            Dispatchers.Unconfined,
        )
    }

    /**
     * Polls up to 500 times, idling the main looper and then sleeping 10 ms, so it waits about
     * five seconds plus idle time. If the condition never holds, it returns the last state anyway,
     * so the following asserts fail with the actual values.
     */
    private fun awaitState(viewModel: ProfileViewModel, until: (ProfileScreenUiState) -> Boolean): ProfileScreenUiState {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until(viewModel.uiState.value)) return viewModel.uiState.value
            Thread.sleep(10)
        }
        return viewModel.uiState.value
    }

    @Test
    fun withoutUserIdShowsTheOwnProfileFromTheServer() {
        // Must be set before the view model is built: it can be created only after the view
        // model's refresh finds a response.
        profiles.response = GetProfileResponseToProfileMapperTest.response()
        val viewModel = viewModel(userId = null)

        val state = awaitState(viewModel) { it.profile != null && !it.isLoading }

        val profile = state.profile as MyProfileUiState
        assertEquals("Fan", profile.userInfo.profileName)
        // The user is already looking for a team, so the menu offers to remove the badge only.
        assertTrue(profile.menu.isEnableRemoveLookingTeam)
        assertEquals(false, profile.menu.isEnableAddLookingTeam)
        // Comes from the message-count stream built above, which emits only 3.
        assertEquals(3, viewModel.messageCount.value)
    }

    @Test
    fun aFailedLoadOfTheOwnProfileIsShownAsAnError() {
        // No response is set, so refreshProfile throws "Offline" and the profile flow never emits.
        val viewModel = viewModel(userId = null)

        val state = awaitState(viewModel) { it.error != null && !it.isLoading }

        assertEquals("Offline", state.error?.message)
        assertEquals(null, state.profile)
    }

    @Test
    fun anotherUsersFailedLoadIsShownAsAnError() {
        users.failRefresh = true
        // The app loads the own profile at start (MainViewModel); "is it me" is answered from it.
        profiles.response = GetProfileResponseToProfileMapperTest.response()
        // Fills the profile flow before the view model exists, because a MutableStateFlow keeps
        // its value for later collectors.
        runBlocking { profiles.refreshProfile() }
        val viewModel = viewModel(userId = 42)

        val state = awaitState(viewModel) { it.error != null }

        // The cast also checks that the error handler kept the type the fake threw.
        assertEquals("No such user", (state.error as BofpException).message)
        assertEquals(null, state.profile)
    }
}
