/*
 * Reads and writes CountriesResponse as a JSON object whose single key, countries, holds an array.
 * The list adapter is built for a parameterized List of CountryItemResponse, so Moshi handles each
 * array element with the adapter it resolves for CountryItemResponse.
 */
package com.ixdezo.api.v1.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CountriesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CountriesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("countries")

    private val listOfCountryItemResponseAdapter: JsonAdapter<List<CountryItemResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CountryItemResponse::class.java),
        emptySet(), "countries")

    /**
     * 39 = 21 prefix characters, 17 for CountriesResponse and one closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CountriesResponse").append(')') }

    override fun fromJson(reader: JsonReader): CountriesResponse {
        var countries: List<CountryItemResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An empty array gives an empty list and is accepted. Only null fails here.
                    countries = listOfCountryItemResponseAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("countries", "countries", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If countries never appeared, missingProperty throws here instead of returning an object
        // with no list.
        return CountriesResponse(
            countries = countries ?: throw Util.missingProperty("countries", "countries", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CountriesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countries")
        listOfCountryItemResponseAdapter.toJson(writer, value_.countries)
        writer.endObject()
    }
}
