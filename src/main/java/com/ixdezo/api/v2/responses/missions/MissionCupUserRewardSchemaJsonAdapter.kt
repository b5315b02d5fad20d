/*
 * Reads and writes MissionCupUserRewardSchema as a JSON object with amount and currency fields.
 * Each value goes through an adapter obtained from Moshi at construction. fromJson collects both
 * fields into nullable locals in whatever order the object lists them and ignores unknown names.
 * It builds the schema only after endObject, once both fields are present. toJson always writes
 * amount first, then currency.
 */
package com.ixdezo.api.v2.responses.missions

import com.ixdezo.api.v2.shemas.CurrencyTypeWithGroupSchema
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MissionCupUserRewardSchemaJsonAdapter(moshi: Moshi) :
    JsonAdapter<MissionCupUserRewardSchema>() {
    /**
     * The order of these names sets the indices used in fromJson: amount is 0 and currency is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "currency")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "amount")

    private val currencyTypeWithGroupSchemaAdapter: JsonAdapter<CurrencyTypeWithGroupSchema> =
        moshi.adapter(CurrencyTypeWithGroupSchema::class.java, emptySet(), "currency")

    override fun toString(): String = "GeneratedJsonAdapter(${"MissionCupUserRewardSchema"})"

    override fun fromJson(reader: JsonReader): MissionCupUserRewardSchema = reader.run {
        var amount: Long? = null
        var currency: CurrencyTypeWithGroupSchema? = null
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                // If a name repeats, each assignment overwrites the earlier value, so the last
                // occurrence wins.
                0 -> amount = longAdapter.fromJson(this) ?:
                        throw Util.unexpectedNull("amount", "amount", this)
                1 -> currency = currencyTypeWithGroupSchemaAdapter.fromJson(this) ?:
                        throw Util.unexpectedNull("currency", "currency", this)
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // For example, {"currency": {...}} with no amount gets here with amount null and fails
        // with missingProperty for amount before currency is checked.
        MissionCupUserRewardSchema(
            amount = amount ?: throw Util.missingProperty("amount", "amount", this),
            currency = currency ?: throw Util.missingProperty("currency", "currency", this)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MissionCupUserRewardSchema?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("amount")
            longAdapter.toJson(this, value_.amount)
            name("currency")
            currencyTypeWithGroupSchemaAdapter.toJson(this, value_.currency)
            endObject()
        }
    }
}
