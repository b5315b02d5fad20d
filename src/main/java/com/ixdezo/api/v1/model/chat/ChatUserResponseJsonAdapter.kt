/*
 * Converts ChatUserResponse to and from JSON with Moshi, mapping the snake_case keys to the
 * properties. fromJson reads keys in any order into local nullable holders, matching each key by
 * its index in options, then builds the object; it fails if id or profile_name is missing or null.
 * toJson writes all seven keys in a fixed order. The member adapters are resolved once from the
 * Moshi instance at construction and serve both directions.
 */
package com.ixdezo.api.v1.model.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChatUserResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ChatUserResponse>() {

    /**
     * Each name's position here is its case number in fromJson's when, so reordering this list
     * changes which property each key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "profile_name", "team_name", "photo",
        "is_followed", "unread_count", "status"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "profileName")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "teamName")
    /**
     * javaObjectType asks for the boxed type so the adapter can yield null; the Int adapter below
     * does the same and also serves status.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFollowed")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "unreadCount")

    override fun fromJson(reader: JsonReader): ChatUserResponse {
        var id: Int? = null
        var profileName: String? = null
        var teamName: String? = null
        var photo: String? = null
        var isFollowed: Boolean? = null
        var unreadCount: Int? = null
        var status: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options, and that key and its value are
            // skipped, so unknown fields are ignored; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                // An explicit JSON null for id fails here, while an absent id fails later when the
                // object is built.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> profileName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("profileName", "profile_name", reader)
                2 -> teamName = nullableStringAdapter.fromJson(reader)
                3 -> photo = nullableStringAdapter.fromJson(reader)
                4 -> isFollowed = nullableBooleanAdapter.fromJson(reader)
                5 -> unreadCount = nullableIntAdapter.fromJson(reader)
                6 -> status = nullableIntAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
                else -> {}
            }
        }
        reader.endObject()
        // Optional fields left unset stay null; for example, {"id":1,"profile_name":"a"} yields
        // null teamName, photo and status.
        return ChatUserResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            profileName = profileName ?: throw Util.missingProperty("profileName", "profile_name", reader),
            teamName = teamName,
            photo = photo,
            isFollowed = isFollowed,
            unreadCount = unreadCount,
            status = status
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChatUserResponse?) {
        // Null is rejected rather than written, so callers needing nullable output must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id"); intAdapter.toJson(writer, value_.id)
        writer.name("profile_name"); stringAdapter.toJson(writer, value_.profileName)
        writer.name("team_name"); nullableStringAdapter.toJson(writer, value_.teamName)
        writer.name("photo"); nullableStringAdapter.toJson(writer, value_.photo)
        writer.name("is_followed"); nullableBooleanAdapter.toJson(writer, value_.isFollowed)
        writer.name("unread_count"); nullableIntAdapter.toJson(writer, value_.unreadCount)
        writer.name("status"); nullableIntAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ChatUserResponse)"
}
