/*
 * Binds seven socket stream use-case interfaces to Impl classes for Dagger, so callers inject the
 * interface and receive the Impl. The bindings are unscoped at this level. Each injection
 * therefore gets a new Impl unless the Impl class declares a scope itself.
 */
package by.meldazo.olimpbattle.di.domain.usecases

import by.valrerex.domain.usecases.socket.EmitLocalSocketEventUseCaseImpl
import by.valrerex.domain.usecases.socket.GetAuctionBidsStreamUseCase
import by.valrerex.domain.usecases.socket.GetAuctionBidsStreamUseCaseImpl
import by.valrerex.domain.usecases.socket.GetBofpTranslationStreamUseCase
import by.valrerex.domain.usecases.socket.GetBofpTranslationStreamUseCaseImpl
import by.valrerex.domain.usecases.socket.GetCompletedOrderNotificationsCountStreamUseCaseImpl
import by.valrerex.domain.usecases.socket.GetNewMessageCountStreamUseCaseImpl
import by.valrerex.domain.usecases.socket.GetUnreadNewsCountStreamUseCase
import by.valrerex.domain.usecases.socket.GetUnreadNewsCountStreamUseCaseImpl
import by.valrerex.domain.usecases.socket.GetUpdateFanclubRoundTopStreamUseCase
import by.valrerex.domain.usecases.socket.GetUpdateFanclubRoundTopStreamUseCaseImpl

import com.ixdezo.usecases.socket.EmitLocalSocketEventUseCase
import com.ixdezo.usecases.socket.GetCompletedOrderNotificationsCountStreamUseCase
import com.ixdezo.usecases.socket.GetNewMessageCountStreamUseCase

import dagger.Binds
import dagger.Module

/**
 * Three interfaces come from com.ixdezo while their Impls live in by.valrerex; the key
 * is the fully qualified interface, so injection sites must use that same package or Dagger
 * reports a missing binding.
 */
@Module
interface SocketUseCaseModule {

    @Binds
    fun bindEmitLocalSocketEventUseCase(useCase: EmitLocalSocketEventUseCaseImpl): EmitLocalSocketEventUseCase

    /**
     * An interface module needs no implementation class or companion object; Dagger generates the
     * factory code from these signatures alone.
     */
    @Binds
    fun bindGetUpdateFanclubRoundTopStreamUseCase(useCase: GetUpdateFanclubRoundTopStreamUseCaseImpl): GetUpdateFanclubRoundTopStreamUseCase

    @Binds
    fun bindGetAuctionBidsStreamUseCase(useCase: GetAuctionBidsStreamUseCaseImpl): GetAuctionBidsStreamUseCase

    @Binds
    fun bindGetBofpTranslationStreamUseCase(useCase: GetBofpTranslationStreamUseCaseImpl): GetBofpTranslationStreamUseCase

    @Binds
    fun bindGetNewMessageCountStreamUseCase(useCase: GetNewMessageCountStreamUseCaseImpl): GetNewMessageCountStreamUseCase

    @Binds
    fun bindGetUnreadNewsCountStreamUseCase(useCase: GetUnreadNewsCountStreamUseCaseImpl): GetUnreadNewsCountStreamUseCase

    /**
     * Dagger keys this binding on the return type, so it binds
     * GetCompletedOrderNotificationsCountStreamUseCase regardless of the method name.
     */
    @Binds
    fun bindGetStocksNotificationsCountStreamUseCase(useCase: GetCompletedOrderNotificationsCountStreamUseCaseImpl): GetCompletedOrderNotificationsCountStreamUseCase

}
