package com.ixdezo.leaderboard.di;

/**
 * Brings DataStoreModule's bindings into the graph; it declares no bindings of its own.
 */
@dagger.Module(
    includes = DataStoreModule.class
)
public final class HiltWrapper_DataStoreModule {
}
