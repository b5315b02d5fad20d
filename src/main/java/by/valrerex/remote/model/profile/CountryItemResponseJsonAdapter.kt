/*
 * Converts CountryItemResponse to and from a JSON object, mapping the six snake_case keys to
 * constructor arguments by their position in the options table. Three delegate adapters are
 * obtained from Moshi once and shared across fields of the same type. fromJson collects values
 * into local nullable variables as keys appear in any order, skips unknown keys, and builds the
 * object only after endObject; a later duplicate key overwrites the earlier value.
 */
package by.valrerex.remote.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CountryItemResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CountryItemResponse>() {
  /**
   * This order fixes the selectName indices used below: "code" is 0 through "emigration_price" at
   * 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "img",
      "users_count", "conference_name", "emigration_price")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * javaObjectType requests the boxed Integer, so a JSON null decodes to null instead of failing
   * as a primitive.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "playersCount")

  override fun toString(): String = "GeneratedJsonAdapter(CountryItemResponse)"

  override fun fromJson(reader: JsonReader): CountryItemResponse {
    var code: String? = null
    var name: String? = null
    var img: String? = null
    var playersCount: Int? = null
    var conferenceName: String? = null
    var emigrationPrice: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null and a missing key both leave these optional fields null.
        0 -> code = nullableStringAdapter.fromJson(reader)
        // name rejects an explicit null here, and a missing key fails after the loop.
        1 -> name = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("name", "name", reader)
        2 -> img = nullableStringAdapter.fromJson(reader)
        3 -> playersCount = nullableIntAdapter.fromJson(reader)
        4 -> conferenceName = nullableStringAdapter.fromJson(reader)
        5 -> emigrationPrice = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CountryItemResponse(
        code = code,
        name = name ?: throw Util.missingProperty("name", "name", reader),
        img = img,
        playersCount = playersCount,
        conferenceName = conferenceName,
        emigrationPrice = emigrationPrice
    )
  }

  override fun toJson(writer: JsonWriter, value_: CountryItemResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("img")
    nullableStringAdapter.toJson(writer, value_.img)
    writer.name("users_count")
    // The Kotlin property playersCount is written back under the users_count key.
    nullableIntAdapter.toJson(writer, value_.playersCount)
    writer.name("conference_name")
    nullableStringAdapter.toJson(writer, value_.conferenceName)
    writer.name("emigration_price")
    nullableIntAdapter.toJson(writer, value_.emigrationPrice)
    writer.endObject()
  }
}
