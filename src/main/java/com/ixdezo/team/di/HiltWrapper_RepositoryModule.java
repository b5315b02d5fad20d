/*
 * Dagger module that only pulls RepositoryModule's bindings into the graph.
 */
package com.ixdezo.team.di;

@dagger.Module(
    includes = RepositoryModule.class
)
public final class HiltWrapper_RepositoryModule {
}
