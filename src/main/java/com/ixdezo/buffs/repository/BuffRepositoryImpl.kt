/*
 * Keeps the user's buffs in a protobuf DataStore. refreshBuffs fetches them from the profile
 * service and replaces the stored list. getBuffsFlow maps each stored record to a BuffBalance, so
 * readers see new data only after a refresh writes it. activateBuff sends the buff's currency
 * string to the server and does not touch the store.
 */
package com.ixdezo.buffs.repository

import androidx.datastore.core.DataStore

import com.ixdezo.api.v2.services.ProfileService
import com.ixdezo.buffs.BuffInfoListPreferences
import com.ixdezo.buffs.BuffInfoPreferences
import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.di.dispatcher.AppDispatchers
import com.ixdezo.di.dispatcher.Dispatcher
import com.ixdezo.mapping.IntToSportMapper
import com.ixdezo.mapping.buff.BuffCurrencyToStringMapper
import com.ixdezo.mapping.buff.StringToBuffCurrencyMapper
import com.ixdezo.mapping.buff.StringToBuffSectionMapper
import com.ixdezo.model.balance.BuffBalance
import com.ixdezo.model.balance.BuffCurrency
import com.ixdezo.network.ServiceCreator
import com.ixdezo.network.socket.SocketDataSource

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * Loads the user's buffs (v2/profile/buffs) into the buffs DataStore, which the screens read.
 */
class BuffRepositoryImpl @Inject constructor(
    serviceCreator: ServiceCreator,
    private val intToSportMapper: IntToSportMapper,
    private val buffCurrencyToStringMapper: BuffCurrencyToStringMapper,
    private val buffDataStore: DataStore<BuffInfoListPreferences>,
    private val stringToBuffCurrencyMapper: StringToBuffCurrencyMapper,
    private val stringToBuffSectionMapper: StringToBuffSectionMapper,
    private val socketDataSource: SocketDataSource,
    private val errorHandler: ErrorHandler,
    @Dispatcher(dispatcher = AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
) : BuffRepository {

    /**
     * Created on first use and then reused by every later call.
     */
    private val profileService: ProfileService by lazy { serviceCreator.create(ProfileService::class) }

    /**
     * Optional proto fields are checked with has* so that absent values become null instead of the
     * proto default. For example, a record without sportId gives sport null rather than mapping 0
     * to a sport.
     */
    override fun getBuffsFlow(): Flow<List<BuffBalance>> = buffDataStore.data.map { preferences ->
        preferences.buffsList.map { buff ->
            BuffBalance(
                name = buff.name,
                balance = buff.amount.toLong(),
                currency = stringToBuffCurrencyMapper(buff.currency),
                buffSection = if (buff.hasBuffSection()) stringToBuffSectionMapper(buff.buffSection) else null,
                description = if (buff.hasDescription()) buff.description else null,
                restriction = if (buff.hasRestriction()) buff.restriction else null,
                sport = if (buff.hasSportId()) intToSportMapper(buff.sportId) else null,
            )
        }
    }

    override suspend fun refreshBuffs() = withContext(ioDispatcher) {
        // The balance is stored as an Int via toInt and read back as a Long in getBuffsFlow.
        val buffs = profileService.getBuffs().map { schema ->
            BuffInfoPreferences.newBuilder()
                .setCurrency(schema.currency.type)
                .setAmount(schema.balance.toInt())
                .setName(schema.name)
                .setDescription(schema.description)
                .setRestriction(schema.restriction)
                .apply { schema.buffSection?.let(::setBuffSection) }
                .apply { schema.sportId?.let(::setSportId) }
                .build()
        }
        // Clearing before adding removes buffs absent from the response instead of keeping them.
        // Any other fields of the stored message stay as they were, and the new list reaches
        // getBuffsFlow collectors.
        buffDataStore.updateData { it.toBuilder().clearBuffs().addAllBuffs(buffs).build() }
        // Gives the block a Unit result, so refreshBuffs returns Unit as the interface declares
        // rather than the stored message.
        Unit
    }

    override suspend fun activateBuff(currency: BuffCurrency) = withContext(ioDispatcher) {
        profileService.activateBuff(buffCurrencyToStringMapper(currency))
    }

}
