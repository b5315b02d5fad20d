package com.ixdezo.buffs.di;

/**
 * Only includes DataStoreModule, so its bindings enter the graph through this wrapper.
 */
@dagger.Module(
    includes = {
        DataStoreModule.class
    }
)
public final class HiltWrapper_DataStoreModule {
}
