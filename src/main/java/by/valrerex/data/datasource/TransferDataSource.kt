package by.valrerex.data.datasource

import by.valrerex.domain.models.transfer.FanclubWithLeagues

/** A fan club's loan costs by league, and the loan itself. */
interface TransferDataSource {

    suspend fun getFanclubsLoanCosts(fanclubId: Long): FanclubWithLeagues

    suspend fun makeLoan(fromFanclubId: Long, toFanclubId: Long?)
}
