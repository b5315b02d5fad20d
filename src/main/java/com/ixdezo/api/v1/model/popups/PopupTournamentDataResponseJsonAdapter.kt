/*
 * Converts between JSON objects and PopupTournamentDataResponse with Moshi. Delegate adapters are
 * taken once from the supplied Moshi and reused on every call. An options table maps the seven
 * snake_case keys to branch indexes. fromJson gathers values into nullable locals and builds the
 * response only after the whole object is read. toJson writes every field in a fixed order.
 */
package com.ixdezo.api.v1.model.popups

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class PopupTournamentDataResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<PopupTournamentDataResponse>() {

    /**
     * Each name's position is the index selectName returns in fromJson, so reordering or inserting
     * a key must be matched in the when branches; any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "img",
        "date",
        "name",
        "mode",
        "event_id",
        "events_count"
    )

    /**
     * Resolved once and shared by id, mode, event_id and events_count; the string argument only
     * labels the lookup.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(),
            "id"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
            "img"
    )

    /**
     * The date text format comes from whatever Date adapter the supplied Moshi is configured with.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(
        Date::class.java, emptySet(),
            "date"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
            "name"
    )

    /**
     * Capacity 49 equals the exact output length: 21 for the prefix, 27 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("PopupTournamentDataResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PopupTournamentDataResponse {
        var id: Int? = null
        var img: String? = null
        var date: Date? = null
        var name: String? = null
        var mode: Int? = null
        var eventId: Int? = null
        var eventsCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are discarded, name and value both, so extra fields in the
                    // payload do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required field fails at once; a repeated key simply
                // overwrites the earlier value.
                0 -> id = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id",
                                "id", reader)
                // For img and date an explicit null and an absent key both leave the property
                // null, so the two cases cannot be told apart after parsing.
                1 -> img = nullableStringAdapter.fromJson(reader)
                2 -> date = nullableDateAdapter.fromJson(reader)
                3 -> name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name",
                                "name", reader)
                4 -> mode = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("mode",
                                "mode", reader)
                5 -> eventId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("eventId",
                                "event_id", reader)
                6 -> eventsCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("eventsCount",
                                "events_count", reader)
            }
        }
        reader.endObject()
        // Required fields still null here never appeared in the object, and missingProperty
        // reports them; the nullable ones pass through as null.
        return PopupTournamentDataResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                img = img,
                date = date,
                name = name ?: throw Util.missingProperty("name", "name", reader),
                mode = mode ?: throw Util.missingProperty("mode", "mode", reader),
                eventId = eventId ?: throw Util.missingProperty("eventId", "event_id", reader),
                eventsCount = eventsCount ?: throw Util.missingProperty("eventsCount", "events_count", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PopupTournamentDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("img")
        nullableStringAdapter.toJson(writer, value_.img)
        writer.name("date")
        nullableDateAdapter.toJson(writer, value_.date)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("mode")
        intAdapter.toJson(writer, value_.mode)
        writer.name("event_id")
        intAdapter.toJson(writer, value_.eventId)
        writer.name("events_count")
        intAdapter.toJson(writer, value_.eventsCount)
        writer.endObject()
    }
}
