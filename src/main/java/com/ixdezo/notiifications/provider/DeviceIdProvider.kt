/*
 * Reads ANDROID_ID from the secure settings through the application context, with one shared
 * instance for the app.
 */
package com.ixdezo.notiifications.provider

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The device's id (Settings.Secure.ANDROID_ID), sent with the push token.
 */
@Singleton
class DeviceIdProvider @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    /**
     * A null from the settings lookup comes back as an empty string.
     */
    @SuppressLint("HardwareIds")
    fun getDeviceId(): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
}
