/*
 * Adds NavigationModule's bindings to the graph by including it and declares none itself.
 */
package com.ixdezo.profile.di;

@dagger.Module(
    includes = NavigationModule.class
)
public final class HiltWrapper_NavigationModule {
}
