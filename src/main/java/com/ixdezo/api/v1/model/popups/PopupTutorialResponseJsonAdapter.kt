/*
 * Converts between JSON objects and PopupTutorialResponse with Moshi. Delegate adapters for Int,
 * Boolean, nullable String, nullable Long and the two nested list types are resolved once from the
 * supplied Moshi and reused on every call. fromJson collects values into nullable locals keyed by
 * an options table and builds the response only after the object ends, so required-field checks
 * see the complete input. toJson writes all six keys in declaration order. The list adapters hand
 * each element to the nested classes' adapters, so element failures surface from inside the list.
 */
package com.ixdezo.api.v1.model.popups

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PopupTutorialResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<PopupTutorialResponse>() {

    /**
     * Positions here are the branch indexes used in fromJson; keep both in step when adding or
     * reordering keys.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id",
            "is_last_try",
            "action_type",
            "shop_item_id",
            "rewards",
            "steps"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "id"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "isLastTry"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java,
            emptySet(),
            "actionType"
    )

    /**
     * javaObjectType selects the boxed java.lang.Long class, so the resolved adapter accepts null,
     * unlike the primitive lookup used for id.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "shopItemId"
    )

    /**
     * Built with Types.newParameterizedType so Moshi sees List<RewardResponse> rather than a raw
     * List, and the element adapter for RewardResponse comes from the same Moshi.
     */
    private val listOfRewardResponseAdapter: JsonAdapter<List<PopupTutorialResponse.RewardResponse>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, PopupTutorialResponse.RewardResponse::class.java),
            emptySet(),
            "rewards"
    )

    private val listOfStepResponseAdapter: JsonAdapter<List<PopupTutorialResponse.StepResponse>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, PopupTutorialResponse.StepResponse::class.java),
            emptySet(),
            "steps"
    )

    /**
     * Capacity 43 matches the output exactly: 21 prefix characters, 21 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("PopupTutorialResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PopupTutorialResponse {
        var id: Int? = null
        var isLastTry: Boolean? = null
        var actionType: String? = null
        var shopItemId: Long? = null
        var rewards: List<PopupTutorialResponse.RewardResponse>? = null
        var steps: List<PopupTutorialResponse.StepResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys and their values, including whole nested objects or
                    // arrays, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for a required field fails here at once; if a key repeats, the
                // later value overwrites the earlier one.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> isLastTry = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLastTry", "is_last_try", reader)
                2 -> actionType = nullableStringAdapter.fromJson(reader)
                3 -> shopItemId = nullableLongAdapter.fromJson(reader)
                // An empty JSON array is accepted and becomes an empty list; only null or a
                // missing key fails.
                4 -> rewards = listOfRewardResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewards", "rewards", reader)
                5 -> steps = listOfStepResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("steps", "steps", reader)
            }
        }
        reader.endObject()
        // Absence is detected only here, after endObject, once the whole object has been consumed;
        // actionType and shopItemId simply stay null when missing.
        return PopupTutorialResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                isLastTry = isLastTry ?: throw Util.missingProperty("isLastTry", "is_last_try", reader),
                actionType = actionType,
                shopItemId = shopItemId,
                rewards = rewards ?: throw Util.missingProperty("rewards", "rewards", reader),
                steps = steps ?: throw Util.missingProperty("steps", "steps", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PopupTutorialResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("is_last_try")
        booleanAdapter.toJson(writer, value_.isLastTry)
        writer.name("action_type")
        nullableStringAdapter.toJson(writer, value_.actionType)
        writer.name("shop_item_id")
        nullableLongAdapter.toJson(writer, value_.shopItemId)
        writer.name("rewards")
        listOfRewardResponseAdapter.toJson(writer, value_.rewards)
        writer.name("steps")
        listOfStepResponseAdapter.toJson(writer, value_.steps)
        writer.endObject()
    }
}
