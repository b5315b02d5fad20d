package com.ixdezo.network.socket

import com.ixdezo.model.ProfileBadge
import com.ixdezo.model.socket.IncomingSocketEvent

/**
 * Turns the profile's badge (unread counts) into the socket events a feature would get, so its
 * counters start right when the socket connects. Features contribute one each (@IntoSet).
 */
interface SocketBadgeMapper {
    operator fun invoke(badge: ProfileBadge): List<IncomingSocketEvent>
}
