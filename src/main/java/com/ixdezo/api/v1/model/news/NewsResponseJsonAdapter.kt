/*
 * Converts a NewsResponse to and from a JSON object with snake_case keys, using one Moshi adapter
 * per field type. The adapters are built once in the constructor from the supplied Moshi and are
 * shared by both directions. Reading gathers fields into locals in whatever order the keys arrive,
 * then checks the required ones (id, text, created_at, img_object, replacements) and builds the
 * object. Writing emits every key in a fixed order.
 */
package com.ixdezo.api.v1.model.news

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

class NewsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NewsResponse>() {
    /**
     * The position of each name here is the index that selectName returns, so the branches in
     * fromJson depend on this order; inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "text", "created_at",
            "img_object", "content_obj", "label_type", "action_type", "status",
            "about_fanclub_id", "about_team_id", "about_tournament_id",
            "about_tournament_start_date", "about_user_id", "replacements")

    /**
     * The third argument only labels the adapter; the same instance serves every JSON field of
     * that type.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "text")

    /**
     * The Moshi passed in must be able to supply a Date adapter, or this constructor fails.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
            "createdAt")

    private val newsImgAdapter: JsonAdapter<NewsImg> = moshi.adapter(NewsImg::class.java,
            emptySet(), "img")

    private val nullableContentObjAdapter: JsonAdapter<ContentObj?> =
            moshi.adapter(ContentObj::class.java, emptySet(), "contentObj")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "labelType")

    /**
     * The boxed Integer type is requested so that a JSON null can be read as a Kotlin null instead
     * of failing as a primitive.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "aboutFanClubId")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
            emptySet(), "aboutTournamentStartDate")

    private val mapOfStringNewsReplacementAdapter: JsonAdapter<Map<String, NewsReplacement>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            NewsReplacement::class.java), emptySet(), "replacements")

    override fun toString(): String = "GeneratedJsonAdapter(NewsResponse)"

    /**
     * Keys may come in any order, and a repeated key overwrites the earlier value. Required and
     * optional fields are both held as nullable locals until the object is closed.
     */
    override fun fromJson(reader: JsonReader): NewsResponse {
        var id: Long? = null
        var text: String? = null
        var createdAt: Date? = null
        var img: NewsImg? = null
        var contentObj: ContentObj? = null
        var labelType: String? = null
        var actionType: String? = null
        var actionStatus: String? = null
        var aboutFanClubId: Int? = null
        var aboutTeamId: Int? = null
        var aboutTournamentId: Int? = null
        var aboutTournamentStartDate: Date? = null
        var aboutUserId: Int? = null
        var replacements: Map<String, NewsReplacement>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For required fields, an explicit JSON null fails here at once, while an absent
                // key is only reported after the loop by missingProperty.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)

                1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                        "text", reader)

                2 -> createdAt = dateAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("createdAt", "created_at", reader)

                3 -> img = newsImgAdapter.fromJson(reader) ?: throw Util.unexpectedNull("img",
                        "img_object", reader)

                // Optional fields accept an explicit null, and an absent key also leaves them
                // null, so the two cases cannot be told apart afterwards.
                4 -> contentObj = nullableContentObjAdapter.fromJson(reader)

                5 -> labelType = nullableStringAdapter.fromJson(reader)

                6 -> actionType = nullableStringAdapter.fromJson(reader)

                7 -> actionStatus = nullableStringAdapter.fromJson(reader)

                8 -> aboutFanClubId = nullableIntAdapter.fromJson(reader)

                9 -> aboutTeamId = nullableIntAdapter.fromJson(reader)

                10 -> aboutTournamentId = nullableIntAdapter.fromJson(reader)

                11 -> aboutTournamentStartDate = nullableDateAdapter.fromJson(reader)

                12 -> aboutUserId = nullableIntAdapter.fromJson(reader)

                13 -> replacements = mapOfStringNewsReplacementAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("replacements", "replacements", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any required field still null here was never present. For example, an object without
        // "created_at" fails with that JSON name and the property name createdAt.
        return NewsResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                text = text ?: throw Util.missingProperty("text", "text", reader),
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at",
                        reader),
                img = img ?: throw Util.missingProperty("img", "img_object", reader),
                contentObj = contentObj,
                labelType = labelType,
                actionType = actionType,
                actionStatus = actionStatus,
                aboutFanClubId = aboutFanClubId,
                aboutTeamId = aboutTeamId,
                aboutTournamentId = aboutTournamentId,
                aboutTournamentStartDate = aboutTournamentStartDate,
                aboutUserId = aboutUserId,
                replacements = replacements ?: throw Util.missingProperty("replacements",
                        "replacements", reader)
        )
    }

    /**
     * Each field is written in the same order as the option names, including the optional ones.
     * Whether a null optional value appears in the output depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: NewsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)

        writer.name("text")
        stringAdapter.toJson(writer, value_.text)

        writer.name("created_at")
        dateAdapter.toJson(writer, value_.createdAt)

        writer.name("img_object")
        newsImgAdapter.toJson(writer, value_.img)

        writer.name("content_obj")
        nullableContentObjAdapter.toJson(writer, value_.contentObj)

        writer.name("label_type")
        nullableStringAdapter.toJson(writer, value_.labelType)

        writer.name("action_type")
        nullableStringAdapter.toJson(writer, value_.actionType)

        // The JSON key "status" fills the actionStatus property. It matches option index 7, so
        // reading and writing stay consistent.
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.actionStatus)

        writer.name("about_fanclub_id")
        nullableIntAdapter.toJson(writer, value_.aboutFanClubId)

        writer.name("about_team_id")
        nullableIntAdapter.toJson(writer, value_.aboutTeamId)

        writer.name("about_tournament_id")
        nullableIntAdapter.toJson(writer, value_.aboutTournamentId)

        writer.name("about_tournament_start_date")
        nullableDateAdapter.toJson(writer, value_.aboutTournamentStartDate)

        writer.name("about_user_id")
        nullableIntAdapter.toJson(writer, value_.aboutUserId)

        // The map's entries are written in the map's own iteration order.
        writer.name("replacements")
        mapOfStringNewsReplacementAdapter.toJson(writer, value_.replacements)

        writer.endObject()
    }
}
