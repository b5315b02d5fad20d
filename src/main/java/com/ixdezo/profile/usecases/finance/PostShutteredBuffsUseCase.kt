package com.ixdezo.profile.usecases.finance

import by.valrerex.remote.datasource.FinancesDataSourceImpl
import com.ixdezo.model.balance.CurrencyEnum
import javax.inject.Inject

/** Shatters an amount of a buff into what its rules split it into. */
fun interface PostShutteredBuffsUseCase {
    suspend operator fun invoke(amount: Int, currency: CurrencyEnum)
}

internal class PostShutteredBuffsUseCaseImpl @Inject constructor(
    private val financesDataSource: FinancesDataSourceImpl,
) : PostShutteredBuffsUseCase {
    override suspend fun invoke(amount: Int, currency: CurrencyEnum) =
        financesDataSource.postShutteredBuffs(amount, currency.value)
}
