package by.valrerex.presentation.viewstate.transactions

/** Which players the balance leaderboard shows; serializedName is the value the server takes. */
enum class FilterTypeViewState(val serializedName: String) {
    ALL("all"),
    ACTIVE("active"),
    INACTIVE("inactive"),
}
