/*
 * Serializes DonateCouponRequest as a JSON object with the keys amount, couponType and toOwnerId,
 * all three mandatory. fromJson scans the object in any key order and buffers the values in
 * nullable locals. The constructor call then rejects any key that never appeared. toJson writes
 * the keys back in declaration order.
 */
package by.valrerex.remote.model.coupon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DonateCouponRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DonateCouponRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amount",
        "couponType", "toOwnerId")

    /**
     * Shared by amount and toOwnerId; the "amount" label is only the field name Moshi reports in
     * errors while resolving the adapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "amount")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "couponType")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("DonateCouponRequest").append(')') }

    override fun fromJson(reader: JsonReader): DonateCouponRequest {
        var amount: Int? = null
        var couponType: String? = null
        var toOwnerId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields 0, 1 or 2 by position in options, or -1 for any other key, whose
            // name and value are skipped so that extra fields do not break parsing.
            when (reader.selectName(this.options)) {
                0 -> amount = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                    "amount", reader)
                1 -> couponType = this.stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("couponType", "couponType", reader)
                2 -> toOwnerId = this.intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("toOwnerId", "toOwnerId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"amount":1,"couponType":"A"} the loop ends with toOwnerId still null, so
        // missingProperty throws for toOwnerId.
        return DonateCouponRequest(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            couponType = couponType ?: throw Util.missingProperty("couponType", "couponType",
                reader),
            toOwnerId = toOwnerId ?: throw Util.missingProperty("toOwnerId", "toOwnerId", reader)
        )
    }

    /**
     * Passing null throws, so callers that need null output must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: DonateCouponRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        this.intAdapter.toJson(writer, value_.amount)
        writer.name("couponType")
        this.stringAdapter.toJson(writer, value_.couponType)
        writer.name("toOwnerId")
        this.intAdapter.toJson(writer, value_.toOwnerId)
        writer.endObject()
    }
}
