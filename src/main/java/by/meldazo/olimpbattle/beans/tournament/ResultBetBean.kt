package by.meldazo.olimpbattle.beans.tournament

import android.os.Parcel

/** One result of an express choice, stored inside ChoiceBetBean's parcel. */
class ResultBetBean() {

    @Suppress("UNUSED_PARAMETER")
    constructor(parcel: Parcel) : this()

    @Suppress("UNUSED_PARAMETER")
    fun writeToParcel(parcel: Parcel, flags: Int) {
    }
}
