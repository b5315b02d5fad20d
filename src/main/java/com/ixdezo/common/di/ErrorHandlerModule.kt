/*
 * Binds ErrorHandlerImpl as the ErrorHandler that Dagger supplies wherever ErrorHandler is
 * injected.
 */
package com.ixdezo.common.di

import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.common.errors.ErrorHandlerImpl
import dagger.Binds
import dagger.Module

@Module
internal interface ErrorHandlerModule {

    @Binds
    fun bindErrorHandler(impl: ErrorHandlerImpl): ErrorHandler
}
