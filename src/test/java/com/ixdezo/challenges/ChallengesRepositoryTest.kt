/*
 * Builds the real ChallengesRepositoryImpl and its real mappers over NetworkTestStack, with a
 * MockWebServer standing in for the backend. Each test enqueues exactly one canned JSON body and
 * calls one repository method, so takeRequest returns the request that call made. The test then
 * checks the recorded path and the mapped result. The list test also passes the repository's
 * result through TournamentActivityScreenUiStateDataMapper, to check how challenges are grouped by
 * type and which widget status each one gets. The server is shut down after every test.
 */
package com.ixdezo.challenges

import com.ixdezo.challenges.mapper.ChallengeCardViewStateMapper
import com.ixdezo.challenges.mapper.ChallengeLevelResponseSchemaToBaseChallengeMapper
import com.ixdezo.challenges.mapper.ChallengeLevelRewardsMapper
import com.ixdezo.challenges.mapper.ChallengeWidgetViewStateMapper
import com.ixdezo.challenges.mapper.CornerSchemaToCornerMapper
import com.ixdezo.challenges.mapper.CornerToCornerSchemaMapper
import com.ixdezo.challenges.mapper.GetChallengeByIdResponseSchemaToChallengeDataMapper
import com.ixdezo.challenges.mapper.GetChallengesListResponseSchemaToChallengesListMapper
import com.ixdezo.challenges.mapper.KickPenaltyResponseSchemaMapper
import com.ixdezo.challenges.mapper.OpenLootBoxResponseMapper
import com.ixdezo.challenges.mapper.StringToChallengesDataStatusMapper
import com.ixdezo.challenges.mapper.TournamentActivityScreenUiStateDataMapper
import com.ixdezo.challenges.mapper.UserNotificationsResponseSchemaToUserNotificationsMapper
import com.ixdezo.challenges.model.BaseChallenge
import com.ixdezo.challenges.model.Corner
import com.ixdezo.challenges.model.LevelStatus
import com.ixdezo.challenges.model.PrizeType
import com.ixdezo.challenges.model.Prize
import com.ixdezo.challenges.repository.ChallengesRepositoryImpl
import com.ixdezo.challenges.ui.challenge_widget.ChallengeWidgetStatus
import com.ixdezo.common.errors.ErrorHandlerImpl
import com.ixdezo.common.errors.exception.BofpException
import com.ixdezo.mapping.CurrencyTypeWithGroupSchemaToCurrencyGroupMapper
import com.ixdezo.mapping.StringToBalanceGroupMapper
import com.ixdezo.mapping.StringToCurrencyEnumMapper
import com.ixdezo.model.balance.Currency
import com.ixdezo.network.NetworkTestStack
import com.ixdezo.network.errors.InternetThrowableParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The challenges screens' data, requested through the app's network stack from a stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class ChallengesRepositoryTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own server with an empty
     * queue.
     */
    private val server = MockWebServer()
    /**
     * Supplies the service creator and Moshi instance the repository and error handler use, both
     * aimed at this server.
     */
    private val stack = NetworkTestStack(server)
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Shared by several mappers below, since the same currency strings appear in challenge levels,
     * notifications, kicks and loot boxes.
     */
    private val currencyMapper = StringToCurrencyEnumMapper()
    private val statusMapper = StringToChallengesDataStatusMapper()
    /**
     * The constructor is positional, so the mappers must stay in this order; the calls run on
     * Dispatchers.IO while runBlocking waits for them.
     */
    private val repository = ChallengesRepositoryImpl(
        stack.serviceCreator,
        GetChallengesListResponseSchemaToChallengesListMapper(),
        CornerToCornerSchemaMapper(),
        GetChallengeByIdResponseSchemaToChallengeDataMapper(
            ChallengeLevelResponseSchemaToBaseChallengeMapper(
                statusMapper,
                CurrencyTypeWithGroupSchemaToCurrencyGroupMapper(currencyMapper, StringToBalanceGroupMapper()),
            ),
            statusMapper,
            context,
        ),
        ChallengeLevelRewardsMapper(),
        UserNotificationsResponseSchemaToUserNotificationsMapper(currencyMapper),
        KickPenaltyResponseSchemaMapper(CornerSchemaToCornerMapper(), currencyMapper),
        OpenLootBoxResponseMapper(currencyMapper),
        ErrorHandlerImpl(InternetThrowableParser(stack.moshi)),
        Dispatchers.IO,
    )
    /**
     * Turns the repository's challenge list into the activity screen's three groups of cards; the
     * context is passed to the card mapper.
     */
    private val screenMapper = TournamentActivityScreenUiStateDataMapper(
        ChallengeCardViewStateMapper(ChallengeWidgetViewStateMapper(), context)
    )

    /**
     * Shuts the server down so its port and threads do not outlive the test.
     */
    @After
    fun tearDown() = server.shutdown()

    @Test
    fun challengeListIsGroupedByTypeForTheActivityScreen() = runBlocking {
        // One challenge of each type. SEASON id 1 should land in the regular activities group,
        // OVERALL id 2 in the overall group, and TOURNAMENT id 3 in the tournaments group.
        server.enqueue(
            MockResponse().setBody(
                """[
                {"challenge":{"id":1,"name":"Season goals","img":null,"type":"SEASON"},"status":"ACTIVE",
                 "current_level":{"challenge_user_level_id":11,"name":"Level 2","stats":{
                   "goals":{"current":2,"expected":5},"assists":{"current":0,"expected":0},"matches_played":null}},
                 "achieved_levels_ids":[]},
                {"challenge":{"id":2,"name":"All time","img":"x.png","type":"OVERALL"},"status":"COMPLETED",
                 "achieved_levels_ids":[4]},
                {"challenge":{"id":3,"name":"Cup","img":null,"type":"TOURNAMENT"},"status":"NOT_ACTIVE",
                 "unavailability_reason":"NO_TEAM"}
                ]"""
            )
        )

        // getChallenges is a suspend call, so this runs inside runBlocking.
        val state = screenMapper(repository.getChallenges())

        // The request is already recorded by the time the call returns, so takeRequest does not
        // block here.
        assertEquals("/v2/challenges", server.takeRequest().path)
        assertEquals(listOf(2), state.overallGroup.map { it.challengeProgressWidgetViewState.challengeId })
        assertEquals(listOf(1), state.regularActivitiesGroup.map { it.challengeProgressWidgetViewState.challengeId })
        assertEquals(listOf(3), state.tournamentsGroup.map { it.challengeProgressWidgetViewState.challengeId })
        // Only goals has a target, so the active season challenge draws one sector.
        assertEquals(ChallengeWidgetStatus.SingleSector, state.regularActivitiesGroup.single().challengeProgressWidgetViewState.status)
        // Taken from achieved_levels_ids, whose only entry is 4.
        assertEquals(4, state.overallGroup.single().firstAchievedLevelId)
        // The NOT_ACTIVE challenge with an unavailability reason maps to the NotActive widget
        // status.
        assertEquals(ChallengeWidgetStatus.NotActive, state.tournamentsGroup.single().challengeProgressWidgetViewState.status)
    }

    @Test
    fun challengePageHasOnePhaseEntryPerPhaseWithItsLevelsAndPrizes() = runBlocking {
        // Two phases. Level 21 is REWARDED with a loot-box prize, level 22 is IN_PROGRESS and is
        // the current level, and level 23 is WAITING and blocked.
        server.enqueue(
            MockResponse().setBody(
                """{"challenge":{"id":5,"type":"TOURNAMENT","name":"Cup","img":"cup.png","enabled_stats":["GOALS","ASSISTS"]},
                "status":"ACTIVE","current_level_id":22,"challenge_phases":[
                {"name":"Group","total_stats":{"total_matches_played":3,"total_goals":4,"total_assists":1},"levels":[
                  {"challenge_user_level_id":21,"name":"L1","status":"REWARDED",
                   "stats":{"goals":{"current":2,"expected":2},"assists":{"current":1,"expected":1},"matches_played":{"current":0,"expected":0}},
                   "prize":{"type":"LOOT_BOX","loot_box":{"user_loot_box_id":9,"name":"Cat box","img":"box.png","is_opened":false}}},
                  {"challenge_user_level_id":22,"name":"L2","status":"IN_PROGRESS",
                   "stats":{"goals":{"current":1,"expected":4},"assists":{"current":1,"expected":2},"matches_played":{"current":0,"expected":0}}}]},
                {"name":"Playoff","total_stats":{"total_matches_played":0,"total_goals":0,"total_assists":0},"levels":[
                  {"challenge_user_level_id":23,"name":"L3","status":"WAITING","is_blocked":true,
                   "stats":{"goals":{"current":0,"expected":1},"assists":{"current":0,"expected":0},"matches_played":{"current":0,"expected":0}}}]}
                ]}"""
            )
        )

        val data = repository.getChallengeById(5)

        assertEquals("/v2/challenges/5", server.takeRequest().path)
        // The header shows the name of the level whose id matches current_level_id 22.
        assertEquals("L2", data.header.levelString)
        assertEquals(listOf("Group", "Playoff"), data.phases.map { it.title })
        val group = data.phases.first()
        // The phase totals come from total_stats, not from summing level stats.
        assertEquals(4, group.stats?.totalGoals)
        // The REWARDED level is the only one mapped to Completed, and it carries its prize.
        val completed = group.levels.filterIsInstance<BaseChallenge.Completed>().single()
        assertEquals(21, completed.challengeUserLevelId)
        // Each loot_box field maps onto Prize.LootBox: user_loot_box_id 9, name, img and is_opened
        // false.
        assertEquals(Prize.LootBox(img = "box.png", userLootBoxId = 9, name = "Cat box", isOpened = false), completed.prize)
        // IN_PROGRESS maps to Progress, and so does the blocked WAITING level in the second phase.
        val progress = group.levels.filterIsInstance<BaseChallenge.Progress>().single()
        // (1/4 + 1/2) over the two stats with a target: 37.5 percent.
        assertEquals(37.5f, progress.percent, 0.001f)
        // The phase scrolls to its in-progress level, here index 1 after the completed level 21.
        assertEquals(group.levels.indexOf(progress), group.scrollPosition)
        // A WAITING level keeps the Progress type, but carries is_blocked and the Waiting status.
        val blocked = data.phases[1].levels.filterIsInstance<BaseChallenge.Progress>().single()
        assertTrue(blocked.isBlocked)
        assertEquals(LevelStatus.Waiting, blocked.status)
    }

    @Test
    fun kickSendsTheCornerAndMapsEachTarget() = runBlocking {
        // One winning target and one empty target; the empty one has no amount or currency fields.
        server.enqueue(
            MockResponse().setBody(
                """[{"corner":"LEFT_TOP","prize_type":"CURRENCY","amount":350,"currency":{"type":"COIN","group":"CURRENCY"}},
                {"corner":"RIGHT_BOTTOM","prize_type":"NONE"}]"""
            )
        )

        // The chosen corner is sent in the request, while the response describes every target.
        val rewards = repository.kickPenalty(userLevelId = 21, corner = Corner.RightBottom)

        val request = server.takeRequest()
        assertEquals("/v2/challenges/user-levels/21/kick-penalty", request.path)
        // The corner is serialized with its schema name, so Corner.RightBottom goes out as
        // RIGHT_BOTTOM.
        assertEquals("""{"corner":"RIGHT_BOTTOM"}""", request.body.readUtf8())
        // Targets keep the response order: index 0 is LEFT_TOP.
        assertEquals(Corner.LeftTop, rewards[0].corner)
        assertEquals(PrizeType.Currency, rewards[0].prizeType)
        // The currency object's COIN type maps to Currency.Coin.
        assertEquals(Currency.Coin, rewards[0].reward.currency)
        // A NONE target maps to PrizeType.None even with no reward fields present.
        assertEquals(PrizeType.None, rewards[1].prizeType)
    }

    @Test
    fun emptyLootBoxContentFailsThroughTheErrorHandler() {
        // A successful HTTP answer whose content list is empty.
        server.enqueue(MockResponse().setBody("""{"content":[]}"""))

        // runCatching wraps runBlocking, so the exception thrown by the suspend call is caught
        // here instead of failing the test.
        val error = runCatching { runBlocking { repository.openLootBox(9) } }.exceptionOrNull()

        assertEquals("/v2/loot-boxes/9/open", server.takeRequest().path)
        // The failure reaches the caller as a BofpException, the type ErrorHandlerImpl produces.
        assertTrue(error is BofpException)
    }
}
