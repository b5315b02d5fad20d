package com.ixdezo.authorization.usecases

import com.ixdezo.authorization.repository.AuthorizationRepository
import javax.inject.Inject

interface AuthorizationByEmailUseCase {
    suspend operator fun invoke(email: String, password: String)
}

class AuthorizationByEmailUseCaseImpl @Inject constructor(
    private val repository: AuthorizationRepository,
) : AuthorizationByEmailUseCase {
    override suspend fun invoke(email: String, password: String) =
        repository.authorizationByEmail(email, password)
}

interface ResetPasswordUseCase {
    /** Returns the server's message on the link it mailed. */
    suspend operator fun invoke(email: String): String
}

class ResetPasswordUseCaseImpl @Inject constructor(
    private val repository: AuthorizationRepository,
) : ResetPasswordUseCase {
    override suspend fun invoke(email: String): String = repository.resetPassword(email)
}

interface ChangePasswordUseCase {
    suspend operator fun invoke(oldPassword: String, newPassword: String)
}

class ChangePasswordUseCaseImpl @Inject constructor(
    private val repository: AuthorizationRepository,
) : ChangePasswordUseCase {
    override suspend fun invoke(oldPassword: String, newPassword: String) =
        repository.changePassword(oldPassword, newPassword)
}

interface BindEmailUseCase {
    /** Returns the server's message. */
    suspend operator fun invoke(email: String, password: String): String
}

class BindEmailUseCaseImpl @Inject constructor(
    private val repository: AuthorizationRepository,
) : BindEmailUseCase {
    override suspend fun invoke(email: String, password: String): String = repository.bindEmail(email, password)
}

interface ChangeEmailUseCase {
    /** Returns the server's message: the new address waits for confirmation. */
    suspend operator fun invoke(newEmail: String, password: String): String
}

/** The services have no call of its own for a change: the new address is bound like a first one. */
class ChangeEmailUseCaseImpl @Inject constructor(
    private val repository: AuthorizationRepository,
) : ChangeEmailUseCase {
    override suspend fun invoke(newEmail: String, password: String): String = repository.bindEmail(newEmail, password)
}
