/*
 * Turns a stored profile preferences record into the Profile domain model. invoke builds each
 * Profile field and hands nested records to the private extension helpers below, some of which
 * call the injected string and int mappers to turn raw codes into typed values. Optional single
 * fields are checked with their has-method first, so an absent value becomes null instead of the
 * record's default. The class keeps no state beyond its injected mappers, so helpers can run in
 * any order and repeated calls give equal results for equal input.
 */
package com.ixdezo.profile.mapper

import com.ixdezo.mapping.IntToGenderMapper
import com.ixdezo.mapping.IntToSportMapper
import com.ixdezo.mapping.Mapper
import com.ixdezo.mapping.StringToBalanceGroupMapper
import com.ixdezo.mapping.StringToCurrencyMapper
import com.ixdezo.mapping.StringToTennisCareerRankingTypeMapper
import com.ixdezo.mapping.buff.StringToBuffCurrencyMapper
import com.ixdezo.mapping.buff.StringToBuffSectionMapper
import com.ixdezo.model.TeamInfo
import com.ixdezo.model.TennisRating
import com.ixdezo.model.TennisRatingInfo
import com.ixdezo.model.TournamentInfo
import com.ixdezo.model.balance.BuffBalance
import com.ixdezo.model.balance.Currency
import com.ixdezo.model.balance.CurrencyBalance
import com.ixdezo.model.balance.CurrencyGroup
import com.ixdezo.buffs.mapper.StringToBuffProcessingTypeMapper
import com.ixdezo.profile.ActivatedPersonalBuffInfoPreferences
import com.ixdezo.profile.AvailablePersonalBuffInfoPreferences
import com.ixdezo.profile.BuffInfoPreferences
import com.ixdezo.profile.CommunityPreferences
import com.ixdezo.profile.CountryInfoPreferences
import com.ixdezo.profile.FanclubInfoPreferences
import com.ixdezo.profile.LeaderboardRatingPreferences
import com.ixdezo.profile.PersonalBuffsStatusPreferences
import com.ixdezo.profile.ProfilePreferences
import com.ixdezo.profile.StocksBalancePreferences
import com.ixdezo.profile.TeamInfoPreferences
import com.ixdezo.profile.TennisInfoPreferences
import com.ixdezo.profile.UserBalancePreferences
import com.ixdezo.profile.models.ActivatedBuff
import com.ixdezo.profile.models.AvailableBuff
import com.ixdezo.profile.models.Community
import com.ixdezo.profile.models.CountryInfo
import com.ixdezo.profile.models.FanclubInfo
import com.ixdezo.profile.models.LeaderboardRating
import com.ixdezo.profile.models.PersonalBuffsStatus
import com.ixdezo.profile.models.Profile
import com.ixdezo.profile.models.StocksBalance
import com.ixdezo.profile.models.Theme
import java.util.Date
import javax.inject.Inject

/**
 * Every constructor parameter is an injected mapper used by the helpers below; the user-info
 * mapper handles the whole user part on its own.
 */
internal class ProfilePreferencesToProfileMapper @Inject constructor(
    private val intToGenderMapper: IntToGenderMapper,
    private val intToSportMapper: IntToSportMapper,
    private val stringToTennisCareerRankingTypeMapper: StringToTennisCareerRankingTypeMapper,
    private val stringToCurrencyMapper: StringToCurrencyMapper,
    private val stringToBalanceGroupMapper: StringToBalanceGroupMapper,
    private val userInfoPreferencesToUserInfoMapper: UserInfoPreferencesToUserInfoMapper,
    private val stringToBuffProcessingTypeMapper: StringToBuffProcessingTypeMapper,
    private val stringToBuffCurrencyMapper: StringToBuffCurrencyMapper,
    private val stringToBuffSectionMapper: StringToBuffSectionMapper,
) : Mapper<ProfilePreferences, Profile> {

    /**
     * user, theme, stocks balance, community and personal buff status are always mapped, while
     * team, country, tennis info and locale go through takeIf on their has-method and come out
     * null when not set, so callers must treat those four as optional.
     */
    override operator fun invoke(from: ProfilePreferences): Profile =
        Profile(
            user = userInfoPreferencesToUserInfoMapper(from.user),
            team = from.takeIf { it.hasTeam() }?.team?.mapTeamInfo(),
            country = from.takeIf { it.hasCountry() }?.country?.mapCountryInfo(),
            fanclubs = from.fanclubsList.mapFanclubs(),
            tennisInfo = from.takeIf { it.hasTennisInfo() }?.tennisInfo?.mapTennisInfo(),
            userAgreementAccepted = from.userAgreementAccepted,
            locale = from.takeIf { it.hasLocale() }?.locale,
            theme = from.theme.mapTheme(),
            buffsCount = from.buffsCount,
            stocksBalance = from.stocksBalance.mapStocksBalance(),
            balances = from.balancesList.mapBalances(),
            community = from.community.mapCommunity(),
            leaderboardRatings = from.leaderboardRatingsList.mapLeaderboardRatings(),
            personalBuffsStatus = from.personalBuffsStatus.mapPersonalBuffStatus(),
        )

    private fun TeamInfoPreferences.mapTeamInfo(): TeamInfo =
        TeamInfo(
            id = id,
            name = name,
            photo = photo,
        )

    /**
     * tournamentId stays null unless hasTournamentId is true, so an unset id is never read as its
     * default value.
     */
    private fun CountryInfoPreferences.mapCountryInfo(): CountryInfo =
        CountryInfo(
            code = code,
            name = name,
            img = img,
            tournamentId = this.takeIf { it.hasTournamentId() }?.tournamentId,
        )

    /**
     * A null receiver yields an empty list; otherwise each entry is mapped in its original order.
     */
    private fun List<FanclubInfoPreferences>?.mapFanclubs(): List<FanclubInfo> =
        if (this == null) emptyList()
        else map {
            // backgroundColor is null when unset, while tournament is read without a presence
            // check and built positionally from its id, name and img.
            FanclubInfo(
                id = it.id,
                name = it.name,
                img = it.img,
                backgroundColor = it.takeIf { fanclub ->
                    fanclub.hasBackgroundColor()
                }?.backgroundColor,
                sport = intToSportMapper(it.sportId),
                tournament = TournamentInfo(it.tournament.id, it.tournament.name, it.tournament.img)
            )
        }

    /**
     * img is checked for presence, but backgroundColor and doublesInvitationsCount are copied as
     * stored, so an unset value arrives as the record's default.
     */
    private fun TennisInfoPreferences.mapTennisInfo(): TennisRatingInfo =
        TennisRatingInfo(
            gender = intToGenderMapper(gender),
            img = takeIf {
                it.hasImg()
            }?.img,
            ratings = ratingsList.map {
                // Ratings keep their stored order; each rating's type string goes through the
                // career ranking type mapper.
                TennisRating(
                    position = it.position,
                    type = stringToTennisCareerRankingTypeMapper(it.type),
                )
            },
            doublesInvitationsCount = doublesInvitationsCount,
            backgroundColor = backgroundColor
        )

    /**
     * The third and fourth Community arguments are always passed as null, so only the two counts
     * come from the stored record.
     */
    private fun CommunityPreferences.mapCommunity(): Community =
        Community(
            friendsCount = friendsCount,
            followersCount = followersCount,
            null,
            null,
        )

    private fun List<UserBalancePreferences>.mapBalances(): List<CurrencyBalance> =
        map {
            // The currency group is built from two strings of the nested currency record, each
            // through its own mapper.
            CurrencyBalance(
                balance = it.balance,
                currency = CurrencyGroup(
                    type = stringToCurrencyMapper(it.currency.currency),
                    group = stringToBalanceGroupMapper(it.currency.group)
                ),
                reservedBalance = it.reservedBalance,
                name = it.name,
            )
        }

    private fun List<LeaderboardRatingPreferences>.mapLeaderboardRatings(): List<LeaderboardRating> =
        map {
            LeaderboardRating(
                position = it.position,
                sport = intToSportMapper(it.sportId)
            )
        }

    /**
     * Both buff lists are mapped element by element, so the output keeps the input's sizes and
     * order.
     */
    private fun PersonalBuffsStatusPreferences.mapPersonalBuffStatus() = PersonalBuffsStatus(
        availableBuffs = availableBuffsList.map(::mapAvailableBuffs),
        activatedBuffs = activatedBuffsList.map(::mapActivatedBuffs)
    )

    private fun mapAvailableBuffs(availableBuffs: AvailablePersonalBuffInfoPreferences) =
        AvailableBuff(
            processingType = stringToBuffProcessingTypeMapper(availableBuffs.processingType),
            isAvailableToActivate = availableBuffs.isAvailableToActivate,
            buffsList = availableBuffs.buffsList.map(::mapBuffBalance)
        )

    /**
     * expirationDate goes to the Date(long) constructor, which reads it as milliseconds since the
     * epoch, so a stored 0 becomes the start of 1970 UTC.
     */
    private fun mapActivatedBuffs(activatedBuffs: ActivatedPersonalBuffInfoPreferences) =
        ActivatedBuff(
            buffCurrency = stringToBuffCurrencyMapper(activatedBuffs.currency.currency),
            processingType = stringToBuffProcessingTypeMapper(activatedBuffs.processingType),
            expirationDate = Date(activatedBuffs.expirationDate)
        )

    /**
     * sport is only mapped when hasSportId is true, otherwise null, so the sport mapper never sees
     * an unset default id.
     */
    private fun mapBuffBalance(buff: BuffInfoPreferences) = BuffBalance(
        name = buff.name,
        balance = buff.balance,
        currency = stringToBuffCurrencyMapper(buff.currency),
        buffSection = stringToBuffSectionMapper(buff.buffSection),
        description = buff.description,
        restriction = buff.restriction,
        sport =
            if (buff.hasSportId())
                intToSportMapper(buff.sportId)
            else
                null,
    )

    /**
     * totalBalanceCurrency is fixed to Currency.Coin whatever the stored record holds.
     */
    private fun StocksBalancePreferences.mapStocksBalance(): StocksBalance =
        StocksBalance(
            totalBalance = totalBalance,
            totalBalanceCurrency = Currency.Coin,
            totalStocksAmount = totalStocksAmount
        )

    /**
     * Matching is exact and case-sensitive: "DARK" gives Dark, but "dark", null or any other
     * string falls back to Auto.
     */
    private fun String?.mapTheme(): Theme =
        when (this) {
            "DARK" -> Theme.Dark
            "LIGHT" -> Theme.Light
            else -> Theme.Auto
        }
}
