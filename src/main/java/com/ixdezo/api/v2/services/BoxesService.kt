/*
 * Declares Retrofit suspend endpoints under the v2/boxes prefix: one buys a box identified by a
 * path id with a request body, the other fetches store groups in a caller-given sort order.
 */
package com.ixdezo.api.v2.services

import com.ixdezo.api.v2.responses.buffs.PenaltyBuffRequest
import com.ixdezo.api.v2.responses.store.BuyBoxResponse
import com.ixdezo.api.v2.responses.store.StoreGroupsResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface BoxesService {

    companion object {
        private const val SERVICE_NAME = "boxes"
        private const val SERVICE_PREFIX = "v2/$SERVICE_NAME"
        private const val SERVICE_VERSION = "v2"
    }

    /**
     * The purchase body reuses the buff penalty request type.
     */
    @POST("$SERVICE_PREFIX/{boxId}/buy")
    suspend fun buyBox(
        @Path("boxId") boxId: Long,
        @Body amountRequest: PenaltyBuffRequest
    ): BuyBoxResponse

    @GET("$SERVICE_PREFIX/groups")
    suspend fun getBoxes(@Query("sort") sortOrder: String): List<StoreGroupsResponse>

}
