/*
 * Tests the profile menu view model against fixed use cases, covering the alliance list, expanding
 * an alliance, and logout. The view model is built with one server, and that server's isProd flag
 * decides whether a server name is exposed. Every stream is a fixed flow or an empty one. The
 * logout use case counts its calls and fails on demand, so a test can check that the logged-out
 * event follows only a successful call. The main looper is idled after each step so that the view
 * model's work runs before the asserts.
 */
package com.ixdezo.profile_menu

import android.os.Looper
import com.ixdezo.banners.model.Banners
import com.ixdezo.banners.repository.BannersRepository
import com.ixdezo.banners.usecases.GetBannersUseCaseImpl
import com.ixdezo.common.logs.Logger
import com.ixdezo.model.MediaLink
import com.ixdezo.model.Sport
import com.ixdezo.model.UserInfo
import com.ixdezo.model.fraction.FractionColor
import com.ixdezo.network.server.Server
import com.ixdezo.network.server.ServerManager
import com.ixdezo.profile.models.Profile
import com.ixdezo.profile.usecases.GetAdminsFlowUseCase
import com.ixdezo.profile.usecases.GetProfileFlowUseCase
import com.ixdezo.profile_menu.fractions.FractionUiStateMapper
import com.ixdezo.tournaments.model.CupTournament
import com.ixdezo.tournaments.model.Fraction
import com.ixdezo.tournaments.model.FractionsInfo
import com.ixdezo.tournaments.usecase.GetTournamentFractionsUseCase
import com.ixdezo.usecases.authorization.LogoutUseCase
import com.ixdezo.usecases.media.GetMediaLinksUseCase
import com.ixdezo.usecases.socket.GetCompletedOrderNotificationsCountStreamUseCase
import com.ixdezo.usecases.socket.GetNewMessageCountStreamUseCase
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class ProfileMenuViewModelTest {

    /**
     * Read on each logout call, so a test can flip it between two calls.
     */
    private var logoutFails = false
    /**
     * Counts every call, including those that fail.
     */
    private var logouts = 0

    /**
     * One soccer entry has a single alliance and a cup tournament with no sub-season; a tennis
     * entry is empty. Only the soccer entry is expected to survive the mapping.
     */
    private val fractions = listOf(
        FractionsInfo(
            Sport.Soccer,
            listOf(Fraction(1, "Reds", null, 11L, FractionColor.Red)),
            listOf(CupTournament(competitionId = 5, subSeasonId = null, tournamentId = 9)),
        ),
        // A sport the menu has no icon for is left out.
        FractionsInfo(Sport.Tennis, emptyList(), emptyList()),
    )

    private fun viewModel(server: Server) = ProfileMenuViewModel(
        object : GetProfileFlowUseCase {
            override fun invoke(): Flow<Profile> = emptyFlow()
        },
        GetBannersUseCaseImpl(object : BannersRepository {
            override fun getActiveBanners(): Flow<List<Banners>> = flowOf(emptyList())
            override suspend fun refresh() = Unit
        }),
        object : GetAdminsFlowUseCase {
            override fun invoke(): Flow<List<UserInfo>> = flowOf(emptyList())
        },
        object : GetMediaLinksUseCase {
            override fun invoke(): Flow<List<MediaLink>> = flowOf(emptyList())
        },
        object : ServerManager {
            override val servers = listOf(server)
            // The server given to the builder is both the only entry in the list and the current
            // one.
            override var server = server
            override fun selectServer(name: String) = Unit
        },
        object : GetNewMessageCountStreamUseCase {
            override fun invoke(): Flow<Int> = flowOf(0)
        },
        object : GetCompletedOrderNotificationsCountStreamUseCase {
            override fun invoke(): Flow<Int> = flowOf(0)
        },
        object : GetTournamentFractionsUseCase {
            // Returns the same list on every call, so repeated loads give the same alliances.
            override suspend fun invoke(): List<FractionsInfo> = fractions
        },
        FractionUiStateMapper(),
        object : LogoutUseCase {
            // The count goes up before the possible failure, so a failed logout still counts.
            override suspend fun invoke() {
                logouts++
                if (logoutFails) error("Offline")
            }
        },
        Logger(),
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun alliancesOfSportsWithAnIconExpandOneAtATime() {
        val viewModel = viewModel(Server("Prod", "https://example.invalid/", isProd = true))
        idle()

        // single fails unless exactly one alliance is left, which shows that the tennis entry was
        // dropped.
        val soccer = viewModel.fractions.value.single()
        assertFalse(soccer.isExpanded)
        // tournamentId was given as 9 above and is read here as a Long.
        assertEquals(9L, soccer.cupTournament?.tournamentId)
        // No sub-season: the cup rating row is left out.
        assertNull(soccer.cupRating)

        viewModel.onFractionsExpandClick(soccer)
        assertTrue(viewModel.fractions.value.single().isExpanded)
        // With the production server, serverName is null.
        assertNull(viewModel.serverName)
    }

    @Test
    fun theSessionEndsOnlyWhenTheLogoutSucceeds() {
        val viewModel = viewModel(Server("Stand-in", "http://127.0.0.1/", isProd = false))
        val ended = mutableListOf<Unit>()
        // Collects on the main scope, so emissions arrive only when the looper is idled.
        val scope = MainScope()
        scope.launch { viewModel.loggedOut.collect { ended += it } }
        idle()

        logoutFails = true
        viewModel.logout()
        idle()
        // After the failed call, nothing has been emitted.
        assertEquals(0, ended.size)

        logoutFails = false
        viewModel.logout()
        idle()
        assertEquals(1, ended.size)
        // Two calls in total: the failed one and the successful one.
        assertEquals(2, logouts)
        // With a non-production server, serverName holds that server's name.
        assertEquals("Stand-in", viewModel.serverName)
        // Cancels the collector so it does not outlive the test.
        scope.cancel()
    }
}
