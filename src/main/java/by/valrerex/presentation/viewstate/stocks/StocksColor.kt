package by.valrerex.presentation.viewstate.stocks

/** How a stock figure is coloured: falling, rising or unchanged. */
enum class StocksColor {
    RED, GREEN, GRAY
}
