package com.ixdezo.network.di;

/**
 * Empty module that only brings CoreNetworkBindModule's bindings into the graph.
 */
@dagger.Module(
    includes = CoreNetworkBindModule.class
)
public final class HiltWrapper_CoreNetworkBindModule {
}
