package by.meldazo.olimpbattle.beans.fastbet

/** A betting market, paired with one of its coefficients by `StringSelectableView`. */
class MarketBean
