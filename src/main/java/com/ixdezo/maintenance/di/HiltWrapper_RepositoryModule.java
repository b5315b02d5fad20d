package com.ixdezo.maintenance.di;

/**
 * Empty module that only brings RepositoryModule's bindings into the graph.
 */
@dagger.Module(
    includes = RepositoryModule.class
)
public final class HiltWrapper_RepositoryModule {
}
