/*
 * Converts RatingQuizResponse to and from a JSON object with the keys id, name, question_count and
 * right_questions. fromJson puts each known key into a nullable local and skips any other key. It
 * builds the response only after the object is closed, so all four keys must be present and
 * non-null. toJson writes the four keys in a fixed order through the same two value adapters.
 */
package com.ixdezo.api.v1.model.tournament

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RatingQuizResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RatingQuizResponse>() {
  /**
   * The index order here must match the when branches in fromJson: selectName returns 0 for id
   * through 3 for right_questions, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "name", "question_count", "right_questions")

  /**
   * This adapter is shared by id, question_count and right_questions; the trailing name only
   * labels a failed adapter lookup.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * The capacity of 40 is exactly the output length: 21 characters of prefix, 18 of class name and
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RatingQuizResponse").append(')') }

  public override fun fromJson(reader: JsonReader): RatingQuizResponse {
    var id: Int? = null
    var name: String? = null
    var questionCount: Int? = null
    var rightQuestions: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> questionCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionCount",
            "question_count", reader)
        3 -> rightQuestions = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rightQuestions",
            "right_questions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":7,"name":"Q","question_count":10,"right_questions":6,"x":1} skips x and
    // yields id 7, questionCount 10 and rightQuestions 6. Without right_questions, the last
    // argument throws instead.
    return RatingQuizResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        questionCount = questionCount ?: throw Util.missingProperty("questionCount",
            "question_count", reader),
        rightQuestions = rightQuestions ?: throw Util.missingProperty("rightQuestions",
            "right_questions", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RatingQuizResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("question_count")
    intAdapter.toJson(writer, value_.questionCount)
    writer.name("right_questions")
    intAdapter.toJson(writer, value_.rightQuestions)
    writer.endObject()
  }
}
