package com.ixdezo.ladder.di;

/**
 * Only includes LadderUseCaseModule, so its bindings enter the graph through this wrapper.
 */
@dagger.Module(
    includes = {
        LadderUseCaseModule.class
    }
)
public final class HiltWrapper_LadderUseCaseModule {
}
