/*
 * Kicks a penalty toward a chosen corner for a user level by delegating to the challenges
 * repository, which returns the resulting list of rewards. The private test function instead
 * returns a hard-coded list of six rewards after a 400 ms delay, mixing currency, loot box and
 * empty prizes.
 */
package com.ixdezo.challenges.usecases

import com.ixdezo.challenges.model.ChallengeReward
import com.ixdezo.challenges.model.ChallengeRewardCurrency
import com.ixdezo.challenges.model.Corner
import com.ixdezo.challenges.model.KickPenaltyLootBoxReward
import com.ixdezo.challenges.model.PrizeType
import com.ixdezo.challenges.repository.ChallengesRepository
import com.ixdezo.model.balance.Currency
import javax.inject.Inject
import kotlinx.coroutines.delay

class KickPenaltyUseCaseImpl @Inject constructor(
    private val challengesRepository: ChallengesRepository,
) : KickPenaltyUseCase {

    /**
     * Both arguments are forwarded unchanged, and the returned list and any exception come
     * straight from the repository.
     */
    override suspend operator fun invoke(userLevelId: Int, corner: Corner): List<ChallengeReward> {
        return challengesRepository.kickPenalty(userLevelId, corner)
    }

    /**
     * The suppression covers the 400 ms delay and the literal amounts in the hard-coded list
     * below.
     */
    @Suppress("MagicNumber")
    private suspend fun test(): List<ChallengeReward> {
        delay(400)
        // Six rewards, each on a different corner, whose filled fields depend on the prize type.
        // Currency prizes set amount and currency with lootBox null, for example 12000 Coin at
        // LeftTop and 350 BuffDust at RightTop. The LootBox prize at CenterBottom leaves currency
        // null and carries a loot box item whose amount, like the outer amount, is 1. The None
        // prize at RightBottom sets amount, currency and lootBox all to null.
        return listOf(
            ChallengeReward(
                corner = Corner.LeftTop,
                prizeType = PrizeType.Currency,
                reward = ChallengeRewardCurrency(
                    amount = 12000,
                    currency = Currency.Coin,
                    lootBox = null
                )
            ),
            ChallengeReward(
                corner = Corner.CenterTop,
                prizeType = PrizeType.Currency,
                reward = ChallengeRewardCurrency(
                    amount = 1,
                    currency = Currency.SponsoredToken,
                    lootBox = null
                )
            ),
            ChallengeReward(
                corner = Corner.RightTop,
                prizeType = PrizeType.Currency,
                reward = ChallengeRewardCurrency(
                    amount = 350,
                    currency = Currency.BuffDust,
                    lootBox = null
                )
            ),
            ChallengeReward(
                corner = Corner.LeftBottom,
                prizeType = PrizeType.Currency,
                reward = ChallengeRewardCurrency(
                    amount = 777,
                    currency = Currency.BuffDust,
                    lootBox = null
                )
            ),
            ChallengeReward(
                corner = Corner.CenterBottom,
                prizeType = PrizeType.LootBox,
                reward = ChallengeRewardCurrency(
                    amount = 1,
                    currency = null,
                    lootBox = KickPenaltyLootBoxReward(
                        id = 1,
                        amount = 1,
                        name = "cat box",
                        imageUrl = "https://api-dev.example/v2/media/1689924329388.photo?env=PROD"
                    )
                )
            ),
            ChallengeReward(
                corner = Corner.RightBottom,
                prizeType = PrizeType.None,
                reward = ChallengeRewardCurrency(
                    amount = null,
                    currency = null,
                    lootBox = null
                )
            )
        )
    }
}
