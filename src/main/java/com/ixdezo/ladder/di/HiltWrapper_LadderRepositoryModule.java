package com.ixdezo.ladder.di;

/**
 * Only includes LadderRepositoryModule, so its bindings enter the graph through this wrapper.
 */
@dagger.Module(
    includes = {
        LadderRepositoryModule.class
    }
)
public final class HiltWrapper_LadderRepositoryModule {
}
