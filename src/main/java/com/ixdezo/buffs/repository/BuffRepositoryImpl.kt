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
import com.ixdezo.network.ServiceCreator
import com.ixdezo.network.socket.SocketDataSource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * The user's buffs (GET v2/profile/buffs) kept in the buffs DataStore, read back as [BuffBalance]s.
 * [socketDataSource] is named by the repository's factory; no built line reads buff events from it.
 */
class BuffRepositoryImpl @Inject constructor(
    serviceCreator: ServiceCreator,
    private val intToSportMapper: IntToSportMapper,
    private val buffCurrencyToStringMapper: BuffCurrencyToStringMapper,
    private val buffDataStore: DataStore<BuffInfoListPreferences>,
    private val stringToBuffCurrencyMapper: StringToBuffCurrencyMapper,
    private val stringToBuffSectionMapper: StringToBuffSectionMapper,
    @Suppress("UNUSED_PARAMETER") socketDataSource: SocketDataSource,
    private val errorHandler: ErrorHandler,
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
) : BuffRepository {

    private val profileService by lazy { serviceCreator.create(ProfileService::class) as ProfileService }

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

    override suspend fun refreshBuffs() {
        withContext(ioDispatcher) {
            val buffs = runCatching { profileService.getBuffs() }.getOrElse { throw errorHandler(it) }
            buffDataStore.updateData {
                BuffInfoListPreferences.newBuilder().addAllBuffs(
                    buffs.map { buff ->
                        BuffInfoPreferences.newBuilder()
                            .setCurrency(buffCurrencyToStringMapper(stringToBuffCurrencyMapper(buff.currency.type)))
                            .setAmount(buff.balance.toInt())
                            .setName(buff.name)
                            .setDescription(buff.description)
                            .setRestriction(buff.restriction)
                            .apply { buff.buffSection?.let(::setBuffSection) }
                            .apply { buff.sportId?.let(::setSportId) }
                            .build()
                    }
                ).build()
            }
        }
    }
}
