package com.ixdezo.network.di;

/**
 * Empty module that only brings UseCaseModule's bindings into the graph.
 */
@dagger.Module(
    includes = UseCaseModule.class
)
public final class HiltWrapper_UseCaseModule {
}
