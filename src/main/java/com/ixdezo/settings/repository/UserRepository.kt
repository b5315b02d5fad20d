/*
 * Reads the sign-in methods bound to the account, binds one with a token, or unbinds one.
 */
package com.ixdezo.settings.repository

import com.ixdezo.model.AuthorizationProvider
import com.ixdezo.settings.model.account.UserSocialAuth

interface UserRepository {
    suspend fun getUserSocialAuth(): List<UserSocialAuth>

    suspend fun bindProvider(provider: AuthorizationProvider, token: String)

    suspend fun unbindProvider(provider: AuthorizationProvider)
}
