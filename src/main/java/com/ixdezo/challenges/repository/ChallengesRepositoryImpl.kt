/*
 * Exposes challenge, notification, penalty-kick and loot-box operations as suspend calls that hit
 * remote services and turn the responses into domain models through injected mappers. Each call
 * moves to the injected IO dispatcher and runs the request and its mapping inside runCatching. On
 * any failure it throws whatever errorHandler returns for that throwable, so callers get
 * translated errors rather than raw service exceptions. The three service clients are built by
 * serviceCreator on first use and then reused. The calls share no other state and need no
 * particular order.
 */
package com.ixdezo.challenges.repository

import com.ixdezo.api.v2.services.ChallengesServiceV2
import com.ixdezo.api.v2.services.LootBoxesService
import com.ixdezo.api.v2.services.NotificationsService
import com.ixdezo.api.v2.shemas.challenges.request.KickPenaltyBodyRequestSchema
import com.ixdezo.challenges.mapper.ChallengeLevelRewardsMapper
import com.ixdezo.challenges.mapper.CornerToCornerSchemaMapper
import com.ixdezo.challenges.mapper.GetChallengeByIdResponseSchemaToChallengeDataMapper
import com.ixdezo.challenges.mapper.GetChallengesListResponseSchemaToChallengesListMapper
import com.ixdezo.challenges.mapper.KickPenaltyResponseSchemaMapper
import com.ixdezo.challenges.mapper.OpenLootBoxResponseMapper
import com.ixdezo.challenges.mapper.UserNotificationsResponseSchemaToUserNotificationsMapper
import com.ixdezo.challenges.model.Corner
import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.di.dispatcher.AppDispatchers
import com.ixdezo.di.dispatcher.Dispatcher
import com.ixdezo.network.ServiceCreator

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ChallengesRepositoryImpl @Inject constructor(
    private val serviceCreator: ServiceCreator,
    private val challengesMapper: GetChallengesListResponseSchemaToChallengesListMapper,
    private val cornerToCornerSchemaMapper: CornerToCornerSchemaMapper,
    private val getChallengeByIdResponseSchemaToChallengeDataMapper: GetChallengeByIdResponseSchemaToChallengeDataMapper,
    private val challengeLevelRewardsMapper: ChallengeLevelRewardsMapper,
    private val userNotificationsResponseSchemaToUserNotificationsMapper: UserNotificationsResponseSchemaToUserNotificationsMapper,
    private val kickPenaltyResponseSchemaMapper: KickPenaltyResponseSchemaMapper,
    private val openLootBoxResponseMapper: OpenLootBoxResponseMapper,
    private val errorHandler: ErrorHandler,
    @Dispatcher(dispatcher = AppDispatchers.IO) private val dispatchers: CoroutineDispatcher,
) : ChallengesRepository {

    /**
     * Built lazily, so no client is created until a method first needs it; later calls reuse the
     * same instance.
     */
    private val notificationsService: NotificationsService by lazy {
        serviceCreator.create(NotificationsService::class)
    }

    private val challengesServiceV2: ChallengesServiceV2 by lazy {
        serviceCreator.create(ChallengesServiceV2::class)
    }

    private val lootBoxesService: LootBoxesService by lazy {
        serviceCreator.create(LootBoxesService::class)
    }

    override suspend fun getChallenges() = withContext(dispatchers) {
        runCatching {
            // The service response goes through map with challengesMapper, so any exception thrown
            // while mapping is also caught and translated below.
            challengesServiceV2.getChallenges().map(challengesMapper::invoke)
        }.onFailure {
            // Throwing here stops the chain, so getOrThrow only ever returns the success value;
            // the same pattern repeats in every method below.
            throw errorHandler.invoke(it)
        }.getOrThrow()
    }

    override suspend fun getNotifications() = withContext(dispatchers) {
        runCatching {
            userNotificationsResponseSchemaToUserNotificationsMapper.invoke(notificationsService.getNotifications())
        }.onFailure {
            throw errorHandler.invoke(it)
        }.getOrThrow()
    }

    override suspend fun getChallengeById(challengeId: Int) = withContext(dispatchers) {
        runCatching {
            getChallengeByIdResponseSchemaToChallengeDataMapper
                .invoke(challengesServiceV2.getChallengeById(challengeId))
        }.onFailure {
            throw errorHandler.invoke(it)
        }.getOrThrow()
    }

    override suspend fun getChallengeDescription(challengeId: Int, theme: String) = withContext(dispatchers) {
        runCatching {
            // Unlike the other calls, the description is returned as the service gives it, with no
            // mapper applied.
            challengesServiceV2.getChallengeDescription(challengeId, theme)
        }.onFailure {
            throw errorHandler.invoke(it)
        }.getOrThrow()
    }

    override suspend fun createUserLevelRewards(userLevelId: Int) = withContext(dispatchers) {
        runCatching {
            // The reward response for the given user level is converted with
            // challengeLevelRewardsMapper before being returned.
            challengeLevelRewardsMapper
                .invoke(challengesServiceV2.createUserLevelRewards(userLevelId))
        }.onFailure {
            throw errorHandler.invoke(it)
        }.getOrThrow()
    }

    override suspend fun kickPenalty(userLevelId: Int, corner: Corner) = withContext(dispatchers) {
        runCatching {
            // The domain corner is converted to its schema form and wrapped in the request body
            // the service expects.
            val requestSchema = KickPenaltyBodyRequestSchema(cornerToCornerSchemaMapper(corner))
            challengesServiceV2.kickPenalty(userLevelId, requestSchema)
                .map { kickPenaltyResponseSchemaMapper(it) }
        }.onFailure {
            throw errorHandler.invoke(it)
        }.getOrThrow()
    }

    override suspend fun openLootBox(userLootBoxId: Int) = withContext(dispatchers) {
        runCatching {
            // Only the first entry of content is mapped and any others are dropped; an empty
            // content makes first() throw NoSuchElementException, which onFailure passes to
            // errorHandler.
            openLootBoxResponseMapper(lootBoxesService.openLootBox(userLootBoxId).content.first())
        }.onFailure {
            throw errorHandler.invoke(it)
        }.getOrThrow()
    }

    /**
     * Declares Int explicitly and returns only the achieved level count, discarding the rest of
     * the response.
     */
    override suspend fun getAchievedLevels(): Int {
        return withContext(dispatchers) {
            runCatching {
                challengesServiceV2.getAchievedLevels().achievedLevelsCount
            }.onFailure {
                throw errorHandler.invoke(it)
            }.getOrThrow()
        }
    }
}
