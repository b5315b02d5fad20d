/*
 * Converts PopupTutorialResponse.RewardResponse to and from a JSON object with the keys amount and
 * currency. The constructor takes an Int adapter and a CurrencyTypeWithGroupSchema adapter from
 * the given Moshi once, and fromJson and toJson reuse them on every call. fromJson keeps both
 * values in local variables while it scans the keys in any order. It builds the object only after
 * the closing brace, so both keys must be present and non-null.
 */
package com.ixdezo.api.v1.model.popups

import com.ixdezo.api.v2.shemas.CurrencyTypeWithGroupSchema
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PopupTutorialResponse_RewardResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PopupTutorialResponse.RewardResponse>() {
    /**
     * selectName returns an index in this order: 0 for amount, 1 for currency and -1 for any other
     * key, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "currency")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "amount")

    private val currencyTypeWithGroupSchemaAdapter:
            JsonAdapter<CurrencyTypeWithGroupSchema> = moshi.adapter(CurrencyTypeWithGroupSchema::class.java,
        emptySet(), "currency")

    /**
     * Capacity 58 is the exact length: 21 characters for GeneratedJsonAdapter(, 36 for the type
     * name and one closing parenthesis.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("PopupTutorialResponse.RewardResponse").append(')') }

    override fun fromJson(reader: JsonReader): PopupTutorialResponse.RewardResponse {
        var amount: Int? = null
        var currency: CurrencyTypeWithGroupSchema? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here. A repeated key simply overwrites the
                    // earlier value.
                    amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
                            reader)
                }
                1 -> {
                    currency = currencyTypeWithGroupSchemaAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("currency", "currency", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PopupTutorialResponse.RewardResponse(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PopupTutorialResponse.RewardResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        intAdapter.toJson(writer, value_.amount)
        writer.name("currency")
        currencyTypeWithGroupSchemaAdapter.toJson(writer, value_.currency)
        writer.endObject()
    }
}
