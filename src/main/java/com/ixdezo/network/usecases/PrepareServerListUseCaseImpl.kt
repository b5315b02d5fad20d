/*
 * Verifies the production server's host through ServerChecker and, when the checker returns a
 * different host, stores an updated server in ServerManager; other servers are skipped.
 */
package com.ixdezo.network.usecases

import com.ixdezo.di.dispatcher.AppDispatchers
import com.ixdezo.di.dispatcher.Dispatcher
import com.ixdezo.network.server.ServerChecker
import com.ixdezo.network.server.ServerManager

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class PrepareServerListUseCaseImpl @Inject constructor(
    private val serverManager: ServerManager,
    private val serverChecker: ServerChecker,
    @Dispatcher(dispatcher = AppDispatchers.IO)
    private val ioDispatcher: CoroutineDispatcher
) : PrepareServerListUseCase {

    override suspend operator fun invoke() {
        val server = serverManager.server
        if (!server.isProd) return

        val host = server.host
        val newHost = serverChecker(host)
        // Writes only on change and keeps the other fields via copy; if the checker returns the
        // same host, nothing is assigned.
        if (host != newHost) {
            serverManager.server = server.copy(host = newHost)
        }
    }
}
