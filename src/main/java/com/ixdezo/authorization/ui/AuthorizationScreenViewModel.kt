package com.ixdezo.authorization.ui

import androidx.lifecycle.ViewModel
import com.ixdezo.network.server.ServerManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The authorization screen's server picker: the servers of ServerManager with the selected one
 * marked; selecting one switches every later request to it.
 */
class AuthorizationScreenViewModel @Inject constructor(
    private val serverManager: ServerManager,
) : ViewModel() {

    private val _serverState = MutableStateFlow(servers())
    val serverState: StateFlow<List<SelectedServer>> = _serverState

    fun selectServer(name: String) {
        serverManager.selectServer(name)
        _serverState.value = servers()
    }

    private fun servers(): List<SelectedServer> {
        val selected = serverManager.server.name
        return serverManager.servers.map { SelectedServer(it.name, it.name == selected) }
    }
}
