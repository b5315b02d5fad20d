package com.ixdezo.network.di;

/**
 * Empty module that only brings ApiRetrofitProvideModule's bindings into the graph.
 */
@dagger.Module(
    includes = ApiRetrofitProvideModule.class
)
public final class HiltWrapper_ApiRetrofitProvideModule {
}
