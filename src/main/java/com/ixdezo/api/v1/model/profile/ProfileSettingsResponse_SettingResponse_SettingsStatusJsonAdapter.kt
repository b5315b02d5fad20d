/*
 * Converts between a two-key JSON object, with name and status, and
 * ProfileSettingsResponse.SettingResponse.SettingsStatus. fromJson accepts the keys in any order,
 * skips unknown ones and requires both known keys to be present and non-null. toJson writes name
 * and then status.
 */
package com.ixdezo.api.v1.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ProfileSettingsResponse_SettingResponse_SettingsStatusJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProfileSettingsResponse.SettingResponse.SettingsStatus>() {
  /**
   * Index 0 is name and 1 is status, which matches the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "status")

  public override fun toString(): String =
      "GeneratedJsonAdapter(ProfileSettingsResponse.SettingResponse.SettingsStatus)"

  public override fun fromJson(reader: JsonReader):
      ProfileSettingsResponse.SettingResponse.SettingsStatus {
    var name: String? = null
    var status: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"name":"x","extra":1,"status":2} the indices come back as 0, -1, 1, so extra is
      // skipped and the result is SettingsStatus(name = "x", status = 2).
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        1 -> {
          status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If status is still null here, as for {"name":"x"}, missingProperty is thrown instead of
    // building the object.
    return ProfileSettingsResponse.SettingResponse.SettingsStatus(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: ProfileSettingsResponse.SettingResponse.SettingsStatus?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written under the same names that fromJson reads, so fromJson can read this output
    // back.
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
