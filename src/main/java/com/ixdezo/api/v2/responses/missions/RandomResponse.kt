/*
 * Pairs an int group with a list of reward ContentItem values, and Moshi converts it through its
 * matching adapter.
 */
package com.ixdezo.api.v2.responses.missions

import com.ixdezo.api.v2.shemas.shop.ContentItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RandomResponse(
    @Json(name = "group")
    val group: Int,
    @Json(name = "rewards")
    val rewards: List<ContentItem>
)
