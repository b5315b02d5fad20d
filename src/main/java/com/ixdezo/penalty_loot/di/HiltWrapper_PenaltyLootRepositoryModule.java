package com.ixdezo.penalty_loot.di;

/**
 * Only includes PenaltyLootRepositoryModule, so its bindings enter the graph through this wrapper.
 */
@dagger.Module(
    includes = {
        PenaltyLootRepositoryModule.class
    }
)
public final class HiltWrapper_PenaltyLootRepositoryModule {
}
