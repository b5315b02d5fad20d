package by.meldazo.olimpbattle.beans.tournament.fan

import com.google.gson.annotations.SerializedName

/** How a fan club's player holds his wildcard: bought or given. */
enum class Wildcard {
    @SerializedName("PAID") PAID,
    @SerializedName("FREE") FREE,
}
