/*
 * Describes one balance as the profile and buff screens show it, along with the parcelable
 * currency type the finance mappers convert to and from. BalanceViewState is parcelized whole,
 * including its nested enums and its currency object. A null buffSection marks a balance with no
 * section, and BuffCurrencyViewStateMapper lists those buffs before any section header.
 */
package by.valrerex.presentation.viewstate.profile

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.ixdezo.buffs.extensions.getLargeIconRes
import com.ixdezo.buffs.extensions.getSmallIconRes
import com.ixdezo.model.balance.BuffCurrency
import kotlinx.parcelize.Parcelize

/** One balance as the screens show it: amount, currency, its group and, for buffs, its section. */
@Parcelize
data class BalanceViewState(
    val balance: Long,
    val currency: Currency,
    val group: Group,
    val buffSection: BuffSection?,
    val name: String?,
) : Parcelable {

    /**
     * Each Currency is a data-free singleton. Every derived property below converts it back with
     * toCurrencyEnum, so an object's icons, buff identity and symbol depend entirely on how that
     * conversion treats it.
     */
    sealed class Currency : Parcelable {
        @get:DrawableRes
        val smallIconRes: Int
            get() = toCurrencyEnum().getSmallIconRes()

        /**
         * This is the large icon, resolved the same way through getLargeIconRes.
         */
        @get:DrawableRes
        val largeIconRes: Int
            get() = toCurrencyEnum().getLargeIconRes()

        /** The buff this currency is; Unknown for a currency that is no buff. */
        val buffCurrency: BuffCurrency
            get() = toCurrencyEnum() as? BuffCurrency ?: BuffCurrency.Unknown

        /** The currency's sign where it has one, else empty. */
        val currencySymbol: String
            get() = toCurrency().getCurrencySymbol()

        /**
         * A parcelized object writes no data and is restored as the same instance, so == and when
         * checks keep working after a round trip.
         */
        @Parcelize
        data object AdditionalGoalBuffToken : Currency()
        @Parcelize
        data object AllSlotsBlockBuffToken : Currency()
        @Parcelize
        data object BasketballLeaderboardPointsL1Buff : Currency()
        @Parcelize
        data object BasketballLeaderboardPointsL2Buff : Currency()
        @Parcelize
        data object BasketballLeaderboardPointsL3Buff : Currency()
        @Parcelize
        data object BonusCoinsEarnedL1Buff : Currency()
        @Parcelize
        data object BonusCoinsEarnedL2Buff : Currency()
        @Parcelize
        data object BonusCoinsEarnedL3Buff : Currency()
        @Parcelize
        data object BuffDust : Currency()
        @Parcelize
        data object ChangeMatchBuff : Currency()
        @Parcelize
        data object ChangeScoreBuffToken : Currency()
        @Parcelize
        data object Coin : Currency()
        @Parcelize
        data object CommissarBuff : Currency()
        @Parcelize
        data object DestroyAllBuffToken : Currency()
        @Parcelize
        data object DestroyBuffToken : Currency()
        @Parcelize
        data object DetectiveBuff : Currency()
        @Parcelize
        data object EmptyBuffToken : Currency()
        @Parcelize
        data object ExchangeToken : Currency()
        @Parcelize
        data object FreezeMatchBuff : Currency()
        @Parcelize
        data object GoalkeeperBuffToken : Currency()
        @Parcelize
        data object HockeyLeaderboardPointsL1Buff : Currency()
        @Parcelize
        data object HockeyLeaderboardPointsL2Buff : Currency()
        @Parcelize
        data object HockeyLeaderboardPointsL3Buff : Currency()
        @Parcelize
        data object InjuryBuffToken : Currency()
        @Parcelize
        data object MafiaBuff : Currency()
        @Parcelize
        data object NoGoalsBuffToken : Currency()
        @Parcelize
        data object OpponentSlotBlock2BuffToken : Currency()
        @Parcelize
        data object OpponentSlotBlockBuffToken : Currency()
        @Parcelize
        data object PenaltyIgnoreTotalBuffToken : Currency()
        @Parcelize
        data object PenaltyTakerBuffToken : Currency()
        @Parcelize
        data object PoliceBuff : Currency()
        @Parcelize
        data object PredictionAfterStartBuffToken : Currency()
        @Parcelize
        data object RedCardCancelBuffToken : Currency()
        @Parcelize
        data object RedCardsBuffToken : Currency()
        @Parcelize
        data object SoccerLeaderboardPointsL1Buff : Currency()
        @Parcelize
        data object SoccerLeaderboardPointsL2Buff : Currency()
        @Parcelize
        data object SoccerLeaderboardPointsL3Buff : Currency()
        @Parcelize
        data object SponsoredToken : Currency()
        @Parcelize
        data object SpyBuff : Currency()
        @Parcelize
        data object TeamCoupon : Currency()
        @Parcelize
        data object TennisLeaderboardPointsL1Buff : Currency()
        @Parcelize
        data object TennisLeaderboardPointsL2Buff : Currency()
        @Parcelize
        data object TennisLeaderboardPointsL3Buff : Currency()
        @Parcelize
        data object TreatmentBuffToken : Currency()
        @Parcelize
        data object Unknown : Currency()
        @Parcelize
        data object VarBuffToken : Currency()
    }

    /**
     * The balance's group is written into the parcel together with the rest of BalanceViewState.
     */
    enum class Group {
        COINS, MATERIALS, BUFFS, COUPONS, EXCHANGE_TOKENS, UNKNOWN
    }

    /**
     * BuffCurrencyViewStateMapper iterates entries in declared order. Reordering these constants
     * therefore reorders the sections in the buffs collection.
     */
    enum class BuffSection {
        PERSONAL, MATCH, BEFORE_MATCH
    }
}
