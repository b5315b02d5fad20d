/*
 * Converts H2HResponseStats to and from a two-key JSON object with Moshi, using one Int adapter
 * for both counts. fromJson needs both keys to be present and non-null and ignores any other keys.
 * toJson writes both keys.
 */
package com.ixdezo.api.v1.model.tournament

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "RedundantVisibilityModifier", "RedundantUnitReturnType", "SpellCheckingInspection")
public class H2HResponseStatsJsonAdapter(moshi: Moshi) : JsonAdapter<H2HResponseStats>() {
  /**
   * Index 0 is contestant1_wins and 1 is contestant2_wins, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contestant1_wins",
      "contestant2_wins")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "contestant1Wins")

  /**
   * 38 is the exact result length: a 21-character prefix, the 16-character class name and a
   * parenthesis.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("H2HResponseStats").append(')')
    }

  public override fun fromJson(reader: JsonReader): H2HResponseStats {
    var contestant1Wins: Int? = null
    var contestant2Wins: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit null throws at once, unknown keys are skipped with their values, and a
      // repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> contestant1Wins = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("contestant1Wins", "contestant1_wins", reader)
        1 -> contestant2Wins = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("contestant2Wins", "contestant2_wins", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Throws if either count never appeared in the object.
    return H2HResponseStats(
        contestant1Wins = contestant1Wins ?: throw Util.missingProperty("contestant1Wins",
            "contestant1_wins", reader),
        contestant2Wins = contestant2Wins ?: throw Util.missingProperty("contestant2Wins",
            "contestant2_wins", reader)
    )
  }

  /**
   * A null value is rejected; wrapping the adapter with nullSafe() handles null instead.
   */
  public override fun toJson(writer: JsonWriter, value_: H2HResponseStats?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contestant1_wins")
    intAdapter.toJson(writer, value_.contestant1Wins)
    writer.name("contestant2_wins")
    intAdapter.toJson(writer, value_.contestant2Wins)
    writer.endObject()
  }
}
