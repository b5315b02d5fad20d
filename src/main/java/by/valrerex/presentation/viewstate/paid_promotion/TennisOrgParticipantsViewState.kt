package by.valrerex.presentation.viewstate.paid_promotion

import android.os.Parcel
import android.os.Parcelable

/**
 * A tennis org (a single player, or a doubles pair) as its screens show it: the org's id, its one
 * or two players and its photo. A single player's second name is blank.
 */
data class TennisOrgParticipantsViewState(
    val id: Long,
    val contestant1Id: Long,
    val contestant1Name: String,
    val contestant2Id: Long,
    val contestant2Name: String,
    val photo: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(contestant1Id)
        parcel.writeString(contestant1Name)
        parcel.writeLong(contestant2Id)
        parcel.writeString(contestant2Name)
        parcel.writeString(photo)
    }

    companion object CREATOR : Parcelable.Creator<TennisOrgParticipantsViewState> {
        override fun createFromParcel(parcel: Parcel) = TennisOrgParticipantsViewState(
            parcel.readLong(), parcel.readLong(), parcel.readString().orEmpty(),
            parcel.readLong(), parcel.readString().orEmpty(), parcel.readString().orEmpty(),
        )

        override fun newArray(size: Int): Array<TennisOrgParticipantsViewState?> = arrayOfNulls(size)
    }
}
