/*
 * Converts between JSON objects and H2HHistoryResponse by handing each of the three keys to a
 * nested adapter, each looked up once from the Moshi instance. fromJson gathers values in local
 * variables while keys arrive in any order, then builds the object, throwing if a key is null or
 * absent. toJson writes the same three keys in a fixed order.
 */
package com.ixdezo.api.v1.model.tournament

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [H2HHistoryResponse].
 */
class H2HHistoryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<H2HHistoryResponse>() {
    /**
     * The order of keys here sets the indices selectName returns: season 0, stages 1, stats 2, and
     * -1 for any other key. The when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("season", "stages", "stats")

    private val h2HResponseSeasonAdapter: JsonAdapter<H2HResponseSeason> =
            moshi.adapter(H2HResponseSeason::class.java, emptySet(), "season")

    /**
     * Stages needs a parameterized List type so Moshi can find the element adapter for
     * H2HResponseStages.
     */
    private val listOfH2HResponseStagesAdapter: JsonAdapter<List<H2HResponseStages>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    H2HResponseStages::class.java), emptySet(), "stages")

    private val h2HResponseStatsAdapter: JsonAdapter<H2HResponseStats> =
            moshi.adapter(H2HResponseStats::class.java, emptySet(), "stats")

    /**
     * A capacity of 40 is the exact length: 21 for the prefix, 18 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("H2HHistoryResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): H2HHistoryResponse {
        var season: H2HResponseSeason? = null
        var stages: List<H2HResponseStages>? = null
        var stats: H2HResponseStats? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one, so the last
            // occurrence wins.
            when (reader.selectName(options)) {
                0 -> season = h2HResponseSeasonAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("season", "season", reader)
                1 -> stages = listOfH2HResponseStagesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("stages", "stages", reader)
                2 -> stats = h2HResponseStatsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("stats", "stats", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return H2HHistoryResponse(
                season = season ?: throw Util.missingProperty("season", "season", reader),
                stages = stages ?: throw Util.missingProperty("stages", "stages", reader),
                stats = stats ?: throw Util.missingProperty("stats", "stats", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: H2HHistoryResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("season")
        h2HResponseSeasonAdapter.toJson(writer, value.season)
        writer.name("stages")
        listOfH2HResponseStagesAdapter.toJson(writer, value.stages)
        writer.name("stats")
        h2HResponseStatsAdapter.toJson(writer, value.stats)
        writer.endObject()
    }
}
