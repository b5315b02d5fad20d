/*
 * Top of the notifications parsing chain. It reads the response object into
 * UserNotificationsResponseSchema by handing "rewards" to a list adapter over
 * UserBonusNotificationsSchema and "challenges" to a list adapter over
 * GetChallengesListExtendedStatsResponseSchema, both built from moshi once at construction. Those
 * element adapters in turn descend into currency, current level, stats and details objects. Both
 * arrays are required, though empty arrays are accepted and give empty lists. toJson writes
 * rewards and then challenges through the same list adapters.
 */
package com.ixdezo.api.v2.shemas.notifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserNotificationsResponseSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<UserNotificationsResponseSchema>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rewards", "challenges")

  private val listUserBonusNotificationsSchemaAdapter: JsonAdapter<List<UserBonusNotificationsSchema>> = moshi.adapter(Types.newParameterizedType(List::class.java, UserBonusNotificationsSchema::class.java), emptySet(), "rewards")

  private val listGetChallengesListExtendedStatsResponseSchemaAdapter: JsonAdapter<List<GetChallengesListExtendedStatsResponseSchema>> = moshi.adapter(Types.newParameterizedType(List::class.java, GetChallengesListExtendedStatsResponseSchema::class.java), emptySet(), "challenges")

  override fun toString(): String = "GeneratedJsonAdapter(UserNotificationsResponseSchema)"

  override fun fromJson(reader: JsonReader): UserNotificationsResponseSchema {
    var rewards: List<UserBonusNotificationsSchema>? = null
    var challenges: List<GetChallengesListExtendedStatsResponseSchema>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Any error inside a single reward element propagates out of this call, so one malformed
        // element fails the whole response.
        0 -> rewards = listUserBonusNotificationsSchemaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewards", "rewards", reader)
        1 -> challenges = listGetChallengesListExtendedStatsResponseSchemaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("challenges", "challenges", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"rewards":[],"challenges":[]} yields two empty lists, while {"rewards":[]}
    // throws missingProperty for challenges.
    return UserNotificationsResponseSchema(
        rewards = rewards ?: throw Util.missingProperty("rewards", "rewards", reader),
        challenges = challenges ?: throw Util.missingProperty("challenges", "challenges", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserNotificationsResponseSchema?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rewards")
    listUserBonusNotificationsSchemaAdapter.toJson(writer, value_.rewards)
    writer.name("challenges")
    listGetChallengesListExtendedStatsResponseSchemaAdapter.toJson(writer, value_.challenges)
    writer.endObject()
  }
}
