/*
 * Dagger module whose only job is to pull in RepositoryModule's bindings.
 */
package com.ixdezo.authorization.di;

import dagger.Module;

@Module(
    includes = RepositoryModule.class
)
public final class HiltWrapper_RepositoryModule {
}
