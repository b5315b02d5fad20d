/*
 * A module that only includes this package's RepositoryModule and adds no bindings itself.
 */
package com.ixdezo.settings.di;

@dagger.Module(
    includes = RepositoryModule.class
)
public final class HiltWrapper_RepositoryModule {
}
