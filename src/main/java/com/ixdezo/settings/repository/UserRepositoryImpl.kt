/*
 * Fetches the user's linked social sign-in providers and binds or unbinds a provider on the server
 * through two API services, each created by the injected ServiceCreator on first use. The list
 * call maps each response item into a UserSocialAuth with the injected mapper, while bind and
 * unbind first turn the provider into its server-side name.
 */
package com.ixdezo.settings.repository

import com.ixdezo.api.v1.services.ProfileService
import com.ixdezo.api.v2.services.UserService
import com.ixdezo.model.AuthorizationProvider
import com.ixdezo.network.ServiceCreator
import com.ixdezo.settings.mapper.GetUserSocialAuthProvidersResponseToUserSocialAuthMapper
import com.ixdezo.settings.model.account.UserSocialAuth
import javax.inject.Inject

class UserRepositoryImpl @Inject constructor(
    private val serviceCreator: ServiceCreator,
    private val getUserSocialAuthProvidersResponseToUserSocialAuthMapper: GetUserSocialAuthProvidersResponseToUserSocialAuthMapper,
) : UserRepository {

    private val service by lazy { serviceCreator.create(UserService::class) }

    override suspend fun getUserSocialAuth(): List<UserSocialAuth> =
        service.getUserSocialAuthProvidersResponse().map {
            getUserSocialAuthProvidersResponseToUserSocialAuthMapper.invoke(it)
        }

    private val profileService by lazy { serviceCreator.create(ProfileService::class) }

    override suspend fun bindProvider(provider: AuthorizationProvider, token: String) =
        profileService.bindAccount(provider.serverName(), token)

    override suspend fun unbindProvider(provider: AuthorizationProvider) =
        profileService.unbindAccount(provider.serverName())

    /** The provider's name as the server writes it. */
    private fun AuthorizationProvider.serverName() = when (this) {
        // Vk is sent as "vkontakte", and every other provider is sent as its enum name in lower
        // case, so a constant named Google would be sent as "google".
        AuthorizationProvider.Vk -> "vkontakte"
        else -> name.lowercase()
    }
}
