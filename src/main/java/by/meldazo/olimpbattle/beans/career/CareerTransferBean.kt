/*
 * Maps one transfer entry from JSON through Gson's @SerializedName keys. All four fields are
 * nullable, so missing keys parse to null.
 */
package by.meldazo.olimpbattle.beans.career

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/** One move of a player's career between fan clubs, newest first. */
data class CareerTransferBean(
    @SerializedName("type") @Expose val type: TransferType?,
    @SerializedName("fanclub_name") @Expose val fanclubName: String?,
    @SerializedName("fanclub_img") @Expose val fanclubImg: String?,
    @SerializedName("date") @Expose val date: Date?,
) {
    /**
     * A type string not listed here parses to null.
     */
    enum class TransferType {
        @SerializedName("JOIN") JOIN,
        @SerializedName("TRANSFER") TRANSFER,
        @SerializedName("LOAN") LOAN,
        @SerializedName("LEAVE") LEAVE,
    }
}
