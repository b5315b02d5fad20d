/*
 * Handles an incoming socket event by having the profile repository refresh the profile; the
 * event's arguments are ignored and null is returned.
 */
package com.ixdezo.profile.socket

import com.ixdezo.model.socket.IncomingSocketEvent
import com.ixdezo.network.socket.SocketIncomingEventHandler
import com.ixdezo.profile.repository.ProfileRepository
import javax.inject.Inject

class ProfileUpdateEventHandler @Inject constructor(
    private val repository: ProfileRepository
) : SocketIncomingEventHandler {

    override suspend fun handle(args: Any?): IncomingSocketEvent? {
        repository.refreshProfile()
        return null
    }
}
