/*
 * Reads and writes the wrapper object that holds a list of shorts and an optional annual
 * commission, with Moshi. Each list element goes to the adapter Moshi resolves for ShortResponse,
 * so single offers are parsed there. This adapter only handles the two keys of the outer object.
 */
package com.ixdezo.api.v1.model.stocks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ShortsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ShortsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("shorts", "annual_commission")

    /**
     * Requested as a parameterized MutableList of ShortResponse. fromJson rejects a JSON null for
     * shorts.
     */
    private val listOfShortResponseAdapter: JsonAdapter<List<ShortResponse>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, ShortResponse::class.java), kotlin.collections.emptySet(), "shorts")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, kotlin.collections.emptySet(), "annualCommission")

    /**
     * The capacity of 36 is the exact length of the result: 21 for the prefix, 14 for
     * ShortsResponse and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("ShortsResponse").append(')') }

    override fun fromJson(reader: JsonReader): ShortsResponse =
            reader.run {
        var shorts: List<ShortResponse>? = null
        var annualCommission: Int? = null
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                // shorts is required. A null value fails here, and an absent key fails when the
                // object is built below. annual_commission may be absent or null.
                0 -> shorts = listOfShortResponseAdapter.fromJson(this) ?: throw
                    Util.unexpectedNull("shorts", "shorts", this)
                1 -> annualCommission = nullableIntAdapter.fromJson(this)
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        ShortsResponse(
                shorts = shorts ?: throw Util.missingProperty("shorts", "shorts", this),
                annualCommission = annualCommission,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ShortsResponse?): Unit {
        if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
        writer.run {
        beginObject()
        name("shorts")
        listOfShortResponseAdapter.toJson(this, value_.shorts)
        name("annual_commission")
        nullableIntAdapter.toJson(this, value_.annualCommission)
        endObject()
    }
    }
}
