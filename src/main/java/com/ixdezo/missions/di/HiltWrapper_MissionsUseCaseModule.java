package com.ixdezo.missions.di;

/**
 * Only includes MissionsUseCaseModule, so its bindings enter the graph through this wrapper.
 */
@dagger.Module(
    includes = {
        MissionsUseCaseModule.class
    }
)
public final class HiltWrapper_MissionsUseCaseModule {
}
