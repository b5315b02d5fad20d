/*
 * Makes InternetThrowableParser the ThrowableParser in the singleton component, so code asking for
 * ThrowableParser gets it.
 */
package com.ixdezo.network.di

import com.ixdezo.common.errors.ThrowableParser
import com.ixdezo.network.errors.InternetThrowableParser
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface ThrowableParserModule {

    @Binds
    fun bindThrowableParser(impl: InternetThrowableParser): ThrowableParser
}
