/*
 * Adds UseCaseModule's bindings to the Dagger graph by including it, with no bindings of its own.
 */
package com.ixdezo.buffs.di;

@dagger.Module(
    includes = {
        UseCaseModule.class
    }
)
public final class HiltWrapper_UseCaseModule {
}
