/*
 * Serializes ProfilePreferences for a DataStore as plain protobuf bytes, with the default instance
 * when nothing is stored.
 */
package com.ixdezo.profile.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.ixdezo.profile.ProfilePreferences
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject

internal class ProfilePreferencesSerializer @Inject constructor(): Serializer<ProfilePreferences> {
	
	override suspend fun readFrom(input: InputStream): ProfilePreferences {
		try {
			return ProfilePreferences.parseFrom(input)
		} catch (exception: InvalidProtocolBufferException) {
			// Only parse errors become CorruptionException; any other exception from the stream
			// propagates as it is.
			throw CorruptionException("Cannot read proto.", exception)
		}
	}
	
	override suspend fun writeTo(t: ProfilePreferences, output: OutputStream) = t.writeTo(output)
	
	/**
	 * Every field of this value is at its default, and readers see it before anything is written.
	 */
	override val defaultValue: ProfilePreferences
		get() = ProfilePreferences.getDefaultInstance()
}
