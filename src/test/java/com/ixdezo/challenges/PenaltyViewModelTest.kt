/*
 * Builds PenaltyViewModel over the real use cases, repository and mappers, with the network stack
 * aimed at a MockWebServer. The main looper is stepped by hand until the view model's state
 * reaches an expected value. Creating the view model already requests the level's rewards for the
 * level id in its SavedStateHandle args. So responses must be enqueued before viewModel() is
 * called, and in request order: rewards first, then the kick.
 */
package com.ixdezo.challenges

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.ixdezo.challenges.mapper.ChallengeLevelResponseSchemaToBaseChallengeMapper
import com.ixdezo.challenges.mapper.ChallengeLevelRewardsMapper
import com.ixdezo.challenges.mapper.ChallengeRewardStateMapper
import com.ixdezo.challenges.mapper.CornerSchemaToCornerMapper
import com.ixdezo.challenges.mapper.CornerToCornerSchemaMapper
import com.ixdezo.challenges.mapper.GetChallengeByIdResponseSchemaToChallengeDataMapper
import com.ixdezo.challenges.mapper.GetChallengesListResponseSchemaToChallengesListMapper
import com.ixdezo.challenges.mapper.KickPenaltyResponseSchemaMapper
import com.ixdezo.challenges.mapper.OpenLootBoxResponseMapper
import com.ixdezo.challenges.mapper.StringToChallengesDataStatusMapper
import com.ixdezo.challenges.mapper.UserNotificationsResponseSchemaToUserNotificationsMapper
import com.ixdezo.challenges.mapper.ViewCornerToCornerMapper
import com.ixdezo.challenges.repository.ChallengesRepositoryImpl
import com.ixdezo.challenges.ui.penalty.PenaltyDialog
import com.ixdezo.challenges.ui.penalty.PenaltyViewModel
import com.ixdezo.challenges.ui.state.ChallengeRewardCurrencyState
import com.ixdezo.challenges.ui.state.PenaltyUiState
import com.ixdezo.challenges.ui.state.ViewCorner
import com.ixdezo.challenges.usecases.CreateUserLevelRewardsUseCaseImpl
import com.ixdezo.challenges.usecases.KickPenaltyUseCaseImpl
import com.ixdezo.challenges.usecases.OpenLootBoxUseCaseImpl
import com.ixdezo.common.errors.ErrorHandlerImpl
import com.ixdezo.common.viewmodel.ProgressAndExceptionDelegateImpl
import com.ixdezo.mapping.CurrencyTypeWithGroupSchemaToCurrencyGroupMapper
import com.ixdezo.mapping.StringToBalanceGroupMapper
import com.ixdezo.mapping.StringToCurrencyEnumMapper
import com.ixdezo.network.NetworkTestStack
import com.ixdezo.network.errors.InternetThrowableParser
import kotlinx.coroutines.Dispatchers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The penalty game of an achieved level against the stand-in: level rewards, then a kick. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class PenaltyViewModelTest {

    /**
     * JUnit builds a new instance for each test, so each test starts with its own server and an
     * empty queue.
     */
    private val server = MockWebServer()
    private val stack = NetworkTestStack(server)
    /**
     * One handler instance is shared by the repository and the view model.
     */
    private val errorHandler = ErrorHandlerImpl(InternetThrowableParser(stack.moshi))
    private val currencyMapper = StringToCurrencyEnumMapper()
    /**
     * The constructor is positional, so the mapper order must stay as it is; network calls run on
     * Dispatchers.IO.
     */
    private val repository = ChallengesRepositoryImpl(
        stack.serviceCreator,
        GetChallengesListResponseSchemaToChallengesListMapper(),
        CornerToCornerSchemaMapper(),
        GetChallengeByIdResponseSchemaToChallengeDataMapper(
            ChallengeLevelResponseSchemaToBaseChallengeMapper(
                StringToChallengesDataStatusMapper(),
                CurrencyTypeWithGroupSchemaToCurrencyGroupMapper(currencyMapper, StringToBalanceGroupMapper()),
            ),
            StringToChallengesDataStatusMapper(),
            RuntimeEnvironment.getApplication(),
        ),
        ChallengeLevelRewardsMapper(),
        UserNotificationsResponseSchemaToUserNotificationsMapper(currencyMapper),
        KickPenaltyResponseSchemaMapper(CornerSchemaToCornerMapper(), currencyMapper),
        OpenLootBoxResponseMapper(currencyMapper),
        errorHandler,
        Dispatchers.IO,
    )

    /**
     * Shuts the server down after each test.
     */
    @After
    fun tearDown() = server.shutdown()

    /**
     * Builds a new view model on each call, and each one fires the rewards request at once.
     */
    private fun viewModel() = PenaltyViewModel(
        CreateUserLevelRewardsUseCaseImpl(repository),
        ViewCornerToCornerMapper(),
        KickPenaltyUseCaseImpl(repository),
        ChallengeRewardStateMapper(),
        OpenLootBoxUseCaseImpl(repository),
        errorHandler,
        ProgressAndExceptionDelegateImpl(),
        SavedStateHandle(mapOf("PenaltyDialog.KEY_ARGS" to PenaltyDialog.Args(levelId = 21))),
    )

    /**
     * Runs queued main-looper tasks, then sleeps 10 ms so IO work can finish. This is at most 3000
     * rounds, about 30 seconds. It returns quietly on timeout, so the assertions that follow
     * report the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(3000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun kickShowsTheTargetKickedAtAsTheUsersPrize() {
        // The answer to the rewards request made at creation.
        server.enqueue(MockResponse().setBody("""{"level_id":21,"placement_id":3,"xp":50}"""))
        // The kick answer with two targets; only CENTER_BOTTOM holds a prize, a loot box with id
        // 4.
        server.enqueue(
            MockResponse().setBody(
                """[{"corner":"LEFT_TOP","prize_type":"NONE"},
                {"corner":"CENTER_BOTTOM","prize_type":"LOOT_BOX","loot_box":{"id":4,"amount":1,"name":"Cat box","img":"box.png"}}]"""
            )
        )
        val viewModel = viewModel()
        // Initial marks the rewards as loaded and the view model as ready for a kick.
        idleUntil { viewModel.userLevelRewardsFlow.value is PenaltyUiState.Initial }
        assertEquals("/v2/challenges/user-levels/21/rewards", server.takeRequest().path)

        // The corner is set before doPenalty, which kicks at the corner already chosen.
        viewModel.corner = ViewCorner.CenterBottom
        viewModel.doPenalty()
        // Result is awaited only after both the kick and this call.
        viewModel.setViewReadyForResult()
        idleUntil { viewModel.userLevelRewardsFlow.value is PenaltyUiState.Result }

        val result = viewModel.userLevelRewardsFlow.value as PenaltyUiState.Result
        assertEquals(ViewCorner.CenterBottom, result.mySelection.corner)
        // The loot box's id, img and name pass into the state; its amount is not part of the
        // state.
        assertEquals(ChallengeRewardCurrencyState.LootBox(id = 4, img = "box.png", name = "Cat box"), result.mySelection.reward)
        // A NONE target maps to the None reward state.
        assertTrue(result.rewards.single { it.corner == ViewCorner.LeftTop }.reward == ChallengeRewardCurrencyState.None)
    }

    @Test
    fun failedLevelRewardsShowAnError() {
        // The rewards request fails with a server error.
        server.enqueue(MockResponse().setResponseCode(500).setBody("{}"))

        val viewModel = viewModel()
        // Waits until the error handler's outcome reaches errorState.
        idleUntil { viewModel.errorState.value != null }

        assertNotNull(viewModel.errorState.value)
        // The rewards state stays at None, so it never reaches Initial.
        assertEquals(PenaltyUiState.None, viewModel.userLevelRewardsFlow.value)
    }
}
