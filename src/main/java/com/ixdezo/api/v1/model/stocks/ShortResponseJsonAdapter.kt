/*
 * Converts between the JSON object for a short offer and a ShortResponse, in both directions, with
 * Moshi. The constructor asks the given Moshi for one delegate adapter per value type. Both
 * fromJson and toJson pass each field through the delegate that matches its type. fromJson matches
 * keys against the options table by index and collects values in local variables before it builds
 * the object. toJson writes the keys in the same order as that table.
 */
package com.ixdezo.api.v1.model.stocks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

/**
 * After construction this holds only read-only delegates and the options table, so one instance
 * can be reused for repeated reads and writes.
 */
class ShortResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ShortResponse>() {
    /**
     * The position of each key here is the number selectName returns for it, and the branches in
     * fromJson depend on this order. Inserting a key means renumbering every later branch. The
     * entries are the snake_case JSON names, not the property names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("offer_id", "item_id",
            "item_name", "item_logo", "entry_quantity", "quantity_completed", "margin_wallet",
            "pledge", "profit", "commission_per_day", "commission_overall", "timer", "league_type",
            "total_price", "missing_quantity", "limit_sell_offer")

    /**
     * Shared by offer_id and item_id, which both map to Long properties.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, kotlin.collections.emptySet(),"id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            kotlin.collections.emptySet(), "itemName")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            kotlin.collections.emptySet(), "itemLogo")

    /**
     * Used for entry_quantity, quantity_completed and missing_quantity, all three required.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            kotlin.collections.emptySet(), "entryQuantity")

    /**
     * Used for the four required float keys: margin_wallet, pledge, commission_per_day and
     * commission_overall.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
            kotlin.collections.emptySet(), "marginWallet")

    /**
     * Uses the boxed Float type so that a JSON null is accepted. Shared by profit and total_price.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            kotlin.collections.emptySet(), "profit")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
            kotlin.collections.emptySet(), "timer")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            kotlin.collections.emptySet(), "leagueType")

    private val nullableLimitSellOfferResponseAdapter: JsonAdapter<LimitSellOfferResponse?> = moshi.adapter(LimitSellOfferResponse::class.java,
            kotlin.collections.emptySet(), "limitSellOffer")

    /**
     * The capacity of 35 is the exact length of the result: 21 characters for the prefix, 13 for
     * ShortResponse and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("ShortResponse").append(')') }

    override fun fromJson(reader: JsonReader): ShortResponse =
            reader.run {
        // Each local stays null until its key is read. After the loop, null means the key was
        // absent or, for the optional fields, explicitly null. A key that appears twice keeps its
        // last value.
        var id: Long? = null
        var itemId: Long? = null
        var itemName: String? = null
        var itemLogo: String? = null
        var entryQuantity: Int? = null
        var quantityCompleted: Int? = null
        var marginWallet: Float? = null
        var pledge: Float? = null
        var profit: Float? = null
        var commissionPerDay: Float? = null
        var commissionOverall: Float? = null
        var timer: Date? = null
        var leagueType: Int? = null
        var totalPrice: Float? = null
        var missingQuantity: Int? = null
        var limitSellOffer: LimitSellOfferResponse? = null
        beginObject()
        while (hasNext()) {
            // selectName returns the key's index in options, or -1 for any key that is not in the
            // table.
            when (selectName(options)) {
                // A JSON null for a required field fails at once, naming both the Kotlin and the
                // JSON name, instead of waiting for the missing-property check after the loop.
                0 -> id = longAdapter.fromJson(this) ?: throw Util.unexpectedNull("id", "offer_id",
                        this)
                1 -> itemId =
                				longAdapter.fromJson(this) ?: throw Util.unexpectedNull("itemId",
                						"item_id", this)
                2 -> itemName =
                				stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("itemName",
                						"item_name", this)
                // Optional, so an explicit null and an absent key both leave itemLogo null.
                3 -> itemLogo = nullableStringAdapter.fromJson(this)
                4 -> entryQuantity = intAdapter.fromJson(this) ?: throw
                    Util.unexpectedNull("entryQuantity", "entry_quantity", this)
                5 -> quantityCompleted = intAdapter.fromJson(this) ?: throw
                    Util.unexpectedNull("quantityCompleted", "quantity_completed", this)
                6 -> marginWallet = floatAdapter.fromJson(this) ?: throw
                    Util.unexpectedNull("marginWallet", "margin_wallet", this)
                7 -> pledge = floatAdapter.fromJson(this) ?: throw
                    Util.unexpectedNull("pledge", "pledge", this)
                8 -> profit = nullableFloatAdapter.fromJson(this)
                9 -> commissionPerDay = floatAdapter.fromJson(this) ?: throw
                    Util.unexpectedNull("commissionPerDay", "commission_per_day", this)
                10 -> commissionOverall = floatAdapter.fromJson(this) ?: throw
                    Util.unexpectedNull("commissionOverall", "commission_overall", this)
                11 -> timer = nullableDateAdapter.fromJson(this)
                12 -> leagueType = nullableIntAdapter.fromJson(this)
                13 -> totalPrice = nullableFloatAdapter.fromJson(this)
                14 -> missingQuantity = intAdapter.fromJson(this) ?: throw
                    Util.unexpectedNull("missingQuantity", "missing_quantity", this)
                15 -> limitSellOffer = nullableLimitSellOfferResponseAdapter.fromJson(this)
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    // Both calls are needed. skipName consumes the unmatched key and skipValue
                    // consumes its whole value, including any nested object or array, so unknown
                    // keys are ignored and do not break the read.
                    skipValue()
                }
            }
        }
        // Consumes the closing brace, which leaves the reader positioned after this object, where
        // a caller reading a list of these expects it.
        endObject()
        // Any required field still null here was never present in the JSON and raises
        // missingProperty. The six optional fields pass through as null. For example, a body
        // without missing_quantity fails even if the other fifteen keys are present.
        ShortResponse(
                id = id ?: throw Util.missingProperty("id", "offer_id", this),
                itemId = itemId ?: throw Util.missingProperty("itemId", "item_id", this),
                itemName = itemName ?: throw Util.missingProperty("itemName", "item_name", this),
                itemLogo = itemLogo,
                entryQuantity = entryQuantity ?: throw Util.missingProperty("entryQuantity",
                    "entry_quantity", this),
                quantityCompleted = quantityCompleted ?: throw
                    Util.missingProperty("quantityCompleted", "quantity_completed", this),
                marginWallet = marginWallet ?: throw Util.missingProperty("marginWallet",
                    "margin_wallet", this),
                pledge = pledge ?: throw Util.missingProperty("pledge", "pledge", this),
                profit = profit,
                commissionPerDay = commissionPerDay ?: throw
                    Util.missingProperty("commissionPerDay", "commission_per_day", this),
                commissionOverall = commissionOverall ?: throw
                    Util.missingProperty("commissionOverall", "commission_overall", this),
                timer = timer,
                leagueType = leagueType,
                totalPrice = totalPrice,
                missingQuantity = missingQuantity ?: throw
                    Util.missingProperty("missingQuantity", "missing_quantity", this),
                limitSellOffer = limitSellOffer,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ShortResponse?):
    Unit { if (value_ == null) {
        // A null value is rejected rather than written as JSON null; wrapping the adapter with
        // nullSafe() allows it.
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
        writer.run {
        // Writes all sixteen keys in the order of the options table, including those whose
        // optional value is null. Whether null-valued keys appear in the output depends on the
        // writer's serializeNulls setting.
        beginObject()
        name("offer_id")
        longAdapter.toJson(this, value_.id)
        name("item_id")
        longAdapter.toJson(this, value_.itemId)
        name("item_name")
        stringAdapter.toJson(this, value_.itemName)
        name("item_logo")
        nullableStringAdapter.toJson(this, value_.itemLogo)
        name("entry_quantity")
        intAdapter.toJson(this, value_.entryQuantity)
        name("quantity_completed")
        intAdapter.toJson(this, value_.quantityCompleted)
        name("margin_wallet")
        floatAdapter.toJson(this, value_.marginWallet)
        name("pledge")
        floatAdapter.toJson(this, value_.pledge)
        name("profit")
        nullableFloatAdapter.toJson(this, value_.profit)
        name("commission_per_day")
        floatAdapter.toJson(this, value_.commissionPerDay)
        name("commission_overall")
        floatAdapter.toJson(this, value_.commissionOverall)
        name("timer")
        nullableDateAdapter.toJson(this, value_.timer)
        name("league_type")
        nullableIntAdapter.toJson(this, value_.leagueType)
        name("total_price")
        nullableFloatAdapter.toJson(this, value_.totalPrice)
        name("missing_quantity")
        intAdapter.toJson(this, value_.missingQuantity)
        name("limit_sell_offer")
        nullableLimitSellOfferResponseAdapter.toJson(this, value_.limitSellOffer)
        endObject()
    }
    }
}
