/*
 * Adds BannersModule's bindings to the graph and declares none of its own.
 */
package com.ixdezo.banners.di;

@dagger.Module(
    includes = BannersModule.class
)
public final class HiltWrapper_BannersModule {
}
