/*
 * Maps account-related server schemas to settings models: one bound sign-in record, a status
 * reply, and a profile paired with its sign-ins into the account screen's summary. All three
 * mappers hold no state and take no constructor arguments.
 */
package com.ixdezo.settings.mapper

import com.ixdezo.api.v2.shemas.GetUserSocialAuthProvidersResponse
import com.ixdezo.api.v2.shemas.StatusMessageSchema
import com.ixdezo.mapping.Mapper
import com.ixdezo.model.AuthorizationProvider
import com.ixdezo.profile.models.Profile
import com.ixdezo.settings.model.StatusMessage
import com.ixdezo.settings.model.account.MyAccountSettings
import com.ixdezo.settings.model.account.UserSocialAuth
import javax.inject.Inject

/** Providers: google, apple, email, facebook, vkontakte; statuses WAITING, APPROVED, WAITING_FOR_A_CHANGE. */
class GetUserSocialAuthProvidersResponseToUserSocialAuthMapper @Inject constructor() :
    Mapper<GetUserSocialAuthProvidersResponse, UserSocialAuth> {
    /**
     * String matching is exact and case-sensitive: an unknown provider throws
     * IllegalStateException through error() and fails the whole call, while an unknown status only
     * becomes null; newEmail keeps its default.
     */
    override fun invoke(from: GetUserSocialAuthProvidersResponse): UserSocialAuth = UserSocialAuth(
        type = when (from.provider) {
            "google" -> AuthorizationProvider.Google
            "apple" -> AuthorizationProvider.Apple
            "email" -> AuthorizationProvider.Email
            "facebook" -> AuthorizationProvider.Facebook
            "vkontakte" -> AuthorizationProvider.Vk
            else -> error("Incorrect authorization provider ${from.provider}")
        },
        uid = from.uid,
        status = when (from.status) {
            "WAITING" -> UserSocialAuth.Status.Waiting
            "APPROVED" -> UserSocialAuth.Status.Approved
            "WAITING_FOR_A_CHANGE" -> UserSocialAuth.Status.WaitingForAChange
            else -> null
        },
    )
}

class StatusMessageSchemaToStatusMessageMapper @Inject constructor() : Mapper<StatusMessageSchema, StatusMessage> {
    /**
     * A null message becomes an empty string; status is passed through unchanged.
     */
    override fun invoke(from: StatusMessageSchema): StatusMessage = StatusMessage(from.status, from.message.orEmpty())
}

/** The coins balance is what the account may not hold when it is deleted. */
class ProfileToMyAccountSettingsMapper @Inject constructor() :
    Mapper<Pair<Profile, List<UserSocialAuth>>, MyAccountSettings> {
    override fun invoke(from: Pair<Profile, List<UserSocialAuth>>): MyAccountSettings {
        val (profile, providers) = from
        // Only the first balance named exactly "coins" is used; with none, both balance and
        // reservedBalance become 0, e.g. balances holding only "gems" give 0 and 0.
        val coins = profile.balances.firstOrNull { it.name == "coins" }
        return MyAccountSettings(
            profileName = profile.user.profileName,
            photo = profile.user.photo.orEmpty(),
            country = profile.country,
            socialAuthProviders = providers,
            balance = coins?.balance ?: 0L,
            reservedBalance = coins?.reservedBalance ?: 0L,
        )
    }
}
