/*
 * Drives TeamViewModel with hand-made use cases around one fixed team, id 5. The stream use case
 * always returns the same state flow, the refresh use case records each id it is asked for, and
 * the error handler turns any throwable into one fixed message. Only the accept-invite use case
 * differs between the tests, so each test checks what acceptInvite does to the recorded refreshes
 * and to the view model's error and progress state. The main looper is idled after construction
 * and after each call, before anything is asserted.
 */
package com.ixdezo.team

import androidx.lifecycle.SavedStateHandle
import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.common.errors.exception.BofpException
import com.ixdezo.model.TeamRole
import com.ixdezo.team.mapper.TeamToTeamStateMapper
import com.ixdezo.team.model.PredictionsViewSettings
import com.ixdezo.team.model.Team
import com.ixdezo.team.model.TeamById
import com.ixdezo.team.model.TeamRelation
import com.ixdezo.team.model.TeamRelationStatus
import com.ixdezo.team.model.TeamStats
import com.ixdezo.team.ui.TeamFragment
import com.ixdezo.team.ui.TeamViewModel
import com.ixdezo.team.usecase.AcceptTeamInviteUseCase
import com.ixdezo.team.usecase.CaptureTeamCaptainUseCase
import com.ixdezo.team.usecase.DeclineTeamInviteUseCase
import com.ixdezo.team.usecase.DeleteTeamRequestUseCase
import com.ixdezo.team.usecase.GetTeamByIdStreamUseCase
import com.ixdezo.team.usecase.LeaveTeamUseCase
import com.ixdezo.team.usecase.RefreshTeamByIdUseCase
import com.ixdezo.team.usecase.SendTeamRequestUseCase
import com.ixdezo.team.usecase.UpdateTeamUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class TeamViewModelTest {

    /**
     * The team's id, 5, matches the id put in the SavedStateHandle below, and its relation to the
     * user is an invitation with no role.
     */
    private val team = Team(
        TeamById(5, "Falcons", null, 3, null, false, false, "en", PredictionsViewSettings.AllPlayers),
        emptyList(), null, TeamStats(1, 2, 3), TeamRelation(TeamRole.None, TeamRelationStatus.Invitation, null)
    )
    private val stream = MutableStateFlow(team)
    /**
     * Every team id the refresh use case is called with, in call order; the tests count refreshes
     * through this list.
     */
    private val refreshed = mutableListOf<Int>()

    private fun viewModel(accept: AcceptTeamInviteUseCase) = TeamViewModel(
        object : GetTeamByIdStreamUseCase {
            override fun invoke(teamId: Int) = stream
        },
        RefreshTeamByIdUseCase { teamId -> refreshed += teamId; team },
        TeamToTeamStateMapper(),
        object : LeaveTeamUseCase { override suspend fun invoke(teamId: Int) = Unit },
        accept,
        object : DeclineTeamInviteUseCase { override suspend fun invoke(teamId: Int) = Unit },
        object : CaptureTeamCaptainUseCase { override suspend fun invoke(teamId: Int) = Unit },
        object : SendTeamRequestUseCase { override suspend fun invoke(teamId: Int) = Unit },
        object : UpdateTeamUseCase {
            override suspend fun invoke(
                name: String?, photoUri: String?, isLookingPlayers: Boolean?, locale: String?,
                predictionsViewSettings: PredictionsViewSettings?
            ) = Unit
        },
        object : DeleteTeamRequestUseCase { override suspend fun invoke(teamId: Int) = Unit },
        object : ErrorHandler {
            // Whatever the accept throws, the asserted message is this one, so a match shows the
            // error went through the handler.
            override fun invoke(throwable: Throwable) = BofpException("the team is full")
        },
        SavedStateHandle(mapOf(TeamFragment.KEY_TEAM_ID to 5))
    )

    @Test
    fun refusedInviteShowsTheHandledErrorAndEndsTheProgress() {
        val vm = viewModel(object : AcceptTeamInviteUseCase {
            override suspend fun invoke(teamId: Int) = throw IllegalStateException("409")
        })
        ShadowLooper.idleMainLooper()
        // Creating the view model and idling once refreshes team 5, the id read from the
        // SavedStateHandle.
        assertEquals(listOf(5), refreshed)

        vm.acceptInvite()
        ShadowLooper.idleMainLooper()

        // The thrown "409" text never reaches the state; only the handler's message does.
        assertEquals("the team is full", vm.errorState.value?.message)
        assertEquals(TeamViewModel.ProgressState.None, vm.progressState.value)
        // A refused accept adds no second refresh.
        assertEquals(listOf(5), refreshed)

        vm.dismissError()
        // dismissError clears the error without a looper step.
        assertNull(vm.errorState.value)
    }

    @Test
    fun acceptedInviteRefreshesTheTeam() {
        val accepted = mutableListOf<Int>()
        val vm = viewModel(object : AcceptTeamInviteUseCase {
            override suspend fun invoke(teamId: Int) {
                accepted += teamId
            }
        })
        vm.acceptInvite()
        ShadowLooper.idleMainLooper()

        assertEquals(listOf(5), accepted)
        // The first refresh comes from creation and the second from the accepted invite.
        assertEquals(listOf(5, 5), refreshed)
        assertNull(vm.errorState.value)
    }
}
