/*
 * Converts PaidPromotionResponse to and from JSON with Moshi. The constructor fetches one delegate
 * adapter per property type from the supplied Moshi, and both fromJson and toJson send each field
 * through those delegates. Reading matches key names against a fixed option list and gathers
 * values into local variables. It builds the object only after the JSON object ends. Writing emits
 * the keys in a fixed order.
 */
package com.ixdezo.api.v1.model.promotion

import com.ixdezo.api.v2.responses.common.PriceResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PaidPromotionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaidPromotionResponse>() {
  /**
   * Positions in this list are the case numbers in fromJson, so adding or reordering keys must
   * change both together; for example "bids" sits at index 5 and maps to case 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
  "next_price", "league_number", "tournament_name", "promotion_setting", "available_tickets_count",
  "bids", "img", "count_bids", "can_participate", "participated")

  /**
   * The third argument names the property for Moshi's error reporting when it looks up the
   * adapter.
   */
  private val nullablePriceResponseAdapter: JsonAdapter<PriceResponse?> = moshi.adapter(PriceResponse::class.java, emptySet(),
      "nextPrice")

  /**
   * Shared by leagueNumber, availableTicketsCount and countBids; the boxed Integer class lets it
   * carry null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "leagueNumber")

  /**
   * Shared by tournamentName, promotionSetting and img.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "tournamentName")

  /**
   * Built with a parameterized List<BidResponse> type so that elements decode as BidResponse
   * rather than as generic maps.
   */
  private val nullableListOfBidResponseAdapter: JsonAdapter<List<BidResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BidResponse::class.java),
      emptySet(), "bids")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "canParticipate")

  /**
   * Uses the primitive boolean class because participated is declared non-null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "participated")

  override fun toString(): String = "GeneratedJsonAdapter(PaidPromotionResponse)"

  /**
   * Every field starts as null so that a key absent from the input stays distinguishable; only
   * participated is checked for that afterwards.
   */
  override fun fromJson(reader: JsonReader): PaidPromotionResponse {
    var nextPrice: PriceResponse? = null
    var leagueNumber: Int? = null
    var tournamentName: String? = null
    var promotionSetting: String? = null
    var availableTicketsCount: Int? = null
    var bids: List<BidResponse>? = null
    var img: String? = null
    var countBids: Int? = null
    var canParticipate: Boolean? = null
    var participated: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matched option, or -1 for an unknown key, which falls
      // through to the else branch.
      when (reader.selectName(options)) {
        0 -> nextPrice = nullablePriceResponseAdapter.fromJson(reader)
        1 -> leagueNumber = nullableIntAdapter.fromJson(reader)
        2 -> tournamentName = nullableStringAdapter.fromJson(reader)
        3 -> promotionSetting = nullableStringAdapter.fromJson(reader)
        4 -> availableTicketsCount = nullableIntAdapter.fromJson(reader)
        5 -> bids = nullableListOfBidResponseAdapter.fromJson(reader)
        6 -> img = nullableStringAdapter.fromJson(reader)
        7 -> countBids = nullableIntAdapter.fromJson(reader)
        8 -> canParticipate = nullableBooleanAdapter.fromJson(reader)
        // A participated value that decodes to null is rejected here, before the missing-key check
        // below.
        9 -> participated = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("participated",
            "participated", reader)
        else -> {
          // Unknown keys and their values are consumed and ignored, so extra fields in the input
          // do not break parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input {"participated": true} every other property comes out null; for {} the
    // participated fallback throws Moshi's missing-property error.
    return PaidPromotionResponse(
        nextPrice = nextPrice,
        leagueNumber = leagueNumber,
        tournamentName = tournamentName,
        promotionSetting = promotionSetting,
        availableTicketsCount = availableTicketsCount,
        bids = bids,
        img = img,
        countBids = countBids,
        canParticipate = canParticipate,
        participated = participated ?: throw Util.missingProperty("participated", "participated",
            reader)
    )
  }

  /**
   * value_ is nullable to match the JsonAdapter signature, but null is refused, so callers that
   * need null output must wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: PaidPromotionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys use the same names as the options list and follow declaration order.
    writer.beginObject()
    writer.name("next_price")
    nullablePriceResponseAdapter.toJson(writer, value_.nextPrice)
    writer.name("league_number")
    nullableIntAdapter.toJson(writer, value_.leagueNumber)
    writer.name("tournament_name")
    nullableStringAdapter.toJson(writer, value_.tournamentName)
    writer.name("promotion_setting")
    nullableStringAdapter.toJson(writer, value_.promotionSetting)
    writer.name("available_tickets_count")
    nullableIntAdapter.toJson(writer, value_.availableTicketsCount)
    writer.name("bids")
    nullableListOfBidResponseAdapter.toJson(writer, value_.bids)
    writer.name("img")
    nullableStringAdapter.toJson(writer, value_.img)
    writer.name("count_bids")
    nullableIntAdapter.toJson(writer, value_.countBids)
    writer.name("can_participate")
    nullableBooleanAdapter.toJson(writer, value_.canParticipate)
    writer.name("participated")
    booleanAdapter.toJson(writer, value_.participated)
    writer.endObject()
  }
}
