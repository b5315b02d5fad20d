/*
 * Dagger module that only pulls DataStoreModule's bindings into the graph.
 */
package com.ixdezo.team.di;

@dagger.Module(
    includes = DataStoreModule.class
)
public final class HiltWrapper_DataStoreModule {
}
