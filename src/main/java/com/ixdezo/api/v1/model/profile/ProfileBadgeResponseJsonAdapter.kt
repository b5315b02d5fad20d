/*
 * Converts the badge JSON object to and from ProfileBadgeResponse using Moshi. fromJson walks the
 * object key by key and passes each nested object to the adapter Moshi supplies for that nested
 * type. It skips any key it does not recognize. toJson writes the four keys in a fixed order. Only
 * completedOrdersNotifications is required; each of the three nested groups becomes null when it
 * is missing or null.
 */
package com.ixdezo.api.v1.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProfileBadgeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileBadgeResponse>() {

    /**
     * The position of each key in this list is the index that the when in fromJson branches on, so
     * the strings and the branches must stay in the same order.
     */
    private val options =
        JsonReader.Options.of("unreadNews", "completedOrdersNotifications", "unreadChatsMessages", "unviewedActivities")

    private val nullableUnreadNewsResponseAdapter =
        moshi.adapter<ProfileBadgeResponse.UnreadNewsResponse?>(
            ProfileBadgeResponse.UnreadNewsResponse::class.java,
            emptySet(),
            "unreadNews"
        )
    /**
     * This adapter is built for primitive int; if it yields null for a JSON null, fromJson rejects
     * it with unexpectedNull instead of storing it.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "completedOrdersNotifications")

    private val nullableUnreadChatsMessagesResponseAdapter =
        moshi.adapter<ProfileBadgeResponse.UnreadChatsMessagesResponse?>(
            ProfileBadgeResponse.UnreadChatsMessagesResponse::class.java,
            emptySet(),
            "unreadChatsMessages"
        )

    /**
     * This adapter handles the value under the key unviewedActivities, which is stored in the
     * activities property.
     */
    private val nullableActivitiesResponseAdapter =
        moshi.adapter<ProfileBadgeResponse.ActivitiesResponse?>(
            ProfileBadgeResponse.ActivitiesResponse::class.java,
            emptySet(),
            "activities"
        )

    override fun toString(): String = "GeneratedJsonAdapter(ProfileBadgeResponse)"

    override fun fromJson(reader: JsonReader): ProfileBadgeResponse {
        var unreadNews: ProfileBadgeResponse.UnreadNewsResponse? = null
        var completedOrdersNotifications: Int? = null
        var unreadChatsMessages: ProfileBadgeResponse.UnreadChatsMessagesResponse? = null
        var activities: ProfileBadgeResponse.ActivitiesResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key returns -1, and that branch skips both the name and its value; a
            // repeated known key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> unreadNews = nullableUnreadNewsResponseAdapter.fromJson(reader)
                1 -> completedOrdersNotifications =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "completedOrdersNotifications",
                        "completedOrdersNotifications",
                        reader
                    )
                2 -> unreadChatsMessages = nullableUnreadChatsMessagesResponseAdapter.fromJson(reader)
                3 -> activities = nullableActivitiesResponseAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"unreadNews":null,"completedOrdersNotifications":3} gives a response with
        // a count of 3 and all three groups null, while leaving out completedOrdersNotifications
        // throws missingProperty.
        return ProfileBadgeResponse(
            unreadNews = unreadNews,
            completedOrdersNotifications = completedOrdersNotifications ?: throw Util.missingProperty(
                "completedOrdersNotifications",
                "completedOrdersNotifications",
                reader
            ),
            unreadChatsMessages = unreadChatsMessages,
            activities = activities
        )
    }

    /**
     * A null argument is refused with NullPointerException; a caller that may pass null must wrap
     * this adapter with nullSafe() first.
     */
    override fun toJson(writer: JsonWriter, value_: ProfileBadgeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("unreadNews")
        nullableUnreadNewsResponseAdapter.toJson(writer, value_.unreadNews)
        writer.name("completedOrdersNotifications")
        // Because the property is a non-null Int, this line always writes a number, unlike the
        // three nested groups, which may be null.
        intAdapter.toJson(writer, value_.completedOrdersNotifications)
        writer.name("unreadChatsMessages")
        nullableUnreadChatsMessagesResponseAdapter.toJson(writer, value_.unreadChatsMessages)
        writer.name("unviewedActivities")
        nullableActivitiesResponseAdapter.toJson(writer, value_.activities)
        writer.endObject()
    }
}
