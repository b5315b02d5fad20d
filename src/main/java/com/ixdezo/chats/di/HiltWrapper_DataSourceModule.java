package com.ixdezo.chats.di;

/**
 * Only includes DataSourceModule, so its bindings enter the graph through this wrapper.
 */
@dagger.Module(
    includes = {
        DataSourceModule.class
    }
)
public final class HiltWrapper_DataSourceModule {
}
