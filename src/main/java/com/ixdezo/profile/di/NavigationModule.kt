package com.ixdezo.profile.di

import android.app.Activity
import com.ixdezo.profile.ProfileNavigation
import com.ixdezo.profile.ProfileNavigationImpl
import dagger.Module
import dagger.Provides

/**
 * The profile's navigation, per activity: ProfileNavigationImpl navigates through the activity it
 * is given (MainActivity, a LegacyNavigator).
 */
@Module
object NavigationModule {

    @Provides
    fun provideProfileNavigation(activity: Activity): ProfileNavigation = ProfileNavigationImpl(activity)
}
