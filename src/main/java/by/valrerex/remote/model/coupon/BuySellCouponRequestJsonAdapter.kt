/*
 * Converts BuySellCouponRequest to and from a JSON object with the keys amount and couponType. The
 * constructor looks up an Int and a String adapter from the given Moshi once. fromJson walks the
 * object key by key and holds each value in a nullable local until endObject. Only then does it
 * build the request, so the order of keys in the object does not matter.
 */
package by.valrerex.remote.model.coupon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BuySellCouponRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BuySellCouponRequest>() {
    /**
     * selectName returns the index of a name in this list, so 0 means amount and 1 means
     * couponType; reordering these names requires changing the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount",
        "couponType")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "amount")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "couponType")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("BuySellCouponRequest").append(')') }

    override fun fromJson(reader: JsonReader): BuySellCouponRequest {
        var amount: Int? = null
        var couponType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null for either key throws right away, and a repeated key simply
                // overwrites the earlier value.
                0 -> amount = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                    "amount", reader)
                1 -> couponType = this.stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("couponType", "couponType", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so for example {"amount":3} fails here
        // on couponType.
        return BuySellCouponRequest(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            couponType = couponType ?: throw Util.missingProperty("couponType", "couponType",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BuySellCouponRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        this.intAdapter.toJson(writer, value_.amount)
        writer.name("couponType")
        this.stringAdapter.toJson(writer, value_.couponType)
        writer.endObject()
    }
}
