/*
 * Carries a team's data as parsed by Gson and passes it between Android components as a
 * Parcelable. A parcel holds no field names, so writeToParcel and Creator.createFromParcel must
 * handle the fields in exactly the same order, with matching write and read calls. The balance and
 * couponBalance extensions read their totals out of the balances list.
 */
package by.meldazo.olimpbattle.beans.teams

import android.os.Parcel
import android.os.Parcelable
import by.meldazo.olimpbattle.beans.common.BalanceBean
import by.meldazo.olimpbattle.beans.common.getCoinBalance
import by.meldazo.olimpbattle.beans.common.getCouponsBalance
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A team as the tournament invitation list and the tournament's rating give it. */
data class TeamBean(
    @SerializedName("id") @Expose val id: Long,
    @SerializedName("name") @Expose val name: String?,
    @SerializedName("balances") @Expose val balances: List<BalanceBean>? = null,
    @SerializedName("photo") @Expose val photo: String? = null,
    @SerializedName("position") @Expose val position: Int? = null,
    @SerializedName("points") @Expose val points: Int? = null,
    @SerializedName("coins") @Expose val coins: Int? = null,
    @SerializedName("reward") @Expose val reward: Int? = null,
    @SerializedName("is_looking_players") @Expose val isLookingPlayers: Boolean? = null,
    @SerializedName("possible_win_points") @Expose val possibleWinOfPoints: Int? = null,
    @SerializedName("img") @Expose val img: String? = null,
    @SerializedName("tennis_tournament_ticket") @Expose val tennisTicket: String? = null,
    @SerializedName("joined") @Expose val joined: Int = 0,
    @SerializedName("captain_id") @Expose val captainId: Long? = null,
) : Parcelable {

    /**
     * Nullable boxed fields go through writeValue so that null survives the round trip, while the
     * non-null joined uses writeInt. Adding or moving a field here needs the same change in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeTypedList(balances)
        parcel.writeString(photo)
        parcel.writeValue(position)
        parcel.writeValue(points)
        parcel.writeValue(coins)
        parcel.writeValue(reward)
        parcel.writeValue(isLookingPlayers)
        parcel.writeValue(possibleWinOfPoints)
        parcel.writeString(img)
        parcel.writeString(tennisTicket)
        parcel.writeInt(joined)
        parcel.writeValue(captainId)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<TeamBean> {
        /**
         * Class loader handed to readValue, where every value read back is a boxed Int, Boolean or
         * Long.
         */
        private val loader = TeamBean::class.java.classLoader

        /**
         * The constructor arguments are positional, so each read must sit at the same place as its
         * write in writeToParcel. For example, swapping the points and coins writes would silently
         * swap the two values on the receiving side.
         */
        override fun createFromParcel(parcel: Parcel): TeamBean = TeamBean(
            parcel.readLong(),
            parcel.readString(),
            parcel.createTypedArrayList(BalanceBean.CREATOR),
            parcel.readString(),
            parcel.readValue(loader) as Int?,
            parcel.readValue(loader) as Int?,
            parcel.readValue(loader) as Int?,
            parcel.readValue(loader) as Int?,
            parcel.readValue(loader) as Boolean?,
            parcel.readValue(loader) as Int?,
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readValue(loader) as Long?,
        )

        override fun newArray(size: Int): Array<TeamBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeamBean> = Creator()
    }
}

/**
 * Null when the team came without balances; otherwise the result of getCoinBalance on the list.
 */
val TeamBean.balance: Long?
    get() = balances?.getCoinBalance()

/**
 * Same as balance, but reads the list through getCouponsBalance.
 */
val TeamBean.couponBalance: Long?
    get() = balances?.getCouponsBalance()
