package by.valrerex.domain.usecases.transactions

import by.valrerex.domain.repository.CouponRepository
import com.ixdezo.common.errors.ErrorHandler
import javax.inject.Inject

/** Takes what its generated factory hands it. */
class GetCouponsTransactionsUseCaseImpl @Inject constructor(
    private val repository: CouponRepository,
    private val errorHandler: ErrorHandler,
) : GetCouponsTransactionsUseCase
