package by.valrerex.presentation.ui.stocks;

/**
 * Declares injection into a StocksPortfolioContainerFragment that already exists.
 */
public interface StocksPortfolioContainerFragment_GeneratedInjector {
  void injectStocksPortfolioContainerFragment(StocksPortfolioContainerFragment stocksPortfolioContainerFragment);
}
