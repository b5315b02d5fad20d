/*
 * Reads and writes ChallengeLevelLootBoxSchema as an object with user_loot_box_id, name, img and
 * is_opened, all required and non-null. fromJson gathers the keys in any order into nullable
 * locals, skips unknown keys and builds the schema after endObject. toJson writes the four keys in
 * a fixed order. One String adapter serves both name and img.
 */
package com.ixdezo.api.v2.shemas.challenges

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChallengeLevelLootBoxSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeLevelLootBoxSchema>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user_loot_box_id", "name", "img", "is_opened")

  /**
   * The boxed Int adapter returns null for a JSON null, which the elvis in fromJson turns into
   * unexpectedNull. A number past the Int range fails inside the adapter.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "userLootBoxId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isOpened")

  override fun toString(): String = "GeneratedJsonAdapter(ChallengeLevelLootBoxSchema)"

  override fun fromJson(reader: JsonReader): ChallengeLevelLootBoxSchema {
    var userLootBoxId: Int? = null
    var name: String? = null
    var img: String? = null
    var isOpened: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For {"user_loot_box_id": 5, "name": "Box", "img": null, ...}, the img branch throws
        // unexpectedNull naming img, and is_opened is never read.
        0 -> userLootBoxId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userLootBoxId", "user_loot_box_id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> img = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("img", "img", reader)
        3 -> isOpened = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOpened", "is_opened", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in constructor order, so an object lacking both name and img
    // reports name.
    return ChallengeLevelLootBoxSchema(
        userLootBoxId = userLootBoxId ?: throw Util.missingProperty("userLootBoxId", "user_loot_box_id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        img = img ?: throw Util.missingProperty("img", "img", reader),
        isOpened = isOpened ?: throw Util.missingProperty("isOpened", "is_opened", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChallengeLevelLootBoxSchema?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_loot_box_id")
    intAdapter.toJson(writer, value_.userLootBoxId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("img")
    stringAdapter.toJson(writer, value_.img)
    writer.name("is_opened")
    booleanAdapter.toJson(writer, value_.isOpened)
    writer.endObject()
  }
}
