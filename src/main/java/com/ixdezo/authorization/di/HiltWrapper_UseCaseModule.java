/*
 * Dagger module whose only job is to pull in UseCaseModule's bindings.
 */
package com.ixdezo.authorization.di;

import dagger.Module;

@Module(
    includes = UseCaseModule.class
)
public final class HiltWrapper_UseCaseModule {
}
