/*
 * Holds one match or event record, filled by Gson from the JSON keys named in @SerializedName, and
 * lets it pass between Android components as a Parcelable. writeToParcel flattens the fields in a
 * fixed order, and CREATOR.createFromParcel reads them back in exactly that order, so any field
 * added, removed or reordered must change in both places together. Enums travel by their name, the
 * date as a Serializable, and the nullable Boolean and Long fields behind a presence int.
 */
package by.meldazo.olimpbattle.beans.events

import android.os.Parcel
import android.os.Parcelable
import by.meldazo.olimpbattle.enumes.Sport
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * isProcessed and isBetProcessed are var, so they can change after parsing; every other field is
 * fixed at construction.
 */
data class MatchBean(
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
    @SerializedName("calendar_id")
    @Expose
    override val calendarId: Long?,
    @SerializedName("tournament_id")
    @Expose
    override val tournamentId: Long?,
    @SerializedName("status")
    @Expose
    override val status: EventStatus
) : Parcelable, Match {

    // Writes follow constructor order so that createFromParcel can pass its reads straight into
    // the constructor positionally.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(leagueName)
        // Booleans are stored as ints, 1 for true and 0 for false; the reader treats any nonzero
        // value as true.
        parcel.writeInt(if (isLive) 1 else 0)
        parcel.writeString(time)
        parcel.writeString(liveStreamUrl)
        parcel.writeString(clubName1)
        parcel.writeString(clubName2)
        parcel.writeString(clubImg1)
        parcel.writeString(clubImg2)
        parcel.writeString(score)
        parcel.writeString(previousMatchScore)
        parcel.writeString(totalScore)
        parcel.writeString(scoreDetail)
        // The date is written as a Serializable and cast back to Date on read.
        parcel.writeSerializable(date)
        // The enum is stored by name, so renaming a Sport constant makes valueOf throw
        // IllegalArgumentException on read.
        parcel.writeString(sport.name)
        parcel.writeString(profileName)
        parcel.writeLong(userId)
        parcel.writeInt(if (isProcessed) 1 else 0)
        // nullable values are preceded by a presence flag (0 = null, 1 = value follows)
        if(isBetProcessed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because isBetProcessed is a var property, which Kotlin will not
            // smart-cast after the null check.
            parcel.writeInt(if (isBetProcessed!!) 1 else 0)
        }
        if (calendarId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // calendarId is a val, so the null check above smart-casts it and no !! is needed.
            parcel.writeLong(calendarId)
        }
        if (tournamentId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(tournamentId)
        }
        parcel.writeString(status.name)
    }

    // Returns 0 because no field writes a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MatchBean> {
        /**
         * Example: a null isBetProcessed was written as a single 0, so the reader sees 0, yields
         * null and skips the second readInt, keeping later reads aligned.
         */
        override fun createFromParcel(parcel: Parcel): MatchBean {
            return MatchBean(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Date,
                Sport.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readLong(),
                parcel.readInt() != 0,
                if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                EventStatus.valueOf(parcel.readString()!!)
            )
        }

        /**
         * Called by the framework when it unparcels arrays; each slot starts null until it is
         * filled.
         */
        override fun newArray(size: Int): Array<MatchBean?> {
            return arrayOfNulls(size)
        }
    }
}
