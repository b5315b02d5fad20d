package com.ixdezo.activity.di;

/**
 * Only includes ActivitiesModule, so its bindings enter the graph through this wrapper.
 */
@dagger.Module(
    includes = {
        ActivitiesModule.class
    }
)
public final class HiltWrapper_ActivitiesModule {
}
