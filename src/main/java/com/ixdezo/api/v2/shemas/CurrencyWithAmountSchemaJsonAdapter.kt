/*
 * Converts CurrencyWithAmountSchema to and from a JSON object holding a Long amount and a nested
 * currency object. The nested object goes to the adapter Moshi supplies for
 * CurrencyTypeWithGroupSchema, so that adapter's rules apply inside currency. Both keys are
 * required: a null value fails as soon as it is read, and an absent key fails after the object
 * closes. toJson writes amount, then the nested currency.
 */
package com.ixdezo.api.v2.shemas

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CurrencyWithAmountSchemaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CurrencyWithAmountSchema>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "amount",
            "currency",
        )

    /**
     * With Moshi's built-in Long adapter, an amount that is not a whole number within Long range
     * is rejected while it is being read.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.java,
            emptySet(),
            "amount",
        )

    private val currencyTypeWithGroupSchemaAdapter: JsonAdapter<CurrencyTypeWithGroupSchema> =
        moshi.adapter(
            CurrencyTypeWithGroupSchema::class.java,
            emptySet(),
            "currency",
        )

    /**
     * The capacity of 46 is 21 prefix characters, 24 for the class name and one parenthesis.
     */
    override fun toString(): String =
        buildString(46) {
            append("GeneratedJsonAdapter(").append("CurrencyWithAmountSchema").append(')')
        }

    override fun fromJson(reader: JsonReader): CurrencyWithAmountSchema {
        var amount: Long? = null
        var currency: CurrencyTypeWithGroupSchema? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    amount =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "amount",
                                "amount",
                                reader,
                            )

                // The delegate consumes the whole nested object, so the outer loop resumes at the
                // next key.
                1 ->
                    currency =
                        currencyTypeWithGroupSchemaAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "currency",
                                "currency",
                                reader,
                            )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"amount":5} fails here with a missing-property error for currency.
        return CurrencyWithAmountSchema(
            amount = amount
                ?: throw Util.missingProperty("amount", "amount", reader),
            currency = currency
                ?: throw Util.missingProperty("currency", "currency", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CurrencyWithAmountSchema?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        longAdapter.toJson(writer, value_.amount)
        writer.name("currency")
        currencyTypeWithGroupSchemaAdapter.toJson(writer, value_.currency)
        writer.endObject()
    }
}
