/*
 * Lists error kinds; isDoubleTennis returns true only for the three Create*Double entries.
 */
package by.valrerex.domain.errors

enum class ErrorType {
    TopUpTeamBalanceCoins,
    TopUpTeamBalanceCoupons,
    GenderSelect,
    CreateMixedDouble,
    CreateAtpDouble,
    CreateWtaDouble,
    CoeffChangedAlert,
    Close,
    Alert,
    Unknown;
}

/**
 * Any new double-creation entry must be added to this check too.
 */
fun ErrorType.isDoubleTennis(): Boolean {
    return this == ErrorType.CreateMixedDouble || this == ErrorType.CreateAtpDouble || this == ErrorType.CreateWtaDouble
}
