/*
 * Binds the three fan club transfer use cases (league lookup, transfer and loan) to their Impls.
 * @InstallIn(SingletonComponent) makes Hilt add them to the application-wide component without any
 * component listing the module.
 */
package by.meldazo.olimpbattle.di.domain.usecases

import by.meldazo.olimpbattle.domain.usecases.transfer.GetFanclubByLeagueNameUseCase
import by.meldazo.olimpbattle.domain.usecases.transfer.GetFanclubByLeagueNameUseCaseImpl
import by.meldazo.olimpbattle.domain.usecases.transfer.MakeLoanUseCase
import by.meldazo.olimpbattle.domain.usecases.transfer.MakeLoanUseCaseImpl
import by.meldazo.olimpbattle.domain.usecases.transfer.MakeTransferUseCase
import by.meldazo.olimpbattle.domain.usecases.transfer.MakeTransferUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The use cases of the fan club change. */
@Module
@InstallIn(SingletonComponent::class)
interface TransferUseCaseModule {

    @Binds
    fun bindGetFanclubByLeagueNameUseCase(useCase: GetFanclubByLeagueNameUseCaseImpl): GetFanclubByLeagueNameUseCase

    /**
     * Transfer and loan are separate bindings, so a caller must inject each one it uses.
     */
    @Binds
    fun bindMakeTransferUseCase(useCase: MakeTransferUseCaseImpl): MakeTransferUseCase

    @Binds
    fun bindMakeLoanUseCase(useCase: MakeLoanUseCaseImpl): MakeLoanUseCase
}
