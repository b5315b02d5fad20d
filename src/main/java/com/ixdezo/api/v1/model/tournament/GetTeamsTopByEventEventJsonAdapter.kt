/*
 * Converts a GetTeamsTopByEventEvent to and from a JSON object with the keys score, img1 and img2.
 * Only score is required and must be a non-null string. The two image fields accept a missing key
 * or an explicit null, and both cases end up as null. Unknown keys are skipped, and writing always
 * emits all three keys in the same order.
 */
package com.ixdezo.api.v1.model.tournament

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetTeamsTopByEventEventJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetTeamsTopByEventEvent>() {
    /**
     * The positions of these names give the indexes 0 to 2 that the when in fromJson matches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("score", "img1", "img2")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "score")

    /**
     * One nullable adapter serves both image fields; "img1" only labels the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "img1")

    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("GetTeamsTopByEventEvent").append(')') }

    override fun fromJson(reader: JsonReader): GetTeamsTopByEventEvent {
        var score: String? = null
        var img1: String? = null
        var img2: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit null score throws unexpectedNull here, while a missing score is
                // reported after the loop as missingProperty.
                0 -> score = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("score", "score", reader)
                // A null value and an absent img1 key give the same result, so the model cannot
                // tell them apart.
                1 -> img1 = this.nullableStringAdapter.fromJson(reader)
                2 -> img2 = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"score":"2:1"} yields img1 = null and img2 = null, while {"img1":"a"}
        // throws because score never appeared.
        return GetTeamsTopByEventEvent(score = score ?: throw Util.missingProperty("score", "score", reader),
                img1 = img1, img2 = img2)
    }

    override fun toJson(writer: JsonWriter, value: GetTeamsTopByEventEvent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("score")
        this.stringAdapter.toJson(writer, value.score)
        writer.name("img1")
        // A null image is passed on to the writer as null; whether the key appears in the output
        // depends on the writer's serializeNulls setting.
        this.nullableStringAdapter.toJson(writer, value.img1)
        writer.name("img2")
        this.nullableStringAdapter.toJson(writer, value.img2)
        writer.endObject()
    }
}
