/*
 * Reads and writes GetUserSocialAuthProvidersResponse as a JSON object with the keys provider, uid
 * and status. fromJson collects each known key into a local variable, skips unknown keys and only
 * then builds the response. Because of that, provider is checked twice: a JSON null fails at once,
 * and an absent key fails after endObject. toJson writes all three keys in a fixed order.
 */
package com.ixdezo.api.v2.shemas

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetUserSocialAuthProvidersResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetUserSocialAuthProvidersResponse>() {
    /**
     * Indexes 0 to 2 follow this order and select the branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("provider", "uid", "status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "provider")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "uid")

    /**
     * 56 is the exact length of the result: 21 for the prefix, 34 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("GetUserSocialAuthProvidersResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): GetUserSocialAuthProvidersResponse {
        var provider: String? = null
        var uid: String? = null
        var status: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // {"provider": null} throws unexpectedNull here, while {"uid": "x"} with no
                // provider throws missingProperty below. Both raise a JsonDataException.
                0 -> provider = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("provider", "provider", reader)

                1 -> uid = nullableStringAdapter.fromJson(reader)

                2 -> status = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetUserSocialAuthProvidersResponse(
            provider = provider ?: throw Util.missingProperty("provider", "provider", reader),
            uid = uid,
            status = status,
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetUserSocialAuthProvidersResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("provider")
        stringAdapter.toJson(writer, value_.provider)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
