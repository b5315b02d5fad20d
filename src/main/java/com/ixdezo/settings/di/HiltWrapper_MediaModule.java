/*
 * A module that only includes MediaModule's bindings in the graph.
 */
package com.ixdezo.settings.di;

@dagger.Module(
    includes = MediaModule.class
)
public final class HiltWrapper_MediaModule {
}
