package by.meldazo.olimpbattle.enumes.filter

/** A choice of the transaction kind filter of a saved filter. */
enum class TransactionType {
    BUY,
}
