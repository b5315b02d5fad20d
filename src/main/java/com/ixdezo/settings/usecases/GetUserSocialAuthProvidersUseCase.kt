/*
 * Contract for listing the user's social auth entries, taking no arguments.
 */
package com.ixdezo.settings.usecases

import com.ixdezo.settings.model.account.UserSocialAuth

interface GetUserSocialAuthProvidersUseCase {
    suspend operator fun invoke(): List<UserSocialAuth>
}
