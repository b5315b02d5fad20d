/*
 * Holds a buff's price, target type and optional start and end dates, and writes them to a Parcel
 * in a fixed order that createFromParcel reads back the same way. The price is written inline
 * through its own writeToParcel and rebuilt with the parcelize creator, so no class name is
 * written before it.
 */
package by.valrerex.presentation.viewstate.tournament

import android.os.Parcel
import android.os.Parcelable

import by.valrerex.presentation.viewstate.common.PriceViewState

import java.util.Date

import kotlinx.parcelize.parcelableCreator

/**
 * ViewState for available buff price
 *
 * @property price price for buff
 * @property targetType target type of buff
 * @property startDate start date of buff
 * @property endDate end date of buff
 */
data class AvailableBuffPriceViewState(
        val price: PriceViewState,
        val targetType: AvailableBuffTargetTypeViewState,
        val startDate: Date?,
        val endDate: Date?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        price.writeToParcel(parcel, flags)
        // The enum is stored by name, so valueOf throws if the parcel holds a name that is no
        // longer a constant.
        parcel.writeString(targetType.name)
        // Dates are written as Serializable, so a null date reads back as null.
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
    }

    companion object CREATOR : Parcelable.Creator<AvailableBuffPriceViewState> {
        override fun createFromParcel(parcel: Parcel): AvailableBuffPriceViewState {
            return AvailableBuffPriceViewState(
                    parcelableCreator<PriceViewState>().createFromParcel(parcel),
                    AvailableBuffTargetTypeViewState.valueOf(parcel.readString()!!),
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?
            )
        }

        override fun newArray(size: Int): Array<AvailableBuffPriceViewState?> {
            return arrayOfNulls(size)
        }
    }
}
