package com.ixdezo.network.server

import com.ixdezo.common.logs.Logger
import com.ixdezo.network.NetworkAvailableChecker
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient

/**
 * For the maintenance check: whether the server at [host] is working. Its status says
 * "maintenance": true while it is down for maintenance; no answer while online counts as down too.
 * Offline, nothing can be told, and the server counts as working.
 */
class BofpServerStatusCheckerImpl(
    private val logger: Logger,
    private val moshi: Moshi,
    private val networkAvailableChecker: NetworkAvailableChecker,
    private val okHttpClient: OkHttpClient,
) {

    suspend fun isServerWorking(host: String): Boolean {
        if (!networkAvailableChecker.isNetworkAvailable()) return true
        val status = runCatching { okHttpClient.requestServerStatus(moshi, host) }
            .onFailure { logger.e(it, "Server $host status failed", TAG) }
            .getOrNull()
            ?: return false
        return status[KEY_MAINTENANCE] != true
    }

    private companion object {
        const val KEY_MAINTENANCE = "maintenance"
        const val TAG = "server"
    }
}
