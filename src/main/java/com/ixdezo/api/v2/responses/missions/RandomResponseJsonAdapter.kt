/*
 * Converts RandomResponse to and from a JSON object with an int group and a rewards array.
 * Construction asks Moshi for an Int adapter and a List<ContentItem> adapter. fromJson fills
 * nullable locals for each recognised name and skips the others. Both fields are checked only
 * after the object closes. toJson writes group first, then rewards.
 */
package com.ixdezo.api.v2.responses.missions

import com.ixdezo.api.v2.shemas.shop.ContentItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RandomResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RandomResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("group", "rewards")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "group")

    /**
     * The parameterized List type makes Moshi supply an adapter that decodes each array element as
     * a ContentItem.
     */
    private val listOfContentItemAdapter: JsonAdapter<List<ContentItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ContentItem::class.java),
            emptySet(), "rewards")

    override fun toString(): String = "GeneratedJsonAdapter(RandomResponse)"

    override fun fromJson(reader: JsonReader): RandomResponse = reader.run {
        var group: Int? = null
        var rewards: List<ContentItem>? = null
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                0 -> group = intAdapter.fromJson(this) ?: throw Util.unexpectedNull("group", "group",
                        this)
                // An empty array is accepted and gives an empty list; only a JSON null throws
                // here.
                1 -> rewards = listOfContentItemAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                        "rewards", "rewards", this)
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        RandomResponse(
            group = group ?: throw Util.missingProperty("group", "group", this),
            rewards = rewards ?: throw Util.missingProperty("rewards", "rewards", this)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RandomResponse?) {
        // Only non-null values are handled, so callers that need to write null must wrap this
        // adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("group")
            intAdapter.toJson(this, value_.group)
            name("rewards")
            listOfContentItemAdapter.toJson(this, value_.rewards)
            endObject()
        }
    }
}
