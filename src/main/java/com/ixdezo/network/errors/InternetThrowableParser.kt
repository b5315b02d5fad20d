/*
 * Maps failures from network calls to the app's own exception types. An IOException becomes
 * TimeOutException, a Retrofit HttpException is decoded from its error body, and any other
 * throwable is passed through unchanged. The body text is read once, parsed first as an
 * ErrorResponseNode and then as an ErrorResponse, and the HTTP status or the body's error code
 * selects the exception class. If neither parse produces a match, the result is a
 * BofpExceptionWithCode carrying the HttpException message and status code.
 */
package com.ixdezo.network.errors

import com.ixdezo.common.errors.ThrowableParser
import com.ixdezo.common.errors.exception.BofpExceptionWithCode
import com.ixdezo.network.exceptions.AlertException
import com.ixdezo.network.exceptions.CloseException
import com.ixdezo.network.exceptions.CoeffChangedAlertException
import com.ixdezo.network.exceptions.CreateOfferException
import com.ixdezo.network.exceptions.DoubleTennisException
import com.ixdezo.network.exceptions.EmailRegisteredException
import com.ixdezo.network.exceptions.GenderSelectException
import com.ixdezo.network.exceptions.OldVersionException
import com.ixdezo.network.exceptions.RegisterException
import com.ixdezo.network.exceptions.TimeOutException
import com.ixdezo.network.exceptions.TopUpTeamBalanceCoinsException
import com.ixdezo.network.exceptions.TopUpTeamBalanceCouponsException
import com.ixdezo.network.exceptions.UnauthorizedException
import com.ixdezo.network.exceptions.UserAgreementException
import com.squareup.moshi.Moshi

import java.io.IOException
import java.net.HttpURLConnection

import javax.inject.Inject

import retrofit2.HttpException

class InternetThrowableParser @Inject constructor(
    private val moshi: Moshi,
) : ThrowableParser {

    /**
     * Throwables other than IOException and HttpException are returned as the same instance.
     */
    override fun parse(throwable: Throwable): Throwable =
        when (throwable) {
            is IOException -> TimeOutException()
            is HttpException -> parseHttpException(throwable)
            else -> throwable
        }

    private fun parseHttpException(throwable: HttpException): Throwable {
        val code = throwable.code()
        // OkHttp's string() consumes the body, so it is read once here and the same text goes to
        // both parsers. The text is null when there is no response or no error body, and both
        // converters then return null.
        val errorBodyString = throwable.response()?.errorBody()?.string()
        // runCatching is inline, so each return exits parseHttpException directly. Any exception
        // falls through to the next format.
        runCatching {
            val errorBody = convertErrorBodyNode(errorBodyString)
            if (errorBody != null) {
                // Every branch returns, so the ErrorResponse format is tried only when node
                // parsing yields null. For example, 409 with error_body.type "CLOSE" gives
                // CloseException, and 500 gives BofpExceptionWithCode using the body's error text,
                // or the HttpException message if that is null.
                return when (code) {
                    HttpURLConnection.HTTP_UNAUTHORIZED -> return UnauthorizedException()
                    HttpURLConnection.HTTP_CONFLICT -> map409Error(errorBody)
                    HttpURLConnection.HTTP_NOT_ACCEPTABLE -> return OldVersionException()
                    HTTP_UNAVAILABLE_LEGAL_REASONS -> return UserAgreementException()
                    else -> BofpExceptionWithCode(errorBody.error ?: throwable.message(), code, throwable)
                }
            }
        }
        runCatching {
            val errorBody = convertErrorBodyPython(errorBodyString)
            if (errorBody != null) {
                // The body's errorCode, when present, overrides the HTTP status. For example, an
                // HTTP 400 response with errorCode 400001 becomes CreateOfferException. Moshi
                // reads untyped JSON numbers as Double, so {"total_price": 12.5} gives 12.5f. If
                // the key is missing or its value is not a number, the total price is null.
                if ((errorBody.errorCode ?: code) == ERR_CREATE_OFFER_AFTER_PYTHON_REFACTORING) {
                    return CreateOfferException(
                        error = errorBody.error,
                        cause = throwable,
                        totalPrice = ((errorBody.errorBody as? Map<*, *>)?.get(TOTAL_PRICE_FIELD_NAME) as? Double)
                            ?.toFloat()
                    )
                }
            }
        }
        // The fallback uses the HttpException's own message, not any text parsed from the body.
        return BofpExceptionWithCode(throwable.message, code, throwable)
    }

    /**
     * Selects by message.type. Unknown types keep code 409.
     */
    private fun map409Error(error: ErrorResponseNode): BofpExceptionWithCode =
        when (error.message.type) {
            "CREATE_WTA_DOUBLE" -> DoubleTennisException.CreateWtaDoubleException(
                message = error.error ?: "Error in create wta double"
            )

            "CREATE_ATP_DOUBLE" -> DoubleTennisException.CreateAtpDoubleException(
                message = error.error ?: "Error in create atp double"
            )

            "CREATE_MIXED_DOUBLE" -> DoubleTennisException.CreateMixedDoubleException(
                message = error.error ?: "Error in create mixed double"
            )

            "GENDER_SELECT" -> GenderSelectException(
                error.error ?: "Error in gender select"
            )

            "REGISTER" -> RegisterException(
                error.error ?: "Error in register"
            )

            "ALERT" -> AlertException(
                error.error ?: "Error in alert"
            )

            "CLOSE" -> CloseException(
                error.error ?: "Error in close"
            )

            "COEFF_CHANGED_ALLERT" -> CoeffChangedAlertException(
                error.error ?: "Error in coeff changed alert"
            )

            "EMAIL_REGISTRED" -> EmailRegisteredException(
                error.error ?: "Error in email registered"
            )

            "TOP_UP_TEAM_BALANCE",
            "TOP_UP_TEAM_BALANCE_COINS" -> TopUpTeamBalanceCoinsException(
                error.error ?: "Error in top up team balance coins"
            )

            "TOP_UP_TEAM_BALANCE_COUPONS" -> TopUpTeamBalanceCouponsException(
                error.error ?: "Error in top up team balance coupons"
            )

            else -> BofpExceptionWithCode(
                message = error.error ?: "Unknown error type ${error.message.type}",
                code = HttpURLConnection.HTTP_CONFLICT,
            )
        }

    /**
     * Returns null when the text is null, when it fails to parse as a node, or when it is the JSON
     * literal null. Parse errors are swallowed here.
     */
    private fun convertErrorBodyNode(jsonString: String?): ErrorResponseNode? {
        return jsonString?.let {
            runCatching {
                moshi.adapter(ErrorResponseNode::class.java).fromJson(it)
            }.getOrNull()
        }
    }

    /**
     * Uses the same null-on-failure pattern as convertErrorBodyNode, for the ErrorResponse shape
     * that carries errorCode and errorBody.
     */
    private fun convertErrorBodyPython(jsonString: String?): ErrorResponse? {
        return jsonString?.let {
            runCatching {
                moshi.adapter(ErrorResponse::class.java).fromJson(it)
            }.getOrNull()
        }
    }

    private companion object {
        /**
         * Compared with the body's errorCode, or with the HTTP status when the body has no
         * errorCode.
         */
        const val ERR_CREATE_OFFER_AFTER_PYTHON_REFACTORING = 400001
        /**
         * HttpURLConnection defines no constant for status 451, so it is declared here.
         */
        const val HTTP_UNAVAILABLE_LEGAL_REASONS = 451
        /**
         * Key looked up in the ErrorResponse errorBody map to fill
         * CreateOfferException.totalPrice.
         */
        const val TOTAL_PRICE_FIELD_NAME = "total_price"
    }
}
