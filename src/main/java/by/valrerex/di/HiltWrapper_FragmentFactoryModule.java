package by.valrerex.di;

/**
 * Only includes FragmentFactoryModule, so its bindings enter the graph through this wrapper.
 */
@dagger.Module(
    includes = {
        FragmentFactoryModule.class
    }
)
public final class HiltWrapper_FragmentFactoryModule {
}
