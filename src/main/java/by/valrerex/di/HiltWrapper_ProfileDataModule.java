package by.valrerex.di;

/**
 * Only includes ProfileDataModule, so its bindings enter the graph through this wrapper.
 */
@dagger.Module(
    includes = {
        ProfileDataModule.class
    }
)
public final class HiltWrapper_ProfileDataModule {
}
