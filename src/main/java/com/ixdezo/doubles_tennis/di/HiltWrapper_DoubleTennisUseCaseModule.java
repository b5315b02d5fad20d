package com.ixdezo.doubles_tennis.di;

/**
 * Brings DoubleTennisUseCaseModule's bindings into the graph; it declares no bindings of its own.
 */
@dagger.Module(
    includes = DoubleTennisUseCaseModule.class
)
public final class HiltWrapper_DoubleTennisUseCaseModule {
}
