/*
 * Builds a cold flow of incoming socket events on the IO dispatcher. Each collection fetches
 * profile invitations, maps them to one profile badge, then lets every SocketBadgeMapper turn that
 * badge into events, emitted mapper by mapper.
 */
package com.ixdezo.network.socket

import com.ixdezo.api.v1.services.ProfileService
import com.ixdezo.common.logs.Logger
import com.ixdezo.di.dispatcher.AppDispatchers
import com.ixdezo.di.dispatcher.Dispatcher
import com.ixdezo.mapping.ProfileBadgeMapper
import com.ixdezo.model.socket.IncomingSocketEvent
import com.ixdezo.network.ServiceCreator

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetInitialSocketData @Inject constructor(
    private val serviceCreator: ServiceCreator,
    private val badgeMapper: ProfileBadgeMapper,
    private val logger: Logger,
    private val socketBadgeMappers: Set<@JvmSuppressWildcards SocketBadgeMapper>,
    @Dispatcher(dispatcher = AppDispatchers.IO)
    private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Created on first access, which happens inside the flow body, so the service is built only
     * once collection starts.
     */
    private val profileService by lazy {
        serviceCreator.create(ProfileService::class)
    }

    suspend operator fun invoke(): Flow<IncomingSocketEvent> = flow {
        try {
            val profileBadge = badgeMapper(profileService.getProfileInvitations())
            socketBadgeMappers.forEach {
                emitAll(it.invoke(profileBadge).asFlow())
            }
        } catch (e: Throwable) {
            logger.e(e, "Failed to get initial socket data", "socket")
        }
    }.flowOn(ioDispatcher)
}
