/*
 * Converts between a StocksLeagueResponse and a JSON object with snake_case keys, using Moshi.
 * fromJson reads the keys in any order and matches each one by its position in options. Each value
 * goes into a nullable local, and the object is built only after the whole JSON object has been
 * read. Required fields fail in two ways: an explicit JSON null throws unexpectedNull while
 * reading, and an absent key throws missingProperty at construction. toJson writes all seven keys
 * in a fixed order.
 */
package com.ixdezo.api.v1.model.stocks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

internal class StocksLeagueResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StocksLeagueResponse>() {
    /**
     * The position of each name is the index that selectName returns to the when in fromJson, for
     * example "logo" gives 2, so reordering or inserting names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "logo",
            "filter_logo", "ipo_active", "ipo_end_time", "is_blocked")

    /**
     * Several fields share one adapter by type: stringAdapter serves name and logo, and
     * booleanAdapter serves ipo_active and is_blocked.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * Kept separate from stringAdapter so that filter_logo may hold an explicit JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "filterLogo")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isIpoActive")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
            emptySet(), "ipoEndTime")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("StocksLeagueResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): StocksLeagueResponse {
        // A null local means the key has not been seen yet, and for required fields that state is
        // checked only after the loop; a key that repeats overwrites the earlier value.
        var id: Int? = null
        var name: String? = null
        var logo: String? = null
        var filterLogo: String? = null
        var isIpoActive: Boolean? = null
        var ipoEndTime: Date? = null
        var isBlocked: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns -1 for any name not in options.
            when (reader.selectName(options)) {
                0 -> {
                    // Rejects "id": null at once, which is a different failure from "id" being
                    // absent.
                    id = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    logo = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("logo", "logo", reader)
                }
                3 -> {
                    // filter_logo may be absent or null, and either way the field stays null.
                    filterLogo = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    isIpoActive = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isIpoActive", "ipo_active", reader)
                }
                5 -> {
                    ipoEndTime = nullableDateAdapter.fromJson(reader)
                }
                6 -> {
                    isBlocked = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isBlocked", "is_blocked", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value drops the whole entry, nested objects
                    // included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in argument order, so {"id":1,"name":"a"} gets past id and
        // name and then throws missingProperty for logo.
        return StocksLeagueResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                logo = logo ?: throw Util.missingProperty("logo", "logo", reader),
                filterLogo = filterLogo,
                isIpoActive = isIpoActive ?: throw Util.missingProperty("isIpoActive", "ipo_active",
                        reader),
                ipoEndTime = ipoEndTime,
                isBlocked = isBlocked ?: throw Util.missingProperty("isBlocked", "is_blocked",
                        reader)
        )
    }

    /**
     * A null value is rejected here rather than written, so nullable values need the nullSafe()
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: StocksLeagueResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("logo")
        stringAdapter.toJson(writer, value_.logo)
        writer.name("filter_logo")
        nullableStringAdapter.toJson(writer, value_.filterLogo)
        writer.name("ipo_active")
        booleanAdapter.toJson(writer, value_.isIpoActive)
        writer.name("ipo_end_time")
        nullableDateAdapter.toJson(writer, value_.ipoEndTime)
        writer.name("is_blocked")
        booleanAdapter.toJson(writer, value_.isBlocked)
        writer.endObject()
    }
}
