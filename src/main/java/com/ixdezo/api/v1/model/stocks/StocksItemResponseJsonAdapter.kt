/*
 * Converts StocksItemResponse objects to and from JSON objects with Moshi, delegating each
 * property to an adapter obtained once from the Moshi instance at construction and shared by
 * reading and writing. Reading walks the object once, matching each key by its index in a fixed
 * name list and keeping the latest value per key in a local variable; unknown keys are skipped.
 * After the object closes, the five required properties (id, logo, name, price, is_active) are
 * checked, and the rest pass through possibly null. Writing names all 26 keys in the same order as
 * that list.
 */
package com.ixdezo.api.v1.model.stocks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StocksItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StocksItemResponse>() {
  /**
   * A name's position in this list is the index selectName returns in fromJson, so inserting or
   * reordering a name shifts every branch after it; for example "is_active" sits at index 11 and
   * is handled by branch 11.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "logo", "name", "price",
      "league", "commission", "watch_list_id", "can_sell", "can_buy", "quantity",
      "reserved_quantity", "is_active", "available_shorts", "can_short",
      "shorts_annual_commission", "shorts_pledge", "short_quantity", "borrowed_quantity",
      "shorts_buy_quantity", "sell_quantity", "open_long_limit_buy", "trades", "league_type",
      "activation_settings", "holders_quantity_sum", "top_holders")

  /**
   * Required Int and Boolean properties use primitive-type adapters, while optional ones use
   * object-type adapters, so JSON null is accepted only where the model allows it.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "logo")

  private val stocksPriceResponseAdapter: JsonAdapter<StocksPriceResponse> =
      moshi.adapter(StocksPriceResponse::class.java, emptySet(), "price")

  /**
   * One nullable Int adapter serves every optional integer key, from league through
   * holders_quantity_sum.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "league")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "commission")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "canSell")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isActive")

  private val nullableStockTradesResponseAdapter: JsonAdapter<StockTradesResponse?> =
      moshi.adapter(StockTradesResponse::class.java, emptySet(), "trades")

  private val nullableItemResponseSettingsAdapter: JsonAdapter<ItemResponseSettings?> =
      moshi.adapter(ItemResponseSettings::class.java, emptySet(), "itemActivationSettings")

  private val nullableListOfStockItemTopHolderResponseAdapter:
      JsonAdapter<List<StockItemTopHolderResponse>?> = moshi.adapter(Types.newParameterizedType(
      List::class.java, StockItemTopHolderResponse::class.java), emptySet(), "topHolders")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("StocksItemResponse").append(')')
  }

  /**
   * Every local starts as null so that after the loop null means the key never appeared or, for
   * optional properties, was null; a repeated key simply overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): StocksItemResponse {
    reader.beginObject()
    var id: Int? = null
    var logo: String? = null
    var name: String? = null
    var price: StocksPriceResponse? = null
    var league: Int? = null
    var commission: Float? = null
    var watchList: Int? = null
    var canSell: Boolean? = null
    var canBuy: Boolean? = null
    var quantity: Int? = null
    var reservedQuantity: Int? = null
    var isActive: Boolean? = null
    var availableShorts: Int? = null
    var canShort: Boolean? = null
    var shortsAnnualCommission: Int? = null
    var shortsPledge: Int? = null
    var shortQuantity: Int? = null
    var borrowedQuantity: Int? = null
    var shortsBuyQuantity: Int? = null
    var sellQuantity: Int? = null
    var openLongLimitBuy: Boolean? = null
    var trades: StockTradesResponse? = null
    var leagueType: Int? = null
    var activationSettings: ItemResponseSettings? = null
    var holdersQuantitySum: Int? = null
    var topHolders: List<StockItemTopHolderResponse>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A present key whose value is null fails here with unexpectedNull, which is a different
          // error from the missingProperty thrown after the loop when the key is absent
          // altogether.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          logo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logo", "logo",
              reader)
        }
        2 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        3 -> {
          price = stocksPriceResponseAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("price", "price", reader)
        }
        4 -> {
          // For optional properties an absent key and an explicit null both end up as null, so the
          // model cannot tell them apart.
          league = nullableIntAdapter.fromJson(reader)
        }
        5 -> {
          commission = nullableFloatAdapter.fromJson(reader)
        }
        6 -> {
          watchList = nullableIntAdapter.fromJson(reader)
        }
        7 -> {
          canSell = nullableBooleanAdapter.fromJson(reader)
        }
        8 -> {
          canBuy = nullableBooleanAdapter.fromJson(reader)
        }
        9 -> {
          quantity = nullableIntAdapter.fromJson(reader)
        }
        10 -> {
          reservedQuantity = nullableIntAdapter.fromJson(reader)
        }
        11 -> {
          // The Kotlin name and the JSON name differ here, and both go into the error so that the
          // message can refer to either.
          isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
              "is_active", reader)
        }
        12 -> {
          availableShorts = nullableIntAdapter.fromJson(reader)
        }
        13 -> {
          canShort = nullableBooleanAdapter.fromJson(reader)
        }
        14 -> {
          shortsAnnualCommission = nullableIntAdapter.fromJson(reader)
        }
        15 -> {
          shortsPledge = nullableIntAdapter.fromJson(reader)
        }
        16 -> {
          shortQuantity = nullableIntAdapter.fromJson(reader)
        }
        17 -> {
          borrowedQuantity = nullableIntAdapter.fromJson(reader)
        }
        18 -> {
          shortsBuyQuantity = nullableIntAdapter.fromJson(reader)
        }
        19 -> {
          sellQuantity = nullableIntAdapter.fromJson(reader)
        }
        20 -> {
          openLongLimitBuy = nullableBooleanAdapter.fromJson(reader)
        }
        21 -> {
          trades = nullableStockTradesResponseAdapter.fromJson(reader)
        }
        22 -> {
          leagueType = nullableIntAdapter.fromJson(reader)
        }
        23 -> {
          activationSettings = nullableItemResponseSettingsAdapter.fromJson(reader)
        }
        24 -> {
          holdersQuantitySum = nullableIntAdapter.fromJson(reader)
        }
        25 -> {
          topHolders = nullableListOfStockItemTopHolderResponseAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName is needed first because selectName leaves an unmatched name unconsumed;
          // skipValue then drops the whole value, including any nested object or array, and the
          // loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // endObject must run before the required checks so that the reader has finished the object; a
    // missingProperty error is then raised only after the whole object has been consumed.
    reader.endObject()
    // Required properties are checked in argument order, so the first one absent decides the
    // error; for example {"id":1,"logo":"a","name":"b","price":{...}} without is_active fails on
    // isActive/is_active. The JSON key activation_settings feeds the itemActivationSettings
    // parameter.
    return StocksItemResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        logo = logo ?: throw Util.missingProperty("logo", "logo", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader),
        league = league,
        commission = commission,
        watchList = watchList,
        canSell = canSell,
        canBuy = canBuy,
        quantity = quantity,
        reservedQuantity = reservedQuantity,
        isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
        availableShorts = availableShorts,
        canShort = canShort,
        shortsAnnualCommission = shortsAnnualCommission,
        shortsPledge = shortsPledge,
        shortQuantity = shortQuantity,
        borrowedQuantity = borrowedQuantity,
        shortsBuyQuantity = shortsBuyQuantity,
        sellQuantity = sellQuantity,
        openLongLimitBuy = openLongLimitBuy,
        trades = trades,
        leagueType = leagueType,
        itemActivationSettings = activationSettings,
        holdersQuantitySum = holdersQuantitySum,
        topHolders = topHolders
    )
  }

  /**
   * A null root value is rejected rather than written as JSON null; callers that need null output
   * wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: StocksItemResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options list, with each nullable property passed
    // to its nullable adapter; whether a null entry actually appears in the output depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("logo")
    stringAdapter.toJson(writer, value_.logo)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("price")
    stocksPriceResponseAdapter.toJson(writer, value_.price)
    writer.name("league")
    nullableIntAdapter.toJson(writer, value_.league)
    writer.name("commission")
    nullableFloatAdapter.toJson(writer, value_.commission)
    writer.name("watch_list_id")
    nullableIntAdapter.toJson(writer, value_.watchList)
    writer.name("can_sell")
    nullableBooleanAdapter.toJson(writer, value_.canSell)
    writer.name("can_buy")
    nullableBooleanAdapter.toJson(writer, value_.canBuy)
    writer.name("quantity")
    nullableIntAdapter.toJson(writer, value_.quantity)
    writer.name("reserved_quantity")
    nullableIntAdapter.toJson(writer, value_.reservedQuantity)
    writer.name("is_active")
    booleanAdapter.toJson(writer, value_.isActive)
    writer.name("available_shorts")
    nullableIntAdapter.toJson(writer, value_.availableShorts)
    writer.name("can_short")
    nullableBooleanAdapter.toJson(writer, value_.canShort)
    writer.name("shorts_annual_commission")
    nullableIntAdapter.toJson(writer, value_.shortsAnnualCommission)
    writer.name("shorts_pledge")
    nullableIntAdapter.toJson(writer, value_.shortsPledge)
    writer.name("short_quantity")
    nullableIntAdapter.toJson(writer, value_.shortQuantity)
    writer.name("borrowed_quantity")
    nullableIntAdapter.toJson(writer, value_.borrowedQuantity)
    writer.name("shorts_buy_quantity")
    nullableIntAdapter.toJson(writer, value_.shortsBuyQuantity)
    writer.name("sell_quantity")
    nullableIntAdapter.toJson(writer, value_.sellQuantity)
    writer.name("open_long_limit_buy")
    nullableBooleanAdapter.toJson(writer, value_.openLongLimitBuy)
    writer.name("trades")
    nullableStockTradesResponseAdapter.toJson(writer, value_.trades)
    writer.name("league_type")
    nullableIntAdapter.toJson(writer, value_.leagueType)
    writer.name("activation_settings")
    // The property itemActivationSettings is written under the key activation_settings, which
    // mirrors the renaming done in fromJson.
    nullableItemResponseSettingsAdapter.toJson(writer, value_.itemActivationSettings)
    writer.name("holders_quantity_sum")
    nullableIntAdapter.toJson(writer, value_.holdersQuantitySum)
    writer.name("top_holders")
    // Each holder in the list is written by the element adapter that Moshi resolves for
    // StockItemTopHolderResponse, and a null list is written as null.
    nullableListOfStockItemTopHolderResponseAdapter.toJson(writer, value_.topHolders)
    writer.endObject()
  }
}
