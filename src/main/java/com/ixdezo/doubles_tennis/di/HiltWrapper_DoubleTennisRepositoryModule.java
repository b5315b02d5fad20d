package com.ixdezo.doubles_tennis.di;

/**
 * Brings DoubleTennisRepositoryModule's bindings into the graph; it declares no bindings of its own.
 */
@dagger.Module(
    includes = DoubleTennisRepositoryModule.class
)
public final class HiltWrapper_DoubleTennisRepositoryModule {
}
