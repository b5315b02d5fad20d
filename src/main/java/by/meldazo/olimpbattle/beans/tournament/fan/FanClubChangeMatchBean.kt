/*
 * Holds one fan-club match record that Gson fills from JSON by the annotated keys, and that can be
 * flattened into an Android Parcel and rebuilt from one. The class implements Match, so most
 * properties override that interface's members. writeToParcel and the CREATOR's createFromParcel
 * form one sequence: each value must be read back in exactly the order and width it was written.
 * Adding, removing or reordering a property therefore means changing both sides together.
 */
package by.meldazo.olimpbattle.beans.tournament.fan

import android.os.Parcel
import android.os.Parcelable
import by.meldazo.olimpbattle.beans.events.EventStatus
import by.meldazo.olimpbattle.beans.events.Match
import by.meldazo.olimpbattle.enumes.Sport
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

data class FanClubChangeMatchBean(
    @SerializedName("id")
    @Expose
    override val id: Long,

    @SerializedName("league_name")
    @Expose
    override val leagueName: String,

    @SerializedName("live")
    @Expose
    override val isLive: Boolean,

    @SerializedName("time")
    @Expose
    override val time: String?,

    @SerializedName("live_stream_url")
    @Expose
    override val liveStreamUrl: String?,


    @SerializedName("club1_name")
    @Expose
    override val clubName1: String,

    @SerializedName("club2_name")
    @Expose
    override val clubName2: String?,

    @SerializedName("img1")
    @Expose
    override val clubImg1: String,

    @SerializedName("img2")
    @Expose
    override val clubImg2: String?,

    @SerializedName("score")
    @Expose
    override val score: String?,

    @SerializedName("previousMatchScore")
    @Expose
    override val previousMatchScore: String?,

    @SerializedName("totalScore")
    @Expose
    override val totalScore: String?,

    @SerializedName("score_detail")
    @Expose
    override val scoreDetail: String?,

    @SerializedName("date")
    @Expose
    override val date: Date,

    @SerializedName("sport_id")
    @Expose
    override val sport: Sport,

    @SerializedName("profile_name")
    @Expose
    override val profileName: String?,

    @SerializedName("user_id")
    @Expose
    override val userId: Long,
    @SerializedName("is_processed")
    @Expose
    override var isProcessed: Boolean,

    @SerializedName("is_bet_processed")
    @Expose
    override var isBetProcessed: Boolean?,

    @SerializedName("status")
    @Expose
    override val status: EventStatus,

    @SerializedName("is_current_event")
    @Expose
    val isCurrentEvent: Boolean,

    @SerializedName("calendar_id")
    @Expose
    override val calendarId: Long?,

    @SerializedName("tournament_id")
    @Expose
    override val tournamentId: Long?
) : Match {
    // The write order here defines the parcel layout that createFromParcel reads positionally,
    // with no field names or tags.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(leagueName)
        // Booleans go out as 1 or 0, and the reader treats any non-zero int as true.
        out.writeInt(if (isLive) 1 else 0)
        out.writeString(time)
        out.writeString(liveStreamUrl)
        out.writeString(clubName1)
        out.writeString(clubName2)
        out.writeString(clubImg1)
        out.writeString(clubImg2)
        out.writeString(score)
        out.writeString(previousMatchScore)
        out.writeString(totalScore)
        out.writeString(scoreDetail)
        // The date is stored as a Serializable object, so the reader must use readSerializable and
        // cast the result back to Date.
        out.writeSerializable(date)
        // Enums travel by constant name, and the reader uses valueOf, which throws if a name is
        // not a constant of the enum being read.
        out.writeString(sport.name)
        out.writeString(profileName)
        out.writeLong(userId)
        out.writeInt(if (isProcessed) 1 else 0)
        // Nullable values are written as a presence flag followed by the value
        val betProcessed = isBetProcessed
        // These are three distinct states. For example, null writes [0], false writes [1, 0] and
        // true writes [1, 1], so the reader takes a second int only after seeing a non-zero flag.
        if (betProcessed == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (betProcessed) 1 else 0)
        }
        out.writeString(status.name)
        out.writeInt(if (isCurrentEvent) 1 else 0)
        // calendarId is a val, so the null check smart-casts it to Long for writeLong.
        if (calendarId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(calendarId)
        }
        if (tournamentId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(tournamentId)
        }
    }

    // Zero declares that the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FanClubChangeMatchBean> = object : Parcelable.Creator<FanClubChangeMatchBean> {
            override fun createFromParcel(parcel: Parcel): FanClubChangeMatchBean {
                return with(parcel) {
                    // The arguments are positional and match the constructor order, which is also
                    // the write order. Each requireNotNull throws IllegalArgumentException if a
                    // non-null property comes back null.
                    FanClubChangeMatchBean(
                        readLong(),
                        requireNotNull(readString()),
                        readInt() != 0,
                        readString(),
                        readString(),
                        requireNotNull(readString()),
                        readString(),
                        requireNotNull(readString()),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        requireNotNull(readSerializable() as Date),
                        Sport.valueOf(requireNotNull(readString())),
                        readString(),
                        readLong(),
                        readInt() != 0,
                        if (readInt() == 0) null else readInt() != 0,
                        EventStatus.valueOf(requireNotNull(readString())),
                        readInt() != 0,
                        if (readInt() == 0) null else readLong(),
                        if (readInt() == 0) null else readLong(),
                    )
                }

            }

            // The framework fills the null-initialised slots itself when it unparcels an array.
            override fun newArray(size: Int): Array<FanClubChangeMatchBean?> {
                return arrayOfNulls(size)
            }
        }
    }

}
