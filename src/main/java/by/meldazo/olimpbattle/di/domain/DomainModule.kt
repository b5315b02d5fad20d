/*
 * Dagger module that makes the remote ErrorHandlerImpl serve as the domain ErrorHandler, one
 * instance per singleton component.
 */
package by.meldazo.olimpbattle.di.domain

import by.valrerex.domain.errors.ErrorHandler
import by.valrerex.remote.errors.ErrorHandlerImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
interface DomainModule {

    @Binds
    @Singleton
    fun bindErrorHandler(handler: ErrorHandlerImpl): ErrorHandler
}
