/*
 * Converts StocksOffersResponse to and from JSON with Moshi. fromJson walks the object's keys,
 * matches each against the options table, and reads its value through a shared delegate adapter
 * chosen by type. Values go into local nullable variables, and the object is built only after the
 * whole JSON object is read. toJson writes all 29 keys in one fixed order using the same
 * delegates. The JSON key shorts_profit is read into and written from the profit property.
 */
package com.ixdezo.api.v1.model.stocks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.math.BigDecimal
import java.util.Date

/**
 * The Moshi instance is used only in the field initializers to look up the delegate adapters, so
 * it must be able to supply every type listed below, including Date and BigDecimal.
 */
class StocksOffersResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StocksOffersResponse>() {
    /**
     * Each name's position is the index that selectName returns and that the when branches in
     * fromJson match on: "id" is 0, "is_active" is 10 and "shorts_profit" is 28. Inserting or
     * reordering a name shifts every later index, so the branches must change with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "serial_number", "quantity",
            "order_type", "item", "transaction_type", "quantity_completed", "entry_quantity",
            "total_transactions", "percent", "is_active", "is_viewed", "average", "price",
            "reserved_coins", "commission_paid", "item_commission", "total_paid", "item_logo",
            "league_type", "league_id", "has_active_ipo", "item_name", "created_at", "updated_at",
            "completed_at", "trades", "strategy_type", "shorts_profit")

    /**
     * This one delegate reads and writes every non-null Int property, not just id. Int::class.java
     * is the primitive type, whose adapter does not accept JSON null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * javaObjectType gives the boxed Integer, whose adapter returns null for a JSON null. It is
     * shared by total_transactions, percent, league_type, league_id and strategy_type.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "totalTransactions")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "isActive")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isViewed")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
            "average")

    /**
     * BigDecimal has no primitive form, so the same class is requested for nullable and non-null
     * use. Whether null is allowed is decided only by how fromJson treats the result.
     */
    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java,
            emptySet(), "price")

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            emptySet(), "reservedCoins")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "itemLogo")

    /**
     * dateAdapter and nullableDateAdapter come from the same Date lookup. Only fromJson's null
     * checks on created_at and updated_at make them behave differently.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
            "createdAt")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
            "completedAt")

    /**
     * Types.newParameterizedType builds the runtime type List<StocksTradeResponse>, so Moshi can
     * pick an element adapter for the trades array.
     */
    private val nullableListOfStocksTradeResponseAdapter:
            JsonAdapter<List<StocksTradeResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            StocksTradeResponse::class.java), emptySet(), "trades")

    override fun toString(): String = "GeneratedJsonAdapter(StocksOffersResponse)"

    /**
     * Every local starts as null, meaning "not seen yet". This lets the constructor call tell a
     * missing required key apart from one that was read.
     */
    override fun fromJson(reader: JsonReader): StocksOffersResponse {
        var id: Int? = null
        var serialNumber: Int? = null
        var quantity: Int? = null
        var orderType: Int? = null
        var item: Int? = null
        var transactionType: Int? = null
        var quantityCompleted: Int? = null
        var entryQuantity: Int? = null
        var totalTransactions: Int? = null
        var percent: Int? = null
        var isActive: Boolean? = null
        var isViewed: Boolean? = null
        var average: Float? = null
        var price: BigDecimal? = null
        var reservedCoins: Float? = null
        var commissionPaid: Float? = null
        var itemCommission: Float? = null
        var totalPaid: Float? = null
        var itemLogo: String? = null
        var leagueType: Int? = null
        var leagueId: Int? = null
        var hasActiveIpo: Boolean? = null
        var itemName: String? = null
        var createdAt: Date? = null
        var updatedAt: Date? = null
        var completedAt: Date? = null
        var trades: List<StocksTradeResponse>? = null
        var strategyType: Int? = null
        var shortsProfit: Float? = null
        reader.beginObject()
        // Keys can arrive in any order. If a key appears twice, the later value overwrites the
        // earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For a key that is not in options, both the name and its value are skipped so
                    // that the reader stays lined up on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required field fails here at once with
                // unexpectedNull. A key that never appears is caught later by missingProperty.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> serialNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serialNumber",
                        "serial_number", reader)
                2 -> quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
                        "quantity", reader)
                3 -> orderType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderType",
                        "order_type", reader)
                4 -> item = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("item", "item",
                        reader)
                5 -> transactionType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactionType",
                        "transaction_type", reader)
                6 -> quantityCompleted = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantityCompleted",
                        "quantity_completed", reader)
                7 -> entryQuantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entryQuantity",
                        "entry_quantity", reader)
                // For nullable fields, an explicit null and an absent key both end up as null. No
                // error is raised either way.
                8 -> totalTransactions = nullableIntAdapter.fromJson(reader)
                9 -> percent = nullableIntAdapter.fromJson(reader)
                // is_active is required. JSON null here throws, unlike is_viewed and
                // has_active_ipo just below.
                10 -> isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
                        "is_active", reader)
                11 -> isViewed = nullableBooleanAdapter.fromJson(reader)
                12 -> average = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("average",
                        "average", reader)
                13 -> price = nullableBigDecimalAdapter.fromJson(reader)
                14 -> reservedCoins = nullableFloatAdapter.fromJson(reader)
                15 -> commissionPaid = nullableFloatAdapter.fromJson(reader)
                16 -> itemCommission = nullableFloatAdapter.fromJson(reader)
                17 -> totalPaid = nullableFloatAdapter.fromJson(reader)
                // item_logo and item_name share stringAdapter and are both required, so null in
                // either throws.
                18 -> itemLogo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemLogo",
                        "item_logo", reader)
                19 -> leagueType = nullableIntAdapter.fromJson(reader)
                20 -> leagueId = nullableIntAdapter.fromJson(reader)
                21 -> hasActiveIpo = nullableBooleanAdapter.fromJson(reader)
                22 -> itemName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemName",
                        "item_name", reader)
                23 -> createdAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
                        "created_at", reader)
                24 -> updatedAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt",
                        "updated_at", reader)
                25 -> completedAt = nullableDateAdapter.fromJson(reader)
                // A null trades value stays null rather than becoming an empty list.
                26 -> trades = nullableListOfStocksTradeResponseAdapter.fromJson(reader)
                27 -> strategyType = nullableIntAdapter.fromJson(reader)
                // shorts_profit is held in a local named shortsProfit but passed to the
                // constructor as profit.
                28 -> shortsProfit = nullableFloatAdapter.fromJson(reader)
            }
        }
        // endObject runs before any missing-field check, so the reader has already consumed the
        // full object even when construction then throws.
        reader.endObject()
        // Each required local that is still null here means its key never appeared. Example:
        // parsing {"id": 5} passes id but throws missingProperty for serial_number, the first
        // absent required field in argument order.
        return StocksOffersResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                serialNumber = serialNumber ?: throw Util.missingProperty("serialNumber",
                "serial_number", reader),
                quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
                orderType = orderType ?: throw Util.missingProperty("orderType", "order_type",
                reader),
                item = item ?: throw Util.missingProperty("item", "item", reader),
                transactionType = transactionType ?: throw Util.missingProperty("transactionType",
                "transaction_type", reader),
                quantityCompleted = quantityCompleted ?: throw Util.missingProperty("quantityCompleted",
                "quantity_completed", reader),
                entryQuantity = entryQuantity ?: throw Util.missingProperty("entryQuantity",
                "entry_quantity", reader),
                totalTransactions = totalTransactions,
                percent = percent,
                isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
                isViewed = isViewed,
                average = average ?: throw Util.missingProperty("average", "average", reader),
                price = price,
                reservedCoins = reservedCoins,
                commissionPaid = commissionPaid,
                itemCommission = itemCommission,
                totalPaid = totalPaid,
                itemLogo = itemLogo ?: throw Util.missingProperty("itemLogo", "item_logo", reader),
                leagueType = leagueType,
                leagueId = leagueId,
                hasActiveIpo = hasActiveIpo,
                itemName = itemName ?: throw Util.missingProperty("itemName", "item_name", reader),
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at",
                reader),
                updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updated_at",
                reader),
                completedAt = completedAt,
                trades = trades,
                strategyType = strategyType,
                profit = shortsProfit
        )
    }

    /**
     * Writing a null StocksOffersResponse is rejected. Callers that need null output must wrap the
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: StocksOffersResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, whatever order they had in the input. For
        // a null nullable property, the delegate's null output is handled by the writer's null
        // settings, which by default leave the pair out.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("serial_number")
        intAdapter.toJson(writer, value.serialNumber)
        writer.name("quantity")
        intAdapter.toJson(writer, value.quantity)
        writer.name("order_type")
        intAdapter.toJson(writer, value.orderType)
        writer.name("item")
        intAdapter.toJson(writer, value.item)
        writer.name("transaction_type")
        intAdapter.toJson(writer, value.transactionType)
        writer.name("quantity_completed")
        intAdapter.toJson(writer, value.quantityCompleted)
        writer.name("entry_quantity")
        intAdapter.toJson(writer, value.entryQuantity)
        writer.name("total_transactions")
        nullableIntAdapter.toJson(writer, value.totalTransactions)
        writer.name("percent")
        nullableIntAdapter.toJson(writer, value.percent)
        writer.name("is_active")
        booleanAdapter.toJson(writer, value.isActive)
        writer.name("is_viewed")
        nullableBooleanAdapter.toJson(writer, value.isViewed)
        writer.name("average")
        floatAdapter.toJson(writer, value.average)
        writer.name("price")
        nullableBigDecimalAdapter.toJson(writer, value.price)
        writer.name("reserved_coins")
        nullableFloatAdapter.toJson(writer, value.reservedCoins)
        writer.name("commission_paid")
        nullableFloatAdapter.toJson(writer, value.commissionPaid)
        writer.name("item_commission")
        nullableFloatAdapter.toJson(writer, value.itemCommission)
        writer.name("total_paid")
        nullableFloatAdapter.toJson(writer, value.totalPaid)
        writer.name("item_logo")
        stringAdapter.toJson(writer, value.itemLogo)
        writer.name("league_type")
        nullableIntAdapter.toJson(writer, value.leagueType)
        writer.name("league_id")
        nullableIntAdapter.toJson(writer, value.leagueId)
        writer.name("has_active_ipo")
        nullableBooleanAdapter.toJson(writer, value.hasActiveIpo)
        writer.name("item_name")
        stringAdapter.toJson(writer, value.itemName)
        writer.name("created_at")
        // created_at and updated_at are non-null Dates. Their text form depends on the Date
        // adapter that the Moshi instance supplied.
        dateAdapter.toJson(writer, value.createdAt)
        writer.name("updated_at")
        dateAdapter.toJson(writer, value.updatedAt)
        writer.name("completed_at")
        nullableDateAdapter.toJson(writer, value.completedAt)
        writer.name("trades")
        nullableListOfStocksTradeResponseAdapter.toJson(writer, value.trades)
        writer.name("strategy_type")
        nullableIntAdapter.toJson(writer, value.strategyType)
        // The profit property goes back out under shorts_profit, so a read followed by a write
        // keeps the same key name.
        writer.name("shorts_profit")
        nullableFloatAdapter.toJson(writer, value.profit)
        writer.endObject()
    }
}
