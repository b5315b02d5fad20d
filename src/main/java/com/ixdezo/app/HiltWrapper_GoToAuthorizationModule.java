/*
 * Empty Dagger module whose sole purpose is to include GoToAuthorizationModule.
 */
package com.ixdezo.app;

@dagger.Module(
    includes = GoToAuthorizationModule.class
)
public final class HiltWrapper_GoToAuthorizationModule {
}
