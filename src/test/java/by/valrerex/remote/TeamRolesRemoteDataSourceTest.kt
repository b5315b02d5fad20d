/*
 * Exercises TeamRolesRemoteDataSourceImpl against StandInServer over the real network stack, with
 * a signed-in player's tokens saved before the data source is built. Team 2 starts with a
 * goalkeeper, a penalty taker and two plain users, the first of them the captain. One test moves
 * the keeper role to another member. The other shows that two keepers in one post are refused and
 * leave the roles as they were.
 */
package by.valrerex.remote

import by.valrerex.domain.models.team.PlayersRoles.Role
import by.valrerex.remote.datasource.TeamRolesRemoteDataSourceImpl
import by.valrerex.remote.mapper.team.PenaltyRolesResponseMapper
import com.ixdezo.mapping.team.TeamRoleMapper
import com.ixdezo.model.TeamRole
import com.ixdezo.network.NetworkTestStack
import com.ixdezo.network.server.Server
import com.ixdezo.standin.StandInServer
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException

/** A team's penalty roles through the app's network stack against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class TeamRolesRemoteDataSourceTest {

    private val server = StandInServer().start()
    private val player = server.addAccount("player@example.com", "secret-1", "Stand-in Player")
    private val stack = NetworkTestStack(MockWebServer()).apply {
        serverManager.server = Server(name = "Stand-in", host = server.url(), isProd = false)
        val (access, refresh) = server.issueTokensFor(player.email)
        tokenProvider.saveTokens(access, refresh)
    }
    private val dataSource = TeamRolesRemoteDataSourceImpl(stack.serviceCreator, PenaltyRolesResponseMapper(TeamRoleMapper()))

    @After
    fun tearDown() = server.stop()

    @Test
    fun newKeeperReplacesTheOldOneAndOnlyThePagesRoleIsSent() = runBlocking {
        // Each call reads the whole of team 2 for the goalkeeper page, in the server's order.
        val members = dataSource.getTeamPenaltyRoles(2, "GOALKEEPER")
        assertEquals(listOf(Role.GOALKEEPER, Role.PENALTY_TAKER, Role.USER, Role.USER), members.map { it.penaltyRole })
        assertEquals(TeamRole.Captain, members.first().teamRole)

        // only the members given this page's role are posted (the taker is not), with no priority as 0
        dataSource.postPenaltyRoles("GOALKEEPER", listOf(members[1], members[2].copy(penaltyRole = Role.GOALKEEPER)))

        val after = dataSource.getTeamPenaltyRoles(2, "GOALKEEPER")
        // The old keeper drops to USER without being posted, the taker keeps its role, and member
        // 2 is now the single GOALKEEPER.
        assertEquals(listOf(Role.USER, Role.PENALTY_TAKER, Role.GOALKEEPER, Role.USER), after.map { it.penaltyRole })
        assertEquals(0, after[2].priority)
    }

    @Test
    fun secondKeeperIsRefused() {
        val members = runBlocking { dataSource.getTeamPenaltyRoles(2, "GOALKEEPER") }

        val refused = runCatching {
            // The first two members, the current keeper and the taker, are both posted as
            // GOALKEEPER.
            runBlocking { dataSource.postPenaltyRoles("GOALKEEPER", members.take(2).map { it.copy(penaltyRole = Role.GOALKEEPER) }) }
        }.exceptionOrNull()

        assertEquals(400, (refused as HttpException).code())
        // After the 400 nothing has changed: the first two members still hold their old roles.
        assertEquals(listOf(Role.GOALKEEPER, Role.PENALTY_TAKER), runBlocking { dataSource.getTeamPenaltyRoles(2, "GOALKEEPER") }.take(2).map { it.penaltyRole })
    }
}
