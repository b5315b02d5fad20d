/*
 * Adds RepositoryModule's bindings to the Dagger graph by including it, with no bindings of its
 * own.
 */
package com.ixdezo.buffs.di;

@dagger.Module(
    includes = {
        RepositoryModule.class
    }
)
public final class HiltWrapper_RepositoryModule {
}
