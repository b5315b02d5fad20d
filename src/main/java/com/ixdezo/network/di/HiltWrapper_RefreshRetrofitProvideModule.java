package com.ixdezo.network.di;

/**
 * Empty module that only brings RefreshRetrofitProvideModule's bindings into the graph.
 */
@dagger.Module(
    includes = RefreshRetrofitProvideModule.class
)
public final class HiltWrapper_RefreshRetrofitProvideModule {
}
