/*
 * Converts between a JSON object and TournamentPlayoffStageDetailsResponse, and all four
 * properties are required. fromJson collects total_score, both contestants and the matches list
 * into nullable locals, then builds the response once the object ends. Each nested value goes to
 * an adapter obtained from the Moshi instance at construction. toJson writes the same four keys
 * through the same adapters, so reading and writing use identical JSON names.
 */
package com.ixdezo.api.v1.model.tournament

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("OVERRIDE_DEPRECATION", "WARNINGS")
public class TournamentPlayoffStageDetailsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<TournamentPlayoffStageDetailsResponse>() {
  /**
   * Index order here must match the when branches in fromJson: 0 total_score, 1 contestant1, 2
   * contestant2, 3 matches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total_score", "contestant1",
      "contestant2", "matches")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "totalScore")

  /**
   * One adapter serves both contestant1 and contestant2, since both have the ContestantResponse
   * type.
   */
  private val contestantResponseAdapter:
      JsonAdapter<TournamentPlayoffStageDetailsResponse.ContestantResponse> =
      moshi.adapter(TournamentPlayoffStageDetailsResponse.ContestantResponse::class.java,
      emptySet(), "contestant1")

  /**
   * Types.newParameterizedType supplies List together with its MatchResponse element type; a plain
   * List class would carry no element type for Moshi to choose an element adapter from.
   */
  private val listOfMatchResponseAdapter:
      JsonAdapter<List<TournamentPlayoffStageDetailsResponse.MatchResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      TournamentPlayoffStageDetailsResponse.MatchResponse::class.java), emptySet(), "matches")

  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("TournamentPlayoffStageDetailsResponse").append(')')
      }

  /**
   * A JSON null for any property throws unexpectedNull as soon as it is read, and an absent key
   * throws missingProperty after endObject. An empty "matches" array is not null, so it is
   * accepted and gives an empty list. Unknown keys are skipped together with their whole value.
   */
  override fun fromJson(reader: JsonReader): TournamentPlayoffStageDetailsResponse {
    var totalScore: String? = null
    var contestant1: TournamentPlayoffStageDetailsResponse.ContestantResponse? = null
    var contestant2: TournamentPlayoffStageDetailsResponse.ContestantResponse? = null
    var matches: List<TournamentPlayoffStageDetailsResponse.MatchResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          totalScore = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalScore",
              "total_score", reader)
        }
        1 -> {
          contestant1 = contestantResponseAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("contestant1", "contestant1", reader)
        }
        2 -> {
          contestant2 = contestantResponseAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("contestant2", "contestant2", reader)
        }
        3 -> {
          matches = listOfMatchResponseAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("matches", "matches", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TournamentPlayoffStageDetailsResponse(
        totalScore = totalScore ?: throw Util.missingProperty("totalScore", "total_score", reader),
        contestant1 = contestant1 ?: throw Util.missingProperty("contestant1", "contestant1",
            reader),
        contestant2 = contestant2 ?: throw Util.missingProperty("contestant2", "contestant2",
            reader),
        matches = matches ?: throw Util.missingProperty("matches", "matches", reader)
    )
  }

  /**
   * Writes the four keys in the same order as the options table; a null response throws
   * NullPointerException instead of emitting JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: TournamentPlayoffStageDetailsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total_score")
    stringAdapter.toJson(writer, value_.totalScore)
    writer.name("contestant1")
    contestantResponseAdapter.toJson(writer, value_.contestant1)
    writer.name("contestant2")
    contestantResponseAdapter.toJson(writer, value_.contestant2)
    writer.name("matches")
    listOfMatchResponseAdapter.toJson(writer, value_.matches)
    writer.endObject()
  }
}
