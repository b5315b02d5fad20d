/*
 * Asks the user service whether a user can cover a list of currency amounts. Each currency group
 * is converted to a request body, and the method returns only a success flag.
 */
package com.example.buff_timeline.repository

import com.ixdezo.api.v2.services.UserService
import com.ixdezo.di.dispatcher.AppDispatchers
import com.ixdezo.di.dispatcher.Dispatcher
import com.ixdezo.model.balance.CommonCurrencyGroup
import com.ixdezo.network.ServiceCreator
import com.example.buff_timeline.mapper.PriceToCheckBalanceBodyMapper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class UsersRepositoryImpl @Inject constructor(
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val priceToCheckBalanceBodyMapper: PriceToCheckBalanceBodyMapper,
    creator: ServiceCreator,
) : UsersRepository {

    /**
     * The service is built from the creator on first use and reused afterwards.
     */
    private val service by lazy {
        creator.create(UserService::class)
    }

    override suspend fun checkUserBalance(userId: Int, list: List<CommonCurrencyGroup>) =
        withContext(ioDispatcher) {
            // Each currency group maps to one body, in list order, and an empty list still sends
            // the request. Only the call's isSuccess flag is returned, so any detail on why a
            // check failed is dropped.
            service.checkUserBalance(
                userId = userId,
                checkBalanceBody = list.map { priceToCheckBalanceBodyMapper(it) }
            ).isSuccess
        }
}
