/*
 * Converts GetWrappedStatsResponse to and from a flat JSON object of 31 keys. Only "type" is
 * required: it must be a non-null string. The other keys are optional, 29 integers and a "cups"
 * list, and any of them may be missing or null. fromJson gathers the values into local variables
 * in whatever order the keys arrive, ignores unknown keys, and builds the response once the object
 * is closed. toJson writes every key in the order of the options list, reusing one integer adapter
 * for all 29 integer fields.
 */
package com.ixdezo.api.v2.shemas

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class GetWrappedStatsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetWrappedStatsResponse>() {
  /**
   * selectName returns the position of a matched name, 0 for "type" through 30 for "cups", and
   * fromJson branches on that number. A new key must therefore be appended here, given a branch in
   * fromJson, and written in toJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "total_time", "is_top_10",
      "best_month_time", "best_month", "team_matches", "team_goals", "team_assists",
      "fanclub_matches", "fanclub_goals", "fanclub_assists", "national_matches", "national_goals",
      "national_assists", "team_rebounds", "fanclub_rebounds", "tournaments_played",
      "best_result", "tournaments_created", "max_level", "penalties_count",
      "portfolio_amount", "stocks_bought_amount", "stocks_sold_amount",
      "singles_matches", "singles_best_result", "doubles_matches",
      "doubles_best_result", "single_best_ranking", "doubles_best_ranking",
      "cups")

  /**
   * Looked up for the non-null String type, so an explicit null for "type" comes back as null and
   * is turned into an error in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * The boxed Integer class is used so that a JSON null yields null instead of failing. A
   * fractional number, or one outside the Int range, still makes the reader throw.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "totalTime")

  /**
   * Nullable because "cups" may be missing or null. Each element is decoded by whatever adapter
   * Moshi provides for WrappedStatsCup.
   */
  private val nullableListOfWrappedStatsCupAdapter: JsonAdapter<List<WrappedStatsCup>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, WrappedStatsCup::class.java),
      emptySet(), "cups")

  /**
   * 45 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 23 for the type name and
   * 1 for ")".
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("GetWrappedStatsResponse").append(')') }

  public override fun fromJson(reader: JsonReader): GetWrappedStatsResponse {
    // Every local starts as null, so an absent key leaves its property null; only type is checked
    // afterwards.
    var type: String? = null
    var totalTime: Int? = null
    var isTop10: Int? = null
    var bestMonthTime: Int? = null
    var bestMonth: Int? = null
    var teamMatches: Int? = null
    var teamGoals: Int? = null
    var teamAssists: Int? = null
    var fanclubMatches: Int? = null
    var fanclubGoals: Int? = null
    var fanclubAssists: Int? = null
    var nationalMatches: Int? = null
    var nationalGoals: Int? = null
    var nationalAssists: Int? = null
    var teamRebounds: Int? = null
    var fanclubRebounds: Int? = null
    var tournamentsPlayed: Int? = null
    var bestResult: Int? = null
    var tournamentsCreated: Int? = null
    var maxLevel: Int? = null
    var penaltiesCount: Int? = null
    var portfolioAmount: Int? = null
    var stocksBoughtAmount: Int? = null
    var stocksSoldAmount: Int? = null
    var singlesMatches: Int? = null
    var singlesBestResult: Int? = null
    var doublesMatches: Int? = null
    var doublesBestResult: Int? = null
    var singleBestRanking: Int? = null
    var doublesBestRanking: Int? = null
    var cups: List<WrappedStatsCup>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"type":"x","is_top_10":1,"foo":[2]} this yields 0, then 2, then -1, setting type and
      // isTop10 and skipping "foo". If a key repeats, the last value read wins, since each branch
      // overwrites its local.
      when (reader.selectName(options)) {
        // An explicit "type": null fails here, naming both the property and the JSON key.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> totalTime = nullableIntAdapter.fromJson(reader)
        // "is_top_10" is read as a number, so a JSON true or false makes the integer adapter
        // throw.
        2 -> isTop10 = nullableIntAdapter.fromJson(reader)
        3 -> bestMonthTime = nullableIntAdapter.fromJson(reader)
        4 -> bestMonth = nullableIntAdapter.fromJson(reader)
        5 -> teamMatches = nullableIntAdapter.fromJson(reader)
        6 -> teamGoals = nullableIntAdapter.fromJson(reader)
        7 -> teamAssists = nullableIntAdapter.fromJson(reader)
        8 -> fanclubMatches = nullableIntAdapter.fromJson(reader)
        9 -> fanclubGoals = nullableIntAdapter.fromJson(reader)
        10 -> fanclubAssists = nullableIntAdapter.fromJson(reader)
        11 -> nationalMatches = nullableIntAdapter.fromJson(reader)
        12 -> nationalGoals = nullableIntAdapter.fromJson(reader)
        13 -> nationalAssists = nullableIntAdapter.fromJson(reader)
        14 -> teamRebounds = nullableIntAdapter.fromJson(reader)
        15 -> fanclubRebounds = nullableIntAdapter.fromJson(reader)
        16 -> tournamentsPlayed = nullableIntAdapter.fromJson(reader)
        17 -> bestResult = nullableIntAdapter.fromJson(reader)
        18 -> tournamentsCreated = nullableIntAdapter.fromJson(reader)
        19 -> maxLevel = nullableIntAdapter.fromJson(reader)
        20 -> penaltiesCount = nullableIntAdapter.fromJson(reader)
        21 -> portfolioAmount = nullableIntAdapter.fromJson(reader)
        22 -> stocksBoughtAmount = nullableIntAdapter.fromJson(reader)
        23 -> stocksSoldAmount = nullableIntAdapter.fromJson(reader)
        24 -> singlesMatches = nullableIntAdapter.fromJson(reader)
        25 -> singlesBestResult = nullableIntAdapter.fromJson(reader)
        26 -> doublesMatches = nullableIntAdapter.fromJson(reader)
        27 -> doublesBestResult = nullableIntAdapter.fromJson(reader)
        28 -> singleBestRanking = nullableIntAdapter.fromJson(reader)
        29 -> doublesBestRanking = nullableIntAdapter.fromJson(reader)
        // An empty array gives an empty list, which is kept apart from null, the value an absent
        // or null key gives.
        30 -> cups = nullableListOfWrappedStatsCupAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName left the unmatched name unread, so skipName consumes it and skipValue skips
          // its value, however deeply nested.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, so an enclosing adapter resumes after this object.
    reader.endObject()
    // A missing "type" key is reported here rather than in the loop, because only after the whole
    // object has been read is it known to be absent.
    return GetWrappedStatsResponse(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        totalTime = totalTime,
        isTop10 = isTop10,
        bestMonthTime = bestMonthTime,
        bestMonth = bestMonth,
        teamMatches = teamMatches,
        teamGoals = teamGoals,
        teamAssists = teamAssists,
        fanclubMatches = fanclubMatches,
        fanclubGoals = fanclubGoals,
        fanclubAssists = fanclubAssists,
        nationalMatches = nationalMatches,
        nationalGoals = nationalGoals,
        nationalAssists = nationalAssists,
        teamRebounds = teamRebounds,
        fanclubRebounds = fanclubRebounds,
        tournamentsPlayed = tournamentsPlayed,
        bestResult = bestResult,
        tournamentsCreated = tournamentsCreated,
        maxLevel = maxLevel,
        penaltiesCount = penaltiesCount,
        portfolioAmount = portfolioAmount,
        stocksBoughtAmount = stocksBoughtAmount,
        stocksSoldAmount = stocksSoldAmount,
        singlesMatches = singlesMatches,
        singlesBestResult = singlesBestResult,
        doublesMatches = doublesMatches,
        doublesBestResult = doublesBestResult,
        singleBestRanking = singleBestRanking,
        doublesBestRanking = doublesBestRanking,
        cups = cups
    )
  }

  /**
   * A null value is rejected. Callers that need to write null must wrap the adapter with
   * nullSafe(), as the message says.
   */
  public override fun toJson(writer: JsonWriter, value_: GetWrappedStatsResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("total_time")
    // A null property goes through the adapter as a JSON null. With the writer's default of not
    // serializing nulls, Moshi then drops both the name and the value, so the key does not appear
    // in the output.
    nullableIntAdapter.toJson(writer, value_.totalTime)
    writer.name("is_top_10")
    nullableIntAdapter.toJson(writer, value_.isTop10)
    writer.name("best_month_time")
    nullableIntAdapter.toJson(writer, value_.bestMonthTime)
    writer.name("best_month")
    nullableIntAdapter.toJson(writer, value_.bestMonth)
    writer.name("team_matches")
    nullableIntAdapter.toJson(writer, value_.teamMatches)
    writer.name("team_goals")
    nullableIntAdapter.toJson(writer, value_.teamGoals)
    writer.name("team_assists")
    nullableIntAdapter.toJson(writer, value_.teamAssists)
    writer.name("fanclub_matches")
    nullableIntAdapter.toJson(writer, value_.fanclubMatches)
    writer.name("fanclub_goals")
    nullableIntAdapter.toJson(writer, value_.fanclubGoals)
    writer.name("fanclub_assists")
    nullableIntAdapter.toJson(writer, value_.fanclubAssists)
    writer.name("national_matches")
    nullableIntAdapter.toJson(writer, value_.nationalMatches)
    writer.name("national_goals")
    nullableIntAdapter.toJson(writer, value_.nationalGoals)
    writer.name("national_assists")
    nullableIntAdapter.toJson(writer, value_.nationalAssists)
    writer.name("team_rebounds")
    nullableIntAdapter.toJson(writer, value_.teamRebounds)
    writer.name("fanclub_rebounds")
    nullableIntAdapter.toJson(writer, value_.fanclubRebounds)
    writer.name("tournaments_played")
    nullableIntAdapter.toJson(writer, value_.tournamentsPlayed)
    writer.name("best_result")
    nullableIntAdapter.toJson(writer, value_.bestResult)
    writer.name("tournaments_created")
    nullableIntAdapter.toJson(writer, value_.tournamentsCreated)
    writer.name("max_level")
    nullableIntAdapter.toJson(writer, value_.maxLevel)
    writer.name("penalties_count")
    nullableIntAdapter.toJson(writer, value_.penaltiesCount)
    writer.name("portfolio_amount")
    nullableIntAdapter.toJson(writer, value_.portfolioAmount)
    writer.name("stocks_bought_amount")
    nullableIntAdapter.toJson(writer, value_.stocksBoughtAmount)
    writer.name("stocks_sold_amount")
    nullableIntAdapter.toJson(writer, value_.stocksSoldAmount)
    writer.name("singles_matches")
    nullableIntAdapter.toJson(writer, value_.singlesMatches)
    writer.name("singles_best_result")
    nullableIntAdapter.toJson(writer, value_.singlesBestResult)
    writer.name("doubles_matches")
    nullableIntAdapter.toJson(writer, value_.doublesMatches)
    writer.name("doubles_best_result")
    nullableIntAdapter.toJson(writer, value_.doublesBestResult)
    writer.name("single_best_ranking")
    nullableIntAdapter.toJson(writer, value_.singleBestRanking)
    writer.name("doubles_best_ranking")
    nullableIntAdapter.toJson(writer, value_.doublesBestRanking)
    writer.name("cups")
    // The list adapter writes each element through the WrappedStatsCup adapter; a null list
    // follows the same null handling as the integer fields.
    nullableListOfWrappedStatsCupAdapter.toJson(writer, value_.cups)
    writer.endObject()
  }
}
