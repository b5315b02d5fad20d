/*
 * Adds UseCaseModule's bindings to the graph by including it and declares none itself.
 */
package com.ixdezo.profile.di;

@dagger.Module(
    includes = UseCaseModule.class
)
public final class HiltWrapper_UseCaseModule {
}
