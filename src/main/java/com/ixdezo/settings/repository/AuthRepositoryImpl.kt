/*
 * Sends two email-related auth requests through an AuthService that is created lazily, running
 * each call on the injected IO dispatcher and converting every returned schema into a
 * StatusMessage with the mapper.
 */
package com.ixdezo.settings.repository

import com.ixdezo.api.v2.services.AuthService
import com.ixdezo.di.dispatcher.AppDispatchers
import com.ixdezo.di.dispatcher.Dispatcher
import com.ixdezo.network.ServiceCreator
import com.ixdezo.settings.mapper.StatusMessageSchemaToStatusMessageMapper
import com.ixdezo.settings.model.StatusMessage

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class AuthRepositoryImpl @Inject constructor(
    private val serviceCreator: ServiceCreator,
    private val statusMessageSchemaToStatusMessageMapper: StatusMessageSchemaToStatusMessageMapper,
    @Dispatcher(AppDispatchers.IO)
    private val ioDispatcher: CoroutineDispatcher
) : AuthRepository {

    /**
     * Created on first access and then reused, so serviceCreator runs at most once per repository
     * instance.
     */
    private val service: AuthService by lazy { serviceCreator.create(AuthService::class) }

    override suspend fun resendEmail(): StatusMessage {
        // Runs the service call and mapping on the IO dispatcher; any exception from either
        // reaches the caller.
        return withContext(ioDispatcher) {
            statusMessageSchemaToStatusMessageMapper(service.resendEmail())
        }
    }

    override suspend fun revokeEmailConfirmation(): StatusMessage {
        return withContext(ioDispatcher) {
            statusMessageSchemaToStatusMessageMapper(service.revokeEmailConfirmation())
        }
    }
}
