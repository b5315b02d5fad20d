/*
 * The process's Application. Its base injects the worker factory and the callback set first, then
 * onCreate registers each contributed activity callback and initializes the legacy code.
 * WorkManager takes its configuration from here, so workers are built through the injected
 * factory.
 */
package com.ixdezo.app

import android.app.Application.ActivityLifecycleCallbacks
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import by.meldazo.olimpbattle.LegacyBaseApplication
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class Application : Hilt_Application(), Configuration.Provider {

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var activityLifecycleCallbacksSet: Set<@JvmSuppressWildcards ActivityLifecycleCallbacks>

    override fun onCreate() {
        super.onCreate()
        activityLifecycleCallbacksSet.forEach(::registerActivityLifecycleCallbacks)
        LegacyBaseApplication.init(this)
    }

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
}
