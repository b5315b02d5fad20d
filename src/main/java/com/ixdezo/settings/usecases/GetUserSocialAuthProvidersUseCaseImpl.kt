/*
 * Implements the lookup by asking the user repository for the social auth entries and returning
 * its list unchanged.
 */
package com.ixdezo.settings.usecases

import com.ixdezo.settings.model.account.UserSocialAuth

import com.ixdezo.settings.repository.UserRepository
import javax.inject.Inject

internal class GetUserSocialAuthProvidersUseCaseImpl @Inject constructor(
    private val repository: UserRepository,
) : GetUserSocialAuthProvidersUseCase {
    override suspend fun invoke(): List<UserSocialAuth> = repository.getUserSocialAuth()
}
