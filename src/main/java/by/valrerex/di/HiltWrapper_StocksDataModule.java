package by.valrerex.di;

/**
 * Includes StocksDataModule and TournamentDataModule, so their bindings enter the graph through
 * this wrapper.
 */
@dagger.Module(
    includes = {
        StocksDataModule.class,
        TournamentDataModule.class
    }
)
public final class HiltWrapper_StocksDataModule {
}
