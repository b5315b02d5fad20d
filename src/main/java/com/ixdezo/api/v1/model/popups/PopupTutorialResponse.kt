/*
 * Describes a tutorial popup payload: an identifier, a last-try flag, an optional action and shop
 * item, plus lists of rewards and steps.
 */
package com.ixdezo.api.v1.model.popups

import com.ixdezo.api.v2.shemas.CurrencyTypeWithGroupSchema
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The annotation pairs this class with PopupTutorialResponseJsonAdapter; the nested classes carry
 * their own annotations, so list elements are decoded by their separate adapters.
 */
@JsonClass(generateAdapter = true)
class PopupTutorialResponse(
        @Json(name = "id")
        val id: Int,

        @Json(name = "is_last_try")
        val isLastTry: Boolean,

        @Json(name = "action_type")
        val actionType: String?,

        @Json(name = "shop_item_id")
        val shopItemId: Long?,

        @Json(name = "rewards")
        val rewards: List<RewardResponse>,

        @Json(name = "steps")
        val steps: List<StepResponse>
) {

    @JsonClass(generateAdapter = true)
    data class RewardResponse(
            @Json(name = "amount")
            val amount: Int,

            @Json(name = "currency")
            val currency: CurrencyTypeWithGroupSchema
    )

    /**
     * sort is carried as data only; nothing here orders steps by it, so the list keeps the JSON
     * array order.
     */
    @JsonClass(generateAdapter = true)
    data class StepResponse(
            @Json(name = "sort")
            val sort: Int,

            @Json(name = "title")
            val title: String,

            @Json(name = "description")
            val description: String,

            @Json(name = "url")
            val url: String
    )
}
