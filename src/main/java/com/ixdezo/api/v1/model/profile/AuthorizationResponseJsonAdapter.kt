/*
 * Reads and writes AuthorizationResponse as a JSON object whose snake_case keys refresh_token and
 * access_token map to the Kotlin properties refreshToken and accessToken. A single String adapter
 * from Moshi serves both tokens. Both tokens are required. fromJson throws as soon as it reads an
 * explicit null, and it throws for an absent key after the object ends.
 */
package com.ixdezo.api.v1.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthorizationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthorizationResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("refresh_token", "access_token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "refreshToken")

    /**
     * 43 = 21 prefix characters, 21 for AuthorizationResponse and one closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("AuthorizationResponse").append(')') }

    override fun fromJson(reader: JsonReader): AuthorizationResponse {
        var refreshToken: String? = null
        var accessToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    refreshToken = stringAdapter.fromJson(reader) ?: throw
                            // The error helpers take the Kotlin name first and the JSON key
                            // second, so the message names both refreshToken and refresh_token.
                            Util.unexpectedNull("refreshToken", "refresh_token", reader)
                }
                1 -> {
                    accessToken = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("accessToken", "access_token", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AuthorizationResponse(
            refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken",
                "refresh_token", reader),
            accessToken = accessToken ?: throw Util.missingProperty("accessToken", "access_token",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthorizationResponse?) {
        // Null input is refused here. A caller that may pass null needs the adapter wrapped with
        // nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value_.refreshToken)
        writer.name("access_token")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.endObject()
    }
}
