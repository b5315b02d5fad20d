/*
 * Dagger module that binds RemoteChatDataSourceImpl as the RemoteChatDataSource injected
 * elsewhere.
 */
package com.ixdezo.chats.di

import com.ixdezo.chats.datasource.RemoteChatDataSource
import com.ixdezo.chats.datasource.RemoteChatDataSourceImpl
import dagger.Binds
import dagger.Module

@Module
internal interface DataSourceModule {

    @Binds
    fun bindRemoteChatDataSource(impl: RemoteChatDataSourceImpl): RemoteChatDataSource
}
