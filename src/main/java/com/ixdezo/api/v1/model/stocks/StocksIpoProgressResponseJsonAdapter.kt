/*
 * Converts StocksIpoProgressResponse to and from JSON for Moshi. Child adapters for Int, the item
 * list, Date and String are looked up once at construction and then reused. fromJson collects each
 * field into a nullable local while walking the object, then rejects any that are missing. toJson
 * writes all six keys in a fixed order.
 */
package com.ixdezo.api.v1.model.stocks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

class StocksIpoProgressResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StocksIpoProgressResponse>() {
  /**
   * The key order fixes the indices that selectName returns, so it must match the 0–5 branches in
   * fromJson; reordering one without the other would send values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "items", "start_time",
      "end_time", "logo", "type")

  /**
   * Shared by id and type, since both are plain Int fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "id")

  private val listOfStockIpoProgressItemResponseAdapter:
      JsonAdapter<List<StockIpoProgressItemResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StockIpoProgressItemResponse::class.java),
      emptySet(), "items")

  /**
   * One Date adapter serves both start_time and end_time, so the Moshi passed in must be able to
   * supply an adapter for Date or construction fails.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "startTime")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "logo")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("StocksIpoProgressResponse").append(')') }

  override fun fromJson(reader: JsonReader): StocksIpoProgressResponse {
    var id: Int? = null
    var items: List<StockIpoProgressItemResponse>? = null
    var startTime: Date? = null
    var endTime: Date? = null
    var logo: String? = null
    var type: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matched key in options, or -1 for a key not listed
      // there.
      when (reader.selectName(options)) {
        0 -> {
            val _v = intAdapter.fromJson(reader)
            // An explicit JSON null is rejected at once, unlike an absent key, which is only
            // caught after the object ends.
            if (_v == null) {
                throw Util.unexpectedNull("id", "id", reader)
            }
            // If a key repeats, the later value overwrites the earlier one: {"id":1,"id":2} yields
            // id 2.
            id = _v
        }
        1 -> {
            val _v = listOfStockIpoProgressItemResponseAdapter.fromJson(reader)
            if (_v == null) {
                throw Util.unexpectedNull("items", "items", reader)
            }
            items = _v
        }
        2 -> {
            val _v = dateAdapter.fromJson(reader)
            if (_v == null) {
                throw Util.unexpectedNull("startTime", "start_time", reader)
            }
            startTime = _v
        }
        3 -> {
            val _v = dateAdapter.fromJson(reader)
            if (_v == null) {
                throw Util.unexpectedNull("endTime", "end_time", reader)
            }
            endTime = _v
        }
        4 -> {
            val _v = stringAdapter.fromJson(reader)
            if (_v == null) {
                throw Util.unexpectedNull("logo", "logo", reader)
            }
            logo = _v
        }
        5 -> {
            val _v = intAdapter.fromJson(reader)
            if (_v == null) {
                throw Util.unexpectedNull("type", "type", reader)
            }
            type = _v
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value are consumed, so extra fields are ignored rather than
          // failing the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A local that is still null means its key never appeared; the error names both the property
    // and the JSON key, for example startTime and start_time.
    id = id ?: throw Util.missingProperty("id", "id", reader)
    items = items ?: throw Util.missingProperty("items", "items", reader)
    startTime = startTime ?: throw Util.missingProperty("startTime", "start_time", reader)
    endTime = endTime ?: throw Util.missingProperty("endTime", "end_time", reader)
    logo = logo ?: throw Util.missingProperty("logo", "logo", reader)
    type = type ?: throw Util.missingProperty("type", "type", reader)
    return StocksIpoProgressResponse(
        id = id,
        items = items,
        startTime = startTime,
        endTime = endTime,
        logo = logo,
        type = type
    )
  }

  override fun toJson(writer: JsonWriter, value_: StocksIpoProgressResponse?) {
    // This adapter cannot write a null response as JSON null; callers that need that must wrap it
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written with the same snake_case names that fromJson reads, so output round-trips
    // through this adapter.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("items")
    listOfStockIpoProgressItemResponseAdapter.toJson(writer, value_.items)
    writer.name("start_time")
    dateAdapter.toJson(writer, value_.startTime)
    writer.name("end_time")
    dateAdapter.toJson(writer, value_.endTime)
    writer.name("logo")
    stringAdapter.toJson(writer, value_.logo)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
