/*
 * Converts a RatingTeamResponse to and from a JSON object with snake_case keys, such as
 * is_looking_players for isLookingPlayers. The type adapters are fetched from Moshi once at
 * construction, and both directions hand each property to one of them. fromJson matches keys
 * against the options table and fills local variables. It then builds the response, failing when a
 * required property is absent or null. toJson writes all seven keys in a fixed order.
 */
package com.ixdezo.api.v1.model.rating

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RatingTeamResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RatingTeamResponse>() {
    /**
     * The order of these keys is the contract with fromJson: selectName returns the matched index,
     * so adding or reordering a key means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "photo",
        "position",
        "points",
        "coins",
        "is_looking_players"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "id"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "photo")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "position")

    /**
     * The boxed Int type yields an adapter that reads JSON null as null; points and coins share
     * this one instance.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "points")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "isLookingPlayers"
    )

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("RatingTeamResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): RatingTeamResponse {
        // Every property starts as null, so after the loop null means the key never appeared; a
        // repeated key just overwrites the earlier value.
        var id: Long? = null
        var name: String? = null
        var photo: String? = null
        var position: Int? = null
        var points: Int? = null
        var coins: Int? = null
        var isLookingPlayers: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Required properties throw on an explicit JSON null here, while photo, points and
            // coins accept it.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader
                )

                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name", "name", reader
                )

                2 -> photo = nullableStringAdapter.fromJson(reader)
                3 -> position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "position", "position", reader
                )

                4 -> points = nullableIntAdapter.fromJson(reader)
                5 -> coins = nullableIntAdapter.fromJson(reader)
                6 -> isLookingPlayers =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isLookingPlayers", "is_looking_players", reader
                    )

                -1 -> {
                    // An unknown name is not consumed by selectName, so it must be skipped before
                    // its value; for example, "extra": [1, 2] is discarded whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"id":5,"name":"A","position":1,"is_looking_players":false}, photo, points and coins
        // stay null and the object builds; without "name" a missing-property error is thrown after
        // the whole object has been read.
        return RatingTeamResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            photo = photo,
            position = position ?: throw Util.missingProperty("position", "position", reader),
            points = points,
            coins = coins,
            isLookingPlayers = isLookingPlayers ?: throw Util.missingProperty(
                "isLookingPlayers", "is_looking_players", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: RatingTeamResponse?) {
        // Only a non-null value can be written; a nullSafe wrapper around this adapter handles
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("photo")
        nullableStringAdapter.toJson(writer, value_.photo)
        writer.name("position")
        intAdapter.toJson(writer, value_.position)
        writer.name("points")
        nullableIntAdapter.toJson(writer, value_.points)
        writer.name("coins")
        nullableIntAdapter.toJson(writer, value_.coins)
        writer.name("is_looking_players")
        booleanAdapter.toJson(writer, value_.isLookingPlayers)
        writer.endObject()
    }
}
