/*
 * Holds the data passed to each kind of popup, as variants of one sealed interface, so a `when`
 * over a PopupViewState must cover every variant. Each variant writes its own Parcel format by
 * hand. writeToParcel emits the fields in a fixed order, and the nested Creator reads them back in
 * exactly that order. Nothing else marks where a field starts, so reordering either side shifts
 * every field after it. Nullable primitives and optional nested objects are preceded by an int
 * flag (1 present, 0 absent), booleans travel as ints, enums by name and dates through Java
 * serialization. Nested payloads are written inline by calling their own writeToParcel, so the
 * readers call the matching CREATOR directly instead of readParcelable.
 */
package by.valrerex.presentation.viewstate.popups

import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import by.valrerex.domain.models.popups.Popup
import by.valrerex.presentation.viewstate.profile.BalanceViewState
import com.ixdezo.model.fraction.FractionColor
import java.io.File
import java.util.Date

sealed interface PopupViewState : Parcelable {
    /**
     * Eight values are always present: seven ints and one boolean. They are followed by two
     * optional image ids, each preceded by its own presence flag.
     */
    data class Award(
        val id: Int,
        val imgId: Int,
        val imgLevel: Int,
        val nameId: Int,
        val descriptionIdRes: Int,
        val previewSectionIdRes: Int,
        val buttonStringId: Int,
        val isShownShieldGoal: Boolean,
        val shieldImgId: Int?,
        val goalImgId: Int?,
    ) : PopupViewState {
        /**
         * Zero means the parcel holds no file descriptors. Every variant here returns the same
         * value.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeInt(imgId)
            parcel.writeInt(imgLevel)
            parcel.writeInt(nameId)
            parcel.writeInt(descriptionIdRes)
            parcel.writeInt(previewSectionIdRes)
            parcel.writeInt(buttonStringId)
            // Booleans are stored as 1 or 0. The reader treats any nonzero int as true.
            parcel.writeInt(if (isShownShieldGoal) 1 else 0)
            // The let block ends in writeInt, which returns Unit, not null, so the elvis branch
            // runs only when the id is null. For example, shieldImgId = null and goalImgId = 7 end
            // the parcel with the ints 0, 1, 7.
            shieldImgId?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            goalImgId?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
        }

        /**
         * Reads in the order writeToParcel wrote. For each optional id it reads the flag first and
         * reads a value only after a nonzero flag, so for a null id it reads nothing more.
         */
        class Creator : Parcelable.Creator<Award> {
            override fun createFromParcel(parcel: Parcel): Award = Award(
                id = parcel.readInt(),
                imgId = parcel.readInt(),
                imgLevel = parcel.readInt(),
                nameId = parcel.readInt(),
                descriptionIdRes = parcel.readInt(),
                previewSectionIdRes = parcel.readInt(),
                buttonStringId = parcel.readInt(),
                isShownShieldGoal = parcel.readInt() != 0,
                shieldImgId = if (parcel.readInt() != 0) parcel.readInt() else null,
                goalImgId = if (parcel.readInt() != 0) parcel.readInt() else null,
            )

            /**
             * Returns a typed array of nulls of the requested size. The framework fills it when
             * unparceling arrays of this type.
             */
            override fun newArray(size: Int): Array<Award?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Award> = Creator()
        }
    }

    /**
     * img needs no presence flag, because writeString accepts null and readString returns that
     * null again.
     */
    data class BofpStream(
        val id: Int,
        val subscriptionSettingId: Int,
        val isNotificationsOn: Boolean,
        val img: String?,
    ) : PopupViewState {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeInt(subscriptionSettingId)
            parcel.writeInt(if (isNotificationsOn) 1 else 0)
            parcel.writeString(img)
        }

        class Creator : Parcelable.Creator<BofpStream> {
            override fun createFromParcel(parcel: Parcel): BofpStream = BofpStream(
                id = parcel.readInt(),
                subscriptionSettingId = parcel.readInt(),
                isNotificationsOn = parcel.readInt() != 0,
                img = parcel.readString(),
            )

            override fun newArray(size: Int): Array<BofpStream?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BofpStream> = Creator()
        }
    }

    /**
     * The parcel holds only the id.
     */
    data class CaptainInfo(
        val id: Int,
    ) : PopupViewState {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
        }

        class Creator : Parcelable.Creator<CaptainInfo> {
            override fun createFromParcel(parcel: Parcel): CaptainInfo = CaptainInfo(
                id = parcel.readInt(),
            )

            override fun newArray(size: Int): Array<CaptainInfo?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<CaptainInfo> = Creator()
        }
    }

    /**
     * A plain class rather than a data class, so equals and hashCode compare identity, unlike most
     * of the variants here. It mixes nullable strings, two flagged optional ints, a serialized
     * date and an enum.
     */
    class Country(
        val id: Int,
        val image: String?,
        val name: String?,
        val code: String?,
        val playersCount: Int?,
        val transferPrice: Int?,
        val dueDate: Date?,
        val type: Type,
    ) : PopupViewState {
        /**
         * Stored by constant name, not ordinal. Reordering the constants keeps parcels readable,
         * but renaming one changes the stored text.
         */
        enum class Type {
            CHOOSE_COUNTRY,
            NATIONAL_TRANSFER,
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            // Each of these three strings may be null. writeString stores the null and readString
            // returns it.
            parcel.writeString(image)
            parcel.writeString(name)
            parcel.writeString(code)
            // Uses the same flag-then-value layout as Award. For example, playersCount = 12 is
            // written as 1, 12, and null as a single 0.
            playersCount?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            transferPrice?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            // writeSerializable accepts null and stores it as null. A non-null Date goes through
            // Java object serialization.
            parcel.writeSerializable(dueDate)
            // Goes last. The reader takes this string and passes it to Type.valueOf.
            parcel.writeString(type.name)
        }

        class Creator : Parcelable.Creator<Country> {
            override fun createFromParcel(parcel: Parcel): Country = Country(
                id = parcel.readInt(),
                image = parcel.readString(),
                name = parcel.readString(),
                code = parcel.readString(),
                playersCount = when (parcel.readInt()) {
                    // Only a flag of 0 gives null, and in that case the next int is left for the
                    // following field. Any other flag means the value follows.
                    0 -> null
                    else -> parcel.readInt()
                },
                transferPrice = when (parcel.readInt()) {
                    // Same rule as playersCount, applied to the next flag in the parcel.
                    0 -> null
                    else -> parcel.readInt()
                },
                dueDate = parcel.readSerializable() as Date?,
                type = Type.valueOf(parcel.readString()!!)
            )

            /**
             * Returns a typed array of nulls of the requested size, as the Parcelable contract
             * requires.
             */
            override fun newArray(size: Int): Array<Country?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Country> = Creator()
        }
    }

    /**
     * The parcel holds only the id.
     */
    data class ExchangeTokens(
        val id: Int,
    ) : PopupViewState {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
        }

        class Creator : Parcelable.Creator<ExchangeTokens> {
            override fun createFromParcel(parcel: Parcel): ExchangeTokens = ExchangeTokens(
                id = parcel.readInt(),
            )

            override fun newArray(size: Int): Array<ExchangeTokens?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<ExchangeTokens> = Creator()
        }
    }

    /**
     * Both strings are non-null. Besides standing alone as a popup, this type is embedded inline
     * in Ipo and MarketOpening, so its layout is part of their layouts too.
     */
    data class FanClubViewState(
        val id: Int,
        val img: String,
        val name: String,
    ) : PopupViewState {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            // Both strings have non-null Kotlin types, so the writer never stores null. The
            // reader's !! would throw NullPointerException if it met one.
            parcel.writeString(img)
            parcel.writeString(name)
        }

        class Creator : Parcelable.Creator<FanClubViewState> {
            /**
             * Ipo and MarketOpening also call this part-way through their own parcels. It must
             * therefore consume exactly the int and two strings its writer emits, and nothing
             * more.
             */
            override fun createFromParcel(parcel: Parcel): FanClubViewState = FanClubViewState(
                id = parcel.readInt(),
                img = parcel.readString()!!,
                name = parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<FanClubViewState?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FanClubViewState> = Creator()
        }
    }

    /**
     * media is optional. A null list and an empty list stay distinct across the parcel because of
     * the leading flag.
     */
    data class Feedback(
        val id: Int,
        val text: String,
        val media: List<Pair<File, String>>?,
    ) : PopupViewState {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(text)
            // Null writes a single 0. Otherwise it writes 1, the size, then each pair. For
            // example, two pairs become 1, 2, pair, pair; an empty list becomes 1, 0 and reads
            // back as an empty list, not null.
            if (media == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(media.size)
                // Each element goes through Java serialization as a whole. This works because
                // Kotlin's Pair, File and String are all Serializable.
                media.forEach { parcel.writeSerializable(it) }
            }
        }

        class Creator : Parcelable.Creator<Feedback> {
            /**
             * Because of type erasure, the cast can only check that the object is a Pair. The File
             * and String element types are not checked at runtime.
             */
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): Feedback {
                return Feedback(
                    id = parcel.readInt(),
                    text = parcel.readString()!!,
                    media = when (parcel.readInt()) {
                        // A zero flag gives null. Otherwise the next int is the count, and the
                        // range maps over that many serialized pairs in write order.
                        0 -> null
                        else -> (0 until parcel.readInt()).map { parcel.readSerializable() as Pair<File, String> }
                    },
                )
            }

            override fun newArray(size: Int): Array<Feedback?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Feedback> = Creator()
        }
    }

    /** The ladder's popup: how often a free ticket comes ([creationInterval], in hours). */
    data class Ladder(
        val id: Int,
        val creationInterval: Int,
    ) : PopupViewState {
        /**
         * Writes no file descriptors. The parcel holds the id and then the interval, both as ints.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeInt(creationInterval)
        }

        class Creator : Parcelable.Creator<Ladder> {
            override fun createFromParcel(parcel: Parcel): Ladder = Ladder(
                id = parcel.readInt(),
                creationInterval = parcel.readInt(),
            )

            override fun newArray(size: Int): Array<Ladder?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Ladder> = Creator()
        }
    }

    /**
     * league is a whole FanClubViewState embedded inline between logo and date. date is non-null.
     */
    data class Ipo(
        val id: Int,
        val name: String,
        val logo: String?,
        val league: FanClubViewState,
        val date: Date,
        val maxQuantity: Int,
    ) : PopupViewState {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(name)
            parcel.writeString(logo)
            // Written without a class-name header, so the reader must call
            // FanClubViewState.CREATOR at exactly this point. If this changed to writeParcelable,
            // the reader would have to change to readParcelable.
            league.writeToParcel(parcel, flags)
            // date is non-null, so the reader casts with `as Date`. A null here would make that
            // cast throw.
            parcel.writeSerializable(date)
            parcel.writeInt(maxQuantity)
        }

        class Creator : Parcelable.Creator<Ipo> {
            /**
             * The reader consumes the league's int and two strings between logo and date, matching
             * the write order.
             */
            override fun createFromParcel(parcel: Parcel): Ipo = Ipo(
                id = parcel.readInt(),
                name = parcel.readString()!!,
                logo = parcel.readString(),
                league = FanClubViewState.CREATOR.createFromParcel(parcel),
                date = parcel.readSerializable() as Date,
                maxQuantity = parcel.readInt(),
            )

            override fun newArray(size: Int): Array<Ipo?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Ipo> = Creator()
        }
    }

    /**
     * fanclubId is a Long. Both sides must use the long calls, because reading it with readInt
     * would leave every following field misaligned.
     */
    data class Loan(
        val id: Int,
        val avatar: String?,
        val text: String,
        val imgInText: String?,
        val fanclubId: Long,
    ) : PopupViewState {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(avatar)
            parcel.writeString(text)
            parcel.writeString(imgInText)
            // Written last. The reader's readLong takes all eight bytes.
            parcel.writeLong(fanclubId)
        }

        class Creator : Parcelable.Creator<Loan> {
            override fun createFromParcel(parcel: Parcel): Loan = Loan(
                id = parcel.readInt(),
                avatar = parcel.readString(),
                text = parcel.readString()!!,
                imgInText = parcel.readString(),
                fanclubId = parcel.readLong(),
            )

            override fun newArray(size: Int): Array<Loan?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Loan> = Creator()
        }
    }

    /**
     * A singleton that carries no data. writeToParcel still writes one int, and the Creator reads
     * it and throws it away, so both sides use the same amount of the parcel.
     */
    object LoginAnotherUserId : PopupViewState {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        class Creator : Parcelable.Creator<LoginAnotherUserId> {
            override fun createFromParcel(parcel: Parcel): LoginAnotherUserId {
                // Reads the placeholder only to keep the parcel position aligned. It then returns
                // the singleton, so identity checks against LoginAnotherUserId still hold after
                // unparceling.
                parcel.readInt()
                return LoginAnotherUserId
            }

            override fun newArray(size: Int): Array<LoginAnotherUserId?> = arrayOfNulls(size)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<LoginAnotherUserId> = Creator()
    }

    /**
     * Holds a count-prefixed list of FanClubViewState, each written inline in the same way as in
     * Ipo.
     */
    data class MarketOpening(
        val id: Int,
        val leagues: List<FanClubViewState>,
    ) : PopupViewState {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            // The size goes first because the reader uses it as the loop bound. An empty list
            // writes 0 and reads back as an empty list.
            parcel.writeInt(leagues.size)
            leagues.forEach { it.writeToParcel(parcel, flags) }
        }

        class Creator : Parcelable.Creator<MarketOpening> {
            override fun createFromParcel(parcel: Parcel): MarketOpening = MarketOpening(
                id = parcel.readInt(),
                leagues = (0 until parcel.readInt()).map { FanClubViewState.CREATOR.createFromParcel(parcel) },
            )

            override fun newArray(size: Int): Array<MarketOpening?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MarketOpening> = Creator()
        }
    }

    /**
     * img is nullable and goes through writeString with no flag.
     */
    data class NewYearStats(
        val id: Int,
        val img: String?,
    ) : PopupViewState {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(img)
        }

        class Creator : Parcelable.Creator<NewYearStats> {
            override fun createFromParcel(parcel: Parcel): NewYearStats = NewYearStats(
                id = parcel.readInt(),
                img = parcel.readString()
            )

            override fun newArray(size: Int): Array<NewYearStats?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NewYearStats> = Creator()
        }
    }

    /**
     * tournamentId is a Long. Both dialog texts are required and are read with !!, while img may
     * be null.
     */
    data class PaidPromotion(
        val id: Int,
        val tournamentId: Long,
        val dialogText: String,
        val dialogTextAdditional: String,
        val img: String?,
    ) : PopupViewState {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeLong(tournamentId)
            parcel.writeString(dialogText)
            parcel.writeString(dialogTextAdditional)
            parcel.writeString(img)
        }

        class Creator : Parcelable.Creator<PaidPromotion> {
            override fun createFromParcel(parcel: Parcel): PaidPromotion = PaidPromotion(
                id = parcel.readInt(),
                tournamentId = parcel.readLong(),
                dialogText = parcel.readString()!!,
                dialogTextAdditional = parcel.readString()!!,
                img = parcel.readString(),
            )

            override fun newArray(size: Int): Array<PaidPromotion?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PaidPromotion> = Creator()
        }
    }

    /**
     * teamId is a Long. Its readLong must stay paired with this writeLong.
     */
    data class Penalty(
        val id: Int,
        val teamId: Long,
    ) : PopupViewState {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeLong(teamId)
        }

        class Creator : Parcelable.Creator<Penalty> {
            override fun createFromParcel(parcel: Parcel): Penalty = Penalty(
                id = parcel.readInt(),
                teamId = parcel.readLong()
            )

            override fun newArray(size: Int): Array<Penalty?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Penalty> = Creator()
        }
    }

    /**
     * The parcel holds only the id.
     */
    data class Quiz(
        val id: Int,
    ) : PopupViewState {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
        }

        class Creator : Parcelable.Creator<Quiz> {
            override fun createFromParcel(parcel: Parcel): Quiz = Quiz(
                id = parcel.readInt()
            )

            override fun newArray(size: Int): Array<Quiz?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Quiz> = Creator()
        }
    }

    /**
     * `Tournament` here means PopupViewState.Tournament, with Long ids and an optional date. It is
     * not the nested SecretTournament.Tournament. The default for isVipPredict only applies in
     * Kotlin constructor calls; the parcel always carries the value.
     */
    data class Remainder(
        val id: Int,
        val tournaments: List<Tournament>,
        val isVipPredict: Boolean = false,
    ) : PopupViewState {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            // The layout is the count, then each tournament inline, then the flag. The reader
            // takes the flag only after consuming every tournament.
            parcel.writeInt(tournaments.size)
            tournaments.forEach { it.writeToParcel(parcel = parcel, flags = flags) }
            parcel.writeInt(if (isVipPredict) 1 else 0)
        }

        class Creator : Parcelable.Creator<Remainder> {
            /**
             * The count read here sets how many Tournament.CREATOR calls run before the
             * isVipPredict int is read.
             */
            override fun createFromParcel(parcel: Parcel): Remainder = Remainder(
                id = parcel.readInt(),
                tournaments = (0 until parcel.readInt()).map { Tournament.CREATOR.createFromParcel(parcel) },
                isVipPredict = parcel.readInt() != 0,
            )

            override fun newArray(size: Int): Array<Remainder?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Remainder> = Creator()
        }
    }

    /**
     * Inside this class, `Tournament` means the nested class below, not the outer variant.
     * Changing either class therefore does not change the other's layout.
     */
    data class SecretTournament(
        val id: Int,
        val img: String,
        val teams: List<SecretTeam>,
        val tournament: Tournament,
    ) : PopupViewState {
        override fun describeContents(): Int = 0

        /**
         * The layout is id, img, the team count, each team inline, then the tournament inline. The
         * reader follows the same sequence.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(img)
            parcel.writeInt(teams.size)
            teams.forEach { it.writeToParcel(parcel = parcel, flags = flags) }
            tournament.writeToParcel(parcel = parcel, flags = flags)
        }

        class Creator : Parcelable.Creator<SecretTournament> {
            override fun createFromParcel(parcel: Parcel): SecretTournament = SecretTournament(
                id = parcel.readInt(),
                img = parcel.readString()!!,
                teams = (0 until parcel.readInt()).map { SecretTeam.CREATOR.createFromParcel(parcel) },
                tournament = Tournament.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int): Array<SecretTournament?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SecretTournament> = Creator()
        }

        /**
         * A nested team entry, stored only inside SecretTournament's parcel.
         */
        data class SecretTeam(
            val id: Int,
            val name: String,
            val photo: String?,
            val fractionColor: FractionColor,
        ) : Parcelable {
            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(id)
                parcel.writeString(name)
                parcel.writeString(photo)
                // fractionColor is stored by name. The reader restores it with valueOf, which
                // throws IllegalArgumentException for a name that is not a constant.
                parcel.writeString(fractionColor.name)
            }

            class Creator : Parcelable.Creator<SecretTeam> {
                override fun createFromParcel(parcel: Parcel): SecretTeam = SecretTeam(
                    id = parcel.readInt(),
                    name = parcel.readString()!!,
                    photo = parcel.readString(),
                    fractionColor = FractionColor.valueOf(parcel.readString()!!),
                )

                override fun newArray(size: Int): Array<SecretTeam?> = arrayOfNulls(size)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<SecretTeam> = Creator()
            }
        }

        /**
         * Unlike the outer Tournament variant, its id is an Int, and it has no date or event
         * fields.
         */
        data class Tournament(
            val id: Int,
            val img: String?,
            val name: String,
            val joined: Int,
            val fractionsAmount: Int,
        ) : Parcelable {
            override fun describeContents(): Int = 0

            /**
             * Two ints, two strings in the order img then name, then two more ints. The reader
             * must match this sequence exactly.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(id)
                parcel.writeString(img)
                parcel.writeString(name)
                parcel.writeInt(joined)
                parcel.writeInt(fractionsAmount)
            }

            class Creator : Parcelable.Creator<Tournament> {
                override fun createFromParcel(parcel: Parcel): Tournament = Tournament(
                    id = parcel.readInt(),
                    img = parcel.readString(),
                    name = parcel.readString()!!,
                    joined = parcel.readInt(),
                    fractionsAmount = parcel.readInt(),
                )

                override fun newArray(size: Int): Array<Tournament?> = arrayOfNulls(size)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Tournament> = Creator()
            }
        }
    }

    /**
     * showButton is stored as 1 or 0 after the id.
     */
    data class TeamCoupons(
        val id: Int,
        val showButton: Boolean,
    ) : PopupViewState {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeInt(if (showButton) 1 else 0)
        }

        class Creator : Parcelable.Creator<TeamCoupons> {
            override fun createFromParcel(parcel: Parcel): TeamCoupons = TeamCoupons(
                id = parcel.readInt(),
                showButton = parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<TeamCoupons?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TeamCoupons> = Creator()
        }
    }

    /**
     * A plain class, so equality is by identity. Both ids are Longs, and eventDate is an optional
     * date sent through serialization.
     */
    class Tournament(
        val id: Long,
        val eventId: Long,
        val avatar: String?,
        val name: String,
        val eventsCount: Int,
        val eventDate: Date?,
        val isBigFiveOrFanOrNational: Boolean,
    ) : PopupViewState {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Both ids use the long calls, and the Creator reads them with readLong in the same
            // order.
            parcel.writeLong(id)
            parcel.writeLong(eventId)
            parcel.writeString(avatar)
            parcel.writeString(name)
            parcel.writeInt(eventsCount)
            // A null eventDate is stored as a serialized null and comes back through the `as
            // Date?` cast.
            parcel.writeSerializable(eventDate)
            parcel.writeInt(if (isBigFiveOrFanOrNational) 1 else 0)
        }

        class Creator : Parcelable.Creator<Tournament> {
            override fun createFromParcel(parcel: Parcel): Tournament = Tournament(
                id = parcel.readLong(),
                eventId = parcel.readLong(),
                avatar = parcel.readString(),
                name = parcel.readString()!!,
                eventsCount = parcel.readInt(),
                eventDate = parcel.readSerializable() as Date?,
                isBigFiveOrFanOrNational = parcel.readInt() != 0,
            )

            override fun newArray(size: Int): Array<Tournament?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Tournament> = Creator()
        }
    }

    /**
     * Both avatars may be null. name is required, and tournamentId is a Long written last.
     */
    data class TournamentOpening(
        val id: Int,
        val avatar: String?,
        val secondAvatar: String?,
        val name: String,
        val tournamentId: Long,
    ) : PopupViewState {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(avatar)
            parcel.writeString(secondAvatar)
            parcel.writeString(name)
            parcel.writeLong(tournamentId)
        }

        class Creator : Parcelable.Creator<TournamentOpening> {
            override fun createFromParcel(parcel: Parcel): TournamentOpening = TournamentOpening(
                id = parcel.readInt(),
                avatar = parcel.readString(),
                secondAvatar = parcel.readString(),
                name = parcel.readString()!!,
                tournamentId = parcel.readLong(),
            )

            override fun newArray(size: Int): Array<TournamentOpening?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TournamentOpening> = Creator()
        }
    }

    /**
     * leagues is a single string, not a list. images is a list of strings.
     */
    data class TradingFreeze(
        val id: Int,
        val leagues: String,
        val images: List<String>,
    ) : PopupViewState {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(leagues)
            // writeStringList stores the count followed by each string. createStringArrayList
            // returns null only when a null list was written, so the reader's !! holds for this
            // non-null property.
            parcel.writeStringList(images)
        }

        class Creator : Parcelable.Creator<TradingFreeze> {
            override fun createFromParcel(parcel: Parcel): TradingFreeze = TradingFreeze(
                id = parcel.readInt(),
                leagues = parcel.readString()!!,
                images = parcel.createStringArrayList()!!,
            )

            override fun newArray(size: Int): Array<TradingFreeze?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TradingFreeze> = Creator()
        }
    }

    /**
     * After the steps, three optional parts follow: reward, shopItemId and actionType. Each is
     * preceded by its own presence flag.
     */
    data class Tutorial(
        val id: Int,
        val isLastTry: Boolean,
        val steps: List<Step>,
        val reward: RewardViewState?,
        val shopItemId: Long?,
        val actionType: Popup.Tutorial.ActionType?,
    ) : PopupViewState {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeInt(if (isLastTry) 1 else 0)
            parcel.writeInt(steps.size)
            // Each step is written inline right after the count. The reader maps over that count
            // with Step.CREATOR.
            steps.forEach { it.writeToParcel(parcel, flags) }
            // The flag comes before the reward's amount and currency. The let block ends in a
            // Unit-returning call, so the elvis branch runs only for a null reward.
            reward?.let {
                parcel.writeInt(1)
                reward.writeToParcel(parcel = parcel, flags = flags)
            } ?: parcel.writeInt(0)
            // A long value after an int flag. The reader must read the flag with readInt and the
            // value with readLong.
            shopItemId?.let {
                parcel.writeInt(1)
                parcel.writeLong(it)
            } ?: parcel.writeInt(0)
            // The action type is stored by its enum name after a flag. The reader turns it back
            // into a value with Popup.Tutorial.ActionType.valueOf.
            actionType?.let {
                parcel.writeInt(1)
                parcel.writeString(it.name)
            } ?: parcel.writeInt(0)
        }

        /**
         * Only title, description and imageUrl are written. imageDrawable is not parceled, so
         * every unparceled Step has its default of null.
         */
        data class Step(
            val title: String,
            val description: String,
            val imageUrl: String,
            val imageDrawable: Drawable? = null,
        ) : Parcelable {
            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The reader takes these three strings back in the same order, each with !!.
                with(parcel) {
                    writeString(title)
                    writeString(description)
                    writeString(imageUrl)
                }
            }

            class Creator : Parcelable.Creator<Step> {
                override fun createFromParcel(parcel: Parcel): Step = Step(
                    title = parcel.readString()!!,
                    description = parcel.readString()!!,
                    imageUrl = parcel.readString()!!,
                )

                override fun newArray(size: Int): Array<Step?> = arrayOfNulls(size)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Step> = Creator()
            }
        }

        /**
         * amount is an int. currency travels as a full Parcelable with a class header.
         */
        data class RewardViewState(
            val amount: Int,
            val currency: BalanceViewState.Currency,
        ) : Parcelable {
            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(amount)
                // writeParcelable stores the class name before the object. That is why the reader
                // has to supply a ClassLoader to rebuild the currency.
                parcel.writeParcelable(currency, flags)
            }

            /**
             * The reader resolves currency with RewardViewState's class loader and asserts it
             * non-null, because the property's type is non-null.
             */
            class Creator : Parcelable.Creator<RewardViewState> {
                override fun createFromParcel(parcel: Parcel): RewardViewState = RewardViewState(
                    amount = parcel.readInt(),
                    currency = parcel.readParcelable(RewardViewState::class.java.classLoader)!!,
                )

                override fun newArray(size: Int): Array<RewardViewState?> = arrayOfNulls(size)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<RewardViewState> = Creator()
            }
        }

        /**
         * Reads in write order: the id, the last-try flag, then the step count and steps, then
         * three flag-guarded optionals. For example, with no reward, shopItemId 42 and no
         * actionType, the data after the steps is 0, 1, 42L, 0.
         */
        class Creator : Parcelable.Creator<Tutorial> {
            override fun createFromParcel(parcel: Parcel): Tutorial = Tutorial(
                id = parcel.readInt(),
                isLastTry = parcel.readInt() != 0,
                steps = (0 until parcel.readInt()).map { Step.CREATOR.createFromParcel(parcel) },
                reward = when (parcel.readInt()) {
                    // A zero flag means no reward data was written, so nothing more is read for
                    // it.
                    0 -> null
                    else -> RewardViewState.CREATOR.createFromParcel(parcel)
                },
                shopItemId = when (parcel.readInt()) {
                    // The flag was written with writeInt and the id with writeLong, so this zero
                    // check reads an int. The else branch reads a long.
                    0 -> null
                    else -> parcel.readLong()
                },
                actionType = when (parcel.readInt()) {
                    // valueOf throws IllegalArgumentException if the stored name does not match
                    // any ActionType constant.
                    0 -> null
                    else -> Popup.Tutorial.ActionType.valueOf(parcel.readString()!!)
                },
            )

            override fun newArray(size: Int): Array<Tutorial?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Tutorial> = Creator()
        }
    }

    /**
     * A plain class. version is required, message may be null, and required is stored as 1 or 0.
     */
    class Update(
        val id: Int,
        val version: String,
        val message: String?,
        val required: Boolean,
    ) : PopupViewState {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(version)
            parcel.writeString(message)
            parcel.writeInt(if (required) 1 else 0)
        }

        class Creator : Parcelable.Creator<Update> {
            override fun createFromParcel(parcel: Parcel): Update = Update(
                id = parcel.readInt(),
                version = parcel.readString()!!,
                message = parcel.readString(),
                required = parcel.readInt() != 0,
            )

            override fun newArray(size: Int): Array<Update?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Update> = Creator()
        }
    }

    /**
     * A plain class. mode is written as a raw int with no enum mapping, and tournamentId is a
     * Long.
     */
    class Video(
        val id: Int,
        val tournamentId: Long,
        val tournamentName: String,
        val video: String?,
        val mode: Int,
    ) : PopupViewState {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeLong(tournamentId)
            parcel.writeString(tournamentName)
            parcel.writeString(video)
            // mode is written last. The Creator reads it with readInt after the nullable video
            // string.
            parcel.writeInt(mode)
        }

        class Creator : Parcelable.Creator<Video> {
            override fun createFromParcel(parcel: Parcel): Video = Video(
                id = parcel.readInt(),
                tournamentId = parcel.readLong(),
                tournamentName = parcel.readString()!!,
                video = parcel.readString(),
                mode = parcel.readInt(),
            )

            override fun newArray(size: Int): Array<Video?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Video> = Creator()
        }
    }
}
