/*
 * Binds GoToAuthorization to GoToAuthorizationImpl in the singleton component, so injecting the
 * interface yields that implementation.
 */
package com.ixdezo.app

import com.ixdezo.navigation.GoToAuthorization
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface GoToAuthorizationModule {
    @Binds
    fun bindGoToAuthorization(impl: GoToAuthorizationImpl): GoToAuthorization
}
