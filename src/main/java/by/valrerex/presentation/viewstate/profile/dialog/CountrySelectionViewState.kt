/*
 * Carries one row of the country selection dialog and writes itself to and from an Android Parcel
 * by hand. writeToParcel and Creator.createFromParcel must keep the same field order, and the
 * platform uses the companion CREATOR to rebuild instances.
 */
package by.valrerex.presentation.viewstate.profile.dialog

import android.os.Parcel
import android.os.Parcelable

data class CountrySelectionViewState(
	val code: String?,
	val name: String,
	val img: String?,
	val playersCount: Int,
	val price: Int?,
	val isChecked: Boolean,
) : Parcelable {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is CountrySelectionViewState) return false
		if (code != other.code) return false
		if (name != other.name) return false
		if (img != other.img) return false
		if (playersCount != other.playersCount) return false
		if (price != other.price) return false
		if (isChecked != other.isChecked) return false
		return true
	}

	override fun hashCode(): Int {
		// A null code, img or price hashes as 0 through Kotlin's nullable hashCode, so null fields
		// never throw here.
		var result = code.hashCode()
		result = 31 * result + name.hashCode()
		result = 31 * result + img.hashCode()
		result = 31 * result + playersCount
		result = 31 * result + price.hashCode()
		result = 31 * result + isChecked.hashCode()
		return result
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Price 150 is written as 1 then 150; a null price is written as a lone 0, so readers must
	 * check the flag first.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(code)
		parcel.writeString(name)
		parcel.writeString(img)
		parcel.writeInt(playersCount)
		// A presence flag precedes the nullable price
		if (price == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(price)
		}
		parcel.writeInt(if (isChecked) 1 else 0)
	}

	class Creator : Parcelable.Creator<CountrySelectionViewState> {
		override fun createFromParcel(parcel: Parcel): CountrySelectionViewState {
			// Reads mirror the write order; the price value is read only after a non-zero flag,
			// and a null name in the parcel throws at the assertion.
			return CountrySelectionViewState(
				parcel.readString(),
				parcel.readString()!!,
				parcel.readString(),
				parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readInt() != 0
			)
		}

		override fun newArray(size: Int): Array<CountrySelectionViewState?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<CountrySelectionViewState> = Creator()
	}
}
