/*
 * Holds one prediction that Gson maps from JSON and that Android components pass to each other as
 * a Parcelable. When Gson is set to exclude fields without @Expose, fields marked serialize =
 * false are read from JSON but left out when the bean is written back. writeToParcel and
 * CREATOR.createFromParcel form a pair that must stay in lockstep. Each nullable value is preceded
 * by an int flag, 0 for null and 1 for present. Lists are written as a count followed by each
 * element's own parcel body.
 */
package by.meldazo.olimpbattle.beans.predictions

import android.os.Parcel
import android.os.Parcelable
import by.meldazo.olimpbattle.enumes.PredictionImageType
import by.meldazo.olimpbattle.enumes.PredictionType
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All constructor properties count toward data-class equals, hashCode and copy. Only bet, coeff,
 * choice and rightChoice can be reassigned after construction, and a parcel copy carries whatever
 * values they hold at write time.
 */
data class PredictionBean(
    @SerializedName("id")
    @Expose
    val id: Long,

    @SerializedName("code")
    @Expose
    val code: Int,

    @SerializedName("type")
    @Expose
    val type: PredictionType,

    @SerializedName("image_type")
    @Expose
    val imageType: PredictionImageType?,

    @SerializedName("label1")
    @Expose(serialize = false)
    val label1: String?,

    @SerializedName("label2")
    @Expose(serialize = false)
    val label2: String?,

    @SerializedName("label3")
    @Expose(serialize = false)
    val label3: String?,

    @SerializedName("question")
    @Expose(serialize = false)
    val question: String,

    @SerializedName("coeff_win_1")
    @Expose(serialize = false)
    val coefficientWin1: Float,

    @SerializedName("coeff_draw")
    @Expose(serialize = false)
    val coefficientDraw: Float,

    @SerializedName("coeff_win_2")
    @Expose(serialize = false)
    val coefficientWin2: Float,

    @SerializedName("coeff_yes")
    @Expose(serialize = false)
    val coefficientYes: Float,

    @SerializedName("coeff_no")
    @Expose(serialize = false)
    val coefficientNo: Float,

    @SerializedName("coeff_less")
    @Expose(serialize = false)
    val coefficientLess: Float,

    @SerializedName("coeff_equals")
    @Expose(serialize = false)
    val coefficientEquals: Float,

    @SerializedName("coeff_more")
    @Expose(serialize = false)
    val coefficientMore: Float,

    @SerializedName("coeff_score")
    @Expose(serialize = false)
    val coefficientsScore: List<CoeffScoreBean>?,

    @SerializedName("coeff_score_another")
    @Expose(serialize = false)
    val coefficientScoreAnother: Float,

    @SerializedName("bet")
    @Expose
    var bet: Int?,

    @SerializedName("coeff")
    @Expose
    var coeff: Float?,

    @SerializedName("choice")
    @Expose
    var choice: String?,

    @SerializedName("right_choice")
    @Expose
    var rightChoice: String?,

    @SerializedName("status")
    @Expose(serialize = false)
    val status: PredictionStatus?,

    @SerializedName("coins")
    @Expose(serialize = false)
    val coins: Int?,

    @SerializedName("coins_earned")
    @Expose(serialize = false)
    val fanClubCoinsEarned: Int?,

    @SerializedName("points")
    @Expose(serialize = false)
    val points: Int?,

    @SerializedName("points_for_coeffs")
    @Expose(serialize = false)
    val pointsForCoeffs: PointsCoefficients?,

    @SerializedName("possible_win_coins")
    @Expose(serialize = false)
    val possibleCoins: Int?,

    @SerializedName("possible_win_points")
    @Expose(serialize = false)
    val possiblePoints: Int?,

    @SerializedName("max_score")
    @Expose(serialize = false)
    val maxScore: Int?,

    @SerializedName("section")
    @Expose
    val section: PredictionSections?,

    @SerializedName("additional_outcomes")
    @Expose
    val additionalOutcomes: List<PredictionBean>?,

    @SerializedName("expected_goals")
    @Expose
    val expectedGoals: Int?

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PredictionBean> = object : Parcelable.Creator<PredictionBean> {
            // Kotlin evaluates the named arguments in the order they appear, so this list must
            // follow the exact write order of writeToParcel. For a flagged field, the flag is
            // consumed first and the value is read only when the flag is 1. For example, bet = 5
            // is written as 1, 5 and read back as 5, while a null bet is written as 0 and nothing
            // more is read. An enum name that is missing or unknown makes readString()!! or
            // enumValueOf throw.
            override fun createFromParcel(parcel: Parcel): PredictionBean =
                with(parcel) {
                    // coefficientsScore reads two ints, the presence flag and then the count. A
                    // two-element list arrives as 1, 2 followed by two CoeffScoreBean bodies.
                    // additionalOutcomes calls this same CREATOR for each element, so nested
                    // outcomes are rebuilt recursively.
                    PredictionBean(
                        id = readLong(),
                        code = readInt(),
                        type = enumValueOf(readString()!!),
                        imageType = if (readInt() == 0) null else enumValueOf<PredictionImageType>(readString()!!),
                        label1 = readString(),
                        label2 = readString(),
                        label3 = readString(),
                        question = readString()!!,
                        coefficientWin1 = readFloat(),
                        coefficientDraw = readFloat(),
                        coefficientWin2 = readFloat(),
                        coefficientYes = readFloat(),
                        coefficientNo = readFloat(),
                        coefficientLess = readFloat(),
                        coefficientEquals = readFloat(),
                        coefficientMore = readFloat(),
                        coefficientsScore = if (readInt() == 0) null else MutableList(readInt()) { CoeffScoreBean.CREATOR.createFromParcel(this) },
                        coefficientScoreAnother = readFloat(),
                        bet = if (readInt() == 0) null else readInt(),
                        coeff = if (readInt() == 0) null else readFloat(),
                        choice = readString(),
                        rightChoice = readString(),
                        status = if (readInt() == 0) null else enumValueOf<PredictionStatus>(readString()!!),
                        coins = if (readInt() == 0) null else readInt(),
                        fanClubCoinsEarned = if (readInt() == 0) null else readInt(),
                        points = if (readInt() == 0) null else readInt(),
                        pointsForCoeffs = if (readInt() == 0) null else PointsCoefficients.CREATOR.createFromParcel(this),
                        possibleCoins = if (readInt() == 0) null else readInt(),
                        possiblePoints = if (readInt() == 0) null else readInt(),
                        maxScore = if (readInt() == 0) null else readInt(),
                        section = if (readInt() == 0) null else enumValueOf<PredictionSections>(readString()!!),
                        additionalOutcomes = if (readInt() == 0) null else MutableList(readInt()) { CREATOR.createFromParcel(this) },
                        expectedGoals = if (readInt() == 0) null else readInt()
                    )
                }

            // Parcel calls this when reading typed arrays, and it returns an array of the
            // requested size filled with nulls.
            override fun newArray(size: Int): Array<PredictionBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Returns 0 because the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Any field added, removed or reordered here must be changed in the same position in
    // createFromParcel, or every read after that point gets shifted.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeInt(code)
        // type is non-null, so its enum name is written without a flag.
        dest.writeString(type.name)
        // imageType is optional, so a presence flag goes before the name.
        imageType.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(it.name)
            }
        }
        // writeString accepts null and readString returns null for it, so the labels, choice and
        // rightChoice need no separate flag.
        dest.writeString(label1)
        dest.writeString(label2)
        dest.writeString(label3)
        // question is written unflagged, and the reader asserts it is non-null with !!.
        dest.writeString(question)
        dest.writeFloat(coefficientWin1)
        dest.writeFloat(coefficientDraw)
        dest.writeFloat(coefficientWin2)
        dest.writeFloat(coefficientYes)
        dest.writeFloat(coefficientNo)
        dest.writeFloat(coefficientLess)
        dest.writeFloat(coefficientEquals)
        dest.writeFloat(coefficientMore)
        // The flag comes first, then the element count, then each element's body. Each
        // CoeffScoreBean body must be readable by CoeffScoreBean.CREATOR with nothing in between.
        coefficientsScore.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach { coeffScore -> coeffScore.writeToParcel(dest, flags) }
            }
        }
        // coefficientScoreAnother is a non-null Float, so it is written bare, like the other
        // coefficients.
        dest.writeFloat(coefficientScoreAnother)
        bet.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        // coeff uses the flag followed by a float, matching the readFloat on the reading side.
        coeff.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeFloat(it)
            }
        }
        dest.writeString(choice)
        dest.writeString(rightChoice)
        // status is stored by enum name, so the reader depends on PredictionStatus keeping that
        // constant.
        status.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(it.name)
            }
        }
        coins.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        fanClubCoinsEarned.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        points.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        // The nested object is written inline through its own writeToParcel rather than
        // writeParcelable, so no class name is recorded. The reader calls
        // PointsCoefficients.CREATOR directly.
        pointsForCoeffs.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        possibleCoins.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        possiblePoints.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        maxScore.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        // section is stored as an enum name behind a flag, and is rebuilt with
        // enumValueOf<PredictionSections>.
        section.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(it.name)
            }
        }
        // Each nested outcome writes its full body, including its own additionalOutcomes, so
        // parcel size and recursion depth follow the depth of the data.
        additionalOutcomes.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach { coeffScore -> coeffScore.writeToParcel(dest, flags) }
            }
        }
        // expectedGoals is the last value written, so it must also be the last value read in
        // createFromParcel.
        expectedGoals.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
    }

    // Gives the score entry with the lowest coeff, or null when the list is null or empty. For
    // coeffs 3.5, 2.1 and 7.0 it returns the 2.1 entry, and on ties minByOrNull keeps the first
    // match. It is recomputed on each access and is not a constructor property, so it takes no
    // part in equality or parcelling.
    val minScore: CoeffScoreBean?
        get() = coefficientsScore?.minByOrNull { it.coeff }
}
