package by.valrerex.local.di;

/**
 * Only includes LocalModule, so its bindings enter the graph through this wrapper.
 */
@dagger.Module(
    includes = {
        LocalModule.class
    }
)
public final class HiltWrapper_LocalModule {
}
