/*
 * Converts an AutoPredictBodySchema to and from a JSON object with exactly two known keys. The key
 * autopredictMode maps to the property mode, and tournamentIds maps to a list of longs. When
 * reading, both keys must be present and non-null. Unknown keys are skipped. When writing, both
 * keys are always emitted in a fixed order.
 */
package com.ixdezo.api.v1.model.tournament

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AutoPredictBodySchemaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AutoPredictBodySchema>() {
    /**
     * The order of these names sets the indexes that selectName returns, so 0 is autopredictMode
     * and 1 is tournamentIds; reordering them means changing the when branches in fromJson as
     * well.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("autopredictMode", "tournamentIds")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "mode")

    /**
     * The element type is the boxed java.lang.Long, because a parameterized List type needs object
     * type arguments rather than the primitive long.
     */
    private val listOfLongAdapter: JsonAdapter<List<Long>> =
            moshi.adapter<List<Long>>(Types.newParameterizedType(List::class.java,
            Long::class.javaObjectType), emptySet(), "tournamentIds")

    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("AutoPredictBodySchema").append(')') }

    override fun fromJson(reader: JsonReader): AutoPredictBodySchema {
        var mode: String? = null
        var tournamentIds: List<Long>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null fails here at once, while a key that never appears is only
                // caught after the loop; if a key repeats, the last value wins.
                0 -> mode = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mode", "autopredictMode", reader)
                1 -> tournamentIds = this.listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tournamentIds", "tournamentIds", reader)

                -1 -> {
                    // Index -1 means the name is not in options, so both the name and its value
                    // must be consumed to leave the reader at the next name or at the object's
                    // end.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"autopredictMode":"x"} passes the mode check and then throws
        // missingProperty for tournamentIds.
        return AutoPredictBodySchema(mode = mode ?: throw Util.missingProperty("mode", "autopredictMode", reader),
                tournamentIds = tournamentIds ?:
                        throw Util.missingProperty("tournamentIds", "tournamentIds", reader))
    }

    override fun toJson(writer: JsonWriter, value: AutoPredictBodySchema?) {
        if (value == null) {
            // Null is rejected instead of written; wrapping the adapter with nullSafe() makes it
            // emit JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("autopredictMode")
        this.stringAdapter.toJson(writer, value.mode)
        writer.name("tournamentIds")
        this.listOfLongAdapter.toJson(writer, value.tournamentIds)
        writer.endObject()
    }
}
