package by.valrerex.domain.usecases.tournaments

import by.valrerex.domain.repository.PaidPromotionsRepository
import javax.inject.Inject

/** A bid on an auction at [price] (for a league, in the teams' auctions). */
interface CreatePromotionRequestUseCase {
    suspend operator fun invoke(auctionId: Long, price: Int, league: Int? = null)
}

class CreatePromotionRequestUseCaseImpl @Inject constructor(
    private val repository: PaidPromotionsRepository,
) : CreatePromotionRequestUseCase {
    override suspend fun invoke(auctionId: Long, price: Int, league: Int?) = repository.createPromotionRequest(auctionId, price, league)
}
