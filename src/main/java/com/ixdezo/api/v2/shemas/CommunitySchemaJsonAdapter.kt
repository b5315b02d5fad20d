/*
 * Converts CommunitySchema to and from a JSON object with the keys friends_count, followers_count,
 * is_friend and is_follower. Reading stores each key's value in a nullable local and builds the
 * schema only after the object closes, so keys may come in any order and unknown keys are skipped.
 * The two counts are required, while the two flags may be null or absent.
 */
package com.ixdezo.api.v2.shemas

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommunitySchemaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CommunitySchema>() {
    /**
     * selectName returns indices in this order, so the when branches in fromJson must stay in step
     * with this list.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "friends_count",
            "followers_count",
            "is_friend",
            "is_follower",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "friendsCount",
        )

    /**
     * is_friend and is_follower share this adapter, which lets a JSON null through as a null
     * Boolean.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isFriend",
        )

    /**
     * The capacity of 37 is the exact length: 21 prefix characters, 15 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(37) {
            append("GeneratedJsonAdapter(").append("CommunitySchema").append(')')
        }

    override fun fromJson(reader: JsonReader): CommunitySchema {
        // Null here means the key has not been seen yet, and a repeated key overwrites the earlier
        // value.
        var friendsCount: Int? = null
        var followersCount: Int? = null
        var isFriend: Boolean? = null
        var isFollower: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    friendsCount =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "friendsCount",
                                "friends_count",
                                reader,
                            )

                1 ->
                    followersCount =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "followersCount",
                                "followers_count",
                                reader,
                            )

                2 ->
                    isFriend =
                        nullableBooleanAdapter.fromJson(reader)

                3 ->
                    isFollower =
                        nullableBooleanAdapter.fromJson(reader)

                -1 -> {
                    // Unknown keys are consumed along with their values so that the reader stays
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required checks run only after endObject, so {"friends_count":3} is read in full and
        // then fails with a missing-property error for followers_count.
        return CommunitySchema(
            friendsCount = friendsCount
                ?: throw Util.missingProperty("friendsCount", "friends_count", reader),
            followersCount = followersCount
                ?: throw Util.missingProperty("followersCount", "followers_count", reader),
            isFriend = isFriend,
            isFollower = isFollower,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CommunitySchema?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null flags go through nullValue, so whether is_friend or is_follower appears depends on
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("friends_count")
        intAdapter.toJson(writer, value_.friendsCount)
        writer.name("followers_count")
        intAdapter.toJson(writer, value_.followersCount)
        writer.name("is_friend")
        nullableBooleanAdapter.toJson(writer, value_.isFriend)
        writer.name("is_follower")
        nullableBooleanAdapter.toJson(writer, value_.isFollower)
        writer.endObject()
    }
}
