/*
 * Converts a season, made of a required Int id and a required name, between a JSON object and
 * TournamentSeriesSeason. Keys other than these two are skipped, and a null or missing id or name
 * stops the read with an error.
 */
package com.ixdezo.api.v1.model.tournament

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class TournamentSeriesSeasonJsonAdapter(moshi: Moshi) :
    JsonAdapter<TournamentSeriesSeason>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, setOf(),
        "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "name")

    override fun toString(): String = "GeneratedJsonAdapter(TournamentSeriesSeason)"

    override fun fromJson(reader: JsonReader): TournamentSeriesSeason {
        // Both locals start as null, so a key that never appears is caught by the missingProperty
        // checks after the object ends.
        var id: Int? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)

                1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)

                -1 -> {
                    // An unknown key is dropped along with its entire value, however deeply
                    // nested.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id":3} fails on name, while {"id":3,"name":"Spring"} builds a season with
        // id 3.
        return TournamentSeriesSeason(id ?: throw missingProperty("id", "id", reader), name ?:
        throw missingProperty("name", "name", reader))
    }

    override fun toJson(writer: JsonWriter, value: TournamentSeriesSeason?) {
        // Writing a null season needs a nullSafe wrapper around this adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
