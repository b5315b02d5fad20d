/*
 * Parses and writes the top-level GetChallengeByIdResponseSchema, the root of the challenge detail
 * tree. fromJson passes the challenge object to the ChallengeResponseSchema adapter and the
 * challenge_phases array to a list adapter. The list adapter reaches phases, levels and stats
 * through their own adapters, so an error deep inside a level aborts the whole read. challenge,
 * status and challenge_phases are required, while unavailability_reason and current_level_id may
 * be missing or null.
 */
package com.ixdezo.api.v2.shemas.challenges

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetChallengeByIdResponseSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<GetChallengeByIdResponseSchema>() {
  /**
   * Index 0 is challenge, through to 4 for challenge_phases, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("challenge", "status", "unavailability_reason", "current_level_id", "challenge_phases")

  private val challengeResponseSchemaAdapter: JsonAdapter<ChallengeResponseSchema> = moshi.adapter(ChallengeResponseSchema::class.java, emptySet(), "challenge")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")

  /**
   * This is the same String lookup as the status adapter, but typed nullable, because
   * unavailability_reason may be null while status may not.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "unavailabilityReason")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "currentLevelId")

  /**
   * The element type is kept, so each array entry goes through Moshi's
   * ChallengePhaseResponseSchema adapter.
   */
  private val listChallengePhaseResponseSchemaAdapter: JsonAdapter<List<ChallengePhaseResponseSchema>> = moshi.adapter(Types.newParameterizedType(List::class.java, ChallengePhaseResponseSchema::class.java), emptySet(), "challengePhases")

  override fun toString(): String = "GeneratedJsonAdapter(GetChallengeByIdResponseSchema)"

  override fun fromJson(reader: JsonReader): GetChallengeByIdResponseSchema {
    var challenge: ChallengeResponseSchema? = null
    var status: String? = null
    var unavailabilityReason: String? = null
    var currentLevelId: Int? = null
    var challengePhases: List<ChallengePhaseResponseSchema>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null challenge fails here. A malformed nested challenge fails inside its own adapter,
        // before this check runs.
        0 -> challenge = challengeResponseSchemaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("challenge", "challenge", reader)
        1 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
        2 -> unavailabilityReason = nullableStringAdapter.fromJson(reader)
        // A null current_level_id is kept as null, the same as when the key is absent.
        3 -> currentLevelId = nullableIntAdapter.fromJson(reader)
        4 -> challengePhases = listChallengePhaseResponseSchemaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("challengePhases", "challenge_phases", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"challenge":{...},"status":"S","challenge_phases":[]} succeeds with no phases and
    // both optional fields null.
    return GetChallengeByIdResponseSchema(
        challenge = challenge ?: throw Util.missingProperty("challenge", "challenge", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        unavailabilityReason = unavailabilityReason,
        currentLevelId = currentLevelId,
        challengePhases = challengePhases ?: throw Util.missingProperty("challengePhases", "challenge_phases", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetChallengeByIdResponseSchema?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("challenge")
    challengeResponseSchemaAdapter.toJson(writer, value_.challenge)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("unavailability_reason")
    nullableStringAdapter.toJson(writer, value_.unavailabilityReason)
    writer.name("current_level_id")
    nullableIntAdapter.toJson(writer, value_.currentLevelId)
    writer.name("challenge_phases")
    // Each phase is written through the list adapter, which writes the nested tree back out.
    listChallengePhaseResponseSchemaAdapter.toJson(writer, value_.challengePhases)
    writer.endObject()
  }
}
