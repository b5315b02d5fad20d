package com.ixdezo.settings.repository

import com.ixdezo.api.v2.services.UserService
import com.ixdezo.network.ServiceCreator
import com.ixdezo.settings.mapper.GetUserSocialAuthProvidersResponseToUserSocialAuthMapper
import com.ixdezo.settings.model.account.UserSocialAuth
import javax.inject.Inject

class UserRepositoryImpl @Inject constructor(
    private val serviceCreator: ServiceCreator,
    private val getUserSocialAuthProvidersResponseToUserSocialAuthMapper: GetUserSocialAuthProvidersResponseToUserSocialAuthMapper,
) : UserRepository {

    /**
     * Built on first access rather than at injection, then reused for every later call.
     */
    private val service by lazy { serviceCreator.create(UserService::class) }

    /**
     * Gives one UserSocialAuth per response item in the same order; an empty response gives an
     * empty list.
     */
    override suspend fun getUserSocialAuth(): List<UserSocialAuth> =
        service.getUserSocialAuthProvidersResponse().map {
            getUserSocialAuthProvidersResponseToUserSocialAuthMapper.invoke(
                getUserSocialAuthProvidersResponse = it
            )
        }

}
