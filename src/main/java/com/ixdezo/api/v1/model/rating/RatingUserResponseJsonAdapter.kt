/*
 * Converts a RatingUserResponse to and from a JSON object with snake_case keys such as
 * profile_name, team_id and is_looking_team. The type adapters are taken from Moshi at
 * construction, and several of them are shared across properties of the same type. fromJson reads
 * keys in any order and collects them in local variables. It then checks the required ones while
 * building the response. toJson writes all eleven keys back in one fixed order.
 */
package com.ixdezo.api.v1.model.rating

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RatingUserResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RatingUserResponse>() {
    /**
     * Each key's position in this list is the number selectName returns and fromJson's when
     * branches test, so changes here must be mirrored there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "profile_name",
        "photo",
        "team_id",
        "team_name",
        "position",
        "points",
        "coins",
        "status",
        "groups",
        "is_looking_team"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "id"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "profileName")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "photo")

    /**
     * This one null-tolerant adapter serves teamId, points and coins; JSON null or an absent key
     * leaves each of them null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "teamId")

    /**
     * Built for the primitive Int type and shared by position and status, both of which must be
     * present and non-null.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "position")

    /**
     * Reads a JSON array of strings; it is built from a parameterized List<String> type so Moshi
     * can pick an element adapter.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "groups"
        )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "isLookingTeam"
    )

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("RatingUserResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): RatingUserResponse {
        // Null marks a key not yet seen; a later duplicate key replaces the earlier value.
        var id: Long? = null
        var profileName: String? = null
        var photo: String? = null
        var teamId: Int? = null
        var teamName: String? = null
        var position: Int? = null
        var points: Int? = null
        var coins: Int? = null
        var status: Int? = null
        var groups: List<String>? = null
        var isLookingTeam: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for id, profile_name, position, status, groups or
                // is_looking_team fails immediately here, naming both the property and its JSON
                // key.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader
                )

                1 -> profileName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "profileName", "profile_name", reader
                )

                2 -> photo = nullableStringAdapter.fromJson(reader)
                // teamId and teamName may be null independently; nothing here requires the two to
                // match.
                3 -> teamId = nullableIntAdapter.fromJson(reader)
                4 -> teamName = nullableStringAdapter.fromJson(reader)
                5 -> position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "position", "position", reader
                )

                6 -> points = nullableIntAdapter.fromJson(reader)
                7 -> coins = nullableIntAdapter.fromJson(reader)
                8 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "status", "status", reader
                )

                // groups is required even though it is a list: an empty array [] is accepted, but
                // null or absence is an error.
                9 -> groups = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "groups", "groups", reader
                )

                10 -> isLookingTeam =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isLookingTeam", "is_looking_team", reader
                    )

                -1 -> {
                    // After a -1 match the unknown name is still pending, so it is skipped first
                    // and then its whole value, including any nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys surface only here, after endObject; for example, an object lacking
        // "status" is read fully and then throws a missing-property error for status.
        return RatingUserResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            profileName = profileName ?: throw Util.missingProperty(
                "profileName", "profile_name", reader
            ),
            photo = photo,
            teamId = teamId,
            teamName = teamName,
            position = position ?: throw Util.missingProperty("position", "position", reader),
            points = points,
            coins = coins,
            status = status ?: throw Util.missingProperty("status", "status", reader),
            groups = groups ?: throw Util.missingProperty("groups", "groups", reader),
            isLookingTeam = isLookingTeam ?: throw Util.missingProperty(
                "isLookingTeam", "is_looking_team", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: RatingUserResponse?) {
        // Only a non-null value can be written; a nullSafe wrapper is needed for nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The nullable fields are passed to their adapters like any others, so this method makes
        // no choice of its own about omitting them.
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("profile_name")
        stringAdapter.toJson(writer, value_.profileName)
        writer.name("photo")
        nullableStringAdapter.toJson(writer, value_.photo)
        writer.name("team_id")
        nullableIntAdapter.toJson(writer, value_.teamId)
        writer.name("team_name")
        nullableStringAdapter.toJson(writer, value_.teamName)
        writer.name("position")
        intAdapter.toJson(writer, value_.position)
        writer.name("points")
        nullableIntAdapter.toJson(writer, value_.points)
        writer.name("coins")
        nullableIntAdapter.toJson(writer, value_.coins)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("groups")
        listOfStringAdapter.toJson(writer, value_.groups)
        writer.name("is_looking_team")
        booleanAdapter.toJson(writer, value_.isLookingTeam)
        writer.endObject()
    }
}
