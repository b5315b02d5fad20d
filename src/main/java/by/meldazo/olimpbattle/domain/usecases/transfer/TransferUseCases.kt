package by.meldazo.olimpbattle.domain.usecases.transfer

import by.meldazo.olimpbattle.domain.repository.transfer.TransferRepository
import by.valrerex.domain.models.transfer.TransferFanclub
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

/** The fan clubs of a league that the player's fan club may move to, with their transfer or loan cost. */
interface GetFanclubByLeagueNameUseCase {
    operator fun invoke(fanclubId: Long, leagueName: String, forLoan: Boolean): Single<List<TransferFanclub>>
}

class GetFanclubByLeagueNameUseCaseImpl @Inject constructor(
    private val transferRepository: TransferRepository,
) : GetFanclubByLeagueNameUseCase {
    override fun invoke(fanclubId: Long, leagueName: String, forLoan: Boolean): Single<List<TransferFanclub>> =
        if (forLoan) {
            transferRepository.getFanclubByLeagueNameForLoan(fanclubId, leagueName)
        } else {
            transferRepository.getFanclubByLeagueName(fanclubId, leagueName)
        }
}

/** Moves the player from one fan club to another for good. */
interface MakeTransferUseCase {
    operator fun invoke(fromFanclubId: Long, toFanclubId: Long): Completable
}

class MakeTransferUseCaseImpl @Inject constructor(
    private val transferRepository: TransferRepository,
) : MakeTransferUseCase {
    override fun invoke(fromFanclubId: Long, toFanclubId: Long): Completable =
        transferRepository.makeTransfer(fromFanclubId, toFanclubId)
}

/** Lends the player from one fan club to another. */
interface MakeLoanUseCase {
    operator fun invoke(fromFanclubId: Long, toFanclubId: Long): Completable
}

class MakeLoanUseCaseImpl @Inject constructor(
    private val transferRepository: TransferRepository,
) : MakeLoanUseCase {
    override fun invoke(fromFanclubId: Long, toFanclubId: Long): Completable =
        transferRepository.makeLoan(fromFanclubId, toFanclubId)
}
