/*
 * Reads and writes the stored buff list as a protobuf message for DataStore.
 */
package com.ixdezo.buffs.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer

import com.ixdezo.buffs.BuffInfoListPreferences
import com.google.protobuf.InvalidProtocolBufferException

import java.io.InputStream
import java.io.OutputStream

import javax.inject.Inject

class BuffInfoListPreferencesSerializer @Inject constructor() : Serializer<BuffInfoListPreferences> {

    /**
     * DataStore uses this empty message while no file has been written yet.
     */
    override val defaultValue: BuffInfoListPreferences
        get() = BuffInfoListPreferences.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): BuffInfoListPreferences =
        try {
            BuffInfoListPreferences.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // CorruptionException is the type DataStore expects for unreadable data, which lets a
            // corruption handler, where one is set, replace the file instead of every read
            // failing.
            throw CorruptionException("Cannot read proto.", exception)
        }

    override suspend fun writeTo(t: BuffInfoListPreferences, output: OutputStream) {
        t.writeTo(output)
    }
}
