package by.valrerex.presentation.ui.stocks;

/**
 * Declares injection into a PortfolioStocksSummaryFragment that already exists.
 */
public interface PortfolioStocksSummaryFragment_GeneratedInjector {
  void injectPortfolioStocksSummaryFragment(PortfolioStocksSummaryFragment portfolioStocksSummaryFragment);
}
