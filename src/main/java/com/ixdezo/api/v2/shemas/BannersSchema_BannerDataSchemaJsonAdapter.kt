/*
 * Converts banner objects between JSON and BannersSchema.BannerDataSchema with Moshi, one property
 * per snake_case key. It fetches one Moshi adapter per value type once, at construction, and
 * reuses it for every field of that type. fromJson reads the keys in any order into local nulls
 * and builds the schema at the end. toJson writes the same eleven keys in a fixed order. Every
 * property is nullable, so no key is required.
 */
package com.ixdezo.api.v2.shemas

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date

class BannersSchema_BannerDataSchemaJsonAdapter(moshi: Moshi) :
    JsonAdapter<BannersSchema.BannerDataSchema>() {
  /**
   * Key order fixes the indexes that selectName returns: "id" is 0 and "shop_item_id" is 10.
   * Inserting a key here shifts every branch of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "img", "url", "auction_id",
      "auction_type", "start_date", "end_date", "is_active", "tournament_id", "link",
      "shop_item_id")

  /**
   * The boxed type gives Moshi's null-safe Long adapter, so a JSON null reads as null. The last
   * argument only names the property in lookup errors.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "img")

  /**
   * Core Moshi has no built-in Date adapter, so start_date and end_date depend on the Date adapter
   * the Moshi instance carries.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "startDate")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")

  /**
   * shop_item_id is read as an Int. A value such as 3000000000 fits the Long ids but fails here
   * with a JsonDataException.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "shopItemId")

  override fun toString(): String = "GeneratedJsonAdapter(BannersSchema.BannerDataSchema)"

  override fun fromJson(reader: JsonReader): BannersSchema.BannerDataSchema {
    reader.beginObject()
    var id: Long? = null
    var img: String? = null
    var url: String? = null
    var auctionId: Long? = null
    var auctionType: String? = null
    var startDate: Date? = null
    var endDate: Date? = null
    var isActive: Boolean? = null
    var tournamentId: Long? = null
    var link: String? = null
    var shopItemId: Int? = null
    while (reader.hasNext()) {
      // selectName consumes the name only on a match; on -1 the name is left in place for
      // skipName.
      when (reader.selectName(options)) {
        // A key seen twice keeps its last value, and a key never seen leaves its property null.
        0 -> id = nullableLongAdapter.fromJson(reader)
        1 -> img = nullableStringAdapter.fromJson(reader)
        2 -> url = nullableStringAdapter.fromJson(reader)
        3 -> auctionId = nullableLongAdapter.fromJson(reader)
        4 -> auctionType = nullableStringAdapter.fromJson(reader)
        5 -> startDate = nullableDateAdapter.fromJson(reader)
        6 -> endDate = nullableDateAdapter.fromJson(reader)
        7 -> isActive = nullableBooleanAdapter.fromJson(reader)
        8 -> tournamentId = nullableLongAdapter.fromJson(reader)
        9 -> link = nullableStringAdapter.fromJson(reader)
        10 -> shopItemId = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BannersSchema.BannerDataSchema(
        id = id,
        img = img,
        url = url,
        auctionId = auctionId,
        auctionType = auctionType,
        startDate = startDate,
        endDate = endDate,
        isActive = isActive,
        tournamentId = tournamentId,
        link = link,
        shopItemId = shopItemId
    )
  }

  override fun toJson(writer: JsonWriter, value_: BannersSchema.BannerDataSchema?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All eleven names are written even for null properties. The JsonWriter drops a null value's
    // name unless serializeNulls is on.
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("img")
    nullableStringAdapter.toJson(writer, value_.img)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("auction_id")
    nullableLongAdapter.toJson(writer, value_.auctionId)
    writer.name("auction_type")
    nullableStringAdapter.toJson(writer, value_.auctionType)
    writer.name("start_date")
    nullableDateAdapter.toJson(writer, value_.startDate)
    writer.name("end_date")
    nullableDateAdapter.toJson(writer, value_.endDate)
    writer.name("is_active")
    nullableBooleanAdapter.toJson(writer, value_.isActive)
    writer.name("tournament_id")
    nullableLongAdapter.toJson(writer, value_.tournamentId)
    writer.name("link")
    nullableStringAdapter.toJson(writer, value_.link)
    writer.name("shop_item_id")
    nullableIntAdapter.toJson(writer, value_.shopItemId)
    writer.endObject()
  }
}
