/*
 * Dagger module exposing the network ErrorHandlerImpl as the common ErrorHandler.
 */
package by.meldazo.olimpbattle.network

import com.ixdezo.common.errors.ErrorHandler
import dagger.Binds
import dagger.Module

@Module
interface ErrorHandlerModule {

    @Binds
    fun bindErrorHandler(impl: ErrorHandlerImpl): ErrorHandler
}
