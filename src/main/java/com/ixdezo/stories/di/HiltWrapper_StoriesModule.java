package com.ixdezo.stories.di;

/**
 * Brings StoriesModule's bindings into the graph; it declares no bindings of its own.
 */
@dagger.Module(
    includes = StoriesModule.class
)
public final class HiltWrapper_StoriesModule {
}
