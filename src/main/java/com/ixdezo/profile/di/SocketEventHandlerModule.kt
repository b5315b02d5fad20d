package com.ixdezo.profile.di

import com.ixdezo.network.socket.SocketIncomingEventHandler
import com.ixdezo.profile.socket.ProfileUpdateEventHandler
import com.ixdezo.profile.socket.UserBuffsUpdateEventHandler
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey

/**
 * The profile's socket events, by name. No file names the server's events: the names follow the
 * handlers' (profile_update, user_buffs_update).
 */
@Module
interface SocketEventHandlerModule {

    @Binds
    @IntoMap
    @StringKey(PROFILE_UPDATE)
    fun bindProfileUpdateEventHandler(handler: ProfileUpdateEventHandler): SocketIncomingEventHandler

    @Binds
    @IntoMap
    @StringKey(USER_BUFFS_UPDATE)
    fun bindUserBuffsUpdateEventHandler(handler: UserBuffsUpdateEventHandler): SocketIncomingEventHandler

    companion object {
        const val PROFILE_UPDATE = "profile_update"
        const val USER_BUFFS_UPDATE = "user_buffs_update"
    }
}
