package com.ixdezo.network.di

import com.ixdezo.network.server.ServerManager
import com.ixdezo.network.server.ServerManagerImpl
import com.ixdezo.network.socket.SocketDataSource
import com.ixdezo.network.socket.SocketDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface CoreNetworkBindModule {

    @Binds
    fun bindServerManager(impl: ServerManagerImpl): ServerManager

    @Binds
    fun bindSocketDataSource(impl: SocketDataSourceImpl): SocketDataSource
}
