/*
 * Converts between MissionCupIdResponse and a JSON object holding one long field,
 * missionCupUserId, using Moshi's streaming reader and writer. Reading walks the object's names
 * and decodes the matching value through a Long adapter obtained from Moshi. It skips every other
 * name and value, then builds the response once the object closes. Writing emits that single field
 * back.
 */
package com.ixdezo.api.v2.responses.missions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MissionCupIdResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MissionCupIdResponse>() {
    /**
     * selectName returns 0 for missionCupUserId and -1 for any name not listed here.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("missionCupUserId")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "missionCupUserId")

    override fun toString(): String = "GeneratedJsonAdapter(${"MissionCupIdResponse"})"

    override fun fromJson(reader: JsonReader): MissionCupIdResponse = reader.run {
        var missionCupUserId: Long? = null
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                // A JSON null for the field throws here instead of being stored, so only a real
                // number reaches the constructor.
                0 -> missionCupUserId = longAdapter.fromJson(this) ?:
                    throw Util.unexpectedNull("missionCupUserId", "missionCupUserId", this)
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // If the field never appeared, the local is still null and missingProperty throws.
        MissionCupIdResponse(
            missionCupUserId = missionCupUserId ?:
                    throw Util.missingProperty("missionCupUserId", "missionCupUserId", this)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MissionCupIdResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("missionCupUserId")
            longAdapter.toJson(this, value_.missionCupUserId)
            endObject()
        }
    }
}
