/*
 * Converts ShopItemWithLiveInfoAndPrices to and from a JSON object with Moshi. The constructor
 * builds a key table once and asks the Moshi instance for one delegate adapter per distinct
 * property type. fromJson matches each incoming key against that table, passes the value to the
 * matching delegate and keeps the result in a local. It builds the item only after the object
 * closes. toJson writes all sixteen keys in a fixed order through the same delegates. The table,
 * the index branches in fromJson and the key strings in toJson must stay in step with each other
 * and with the data class.
 */
package com.ixdezo.api.v2.shemas.shop

import com.ixdezo.api.v2.responses.store.LiveConditionsResponse
import com.ixdezo.api.v2.shemas.CurrencyWithAmountSchema
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ShopItemWithLiveInfoAndPricesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ShopItemWithLiveInfoAndPrices>() {
    /**
     * Key order here fixes the index that selectName returns, so "id" is 0 and "short_description"
     * is 15. Inserting a key shifts every later branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "type", "description", "restriction", "img",
            "buff", "status", "prices", "guaranteed_content", "possible_content", "is_locked", "label",
            "live_conditions", "shop_animation", "short_description")

    /**
     * The last argument only names the property in error messages. One delegate serves every
     * property of its type, so stringAdapter below covers name, type and status.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Shared by all seven nullable String properties. A JSON null comes back as null rather than
     * as an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "description")

    /**
     * Types.newParameterizedType builds List<CurrencyWithAmountSchema> as a runtime type, because
     * a class literal alone would lose the element type.
     */
    private val listOfCurrencyWithAmountSchemaAdapter: JsonAdapter<List<CurrencyWithAmountSchema>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CurrencyWithAmountSchema::class.java),
            emptySet(), "prices")

    /**
     * One adapter serves both guaranteed_content and possible_content.
     */
    private val nullableListOfShopItemContentAdapter: JsonAdapter<List<ShopItemContent>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ShopItemContent::class.java), emptySet(),
            "guaranteedContent")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isLocked")

    private val nullableLiveConditionsResponseAdapter: JsonAdapter<LiveConditionsResponse?> =
            moshi.adapter(LiveConditionsResponse::class.java, emptySet(), "liveConditions")

    /**
     * Every local starts as null. After the loop, null means the key never appeared, or, for a
     * nullable property, that it appeared as null.
     */
    public override fun fromJson(reader: JsonReader): ShopItemWithLiveInfoAndPrices {
        var id: Long? = null
        var name: String? = null
        var type: String? = null
        var description: String? = null
        var restriction: String? = null
        var img: String? = null
        var buff: String? = null
        var status: String? = null
        var prices: List<CurrencyWithAmountSchema>? = null
        var guaranteedContent: List<ShopItemContent>? = null
        var possibleContent: List<ShopItemContent>? = null
        var isLocked: Boolean? = null
        var label: String? = null
        var liveConditions: LiveConditionsResponse? = null
        var shopAnimation: String? = null
        var shortDescription: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes the key when it matches an entry of options. On -1 it leaves the
            // name unread, which is why that branch calls skipName before skipValue.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails at once through unexpectedNull,
                // which names the Kotlin property first and then the JSON key. A repeated key
                // overwrites the earlier value.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                3 -> description = nullableStringAdapter.fromJson(reader)
                4 -> restriction = nullableStringAdapter.fromJson(reader)
                5 -> img = nullableStringAdapter.fromJson(reader)
                6 -> buff = nullableStringAdapter.fromJson(reader)
                7 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                8 -> prices = listOfCurrencyWithAmountSchemaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prices",
                        "prices", reader)
                9 -> guaranteedContent = nullableListOfShopItemContentAdapter.fromJson(reader)
                10 -> possibleContent = nullableListOfShopItemContentAdapter.fromJson(reader)
                // The two names differ here: isLocked for the property and is_locked for the key,
                // so {"is_locked": null} reports both in its error.
                11 -> isLocked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLocked", "is_locked", reader)
                12 -> label = nullableStringAdapter.fromJson(reader)
                13 -> liveConditions = nullableLiveConditionsResponseAdapter.fromJson(reader)
                14 -> shopAnimation = nullableStringAdapter.fromJson(reader)
                15 -> shortDescription = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace. Required values are checked only after the whole object is
        // read, so keys may arrive in any order.
        reader.endObject()
        // A required key absent from the input throws missingProperty here. For example, an object
        // with every key except "prices" passes id, name, type and status, then fails at prices.
        // Absent nullable properties stay null.
        return ShopItemWithLiveInfoAndPrices(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            description = description,
            restriction = restriction,
            img = img,
            buff = buff,
            status = status ?: throw Util.missingProperty("status", "status", reader),
            prices = prices ?: throw Util.missingProperty("prices", "prices", reader),
            guaranteedContent = guaranteedContent,
            possibleContent = possibleContent,
            isLocked = isLocked ?: throw Util.missingProperty("isLocked", "is_locked", reader),
            label = label,
            liveConditions = liveConditions,
            shopAnimation = shopAnimation,
            shortDescription = shortDescription
        )
    }

    /**
     * Only a non-null item is accepted. Wrapping this adapter with nullSafe() turns a null item
     * into a JSON null instead of this exception.
     */
    public override fun toJson(writer: JsonWriter, value_: ShopItemWithLiveInfoAndPrices?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options. For a nullable property holding null,
        // whether its key is emitted depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("restriction")
        nullableStringAdapter.toJson(writer, value_.restriction)
        writer.name("img")
        nullableStringAdapter.toJson(writer, value_.img)
        writer.name("buff")
        nullableStringAdapter.toJson(writer, value_.buff)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("prices")
        listOfCurrencyWithAmountSchemaAdapter.toJson(writer, value_.prices)
        writer.name("guaranteed_content")
        nullableListOfShopItemContentAdapter.toJson(writer, value_.guaranteedContent)
        writer.name("possible_content")
        nullableListOfShopItemContentAdapter.toJson(writer, value_.possibleContent)
        writer.name("is_locked")
        booleanAdapter.toJson(writer, value_.isLocked)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("live_conditions")
        nullableLiveConditionsResponseAdapter.toJson(writer, value_.liveConditions)
        writer.name("shop_animation")
        nullableStringAdapter.toJson(writer, value_.shopAnimation)
        writer.name("short_description")
        nullableStringAdapter.toJson(writer, value_.shortDescription)
        writer.endObject()
    }

    /**
     * The capacity of 51 equals the result's length: 21 for "GeneratedJsonAdapter(", 29 for the
     * class name and 1 for ')'.
     */
    public override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("ShopItemWithLiveInfoAndPrices").append(')') }
}
