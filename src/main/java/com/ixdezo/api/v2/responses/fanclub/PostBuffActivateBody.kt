package com.ixdezo.api.v2.responses.fanclub

import com.ixdezo.api.v2.responses.prediction.Penalty
import com.ixdezo.api.v2.responses.prediction.Prediction
import com.squareup.moshi.Json

/** The body of a buff's activation on a match: the buff, its target user and the predictions it carries. */
data class PostBuffActivateBody(
    @Json(name = "buff") val buff: String,
    @Json(name = "user_id") val userId: Int?,
    @Json(name = "predictions") val predictions: List<Prediction>?,
    @Json(name = "penalty_prediction") val penaltyPrediction: List<Penalty>?,
)
