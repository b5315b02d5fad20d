/*
 * Adds DataStoreModule's bindings to the graph by including it and declares none itself.
 */
package com.ixdezo.profile.di;

@dagger.Module(
    includes = DataStoreModule.class
)
public final class HiltWrapper_DataStoreModule {
}
