/*
 * Translates the error type string from a 409 error body into the domain ErrorType by comparing it
 * with each ErrorTypeResponse serverName. A null or unlisted string gives ErrorType.Unknown, so
 * callers always get a value.
 */
package by.valrerex.remote.errors

import by.valrerex.domain.errors.ErrorType
import com.ixdezo.mapping.Mapper
import javax.inject.Inject

class ErrorTypeMapper @Inject constructor(): Mapper<String?, ErrorType> {

    override fun invoke(from: String?): ErrorType {
        // The when branches compare with equals, so matching is exact and case-sensitive.
        return when(from) {
            ErrorTypeResponse.TopUpTeamBalanceCoins.serverName -> ErrorType.TopUpTeamBalanceCoins
            ErrorTypeResponse.TopUpTeamBalanceCoupons.serverName -> ErrorType.TopUpTeamBalanceCoupons
            ErrorTypeResponse.GenderSelect.serverName -> ErrorType.GenderSelect
            ErrorTypeResponse.CreateMixedDouble.serverName -> ErrorType.CreateMixedDouble
            ErrorTypeResponse.CreateAtpDouble.serverName -> ErrorType.CreateAtpDouble
            ErrorTypeResponse.CreateWtaDouble.serverName -> ErrorType.CreateWtaDouble
            ErrorTypeResponse.CoeffChangedAlert.serverName -> ErrorType.CoeffChangedAlert
            ErrorTypeResponse.Close.serverName -> ErrorType.Close
            ErrorTypeResponse.Alert.serverName -> ErrorType.Alert
            else -> ErrorType.Unknown
        }
    }
}
