/*
 * Dagger module that uses @IntoSet to add ActivityChallengesLifecycleCallback to the injected set
 * of Application.ActivityLifecycleCallbacks, alongside any other contributions to that set.
 */
package com.ixdezo.challenges.di

import android.app.Application

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

import com.ixdezo.challenges.lifecycle.ActivityChallengesLifecycleCallback

@Module
internal interface LifecycleCallbackModule {

    @Binds
    @IntoSet
    fun bindSocketLifecycleCallback(
        impl: ActivityChallengesLifecycleCallback
    ): Application.ActivityLifecycleCallbacks
}
