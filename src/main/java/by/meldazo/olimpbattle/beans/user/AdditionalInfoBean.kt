/*
 * Parcels one nullable invitation count by writing a presence flag ahead of the value.
 */
package by.meldazo.olimpbattle.beans.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AdditionalInfoBean(
        @SerializedName(value = "doubles_invitations_count")
        @Expose
        val doublesInvitationsCount: Int?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdditionalInfoBean> = object : Parcelable.Creator<AdditionalInfoBean> {

            // Reads the flag first and reads the count only when the flag is non-zero, mirroring
            // writeToParcel. A parcel of [1, 5] yields 5, and a parcel of [0] yields null.
            override fun createFromParcel(parcelIn: Parcel): AdditionalInfoBean {
                return AdditionalInfoBean(
                        if (parcelIn.readInt() == 0) null else parcelIn.readInt()
                )
            }

            override fun newArray(size: Int): Array<AdditionalInfoBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Writes 0 for null, or writes 1 followed by the count. A null count gives [0], and a count of
     * 5 gives [1, 5].
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (this.doublesInvitationsCount == null) 0 else 1)
        this.doublesInvitationsCount?.let { dest.writeInt(it) }
    }
}
