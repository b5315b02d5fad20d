/*
 * Converts a GetUserByIdResponse into the User model, mostly by delegating to the injected schema
 * mappers. Team and country are mapped only when present and otherwise stay null. The community,
 * including the friend and follower flags, is built inline, and each leaderboard rating's sport id
 * is turned into a sport by IntToSportMapper.
 */
package com.ixdezo.profile.mapper

import com.ixdezo.api.v2.shemas.GetUserByIdResponse
import com.ixdezo.api.v2.shemas.LeaderboardRatingSchema
import com.ixdezo.mapping.IntToSportMapper
import com.ixdezo.mapping.Mapper
import com.ixdezo.mapping.TeamInfoSchemaToTeamInfoMapper
import com.ixdezo.mapping.TennisRatingInfoSchemaToTennisRatingInfoMapper
import com.ixdezo.mapping.UserInfoSchemaToUserInfoMapper
import com.ixdezo.profile.models.Community
import com.ixdezo.profile.models.LeaderboardRating
import com.ixdezo.profile.models.User
import javax.inject.Inject

class GetUserByIdResponseToUserMapper @Inject constructor(
    private val userInfoSchemaToUserInfoMapper: UserInfoSchemaToUserInfoMapper,
    private val teamInfoSchemaToTeamInfoMapper: TeamInfoSchemaToTeamInfoMapper,
    private val countryInfoSchemaToCountryInfoMapper: CountryInfoSchemaToCountryInfoMapper,
    private val fanclubInfoSchemaToFanclubInfoMapper: FanclubInfoSchemaToFanclubInfoMapper,
    private val tennisRatingInfoSchemaToTennisRatingInfoMapper: TennisRatingInfoSchemaToTennisRatingInfoMapper,
    private val userBalanceSchemaToCurrencyBalanceMapper: UserBalanceSchemaToCurrencyBalance,
    private val intToSportMapper: IntToSportMapper
) : Mapper<GetUserByIdResponse, User> {

    /**
     * A null balances list stays null rather than becoming empty. buffsCount is passed through
     * unchanged, so unlike the profile mapper, a null count is not turned into 0.
     */
    override fun invoke(from: GetUserByIdResponse): User = from.run {
        User(
            info = userInfoSchemaToUserInfoMapper(user),
            team = team?.let(teamInfoSchemaToTeamInfoMapper::invoke),
            country = country?.let(countryInfoSchemaToCountryInfoMapper::invoke),
            fanclubs = fanclubs.map(fanclubInfoSchemaToFanclubInfoMapper::invoke),
            tennisInfo = tennisRatingInfoSchemaToTennisRatingInfoMapper(tennisInfo),
            lastLogin = lastLogin,
            balances = balances?.map(userBalanceSchemaToCurrencyBalanceMapper::invoke),
            community = community.run {
                Community(
                    friendsCount = friendsCount,
                    followersCount = followersCount,
                    isFriend = isFriend,
                    isFollower = isFollower
                )
            },
            leaderboardRatings = leaderboardRatings.map { mapLeaderboardRating(it) },
            buffCount = buffsCount
        )
    }

    /**
     * The position is copied as it is, and the numeric sport id is converted by intToSportMapper.
     */
    private fun mapLeaderboardRating(
        from: LeaderboardRatingSchema
    ): LeaderboardRating = from.run {
        LeaderboardRating(
            position = position,
            sport = intToSportMapper(sportId)
        )
    }
}
