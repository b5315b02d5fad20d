/*
 * Holds one penalty prediction mapped from JSON by Gson, and lets it travel through an Android
 * Parcel. writeToParcel and the Parcel constructor must handle the fields in the same order. Each
 * nullable enum or Boolean is preceded by an int flag: 0 for null, 1 for present. Enums travel as
 * their constant names.
 */
package by.meldazo.olimpbattle.beans.predictions

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PredictionPenaltyBean(
    @SerializedName("choice")
    @Expose
    val choice: PenaltyChoice?,
    @SerializedName("penalty_role")
    @Expose
    val penaltyRole: PenaltyRole,
    @SerializedName("question")
    @Expose
    val question: String?,
    @SerializedName("status")
    @Expose
    val status: PenaltyStatus?,
    @SerializedName("is_buffed")
    @Expose
    val isBuffed: Boolean?,
    @SerializedName("opponent_choice")
    @Expose
    val opponentChoice: PenaltyChoice?
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel wrote them; valueOf throws if a stored name
     * no longer matches a constant.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { PenaltyChoice.valueOf(parcel.readString()!!) },
        PenaltyRole.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { PenaltyStatus.valueOf(parcel.readString()!!) },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { PenaltyChoice.valueOf(parcel.readString()!!) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (choice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(choice.name)
        }
        // penaltyRole is non-null, so it gets no presence flag; the reader applies !! to the
        // string directly.
        parcel.writeString(penaltyRole.name)
        // question has no flag because writeString can carry null itself.
        parcel.writeString(question)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(status.name)
        }
        // Example: false is written as 1 then 0, true as 1 then 1, and null as a single 0.
        if (isBuffed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isBuffed) 1 else 0)
        }
        if (opponentChoice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(opponentChoice.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PredictionPenaltyBean> {
        override fun createFromParcel(parcel: Parcel): PredictionPenaltyBean {
            return PredictionPenaltyBean(parcel)
        }

        override fun newArray(size: Int): Array<PredictionPenaltyBean?> {
            return arrayOfNulls(size)
        }
    }
}
