/*
 * Converts between a JSON object with keys id, img and name and
 * TournamentPlayoffStageDetailsResponse.ContestantResponse. fromJson reads each known key into a
 * nullable local, skips unknown keys with their values, and constructs the contestant after the
 * object ends. toJson writes the three keys back in the same order.
 */
package com.ixdezo.api.v1.model.tournament

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("OVERRIDE_DEPRECATION", "WARNINGS")
public class TournamentPlayoffStageDetailsResponse_ContestantResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<TournamentPlayoffStageDetailsResponse.ContestantResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "img", "name")

  /**
   * Reads id as a non-null Int.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * Shared by img and name, both read and written as non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "img")

  override fun toString(): String = buildString(78) {
      append("GeneratedJsonAdapter(").append("TournamentPlayoffStageDetailsResponse.ContestantResponse").append(')')
      }

  /**
   * All three fields are required. For example, {"id":7,"img":"x","name":"A"} gives id 7, img "x"
   * and name "A". {"id":7,"name":"A"} throws missingProperty for img once the object ends, while
   * {"id":null,"img":"x","name":"A"} throws unexpectedNull at the moment id is read.
   */
  override
      fun fromJson(reader: JsonReader): TournamentPlayoffStageDetailsResponse.ContestantResponse {
    var id: Int? = null
    var img: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          img = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("img", "img", reader)
        }
        2 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TournamentPlayoffStageDetailsResponse.ContestantResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        img = img ?: throw Util.missingProperty("img", "img", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  /**
   * A null contestant throws NullPointerException. Otherwise all three keys are written, and none
   * of their values can be null.
   */
  override
      fun
      toJson(writer: JsonWriter,
      value_: TournamentPlayoffStageDetailsResponse.ContestantResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("img")
    stringAdapter.toJson(writer, value_.img)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
