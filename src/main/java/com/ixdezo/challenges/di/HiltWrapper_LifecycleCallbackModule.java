/*
 * Dagger module with no bindings of its own that pulls in LifecycleCallbackModule.
 */
package com.ixdezo.challenges.di;

@dagger.Module(
    includes = LifecycleCallbackModule.class
)
public final class HiltWrapper_LifecycleCallbackModule {
}
