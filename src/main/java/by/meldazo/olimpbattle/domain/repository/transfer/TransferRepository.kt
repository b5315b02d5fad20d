package by.meldazo.olimpbattle.domain.repository.transfer

import by.valrerex.domain.models.transfer.FanclubWithLeagues
import by.valrerex.domain.models.transfer.TransferFanclub
import io.reactivex.Completable
import io.reactivex.Single

/** A player's fan club moves: where the fan club may go, at what cost, and the move itself. */
interface TransferRepository {
    fun getFanclubWithLeagues(fanclubId: Long): Single<FanclubWithLeagues>

    fun getFanclubByLeagueName(fanclubId: Long, leagueName: String): Single<List<TransferFanclub>>

    fun getFanclubByLeagueNameForLoan(fanclubId: Long, leagueName: String): Single<List<TransferFanclub>>

    fun makeTransfer(fromFanclubId: Long, toFanclubId: Long): Completable

    fun makeLoan(fromFanclubId: Long, toFanclubId: Long): Completable
}
