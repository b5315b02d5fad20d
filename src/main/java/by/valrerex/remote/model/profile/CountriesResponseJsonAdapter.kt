/*
 * Reads and writes CountriesResponse as a JSON object with one "countries" field, passing each
 * list element to whatever adapter Moshi supplies for CountryItemResponse. The list adapter is
 * resolved once in the constructor and shared by fromJson and toJson. fromJson matches names
 * against the prebuilt options, skips unknown fields, and fails on a null or absent list.
 */
package by.valrerex.remote.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CountriesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CountriesResponse>() {
  /**
   * Index 0 from selectName means "countries"; any unmatched name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("countries")

  private val listOfCountryItemResponseAdapter: JsonAdapter<List<CountryItemResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CountryItemResponse::class.java),
      emptySet(), "countries")

  override fun toString(): String = "GeneratedJsonAdapter(CountriesResponse)"

  override fun fromJson(reader: JsonReader): CountriesResponse {
    var countries: List<CountryItemResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> countries = listOfCountryItemResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("countries", "countries", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key leaves countries null, so construction throws rather than defaulting to an
    // empty list.
    return CountriesResponse(
        countries = countries ?: throw Util.missingProperty("countries", "countries", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CountriesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("countries")
    listOfCountryItemResponseAdapter.toJson(writer, value_.countries)
    writer.endObject()
  }
}
