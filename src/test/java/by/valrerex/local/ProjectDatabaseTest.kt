/*
 * Tests an in-memory Room database that each test builds fresh and closes afterwards. Each test
 * writes rows through one DAO, reads them back from the DAO's Flows with first() inside
 * runBlocking, then changes or removes rows and reads again. The team-roles test checks which rows
 * each query returns for a given role or page. The stocks test checks that the embedded price,
 * statistic and activation settings survive a round trip, including when they are null.
 */
package by.valrerex.local

import androidx.room.Room
import by.valrerex.local.database.ProjectDatabase
import by.valrerex.local.database.entities.stocks.StocksItemEntity
import by.valrerex.local.database.entities.stocks.StocksItemPriceEntity
import by.valrerex.local.database.entities.stocks.StocksItemPriceStatisticEntity
import by.valrerex.local.database.entities.stocks.StocksItemSettingsEntity
import by.valrerex.local.database.entities.team.TeamRolesEntity
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The valrerex Room database (ProjectDatabase_Impl and its DAOs): rows written and read back. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class ProjectDatabaseTest {

    /**
     * JUnit makes a new instance for each test method, so every test gets an empty database;
     * allowMainThreadQueries lets the DAO calls run on the test thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ProjectDatabase::class.java)
        .allowMainThreadQueries()
        .build()

    @After
    fun tearDown() = database.close()

    /**
     * Only the page, user, penalty role and celebrity flag vary; the profile name and position are
     * derived from userId.
     */
    private fun role(page: String, userId: Int, penaltyRole: String, isCelebrity: Boolean?) = TeamRolesEntity(
        page = page, userId = userId, profileName = "Player $userId", photo = "", position = userId, role = null,
        teamStatus = 1, penaltyRole = penaltyRole, priority = null, isCelebrity = isCelebrity, maxPenaltiestCount = 5,
    )

    @Test
    fun teamRolesAreKeptPerUserAndPageAndRemovedByPage() = runBlocking {
        val dao = database.teamRolesDao()
        val keeper = role("GOALKEEPER", 1, "GOALKEEPER", null)
        dao.insertUsers(listOf(keeper, role("GOALKEEPER", 2, "STRIKER", false), role("STRIKER", 1, "STRIKER", true)))

        // User 2 sits on the GOALKEEPER page but has penalty role STRIKER, so this expects the
        // lookup to match the penalty role and return only keeper.
        assertEquals(listOf(keeper), dao.getAllRoles("GOALKEEPER").first())
        // User 2 (false) and the STRIKER page's user 1 (true) both carry penalty role STRIKER.
        assertEquals(setOf(false, true), dao.getAllRoles("STRIKER").first().map { it.isCelebrity }.toSet())

        dao.updateTeamRoles(keeper.copy(priority = 3))
        assertEquals(3, dao.getCurrentRoles("GOALKEEPER").first().single { it.userId == 1 }.priority)

        // Removing the GOALKEEPER page drops both user 1's keeper row and user 2's row, leaving
        // only the STRIKER page's user 1.
        dao.remove("GOALKEEPER")
        assertEquals(listOf(1), dao.getAllRoles("STRIKER").first().map { it.userId })
    }

    @Test
    fun stocksItemKeepsItsEmbeddedPartsAndTakesANewPrice() = runBlocking {
        val dao = database.stocksDao()
        val statistic = StocksItemPriceStatisticEntity(volume = 40, high = 12f, low = 9f, change = 1f, growth = 0.1f)
        val settings = StocksItemSettingsEntity(activationType = 1, date = Date(1_700_000_000_000), quantity = 10, price = 9.5f)
        val item = StocksItemEntity(
            id = 7, name = "Club", icon = "", price = StocksItemPriceEntity(10f, 10.5f, 9.5f, 0f, statistic),
            leagueId = 2, commission = null, watchListId = null, canSell = true, canBuy = true, isActive = true,
            quantity = 3, reservedQuantity = null, availableShorts = null, canShort = false, shortsAnnualCommission = null,
            shortsPledge = null, shortsQuantity = null, borrowedQuantity = null, shortsBuyQuantity = null, sellQuantity = null,
            openLongLimitBuy = false, popularIndex = 1, tradesQuantity = null, tradesGrowth = null, leagueType = null,
            itemActivationSettings = settings,
        )
        // Item 8 has a null statistic, null settings and a null popularIndex, so it checks that
        // nullable embedded parts read back as null.
        val bare = item.copy(id = 8, price = item.price.copy(statistic = null), itemActivationSettings = null, popularIndex = null)
        dao.insertStocksItems(listOf(item, bare))

        assertEquals(item, dao.getStocksItemsById(7).first())
        val readBare = dao.getStocksItemsById(8).first()!!
        assertNull(readBare.price.statistic)
        assertNull(readBare.itemActivationSettings)
        // Only item 7 has a popularIndex, so it alone is expected among the popular items.
        assertEquals(listOf(7), dao.getStocksPopularItems().first().map { it.id })

        dao.updateStocksItemPriceChange(7, 11f, 1f)
        // Only price and change move, to 11 and 1; the other price fields and the statistic stay
        // as written.
        assertEquals(item.price.copy(price = 11f, change = 1f), dao.getStocksItemsById(7).first()!!.price)
    }
}
