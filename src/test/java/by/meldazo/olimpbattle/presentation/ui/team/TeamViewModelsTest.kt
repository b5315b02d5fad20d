/*
 * Some view models come from the activity's provider, and others are built directly with use case
 * instances that share one TeamsBus, so a saved change on that bus makes the listening model load
 * its list again. Each check waits on LiveData: a Success list before reading, and a Success or
 * Error progress after a request. The captaincy test changes roles on the server, after which the
 * same player's request to set vice-captains ends in an Error.
 */
package by.meldazo.olimpbattle.presentation.ui.team

import androidx.lifecycle.ViewModelProvider
import by.meldazo.olimpbattle.domain.entity.User
import by.meldazo.olimpbattle.domain.events.teams.TeamsBus
import by.meldazo.olimpbattle.domain.usecases.teams.GetTeamAchievementsUseCaseImpl
import by.meldazo.olimpbattle.domain.usecases.teams.GetTeamPlayersWithoutCaptainUseCaseImpl
import by.meldazo.olimpbattle.domain.usecases.teams.ManageTeamPlayersUseCaseImpl
import by.meldazo.olimpbattle.domain.usecases.teams.UpdateTeamViceCaptainUseCaseImpl
import by.meldazo.olimpbattle.presentation.ui.team.achievements.TeamAchievementsViewModel
import by.meldazo.olimpbattle.presentation.ui.team.players.ManageTeamCaptainViewModel
import by.meldazo.olimpbattle.presentation.ui.team.players.ManageTeamViceCaptainTabViewModel
import by.meldazo.olimpbattle.presentation.ui.team.players.TeamViceCaptainViewModel
import com.ixdezo.common.result.Result
import com.ixdezo.model.Sport
import com.ixdezo.standin.STAND_IN_TEAM_ID
import com.ixdezo.test.ScreenTestKit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The team's screens' view models over the app's request stack against the stand-in's team, whose
 * captain the player is: best players, achievements, vice-captains within the team's limit, and
 * handing the captaincy on, after which the player may no longer change roles.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TeamViewModelsTest : ScreenTestKit() {

    /**
     * One bus is passed to both the update use cases and the models, so the models hear the
     * updates that their own requests cause.
     */
    private val bus = TeamsBus()
    /**
     * The team whose captain the player is on the server.
     */
    private val team = STAND_IN_TEAM_ID

    @Before
    fun startSignedIn() {
        signIn()
        launch()
    }

    /**
     * Built with the shared bus and returned only after its first list has loaded; the last test
     * builds a second one after the captaincy has moved.
     */
    private fun viceCaptains() = ManageTeamViceCaptainTabViewModel(
        team, GetTeamPlayersWithoutCaptainUseCaseImpl(), UpdateTeamViceCaptainUseCaseImpl(bus), bus,
    ).also { model -> waitUntil { model.userList.value is Result.Success } }

    /**
     * userList holds pairs of a ticked flag and a user; this keeps the ticked users' names in list
     * order.
     */
    private fun ManageTeamViceCaptainTabViewModel.selected() =
        (userList.value as Result.Success).data.filter { it.first }.map { it.second.profileName }

    @Test
    fun bestPlayersAndAchievementsOfTheTeam() {
        // This model comes from the provider and loads only after init is called with the team id.
        val best = ViewModelProvider(activity)[TeamBestPlayersViewModel::class.java]
        best.init(team)
        waitUntil { best.teamDetailsLiveData.value is Result.Success }
        // The team plays one sport, so the details hold a single entry.
        val soccer = (best.teamDetailsLiveData.value as Result.Success).data.single()
        assertEquals(Sport.Soccer, soccer.sport)
        // The best players in the same order the best players screen shows them.
        assertEquals(listOf("Dana Forward", PLAYER_NAME, "Eli Back", "Fay Keeper"), soccer.players.map { it.profileName })

        // Built directly, and unlike the previous model it needs no init before its result
        // arrives.
        val achievements = TeamAchievementsViewModel(team, GetTeamAchievementsUseCaseImpl())
        waitUntil { achievements.teamDetailsLiveData.value is Result.Success }
        val record = (achievements.teamDetailsLiveData.value as Result.Success).data
        // First, second and third places: 2, 1 and 4.
        assertEquals(listOf(2, 1, 4), listOf(record.firstPlaces, record.secondPlaces, record.thirdPlaces))
        assertEquals(5, record.streaks.first { it.sport == Sport.Soccer }.streak)
    }

    @Test
    fun viceCaptainsChangeWithinTheLimitAndComeBackOnReload() {
        val model = viceCaptains()
        // Up to two vice-captains are allowed, and Dana is the one already ticked.
        assertEquals(2, model.maxCount.value)
        assertEquals(listOf("Dana Forward"), model.selected())

        val eli = (model.userList.value as Result.Success).data.first { it.second.profileName == "Eli Back" }.second
        // Ticking Eli sets changeSelectedLiveData to true, and idle() lets that post land.
        model.selectUser(eli)
        idle()
        assertEquals(true, model.changeSelectedLiveData.value)
        // Saves the two ticked players; progress turns Success once the request is answered.
        model.setViceCaptains()
        waitUntil { model.progressLiveData.value is Result.Success }
        // the change tells the team's screens to reload, and the reload shows the new roles
        waitUntil { model.userList.value is Result.Success && model.selected().size == 2 }
        // Both saved vice-captains come back after the reload, in list order.
        assertEquals(listOf("Dana Forward", "Eli Back"), model.selected())

        // a third one is over the team's limit: the server refuses and the choice stays to change
        val fay = (model.userList.value as Result.Success).data.first { it.second.profileName == "Fay Keeper" }.second
        // Ticks Fay without waiting, then saves three, one over the maximum of 2.
        model.selectUser(fay)
        model.setViceCaptains()
        // the error and the choice made changeable again are posted one after the other
        waitUntil { model.progressLiveData.value is Result.Error && model.changeSelectedLiveData.value == true }
        // The refused save leaves the choice changeable instead of locked.
        assertEquals(true, model.changeSelectedLiveData.value)
        // A separately built vice-captain model reads the server's roles, which are still only
        // Dana and Eli.
        assertEquals(listOf("Dana Forward", "Eli Back"), TeamViceCaptainViewModel(team).let { old ->
            waitUntil { old.userList.value is Result.Success }
            (old.userList.value as Result.Success).data.filter { it.first }.map { it.second.profileName }
        })
    }

    @Test
    fun theCaptaincyGoesToAnotherPlayerWhoThenManagesTheTeam() {
        // Built with the shared bus so that the transfer below makes it reload.
        val model = ManageTeamCaptainViewModel(team, GetTeamPlayersWithoutCaptainUseCaseImpl(), ManageTeamPlayersUseCaseImpl(bus), bus)
        waitUntil { model.usersLiveData.value is Result.Success }
        val players = (model.usersLiveData.value as Result.Success).data
        // Everyone but the captain, who is the player, in this order.
        assertEquals(listOf("Dana Forward", "Eli Back", "Fay Keeper"), players.map { it.profileName })
        // Each of them is offered with the TRANSFER status.
        assertTrue(players.all { it.teamStatus == User.TeamStatus.TRANSFER })

        // Hands the captaincy on through transferPlayerInTeam, then waits for the request to
        // succeed.
        model.transferPlayerInTeam(2002)
        waitUntil { model.progressLiveData.value is Result.Success }
        // reloaded on the team's event: the player is now one of those the captaincy could go to
        waitUntil { (model.usersLiveData.value as? Result.Success)?.data?.any { it.profileName == PLAYER_NAME } == true }

        // A new vice-captain model for the former captain; saving without ticking anything ends in
        // an Error now that the player no longer holds the captaincy.
        val roles = viceCaptains()
        roles.setViceCaptains()
        waitUntil { roles.progressLiveData.value is Result.Error }
    }
}
