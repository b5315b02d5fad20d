/*
 * Adds SocketEventHandlerModule's handler map entries by including it and declares none itself.
 */
package com.ixdezo.profile.di;

@dagger.Module(
    includes = SocketEventHandlerModule.class
)
public final class HiltWrapper_SocketEventHandlerModule {
}
