/*
 * Defines the destinations of the main section as one sealed family of routes, each with a typed
 * input and an output slot. Each subclass packs its constructor arguments into `input`, either as
 * a nested `Input` data class or as a single value, and the argument-free routes set `input` to
 * null. A route holds the input it was made with, and an `output` of the stated type is assigned
 * later. An output declared `lateinit` throws `UninitializedPropertyAccessException` if read
 * before it is assigned. Routes declared as `data object` are single shared instances, so their
 * mutable input and output are seen by every use.
 */
package by.meldazo.olimpbattle.presentation.ui.main

import by.valrerex.presentation.ui.profile.items.BaseMissionsCupViewState
import by.valrerex.presentation.viewstate.finance.FinanceRulesViewState
import by.valrerex.presentation.viewstate.missions.MissionCupBannerViewState
import by.valrerex.presentation.viewstate.popups.PopupViewState
import by.meldazo.olimpbattle.beans.events.Match
import by.meldazo.olimpbattle.beans.events.MatchBean
import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.beans.tournament.fan.FanClubMatchStatisticBean
import by.meldazo.olimpbattle.presentation.base.navigation.Route
import by.meldazo.olimpbattle.presentation.ui.predictions.MakePredictionsViewModel

import com.ixdezo.model.balance.BuffCurrency
import com.ixdezo.navigation.LegacyRoute
import com.ixdezo.profile.models.Profile
import com.ixdezo.team.model.TeamWalletRefillingDialogArgs

/**
 * Because the class is sealed, a `when` over `MainRoutes` can be exhaustive without an `else`
 * branch. Adding a subclass here makes such a `when` fail to compile until it is handled.
 */
sealed class MainRoutes<IN, OUT>: Route<IN, OUT> {

    /**
     * The constructor parameters are not properties. They are read only once, to build `input`, so
     * later changes must go through `input` itself.
     */
    class TournamentScreenAndFanclubs(
        tournamentId: Long?,
        fanclubId: Long? = null,
        phase: Int? = null,
        stage: Int? = null,
        round: Int? = null
    ) : MainRoutes<TournamentScreenAndFanclubs.Input, TournamentScreenAndFanclubs.Output>() {
        data class Input(
            val tournamentId: Long?,
            val fanclubId: Long? = null,
            val phase: Int? = null,
            val stage: Int? = null,
            val round: Int? = null
        )

        /**
         * `input` is a `var`, so a holder can replace it after construction. The constructor
         * values are only its starting state.
         */
        override var input: Input = Input(tournamentId, fanclubId, phase, stage, round)

        /**
         * The output carries a loaded `TournamentBean` and keeps `phase`, `stage` and `round` from
         * the input. `fanclubId` is not carried into the output.
         */
        data class Output(val tournament: TournamentBean, val phase: Int?, val stage: Int?, val round: Int?)

        /**
         * This is `lateinit`, so it must be assigned before any read. Reading it earlier throws.
         */
        override lateinit var output: Output
    }

    class TournamentScreenAndMakePrediction(
        tournamentId: Long?,
        eventId: Long? = null
    ) : MainRoutes<TournamentScreenAndMakePrediction.Input, TournamentScreenAndMakePrediction.Output>() {
        data class Input(val tournamentId: Long?, val eventId: Long?)

        override var input: Input = Input(tournamentId, eventId)

        data class Output(val tournament: TournamentBean, val eventId: Long?)

        override lateinit var output: Output
    }

    /**
     * `shouldChangeTab` defaults to true. `TournamentScreen(5L)` therefore gives `Input(5L,
     * true)`.
     */
    class TournamentScreen(
        tournamentId: Long?,
        shouldChangeTab: Boolean = true
    ) : MainRoutes<TournamentScreen.Input, TournamentBean>() {
        data class Input(val tournamentId: Long?, val shouldChangeTab: Boolean)

        override var input: Input = Input(tournamentId, shouldChangeTab)

        /**
         * Unlike the routes around it, the output here is the bare `TournamentBean` with no
         * wrapper.
         */
        override lateinit var output: TournamentBean
    }

    class AuctionScreen(
        auctionId: Long?,
        tournamentId: Long?
    ) : MainRoutes<AuctionScreen.Input, AuctionScreen.Output>() {
        /**
         * `input` is declared above its `Input` type. This compiles because nested class order
         * does not matter in Kotlin.
         */
        override var input: Input = Input(auctionId, tournamentId)

        data class Input(val auctionId: Long?, val tournamentId: Long?)
        data class Output(val tournament: TournamentBean, val auctionId: Long?)

        override lateinit var output: Output
    }

    /**
     * The input here is a non-null `Long`, while `TournamentMatchesScreen` below accepts `Long?`.
     * A null id can only reach the latter.
     */
    class TournamentTableFragment(
        tournamentId: Long
    ) : MainRoutes<Long, TournamentBean>() {
        override var input: Long = tournamentId
        override lateinit var output: TournamentBean
    }

    class TournamentMatchesScreen(
        tournamentId: Long?
    ) : MainRoutes<Long?, TournamentBean>() {
        override var input: Long? = tournamentId
        override lateinit var output: TournamentBean
    }

    class TournamentAndEvent(calendarId: Long, teamId: Long) :
        MainRoutes<TournamentAndEvent.Input, TournamentAndEvent.Output>() {
        override var input: Input = Input(calendarId, teamId)

        data class Input(val calendarId: Long, val teamId: Long)
        /**
         * The output keeps `teamId` from the input but not `calendarId`. The calendar data comes
         * back as the `FanClubMatchStatisticBean`.
         */
        data class Output(val tournament: TournamentBean, val fanclub: FanClubMatchStatisticBean, val teamId: Long)

        override lateinit var output: Output
    }

    class TournamentEventTeam(tournamentId: Long, eventId: Long, teamId: Long) :
        MainRoutes<TournamentEventTeam.Input, TournamentEventTeam.Output>() {
        override var input: Input = Input(tournamentId, eventId, teamId)

        data class Input(val tournamentId: Long, val eventId: Long, val teamId: Long)
        /**
         * The output replaces the `eventId` with a loaded `MatchBean` and keeps `teamId`
         * unchanged.
         */
        data class Output(val tournament: TournamentBean, val match: MatchBean, val teamId: Long)

        override lateinit var output: Output
    }

    class FanClubCalendarFragment(calendarId: Long, tournamentId: Long?) :
        MainRoutes<FanClubCalendarFragment.Input, FanClubCalendarFragment.Output>() {
        override var input: Input = Input(calendarId, tournamentId)

        data class Input(val calendarId: Long, val tournamentId: Long?)
        /**
         * The output keeps nothing from the input; it holds only the loaded tournament and fan
         * club statistic.
         */
        data class Output(val tournament: TournamentBean, val fanClub: FanClubMatchStatisticBean)

        override lateinit var output: Output
    }

    class TournamentPaidPromotion(
        tournamentId: Long
    ) : MainRoutes<Long, TournamentBean>() {
        override var input: Long = tournamentId
        override lateinit var output: TournamentBean
    }

    class CalendarScreen(eventId: Long, tournamentId: Long) :
        MainRoutes<CalendarScreen.Input, CalendarScreen.Output>() {
        override var input: Input = Input(eventId, tournamentId)

        data class Input(val eventId: Long, val tournamentId: Long)
        data class Output(val tournament: TournamentBean, val eventId: Long)

        override lateinit var output: Output
    }

    class MatchStatistics(matchId: Long, isBottomSheet: Boolean) :
        MainRoutes<MatchStatistics.Input, MatchStatistics.Output>() {
        override var input: Input = Input(matchId, isBottomSheet)

        data class Input(val matchId: Long, val isBottomSheet: Boolean)
        /**
         * `isBottomSheet` passes straight from the input into the output, so the receiver can
         * still tell how the screen was opened.
         */
        data class Output(val match: Match, val isBottomSheet: Boolean)

        override lateinit var output: Output
    }

    class MakeBuffPrediction(calendarId: Long, userId: Int, buff: BuffCurrency) :
        MainRoutes<MakeBuffPrediction.Input, MakeBuffPrediction.Output>() {
        override var input: Input = Input(calendarId, userId, buff)

        data class Input(val calendarId: Long, val userId: Int, val buff: BuffCurrency)
        /**
         * The output adds a nullable `eventId` that the input lacks and repeats `calendarId`,
         * `userId` and `buff` from the input.
         */
        data class Output(
            val tournament: TournamentBean,
            val eventId: Long?,
            val calendarId: Long,
            val userId: Int,
            val buff: BuffCurrency
        )

        override lateinit var output: Output
    }

    class PredictedMatchScreen(eventId: Long, userId: Long, tournamentId: Long) :
        MainRoutes<PredictedMatchScreen.Input, PredictedMatchScreen.Output>() {
        override var input: Input = Input(eventId, userId, tournamentId)

        data class Input(val eventId: Long, val userId: Long, val tournamentId: Long)
        /**
         * Here `userId` is a `Long`, while `MakeBuffPrediction` uses `Int` for the same kind of
         * value.
         */
        data class Output(val match: Match, val userId: Long, val tournament: TournamentBean)

        override lateinit var output: Output
    }

    class TournamentMatchesFromTransaction(
        tournamentId: Long,
        isReward: Boolean
    ) : MainRoutes<TournamentMatchesFromTransaction.Input, TournamentMatchesFromTransaction.Output>() {
        override var input: Input = Input(tournamentId, isReward)

        data class Input(val tournamentId: Long, val isReward: Boolean)
        /**
         * `isReward` is copied from the input, so the output holds the same flag next to the
         * loaded tournament.
         */
        data class Output(val tournament: TournamentBean, val isReward: Boolean)

        override lateinit var output: Output
    }

    class UserMissionsFragment(
        bannerViewState: MissionCupBannerViewState
    ): MainRoutes<UserMissionsFragment.Input, UserMissionsFragment.Output>() {
        override var input: Input = Input(bannerViewState)

        data class Input(val bannerViewState: MissionCupBannerViewState)
        /**
         * The output holds a `BaseMissionsCupViewState`, which is a different type from the
         * `MissionCupBannerViewState` passed in.
         */
        data class Output(val viewState: BaseMissionsCupViewState)

        override lateinit var output: Output
    }

    class TransactionsFragmentForUserTokens : MainRoutes<Void?, Int?>() {
        override var input: Void? = null
        /**
         * This output is nullable and starts as null rather than `lateinit`. Reading it before
         * assignment returns null instead of throwing.
         */
        override var output: Int? = null
    }

    /**
     * This is a `data object`, so there is one instance. Any value written to its vars stays
     * visible on every later navigation to it.
     */
    data object UserActivityScreen : MainRoutes<Void?, Void?>() {
        override var input: Void? = null
        override var output: Void? = null
    }

    data object NewsScreen : MainRoutes<Void?, Void?>() {
        override var input: Void? = null
        override var output: Void? = null
    }

    data object TeamScreen : MainRoutes<Void?, Int>() {
        override var input: Void? = null
        /**
         * The output starts at 0. On this shared object, a value written once stays until it is
         * overwritten.
         */
        override var output: Int = 0
    }

    /**
     * This has the same shape as `TeamScreen`, but as a class each navigation gets a fresh
     * instance whose output starts at 0.
     */
    class SupportChat : MainRoutes<Void?, Int>() {
        override var input: Void? = null
        override var output: Int = 0
    }

    class PushSettings : MainRoutes<Void?, Void?>() {
        override var input: Void? = null
        override var output: Void? = null
    }

    /**
     * The output is `lateinit` on a shared object. Reads throw until the first assignment, and
     * later reads see the last value written.
     */
    data object NegativeTeamBalanceDialog : MainRoutes<Void?, MakePredictionsViewModel.TeamBalance>() {
        override var input: Void? = null
        override lateinit var output: MakePredictionsViewModel.TeamBalance
    }

    class TeamWalletRefilling : MainRoutes<Void?, TeamWalletRefillingDialogArgs>() {
        override var input: Void? = null
        override lateinit var output: TeamWalletRefillingDialogArgs
    }

    class TutorialProfile : MainRoutes<Void?, Profile>() {
        override var input: Void? = null
        override lateinit var output: Profile
    }

    class TutorialCareerTennis : MainRoutes<Void?, Profile>() {
        override var input: Void? = null
        override lateinit var output: Profile
    }

    class ActivatePersonalBuff : MainRoutes<Void?, Profile>() {
        override var input: Void? = null
        override lateinit var output: Profile
    }

    class BuyPromoBox(boxId: Long) : MainRoutes<Long, Profile>() {
        /**
         * The box id is the whole input. The result comes back as a `Profile`, not as anything
         * about the box.
         */
        override var input: Long = boxId
        override lateinit var output: Profile
    }

    class BuffDescription(
        data: LegacyRoute.BuffDescription
    ) : MainRoutes<LegacyRoute.BuffDescription, FinanceRulesViewState>() {
        /**
         * The whole `LegacyRoute.BuffDescription` value is kept as the input, not unpacked into
         * fields.
         */
        override var input: LegacyRoute.BuffDescription = data
        override lateinit var output: FinanceRulesViewState
    }

    class ShatterBuff(
        reward: PopupViewState.Tutorial.RewardViewState,
    ) : MainRoutes<PopupViewState.Tutorial.RewardViewState, FinanceRulesViewState>() {
        /**
         * This takes a different input type from `BuffDescription` but produces the same
         * `FinanceRulesViewState` output.
         */
        override var input: PopupViewState.Tutorial.RewardViewState = reward
        override lateinit var output: FinanceRulesViewState
    }

    class ChatScreen(
        chatId: Long,
    ) : MainRoutes<Long, Long>() {
        override var input: Long = chatId
        /**
         * The output starts equal to the input. `ChatScreen(42L)` has both `input` and `output` at
         * 42 until `output` is reassigned.
         */
        override var output: Long = chatId
    }
}
