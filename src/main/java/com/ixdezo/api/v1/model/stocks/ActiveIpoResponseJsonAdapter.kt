/*
 * Converts ActiveIpoResponse to and from a JSON object with the keys id, name, logo, end_time and
 * league_id. The field adapters are fetched once from the Moshi instance at construction and
 * reused for both reading and writing. Reading collects each recognised key into a local and
 * builds the object only after the closing brace, so keys may arrive in any order. Writing emits
 * all five keys in a fixed order.
 */
package com.ixdezo.api.v1.model.stocks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class ActiveIpoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActiveIpoResponse>() {

    /**
     * The key order here fixes the indexes that selectName returns, from 0 for id to 4 for
     * league_id, and these must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "logo",
            "end_time", "league_id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "logo")

    /**
     * Moshi has no built-in adapter for java.util.Date, so the Moshi instance passed in must have
     * one registered, or this lookup fails when the adapter is constructed.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
        emptySet(), "endTime")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ActiveIpoResponse").append(')') }

    override fun fromJson(reader: JsonReader): ActiveIpoResponse {
        var id: Long? = null
        var name: String? = null
        var logo: String? = null
        var endTime: Date? = null
        var leagueId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice keeps its last value. For input
            // {"id":7,"name":"X","league_id":3}, logo and endTime are never assigned and stay
            // null.
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                }
                2 -> {
                    logo = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    endTime = nullableDateAdapter.fromJson(reader)
                }
                4 -> {
                    leagueId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("leagueId",
                            "league_id", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing id, name or league_id fails here, after the whole object has been consumed,
        // while a JSON null for one of them fails earlier, inside the loop.
        return ActiveIpoResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            logo = logo,
            endTime = endTime,
            leagueId = leagueId ?: throw Util.missingProperty("leagueId", "league_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ActiveIpoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("logo")
        nullableStringAdapter.toJson(writer, value_.logo)
        writer.name("end_time")
        nullableDateAdapter.toJson(writer, value_.endTime)
        writer.name("league_id")
        longAdapter.toJson(writer, value_.leagueId)
        writer.endObject()
    }
}
