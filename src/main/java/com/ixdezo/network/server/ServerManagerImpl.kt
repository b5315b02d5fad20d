/*
 * Builds the two servers once, Prod first, and stores the selected one as three preference values.
 * The getter rebuilds a Server from those values on each read, so a host written through the
 * setter wins over the resource host until another server is selected.
 */
package com.ixdezo.network.server

import android.content.Context
import com.ixdezo.bofp.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The list comes from the resources (strings_network.xml); the selection, host included, is kept
 * in SharedPreferences, so a host written back by PrepareServerListUseCase or set by a test stays
 * selected.
 */
@Singleton
class ServerManagerImpl @Inject constructor(
    @ApplicationContext context: Context,
) : ServerManager {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    override val servers: List<Server> = listOf(
        Server(name = PROD, host = context.getString(R.string.network_server_prod_host), isProd = true),
        Server(name = DEV, host = context.getString(R.string.network_server_dev_host), isProd = false),
    )

    override var server: Server
        get() {
            // With nothing stored yet, each field falls back to the first list entry, so a fresh
            // install starts on Prod.
            val default = servers.first()
            return Server(
                name = preferences.getString(KEY_NAME, null) ?: default.name,
                host = preferences.getString(KEY_HOST, null) ?: default.host,
                isProd = preferences.getBoolean(KEY_IS_PROD, default.isProd),
            )
        }
        set(value) {
            // apply() saves to disk in the background but updates the in-memory values at once, so
            // the next read of server sees the new host.
            preferences.edit()
                .putString(KEY_NAME, value.name)
                .putString(KEY_HOST, value.host)
                .putBoolean(KEY_IS_PROD, value.isProd)
                .apply()
        }

    override fun selectServer(name: String) {
        // first throws NoSuchElementException when no entry has this name, e.g. "Staging", and the
        // stored selection stays as it was.
        server = servers.first { it.name == name }
    }

    private companion object {
        const val PREFERENCES_NAME = "server_manager"
        const val KEY_NAME = "name"
        const val KEY_HOST = "host"
        const val KEY_IS_PROD = "is_prod"
        const val PROD = "Prod"
        const val DEV = "Dev"
    }
}
