/*
 * Converts FriendUserResponse to and from a JSON object through Moshi, mapping snake_case keys
 * such as profile_name to camelCase properties. fromJson reads the keys in any order into nullable
 * locals and builds the object after endObject. The keys id, profile_name and friend_status must
 * be present and non-null, while photo, team_name and groups may be absent or null. toJson writes
 * all six keys in a fixed order.
 */
package com.ixdezo.api.v1.model.friends

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FriendUserResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FriendUserResponse>() {

    /**
     * selectName returns the index of a matching name in this list, and the when branches in
     * fromJson rely on those indices, so this order and those numbers must change together.
     */
    private val options = JsonReader.Options.of("id", "profile_name", "photo", "team_name", "friend_status", "groups")

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "profileName")

    /**
     * Shared by photo and team_name, whose branches keep a JSON null as null instead of throwing
     * as the profile_name branch does.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "photo")

    private val nullableListOfStringAdapter = moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "groups")

    override fun toString() = "GeneratedJsonAdapter(FriendUserResponse)"

    override fun fromJson(reader: JsonReader): FriendUserResponse {
        var id: Int? = null
        var profileName: String? = null
        var photo: String? = null
        var teamName: String? = null
        var friendStatus: Int? = null
        var groups: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> profileName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profileName", "profile_name", reader)
                2 -> photo = nullableStringAdapter.fromJson(reader)
                3 -> teamName = nullableStringAdapter.fromJson(reader)
                // friend_status shares intAdapter with id, so a non-integer value or an explicit
                // null fails here the same way it does for id.
                4 -> friendStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("friendStatus", "friend_status", reader)
                5 -> groups = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"id":7,"profile_name":"a","friend_status":1} yields null for photo, teamName
        // and groups, while leaving out friend_status throws missingProperty.
        return FriendUserResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                profileName = profileName ?: throw Util.missingProperty("profileName", "profile_name", reader),
                photo = photo,
                teamName = teamName,
                friendStatus = friendStatus ?: throw Util.missingProperty("friendStatus", "friend_status", reader),
                groups = groups
        )
    }

    override fun toJson(writer: JsonWriter, value: FriendUserResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("profile_name")
        stringAdapter.toJson(writer, value.profileName)
        writer.name("photo")
        // A null photo still has its name written; whether the null pair appears in the output
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.photo)
        writer.name("team_name")
        nullableStringAdapter.toJson(writer, value.teamName)
        writer.name("friend_status")
        intAdapter.toJson(writer, value.friendStatus)
        writer.name("groups")
        nullableListOfStringAdapter.toJson(writer, value.groups)
        writer.endObject()
    }
}
