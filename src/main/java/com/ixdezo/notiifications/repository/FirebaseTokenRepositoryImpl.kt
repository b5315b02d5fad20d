/*
 * Keeps the latest Firebase messaging token in one state flow: construction requests the current
 * token and updateFirebaseToken replaces it.
 */
package com.ixdezo.notiifications.repository

import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

@Singleton
internal class FirebaseTokenRepositoryImpl @Inject constructor() : FirebaseTokenRepository {
    private val tokenStream: MutableStateFlow<String?> = MutableStateFlow(null)

    init {
        FirebaseMessaging.getInstance().token.addOnSuccessListener {
            tokenStream.value = it
        }
    }

    /**
     * Emits nothing until the first token arrives, and an update equal to the current token is not
     * emitted again.
     */
    override fun getFirebaseTokenStream(): Flow<String> =
        tokenStream.filterNotNull()

    override fun updateFirebaseToken(token: String) {
        tokenStream.value = token
    }
}
