/*
 * Converts leaderboard filter preferences between protobuf bytes and FilterPreferences for
 * DataStore, falling back to the mapped default filter when no stored value exists.
 */
package com.ixdezo.leaderboard.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.ixdezo.leaderboard.FilterPreferences
import com.ixdezo.leaderboard.mapper.LeaderboardFilterToFilterPreferencesMapper
import com.ixdezo.leaderboard.models.LeaderboardFilter
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject

class FilterPreferencesSerializer @Inject constructor(
    private val leaderboardFilterToFilterPreferencesMapper: LeaderboardFilterToFilterPreferencesMapper
) : Serializer<FilterPreferences> {

    /**
     * A getter, so the mapper runs again on each access instead of caching one instance.
     */
    override val defaultValue: FilterPreferences
        get() = leaderboardFilterToFilterPreferencesMapper(LeaderboardFilter.defaultFilter)

    override suspend fun readFrom(input: InputStream): FilterPreferences {
        try {
            return FilterPreferences.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(t: FilterPreferences, output: OutputStream) = t.writeTo(output)
}
