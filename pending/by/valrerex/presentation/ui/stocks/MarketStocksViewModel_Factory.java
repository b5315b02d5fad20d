/*
 * Builds MarketStocksViewModel instances for dependency injection. The constructor or create
 * stores nine providers, and each call to get takes one value from every provider and passes them,
 * in constructor order, to newInstance, which calls the view-model constructor. No provider is
 * consulted until get runs, so building the factory resolves nothing. Callers that already hold
 * the dependencies can skip the providers and call newInstance directly.
 */
package by.valrerex.presentation.ui.stocks;

import by.valrerex.domain.usecases.socket.UpdateStockItemUseCase;
import by.valrerex.domain.usecases.stocks.AddToWatchListUseCase;
import by.valrerex.domain.usecases.stocks.GetActiveIpoLeagueUseCase;
import by.valrerex.domain.usecases.stocks.GetActiveIpoUseCase;
import by.valrerex.domain.usecases.stocks.GetLeaguesAndStocksUseCase;
import by.valrerex.domain.usecases.stocks.RemoveFromWatchListUseCase;
import by.valrerex.presentation.viewstate.stocks.StockItemViewStateMapper;

import com.ixdezo.common.errors.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Each get call produces a separate MarketStocksViewModel, and the factory keeps no cache of
 * earlier results.
 */
public final class MarketStocksViewModel_Factory implements Factory<MarketStocksViewModel> {
  /**
   * Each field holds a Provider rather than a value, so every get asks it again; whether that
   * returns a shared or a fresh object depends on how the provider was bound.
   */
  private final Provider<GetLeaguesAndStocksUseCase> getLeaguesAndStocksUseCaseProvider;

  private final Provider<StockItemViewStateMapper> stocksMapperItemProvider;

  private final Provider<AddToWatchListUseCase> addToWatchListUseCaseProvider;

  private final Provider<RemoveFromWatchListUseCase> removeFromWatchListUseCaseProvider;

  private final Provider<GetActiveIpoUseCase> getActiveIpoUseCaseProvider;

  private final Provider<GetActiveIpoLeagueUseCase> getActiveIpoLeagueUseCaseProvider;

  private final Provider<UpdateStockItemUseCase> updateStockItemUseCaseProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Supplies the CoroutineDispatcher that is passed as the ninth and last constructor argument.
   */
  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  /**
   * Stores the providers without null checks or calls; a null provider fails with a
   * NullPointerException only when get later dereferences it.
   */
  public MarketStocksViewModel_Factory(
      Provider<GetLeaguesAndStocksUseCase> getLeaguesAndStocksUseCaseProvider,
      Provider<StockItemViewStateMapper> stocksMapperItemProvider,
      Provider<AddToWatchListUseCase> addToWatchListUseCaseProvider,
      Provider<RemoveFromWatchListUseCase> removeFromWatchListUseCaseProvider,
      Provider<GetActiveIpoUseCase> getActiveIpoUseCaseProvider,
      Provider<GetActiveIpoLeagueUseCase> getActiveIpoLeagueUseCaseProvider,
      Provider<UpdateStockItemUseCase> updateStockItemUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.getLeaguesAndStocksUseCaseProvider = getLeaguesAndStocksUseCaseProvider;
    this.stocksMapperItemProvider = stocksMapperItemProvider;
    this.addToWatchListUseCaseProvider = addToWatchListUseCaseProvider;
    this.removeFromWatchListUseCaseProvider = removeFromWatchListUseCaseProvider;
    this.getActiveIpoUseCaseProvider = getActiveIpoUseCaseProvider;
    this.getActiveIpoLeagueUseCaseProvider = getActiveIpoLeagueUseCaseProvider;
    this.updateStockItemUseCaseProvider = updateStockItemUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  @Override
  public MarketStocksViewModel get() {
    // Calls the nine providers left to right in this order; if one throws, the later ones are
    // never asked and no view model is built. All parameter types differ, so a misordered argument
    // fails to compile instead of mixing up dependencies.
    return newInstance(getLeaguesAndStocksUseCaseProvider.get(), stocksMapperItemProvider.get(), addToWatchListUseCaseProvider.get(), removeFromWatchListUseCaseProvider.get(), getActiveIpoUseCaseProvider.get(), getActiveIpoLeagueUseCaseProvider.get(), updateStockItemUseCaseProvider.get(), errorHandlerProvider.get(), dispatcherIOProvider.get());
  }

  /**
   * Static equivalent of the constructor that returns a new factory on every call, even when given
   * the same providers.
   */
  public static MarketStocksViewModel_Factory create(
      Provider<GetLeaguesAndStocksUseCase> getLeaguesAndStocksUseCaseProvider,
      Provider<StockItemViewStateMapper> stocksMapperItemProvider,
      Provider<AddToWatchListUseCase> addToWatchListUseCaseProvider,
      Provider<RemoveFromWatchListUseCase> removeFromWatchListUseCaseProvider,
      Provider<GetActiveIpoUseCase> getActiveIpoUseCaseProvider,
      Provider<GetActiveIpoLeagueUseCase> getActiveIpoLeagueUseCaseProvider,
      Provider<UpdateStockItemUseCase> updateStockItemUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    return new MarketStocksViewModel_Factory(getLeaguesAndStocksUseCaseProvider, stocksMapperItemProvider, addToWatchListUseCaseProvider, removeFromWatchListUseCaseProvider, getActiveIpoUseCaseProvider, getActiveIpoLeagueUseCaseProvider, updateStockItemUseCaseProvider, errorHandlerProvider, dispatcherIOProvider);
  }

  /**
   * Builds the view model straight from ready dependencies without any provider lookup, and get
   * routes through here so both paths construct it the same way.
   */
  public static MarketStocksViewModel newInstance(
      GetLeaguesAndStocksUseCase getLeaguesAndStocksUseCase,
      StockItemViewStateMapper stocksMapperItem, AddToWatchListUseCase addToWatchListUseCase,
      RemoveFromWatchListUseCase removeFromWatchListUseCase, GetActiveIpoUseCase getActiveIpoUseCase,
      GetActiveIpoLeagueUseCase getActiveIpoLeagueUseCase,
      UpdateStockItemUseCase updateStockItemUseCase, ErrorHandler errorHandler,
      CoroutineDispatcher dispatcherIO) {
    return new MarketStocksViewModel(getLeaguesAndStocksUseCase, stocksMapperItem, addToWatchListUseCase, removeFromWatchListUseCase, getActiveIpoUseCase, getActiveIpoLeagueUseCase, updateStockItemUseCase, errorHandler, dispatcherIO);
  }
}
