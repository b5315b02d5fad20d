package com.ixdezo.datastore.provider

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The installation's identifier (the "identifier" field of sign-in, push-token and logout
 * requests): made once, then kept in SharedPreferences.
 */
@Singleton
class UuidProvider @Inject constructor(
    @ApplicationContext context: Context,
) {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun getUUID(): String =
        preferences.getString(KEY_UUID, null) ?: UUID.randomUUID().toString().also {
            preferences.edit().putString(KEY_UUID, it).apply()
        }

    private companion object {
        const val PREFERENCES_NAME = "uuid"
        const val KEY_UUID = "uuid"
    }
}
