package com.ixdezo.network.server

/**
 * One entry of the server list. [host] is the base URL every request is sent to (scheme, host,
 * port and an optional path prefix, ending with "/"); only production servers are checked for a
 * reachable mirror by PrepareServerListUseCase.
 */
data class Server(
    val name: String,
    val host: String,
    val isProd: Boolean,
)
