package com.ixdezo.notiifications.callbacks

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ixdezo.api.v1.services.ProfileService
import com.google.firebase.FirebaseApp
import com.ixdezo.common.callbacks.ActivityLifecycleCallback
import com.ixdezo.common.logs.Logger
import com.ixdezo.datastore.provider.TokenProvider
import com.ixdezo.network.ServiceCreator
import com.ixdezo.notiifications.provider.DeviceIdProvider
import com.ixdezo.notiifications.repository.FirebaseTokenRepository
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch

/**
 * Sends the device's push token to the server (with the device id) while an activity is started
 * and the user is signed in: the current token, and each new one the messaging service gets. The
 * token repository (which starts Firebase's token request) is made at the first activity.
 */
class PushTokenLifecycleCallback @Inject constructor(
    private val firebaseTokenRepository: Provider<FirebaseTokenRepository>,
    private val tokenProvider: TokenProvider,
    private val deviceIdProvider: DeviceIdProvider,
    private val serviceCreator: ServiceCreator,
    private val logger: Logger,
) : ActivityLifecycleCallback() {

    private val profileService by lazy { serviceCreator.create(ProfileService::class) }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val owner = activity as? LifecycleOwner ?: return
        // Firebase starts from its provider; where it hasn't started, there is no token to send
        if (FirebaseApp.getApps(activity).isEmpty()) return
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                firebaseTokenRepository.get().getFirebaseTokenStream().collect { token ->
                    if (tokenProvider.refreshToken != null) {
                        runCatching {
                            profileService.pushToken(deviceIdProvider.getDeviceId(), token, TOKEN_TYPE_FIREBASE)
                        }.onFailure { logger.e(it, "Push token not sent", TAG) }
                    }
                }
            }
        }
    }

    private companion object {
        const val TOKEN_TYPE_FIREBASE = 1
        const val TAG = "PushNotifications"
    }
}
