/*
 * Converts a GetTeamsTopByEventResponse to and from JSON. The object holds an optional user entry
 * under me, a required list of users under all, a required nested event object, and four required
 * integers. Each field is read into a nullable local inside the loop, and only after the whole
 * object is consumed are missing required keys reported. Nested users and the event are delegated
 * to adapters that Moshi resolves, so their rules live in those adapters. Writing emits all seven
 * keys in a fixed order, using the snake_case wire names for the three player counters.
 */
package com.ixdezo.api.v1.model.tournament

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetTeamsTopByEventResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetTeamsTopByEventResponse>() {
    /**
     * Indexes 0 to 6 returned by selectName follow this order exactly. The snake_case keys are
     * mapped to the camelCase properties in fromJson, so renaming a key means changing it here, in
     * the error messages and in toJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("me", "all", "event", "total", "top_players_count"
            , "top_players_points", "bench_players_points")

    /**
     * This adapter accepts null, so me may be missing or null without failing.
     */
    private val nullableGetTeamsTopByEventUserAdapter: JsonAdapter<GetTeamsTopByEventUser?> =
            moshi.adapter<GetTeamsTopByEventUser?>(GetTeamsTopByEventUser::class.java, emptySet(), "me")

    private val listOfGetTeamsTopByEventUserAdapter: JsonAdapter<List<GetTeamsTopByEventUser>> =
            moshi.adapter<List<GetTeamsTopByEventUser>>(Types.newParameterizedType(List::class.java,
            GetTeamsTopByEventUser::class.java), emptySet(), "all")

    /**
     * The event field does not allow null. A nested JSON null is rejected in fromJson rather than
     * by this adapter's declared type.
     */
    private val getTeamsTopByEventEventAdapter: JsonAdapter<GetTeamsTopByEventEvent> =
            moshi.adapter<GetTeamsTopByEventEvent>(GetTeamsTopByEventEvent::class.java, emptySet(), "event")

    /**
     * One Int adapter is shared by total, topPlayersCount, topPlayersPoints and
     * benchPlayersPoints; "total" only labels the lookup.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "total")

    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("GetTeamsTopByEventResponse").append(')') }

    override fun fromJson(reader: JsonReader): GetTeamsTopByEventResponse {
        var me: GetTeamsTopByEventUser? = null
        var all: List<GetTeamsTopByEventUser>? = null
        var event: GetTeamsTopByEventEvent? = null
        // A null Int local means "not seen yet". This keeps a real 0 from the JSON apart from an
        // absent key.
        var total: Int? = null
        var topPlayersCount: Int? = null
        var topPlayersPoints: Int? = null
        var benchPlayersPoints: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Unlike the other fields, me has no null check, so a null or missing value simply
                // stays null.
                0 -> me = this.nullableGetTeamsTopByEventUserAdapter.fromJson(reader)
                1 -> all = this.listOfGetTeamsTopByEventUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull("all",
                        "all", reader)

                2 -> event = this.getTeamsTopByEventEventAdapter.fromJson(reader) ?: throw Util.unexpectedNull("event",
                        "event", reader)

                // Each integer field throws unexpectedNull on an explicit null, using the Kotlin
                // property name plus the JSON key so errors point at the right spot.
                3 -> total = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
                4 -> topPlayersCount = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topPlayersCount",
                        "top_players_count", reader)

                5 -> topPlayersPoints = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topPlayersPoints",
                        "top_players_points", reader)

                6 -> benchPlayersPoints = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("benchPlayersPoints",
                        "bench_players_points", reader)

                -1 -> {
                    // Keys outside options are skipped along with their whole value, including
                    // nested objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so the first missing key is the one reported. For
        // example, an object holding only me and all throws for event, even if total is also
        // missing.
        return GetTeamsTopByEventResponse(me = me, all = all ?: throw Util.missingProperty("all", "all", reader),
                event = event ?: throw Util.missingProperty("event", "event", reader), total = total ?:
                        throw Util.missingProperty("total", "total", reader), topPlayersCount = topPlayersCount ?:
                        throw Util.missingProperty("topPlayersCount", "top_players_count", reader),
                topPlayersPoints = topPlayersPoints ?:
                        throw Util.missingProperty("topPlayersPoints", "top_players_points", reader),
                benchPlayersPoints = benchPlayersPoints ?:
                        throw Util.missingProperty("benchPlayersPoints", "bench_players_points", reader))
    }

    override fun toJson(writer: JsonWriter, value: GetTeamsTopByEventResponse?) {
        if (value == null) {
            // Null is rejected instead of written; nullSafe() is needed to emit JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // me is written even when it is null; whether the key survives then depends on the
        // writer's serializeNulls setting.
        writer.name("me")
        this.nullableGetTeamsTopByEventUserAdapter.toJson(writer, value.me)
        writer.name("all")
        this.listOfGetTeamsTopByEventUserAdapter.toJson(writer, value.all)
        writer.name("event")
        this.getTeamsTopByEventEventAdapter.toJson(writer, value.event)
        writer.name("total")
        this.intAdapter.toJson(writer, value.total)
        writer.name("top_players_count")
        this.intAdapter.toJson(writer, value.topPlayersCount)
        writer.name("top_players_points")
        this.intAdapter.toJson(writer, value.topPlayersPoints)
        writer.name("bench_players_points")
        this.intAdapter.toJson(writer, value.benchPlayersPoints)
        writer.endObject()
    }
}
