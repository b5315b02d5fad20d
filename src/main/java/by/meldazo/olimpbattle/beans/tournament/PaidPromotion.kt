/*
 * Holds the user's wildcard ticket state from JSON and parcels it as the enum constant's name
 * string.
 */
package by.meldazo.olimpbattle.beans.tournament

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The user's wildcard ticket for a fan tournament (paid_promotion). */
data class PaidPromotion(
    @SerializedName("ticket_status") @Expose val ticketStatus: TicketStatus?,
) : Parcelable {

    /**
     * Reads back the name that writeToParcel wrote: a null string gives a null status, and valueOf
     * throws on a name that no TicketStatus constant has.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()?.let { TicketStatus.valueOf(it) },
    )

    /**
     * A null status writes a null string, which the parcel constructor turns back into null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ticketStatus?.name)
    }

    override fun describeContents(): Int = 0

    enum class TicketStatus {
        ACTIVE,
        INACTIVE,
        NO_TICKET,
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaidPromotion> {
            override fun createFromParcel(parcel: Parcel): PaidPromotion = PaidPromotion(parcel)

            override fun newArray(size: Int): Array<PaidPromotion?> = arrayOfNulls(size)
        }
    }
}
