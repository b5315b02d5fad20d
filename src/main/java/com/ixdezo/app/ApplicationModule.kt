package com.ixdezo.app

import android.app.Application.ActivityLifecycleCallbacks
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.Multibinds

/**
 * Declares the set of activity callbacks that Application registers, so that it is an (empty) set
 * while no module of this build contributes one.
 */
@Module
@InstallIn(SingletonComponent::class)
interface ApplicationModule {
    @Multibinds
    fun activityLifecycleCallbacks(): Set<@JvmSuppressWildcards ActivityLifecycleCallbacks>
}
