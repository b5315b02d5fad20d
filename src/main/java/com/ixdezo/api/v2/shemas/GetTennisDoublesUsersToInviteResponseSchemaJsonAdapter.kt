/*
 * Converts GetTennisDoublesUsersToInviteResponseSchema to and from a JSON object with snake_case
 * keys, using child adapters taken from the Moshi instance passed in. fromJson reads keys in any
 * order, maps each one to an index through options, keeps each value in a nullable local and skips
 * unknown keys. It then builds the schema and throws if any field other than photo is missing.
 * toJson writes the five keys in a fixed order.
 */
package com.ixdezo.api.v2.shemas

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetTennisDoublesUsersToInviteResponseSchemaJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetTennisDoublesUsersToInviteResponseSchema>() {
    /**
     * Each name's position is its branch number in fromJson's when: id is 0 and looking_for_pair
     * is 4. Reordering or adding names means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "photo", "profile_name", "is_friend", "looking_for_pair")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::
    class.java, emptySet(), "photo")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "profileName")
    /**
     * One Boolean adapter serves both is_friend and looking_for_pair, despite the isFriend label.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isFriend")
    /**
     * Capacity 65 is exactly the length of
     * "GeneratedJsonAdapter(GetTennisDoublesUsersToInviteResponseSchema)".
     */
    override fun toString(): String = buildString(65) {
            append("GeneratedJsonAdapter(")
                .append("GetTennisDoublesUsersToInviteResponseSchema")
            append(')')
        }
    override fun fromJson(reader: JsonReader): GetTennisDoublesUsersToInviteResponseSchema {
        reader.beginObject()
        var id: Int? = null
        var photo: String? = null
        var profileName: String? = null
        var isFriend: Boolean? = null
        var lookingForPair: Boolean? = null
        // Duplicate keys are not rejected, so the last occurrence overwrites earlier ones.
        while(reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit "id": null fails here, while an absent id is caught by
                // missingProperty after the loop.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                // A null photo and a missing photo both leave photo null, so the two cases cannot
                // be told apart afterwards.
                1 -> photo = nullableStringAdapter.fromJson(reader)
                2 -> profileName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("profileName", "profile_name", reader)
                3 -> isFriend = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isFriend", "is_friend", reader)
                4 -> lookingForPair = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("lookingForPair", "looking_for_pair", reader)
                -1 -> {
                    // Both skips are needed to consume the unmatched key and its whole value,
                    // otherwise the next selectName would read out of step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetTennisDoublesUsersToInviteResponseSchema(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                photo = photo,
                profileName = profileName ?: throw Util.missingProperty("profileName", "profile_name",
                        reader),
                isFriend = isFriend ?: throw Util.missingProperty("isFriend", "is_friend",
                        reader),
                lookingForPair = lookingForPair ?: throw Util.missingProperty("lookingForPair",
                        "looking_for_pair", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_:
            GetTennisDoublesUsersToInviteResponseSchema?) {
        if (value_ == null) {
            // A null root value is refused here, and nullSafe() writes JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("photo")
        nullableStringAdapter.toJson(writer, value_.photo)
        writer.name("profile_name")
        stringAdapter.toJson(writer, value_.profileName)
        writer.name("is_friend")
        booleanAdapter.toJson(writer, value_.isFriend)
        writer.name("looking_for_pair")
        booleanAdapter.toJson(writer, value_.lookingForPair)
        writer.endObject()
    }
}
