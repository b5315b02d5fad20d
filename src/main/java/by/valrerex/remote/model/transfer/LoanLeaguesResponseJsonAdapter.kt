/*
 * Converts a LoanLeaguesResponse to and from a JSON object with three required keys: fanclub,
 * league_name and leagues. Each value goes through a Moshi adapter that the constructor builds
 * once. Reading accepts the keys in any order and collects their values into local nullables, then
 * builds the object only after the whole JSON object is consumed. Writing emits the three keys in
 * a fixed order.
 */
package by.valrerex.remote.model.transfer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LoanLeaguesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LoanLeaguesResponse>() {
  /**
   * The position of each name here is the index that selectName returns, so the branches 0, 1 and
   * 2 below must keep this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fanclub", "league_name",
      "leagues")

  private val fanclubResponseAdapter: JsonAdapter<FanclubResponse> =
      moshi.adapter<FanclubResponse>(FanclubResponse::class.java, emptySet(), "fanclub")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "leagueName")

  /**
   * Built from a parameterized List type, so Moshi supplies an element adapter for LeagueResponse.
   */
  private val listOfLeagueResponseAdapter: JsonAdapter<List<LeagueResponse>> =
      moshi.adapter<List<LeagueResponse>>(Types.newParameterizedType(List::class.java,
      LeagueResponse::class.java), emptySet(), "leagues")

  override fun toString(): String = "GeneratedJsonAdapter(LoanLeaguesResponse)"

  override fun fromJson(reader: JsonReader): LoanLeaguesResponse {
    var fanclub: FanclubResponse? = null
    var leagueName: String? = null
    var leagues: List<LeagueResponse>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected at once rather than treated as an absent key.
        0 -> fanclub = fanclubResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("fanclub", "fanclub", reader)
        1 -> leagueName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("leagueName", "league_name", reader)
        2 -> leagues = listOfLeagueResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("leagues", "leagues", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // A key that never appeared leaves its local null and throws missingProperty below, and a
    // repeated key keeps its last value.
    reader.endObject()
    return LoanLeaguesResponse(
        fanclub = fanclub ?: throw Util.missingProperty("fanclub", "fanclub", reader),
        leagueName = leagueName ?: throw Util.missingProperty("leagueName", "league_name", reader),
        leagues = leagues ?: throw Util.missingProperty("leagues", "leagues", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LoanLeaguesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fanclub")
    fanclubResponseAdapter.toJson(writer, value_.fanclub)
    writer.name("league_name")
    stringAdapter.toJson(writer, value_.leagueName)
    writer.name("leagues")
    listOfLeagueResponseAdapter.toJson(writer, value_.leagues)
    writer.endObject()
  }
}
