/*
 * Models every popup the domain can show as one closed hierarchy, where each subclass holds only
 * the data its own popup needs and passes a shared integer id up to Popup. Tutorial,
 * SecretTournament and NewYearStats nest an Action interface that lists what the user can do in
 * that popup. Every subclass is a plain class, not a data class, so two popups with equal fields
 * are still unequal under ==.
 */
package by.valrerex.domain.models.popups

import by.valrerex.domain.models.fanclub.Fanclub
import by.valrerex.domain.models.tournaments.TournamentMode
import com.ixdezo.model.TeamRole
import com.ixdezo.model.balance.CurrencyGroup
import com.ixdezo.model.fraction.FractionColor
import java.util.Date

/**
 * Because the class is sealed, a when over Popup can be exhaustive without an else branch, and
 * adding a subclass breaks such whens until they handle it.
 */
sealed class Popup(
    val id: Int
) {

    /**
     * league holds a whole Fanclub rather than just its id.
     */
    class Ipo(
        id: Int,
        val name: String,
        val logo: String?,
        val maxQuantity: Int,
        val startTime: Date,
        val endTime: Date,
        val league: Fanclub
    ) : Popup(id)

    /**
     * Every field except type is nullable, so readers must handle missing values; type picks which
     * of the two variants this popup is.
     */
    class Country(
        id: Int,
        val name: String?,
        val img: String?,
        val code: String?,
        val playersCount: Int?,
        val dueDate: Date?,
        val transferPrice: Int?,
        val type: Type
    ) : Popup(id) {

        enum class Type {
            CHOOSE_COUNTRY,
            NATIONAL_TRANSFER
        }

    }

    /**
     * The type is fully qualified because inside this class the name Award would resolve to the
     * subclass itself.
     */
    class Award(
        id: Int,
        val award: by.valrerex.domain.models.award.Award
    ) : Popup(id)

    class Feedback(
        id: Int,
        val message: String
    ) : Popup(id)

    /**
     * steps is non-null but may be empty, while rewards, actionType and shopItemId may all be
     * null.
     */
    class Tutorial(
        id: Int,
        val tutorialId: Int,
        val isLastTry: Boolean,
        val actionType: ActionType?,
        val shopItemId: Long?,
        val rewards: List<Reward>?,
        val steps: List<Step>
    ) : Popup(id) {

        /**
         * Invoke is a plain class, so two Invoke values with the same type are not equal, unlike
         * the data object cases.
         */
        sealed interface Action {

            data object Close : Action
            data object Skip : Action
            data object Complete : Action
            class Invoke(val type: ActionType) : Action

        }

        data class Step(
            val title: String,
            val description: String,
            val url: String
        )

        data class Reward(
            val amount: Int,
            val currency: CurrencyGroup
        )

        enum class ActionType {
            ActivatePersonalBuff,
            ShatterBuff,
            BuyPromoBox,
            Profile,
            CareerTennis,
            TeamProfile,
            Notifications,
            Activities
        }

    }

    class Remainder(
        id: Int,
        val tournaments: List<Tournament>
    ) : Popup(id)

    /**
     * This is a data class, not a Popup subclass, and it is separate from
     * SecretTournament.Tournament; here mode is a raw Int.
     */
    data class Tournament(
        val id: Int,
        val img: String?,
        val date: Date?,
        val name: String,
        val mode: Int,
        val eventId: Int,
        val eventsCount: Int
    )

    class MarketOpening(
        id: Int,
        val fanclubs: List<Fanclub>
    ) : Popup(id)

    class Loan(
        id: Int,
        val fanclubId: Int,
        val tournamentId: Int,
        val tournamentImg: String?,
        val fanclubName: String,
        val fanclubImg: String
    ) : Popup(id)

    class Update(
        id: Int,
        val version: String,
        val releaseNotes: String?,
        val required: Boolean
    ) : Popup(id)

    /**
     * Inside this class, Tournament resolves to the nested type below, not to Popup.Tournament.
     */
    class SecretTournament(
        id: Int,
        val img: String,
        val tournament: Tournament,
        val teams: List<Teams>,
    ) : Popup(id) {

        data class Tournament(
            val id: Int,
            val img: String?,
            val name: String,
            val joined: Int,
            val fractionsAmount: Int
        )

        data class Teams(
            val id: Int,
            val name: String,
            val photo: String?,
            val fractionColor: FractionColor
        )

        sealed interface Action {
            /**
             * As data classes, these two compare by the id of the clicked item.
             */
            data class TournamentClick(val id: Int) : Action
            data class TeamClick(val id: Int) : Action
            data object Close : Action
        }

    }

    /**
     * tournamentId is a Long here, while the other popups use Int.
     */
    class PaidPromotion(
        id: Int,
        val tournamentId: Long,
        val img: String?,
        val competitionName: String,
        val maxLeagueNumber: Int,
    ) : Popup(id)

    class TeamCoupons(
        id: Int,
        val role: TeamRole
    ) : Popup(id)

    class BofpStream(
        id: Int,
        val subscriptionSettingId: Int,
        val isNotificationsOn: Boolean,
        val img: String?
    ) : Popup(id)

    class Penalty(
        id: Int,
        val teamId: Long
    ) : Popup(id)

    class TournamentOpening(
        id: Int,
        val tournamentId: Int,
        val tournamentImg: String?,
        val fanclubName: String,
        val fanclubImg: String
    ) : Popup(id)

    class NewYearStats(
        id: Int,
        val img: String?
    ) : Popup(id) {

        sealed interface Action {
            data object Close : Action
            data object StoriesClick : Action
        }

    }

    class TradingFreeze(
        id: Int,
        val leagues: String,
        val images: List<String>
    ) : Popup(id)

    /**
     * These three popups carry nothing beyond the id.
     */
    class Quiz(id: Int) : Popup(id)
    class CaptainInfo(id: Int) : Popup(id)
    class ExchangeTokes(id: Int) : Popup(id)

    /**
     * mode is typed as TournamentMode here, whereas Popup.Tournament keeps it as an Int.
     */
    class Video(
        id: Int,
        val tournamentId: Int,
        val tournamentName: String,
        val videoUrl: String?,
        val mode: TournamentMode
    ) : Popup(id)

}
