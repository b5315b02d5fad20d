package by.meldazo.olimpbattle.beans.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One balance of a user or team: the free amount and the reserved one, in a currency group
 * (COINS, COUPONS, ...).
 */
data class BalanceBean(
    @SerializedName("balance")
    @Expose
    val balance: Long = 0,

    @SerializedName("reserved_balance")
    @Expose
    val reservedBalance: Long = 0,

    @SerializedName("group")
    @Expose
    val group: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(balance)
        parcel.writeLong(reservedBalance)
        parcel.writeString(group)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<BalanceBean> {
        override fun createFromParcel(parcel: Parcel): BalanceBean =
            BalanceBean(parcel.readLong(), parcel.readLong(), parcel.readString())

        override fun newArray(size: Int): Array<BalanceBean?> = arrayOfNulls(size)
    }

    companion object {
        const val GROUP_COINS = "COINS"
        const val GROUP_COUPONS = "COUPONS"

        @JvmField
        val CREATOR: Parcelable.Creator<BalanceBean> = Creator()
    }
}

/**
 * The free coins, or null when the list has no coin balance.
 */
fun List<BalanceBean>.getCoinBalance(): Long? =
    firstOrNull { it.group == BalanceBean.GROUP_COINS }?.balance

fun List<BalanceBean>.getReservedCoinBalance(): Long? =
    firstOrNull { it.group == BalanceBean.GROUP_COINS }?.reservedBalance

fun List<BalanceBean>.getCouponsBalance(): Long? =
    firstOrNull { it.group == BalanceBean.GROUP_COUPONS }?.balance
