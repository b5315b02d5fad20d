/*
 * Binds the server manager and socket data source to their implementations. It also declares the
 * socket handler map and the badge mapper set, so both can be injected even when no module adds an
 * entry.
 */
package com.ixdezo.network.di

import com.ixdezo.network.server.ServerManager
import com.ixdezo.network.server.ServerManagerImpl
import com.ixdezo.network.socket.SocketBadgeMapper
import com.ixdezo.network.socket.SocketDataSource
import com.ixdezo.network.socket.SocketDataSourceImpl
import com.ixdezo.network.socket.SocketIncomingEventHandler
import com.ixdezo.network.socket.UnreadCountersSocketBadgeMapper
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import dagger.multibindings.Multibinds

@Module
@InstallIn(SingletonComponent::class)
internal interface CoreNetworkBindModule {

    @Binds
    fun bindServerManager(impl: ServerManagerImpl): ServerManager

    @Binds
    fun bindSocketDataSource(impl: SocketDataSourceImpl): SocketDataSource

    /** The socket event handlers by event name; features add theirs with @IntoMap @StringKey. */
    @Multibinds
    fun socketIncomingEventHandlers(): Map<String, SocketIncomingEventHandler>

    /**
     * Declaring the set keeps it injectable when no module contributes to it.
     */
    @Multibinds
    fun socketBadgeMappers(): Set<SocketBadgeMapper>

    /**
     * Adds UnreadCountersSocketBadgeMapper as one entry of the badge mapper set.
     */
    @Binds
    @IntoSet
    fun bindUnreadCountersSocketBadgeMapper(impl: UnreadCountersSocketBadgeMapper): SocketBadgeMapper
}
