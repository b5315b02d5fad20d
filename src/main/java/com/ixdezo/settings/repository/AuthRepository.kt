package com.ixdezo.settings.repository

import com.ixdezo.settings.model.StatusMessage

/** The e-mail confirmation requests of the signed-in user. */
interface AuthRepository {
    suspend fun resendEmail(): StatusMessage
    suspend fun revokeEmailConfirmation(): StatusMessage
}
