/*
 * Maps SimpleUserResponse to a JSON object in which id and profile_name are required and photo is
 * optional. Reading takes the keys in any order and skips unknown ones. Values land in local
 * nullables, and the object is built only after endObject. Writing emits the three keys in a fixed
 * order.
 */
package com.ixdezo.api.v1.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SimpleUserResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SimpleUserResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "profile_name", "photo")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "profileName")

  /**
   * This is kept apart from stringAdapter because photo accepts null, whereas every profile_name
   * result is null-checked.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "photo")

  override fun toString(): String = "GeneratedJsonAdapter(SimpleUserResponse)"

  override fun fromJson(reader: JsonReader): SimpleUserResponse {
    var id: Int? = null
    var profileName: String? = null
    var photo: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present but null id throws unexpectedNull at once, before the remaining keys are read.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> profileName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("profileName", "profile_name", reader)
        // There is no null check here, so an absent photo and an explicit null photo both give
        // null.
        2 -> photo = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing required key throws here: for example, {"id": 3} fails on profile_name.
    return SimpleUserResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        profileName = profileName ?: throw Util.missingProperty("profileName", "profile_name",
            reader),
        photo = photo
    )
  }

  override fun toJson(writer: JsonWriter, value_: SimpleUserResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("profile_name")
    stringAdapter.toJson(writer, value_.profileName)
    writer.name("photo")
    nullableStringAdapter.toJson(writer, value_.photo)
    writer.endObject()
  }
}
