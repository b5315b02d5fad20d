/*
 * Converts PopupTutorialResponse.StepResponse to and from a JSON object with four keys: sort,
 * title, description and url. One Int adapter and one String adapter are taken from Moshi at
 * construction, and the String adapter serves all three text fields. fromJson collects each value
 * when it meets its key, in any order, and builds the step only once the object closes. toJson
 * always writes the keys in the fixed order sort, title, description, url.
 */
package com.ixdezo.api.v1.model.popups

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PopupTutorialResponse_StepResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PopupTutorialResponse.StepResponse>() {
    /**
     * selectName maps sort to 0, title to 1, description to 2 and url to 3, matching the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sort", "title", "description", "url")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "sort")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "title")

    /**
     * 56 = 21 prefix characters, 34 for PopupTutorialResponse.StepResponse and one closing
     * parenthesis.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("PopupTutorialResponse.StepResponse").append(')') }

    override fun fromJson(reader: JsonReader): PopupTutorialResponse.StepResponse {
        var sort: Int? = null
        var title: String? = null
        var description: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    sort = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sort", "sort",
                            reader)
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                }
                2 -> {
                    description = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("description", "description", reader)
                }
                3 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
                        "url", reader)
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, so it is skipped before its
                    // value. Unknown keys are therefore ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These null checks run after endObject, so a key missing anywhere in the object is
        // reported only after the whole object has been read.
        return PopupTutorialResponse.StepResponse(
            sort = sort ?: throw Util.missingProperty("sort", "sort", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description", "description",
                    reader),
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PopupTutorialResponse.StepResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sort")
        intAdapter.toJson(writer, value_.sort)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
