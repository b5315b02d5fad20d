package com.ixdezo.network.di;

/**
 * Empty module that only brings PureRetrofitProvideModule's bindings into the graph.
 */
@dagger.Module(
    includes = PureRetrofitProvideModule.class
)
public final class HiltWrapper_PureRetrofitProvideModule {
}
