package com.ixdezo.notiifications.repository

import kotlinx.coroutines.flow.Flow

/**
 * The device's Firebase push token: the current one as a stream, and a new one as Firebase hands it
 * to the messaging service.
 */
interface FirebaseTokenRepository {

    fun getFirebaseTokenStream(): Flow<String>

    fun updateFirebaseToken(token: String)
}
