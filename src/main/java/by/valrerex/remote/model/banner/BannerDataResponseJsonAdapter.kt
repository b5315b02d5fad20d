/*
 * Converts a banner JSON object to and from BannerDataResponse with Moshi. In fromJson, each key
 * is matched against a fixed name table, and the table position picks which local variable
 * receives the value. Each value is decoded by a per-type adapter that the Moshi instance supplies
 * at construction. Only id is required: a JSON null or a missing id throws, while the other nine
 * fields stay null when they are null or absent. toJson writes all ten keys in one fixed order.
 */
package by.valrerex.remote.model.banner

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class BannerDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BannerDataResponse>() {
  /**
   * The position of each name here is the number its branch uses in fromJson, so reordering these
   * strings without renumbering the branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "img", "url", "auction_id",
      "auction_type", "start_date", "end_date", "is_active", "tournament_id", "link")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "img")

  /**
   * javaObjectType gives the boxed Long, so a JSON null can be held. This adapter is shared by
   * auction_id and tournament_id.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "auctionId")

  private val nullableAuctionTypeResponseAdapter: JsonAdapter<AuctionTypeResponse?> =
      moshi.adapter(AuctionTypeResponse::class.java, emptySet(), "auctionType")

  /**
   * One adapter serves both start_date and end_date, and the date format is whatever Date adapter
   * the given Moshi instance provides.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "startDate")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")

  override fun toString(): String = "GeneratedJsonAdapter(BannerDataResponse)"

  override fun fromJson(reader: JsonReader): BannerDataResponse {
    reader.beginObject()
    // Every local starts as null, so after the loop a null id means the key never appeared.
    var id: Long? = null
    var img: String? = null
    var url: String? = null
    var auctionId: Long? = null
    var auctionType: AuctionTypeResponse? = null
    var startDate: Date? = null
    var endDate: Date? = null
    var isActive: Boolean? = null
    var tournamentId: Long? = null
    var link: String? = null
    // When a key appears twice, the later value wins, because each branch simply reassigns its
    // variable.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for id fails here with unexpectedNull. A missing id is caught only after the
        // loop, with missingProperty.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> img = nullableStringAdapter.fromJson(reader)
        2 -> url = nullableStringAdapter.fromJson(reader)
        3 -> auctionId = nullableLongAdapter.fromJson(reader)
        4 -> auctionType = nullableAuctionTypeResponseAdapter.fromJson(reader)
        5 -> startDate = nullableDateAdapter.fromJson(reader)
        6 -> endDate = nullableDateAdapter.fromJson(reader)
        7 -> isActive = nullableBooleanAdapter.fromJson(reader)
        8 -> tournamentId = nullableLongAdapter.fromJson(reader)
        9 -> link = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so unknown
          // keys cannot break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":5,"img":null,"x":1} yields id 5 with every other field null, and the x
    // key is skipped.
    return BannerDataResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        img = img,
        url = url,
        auctionId = auctionId,
        auctionType = auctionType,
        startDate = startDate,
        endDate = endDate,
        isActive = isActive,
        tournamentId = tournamentId,
        link = link
    )
  }

  override fun toJson(writer: JsonWriter, value_: BannerDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("img")
    nullableStringAdapter.toJson(writer, value_.img)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("auction_id")
    nullableLongAdapter.toJson(writer, value_.auctionId)
    writer.name("auction_type")
    nullableAuctionTypeResponseAdapter.toJson(writer, value_.auctionType)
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
    writer.endObject()
  }
}
