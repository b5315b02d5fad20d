/*
 * A rating's quiz: id and name, its question count and how many questions were answered right.
 */
package com.ixdezo.api.v1.model.tournament

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RatingQuizResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "question_count") val questionCount: Int,
    @Json(name = "right_questions") val rightQuestions: Int,
)
