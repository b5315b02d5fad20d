/*
 * Converts TournamentHistoryFiltersResponse to and from a JSON object with seven snake_case keys.
 * fromJson matches each key to an index in the options table and reads its value with the matching
 * adapter. It builds the response only after the whole object has been read. toJson writes the
 * same seven keys in a fixed order. The list adapter and the Int adapter are taken from Moshi
 * once, at construction, and are reused for every call.
 */
package com.ixdezo.api.v1.model.tournament

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TournamentHistoryFiltersResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TournamentHistoryFiltersResponse>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("seasons", "min_year",
        "max_year", "min_month", "max_month", "min_league_number", "max_league_number")

    private val listOfTournamentSeriesSeasonAdapter:
            JsonAdapter<List<TournamentSeriesSeason>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TournamentSeriesSeason::class.java), emptySet(), "seasons")

    /**
     * One Int adapter is shared by all six integer fields, both when reading and when writing.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "minYear")

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("TournamentHistoryFiltersResponse").append(')') }

    override fun fromJson(reader: JsonReader): TournamentHistoryFiltersResponse {
        // Null here means the key has not been seen yet. If a key appears twice, the later value
        // overwrites the earlier one.
        var seasons: List<TournamentSeriesSeason>? = null
        var minYear: Int? = null
        var maxYear: Int? = null
        var minMonth: Int? = null
        var maxMonth: Int? = null
        var minLeagueNumber: Int? = null
        var maxLeagueNumber: Int? = null
        reader.beginObject()
        // selectName returns -1 for any key outside options. Both the name and its value are then
        // skipped, so unknown keys are ignored without error.
        while (reader.hasNext()) { when (reader.selectName(options)) { -1 -> { reader.skipName()
            reader.skipValue() }
            // An explicit JSON null fails at once with unexpectedNull. This is a different error
            // from a missing key, which is only detected after the loop.
            0 -> { seasons = listOfTournamentSeriesSeasonAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("seasons", "seasons", reader) }
            1 -> { minYear = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minYear",
                "min_year", reader) }
            2 -> { maxYear = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxYear",
                "max_year", reader) }
            3 -> { minMonth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minMonth",
                "min_month", reader) }
            4 -> { maxMonth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxMonth",
                "max_month", reader) }
            5 -> { minLeagueNumber = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("minLeagueNumber", "min_league_number", reader) }
            6 -> { maxLeagueNumber = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("maxLeagueNumber", "max_league_number", reader) } } };
            reader.endObject()
        // Every field is required, so any absent key throws missingProperty. For example, an
        // object holding only "seasons" fails on minYear.
        return TournamentHistoryFiltersResponse(seasons = seasons ?: throw
                Util.missingProperty("seasons", "seasons", reader),
                    minYear = minYear ?: throw Util.missingProperty("minYear", "min_year",
                        reader),
                    maxYear = maxYear ?: throw Util.missingProperty("maxYear", "max_year",
                        reader),
                    minMonth = minMonth ?: throw Util.missingProperty("minMonth", "min_month",
                        reader),
                    maxMonth = maxMonth ?: throw Util.missingProperty("maxMonth", "max_month",
                        reader),
                    minLeagueNumber = minLeagueNumber ?: throw
                    Util.missingProperty("minLeagueNumber", "min_league_number",
                        reader),
                    maxLeagueNumber = maxLeagueNumber ?: throw
                    Util.missingProperty("maxLeagueNumber", "max_league_number",
                        reader)) }

    override fun toJson(writer: JsonWriter, value_: TournamentHistoryFiltersResponse?) {
        // A null response is rejected rather than written as JSON null. Callers that need null
        // output must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written in the same order as the options table, and all seven are always
        // present.
        writer.beginObject()
        writer.name("seasons")
        listOfTournamentSeriesSeasonAdapter.toJson(writer, value_.seasons)
        writer.name("min_year")
        intAdapter.toJson(writer, value_.minYear)
        writer.name("max_year")
        intAdapter.toJson(writer, value_.maxYear)
        writer.name("min_month")
        intAdapter.toJson(writer, value_.minMonth)
        writer.name("max_month")
        intAdapter.toJson(writer, value_.maxMonth)
        writer.name("min_league_number")
        intAdapter.toJson(writer, value_.minLeagueNumber)
        writer.name("max_league_number")
        intAdapter.toJson(writer, value_.maxLeagueNumber);
        writer.endObject() }
}
