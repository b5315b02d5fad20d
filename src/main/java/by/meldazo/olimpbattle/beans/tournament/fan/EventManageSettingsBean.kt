/*
 * Has no fields, so Gson fills nothing in and the parcel carries no data for it; it still passes
 * between components as a Parcelable.
 */
package by.meldazo.olimpbattle.beans.tournament.fan

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** What the captain may change about a fan club match (event_manage_settings). */
class EventManageSettingsBean() : Parcelable {

    @Suppress("UNUSED_PARAMETER")
    constructor(parcel: Parcel) : this()

    /**
     * Nothing is written, matching the parcel constructor, which reads nothing; fields added here
     * must be written and read in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EventManageSettingsBean> {
            override fun createFromParcel(parcel: Parcel): EventManageSettingsBean = EventManageSettingsBean(parcel)

            override fun newArray(size: Int): Array<EventManageSettingsBean?> = arrayOfNulls(size)
        }
    }
}
