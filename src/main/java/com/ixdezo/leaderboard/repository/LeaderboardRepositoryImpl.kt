/*
 * Backs the leaderboard with a DataStore for the filter and a network service for the rows. The
 * filter flow maps each stored record through FilterPreferencesToLeaderboardFilterMapper, and
 * saving writes through the reverse mapper. Fetching sends the filter as upper-case query values
 * on the IO dispatcher, then maps each response row to a Team or a User according to the requested
 * type.
 */
package com.ixdezo.leaderboard.repository

import androidx.datastore.core.DataStore
import com.ixdezo.di.dispatcher.AppDispatchers
import com.ixdezo.di.dispatcher.Dispatcher
import com.ixdezo.leaderboard.FilterPreferences
import com.ixdezo.leaderboard.api.LeaderboardService
import com.ixdezo.leaderboard.mapper.FilterPreferencesToLeaderboardFilterMapper
import com.ixdezo.leaderboard.mapper.LeaderboardFilterToFilterPreferencesMapper
import com.ixdezo.leaderboard.models.LeaderboardDetails
import com.ixdezo.leaderboard.models.LeaderboardFilter
import com.ixdezo.network.ServiceCreator
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

internal class LeaderboardRepositoryImpl @Inject constructor(
    private val dataStore: DataStore<FilterPreferences>,
    private val toFilter: FilterPreferencesToLeaderboardFilterMapper,
    private val toPreferences: LeaderboardFilterToFilterPreferencesMapper,
    serviceCreator: ServiceCreator,
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
) : LeaderboardRepository {

    /**
     * The service is created on first use, so building the repository does no network setup.
     */
    private val service by lazy { serviceCreator.create(LeaderboardService::class) }

    /**
     * distinctUntilChanged drops an emission that maps to an equal filter, such as a save of
     * unchanged values, so collectors see only real changes.
     */
    override val filter: Flow<LeaderboardFilter> = dataStore.data.map(toFilter).distinctUntilChanged()

    override suspend fun saveFilter(filter: LeaderboardFilter) {
        // updateData replaces the whole stored record with the mapped filter and ignores the
        // previous value.
        dataStore.updateData { toPreferences(filter) }
    }

    override suspend fun getLeaderboard(id: Long, filter: LeaderboardFilter, offset: Int, limit: Int): List<LeaderboardDetails> =
        withContext(ioDispatcher) {
            // uppercase turns enum names into the API's words; e.g. Type.Friends becomes "FRIENDS"
            // and DateType.Month becomes "MONTH".
            service.getLeaderboard(
                id = id,
                type = filter.type.name.uppercase(),
                order = filter.order.name.uppercase(),
                sportId = filter.sport.id,
                dateType = filter.dateType.name.uppercase(),
                dateOffset = filter.dateOffset,
                offset = offset,
                limit = limit,
            ).map {
                // The row kind comes from the requested type, not from the response, so Players
                // and Friends both yield User rows. A null flag becomes false.
                if (filter.type == LeaderboardFilter.Type.Teams) {
                    LeaderboardDetails.Team(it.id, it.position, it.name, it.photo, it.value, it.isMe, it.isLookingPlayers == true)
                } else {
                    LeaderboardDetails.User(
                        it.id, it.position, it.name, it.photo, it.value, it.isMe,
                        it.teamName, it.isCelebrity == true, it.isLookingTeam == true,
                    )
                }
            }
        }
}
