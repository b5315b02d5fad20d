/*
 * Builds the signed-in user's Profile from the server response, handing each nested schema to its
 * own mapper and filling the other fields directly. A missing team, country or tennis info stays
 * null, while a missing buff count becomes 0. Community copies only the two counts and sets
 * isFriend and isFollower to null. Buff entries share one processing type mapper, and their
 * balances go through a private helper.
 */
package com.ixdezo.profile.mapper

import com.ixdezo.buffs.mapper.StringToBuffProcessingTypeMapper
import com.ixdezo.api.v2.shemas.GetProfileResponse
import com.ixdezo.api.v2.shemas.BuffBalanceSchema
import com.ixdezo.mapping.IntToSportMapper
import com.ixdezo.mapping.Mapper
import com.ixdezo.mapping.TeamInfoSchemaToTeamInfoMapper
import com.ixdezo.mapping.TennisRatingInfoSchemaToTennisRatingInfoMapper
import com.ixdezo.mapping.UserInfoSchemaToUserInfoMapper
import com.ixdezo.mapping.buff.StringToBuffCurrencyMapper
import com.ixdezo.mapping.buff.StringToBuffSectionMapper
import com.ixdezo.model.balance.BuffBalance
import com.ixdezo.model.balance.Currency
import com.ixdezo.profile.models.ActivatedBuff
import com.ixdezo.profile.models.AvailableBuff
import com.ixdezo.profile.models.Community
import com.ixdezo.profile.models.LeaderboardRating
import com.ixdezo.profile.models.PersonalBuffsStatus
import com.ixdezo.profile.models.Profile
import com.ixdezo.profile.models.StocksBalance
import com.ixdezo.profile.models.Theme
import javax.inject.Inject

/**
 * The own profile from the server's answer, field for field as the stored preferences held it:
 * the stocks are counted in coins, and only "DARK" and "LIGHT" pick a fixed theme.
 */
class GetProfileResponseToProfileMapper @Inject constructor(
    private val userInfoSchemaToUserInfoMapper: UserInfoSchemaToUserInfoMapper,
    private val teamInfoSchemaToTeamInfoMapper: TeamInfoSchemaToTeamInfoMapper,
    private val countryInfoSchemaToCountryInfoMapper: CountryInfoSchemaToCountryInfoMapper,
    private val fanclubInfoSchemaToFanclubInfoMapper: FanclubInfoSchemaToFanclubInfoMapper,
    private val tennisRatingInfoSchemaToTennisRatingInfoMapper: TennisRatingInfoSchemaToTennisRatingInfoMapper,
    private val userBalanceSchemaToCurrencyBalance: UserBalanceSchemaToCurrencyBalance,
    private val intToSportMapper: IntToSportMapper,
    private val stringToBuffCurrencyMapper: StringToBuffCurrencyMapper,
    private val stringToBuffSectionMapper: StringToBuffSectionMapper,
) : Mapper<GetProfileResponse, Profile> {

    /**
     * This mapper is created here rather than injected, so each instance of this class holds its
     * own copy; it serves both available and activated buffs.
     */
    private val stringToBuffProcessingTypeMapper = StringToBuffProcessingTypeMapper()

    /**
     * The run block puts the response's properties in scope, so the bare names below, such as
     * user, team and theme, read from the response.
     */
    override fun invoke(from: GetProfileResponse): Profile = from.run {
        // Theme matching is exact and case-sensitive: "DARK" gives Dark, but "dark" or a null
        // theme gives Auto. The stock total is converted with toLong and always tagged as Coin,
        // because this mapper chooses that currency itself.
        Profile(
            user = userInfoSchemaToUserInfoMapper(user),
            team = team?.let(teamInfoSchemaToTeamInfoMapper::invoke),
            country = country?.let(countryInfoSchemaToCountryInfoMapper::invoke),
            fanclubs = fanclubs.map(fanclubInfoSchemaToFanclubInfoMapper::invoke),
            tennisInfo = tennisInfo?.let(tennisRatingInfoSchemaToTennisRatingInfoMapper::invoke),
            userAgreementAccepted = userAgreementAccepted,
            locale = locale,
            theme = when (theme) {
                "DARK" -> Theme.Dark
                "LIGHT" -> Theme.Light
                else -> Theme.Auto
            },
            buffsCount = buffsCount ?: 0,
            stocksBalance = StocksBalance(
                totalBalance = stocks.totalBalance.toLong(),
                totalBalanceCurrency = Currency.Coin,
                totalStocksAmount = stocks.totalStocksAmount,
            ),
            balances = balances.map(userBalanceSchemaToCurrencyBalance::invoke),
            community = Community(
                friendsCount = community.friendsCount,
                followersCount = community.followersCount,
                isFriend = null,
                isFollower = null,
            ),
            leaderboardRatings = leaderboardRatings.map {
                // Each rating keeps its position and gets its Sport from the sport id, and the
                // list keeps the response's order.
                LeaderboardRating(position = it.position, sport = intToSportMapper(it.sportId))
            },
            personalBuffsStatus = PersonalBuffsStatus(
                availableBuffs = personalBuffsStatus.availableBuffs.map {
                    // A null buffs list becomes an empty one, so an available entry with no buffs
                    // still appears, with an empty buffsList.
                    AvailableBuff(
                        processingType = stringToBuffProcessingTypeMapper(it.processingType),
                        isAvailableToActivate = it.isAvailableToActivate,
                        buffsList = it.buffs.orEmpty().map(::mapBuffBalance),
                    )
                },
                activatedBuffs = personalBuffsStatus.activatedBuffs.map {
                    // Of each activated buff's currency only the type string is read; it goes
                    // through the currency mapper, the processing type through its own mapper, and
                    // the expiry is copied as it is.
                    ActivatedBuff(
                        buffCurrency = stringToBuffCurrencyMapper(it.currency.type),
                        processingType = stringToBuffProcessingTypeMapper(it.processingType),
                        expirationDate = it.expirationDate,
                    )
                },
            ),
        )
    }

    /**
     * The sport id is optional, so a buff without one gets a null sport and the int mapper is
     * never called for it.
     */
    private fun mapBuffBalance(buff: BuffBalanceSchema) = BuffBalance(
        name = buff.name,
        balance = buff.balance,
        currency = stringToBuffCurrencyMapper(buff.currency.type),
        buffSection = stringToBuffSectionMapper(buff.buffSection),
        description = buff.description,
        restriction = buff.restriction,
        sport = buff.sportId?.let(intToSportMapper::invoke),
    )
}
