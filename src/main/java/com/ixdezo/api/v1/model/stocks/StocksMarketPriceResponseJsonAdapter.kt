/*
 * Reads and writes a StocksMarketPriceResponse as a JSON object whose single required key is
 * total_price, parsed as a BigDecimal through Moshi. Other keys are skipped, and the value is
 * checked for null both when it is read and when the object is built.
 */
package com.ixdezo.api.v1.model.stocks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

internal class StocksMarketPriceResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StocksMarketPriceResponse>() {
    /**
     * Holds a single name, so selectName returns 0 for total_price and -1 for every other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total_price")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
            moshi.adapter(BigDecimal::class.java, emptySet(), "totalPrice")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("StocksMarketPriceResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): StocksMarketPriceResponse {
        var totalPrice: BigDecimal? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit "total_price": null throws here; an absent key is caught only at
                    // construction.
                    totalPrice = bigDecimalAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("totalPrice", "total_price", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Input such as {"total_price": 1.5, "x": 2} ignores x and yields totalPrice
                    // 1.5.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StocksMarketPriceResponse(
                totalPrice = totalPrice ?: throw Util.missingProperty("totalPrice", "total_price",
                        reader)
        )
    }

    /**
     * A null value is rejected here, so nullable values need the nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: StocksMarketPriceResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total_price")
        bigDecimalAdapter.toJson(writer, value_.totalPrice)
        writer.endObject()
    }
}
