/*
 * Converts a tournament series between its JSON object form and a TournamentSeriesResponse,
 * reading with JsonReader and writing with JsonWriter. The constructor gets one delegate adapter
 * per field type from the supplied Moshi instance, and fromJson and toJson both route every field
 * through those delegates. Only id and name are required: reading fails if either is null or
 * absent, while every other field may be missing or null. Keys the options list does not know are
 * skipped, and writing emits the same twenty-two keys in a fixed order.
 */
package com.ixdezo.api.v1.model.tournament

import com.ixdezo.api.v1.model.tournament.TournamentSeriesResponse.Type
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.adapters.EnumJsonAdapter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class TournamentSeriesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TournamentSeriesResponse>() {
    /**
     * The position of each key here is the index that selectName returns, so it must match the
     * branches in fromJson: "status" is at index 5 and lands in branch 5. Reordering this list
     * without renumbering those branches would put values into the wrong fields. Some JSON keys
     * differ from their properties: "live_event_ids" feeds liveId and "min_prize_outcomes" feeds
     * minPrize.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "round_name",
        "is_joined", "img", "status", "round", "stage", "phase", "mode", "rules_type",
        "qualification_type", "playoff", "live_event_ids", "reward", "season", "contestant", "winner",
        "user_count", "win_count", "min_prize_outcomes", "competition_id")

    /**
     * This is the primitive long adapter because id is the one required Long. competitionId uses
     * the boxed adapter below instead.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, setOf(),
        "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(),
        "roundName")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, setOf(), "isJoined")

    /**
     * The same nullable Int adapter serves eleven fields, from status through min_prize_outcomes.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        setOf(), "status")

    /** Type names no value, so a name it doesn't know reads as null rather than failing the series. */
    private val nullableTypeAdapter: JsonAdapter<Type?> =
        EnumJsonAdapter.create(Type::class.java).withUnknownFallback(null).nullSafe()

    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), setOf(),
            "liveId")

    private val nullableTournamentSeriesSeasonAdapter: JsonAdapter<TournamentSeriesSeason?> =
        moshi.adapter(TournamentSeriesSeason::class.java, setOf(), "season")

    /**
     * The contestant and winner keys share this adapter, since both hold the same type.
     */
    private val nullableTournamentSeriesContestantResponseAdapter:
            JsonAdapter<TournamentSeriesContestantResponse?> =
        moshi.adapter(TournamentSeriesContestantResponse::class.java, setOf(), "contestant")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        setOf(), "competitionId")

    override fun toString(): String = "GeneratedJsonAdapter(TournamentSeriesResponse)"

    override fun fromJson(reader: JsonReader): TournamentSeriesResponse {
        // Every local starts as null, so a key absent from the JSON leaves its field null. The two
        // required fields are checked only once the whole object has been read.
        var id: Long? = null
        var name: String? = null
        var roundName: String? = null
        var isJoined: Boolean? = null
        var img: String? = null
        var status: Int? = null
        var round: Int? = null
        var stage: Int? = null
        var phase: Int? = null
        var mode: Int? = null
        var rulesType: Int? = null
        var qualificationType: Type? = null
        var playoff: Int? = null
        var liveId: List<Int>? = null
        var reward: Int? = null
        var season: TournamentSeriesSeason? = null
        var contestant: TournamentSeriesContestantResponse? = null
        var winner: TournamentSeriesContestantResponse? = null
        var userCount: Int? = null
        var winCount: Int? = null
        var minPrize: Int? = null
        var competitionId: Long? = null
        reader.beginObject()
        // Keys may arrive in any order. If a key repeats, the later value overwrites the earlier
        // one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here is reported through unexpectedNull, with both the property name
                // and the JSON key, which keeps it apart from a key that is missing altogether.
                0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)

                1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name",
                    reader)

                2 -> roundName = nullableStringAdapter.fromJson(reader)
                3 -> isJoined = nullableBooleanAdapter.fromJson(reader)
                4 -> img = nullableStringAdapter.fromJson(reader)
                5 -> status = nullableIntAdapter.fromJson(reader)
                6 -> round = nullableIntAdapter.fromJson(reader)
                7 -> stage = nullableIntAdapter.fromJson(reader)
                8 -> phase = nullableIntAdapter.fromJson(reader)
                9 -> mode = nullableIntAdapter.fromJson(reader)
                10 -> rulesType = nullableIntAdapter.fromJson(reader)
                11 -> qualificationType = nullableTypeAdapter.fromJson(reader)
                12 -> playoff = nullableIntAdapter.fromJson(reader)
                13 -> liveId = nullableListOfIntAdapter.fromJson(reader)
                14 -> reward = nullableIntAdapter.fromJson(reader)
                15 -> season = nullableTournamentSeriesSeasonAdapter.fromJson(reader)
                16 -> contestant = nullableTournamentSeriesContestantResponseAdapter.fromJson(reader)
                17 -> winner = nullableTournamentSeriesContestantResponseAdapter.fromJson(reader)
                18 -> userCount = nullableIntAdapter.fromJson(reader)
                19 -> winCount = nullableIntAdapter.fromJson(reader)
                20 -> minPrize = nullableIntAdapter.fromJson(reader)
                21 -> competitionId = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // For an unknown key, the name and its whole value are skipped, including any
                    // nested object or array, so reading resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The missing-field checks below run only after the closing brace has been consumed,
        // because only then is it certain that a key never appeared.
        reader.endObject()
        // For example, {"name":"Cup"} fails with missingProperty for id.
        // {"id":7,"name":"Cup","foo":1} yields id 7 and name "Cup", with every other field null
        // and "foo" ignored.
        return TournamentSeriesResponse(id ?: throw missingProperty("id", "id", reader),
            name ?: throw missingProperty("name", "name", reader), roundName, isJoined, img, status,
            round, stage, phase, mode, rulesType, qualificationType, playoff, liveId, reward, season,
            contestant, winner, userCount, winCount, minPrize, competitionId)
    }

    override fun toJson(writer: JsonWriter, value: TournamentSeriesResponse?) {
        // A null series cannot be written directly. It has to go through a nullSafe wrapper, which
        // writes JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each key is written before its value, and nullable fields pass null straight to their
        // adapters. Whether a key with a null value then appears in the output depends on the
        // writer's serializeNulls setting.
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("round_name")
        nullableStringAdapter.toJson(writer, value.roundName)
        writer.name("is_joined")
        nullableBooleanAdapter.toJson(writer, value.isJoined)
        writer.name("img")
        nullableStringAdapter.toJson(writer, value.img)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value.status)
        writer.name("round")
        nullableIntAdapter.toJson(writer, value.round)
        writer.name("stage")
        nullableIntAdapter.toJson(writer, value.stage)
        writer.name("phase")
        nullableIntAdapter.toJson(writer, value.phase)
        writer.name("mode")
        nullableIntAdapter.toJson(writer, value.mode)
        writer.name("rules_type")
        nullableIntAdapter.toJson(writer, value.rulesType)
        writer.name("qualification_type")
        nullableTypeAdapter.toJson(writer, value.qualificationType)
        writer.name("playoff")
        nullableIntAdapter.toJson(writer, value.playoff)
        writer.name("live_event_ids")
        // liveId is written back under "live_event_ids", the same key it is read from, so a round
        // trip keeps the value.
        nullableListOfIntAdapter.toJson(writer, value.liveId)
        writer.name("reward")
        nullableIntAdapter.toJson(writer, value.reward)
        writer.name("season")
        nullableTournamentSeriesSeasonAdapter.toJson(writer, value.season)
        writer.name("contestant")
        nullableTournamentSeriesContestantResponseAdapter.toJson(writer, value.contestant)
        writer.name("winner")
        nullableTournamentSeriesContestantResponseAdapter.toJson(writer, value.winner)
        writer.name("user_count")
        nullableIntAdapter.toJson(writer, value.userCount)
        writer.name("win_count")
        nullableIntAdapter.toJson(writer, value.winCount)
        writer.name("min_prize_outcomes")
        nullableIntAdapter.toJson(writer, value.minPrize)
        writer.name("competition_id")
        nullableLongAdapter.toJson(writer, value.competitionId)
        writer.endObject()
    }
}
