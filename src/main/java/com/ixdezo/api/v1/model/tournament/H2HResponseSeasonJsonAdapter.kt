/*
 * Converts H2HResponseSeason to and from a JSON object with the keys id, name, start_date and
 * end_date, and hands each value to an adapter taken from the supplied Moshi instance. Reading
 * stores each value in a nullable local while looping over the object's names, and builds the
 * season only after the object closes, so key order does not matter. Writing always emits the four
 * keys in one fixed order.
 */
package com.ixdezo.api.v1.model.tournament

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class H2HResponseSeasonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<H2HResponseSeason>() {
  /**
   * Positions here must match the when branches in fromJson: index 0 is id and index 3 is
   * end_date.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "start_date",
      "end_date")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * One Date adapter serves both start_date and end_date, so both dates use whatever Date format
   * the Moshi instance resolves.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "startDate")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("H2HResponseSeason").append(')')
       }

  override fun fromJson(reader: JsonReader): H2HResponseSeason {
    var id: Int? = null
    var name: String? = null
    var startDate: Date? = null
    var endDate: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a known key throws at once, while an absent key is caught only
        // after the loop; a repeated key overwrites the earlier value.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> startDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate",
            "start_date", reader)
        3 -> endDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate",
            "end_date", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each missing key throws and names both the property and the JSON key, for example startDate
    // and start_date.
    return H2HResponseSeason(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        startDate = startDate ?: throw Util.missingProperty("startDate", "start_date", reader),
        endDate = endDate ?: throw Util.missingProperty("endDate", "end_date", reader)
    )
  }

  /**
   * A null value throws instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: H2HResponseSeason?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("start_date")
    dateAdapter.toJson(writer, value_.startDate)
    writer.name("end_date")
    dateAdapter.toJson(writer, value_.endDate)
    writer.endObject()
  }
}
