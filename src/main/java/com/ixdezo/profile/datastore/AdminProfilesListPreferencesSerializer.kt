/*
 * Reads and writes AdminProfilesListPreferences for a DataStore as raw protobuf bytes, and falls
 * back to the message's default instance when nothing is stored.
 */
package com.ixdezo.profile.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.ixdezo.profile.AdminProfilesListPreferences
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject

internal class AdminProfilesListPreferencesSerializer @Inject constructor() : Serializer<AdminProfilesListPreferences> {

	override suspend fun readFrom(input: InputStream): AdminProfilesListPreferences {
		try {
			return AdminProfilesListPreferences.parseFrom(input)
		} catch (exception: InvalidProtocolBufferException) {
			// Malformed bytes surface as CorruptionException, which DataStore treats as a corrupt
			// file; other IO errors pass through unchanged.
			throw CorruptionException("Cannot read proto.", exception)
		}
	}
	
	/**
	 * Writes the message without a length prefix, which matches parseFrom reading the whole
	 * stream.
	 */
	override suspend fun writeTo(
		t: AdminProfilesListPreferences,
		output: OutputStream
	) = t.writeTo(output)
	
	override val defaultValue: AdminProfilesListPreferences
		get() = AdminProfilesListPreferences.getDefaultInstance()
}
