/*
 * Use cases that bind or unbind a sign-in provider for the signed-in account, each passing
 * straight through to UserRepository.
 */
package com.ixdezo.authorization.usecases

import com.ixdezo.model.AuthorizationProvider
import com.ixdezo.settings.repository.UserRepository
import javax.inject.Inject

interface BindAuthorizationProvidersUseCase {
    /** Binds the sign-in of [provider] whose token is [token] to the signed-in account. */
    suspend operator fun invoke(token: String, provider: AuthorizationProvider)
}

internal class BindAuthorizationProvidersUseCaseImpl @Inject constructor(
    private val repository: UserRepository,
) : BindAuthorizationProvidersUseCase {
    /**
     * The repository takes the provider first and then the token, the reverse of this method's
     * order.
     */
    override suspend fun invoke(token: String, provider: AuthorizationProvider) = repository.bindProvider(provider, token)
}

/**
 * Unbinding needs only the provider, with no token.
 */
interface UnbindAuthorizationProvidersUseCase {
    suspend operator fun invoke(provider: AuthorizationProvider)
}

internal class UnbindAuthorizationProvidersUseCaseImpl @Inject constructor(
    private val repository: UserRepository,
) : UnbindAuthorizationProvidersUseCase {
    override suspend fun invoke(provider: AuthorizationProvider) = repository.unbindProvider(provider)
}
