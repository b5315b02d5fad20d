/*
 * Reads and writes H2HResponseEvent as a flat JSON object with nine keys, mapping snake_case names
 * such as score_detail to Kotlin properties. fromJson fills nullable locals, skips unknown keys
 * and builds the object at the end. The seven required fields throw on an explicit null or a
 * missing key, while img1 and img2 fall back to null.
 */
package com.ixdezo.api.v1.model.tournament

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

/**
 * [JsonAdapter] for [H2HResponseEvent].
 */
class H2HResponseEventJsonAdapter(moshi: Moshi) : JsonAdapter<H2HResponseEvent>() {
    /**
     * These positions must match the when branches in fromJson, where id is 0 and live is 8.
     * Reordering one without the other would put values into the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "score", "score_detail",
            "club1_name", "img1", "club2_name", "img2", "date", "live")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

    /**
     * One String adapter serves all four required text fields. The null checks in fromJson, not
     * the adapter, are what require these fields.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "score")

    /**
     * This is the same String type as stringAdapter, but its results are never null-checked, which
     * lets img1 and img2 be null or absent.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "img1")

    /**
     * Moshi has no built-in adapter for java.util.Date, so the Moshi instance passed in must have
     * one registered or this lookup fails during construction.
     */
    private val dateAdapter: JsonAdapter<Date> =
            moshi.adapter(Date::class.java, emptySet(), "date")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "live")

    /**
     * A capacity of 38 is the exact length: 21 for the prefix, 16 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("H2HResponseEvent").append(')')
    }

    override fun fromJson(reader: JsonReader): H2HResponseEvent {
        var id: Int? = null
        var score: String? = null
        var scoreDetail: String? = null
        var club1Name: String? = null
        var img1: String? = null
        var club2Name: String? = null
        var img2: String? = null
        var date: Date? = null
        var live: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. An explicit JSON null for a required
            // key throws at once, before the missing-property checks run.
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> score = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("score", "score", reader)
                2 -> scoreDetail = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("scoreDetail", "score_detail", reader)
                3 -> club1Name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("club1Name", "club1_name", reader)
                // There is no null check here, so an explicit null leaves img1 null, just as a
                // missing key does.
                4 -> img1 = nullableStringAdapter.fromJson(reader)
                5 -> club2Name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("club2Name", "club2_name", reader)
                6 -> img2 = nullableStringAdapter.fromJson(reader)
                7 -> date = dateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("date", "date", reader)
                8 -> live = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("live", "live", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are checked in argument order, so when several are absent, the
        // first one listed is reported; for example, id is reported before score.
        return H2HResponseEvent(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                score = score ?: throw Util.missingProperty("score", "score", reader),
                scoreDetail = scoreDetail ?: throw Util.missingProperty("scoreDetail", "score_detail", reader),
                club1Name = club1Name ?: throw Util.missingProperty("club1Name", "club1_name", reader),
                img1 = img1,
                club2Name = club2Name ?: throw Util.missingProperty("club2Name", "club2_name", reader),
                img2 = img2,
                date = date ?: throw Util.missingProperty("date", "date", reader),
                live = live ?: throw Util.missingProperty("live", "live", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: H2HResponseEvent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("score")
        stringAdapter.toJson(writer, value.score)
        writer.name("score_detail")
        stringAdapter.toJson(writer, value.scoreDetail)
        writer.name("club1_name")
        stringAdapter.toJson(writer, value.club1Name)
        // img1 and img2 may be null here; what gets written for them depends on
        // nullableStringAdapter and the writer's null settings.
        writer.name("img1")
        nullableStringAdapter.toJson(writer, value.img1)
        writer.name("club2_name")
        stringAdapter.toJson(writer, value.club2Name)
        writer.name("img2")
        nullableStringAdapter.toJson(writer, value.img2)
        writer.name("date")
        dateAdapter.toJson(writer, value.date)
        writer.name("live")
        booleanAdapter.toJson(writer, value.live)
        writer.endObject()
    }
}
