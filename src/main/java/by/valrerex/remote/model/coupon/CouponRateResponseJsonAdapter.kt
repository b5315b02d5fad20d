/*
 * Reads and writes CouponRateResponse as a JSON object keyed rate, commission, is_available and
 * next_start_date. Adapters for nullable Int, Boolean and Date are looked up from Moshi when this
 * adapter is built, so that Moshi instance must be able to supply a Date adapter. fromJson
 * collects values into locals, and at the end it checks only is_available. toJson emits the four
 * keys in a fixed order.
 */
package by.valrerex.remote.model.coupon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class CouponRateResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CouponRateResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rate",
        "commission", "is_available", "next_start_date")

    /**
     * The boxed Integer type lets a JSON null be accepted and read as null; rate and commission
     * share this one adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "rate")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "isAvailable")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter<Date?>(Date::class.java,
        emptySet(), "nextStartDate")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("CouponRateResponse").append(')') }

    override fun fromJson(reader: JsonReader): CouponRateResponse {
        var rate: Int? = null
        var commission: Int? = null
        var isAvailable: Boolean? = null
        var nextStartDate: Date? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> rate = this.nullableIntAdapter.fromJson(reader)
                1 -> commission = this.nullableIntAdapter.fromJson(reader)
                // Unlike the other three keys, a null is_available is rejected, matching the
                // non-null Boolean property.
                2 -> isAvailable = this.booleanAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("isAvailable", "is_available", reader)
                3 -> nextStartDate = this.nullableDateAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"rate":5,"is_available":true} gives rate 5 with commission and nextStartDate
        // null, while omitting is_available throws instead.
        return CouponRateResponse(
            rate = rate,
            commission = commission,
            isAvailable = isAvailable ?: throw Util.missingProperty("isAvailable", "is_available",
                reader),
            nextStartDate = nextStartDate
        )
    }

    /**
     * Null fields are handed to the nullable adapters rather than skipped here.
     */
    override fun toJson(writer: JsonWriter, value_: CouponRateResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rate")
        this.nullableIntAdapter.toJson(writer, value_.rate)
        writer.name("commission")
        this.nullableIntAdapter.toJson(writer, value_.commission)
        writer.name("is_available")
        this.booleanAdapter.toJson(writer, value_.isAvailable)
        writer.name("next_start_date")
        this.nullableDateAdapter.toJson(writer, value_.nextStartDate)
        writer.endObject()
    }
}
