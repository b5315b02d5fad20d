/*
 * Converts NativeFanclubResponse to and from a JSON object with the keys id, name and img through
 * Moshi. fromJson gathers each known key into a nullable local and builds the object only after
 * the whole JSON object has been read. A key that is missing, or explicitly null, therefore ends
 * in a JsonDataException rather than a default value. toJson writes the three keys in a fixed
 * order.
 */
package com.ixdezo.api.v1.model.fanclub

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NativeFanclubResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NativeFanclubResponse>() {

    /**
     * The position of each name here is the number selectName returns, so reordering this list
     * means renumbering the when branches in fromJson.
     */
    private val options = JsonReader.Options.of("id", "name", "img")

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")

    override fun toString() = "GeneratedJsonAdapter(NativeFanclubResponse)"

    override fun fromJson(reader: JsonReader): NativeFanclubResponse {
        var id: Int? = null
        var name: String? = null
        var img: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For {"id":3,"name":"a","img":"b","x":1}, the first three keys match 0, 1 and 2,
            // while x gives -1 and is skipped; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> img = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("img", "img", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return NativeFanclubResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                img = img ?: throw Util.missingProperty("img", "img", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NativeFanclubResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("img")
        stringAdapter.toJson(writer, value.img)
        writer.endObject()
    }
}
