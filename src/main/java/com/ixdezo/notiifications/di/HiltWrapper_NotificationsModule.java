package com.ixdezo.notiifications.di;

/**
 * Empty module that only brings NotificationsModule's bindings into the graph.
 */
@dagger.Module(
    includes = NotificationsModule.class
)
public final class HiltWrapper_NotificationsModule {
}
