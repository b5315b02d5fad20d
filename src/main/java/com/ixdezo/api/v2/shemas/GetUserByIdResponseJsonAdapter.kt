/*
 * Converts GetUserByIdResponse to and from a JSON object through Moshi, handing each property to a
 * child adapter resolved once from the constructor's Moshi. fromJson walks the keys in any order,
 * matches each against options by index, stores the decoded value in a nullable local and skips
 * unknown keys. After endObject it builds the response and throws for any required property that
 * never appeared. The required properties are user, fanclubs, community, tennis_info and
 * leaderboard_ratings. These also reject an explicit JSON null as soon as it is read, while the
 * nullable ones accept null and absence alike. toJson writes all ten keys in a fixed order.
 */
package com.ixdezo.api.v2.shemas

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

class GetUserByIdResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetUserByIdResponse>() {


    /**
     * Index order equals the when branch numbers in fromJson, from last_login at 0 to buffs_count
     * at 9. Adding or reordering a name means renumbering those branches.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("last_login", "user", "balances", "fanclubs", "team", "country", "community", "tennis_info", "leaderboard_ratings", "buffs_count")


    private val nullableDateAdapter: JsonAdapter<Date?> =
            moshi.adapter(Date::class.java, emptySet(), "lastLogin")


    private val userInfoSchemaAdapter: JsonAdapter<UserInfoSchema> =
            moshi.adapter(UserInfoSchema::class.java, emptySet(), "user")


    /**
     * Types.newParameterizedType gives Moshi the element type, so it resolves an adapter for
     * List<UserBalanceSchema> rather than a raw List.
     */
    private val nullableListOfUserBalanceSchemaAdapter: JsonAdapter<List<UserBalanceSchema>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, UserBalanceSchema::class.java), emptySet(), "balances")


    private val listOfFanclubInfoSchemaAdapter: JsonAdapter<List<FanclubInfoSchema>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, FanclubInfoSchema::class.java), emptySet(), "fanclubs")


    private val nullableTeamInfoSchemaAdapter: JsonAdapter<TeamInfoSchema?> =
            moshi.adapter(TeamInfoSchema::class.java, emptySet(), "team")


    private val nullableCountryInfoSchemaAdapter: JsonAdapter<CountryInfoSchema?> =
            moshi.adapter(CountryInfoSchema::class.java, emptySet(), "country")


    private val communitySchemaAdapter: JsonAdapter<CommunitySchema> =
            moshi.adapter(CommunitySchema::class.java, emptySet(), "community")


    private val tennisInfoSchemaAdapter: JsonAdapter<TennisInfoSchema> =
            moshi.adapter(TennisInfoSchema::class.java, emptySet(), "tennisInfo")


    private val listOfLeaderboardRatingSchemaAdapter: JsonAdapter<List<LeaderboardRatingSchema>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, LeaderboardRatingSchema::class.java), emptySet(), "leaderboardRatings")


    /**
     * javaObjectType requests the boxed Integer type, so a JSON null for buffs_count can come back
     * as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "buffsCount")


    override fun fromJson(reader: JsonReader): GetUserByIdResponse {
        reader.beginObject()
        var lastLogin: Date? = null
        var user: UserInfoSchema? = null
        var balances: List<UserBalanceSchema>? = null
        var fanclubs: List<FanclubInfoSchema>? = null
        var team: TeamInfoSchema? = null
        var country: CountryInfoSchema? = null
        var community: CommunitySchema? = null
        var tennisInfo: TennisInfoSchema? = null
        var leaderboardRatings: List<LeaderboardRatingSchema>? = null
        var buffsCount: Int? = null
        // Duplicate keys are not rejected, so each occurrence overwrites the previous value and
        // the last one wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> lastLogin = nullableDateAdapter.fromJson(reader)
                // An explicit "user": null fails here through unexpectedNull, which names both the
                // Kotlin property and the JSON key. An absent user is caught only after the loop
                // by missingProperty.
                1 -> user = userInfoSchemaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
                2 -> balances = nullableListOfUserBalanceSchemaAdapter.fromJson(reader)
                3 -> fanclubs = listOfFanclubInfoSchemaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fanclubs", "fanclubs", reader)
                4 -> team = nullableTeamInfoSchemaAdapter.fromJson(reader)
                5 -> country = nullableCountryInfoSchemaAdapter.fromJson(reader)
                6 -> community = communitySchemaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("community", "community", reader)
                7 -> tennisInfo  = tennisInfoSchemaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tennisInfo", "tennis_info", reader)
                // An empty array is accepted as an empty list, and only null is refused.
                8 -> leaderboardRatings = listOfLeaderboardRatingSchemaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("leaderboardRatings", "leaderboard_ratings", reader)
                9 -> buffsCount = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Both skips are required because the unmatched name is still pending. An
                    // unknown key such as "extra": {...} must be consumed whole, or the next
                    // selectName would read out of step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object with only user, fanclubs [], community, tennis_info and
        // leaderboard_ratings [] builds successfully, leaving lastLogin, balances, team, country
        // and buffsCount null. Dropping the tennis_info key instead throws missingProperty for
        // tennisInfo.
        return GetUserByIdResponse(
                lastLogin = lastLogin,
                user = user ?: throw Util.missingProperty("user", "user", reader),
                balances = balances,
                fanclubs = fanclubs ?: throw Util.missingProperty("fanclubs", "fanclubs", reader),
                team = team,
                country = country,
                community = community ?: throw Util.missingProperty("community", "community", reader),
                tennisInfo = tennisInfo ?: throw Util.missingProperty("tennisInfo", "tennis_info", reader),
                leaderboardRatings = leaderboardRatings ?: throw Util.missingProperty("leaderboardRatings", "leaderboard_ratings", reader),
                buffsCount = buffsCount
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetUserByIdResponse?) {
        if (value_ == null) {
            // A null root value is refused, and wrapping the adapter with nullSafe() writes JSON
            // null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Nullable properties are still named and passed to their adapters. Whether a null value's
        // key actually appears depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("last_login")
        nullableDateAdapter.toJson(writer, value_.lastLogin)
        writer.name("user")
        userInfoSchemaAdapter.toJson(writer, value_.user)
        writer.name("balances")
        nullableListOfUserBalanceSchemaAdapter.toJson(writer, value_.balances)
        writer.name("fanclubs")
        listOfFanclubInfoSchemaAdapter.toJson(writer, value_.fanclubs)
        writer.name("team")
        nullableTeamInfoSchemaAdapter.toJson(writer, value_.team)
        writer.name("country")
        nullableCountryInfoSchemaAdapter.toJson(writer, value_.country)
        writer.name("community")
        communitySchemaAdapter.toJson(writer, value_.community)
        writer.name("tennis_info")
        tennisInfoSchemaAdapter.toJson(writer, value_.tennisInfo)
        writer.name("leaderboard_ratings")
        listOfLeaderboardRatingSchemaAdapter.toJson(writer, value_.leaderboardRatings)
        writer.name("buffs_count")
        nullableIntAdapter.toJson(writer, value_.buffsCount)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 41 is exactly the length of "GeneratedJsonAdapter(GetUserByIdResponse)", so the
        // builder never has to grow.
        return buildString(41) {
            append("GeneratedJsonAdapter(")
            append("GetUserByIdResponse")
            append(')')
        }
    }
}
