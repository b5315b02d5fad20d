/*
 * Adds UseCaseModule's bindings to the graph by including it, and declares none of its own.
 */
package com.ixdezo.challenges.di;

@dagger.Module(
    includes = UseCaseModule.class
)
public final class HiltWrapper_UseCaseModule {
}
