package com.ixdezo.maintenance.di;

/**
 * Empty module that only brings UseCaseModule's bindings into the graph.
 */
@dagger.Module(
    includes = UseCaseModule.class
)
public final class HiltWrapper_UseCaseModule {
}
