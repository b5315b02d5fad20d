package com.ixdezo.missions.di;

/**
 * Only includes MissionsRepositoryModule, so its bindings enter the graph through this wrapper.
 */
@dagger.Module(
    includes = {
        MissionsRepositoryModule.class
    }
)
public final class HiltWrapper_MissionsRepositoryModule {
}
