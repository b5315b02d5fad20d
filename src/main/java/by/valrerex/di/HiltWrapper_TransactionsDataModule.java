package by.valrerex.di;

/**
 * Includes TransactionsDataModule, so its bindings enter the graph through this wrapper.
 */
@dagger.Module(
    includes = {
        TransactionsDataModule.class
    }
)
public final class HiltWrapper_TransactionsDataModule {
}
