/*
 * Converts TeamPreferences protobuf messages to and from the bytes DataStore keeps on disk; when
 * no file exists yet, DataStore uses the default instance.
 */
package com.ixdezo.team.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer

import com.ixdezo.team.TeamPreferences
import com.google.protobuf.InvalidProtocolBufferException

import java.io.InputStream
import java.io.OutputStream

import javax.inject.Inject

class TeamPreferencesSerializer @Inject constructor() : Serializer<TeamPreferences> {
    override val defaultValue: TeamPreferences
        get() = TeamPreferences.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): TeamPreferences =
        try {
            TeamPreferences.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // CorruptionException is how DataStore recognises a damaged file, as distinct from
            // other read failures.
            throw CorruptionException("Cannot read proto.", exception)
        }

    override suspend fun writeTo(
        t: TeamPreferences,
        output: OutputStream,
    ) {
        t.writeTo(output)
    }
}
