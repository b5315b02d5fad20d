/*
 * Tests UserActivityViewModel with every use case replaced by an object stub, so the test controls
 * what each load returns and what each event stream emits. The stubs record into the test's
 * fields. missionLoads counts cup loads, emitted collects the events the view model sends as local
 * socket events, and the two shared flows let a test push mission-completed and activity events.
 * The view model runs on Dispatchers.Unconfined, and ShadowLooper.idleMainLooper lets queued
 * main-looper work finish before each check. Only the ladder stub is passed in per test, and both
 * tests give one that always throws.
 */
package com.ixdezo.activity

import com.ixdezo.activity.socket.ActivityEvent
import com.ixdezo.activity.usecases.GetActivityStreamUseCase
import com.ixdezo.challenges.usecases.GetAchievedLevelsUseCase
import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.common.errors.exception.BofpException
import com.ixdezo.common.logs.Logger
import com.ixdezo.common.result.Result
import com.ixdezo.ladder.model.LadderStatus
import com.ixdezo.ladder.usecases.GetLadderStatusResponseUseCase
import com.ixdezo.missions.model.BaseMissionCup
import com.ixdezo.missions.socket.MissionCupCompletedEvent
import com.ixdezo.missions.socket.MissionUserCompletedEvent
import com.ixdezo.missions.usecases.GetMissionCupCompletedEventStreamUseCase
import com.ixdezo.missions.usecases.GetMissionUserCompletedStreamUseCase
import com.ixdezo.missions.usecases.GetUsersMissionsCupsResponseUseCase
import com.ixdezo.model.socket.IncomingSocketEvent
import com.ixdezo.penalty_loot.model.Penalty
import com.ixdezo.penalty_loot.usecases.GetPenaltiesResponseSchemaUseCase
import com.ixdezo.quiz.model.ActiveQuiz
import com.ixdezo.quiz.usecases.GetActiveQuizUseCase
import com.ixdezo.usecases.socket.EmitLocalSocketEventUseCase
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class UserActivityViewModelTest {

    private var missionLoads = 0
    /**
     * extraBufferCapacity = 1 gives tryEmit, which never suspends, room for the one event a test
     * pushes.
     */
    private val missionEvents = MutableSharedFlow<MissionUserCompletedEvent>(extraBufferCapacity = 1)
    private val emitted = mutableListOf<IncomingSocketEvent>()
    private val activity = MutableSharedFlow<ActivityEvent>(extraBufferCapacity = 1)

    private fun viewModel(ladder: GetLadderStatusResponseUseCase) = UserActivityViewModel(
        object : GetUsersMissionsCupsResponseUseCase {
            // Returns no cups but counts each call, so a reload shows up as a rise in
            // missionLoads.
            override suspend fun invoke(): List<BaseMissionCup> = emptyList<BaseMissionCup>().also { missionLoads++ }
        },
        ladder,
        object : GetPenaltiesResponseSchemaUseCase {
            override suspend fun invoke() = Penalty(100, emptyList())
        },
        object : GetAchievedLevelsUseCase {
            override suspend fun invoke() = 4
        },
        object : GetActiveQuizUseCase {
            override suspend fun invoke() = ActiveQuiz(id = 1, startDate = null)
        },
        object : GetMissionUserCompletedStreamUseCase {
            override fun invoke() = missionEvents
        },
        object : GetMissionCupCompletedEventStreamUseCase {
            override fun invoke() = emptyFlow<MissionCupCompletedEvent>()
        },
        object : EmitLocalSocketEventUseCase {
            override suspend fun invoke(event: IncomingSocketEvent) {
                emitted += event
            }
        },
        object : GetActivityStreamUseCase {
            override fun invoke() = activity
        },
        Dispatchers.Unconfined,
        Logger(),
        object : ErrorHandler {
            // Every throwable, the ladder's IOException included, becomes this message, so the
            // assert can tell the handled error from the raw one.
            override fun invoke(throwable: Throwable) = BofpException("ladder is closed")
        }
    )

    @Test
    fun failedLadderShowsTheHandledErrorAndLeavesTheOtherBanners() {
        val vm = viewModel(object : GetLadderStatusResponseUseCase {
            override suspend fun invoke(): LadderStatus = throw IOException("offline")
        })
        ShadowLooper.idleMainLooper()

        assertEquals("ladder is closed", (vm.ladderFlow.value as Result.Error).exception.message)
        // The ladder failure also puts progressFlow in error, while penalty loot and levels load
        // as if nothing had failed.
        assertTrue(vm.progressFlow.value is Result.Error)
        assertEquals(Result.Success(Penalty(100, emptyList())), vm.penaltyLootFlow.value)
        assertEquals(4, vm.challengeLevelsFlow.value)

        vm.dismissError()
        // Dismissing the error puts progressFlow back to success even though the ladder stub still
        // fails.
        assertEquals(Result.Success(Unit), vm.progressFlow.value)
    }

    @Test
    fun completedMissionReloadsCupsAndOpeningTheQuizClearsItsHighlight() {
        val vm = viewModel(object : GetLadderStatusResponseUseCase {
            override suspend fun invoke(): LadderStatus = throw IOException("offline")
        })
        ShadowLooper.idleMainLooper()
        // Construction loads the cups once.
        assertEquals(1, missionLoads)

        missionEvents.tryEmit(MissionUserCompletedEvent(missionCupUserId = 9))
        // The activity event turns on both the free-penalty and the quiz highlight.
        activity.tryEmit(ActivityEvent(hasFreePenalty = true, hasQuiz = true))
        ShadowLooper.idleMainLooper()
        vm.onQuizOpened()
        ShadowLooper.idleMainLooper()

        // The mission-completed event triggered a second cup load.
        assertEquals(2, missionLoads)
        assertEquals(ActivityEvent(hasFreePenalty = true, hasQuiz = false), vm.highlightFlow.value)
        // Opening the quiz clears only hasQuiz, and the cleared state is also sent once as a local
        // socket event.
        assertEquals(listOf<IncomingSocketEvent>(ActivityEvent(true, false)), emitted)
    }
}
