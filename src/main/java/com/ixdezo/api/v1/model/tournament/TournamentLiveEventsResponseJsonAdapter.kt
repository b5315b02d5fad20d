/*
 * Converts between a JSON object and TournamentLiveEventsResponse in both directions. The options
 * table maps each of fifteen JSON names to an index. fromJson dispatches on that index into local
 * variables and builds the response only after the whole object is consumed, so it can check for
 * absent required fields at the end. The typed value adapters are looked up from the Moshi
 * instance once, at construction, and both reading and writing reuse them. Five fields (id,
 * sport_id, is_processed, status, live) must be present and non-null; the other ten may be null or
 * absent.
 */
package com.ixdezo.api.v1.model.tournament

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

@Suppress("OVERRIDE_DEPRECATION", "WARNINGS")
public class TournamentLiveEventsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<TournamentLiveEventsResponse>() {
  /**
   * The position of each name here is the number selectName returns, so the when branches in
   * fromJson depend on this exact order. Inserting or reordering a name without renumbering the
   * branches would send values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "club1_name", "club2_name",
      "img1", "img2", "score", "date", "sport_id", "is_processed", "score_details", "status",
      "time", "league_name", "live", "live_stream_url")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "club1Name")

  private val nullableDateAdapter: JsonAdapter<Date?> =
      moshi.adapter(Date::class.java, emptySet(), "date")

  /**
   * Shared by sport_id and status, which are each read as a non-null Int.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "sport")

  /**
   * Shared by is_processed and live, both non-null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isProcessed")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("TournamentLiveEventsResponse").append(')') }

  /**
   * Each property is held in a nullable local so that a key never seen can be told apart after the
   * loop, and a key that appears twice simply overwrites its earlier value. For example,
   * {"id":5,"sport_id":2,"is_processed":false,"status":1,"live":true,"extra":[1]} yields those
   * five values, skips "extra" and leaves all ten nullable fields null. If "live" is dropped from
   * that input, missingProperty throws once the object has ended.
   */
  override fun fromJson(reader: JsonReader): TournamentLiveEventsResponse {
    var id: Long? = null
    var club1Name: String? = null
    var club2Name: String? = null
    var img1: String? = null
    var img2: String? = null
    var score: String? = null
    var date: Date? = null
    var sport: Int? = null
    var isProcessed: Boolean? = null
    var scoreDetail: String? = null
    var status: Int? = null
    var time: String? = null
    var leagueName: String? = null
    var live: Boolean? = null
    var liveStreamUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a required field fails here through unexpectedNull, naming
          // both the Kotlin property and the JSON key, instead of waiting for the end-of-object
          // check.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          club1Name = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          club2Name = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          img1 = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          img2 = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          score = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          date = nullableDateAdapter.fromJson(reader)
        }
        7 -> {
          sport = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sport", "sport_id",
              reader)
        }
        8 -> {
          isProcessed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isProcessed",
              "is_processed", reader)
        }
        9 -> {
          scoreDetail = nullableStringAdapter.fromJson(reader)
        }
        10 -> {
          status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
        }
        11 -> {
          time = nullableStringAdapter.fromJson(reader)
        }
        12 -> {
          leagueName = nullableStringAdapter.fromJson(reader)
        }
        13 -> {
          live = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("live", "live", reader)
        }
        14 -> {
          liveStreamUrl = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested array or object, so the
          // reader lands on the next name.
          reader.skipValue()
        }
      }
    }
    // Absence of a required key can only be known once every key has been read, which is why the
    // missingProperty checks sit after endObject rather than inside the loop.
    reader.endObject()
    return TournamentLiveEventsResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        club1Name = club1Name,
        club2Name = club2Name,
        img1 = img1,
        img2 = img2,
        score = score,
        date = date,
        sport = sport ?: throw Util.missingProperty("sport", "sport_id", reader),
        isProcessed = isProcessed ?: throw Util.missingProperty("isProcessed", "is_processed",
            reader),
        scoreDetail = scoreDetail,
        status = status ?: throw Util.missingProperty("status", "status", reader),
        time = time,
        leagueName = leagueName,
        live = live ?: throw Util.missingProperty("live", "live", reader),
        liveStreamUrl = liveStreamUrl
    )
  }

  /**
   * Writes the fifteen keys in a fixed order, using the same JSON names as the options table. Null
   * nullable fields still go through their adapters, so whether those keys appear in the output
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: TournamentLiveEventsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("club1_name")
    nullableStringAdapter.toJson(writer, value_.club1Name)
    writer.name("club2_name")
    nullableStringAdapter.toJson(writer, value_.club2Name)
    writer.name("img1")
    nullableStringAdapter.toJson(writer, value_.img1)
    writer.name("img2")
    nullableStringAdapter.toJson(writer, value_.img2)
    writer.name("score")
    nullableStringAdapter.toJson(writer, value_.score)
    writer.name("date")
    nullableDateAdapter.toJson(writer, value_.date)
    writer.name("sport_id")
    intAdapter.toJson(writer, value_.sport)
    writer.name("is_processed")
    booleanAdapter.toJson(writer, value_.isProcessed)
    writer.name("score_details")
    nullableStringAdapter.toJson(writer, value_.scoreDetail)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("time")
    nullableStringAdapter.toJson(writer, value_.time)
    writer.name("league_name")
    nullableStringAdapter.toJson(writer, value_.leagueName)
    writer.name("live")
    booleanAdapter.toJson(writer, value_.live)
    writer.name("live_stream_url")
    nullableStringAdapter.toJson(writer, value_.liveStreamUrl)
    writer.endObject()
  }
}
