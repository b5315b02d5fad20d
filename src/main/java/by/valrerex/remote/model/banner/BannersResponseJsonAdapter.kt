/*
 * Reads and writes the outer banner object, which holds a type string and a nested data object.
 * The nested object is handled by the BannerDataResponse adapter from Moshi, so its rules, such as
 * the required id, apply inside. Both keys are required, and a null or absent value for either one
 * throws.
 */
package by.valrerex.remote.model.banner

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BannersResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BannersResponse>() {
  /**
   * Index 0 is type and index 1 is data, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val bannerDataResponseAdapter: JsonAdapter<BannerDataResponse> =
      moshi.adapter(BannerDataResponse::class.java, emptySet(), "data")

  override fun toString(): String = "GeneratedJsonAdapter(BannersResponse)"

  override fun fromJson(reader: JsonReader): BannersResponse {
    reader.beginObject()
    var type: String? = null
    var data: BannerDataResponse? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        // The error reports the property as data_ and the JSON key as data.
        1 -> data = bannerDataResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"type":"x"} throws missingProperty for data, while
    // {"type":"x","data":{"id":1},"extra":2} succeeds and skips extra.
    return BannersResponse(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  /**
   * Both keys are always written, and data is written through the nested adapter.
   */
  override fun toJson(writer: JsonWriter, value_: BannersResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("data")
    bannerDataResponseAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
