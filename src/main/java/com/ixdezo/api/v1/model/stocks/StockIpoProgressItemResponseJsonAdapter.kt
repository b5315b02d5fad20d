/*
 * Reads and writes the IPO progress object with Moshi, which nests the inner item object and two
 * dates alongside two integer counts. fromJson matches each key against a fixed options table and
 * passes the value to one of three adapters taken from the Moshi instance at construction: the
 * inner item adapter, a Date adapter and an Int adapter. Unknown keys are skipped. Null values
 * throw at once, and absent keys throw once the object has closed. toJson writes the five
 * snake_case keys in declaration order, using the same names the options table matches.
 */
package com.ixdezo.api.v1.model.stocks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

/**
 * JSON adapter for serializing and deserializing [StockIpoProgressItemResponse].
 */
class StockIpoProgressItemResponseJsonAdapter (moshi: Moshi) : JsonAdapter<StockIpoProgressItemResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "item", "start_time", "end_time", "max_quantity", "purchased_quantity"
    )

    /**
     * The item value is delegated to whatever adapter the Moshi instance supplies for
     * SockIpoProgressInnerItemResponse, so that adapter's own null and missing-field errors
     * surface from inside this call.
     */
    private val sockIpoProgressInnerItemResponseAdapter: JsonAdapter<
        SockIpoProgressInnerItemResponse
    > = moshi.adapter(
        SockIpoProgressInnerItemResponse::class.java, emptySet(),
        "item"
    )
    /**
     * Both start_time and end_time go through this one adapter, so the date format on the wire is
     * whatever the Date adapter registered with this Moshi instance reads and writes.
     */
    private val dateAdapter: JsonAdapter<Date> =
        moshi.adapter(Date::class.java, emptySet(), "startTime")
    /**
     * Shared by max_quantity and purchased_quantity; the "maxQuantity" label only affects the text
     * of lookup errors.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "maxQuantity")

    override fun toString() = "GeneratedJsonAdapter(StockIpoProgressItemResponse)"

    /**
     * Converts JSON data to an instance of [StockIpoProgressItemResponse].
     * @param reader The [JsonReader] instance.
     */
    @Suppress("ComplexMethod", "LongMethod", "NestedBlockDepth")
    override fun fromJson(reader: JsonReader): StockIpoProgressItemResponse {
        reader.beginObject()
        var item: SockIpoProgressInnerItemResponse? = null
        var startTime: Date? = null
        var endTime: Date? = null
        var maxQuantity: Int? = null
        var purchasedQuantity: Int? = null
        while (reader.hasNext()) {
            // Indexes 0 to 4 follow the order of the options table; reordering either side would
            // route values into the wrong variables.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> item = sockIpoProgressInnerItemResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "item", "item", reader
                )

                // unexpectedNull receives both the Kotlin property name and the JSON key, so the
                // error names each, for example startTime and start_time.
                1 -> startTime = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "startTime", "start_time", reader
                )

                2 -> endTime = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "endTime", "end_time", reader
                )

                3 -> maxQuantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "maxQuantity", "max_quantity", reader
                )

                4 -> purchasedQuantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "purchasedQuantity", "purchased_quantity", reader
                )
            }
        }
        reader.endObject()
        // No check ties endTime to startTime or purchasedQuantity to maxQuantity; any values that
        // parse are accepted as given.
        return StockIpoProgressItemResponse(
            item = item ?: throw Util.missingProperty("item", "item", reader),
            startTime = startTime ?: throw Util.missingProperty("startTime", "start_time", reader),
            endTime = endTime ?: throw Util.missingProperty("endTime", "end_time", reader),
            maxQuantity = maxQuantity ?: throw Util.missingProperty(
                "maxQuantity", "max_quantity", reader
            ),
            purchasedQuantity = purchasedQuantity ?: throw Util.missingProperty(
                "purchasedQuantity", "purchased_quantity", reader
            )
        )
    }

    /**
     * Converts an instance of [StockIpoProgressItemResponse] to JSON data.
     * @param writer The [JsonWriter] instance.
     * @param value_ The [StockIpoProgressItemResponse] instance to serialize.
     */
    @Suppress("ComplexMethod", "LongMethod", "NestedBlockDepth")
    override fun toJson(writer: JsonWriter, value_: StockIpoProgressItemResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("item")
        sockIpoProgressInnerItemResponseAdapter.toJson(writer, value_.item)
        writer.name("start_time")
        dateAdapter.toJson(writer, value_.startTime)
        writer.name("end_time")
        dateAdapter.toJson(writer, value_.endTime)
        writer.name("max_quantity")
        intAdapter.toJson(writer, value_.maxQuantity)
        writer.name("purchased_quantity")
        intAdapter.toJson(writer, value_.purchasedQuantity)
        writer.endObject()
    }
}
