/*
 * Fetches challenge lists, notifications, single challenges and descriptions from a remote service
 * and turns the responses into model types through the injected mappers. All four methods share
 * one service instance, which is built on first use. Each method is a suspend call that fetches
 * and then maps; the description is returned as the service gives it.
 */
package java.com.ixdezo.challenges.repository

import com.ixdezo.api.v2.services.ChallengesServiceV2
import com.ixdezo.network.ServiceCreator
import java.com.ixdezo.challenges.mapper.GetChallengeByIdResponseSchemaToChallengeDataMapper
import java.com.ixdezo.challenges.mapper.GetChallengesListResponseSchemaToChallengesListMapper
import java.com.ixdezo.challenges.mapper.UserNotificationsResponseSchemaToUserNotificationsMapper
import java.com.ixdezo.challenges.model.ChallengeData
import java.com.ixdezo.challenges.model.ChallengesData
import java.com.ixdezo.challenges.model.ChallengesNotifications
import javax.inject.Inject

class ChallengesRepositoryImpl @Inject constructor(
    private val serviceCreator: ServiceCreator,
    private val challengesMapper: GetChallengesListResponseSchemaToChallengesListMapper,
    private val getChallengeByIdResponseSchemaToChallengeDataMapper: GetChallengeByIdResponseSchemaToChallengeDataMapper,
    private val userNotificationsResponseSchemaToUserNotificationsMapper: UserNotificationsResponseSchemaToUserNotificationsMapper,
) : ChallengesRepository {

    /**
     * lazy creates the service only when a method first needs it, and its default synchronized
     * mode keeps the creator's result as the single shared instance.
     */
    private val challengesServiceV2: ChallengesServiceV2 by lazy {
        serviceCreator.create(ChallengesServiceV2::class)
    }

    /**
     * Each response element is mapped on its own, so an empty response yields an empty list.
     */
    override suspend fun getChallenges(): List<ChallengesData> =
        challengesServiceV2.getChallenges().map(challengesMapper::invoke)

    override suspend fun getNotifications(): ChallengesNotifications =
        userNotificationsResponseSchemaToUserNotificationsMapper.invoke(
            response = challengesServiceV2.getNotifications()
        )

    override suspend fun getChallengeById(challengeId: Int): ChallengeData =
        getChallengeByIdResponseSchemaToChallengeDataMapper.invoke(
            response = challengesServiceV2.getChallengeById(challengeId = challengeId)
        )

    /**
     * No mapper is used here; the service's string is the result.
     */
    override suspend fun getChallengeDescription(challengeId: Int, theme: String): String =
        challengesServiceV2.getChallengeDescription(challengeId = challengeId, theme = theme)
}
