/*
 * Converts between a JSON object and ProfileSettingsResponse.SettingResponse using a streaming
 * JsonReader and JsonWriter. fromJson matches each key against a fixed option table and decodes
 * its value with one of three delegate adapters taken from the Moshi instance at construction. It
 * builds the object only after all six keys have been seen. toJson writes the same six keys back
 * in a fixed order. The delegates are shared, so the one string adapter serves type, name and
 * additional_info.
 */
package com.ixdezo.api.v1.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ProfileSettingsResponse_SettingResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProfileSettingsResponse.SettingResponse>() {
  /**
   * selectName returns a key's position in this list, so this order must match the branch numbers
   * in fromJson: for example, "status" is 3 and "settings_status" is 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "name", "status",
      "additional_info", "settings_status")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * Decodes the settings_status array into a list of SettingsStatus, and each element is handled
   * by whatever adapter Moshi supplies for that type.
   */
  private val listOfSettingsStatusAdapter:
      JsonAdapter<List<ProfileSettingsResponse.SettingResponse.SettingsStatus>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ProfileSettingsResponse.SettingResponse.SettingsStatus::class.java), emptySet(),
      "settingsStatus")

  public override fun toString(): String =
      "GeneratedJsonAdapter(ProfileSettingsResponse.SettingResponse)"

  public override fun fromJson(reader: JsonReader): ProfileSettingsResponse.SettingResponse {
    // A null here means the key has not been seen yet, and a repeated key simply overwrites the
    // earlier value.
    var id: Int? = null
    var type: String? = null
    var name: String? = null
    var status: Int? = null
    var additionalInfo: String? = null
    var settingsStatus:
        List<ProfileSettingsResponse.SettingResponse.SettingsStatus>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails at once with unexpectedNull, while an absent key is only
          // reported after the loop.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
        }
        2 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        3 -> {
          status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
        }
        4 -> {
          additionalInfo = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("additionalInfo", "additional_info", reader)
        }
        5 -> {
          settingsStatus = listOfSettingsStatusAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("settingsStatus", "settings_status", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any of the six still null at this point was never present. missingProperty names both the
    // Kotlin property and its JSON key, for example additionalInfo and additional_info.
    return ProfileSettingsResponse.SettingResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        additionalInfo = additionalInfo ?: throw Util.missingProperty("additionalInfo",
            "additional_info", reader),
        settingsStatus = settingsStatus ?: throw Util.missingProperty("settingsStatus",
            "settings_status", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ProfileSettingsResponse.SettingResponse?):
      Unit {
    // A null input is refused rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("additional_info")
    stringAdapter.toJson(writer, value_.additionalInfo)
    writer.name("settings_status")
    listOfSettingsStatusAdapter.toJson(writer, value_.settingsStatus)
    writer.endObject()
  }
}
