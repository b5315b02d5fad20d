/*
 * Reads and writes one TournamentSeriesSeason as a JSON object with an int id and a string name,
 * for use by the list adapter in TournamentHistoryFiltersResponseJsonAdapter. fromJson takes the
 * keys in any order, skips unknown ones, and requires both before constructing the value.
 */
package by.valrerex.remote.model.tournament

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("Detekt.NPathComplexity", "Detekt.TooManyFunctions", "Detekt.SpreadOperator")
public class TournamentSeriesSeasonJsonAdapter(moshi: Moshi) :
    JsonAdapter<TournamentSeriesSeason>() {
    /**
     * Index 0 is id and index 1 is name, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    /**
     * The capacity 44 is 21 prefix characters, 22 for the type name and 1 closing parenthesis.
     */
    public override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("TournamentSeriesSeason").append(')') }

    public override fun fromJson(reader: JsonReader): TournamentSeriesSeason {
        var id: Int? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips the value of an unrecognised key, even an object or array, so such
                    // keys are ignored rather than failing.
                    reader.skipValue()
                }
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
            }
        }
        reader.endObject()
        // An object with only an id, for example, throws missingProperty for name here.
        return TournamentSeriesSeason(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: TournamentSeriesSeason?): Unit {
        // Null values are rejected; callers needing them wrap this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
