package com.ixdezo.network.server

/**
 * Holds the server list and the selected server; ServerInterceptor sends every request to the
 * selected server's host, so changing [server] switches the app to another backend.
 */
interface ServerManager {

    val servers: List<Server>

    var server: Server

    /**
     * Selects the server of the list with this name (the server picker's rows).
     */
    fun selectServer(name: String)
}
