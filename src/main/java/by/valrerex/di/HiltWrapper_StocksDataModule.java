package by.valrerex.di;

/**
 * Only includes StocksDataModule, so its bindings enter the graph through this wrapper.
 */
@dagger.Module(
    includes = {
        StocksDataModule.class
    }
)
public final class HiltWrapper_StocksDataModule {
}
