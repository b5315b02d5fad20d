package com.ixdezo.network.server

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * GET {host}v1/status of ServerChecker and BofpServerStatusCheckerImpl: the answer's JSON object
 * as a map, or null when the server can't be reached or answers an error.
 */
internal suspend fun OkHttpClient.requestServerStatus(moshi: Moshi, host: String): Map<String, Any?>? =
    withContext(Dispatchers.IO) {
        val request = Request.Builder().url(host.toHttpUrl().resolve(STATUS_PATH)!!).build()
        newCall(request).execute().use { response ->
            if (!response.isSuccessful) return@use null
            val type = Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
            moshi.adapter<Map<String, Any?>>(type).fromJson(response.body!!.source())
        }
    }

private const val STATUS_PATH = "v1/status"
