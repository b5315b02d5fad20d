/*
 * Adds RepositoryModule's bindings to the graph by including it and declares none itself.
 */
package com.ixdezo.profile.di;

@dagger.Module(
    includes = RepositoryModule.class
)
public final class HiltWrapper_RepositoryModule {
}
