package by.meldazo.olimpbattle.beans.tournament

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The promotion (or relegation) a place leads to, by the colour that marks it. */
data class PromotionColor(
    @SerializedName("color") @Expose val color: Color?,
) {
    enum class Color {
        @SerializedName("green") GREEN,
        @SerializedName("blue") BLUE,
        @SerializedName("red") RED,
    }
}
