package by.valrerex.presentation.ui.stocks;

/**
 * Declares injection into a PortfolioStocksShortsFragment that already exists.
 */
public interface PortfolioStocksShortsFragment_GeneratedInjector {
  void injectPortfolioStocksShortsFragment(PortfolioStocksShortsFragment portfolioStocksShortsFragment);
}
