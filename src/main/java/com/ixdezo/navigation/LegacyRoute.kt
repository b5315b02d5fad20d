/*
 * Defines the navigation destinations as one closed set of route values, each variant holding only
 * the arguments its screen or dialog needs. Variants without arguments are data objects, so each
 * is a single instance. Variants with arguments are data classes, so two routes with equal fields
 * are equal and hash alike. Because the interface is sealed, a `when` over a route can cover every
 * variant without an else branch, and adding a variant makes such exhaustive `when` expressions
 * fail to compile until they handle it.
 */
package com.ixdezo.navigation

import com.ixdezo.model.Gender
import com.ixdezo.model.Sport
import com.ixdezo.model.TeamInfo
import com.ixdezo.model.balance.BalanceGroup
import com.ixdezo.model.balance.BuffCurrency
import com.ixdezo.model.balance.CurrencyEnum
import java.util.Date

/**
 * Every implementation is nested here, so this body is the full list of destinations.
 */
sealed interface LegacyRoute {

    //region main
    data object Profile : LegacyRoute
    /**
     * A data object gets a toString equal to its simple name, which keeps logged routes readable
     * without adding fields.
     */
    data object Tournaments : LegacyRoute
    /**
     * teamId is nullable, so a route can carry a user's transactions with no team attached.
     */
    data class Transactions(val group: BalanceGroup, val userId: Int, val teamId: Int?) : LegacyRoute
    data class TennisRanking(val userId: Long) : LegacyRoute
    data class UserMissions(val cupId: Long) : LegacyRoute
    data class UserFragment(val id: Int) : LegacyRoute
    data class BuffsCollection(val userId: Int) : LegacyRoute

    //region ladder
    data class LadderFragment(val ladderId: Long) : LegacyRoute
    data class LadderH2HDialogFragment(val matchId: Long) : LegacyRoute
    data class Alliances(val competitionId: Long, val subSeasonId: Long) : LegacyRoute

    //region calendar
    data class BuffTimelineFragment(
        val calendarId: Long,
        val yourAvailableBuffsCount: Int?,
        val team1: TeamInfo,
        val team2: TeamInfo,
        val club1: TeamInfo,
        val club2: TeamInfo,
        val trophyCount1: Int,
        val trophyCount2: Int,
        val date: Date,
        val isLive: Boolean,
        val showBuffsPlaceholder: Boolean
    ) : LegacyRoute

    data class UseBuffDialogFragment(val calendarId: Long, val name: String) : LegacyRoute
    /**
     * Carries a full BuffCurrency value rather than an id, so the target receives the buff itself.
     */
    data class MakeBuffPrediction(val calendarId: Long, val userId: Int, val buff: BuffCurrency) : LegacyRoute
    data class CalendarFragment(val eventId: Long, val tournamentId: Long) : LegacyRoute
    data class FanClubMatchStatisticsFragment(val calendarId: Long, val tournamentId: Long?) : LegacyRoute
    /**
     * Unlike CalendarFragment, this takes Int tournament and event ids, so callers holding Long
     * ids must convert them.
     */
    data class PredictedFragment(val tournamentId: Int, val eventId: Int, val userId: Long) : LegacyRoute
    data class StatisticsFragment(val matchId: Long) : LegacyRoute
    data class TournamentAndEvent(val calendarId: Long, val teamId: Long) : LegacyRoute

    //region buffs and loot
    data class PenaltyLoot(val penaltySize: Int) : LegacyRoute
    data class BuffDescription(val currencyEnum: CurrencyEnum, val isOnlyInfo: Boolean) : LegacyRoute
    data object AtpWtaSelection : LegacyRoute

    //region fanclub
    data class FanclubCareer(val userId: Int, val sport: Sport) : LegacyRoute
    data class TennisCareer(val userId: Int, val gender: Gender) : LegacyRoute

    //region sport_line
    data object SportLine : LegacyRoute
    data object StocksMarket : LegacyRoute
    data object StocksPortfolio : LegacyRoute

    //region tournament
    data class TournamentFragment(val tournamentId: Long, val changeTab: Boolean = true) : LegacyRoute
    data class TeamHistoryDialog(
        val teamId: Int,
        val teamName: String
    ) : LegacyRoute

    data class ChangeFanclubFragment(val fanclubId: Long, val fanclubName: String, val leagueName: String) : LegacyRoute
    data class TournamentParticipantTopFragment(val tournamentId: Long, val eventId: Long, val teamId: Long) : LegacyRoute
    data class TournamentTableFragment(val tournamentId: Long) : LegacyRoute
    data class TournamentMatchesFromTransaction(val tournamentId: Long, val isReward: Boolean) : LegacyRoute

    //region settings
    data object Settings : LegacyRoute
    data object Logout : LegacyRoute
    data object PushSettings : LegacyRoute
    data object RateAppClick : LegacyRoute
    data object LoginAsUser : LegacyRoute
    /**
     * userId defaults to null, so ContactSupport() is a valid route with no user attached.
     */
    data class ContactSupport(val userId: Long? = null) : LegacyRoute

    /**
     * Both parameters have defaults, so Search() builds a route without arguments, and it equals
     * Search with those same default values passed explicitly.
     */
    data class Search(
        val searchRequest: String = "",
        val type: Int = 0
    ) : LegacyRoute

    data object Chats : LegacyRoute
    data object SupporterChats : LegacyRoute
    data object Quiz : LegacyRoute

    //region team
    data object Teams : LegacyRoute
    data class TeamBestPlayers(val teamId: Int) : LegacyRoute
    /**
     * balance is required, while couponBalance may be null.
     */
    data class TeamTransactions(
        val group: BalanceGroup,
        val teamId: Int,
        val balance: Long,
        val couponBalance: Long?
    ) : LegacyRoute

    data class TeamPlayers(val teamId: Int) : LegacyRoute
    data class ManageTeamViceCaptainFragment(val teamId: Int) : LegacyRoute
    data class TeamEditPlayersFragment(val teamId: Int) : LegacyRoute
    data class TeamFragment(val teamId: Long) : LegacyRoute
    data class TeamAchievements(val teamId: Int) : LegacyRoute

    //region chat
    data class Chat(val userId: Int) : LegacyRoute

    //region auction
    data class AuctionScreen(val auctionId: Long?, val tournamentId: Long?) : LegacyRoute

    //region store
    data class Store(val hasSort: Boolean = false, val boxId: Int? = null) : LegacyRoute

    //region dialog
    data class RouletteDialog(
        val showRoulette: Boolean,
        val boxName: String,
        val isLootboox: Boolean,
        val possibleItems: List<CurrencyEnum>,
        val receivedItem: CurrencyEnum,
        val receivedItemName: String,
        val shopAnimation: String?,
        val dismissListener: (Any) -> Unit
    ) : LegacyRoute

    data object TeamWalletRefillingDialog : LegacyRoute
    data object ChoosePersonalBuff : LegacyRoute
    data object BalanceLeaderboard : LegacyRoute
    /**
     * selectSell defaults to false, so ManageCouponBalanceDialog() equals
     * ManageCouponBalanceDialog(false).
     */
    data class ManageCouponBalanceDialog(val selectSell: Boolean = false) : LegacyRoute
    data object ProfileChooseCountry : LegacyRoute
    data class BuffTransactions(val userId: Int) : LegacyRoute
}
