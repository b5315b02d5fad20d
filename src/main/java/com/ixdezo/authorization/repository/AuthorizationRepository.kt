package com.ixdezo.authorization.repository

interface AuthorizationRepository {

    /** Signs in with e-mail and password and stores the tokens the server answers with. */
    suspend fun authorizationByEmail(email: String, password: String)

    /** Asks the server to mail a password-reset link; returns the server's message. */
    suspend fun resetPassword(email: String): String

    /** Replaces the e-mail login's password; the server checks the old one. */
    suspend fun changePassword(oldPassword: String, newPassword: String)

    /** Gives the account an e-mail login; returns the server's message (a confirmation is mailed). */
    suspend fun bindEmail(email: String, password: String): String
}
