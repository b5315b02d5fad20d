package com.ixdezo.network.di;

/**
 * Empty module that only brings ThrowableParserModule's bindings into the graph.
 */
@dagger.Module(
    includes = ThrowableParserModule.class
)
public final class HiltWrapper_ThrowableParserModule {
}
