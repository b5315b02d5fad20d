/*
 * Handles an incoming socket event by refreshing the profile and then the buffs; the arguments are
 * ignored.
 */
package com.ixdezo.profile.socket

import com.ixdezo.buffs.usecases.RefreshBuffsUseCase
import com.ixdezo.model.socket.IncomingSocketEvent
import com.ixdezo.network.socket.SocketIncomingEventHandler
import com.ixdezo.usecases.profile.RefreshProfileUseCase
import javax.inject.Inject

class UserBuffsUpdateEventHandler @Inject constructor(
    private val refreshProfile: RefreshProfileUseCase,
    private val refreshBuffsUseCase: RefreshBuffsUseCase
) : SocketIncomingEventHandler {

    override suspend fun handle(args: Any?): IncomingSocketEvent? {
        refreshProfile()
        // Starts only after the profile refresh call returns, so the two refreshes run in
        // sequence.
        refreshBuffsUseCase()
        return null
    }
}
