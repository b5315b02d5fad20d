/*
 * Runs each authorization call against AuthService or UserLoginService inside request(). That
 * helper moves the call to the IO dispatcher and replaces any thrown error with the one
 * errorHandler builds. Sign-in by e-mail also sends the stored UUID and the device's type, model
 * and OS release. It then saves both returned tokens in TokenProvider, whose refresh token
 * MainViewModel checks to treat the user as signed in.
 */
package com.ixdezo.authorization.repository

import android.os.Build
import com.ixdezo.api.v2.services.AuthService
import com.ixdezo.api.v2.services.UserLoginService
import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.datastore.provider.TokenProvider
import com.ixdezo.datastore.provider.UuidProvider
import com.ixdezo.di.dispatcher.AppDispatchers
import com.ixdezo.di.dispatcher.Dispatcher
import com.ixdezo.network.ServiceCreator
import com.ixdezo.notiifications.provider.DeviceIdProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class AuthorizationRepositoryImpl @Inject constructor(
    private val serviceCreator: ServiceCreator,
    private val tokenProvider: TokenProvider,
    private val uuidProvider: UuidProvider,
    private val errorHandler: ErrorHandler,
    private val deviceIdProvider: DeviceIdProvider,
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
) : AuthorizationRepository {

    /**
     * Both services are built by ServiceCreator on first use and reused afterwards.
     */
    private val authService by lazy { serviceCreator.create(AuthService::class) }
    private val userLoginService by lazy { serviceCreator.create(UserLoginService::class) }

    override suspend fun authorizationByEmail(email: String, password: String) = request {
        val tokens = authService.signInByEmail(
            email = email,
            password = password,
            identifier = uuidProvider.getUUID(),
            deviceType = DEVICE_TYPE_ANDROID,
            deviceModel = Build.MODEL,
            osVersion = Build.VERSION.RELEASE,
        )
        // Reached only if signInByEmail returned normally; on any failure no token is stored.
        tokenProvider.saveTokens(accessToken = tokens.accessToken, refreshToken = tokens.refreshToken)
    }

    override suspend fun resetPassword(email: String): String = request {
        userLoginService.resetPassword(email)
    }

    override suspend fun changePassword(oldPassword: String, newPassword: String) = request {
        userLoginService.changePassword(oldPassword = oldPassword, newPassword = newPassword)
        // Makes the block return Unit, whatever changePassword itself returns.
        Unit
    }

    override suspend fun bindEmail(email: String, password: String): String = request {
        userLoginService.bindEmail(email = email, password = password)
    }


    /**
     * The call runs inside the try, so callers see whatever exception errorHandler turns the
     * failure into, never the original one.
     */
    private suspend fun <T> request(block: suspend () -> T): T = withContext(ioDispatcher) {
        try {
            block()
        } catch (e: Throwable) {
            throw errorHandler(e)
        }
    }

    private companion object {
        const val DEVICE_TYPE_ANDROID = 1
    }
}
