/*
 * Converts between JSON objects and GetProfileResponse values through Moshi, mapping fourteen
 * snake_case keys to camelCase properties. fromJson reads keys in whatever order they arrive,
 * matches each against the options table and hands it to a per-field adapter built in the
 * constructor. Only after the whole object is read does it check that every required property was
 * seen, then it builds the result. toJson writes the same fourteen keys back in a fixed order
 * through the same adapters. The options order, the when branches in fromJson and the key strings
 * in toJson must stay in step.
 */
package com.ixdezo.api.v2.shemas

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class GetProfileResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetProfileResponse>() {
  /**
   * selectName returns the index of a matched key, so "team" yields 7 and "stocks_balance" yields
   * 13. Inserting or reordering a key here shifts every later branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_agreement_accepted", "locale",
      "theme", "personal_buffs_status", "user", "balances", "fanclubs", "team", "country",
      "community", "leaderboard_ratings", "tennis_info", "buffs_count", "stocks_balance")

  /**
   * Each adapter is looked up by its type with an empty qualifier set, so one adapter can serve
   * several properties of the same type.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "userAgreementAccepted")

  /**
   * Shared by locale and theme, since both are non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "locale")

  private val personalBuffsStatusSchemaAdapter: JsonAdapter<PersonalBuffsStatusSchema> =
      moshi.adapter(PersonalBuffsStatusSchema::class.java, emptySet(), "personalBuffsStatus")

  private val userInfoSchemaAdapter: JsonAdapter<UserInfoSchema> =
      moshi.adapter(UserInfoSchema::class.java, emptySet(), "user")

  private val listOfUserBalanceSchemaAdapter: JsonAdapter<List<UserBalanceSchema>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UserBalanceSchema::class.java),
      emptySet(), "balances")

  private val listOfFanclubInfoSchemaAdapter: JsonAdapter<List<FanclubInfoSchema>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FanclubInfoSchema::class.java),
      emptySet(), "fanclubs")

  /**
   * Typed as nullable so that a JSON null for "team" is stored as null instead of raising. The
   * country and tennisInfo adapters below work the same way.
   */
  private val nullableTeamInfoSchemaAdapter: JsonAdapter<TeamInfoSchema?> =
      moshi.adapter(TeamInfoSchema::class.java, emptySet(), "team")

  private val nullableCountryInfoSchemaAdapter: JsonAdapter<CountryInfoSchema?> =
      moshi.adapter(CountryInfoSchema::class.java, emptySet(), "country")

  private val communitySchemaAdapter: JsonAdapter<CommunitySchema> =
      moshi.adapter(CommunitySchema::class.java, emptySet(), "community")

  private val listOfLeaderboardRatingSchemaAdapter:
      JsonAdapter<List<LeaderboardRatingSchema>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LeaderboardRatingSchema::class.java),
      emptySet(), "leaderboardRatings")

  private val nullableTennisInfoSchemaAdapter: JsonAdapter<TennisInfoSchema?> =
      moshi.adapter(TennisInfoSchema::class.java, emptySet(), "tennisInfo")

  /**
   * Uses the boxed Int type so that buffs_count may be null or absent and yields a null result.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "buffsCount")

  /**
   * Reads the "stocks_balance" key into the stocks property, so error messages give both
   * spellings.
   */
  private val stocksBalanceSchemaAdapter: JsonAdapter<StocksBalanceSchema> =
      moshi.adapter(StocksBalanceSchema::class.java, emptySet(), "stocks")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("GetProfileResponse").append(')') }

  /**
   * Each local starts as null, meaning "not seen yet". If a key appears twice, the later value
   * overwrites the earlier one.
   */
  public override fun fromJson(reader: JsonReader): GetProfileResponse {
    reader.beginObject()
    var userAgreementAccepted: Boolean? = null
    var locale: String? = null
    var theme: String? = null
    var personalBuffsStatus: PersonalBuffsStatusSchema? = null
    var user: UserInfoSchema? = null
    var balances: List<UserBalanceSchema>? = null
    var fanclubs: List<FanclubInfoSchema>? = null
    var team: TeamInfoSchema? = null
    var country: CountryInfoSchema? = null
    var community: CommunitySchema? = null
    var leaderboardRatings: List<LeaderboardRatingSchema>? = null
    var tennisInfo: TennisInfoSchema? = null
    var buffsCount: Int? = null
    var stocks: StocksBalanceSchema? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a required field is rejected here at once with Util.unexpectedNull,
          // which names the property and the JSON key. It is not mistaken later for a missing key.
          userAgreementAccepted = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("userAgreementAccepted", "user_agreement_accepted", reader)
        }
        1 -> {
          locale = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locale", "locale",
              reader)
        }
        2 -> {
          theme = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme", "theme",
              reader)
        }
        3 -> {
          personalBuffsStatus = personalBuffsStatusSchemaAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("personalBuffsStatus", "personal_buffs_status", reader)
        }
        4 -> {
          user = userInfoSchemaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user",
              reader)
        }
        5 -> {
          balances = listOfUserBalanceSchemaAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("balances", "balances", reader)
        }
        6 -> {
          fanclubs = listOfFanclubInfoSchemaAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("fanclubs", "fanclubs", reader)
        }
        // Optional fields keep the adapter's result as it is, so an explicit null and an absent
        // key both end as null.
        7 -> team = nullableTeamInfoSchemaAdapter.fromJson(reader)
        8 -> country = nullableCountryInfoSchemaAdapter.fromJson(reader)
        9 -> {
          community = communitySchemaAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("community", "community", reader)
        }
        10 -> {
          leaderboardRatings = listOfLeaderboardRatingSchemaAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("leaderboardRatings", "leaderboard_ratings", reader)
        }
        11 -> tennisInfo = nullableTennisInfoSchemaAdapter.fromJson(reader)
        12 -> buffsCount = nullableIntAdapter.fromJson(reader)
        13 -> {
          stocks = stocksBalanceSchemaAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("stocks", "stocks_balance", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Name and value must both be consumed. Otherwise the next selectName would be called
          // while the reader sits on a value instead of a name.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the caller's reader continues after this object.
    reader.endObject()
    // Required properties are checked in argument order, and the first absent one raises
    // Util.missingProperty. For example, an object lacking only "theme" fails on theme. Missing
    // team, country, tennis_info or buffs_count is allowed.
    return GetProfileResponse(
        userAgreementAccepted = userAgreementAccepted ?: throw
            Util.missingProperty("userAgreementAccepted", "user_agreement_accepted", reader),
        locale = locale ?: throw Util.missingProperty("locale", "locale", reader),
        theme = theme ?: throw Util.missingProperty("theme", "theme", reader),
        personalBuffsStatus = personalBuffsStatus ?: throw
            Util.missingProperty("personalBuffsStatus", "personal_buffs_status", reader),
        user = user ?: throw Util.missingProperty("user", "user", reader),
        balances = balances ?: throw Util.missingProperty("balances", "balances", reader),
        fanclubs = fanclubs ?: throw Util.missingProperty("fanclubs", "fanclubs", reader),
        team = team,
        country = country,
        community = community ?: throw Util.missingProperty("community", "community", reader),
        leaderboardRatings = leaderboardRatings ?: throw
            Util.missingProperty("leaderboardRatings", "leaderboard_ratings", reader),
        tennisInfo = tennisInfo,
        buffsCount = buffsCount,
        stocks = stocks ?: throw Util.missingProperty("stocks", "stocks_balance", reader)
    )
  }

  /**
   * A null value is rejected outright, so callers that need to write null must wrap the adapter
   * with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: GetProfileResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are emitted in this fixed order, whatever order fromJson accepted them in.
    writer.beginObject()
    writer.name("user_agreement_accepted")
    booleanAdapter.toJson(writer, value_.userAgreementAccepted)
    writer.name("locale")
    stringAdapter.toJson(writer, value_.locale)
    writer.name("theme")
    stringAdapter.toJson(writer, value_.theme)
    writer.name("personal_buffs_status")
    personalBuffsStatusSchemaAdapter.toJson(writer, value_.personalBuffsStatus)
    writer.name("user")
    userInfoSchemaAdapter.toJson(writer, value_.user)
    writer.name("balances")
    listOfUserBalanceSchemaAdapter.toJson(writer, value_.balances)
    writer.name("fanclubs")
    listOfFanclubInfoSchemaAdapter.toJson(writer, value_.fanclubs)
    // The key is written even when team is null. With the writer's serializeNulls setting off,
    // Moshi then drops the whole name/null pair; the same applies to country, tennis_info and
    // buffs_count.
    writer.name("team")
    nullableTeamInfoSchemaAdapter.toJson(writer, value_.team)
    writer.name("country")
    nullableCountryInfoSchemaAdapter.toJson(writer, value_.country)
    writer.name("community")
    communitySchemaAdapter.toJson(writer, value_.community)
    writer.name("leaderboard_ratings")
    listOfLeaderboardRatingSchemaAdapter.toJson(writer, value_.leaderboardRatings)
    writer.name("tennis_info")
    nullableTennisInfoSchemaAdapter.toJson(writer, value_.tennisInfo)
    writer.name("buffs_count")
    nullableIntAdapter.toJson(writer, value_.buffsCount)
    writer.name("stocks_balance")
    stocksBalanceSchemaAdapter.toJson(writer, value_.stocks)
    writer.endObject()
  }
}
