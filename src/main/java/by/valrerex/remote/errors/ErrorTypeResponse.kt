/*
 * Holds the server strings that ErrorTypeMapper matches, and each constant pairs with the
 * ErrorType of the same name.
 */
package by.valrerex.remote.errors

enum class ErrorTypeResponse(val serverName: String) {
    TopUpTeamBalanceCoins("TOP_UP_TEAM_BALANCE_COINS"),
    TopUpTeamBalanceCoupons("TOP_UP_TEAM_BALANCE_COUPONS"),
    GenderSelect("GENDER_SELECT"),
    CreateMixedDouble("CREATE_MIXED_DOUBLE"),
    CreateAtpDouble("CREATE_ATP_DOUBLE"),
    CreateWtaDouble("CREATE_WTA_DOUBLE"),
    CoeffChangedAlert("COEFF_CHANGED_ALLERT"),
    Close("CLOSE"),
    Alert("ALERT"),
}
