package com.ixdezo.penalty_loot.di;

/**
 * Only includes PenaltyLootUseCaseModule, so its bindings enter the graph through this wrapper.
 */
@dagger.Module(
    includes = {
        PenaltyLootUseCaseModule.class
    }
)
public final class HiltWrapper_PenaltyLootUseCaseModule {
}
