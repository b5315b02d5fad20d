/*
 * Holds the display data of one award row and writes it to an Android Parcel. writeToParcel writes
 * the fields in declaration order, and the private Parcel constructor reads them back in that same
 * order, so the two must change together. A nullable Int or countColor is written as a 0/1
 * presence flag, followed by its value only when present. Booleans are written as 1/0 ints,
 * StringWithParams values through Java serialization, and countColor by its name.
 */
package by.meldazo.olimpbattle.presentation.ui.awards.viewstate

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.DrawableRes

import by.meldazo.olimpbattle.presentation.base.entity.StringWithParams

data class AwardItemViewState(
    val id: Int,
    val imgId: Int,
    val imgLevel: Int,
    val nameId: Int,
    val detailedName: Int,
    val description: StringWithParams,
    val sectionId: Int,
    val previewSectionIdRes: Int,
    val countColor: CountColor?,
    val countText: StringWithParams,
    val isShowUsdReward: Boolean,
    val isUpToUsdReward: Boolean,
    val usdRewardAmount: Int?,
    val usdRewardDescription: StringWithParams?,
    val isShownShieldGoal: Boolean,
    @DrawableRes val shieldImgId: Int?,
    @DrawableRes val goalImgId: Int?
) : Parcelable, AwardViewState {

    /**
     * Parcels store the constant's name, so renaming a constant breaks reading; reordering the
     * constants does not.
     */
    enum class CountColor {
        BLUE,
        GREEN,
        RED,
        GREY,
        GONE
    }

    /**
     * Each read must match a write in writeToParcel. A flag of 0 means no value follows, so
     * nothing more is read for that field.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readSerializable() as StringWithParams,
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else CountColor.valueOf(parcel.readString()!!),
        parcel.readSerializable() as StringWithParams,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readSerializable() as StringWithParams?,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(imgId)
        parcel.writeInt(imgLevel)
        parcel.writeInt(nameId)
        parcel.writeInt(detailedName)
        parcel.writeSerializable(description)
        parcel.writeInt(sectionId)
        parcel.writeInt(previewSectionIdRes)
        // When countColor is null, only the 0 flag is written, and the reader then skips
        // readString.
        if (countColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(countColor.name)
        }
        parcel.writeSerializable(countText)
        parcel.writeInt(if (isShowUsdReward) 1 else 0)
        parcel.writeInt(if (isUpToUsdReward) 1 else 0)
        // usdRewardAmount 5 is written as 1 then 5, while null is written as a single 0.
        if (usdRewardAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(usdRewardAmount)
        }
        // writeSerializable also accepts null, which is why the reader casts this value to a
        // nullable type.
        parcel.writeSerializable(usdRewardDescription)
        parcel.writeInt(if (isShownShieldGoal) 1 else 0)
        if (shieldImgId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(shieldImgId)
        }
        if (goalImgId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(goalImgId)
        }
    }

    /**
     * The value 0 says the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this Parcelable.Creator through the CREATOR name when it rebuilds instances
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AwardItemViewState> {
        override fun createFromParcel(parcel: Parcel): AwardItemViewState {
            return AwardItemViewState(parcel)
        }

        override fun newArray(size: Int): Array<AwardItemViewState?> {
            return arrayOfNulls(size)
        }
    }
}
