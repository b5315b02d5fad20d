/*
 * Converts a notifications API response into the ChallengesNotifications model. Each reward
 * becomes a UserBonusNotification whose currency string is resolved through the injected currency
 * mapper. Each challenge entry becomes a ChallengesData built from nested helpers for challenge
 * details, the optional current level and its stats, and these helpers pass nulls through rather
 * than inventing values. Status and type strings are matched against the schema enums' values,
 * with defaults when nothing matches. The only state is the injected currency mapper, so calls can
 * run in any order.
 */
package com.ixdezo.challenges.mapper

import com.ixdezo.api.v2.shemas.challenges.GetChallengesListChallengeResponseSchema
import com.ixdezo.api.v2.shemas.challenges.GetChallengesListResponseSchema
import com.ixdezo.api.v2.shemas.notifications.ChallengeLevelResponseSchemaExtendedStatsDetails
import com.ixdezo.api.v2.shemas.notifications.ChallengeLevelResponseSchemaExtendedStatsResponseSchema
import com.ixdezo.api.v2.shemas.notifications.CurrentChallengeLevelExtendedStatsResponseSchema
import com.ixdezo.api.v2.shemas.notifications.GetChallengesListExtendedStatsResponseSchema
import com.ixdezo.api.v2.shemas.notifications.UserBonusNotificationsSchema
import com.ixdezo.api.v2.shemas.notifications.UserNotificationsResponseSchema
import com.ixdezo.mapping.Mapper
import com.ixdezo.mapping.StringToCurrencyEnumMapper
import com.ixdezo.challenges.model.ChallengesData
import com.ixdezo.challenges.model.ChallengesDataDetails
import com.ixdezo.challenges.model.ChallengesListCurrentLevel
import com.ixdezo.challenges.model.ChallengesListCurrentLevelStats
import com.ixdezo.challenges.model.ChallengesListCurrentLevelStatsDetails
import com.ixdezo.challenges.model.ChallengesNotifications
import com.ixdezo.challenges.model.UserBonusNotification
import javax.inject.Inject

class UserNotificationsResponseSchemaToUserNotificationsMapper @Inject constructor(
    private val stringToCurrencyMapper: StringToCurrencyEnumMapper
) : Mapper<UserNotificationsResponseSchema, ChallengesNotifications> {

    /**
     * Both lists are mapped element by element and keep their order, so an empty rewards or
     * challenges list yields an empty list in the result.
     */
    override fun invoke(from: UserNotificationsResponseSchema): ChallengesNotifications {
        return ChallengesNotifications(
            rewards = from.rewards.map { mapReward(it) },
            challenges = from.challenges.map { mapChallengesData(it) },
        )
    }

    /**
     * The currency comes from the nested currency.type string and is resolved by the injected
     * mapper, while the amount is copied unchanged.
     */
    private fun mapReward(from: UserBonusNotificationsSchema): UserBonusNotification =
        UserBonusNotification(
            amount = from.amount,
            currency = stringToCurrencyMapper(from.currency.type),
        )

    /**
     * Every entry mapped here gets isNotification = true and UnavailabilityReason.Unknown whatever
     * the input holds, and a null achievedLevelsIds becomes an empty list so callers never see
     * null there.
     */
    private fun mapChallengesData(
        from: GetChallengesListExtendedStatsResponseSchema
    ): ChallengesData =
        ChallengesData(
            challenge = mapChallengesListItem(from = from.challenge),
            currentLevel = mapChallengesListCurrentLevel(from = from.currentLevel),
            status = mapStatus(from.status),
            isNotification = true,
            unavailabilityReason = ChallengesData.UnavailabilityReason.Unknown,
            achievedLevelsIds = from.achievedLevelsIds ?: emptyList()
        )

    private fun mapChallengesListItem(
        from: GetChallengesListChallengeResponseSchema
    ): ChallengesDataDetails =
        ChallengesDataDetails(
            id = from.id,
            name = from.name,
            img = from.img,
            type = mapType(from.type),
        )

    private fun mapChallengesListCurrentLevel(
        from: CurrentChallengeLevelExtendedStatsResponseSchema?
    ): ChallengesListCurrentLevel? {
        // A missing current level gives null rather than an empty level, so
        // ChallengesData.currentLevel must stay nullable.
        from ?: return null
        return ChallengesListCurrentLevel(
            challengeUserLevelId = from.challengeUserLevelId,
            name = from.name,
            stats = mapChallengesListCurrentLevelStats(from.stats),
        )
    }

    /**
     * The stats object itself is non-null here, but each of its three entries is mapped on its
     * own, so goals can be null while matchesPlayed is present.
     */
    private fun mapChallengesListCurrentLevelStats(
        from: ChallengeLevelResponseSchemaExtendedStatsResponseSchema
    ) = ChallengesListCurrentLevelStats(
        matchesPlayed = mapChallengesListCurrentLevelStatsDetails(from.matchesPlayed),
        goals = mapChallengesListCurrentLevelStatsDetails(from.goals),
        assists = mapChallengesListCurrentLevelStatsDetails(from.assists),
    )

    private fun mapChallengesListCurrentLevelStatsDetails(
        from: ChallengeLevelResponseSchemaExtendedStatsDetails?
    ): ChallengesListCurrentLevelStatsDetails? {
        // A missing detail entry gives null instead of a zeroed one, so consumers can tell absent
        // stats from zero progress.
        from ?: return null
        return ChallengesListCurrentLevelStatsDetails(
            current = from.current,
            expected = from.expected,
            progress = from.progress,
        )
    }

    // Unknown or missing status values fall back to Active.
    private fun mapStatus(status: String?): ChallengesData.Status =
        when (status) {
            // Matching uses exact string equality with each schema enum's value, so a string equal
            // to Completed.value maps to Completed, while a differently cased string or null
            // reaches the fallback.
            GetChallengesListResponseSchema.Status.Active.value ->
                ChallengesData.Status.Active

            GetChallengesListResponseSchema.Status.Completed.value ->
                ChallengesData.Status.Completed

            GetChallengesListResponseSchema.Status.NotActive.value ->
                ChallengesData.Status.NotActive

            else -> ChallengesData.Status.Active
        }

    // Unknown or missing type values fall back to Overall.
    private fun mapType(type: String?): ChallengesDataDetails.Type =
        when (type) {
            // As with status, matching is exact string equality, so a string equal to Season.value
            // maps to Season and any other text reaches the fallback.
            GetChallengesListChallengeResponseSchema.Type.Overall.value ->
                ChallengesDataDetails.Type.Overall

            GetChallengesListChallengeResponseSchema.Type.Season.value ->
                ChallengesDataDetails.Type.Season

            GetChallengesListChallengeResponseSchema.Type.Tournament.value ->
                ChallengesDataDetails.Type.Tournament

            else -> ChallengesDataDetails.Type.Overall
        }
}
