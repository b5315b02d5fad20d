package com.ixdezo.authorization.repository

interface AuthorizationRepository {

    /** Signs in with e-mail and password and stores the tokens the server answers with. */
    suspend fun authorizationByEmail(email: String, password: String)

    /** Asks the server to mail a password-reset link; returns the server's message. */
    suspend fun resetPassword(email: String): String

    /** Replaces the e-mail login's password; the server checks the old one. */
    suspend fun changePassword(oldPassword: String, newPassword: String)
}
