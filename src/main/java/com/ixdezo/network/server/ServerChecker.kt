package com.ixdezo.network.server

import com.ixdezo.common.errors.exception.HaveNoBlockedHost
import com.ixdezo.common.logs.Logger
import com.ixdezo.network.NetworkAvailableChecker
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient

/**
 * Finds the host to use for a production server: the host itself when its status answers, or the
 * mirror its status names ("host"). When it can't be reached although the network is up, the host
 * is taken as blocked: HaveNoBlockedHost. Offline, the host is kept.
 */
class ServerChecker(
    private val logger: Logger,
    private val moshi: Moshi,
    private val networkAvailableChecker: NetworkAvailableChecker,
    private val okHttpClient: OkHttpClient,
) {

    suspend operator fun invoke(host: String): String {
        if (!networkAvailableChecker.isNetworkAvailable()) return host
        val status = runCatching { okHttpClient.requestServerStatus(moshi, host) }
            .onFailure { logger.e(it, "Server $host can't be reached", TAG) }
            .getOrNull()
            ?: throw HaveNoBlockedHost("Server $host can't be reached")
        return status[KEY_HOST] as? String ?: host
    }

    private companion object {
        const val KEY_HOST = "host"
        const val TAG = "server"
    }
}
