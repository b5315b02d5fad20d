/*
 * Converts currency and balance-group values between the presentation layer's BalanceViewState
 * types and the domain types Currency, BuffCurrency, CurrencyEnum and BalanceGroup. Two converters
 * keep only the five plain currencies (Coin, BuffDust, TeamCoupon, ExchangeToken and
 * SponsoredToken) and send everything else to an Unknown value. The WithBuff converter and
 * toCurrencyEnum list every case without an else, so buff tokens survive in both directions. The
 * functions hold no shared state and can be called in any order. Two small helpers pick the icon
 * shape for a view-state currency and the display symbol for a domain Currency.
 */
package by.valrerex.presentation.viewstate.profile

import com.ixdezo.model.balance.BalanceGroup
import com.ixdezo.model.balance.BuffCurrency
import com.ixdezo.model.balance.Currency
import com.ixdezo.model.balance.CurrencyEnum

/**
 * Matches by type, so any view-state currency not listed becomes Currency.Unknown, including every
 * buff token and Unknown itself. For example, BalanceViewState.Currency.SpyBuff yields
 * Currency.Unknown, and its buff identity is lost; toCurrencyEnum keeps it.
 */
fun BalanceViewState.Currency.toCurrency(): Currency {
    return when (this) {
        is BalanceViewState.Currency.Coin -> Currency.Coin
        is BalanceViewState.Currency.BuffDust -> Currency.BuffDust
        is BalanceViewState.Currency.TeamCoupon -> Currency.TeamCoupon
        is BalanceViewState.Currency.ExchangeToken -> Currency.ExchangeToken
        is BalanceViewState.Currency.SponsoredToken -> Currency.SponsoredToken
        else -> Currency.Unknown
    }
}

/**
 * The receiver is CurrencyEnum, but only the five Currency members are matched. So
 * BuffCurrency.SpyBuff yields BalanceViewState.Currency.Unknown here, while
 * toBalanceViewStateCurrencyWithBuff yields BalanceViewState.Currency.SpyBuff.
 */
fun CurrencyEnum.toBalanceViewStateCurrency(): BalanceViewState.Currency {
    return when (this) {
        Currency.Coin -> BalanceViewState.Currency.Coin
        Currency.BuffDust -> BalanceViewState.Currency.BuffDust
        Currency.TeamCoupon -> BalanceViewState.Currency.TeamCoupon
        Currency.ExchangeToken -> BalanceViewState.Currency.ExchangeToken
        // Currency.Unknown and every BuffCurrency value fall through to the else branch below.
        Currency.SponsoredToken -> BalanceViewState.Currency.SponsoredToken
        else -> BalanceViewState.Currency.Unknown
    }
}

/**
 * There is no else branch, so this when expression must be exhaustive over CurrencyEnum. The
 * compiler rejects it when a Currency or BuffCurrency member is added without a matching branch,
 * which keeps this the complete mapping. Branch order has no effect, because each branch compares
 * against a distinct value.
 */
fun CurrencyEnum.toBalanceViewStateCurrencyWithBuff(): BalanceViewState.Currency {
    return when (this) {
        BuffCurrency.PenaltyTakerBuffToken -> BalanceViewState.Currency.PenaltyTakerBuffToken
        BuffCurrency.InjuryBuffToken -> BalanceViewState.Currency.InjuryBuffToken
        BuffCurrency.TreatmentBuffToken -> BalanceViewState.Currency.TreatmentBuffToken
        BuffCurrency.GoalkeeperBuffToken -> BalanceViewState.Currency.GoalkeeperBuffToken
        BuffCurrency.PenaltyIgnoreTotalBuffToken -> BalanceViewState.Currency.PenaltyIgnoreTotalBuffToken
        BuffCurrency.RedCardCancelBuffToken -> BalanceViewState.Currency.RedCardCancelBuffToken
        BuffCurrency.ChangeScoreBuffToken -> BalanceViewState.Currency.ChangeScoreBuffToken
        BuffCurrency.AdditionalGoalBuffToken -> BalanceViewState.Currency.AdditionalGoalBuffToken
        BuffCurrency.PredictionAfterStartBuffToken -> BalanceViewState.Currency.PredictionAfterStartBuffToken
        BuffCurrency.SoccerLeaderboardPointsL1Buff -> BalanceViewState.Currency.SoccerLeaderboardPointsL1Buff
        BuffCurrency.HockeyLeaderboardPointsL1Buff -> BalanceViewState.Currency.HockeyLeaderboardPointsL1Buff
        BuffCurrency.TennisLeaderboardPointsL1Buff -> BalanceViewState.Currency.TennisLeaderboardPointsL1Buff
        BuffCurrency.BasketballLeaderboardPointsL1Buff -> BalanceViewState.Currency.BasketballLeaderboardPointsL1Buff
        BuffCurrency.SoccerLeaderboardPointsL2Buff -> BalanceViewState.Currency.SoccerLeaderboardPointsL2Buff
        BuffCurrency.HockeyLeaderboardPointsL2Buff -> BalanceViewState.Currency.HockeyLeaderboardPointsL2Buff
        BuffCurrency.TennisLeaderboardPointsL2Buff -> BalanceViewState.Currency.TennisLeaderboardPointsL2Buff
        BuffCurrency.BasketballLeaderboardPointsL2Buff -> BalanceViewState.Currency.BasketballLeaderboardPointsL2Buff
        BuffCurrency.SoccerLeaderboardPointsL3Buff -> BalanceViewState.Currency.SoccerLeaderboardPointsL3Buff
        BuffCurrency.HockeyLeaderboardPointsL3Buff -> BalanceViewState.Currency.HockeyLeaderboardPointsL3Buff
        BuffCurrency.TennisLeaderboardPointsL3Buff -> BalanceViewState.Currency.TennisLeaderboardPointsL3Buff
        BuffCurrency.BasketballLeaderboardPointsL3Buff -> BalanceViewState.Currency.BasketballLeaderboardPointsL3Buff
        BuffCurrency.BonusCoinsEarnedL1Buff -> BalanceViewState.Currency.BonusCoinsEarnedL1Buff
        BuffCurrency.BonusCoinsEarnedL2Buff -> BalanceViewState.Currency.BonusCoinsEarnedL2Buff
        BuffCurrency.BonusCoinsEarnedL3Buff -> BalanceViewState.Currency.BonusCoinsEarnedL3Buff
        BuffCurrency.ChangeMatchBuff -> BalanceViewState.Currency.ChangeMatchBuff
        BuffCurrency.FreezeMatchBuff -> BalanceViewState.Currency.FreezeMatchBuff
        BuffCurrency.DetectiveBuff -> BalanceViewState.Currency.DetectiveBuff
        BuffCurrency.SpyBuff -> BalanceViewState.Currency.SpyBuff
        BuffCurrency.MafiaBuff -> BalanceViewState.Currency.MafiaBuff
        BuffCurrency.CommissarBuff -> BalanceViewState.Currency.CommissarBuff
        BuffCurrency.PoliceBuff -> BalanceViewState.Currency.PoliceBuff
        // BuffCurrency.Unknown and Currency.Unknown, a few lines below, both map to the same
        // view-state Unknown. The reverse mapping therefore cannot tell which one it started from.
        BuffCurrency.Unknown -> BalanceViewState.Currency.Unknown
        // These plain currencies are mixed in among the buff tokens and give the same results as
        // toBalanceViewStateCurrency.
        Currency.Coin -> BalanceViewState.Currency.Coin
        Currency.TeamCoupon -> BalanceViewState.Currency.TeamCoupon
        Currency.ExchangeToken -> BalanceViewState.Currency.ExchangeToken
        Currency.SponsoredToken -> BalanceViewState.Currency.SponsoredToken
        Currency.BuffDust -> BalanceViewState.Currency.BuffDust
        BuffCurrency.DestroyAllBuffToken -> BalanceViewState.Currency.DestroyAllBuffToken
        BuffCurrency.DestroyBuffToken -> BalanceViewState.Currency.DestroyBuffToken
        BuffCurrency.NoGoalsBuffToken -> BalanceViewState.Currency.NoGoalsBuffToken
        BuffCurrency.OpponentSlotBlockBuffToken -> BalanceViewState.Currency.OpponentSlotBlockBuffToken
        BuffCurrency.OpponentSlotBlock2BuffToken -> BalanceViewState.Currency.OpponentSlotBlock2BuffToken
        BuffCurrency.AllSlotsBlockBuffToken -> BalanceViewState.Currency.AllSlotsBlockBuffToken
        BuffCurrency.RedCardsBuffToken -> BalanceViewState.Currency.RedCardsBuffToken
        BuffCurrency.VarBuffToken -> BalanceViewState.Currency.VarBuffToken
        Currency.Unknown -> BalanceViewState.Currency.Unknown
        // EmptyBuffToken keeps its own view-state value instead of collapsing to Unknown.
        BuffCurrency.EmptyBuffToken -> BalanceViewState.Currency.EmptyBuffToken
    }
}
/**
 * Inverse of toBalanceViewStateCurrencyWithBuff, also with no else branch. It must cover every
 * BalanceViewState.Currency case and stops compiling when one is added. Plain currencies return
 * Currency members and all others return BuffCurrency members, both typed as CurrencyEnum. Passing
 * the result through toBalanceViewStateCurrencyWithBuff gives back the starting view-state value
 * for every case. Starting from BuffCurrency.Unknown instead, the round trip ends at
 * Currency.Unknown.
 */
fun BalanceViewState.Currency.toCurrencyEnum(): CurrencyEnum {
    return when(this) {
        BalanceViewState.Currency.AdditionalGoalBuffToken -> BuffCurrency.AdditionalGoalBuffToken
        BalanceViewState.Currency.AllSlotsBlockBuffToken -> BuffCurrency.AllSlotsBlockBuffToken
        BalanceViewState.Currency.BasketballLeaderboardPointsL1Buff -> BuffCurrency.BasketballLeaderboardPointsL1Buff
        BalanceViewState.Currency.BasketballLeaderboardPointsL2Buff -> BuffCurrency.BasketballLeaderboardPointsL2Buff
        BalanceViewState.Currency.BasketballLeaderboardPointsL3Buff -> BuffCurrency.BasketballLeaderboardPointsL3Buff
        BalanceViewState.Currency.BonusCoinsEarnedL1Buff -> BuffCurrency.BonusCoinsEarnedL1Buff
        BalanceViewState.Currency.BonusCoinsEarnedL2Buff -> BuffCurrency.BonusCoinsEarnedL2Buff
        BalanceViewState.Currency.BonusCoinsEarnedL3Buff -> BuffCurrency.BonusCoinsEarnedL3Buff
        // BuffDust maps to the plain Currency member, not to a BuffCurrency one.
        BalanceViewState.Currency.BuffDust -> Currency.BuffDust
        BalanceViewState.Currency.ChangeMatchBuff -> BuffCurrency.ChangeMatchBuff
        BalanceViewState.Currency.ChangeScoreBuffToken -> BuffCurrency.ChangeScoreBuffToken
        BalanceViewState.Currency.Coin -> Currency.Coin
        BalanceViewState.Currency.CommissarBuff -> BuffCurrency.CommissarBuff
        BalanceViewState.Currency.DestroyAllBuffToken -> BuffCurrency.DestroyAllBuffToken
        BalanceViewState.Currency.DestroyBuffToken -> BuffCurrency.DestroyBuffToken
        BalanceViewState.Currency.DetectiveBuff -> BuffCurrency.DetectiveBuff
        // EmptyBuffToken is kept as a BuffCurrency value rather than being mapped to Unknown.
        BalanceViewState.Currency.EmptyBuffToken -> BuffCurrency.EmptyBuffToken
        BalanceViewState.Currency.ExchangeToken -> Currency.ExchangeToken
        BalanceViewState.Currency.FreezeMatchBuff -> BuffCurrency.FreezeMatchBuff
        BalanceViewState.Currency.GoalkeeperBuffToken -> BuffCurrency.GoalkeeperBuffToken
        BalanceViewState.Currency.HockeyLeaderboardPointsL1Buff -> BuffCurrency.HockeyLeaderboardPointsL1Buff
        BalanceViewState.Currency.HockeyLeaderboardPointsL2Buff -> BuffCurrency.HockeyLeaderboardPointsL2Buff
        BalanceViewState.Currency.HockeyLeaderboardPointsL3Buff -> BuffCurrency.HockeyLeaderboardPointsL3Buff
        BalanceViewState.Currency.InjuryBuffToken -> BuffCurrency.InjuryBuffToken
        BalanceViewState.Currency.MafiaBuff -> BuffCurrency.MafiaBuff
        BalanceViewState.Currency.NoGoalsBuffToken -> BuffCurrency.NoGoalsBuffToken
        BalanceViewState.Currency.OpponentSlotBlock2BuffToken -> BuffCurrency.OpponentSlotBlock2BuffToken
        BalanceViewState.Currency.OpponentSlotBlockBuffToken -> BuffCurrency.OpponentSlotBlockBuffToken
        BalanceViewState.Currency.PenaltyIgnoreTotalBuffToken -> BuffCurrency.PenaltyIgnoreTotalBuffToken
        BalanceViewState.Currency.PenaltyTakerBuffToken -> BuffCurrency.PenaltyTakerBuffToken
        BalanceViewState.Currency.PoliceBuff -> BuffCurrency.PoliceBuff
        BalanceViewState.Currency.PredictionAfterStartBuffToken -> BuffCurrency.PredictionAfterStartBuffToken
        BalanceViewState.Currency.RedCardCancelBuffToken -> BuffCurrency.RedCardCancelBuffToken
        BalanceViewState.Currency.RedCardsBuffToken -> BuffCurrency.RedCardsBuffToken
        BalanceViewState.Currency.SoccerLeaderboardPointsL1Buff -> BuffCurrency.SoccerLeaderboardPointsL1Buff
        BalanceViewState.Currency.SoccerLeaderboardPointsL2Buff -> BuffCurrency.SoccerLeaderboardPointsL2Buff
        BalanceViewState.Currency.SoccerLeaderboardPointsL3Buff -> BuffCurrency.SoccerLeaderboardPointsL3Buff
        BalanceViewState.Currency.SponsoredToken -> Currency.SponsoredToken
        BalanceViewState.Currency.SpyBuff -> BuffCurrency.SpyBuff
        BalanceViewState.Currency.TeamCoupon -> Currency.TeamCoupon
        BalanceViewState.Currency.TennisLeaderboardPointsL1Buff -> BuffCurrency.TennisLeaderboardPointsL1Buff
        BalanceViewState.Currency.TennisLeaderboardPointsL2Buff -> BuffCurrency.TennisLeaderboardPointsL2Buff
        BalanceViewState.Currency.TennisLeaderboardPointsL3Buff -> BuffCurrency.TennisLeaderboardPointsL3Buff
        BalanceViewState.Currency.TreatmentBuffToken -> BuffCurrency.TreatmentBuffToken
        // The view-state Unknown always maps to Currency.Unknown, never to BuffCurrency.Unknown.
        BalanceViewState.Currency.Unknown -> Currency.Unknown
        BalanceViewState.Currency.VarBuffToken -> BuffCurrency.VarBuffToken
    }
}

/**
 * The four named groups map one to one. Any other Group value reaches the else branch and becomes
 * BalanceGroup.Unknown. A group added to BalanceViewState.Group therefore compiles without a
 * branch here and maps to Unknown until one is written.
 */
fun BalanceViewState.Group.toBalanceGroup(): BalanceGroup {
    return when (this) {
        BalanceViewState.Group.COINS -> BalanceGroup.Coins
        BalanceViewState.Group.MATERIALS -> BalanceGroup.Materials
        BalanceViewState.Group.COUPONS -> BalanceGroup.Coupons
        BalanceViewState.Group.EXCHANGE_TOKENS -> BalanceGroup.ExchangeTokens
        else -> BalanceGroup.Unknown
    }
}

/**
 * True only for Coin and BuffDust. Every other currency, including all buff tokens, TeamCoupon,
 * ExchangeToken, SponsoredToken and Unknown, gives false.
 */
fun BalanceViewState.Currency.isSquareIcon(): Boolean {
    return this is BalanceViewState.Currency.Coin || this is BalanceViewState.Currency.BuffDust
}

/**
 * Works on the domain Currency, not the view state, so a view-state value must go through
 * toCurrency first. Only Coin and TeamCoupon have a branch of their own. Every other member,
 * including ExchangeToken, SponsoredToken, BuffDust and Unknown, takes the else branch.
 */
fun Currency.getCurrencySymbol() = when(this) {
    // The symbol is a single character written as a Unicode escape.
    Currency.Coin -> "\u00a2"
    Currency.TeamCoupon -> "₭"
    else -> ""
}
