/*
 * Converts between JSON objects and DividendItemResponse values through a Moshi reader and writer.
 * The constructor asks the supplied Moshi for one delegate adapter per field type, and both
 * fromJson and toJson route every field through those delegates. fromJson collects fields into
 * local nullable variables in whatever order the keys arrive, then builds the value once the
 * object ends, while toJson writes all nine keys in a fixed order. Four fields (item_id,
 * item_name, count, dividends_amount) are required, and the other five may be null or absent.
 */
package com.ixdezo.api.v1.model.stocks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DividendItemResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DividendItemResponse>() {
    /**
     * Key names in the order fromJson's when branches expect: selectName returns the index of a
     * match, so item_id gives 0 and activation_settings gives 8, and reordering this list without
     * renumbering the branches would assign values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("item_id",
        "item_is_active",
        "item_logo",
        "item_name",
        "percent",
        "league_type",
        "count",
        "dividends_amount",
        "activation_settings")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "itemId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "itemLogo")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "itemName")

    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "percent")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "leagueType")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
        "dividendsAmount")

    private val nullableItemResponseSettingsAdapter: JsonAdapter<ItemResponseSettings?> =
        moshi.adapter(ItemResponseSettings::class.java, emptySet(), "itemActivationSettings")

    /**
     * The capacity 42 equals the length of the produced text: 21 characters for
     * "GeneratedJsonAdapter(", 20 for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("DividendItemResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): DividendItemResponse {
        // Every field starts as null, so after the loop null means the key never appeared or held
        // null, which the constructor call uses to reject absent required keys.
        var itemId:Long? = null
        var isActive:Boolean? = null
        var itemLogo:String? = null
        var itemName:String? = null
        var percent:Float? = null
        var leagueType:Int? = null
        var count:Int? = null
        var dividendsAmount:Float? = null
        var itemActivationSettings:ItemResponseSettings? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                     itemId = this.longAdapter.fromJson(reader)
                    // An explicit JSON null for a required key fails here with unexpectedNull,
                    // while a key that is absent altogether is caught only after the loop by
                    // missingProperty; for example {"item_id": null} throws here and {} throws at
                    // the return.
                    if (itemId == null) throw Util.unexpectedNull("itemId",
                        "item_id", reader)
                }
                1 -> isActive =
                    this.nullableBooleanAdapter.fromJson(reader)
                2 -> itemLogo = this.nullableStringAdapter.fromJson(reader)
                3 -> {
                     itemName = this.stringAdapter.fromJson(reader)
                    if (itemName == null) throw Util.unexpectedNull("itemName",
                        "item_name", reader)
                }
                4 -> percent = this.nullableFloatAdapter.fromJson(reader)
                5 -> leagueType = this.nullableIntAdapter.fromJson(reader)
                6 -> {
                     count = this.intAdapter.fromJson(reader)
                    if (count == null) throw Util.unexpectedNull("count",
                        "count", reader)
                }
                7 -> {
                     dividendsAmount=this.floatAdapter.fromJson(reader)
                    if (dividendsAmount == null) throw Util.unexpectedNull("dividendsAmount",
                        "dividends_amount", reader)
                }
                8 -> itemActivationSettings = this.nullableItemResponseSettingsAdapter.fromJson(reader)
                -1 -> {
                    // For an unmatched key, its name and its whole value, including any nested
                    // object or array, are consumed so the loop can move on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Arguments are passed by position, so their order must track DividendItemResponse's
        // parameter order; a key repeated in the input keeps its last value because each branch
        // simply overwrites its variable.
        return DividendItemResponse(itemId?: throw Util.missingProperty("itemId", "item_id", reader),
            isActive, itemLogo, itemName ?: throw Util.missingProperty("itemName",
                "item_name", reader),
            percent, leagueType, count ?: throw Util.missingProperty("count",
                "count", reader),
            dividendsAmount ?: throw Util.missingProperty("dividendsAmount",
                "dividends_amount", reader), itemActivationSettings)
    }

    /**
     * A null value is rejected rather than written as JSON null; callers that need null output
     * wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: DividendItemResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("item_id")
        this.longAdapter.toJson(writer, value_.itemId)
        writer.name("item_is_active")
        this.nullableBooleanAdapter.toJson(writer, value_.isActive)
        writer.name("item_logo")
        this.nullableStringAdapter.toJson(writer, value_.itemLogo)
        writer.name("item_name")
        this.stringAdapter.toJson(writer, value_.itemName)
        writer.name("percent")
        this.nullableFloatAdapter.toJson(writer, value_.percent)
        writer.name("league_type")
        this.nullableIntAdapter.toJson(writer, value_.leagueType)
        writer.name("count")
        this.intAdapter.toJson(writer, value_.count)
        writer.name("dividends_amount")
        this.floatAdapter.toJson(writer, value_.dividendsAmount)
        writer.name("activation_settings")
        this.nullableItemResponseSettingsAdapter.toJson(writer, value_.itemActivationSettings)
        writer.endObject()
    }
}
