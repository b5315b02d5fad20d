/*
 * Converts a GetProfileResponse into a ProfilePreferences message by chaining setters on one fresh
 * builder in invoke. Nested parts come from private helpers of two kinds: some return a
 * sub-builder that invoke passes to a setter, and others are extension functions on
 * ProfilePreferences.Builder that return the same builder so the chain can continue. The extension
 * functions clear a repeated field before refilling it, or clear a sub-message when its schema
 * value is null. User balances are converted by the injected
 * userBalanceSchemaToUserBalancePreferences mapper, and everything else is mapped inline.
 */
package com.ixdezo.profile.mapper

import com.ixdezo.api.v2.shemas.CommunitySchema
import com.ixdezo.api.v2.shemas.CountryInfoSchema
import com.ixdezo.api.v2.shemas.CurrencyTypeWithGroupSchema
import com.ixdezo.api.v2.shemas.FanclubInfoSchema
import com.ixdezo.api.v2.shemas.GetProfileResponse
import com.ixdezo.api.v2.shemas.LeaderboardRatingSchema
import com.ixdezo.api.v2.shemas.PersonalBuffsStatusSchema
import com.ixdezo.api.v2.shemas.StocksBalanceSchema
import com.ixdezo.api.v2.shemas.TeamInfoSchema
import com.ixdezo.api.v2.shemas.TennisInfoSchema
import com.ixdezo.api.v2.shemas.UserBalanceSchema
import com.ixdezo.api.v2.shemas.UserInfoSchema
import com.ixdezo.mapping.Mapper
import com.ixdezo.profile.ActivatedPersonalBuffInfoPreferences
import com.ixdezo.profile.AvailablePersonalBuffInfoPreferences
import com.ixdezo.profile.BuffInfoPreferences
import com.ixdezo.profile.CommunityPreferences
import com.ixdezo.profile.CountryInfoPreferences
import com.ixdezo.profile.CurrencyGroupBalancePreferences
import com.ixdezo.profile.FanclubInfoPreferences
import com.ixdezo.profile.LeaderboardRatingPreferences
import com.ixdezo.profile.PersonalBuffsStatusPreferences
import com.ixdezo.profile.ProfilePreferences
import com.ixdezo.profile.StocksBalancePreferences
import com.ixdezo.profile.TeamInfoPreferences
import com.ixdezo.profile.TennisInfoPreferences
import com.ixdezo.profile.TennisRatingPreferences
import com.ixdezo.profile.TournamentInfoPreferences
import com.ixdezo.profile.UserInfoPreferences
import javax.inject.Inject

class GetProfileResponseToProfilePreferencesMapper @Inject constructor(
    private val userBalanceSchemaToUserBalancePreferences: UserBalanceSchemaToUserBalancePreferences
) : Mapper<GetProfileResponse, ProfilePreferences> {

    /**
     * Each call starts from a new builder, so nothing carries over between calls. Country, tennis
     * info and team may be null and go through the *Nullable helpers. A null buffsCount is written
     * as 0.
     */
    override fun invoke(from: GetProfileResponse): ProfilePreferences {
        return ProfilePreferences.newBuilder()
            .setUserAgreementAccepted(from.userAgreementAccepted)
            .setLocale(from.locale)
            .setTheme(from.theme)
            .setPersonalBuffsStatus(getPersonalBuffStatusBuilder(from.personalBuffsStatus))
            .setUser(getUserBuilder(from.user))
            .setUserBalances(from.balances)
            .setFanclubs(from.fanclubs)
            .setCountryNullable(from.country)
            .setCommunity(getCommunityBuilder(from.community))
            .setLeaderboardRating(from.leaderboardRatings)
            .setTennisInfoNullable(from.tennisInfo)
            .setTeamNullable(from.team)
            .setBuffsCount(from.buffsCount ?: 0)
            .setStocksBalance(getStocksBalance(from.stocks))
            .build()
    }

    /**
     * The two clear calls run on a new builder, so each list then holds exactly the schema's
     * entries, in schema order. Available buffs carry their own nested buff list, while activated
     * buffs carry only currency, processing type and expiry.
     */
    private fun getPersonalBuffStatusBuilder(from: PersonalBuffsStatusSchema): PersonalBuffsStatusPreferences.Builder {
        return PersonalBuffsStatusPreferences.newBuilder()
            .clearActivatedBuffs()
            .clearAvailableBuffs()
            .apply {

                from.availableBuffs.forEach { availableBuffSchema ->
                    addAvailableBuffs(
                        AvailablePersonalBuffInfoPreferences.newBuilder()
                            .setProcessingType(availableBuffSchema.processingType)
                            .setIsAvailableToActivate(availableBuffSchema.isAvailableToActivate)
                            .apply {
                                // A null buffs list is skipped, so that available buff gets an
                                // empty buff list instead of failing.
                                clearBuffs()
                                availableBuffSchema.buffs?.forEach { schema ->
                                    addBuffs(
                                        BuffInfoPreferences.newBuilder()
                                            .setName(schema.name)
                                            .setCurrency(schema.currency.type)
                                            .setBalance(schema.balance)
                                            .setDescription(schema.description)
                                            .setRestriction(schema.restriction)
                                            .apply {
                                                // The section and the sport id are written only
                                                // when the schema has them; otherwise the fields
                                                // stay unset.
                                                schema.buffSection?.let { setBuffSection(it) }
                                                schema.sportId?.let { setSportId(it) }
                                            }
                                    )
                                }
                            }
                    )
                }

                // The currency's type and group are copied through the extension below. The
                // expiration date is stored as its `time` value, not as the date object.
                from.activatedBuffs.forEach { schema ->
                    addActivatedBuffs(
                        ActivatedPersonalBuffInfoPreferences.newBuilder()
                            .setCurrency(schema.currency.mapCurrencyGroupBalancePreferences())
                            .setProcessingType(schema.processingType)
                            .setExpirationDate(schema.expirationDate.time)
                    )
                }
            }
    }

    /**
     * groups are appended with addAll, which on a fresh builder gives exactly the schema's groups.
     * Description is written only when it is non-null.
     */
    private fun getUserBuilder(from: UserInfoSchema): UserInfoPreferences.Builder {
        return UserInfoPreferences.newBuilder()
            .setId(from.id)
            .setPhoto(from.photo)
            .setCreatedAt(from.createdAt.time)
            .setIsTemporarilyBlocked(from.isTemporarilyBlocked)
            .setIsLookingTeam(from.isLookingTeam)
            .setProfileName(from.profileName)
            .addAllGroups(from.groups)
            .apply { from.description?.let { setDescription(it) } }
    }

    /**
     * Declared as an extension on the schema so the activated-buff mapping can call it directly on
     * `schema.currency`.
     */
    private fun CurrencyTypeWithGroupSchema.mapCurrencyGroupBalancePreferences():
        CurrencyGroupBalancePreferences.Builder {
        return CurrencyGroupBalancePreferences.newBuilder()
            .setCurrency(this.type)
            .setGroup(this.group)
    }

    private fun getCommunityBuilder(from: CommunitySchema): CommunityPreferences.Builder {
        return CommunityPreferences.newBuilder()
            .setFriendsCount(from.friendsCount)
            .setFollowersCount(from.followersCount)
    }

    /**
     * totalBalance goes through toLong before it is stored. If its type is fractional, this
     * truncates toward zero: for example, 12.9 becomes 12.
     */
    private fun getStocksBalance(from: StocksBalanceSchema): StocksBalancePreferences.Builder {
        return StocksBalancePreferences.newBuilder()
            .setTotalBalance(from.totalBalance.toLong())
            .setTotalStocksAmount(from.totalStocksAmount)
    }

    /**
     * Tennis info is set when present and cleared when null. Gender defaults to 0. The invitation
     * count, background colour and image are written only when non-null. Ratings are added in the
     * schema's order.
     */
    private fun ProfilePreferences.Builder.setTennisInfoNullable(
        from: TennisInfoSchema?
    ): ProfilePreferences.Builder {
        if (from != null) {
            // Inside the first run the schema is the receiver, so gender is read from it. Inside
            // the trailing run, `this` is the TennisInfoPreferences builder, and setTennisInfo
            // resolves to the outer ProfilePreferences builder.
            return from.run {
                TennisInfoPreferences.newBuilder()
                    .setGender(gender ?: 0)
                    .apply {
                        from.doublesInvitationsCount?.let { setDoublesInvitationsCount(it) }
                        from.backgroundColor?.let { setBackgroundColor(it) }
                        from.img?.let { setImg(it) }
                        from.ratings.forEach {
                            addRatings(
                                TennisRatingPreferences.newBuilder()
                                    .setPosition(it.position)
                                    .setType(it.type)
                            )
                        }
                    }
            }.run { setTennisInfo(this) }
        } else {
            // Returning the cleared builder keeps the setter chain in invoke going.
            return clearTennisInfo()
        }
    }

    /**
     * Team id, name and photo are copied as they are. A null team clears any team field.
     */
    private fun ProfilePreferences.Builder.setTeamNullable(
        team: TeamInfoSchema?
    ): ProfilePreferences.Builder {
        if (team != null) {
            return team.run {
                TeamInfoPreferences.newBuilder()
                    .setId(id)
                    .setName(name)
                    .setPhoto(photo)
            }.run { setTeam(this) }
        } else {
            return clearTeam()
        }
    }

    /**
     * A null image becomes an empty string, and tournamentId is set only when present. The bound
     * reference this@setCountryNullable::setCountry is needed because inside run, `this` is the
     * country builder.
     */
    private fun ProfilePreferences.Builder.setCountryNullable(
        country: CountryInfoSchema?
    ): ProfilePreferences.Builder {
        if (country != null) {
            return country.run {
                CountryInfoPreferences.newBuilder()
                    .setCode(code)
                    .setName(name)
                    .setImg(img ?: "")
                    .apply { country.tournamentId?.let { setTournamentId(it) } }
            }.run(this@setCountryNullable::setCountry)
        } else {
            return clearCountry()
        }
    }

    /**
     * Clearing first makes the repeated field match the given list exactly. An empty list leaves
     * no balances.
     */
    private fun ProfilePreferences.Builder.setUserBalances(
        balances: List<UserBalanceSchema>
    ): ProfilePreferences.Builder {
        clearBalances()
        balances.forEach {
            addBalances(userBalanceSchemaToUserBalancePreferences(it))
        }
        return this
    }

    /**
     * Inside run, `this` is the rating builder, while addLeaderboardRatings resolves to the outer
     * ProfilePreferences builder. Ratings therefore land in list order after the clear.
     */
    private fun ProfilePreferences.Builder.setLeaderboardRating(
        ratings: List<LeaderboardRatingSchema>
    ): ProfilePreferences.Builder {
        clearLeaderboardRatings()
        ratings.forEach {
            LeaderboardRatingPreferences.newBuilder()
                .setPosition(it.position)
                .setSportId(it.sportId)
                .run {
                    addLeaderboardRatings(this)
                }
        }
        return this
    }

    /**
     * Each fanclub gets a nested tournament built from its id, name and image. The background
     * colour is set only when non-null. Order follows the input list, and the clear drops any
     * earlier entries.
     */
    private fun ProfilePreferences.Builder.setFanclubs(
        fanclubs: List<FanclubInfoSchema>
    ): ProfilePreferences.Builder {
        clearFanclubs()
        fanclubs.forEach { from ->
            FanclubInfoPreferences.newBuilder()
                .setId(from.id)
                .setSportId(from.sportId)
                .setName(from.name)
                .setImg(from.img)
                .setTournament(
                    TournamentInfoPreferences.newBuilder()
                        .setId(from.tournament.id)
                        .setName(from.tournament.name)
                        .setImg(from.tournament.img)
                )
                .apply {
                    from.backgroundColor?.let { setBackgroundColor(it) }
                }
                .run { addFanclubs(this) }
        }
        return this
    }
}
