/*
 * A module that only includes UseCaseModule and adds no bindings of its own.
 */
package com.ixdezo.settings.di;

@dagger.Module(
    includes = UseCaseModule.class
)
public final class HiltWrapper_UseCaseModule {
}
