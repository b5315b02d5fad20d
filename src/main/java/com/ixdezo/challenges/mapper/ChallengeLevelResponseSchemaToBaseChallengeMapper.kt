/*
 * Flattens the levels of the first challenge phase of a challenge-by-id response into a list of
 * BaseChallenge rows for display. Each level becomes a Completed row (MISSED, ACHIEVED, REWARDED)
 * or a Progress row (IN_PROGRESS, WAITING). Separator rows go before the first level and between
 * consecutive levels, but not after the last. Private helpers convert level stats, statuses and
 * prizes, while the challenge status and currency groups go to the two injected mappers.
 */
package com.ixdezo.challenges.mapper

import com.ixdezo.api.v2.shemas.challenges.ChallengeLevelPrizeSchema
import com.ixdezo.api.v2.shemas.challenges.ChallengeLevelResponseSchemaStatsDetails
import com.ixdezo.api.v2.shemas.challenges.ChallengeLevelResponseSchemaStatsResponseSchema
import com.ixdezo.api.v2.shemas.challenges.GetChallengeByIdResponseSchema
import com.ixdezo.mapping.CurrencyTypeWithGroupSchemaToCurrencyGroupMapper
import com.ixdezo.mapping.Mapper
import com.ixdezo.challenges.model.BaseChallenge
import com.ixdezo.challenges.model.ChallengesData
import com.ixdezo.challenges.model.LevelStats
import com.ixdezo.challenges.model.LevelStatus
import com.ixdezo.challenges.model.Prize
import javax.inject.Inject
import kotlin.math.roundToInt

class ChallengeLevelResponseSchemaToBaseChallengeMapper @Inject constructor(
    private val stringToChallengesDataStatusMapper: StringToChallengesDataStatusMapper,
    private val currencyGroupMapper: CurrencyTypeWithGroupSchemaToCurrencyGroupMapper,
) : Mapper<GetChallengeByIdResponseSchema, List<BaseChallenge>> {

    override fun invoke(from: GetChallengeByIdResponseSchema): List<BaseChallenge> {
        // first() throws NoSuchElementException if the response has no phases, and any phase after
        // the first is ignored.
        val levels = from.challengePhases.first().levels
        return mutableListOf<BaseChallenge>().apply {
            levels.forEachIndexed { index, level ->
                if (index == 0) {
                    val status = stringToChallengesDataStatusMapper.invoke(from.status)
                    add(
                        BaseChallenge.Separator(
                            status = status,
                            challengeUserLevelId = level.challengeUserLevelId ?: 0,
                            userLevelId = if (status == ChallengesData.Status.Active) {
                                (from.currentLevelId ?: 0) + 1
                            } else from.currentLevelId ?: 0,
                        )
                    )
                }

                // A level with any other status string adds no row, though the separators around
                // it are still added. On Completed rows a missing prize stays null, while a
                // present but unusable one becomes Prize.None.
                when (level.status) {
                    "MISSED",
                    "ACHIEVED",
                    "REWARDED",
                    -> add(
                        BaseChallenge.Completed(
                            name = level.name,
                            status = mapLevelStatus(from = level.status),
                            stats = mapLevelStats(from = level.stats),
                            challengeUserLevelId = level.challengeUserLevelId,
                            prize = level.prize?.let(::mapPrize),
                        )
                    )
                    "IN_PROGRESS",
                    "WAITING",
                    -> add(
                        BaseChallenge.Progress(
                            name = level.name,
                            percent = evaluatePercentage(level.stats),
                            stats = mapLevelStats(from = level.stats),
                            status = mapLevelStatus(from = level.status),
                            isBlocked = level.isBlocked == true,
                        )
                    )
                }
                // Separators between levels pass currentLevelId without the +1 used by the leading
                // separator. With three levels the list reads separator, level, separator, level,
                // separator, level.
                if (index < levels.lastIndex)
                    add(
                        BaseChallenge.Separator(
                            status = stringToChallengesDataStatusMapper.invoke(from.status),
                            challengeUserLevelId = level.challengeUserLevelId ?: 0,
                            from.currentLevelId ?: 0,
                        )
                    )
            }
        }
    }

    // Average completion ratio (in percent) over the stats that have a non-zero target.
    private fun evaluatePercentage(stats: ChallengeLevelResponseSchemaStatsResponseSchema): Float {
        // Each ratio divides by expected raised to at least 1, and a stat with expected 0 adds its
        // ratio to the sum but not to sectors. For example, goals 2 of 4, assists 1 of 2 and
        // matches 0 of 0 give (0.5 + 0.5 + 0) * 100 / 2 = 50.
        val sectors = stats.goals.validateElement() +
            stats.assists.validateElement() +
            stats.matchesPlayed.validateElement()

        val goals = stats.goals.current / stats.goals.expected.coerceAtLeast(1f)
        val assists = stats.assists.current / stats.assists.expected.coerceAtLeast(1f)
        val matches = stats.matchesPlayed.current / stats.matchesPlayed.expected.coerceAtLeast(1f)

        return ((goals + assists + matches) * 100) / sectors
    }

    private fun mapLevelStats(from: ChallengeLevelResponseSchemaStatsResponseSchema): LevelStats {
        return LevelStats(
            matchesPlayed = mapLevelStatsDetails(from.matchesPlayed),
            goals = mapLevelStatsDetails(from.goals),
            assists = mapLevelStatsDetails(from.assists),
        )
    }

    /**
     * roundToInt rounds to the nearest whole number, with halves going up, so 2.5 becomes 3.
     */
    private fun mapLevelStatsDetails(from: ChallengeLevelResponseSchemaStatsDetails): LevelStats.Details {
        return LevelStats.Details(
            current = from.current.roundToInt(),
            expected = from.expected.roundToInt(),
        )
    }

    /**
     * Any unrecognised string, as well as WAITING, maps to Waiting.
     */
    private fun mapLevelStatus(from: String): LevelStatus = when (from) {
        "MISSED" -> LevelStatus.Missed
        "ACHIEVED" -> LevelStatus.Achieved
        "IN_PROGRESS" -> LevelStatus.InProgress
        "REWARDED" -> LevelStatus.Rewarded
        else -> LevelStatus.Waiting
    }

    /** A currency prize without amount or currency, or an unknown type, counts as no prize. */
    private fun mapPrize(from: ChallengeLevelPrizeSchema): Prize {
        val lootBox = from.lootBox
        val currency = from.currency
        return when {
            // A LOOT_BOX type without a lootBox object also falls through to Prize.None.
            from.type == "LOOT_BOX" && lootBox != null -> Prize.LootBox(
                img = lootBox.img,
                userLootBoxId = lootBox.userLootBoxId,
                name = lootBox.name,
                isOpened = lootBox.isOpened,
            )
            from.type == "CURRENCY" && currency != null && from.amount != null ->
                Prize.Currency(amount = from.amount, currency = currencyGroupMapper(currency))
            else -> Prize.None
        }
    }

    // 1 if the stat has a target to reach, 0 otherwise.
    private fun ChallengeLevelResponseSchemaStatsDetails.validateElement() = when {
        // Only an exact 0 counts as no target; any other value, negative ones included, counts as
        // 1.
        expected == 0f -> 0
        else -> 1
    }
}
