/*
 * Models a user as it comes from JSON through Gson and carries it between Android components
 * inside a Parcel. Gson fills each annotated property from its matching key. Properties marked
 * @Expose(serialize = false) are read, but they are left out of output when Gson is built to honor
 * @Expose. writeToParcel and Creator.createFromParcel work as a pair: they must write and read the
 * same fields in the same order, because a Parcel holds no field names. Only the sixteen
 * constructor properties make that trip; body properties come back with their declared defaults.
 */
package by.meldazo.olimpbattle.beans.user

import android.os.Parcel
import android.os.Parcelable
import by.meldazo.olimpbattle.beans.common.BalanceBean
import by.meldazo.olimpbattle.beans.groups.Groups
import by.meldazo.olimpbattle.enumes.Role
import com.ixdezo.model.Gender
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode, toString and copy use only these constructor properties, so
 * two users that differ only in a body property such as coins compare equal.
 */
data class UserBean(
    @SerializedName("id")
    @Expose
    var id: Long = 0,

    @SerializedName("profile_name")
    @Expose
    var profileName: String? = null,

    @SerializedName("photo")
    @Expose
    var photo: String? = null,

    @SerializedName("team_id")
    @Expose
    var teamId: Long = 0,

    @SerializedName("team_name")
    @Expose
    var teamName: String? = null,

    @SerializedName("points")
    @Expose
    var points: Int = 0,

    @SerializedName("position")
    @Expose
    var position: Int = 0,

    @SerializedName("balances")
    @Expose
    val balances: List<BalanceBean>? = null,

    @SerializedName("role")
    @Expose
    var role: Role? = null,

    @SerializedName("predicted_events")
    @Expose
    val predictedEvents: Int? = null,

    @SerializedName("events_count")
    @Expose
    val eventsCount: Int? = null,

    @SerializedName("is_predicted")
    @Expose
    val isPredicted: Boolean = false,

    @SerializedName("possible_win_points")
    @Expose
    val possibleWinOfPoints: Int? = null,

    @SerializedName("gender")
    @Expose
    var gender: Gender? = null,

    @SerializedName("penalty_roles")
    @Expose
    var penaltyRoles: List<PenaltyRoles>? = null,

    @SerializedName("is_looking_team")
    @Expose
    val isLookingTeam: Boolean? = false

    ) : Parcelable, Groups {

    /**
     * Gson fills the body properties from here down, but they are not written to the parcel. After
     * unparceling, isActive is true and all the others are null.
     */
    @SerializedName("groups")
    @Expose(serialize = false)
    override var groups: List<String>? = null

    @SerializedName("is_active")
    @Expose
    var isActive: Boolean = true

    @SerializedName("assists")
    @Expose
    var assists: Int? = null

    @SerializedName("coins")
    @Expose(serialize = false)
    var coins: Int? = null

    @SerializedName("coins_earned")
    @Expose
    val coinsEarned: Int? = null

    @SerializedName("goals")
    @Expose
    var goals: Int? = null

    @SerializedName("percent")
    @Expose
    var percent: Float? = null

    @SerializedName("matches_played")
    @Expose
    var matchesPlayed: Int? = null

    @SerializedName("top_field")
    @Expose
    val topField: UserTopField? = null

    @SerializedName("previous_position")
    @Expose
    var previousPosition: Int? = null

    @SerializedName("group")
    @Expose(serialize = false)
    var group: Group? = null

    @SerializedName("team_status")
    @Expose(serialize = false)
    var teamStatus: Int? = null

    @SerializedName("invite_available")
    @Expose(serialize = false)
    var inviteAvailable: Boolean? = null

    @SerializedName("points_earned")
    @Expose
    var pointsEarned: Int? = null

    @SerializedName("rating")
    @Expose(serialize = false)
    var rating: Int? = null

    @SerializedName("reward")
    @Expose
    var reward: Int? = null

    @SerializedName("stats_points")
    @Expose
    var statsPoints: Int? = null

    @SerializedName("tennis_tournament_ticket")
    @Expose(serialize = false)
    val tennisTicket: String? = null

    @SerializedName("rebounds")
    @Expose
    var rebounds: Int? = null

    /**
     * Each constant's serialized name is the same as its Kotlin name, so JSON values must match it
     * exactly, including case.
     */
    enum class Group {
        @SerializedName("VICE_CAPTAIN")
        @Expose
        VICE_CAPTAIN,

        @SerializedName("CAPTAIN")
        @Expose
        CAPTAIN
    }

    // Nullable values are preceded by a presence flag: 0 = null, 1 = value follows
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fixed-width fields and strings go first with no presence flag, because writeString and
        // readString already carry a null profileName, photo or teamName.
        parcel.writeLong(id)
        parcel.writeString(profileName)
        parcel.writeString(photo)
        parcel.writeLong(teamId)
        parcel.writeString(teamName)
        parcel.writeInt(points)
        parcel.writeInt(position)
        // For example, two balances write 1, then 2, then each BalanceBean's own payload. A null
        // list writes only 0. An empty list writes 1 then 0, so it comes back as an empty list
        // rather than null.
        if (balances == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(balances.size)
            balances.forEach { it.writeToParcel(parcel, flags) }
        }
        if (role == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Enums travel as their name. Creator restores them with valueOf, which throws if the
            // reading side's enum has no constant of that name.
            parcel.writeString(role!!.name)
        }
        if (predictedEvents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(predictedEvents)
        }
        if (eventsCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(eventsCount)
        }
        // isPredicted cannot be null, so it takes a single int with no presence flag.
        parcel.writeInt(if (isPredicted) 1 else 0)
        if (possibleWinOfPoints == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(possibleWinOfPoints)
        }
        if (gender == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(gender!!.name)
        }
        if (penaltyRoles == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(penaltyRoles!!.size)
            penaltyRoles!!.forEach { it.writeToParcel(parcel, flags) }
        }
        // Keeps three states: 0 means null, otherwise 1 is followed by 1 for true or 0 for false.
        if (isLookingTeam == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isLookingTeam) 1 else 0)
        }
    }

    /**
     * Reports no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field on only one side shifts every later read.
     */
    class Creator : Parcelable.Creator<UserBean> {
        override fun createFromParcel(parcel: Parcel): UserBean {
            val id = parcel.readLong()
            val profileName = parcel.readString()
            val photo = parcel.readString()
            val teamId = parcel.readLong()
            val teamName = parcel.readString()
            val points = parcel.readInt()
            val position = parcel.readInt()
            // Rebuilds each list by reading its presence flag, then its size, then that many
            // elements through the element type's CREATOR.
            val balances = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<BalanceBean>(size)
                for (i in 0 until size) {
                    list.add(BalanceBean.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val role = if (parcel.readInt() == 0) null else Role.valueOf(parcel.readString()!!)
            val predictedEvents = if (parcel.readInt() == 0) null else parcel.readInt()
            val eventsCount = if (parcel.readInt() == 0) null else parcel.readInt()
            val isPredicted = parcel.readInt() != 0
            val possibleWinOfPoints = if (parcel.readInt() == 0) null else parcel.readInt()
            val gender: Gender? = if (parcel.readInt() == 0) null else Gender.valueOf(parcel.readString()!!)
            val penaltyRoles = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<PenaltyRoles>(size)
                for (i in 0 until size) {
                    list.add(PenaltyRoles.CREATOR.createFromParcel(parcel))
                }
                list
            }
            // A flag of 1 is followed by the value, and any nonzero int reads as true.
            val isLookingTeam = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // Arguments are positional and follow the constructor order; body properties are not
            // restored here.
            return UserBean(id,profileName,photo,teamId,teamName,points,position,balances,role,predictedEvents,eventsCount,isPredicted,possibleWinOfPoints,gender,penaltyRoles, isLookingTeam)
        }

        /**
         * Returns an array of the requested size with every slot null, which the Creator contract
         * allows.
         */
        override fun newArray(size: Int): Array<UserBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserBean> = Creator()
    }

}
