package com.ixdezo.network.di;

/**
 * Empty module that only brings CoreNetworkProvideModule's bindings into the graph.
 */
@dagger.Module(
    includes = CoreNetworkProvideModule.class
)
public final class HiltWrapper_CoreNetworkProvideModule {
}
