/*
 * Reads and writes one Penalties entry as a JSON object for Moshi. fromJson stores each field in a
 * nullable local while it reads keys in any order. It checks required fields only once the object
 * is closed, so it reports the first missing field in constructor order. toJson emits all eight
 * keys in declaration order.
 */
package com.ixdezo.api.v2.responses.penalty

import com.ixdezo.api.v2.responses.penalty.GetPenaltiesResponseSchema.Penalties
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetPenaltiesResponseSchema_PenaltiesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Penalties>() {
  /**
   * The index of each name is its branch number in fromJson, so reordering this list means
   * renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
      "buy_in_presets", "is_flex_buy_in", "max_flex_buy_in", "min_flex_buy_in", "commission",
      "rewards_display_type")

  /**
   * Adapters are looked up once per adapter instance; stringAdapter serves both name and
   * rewards_display_type, and nullableIntAdapter serves both flex bounds.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * The elements use the boxed Long type because a List holds objects, not primitives.
   */
  private val listOfLongAdapter: JsonAdapter<List<Long>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
      emptySet(), "buyInPresets")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isFlexBuyIn")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "maxFlexBuyIn")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "commission")

  override fun toString(): String = buildString(58) { append("GeneratedJsonAdapter(")
      .append("GetPenaltiesResponseSchema.Penalties").append(')') }

  override fun fromJson(reader: JsonReader): Penalties {
    // Every local starts as null so that a key never seen can be detected after the loop,
    // including primitive-backed fields such as id and commission.
    var id: Long? = null
    var name: String? = null
    var buyInPresets: List<Long>? = null
    var isFlexBuyIn: Boolean? = null
    var maxFlexBuyIn: Int? = null
    var minFlexBuyIn: Int? = null
    var commission: Float? = null
    var rewardsDisplayType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For a required field, a null result becomes an exception naming the property, the JSON
        // key and the reader's path, so {"id": null} fails even though the key is present.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> buyInPresets = listOfLongAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("buyInPresets", "buy_in_presets", reader)
        3 -> isFlexBuyIn = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isFlexBuyIn", "is_flex_buy_in", reader)
        // Both flex bounds accept null or absence without error; for example {"max_flex_buy_in":
        // null} leaves maxFlexBuyIn null, the same as omitting the key.
        4 -> maxFlexBuyIn = nullableIntAdapter.fromJson(reader)
        5 -> minFlexBuyIn = nullableIntAdapter.fromJson(reader)
        6 -> commission = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commission",
            "commission", reader)
        7 -> rewardsDisplayType = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("rewardsDisplayType", "rewards_display_type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Required checks run only after endObject, so a duplicate key has already resolved to its
    // last value, and unknown keys never affect the result.
    reader.endObject()
    // Missing keys are reported in this argument order, so an object with neither id nor name
    // fails on id.
    return Penalties(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        buyInPresets = buyInPresets ?: throw Util.missingProperty("buyInPresets", "buy_in_presets",
            reader),
        isFlexBuyIn = isFlexBuyIn ?: throw Util.missingProperty("isFlexBuyIn", "is_flex_buy_in",
            reader),
        maxFlexBuyIn = maxFlexBuyIn,
        minFlexBuyIn = minFlexBuyIn,
        commission = commission ?: throw Util.missingProperty("commission", "commission", reader),
        rewardsDisplayType =
            rewardsDisplayType ?: throw Util.missingProperty("rewardsDisplayType",
            "rewards_display_type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Penalties?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("buy_in_presets")
    listOfLongAdapter.toJson(writer, value_.buyInPresets)
    writer.name("is_flex_buy_in")
    booleanAdapter.toJson(writer, value_.isFlexBuyIn)
    // Null flex bounds are still passed to the writer; whether their keys survive depends on the
    // writer's serializeNulls setting.
    writer.name("max_flex_buy_in")
    nullableIntAdapter.toJson(writer, value_.maxFlexBuyIn)
    writer.name("min_flex_buy_in")
    nullableIntAdapter.toJson(writer, value_.minFlexBuyIn)
    writer.name("commission")
    floatAdapter.toJson(writer, value_.commission)
    writer.name("rewards_display_type")
    stringAdapter.toJson(writer, value_.rewardsDisplayType)
    writer.endObject()
  }
}
