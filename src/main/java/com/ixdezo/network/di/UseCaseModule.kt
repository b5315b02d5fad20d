package com.ixdezo.network.di

import by.valrerex.domain.usecases.socket.EmitLocalSocketEventUseCaseImpl
import by.valrerex.domain.usecases.socket.GetCompletedOrderNotificationsCountStreamUseCaseImpl
import by.valrerex.domain.usecases.socket.GetNewMessageCountStreamUseCaseImpl
import com.ixdezo.network.usecases.PrepareServerListUseCase
import com.ixdezo.network.usecases.PrepareServerListUseCaseImpl
import com.ixdezo.usecases.socket.EmitLocalSocketEventUseCase
import com.ixdezo.usecases.socket.GetCompletedOrderNotificationsCountStreamUseCase
import com.ixdezo.usecases.socket.GetNewMessageCountStreamUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface UseCaseModule {

    @Binds
    fun bindPrepareServerListUseCase(impl: PrepareServerListUseCaseImpl): PrepareServerListUseCase

    @Binds
    fun bindEmitLocalSocketEventUseCase(useCase: EmitLocalSocketEventUseCaseImpl): EmitLocalSocketEventUseCase

    @Binds
    fun bindGetNewMessageCountStreamUseCase(useCase: GetNewMessageCountStreamUseCaseImpl): GetNewMessageCountStreamUseCase

    @Binds
    fun bindGetCompletedOrderNotificationsCountStreamUseCase(
        useCase: GetCompletedOrderNotificationsCountStreamUseCaseImpl
    ): GetCompletedOrderNotificationsCountStreamUseCase
}
