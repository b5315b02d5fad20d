package by.valrerex.remote.services

import com.ixdezo.api.v1.model.profile.CountriesResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/** The countries and feedback calls of the old part, on the same paths as the v1 ProfileService. */
interface ProfileService {

    @GET("v1/countries")
    suspend fun getCountries(@Query("needEmigrationPrice") needPrice: Boolean?): CountriesResponse

    @POST("v1/tournaments/emigrate/to/{countryCode}")
    suspend fun updateCountry(@Path("countryCode") countryCode: String): Boolean

    /** A null [assets] sends the text alone. */
    @Multipart
    @POST("v1/profile/feedback")
    suspend fun sendFeedback(
        @Part("text") text: RequestBody,
        @Part assets: List<MultipartBody.Part>?
    )
}
