/*
 * Lets code that depends on AppleAuthorizationHelper receive AppleAuthorizationHelperImpl through
 * Dagger, with no scope set.
 */
package by.meldazo.olimpbattle.di.domain.provider

import by.valrerex.data.provider.AppleAuthorizationHelperImpl
import by.valrerex.domain.provider.AppleAuthorizationHelper
import dagger.Binds
import dagger.Module

@Module
interface ProviderModule {
    @Binds
    fun bindsAppleAuthorizationHelper(
        helper: AppleAuthorizationHelperImpl
    ): AppleAuthorizationHelper
}
