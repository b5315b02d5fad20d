/*
 * Converts DividendGroupResponse to and from a JSON object with the keys period, data and
 * payout_date. The data list uses a list adapter built from a parameterized List type, so each
 * element is delegated to whatever adapter Moshi supplies for DividendItemResponse. Reading
 * gathers fields into locals and checks the required ones only after the object ends, while
 * writing emits the three keys in a fixed order.
 */
package com.ixdezo.api.v1.model.stocks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

class DividendGroupResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DividendGroupResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("period", "data", "payout_date")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "period")

    /**
     * Types.newParameterizedType keeps the element type that List::class.java alone would erase,
     * which lets Moshi choose the element adapter.
     */
    private val listOfDividendItemResponseAdapter: JsonAdapter<List<DividendItemResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            DividendItemResponse::class.java), emptySet(), "data")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
        emptySet(), "payoutDate")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("DividendGroupResponse").append(')') }

    override fun fromJson(reader: JsonReader): DividendGroupResponse {
        var period: Int? = null
        var data: List<DividendItemResponse>? = null
        var payoutDate: Date? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The indexes follow the order of options: 0 is period, 1 is data and 2 is
            // payout_date, while -1 marks an unrecognised key whose name and value are both
            // skipped.
            when (reader.selectName(options)) {
                0 -> {
                    period = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("period",
                            "period", reader)
                }
                1 -> {
                    data = listOfDividendItemResponseAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("data_", "data", reader)
                }
                2 -> {
                    payoutDate = nullableDateAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty data array is accepted and yields an empty list, so only a missing or null data
        // key fails.
        return DividendGroupResponse(
            period = period ?: throw Util.missingProperty("period", "period", reader),
            data = data ?: throw Util.missingProperty("data_", "data", reader),
            payoutDate = payoutDate
        )
    }

    override fun toJson(writer: JsonWriter, value_: DividendGroupResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("period")
        intAdapter.toJson(writer, value_.period)
        writer.name("data")
        listOfDividendItemResponseAdapter.toJson(writer, value_.data)
        writer.name("payout_date")
        nullableDateAdapter.toJson(writer, value_.payoutDate)
        writer.endObject()
    }
}
