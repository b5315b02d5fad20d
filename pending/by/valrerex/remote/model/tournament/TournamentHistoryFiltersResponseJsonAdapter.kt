/*
 * Converts between JSON objects and TournamentHistoryFiltersResponse values through Moshi.
 * fromJson stores each recognised key in a nullable local while scanning the object in any order,
 * then builds the response after endObject, failing if any of the seven keys is absent. The
 * seasons array goes to a list adapter taken from the same Moshi instance. toJson writes the same
 * snake_case keys that fromJson matches, so its output can be read back.
 */
package by.valrerex.remote.model.tournament

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("Detekt.NPathComplexity", "Detekt.TooManyFunctions", "Detekt.SpreadOperator")
public class TournamentHistoryFiltersResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<TournamentHistoryFiltersResponse>() {
    /**
     * The position of each name is the index selectName returns, so the when branches in fromJson
     * depend on this exact order; reordering names without renumbering branches would store values
     * in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("seasons", "min_year", "max_year",
        "min_month", "max_month", "min_league_number", "max_league_number")

    private val listOfTournamentSeriesSeasonAdapter: JsonAdapter<List<TournamentSeriesSeason>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TournamentSeriesSeason::class.java),
        emptySet(), "seasons")

    /**
     * One int adapter serves all six numeric fields for both reading and writing.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "minYear")

    /**
     * The capacity 54 is the exact output length: 21 characters of prefix, 32 of type name and 1
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(54) {
            append("GeneratedJsonAdapter(").append("TournamentHistoryFiltersResponse").append(')') }

    public override fun fromJson(reader: JsonReader): TournamentHistoryFiltersResponse {
        // Each local stays null until its key is read, which is how a missing key is detected
        // after the loop.
        var seasons: List<TournamentSeriesSeason>? = null
        var minYear: Int? = null
        var maxYear: Int? = null
        var minMonth: Int? = null
        var maxMonth: Int? = null
        var minLeagueNumber: Int? = null
        var maxLeagueNumber: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice overwrites the value read earlier.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested arrays and objects included, so
                    // the reader stays on the next name.
                    reader.skipValue()
                }
                0 -> {
                    // A null here raises unexpectedNull at once, naming both the property and the
                    // JSON key, rather than being treated as an absent key.
                    seasons = listOfTournamentSeriesSeasonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seasons",
                        "seasons", reader)
                }
                1 -> {
                    minYear = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minYear", "min_year",
                        reader)
                }
                2 -> {
                    maxYear = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxYear", "max_year",
                        reader)
                }
                3 -> {
                    minMonth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minMonth", "min_month",
                        reader)
                }
                4 -> {
                    maxMonth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxMonth", "max_month",
                        reader)
                }
                5 -> {
                    minLeagueNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minLeagueNumber",
                        "min_league_number", reader)
                }
                6 -> {
                    maxLeagueNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxLeagueNumber",
                        "max_league_number", reader)
                }
            }
        }
        reader.endObject()
        // Missing keys fail only after the object is fully consumed; for example, input holding
        // only seasons and min_year throws missingProperty for maxYear, the first still-null
        // argument in written order.
        return TournamentHistoryFiltersResponse(
            seasons = seasons ?: throw Util.missingProperty("seasons", "seasons", reader),
            minYear = minYear ?: throw Util.missingProperty("minYear", "min_year", reader),
            maxYear = maxYear ?: throw Util.missingProperty("maxYear", "max_year", reader),
            minMonth = minMonth ?: throw Util.missingProperty("minMonth", "min_month", reader),
            maxMonth = maxMonth ?: throw Util.missingProperty("maxMonth", "max_month", reader),
            minLeagueNumber = minLeagueNumber ?: throw Util.missingProperty("minLeagueNumber", "min_league_number",
                reader),
            maxLeagueNumber = maxLeagueNumber ?: throw Util.missingProperty("maxLeagueNumber", "max_league_number",
                reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: TournamentHistoryFiltersResponse?):
        Unit {
        // A null must instead go through a nullSafe wrapper, which writes JSON null without
        // calling this method.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
        intAdapter.toJson(writer, value_.maxLeagueNumber)
        writer.endObject()
    }
}
