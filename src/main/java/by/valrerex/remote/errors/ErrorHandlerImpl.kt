/*
 * Turns any Throwable from a remote call into a BofpException or one of its subtypes. An I/O
 * failure maps to the timeout code. For an HTTP error the body is read once and parsed with Moshi
 * as two JSON shapes in turn, ErrorResponseNode and then ErrorResponse, and if neither applies the
 * result falls back to the HTTP message and code. A BofpException passes through unchanged,
 * whether it is thrown directly or is the direct cause.
 */
package by.valrerex.remote.errors

import by.valrerex.domain.errors.BofpException
import by.valrerex.domain.errors.BofpException409
import by.valrerex.domain.errors.CreateOfferException
import by.valrerex.domain.errors.ERROR_CODE_409
import by.valrerex.domain.errors.ERROR_CODE_COEFFICIENT_CHANGED_STOCK_ORDER
import by.valrerex.domain.errors.ERROR_CODE_TIME_OUT
import by.valrerex.domain.errors.ErrorHandler
import by.valrerex.remote.mapper.finance.CurrencyResponseMapper
import by.valrerex.remote.model.common.ErrorResponse
import by.valrerex.remote.model.common.ErrorResponseNode
import com.squareup.moshi.Moshi
import java.io.IOException
import javax.inject.Inject
import retrofit2.HttpException

class ErrorHandlerImpl @Inject constructor(
    private val moshi: Moshi,
    private val currencyResponseMapper: CurrencyResponseMapper,
    private val errorTypeMapper: ErrorTypeMapper
) : ErrorHandler {

    override fun invoke(throwable: Throwable): BofpException {
        return when (throwable) {
            is IOException -> BofpException(
                message = throwable.message,
                exception = throwable,
                code = ERROR_CODE_TIME_OUT
            )

            is HttpException -> {
                // This is a var because the second error shape may replace the HTTP status with
                // its own errorCode.
                var code = throwable.code()
                // Read once and reused by both parse attempts, because an OkHttp response body can
                // be consumed only once.
                val jsonString = throwable.response()?.errorBody()?.string()
                try {
                    // Any exception thrown inside this block is caught and ignored, so the second
                    // shape is then tried.
                    val errorResponseNode = convertErrorBodyNode(jsonString)
                    if (errorResponseNode != null) {
                        // For a 409, the type string in the message is mapped to an ErrorType, and
                        // unrecognised strings become ErrorType.Unknown.
                        if (code == ERROR_CODE_409) {
                            val errorTypeResponse =
                                errorTypeMapper(errorResponseNode.message.type)
                            return BofpException409(
                                message = errorResponseNode.error,
                                exception = throwable,
                                type = errorTypeResponse
                            )
                        } else {
                            return BofpException(
                                message = errorResponseNode.error,
                                exception = throwable,
                                code = code
                            )
                        }
                    }
                } catch (_: Throwable) {
                }
                try {
                    // Reached only when the first shape did not parse or its block threw.
                    val errorResponsePython = convertErrorBodyPython(jsonString)
                    if (errorResponsePython != null) {
                        // A body errorCode replaces the HTTP status, including in the final
                        // fallback if a later step of this block throws.
                        errorResponsePython.errorCode?.let { code = it }
                        // This code carries the updated "total_price" in the error body
                        if (code == ERROR_CODE_COEFFICIENT_CHANGED_STOCK_ORDER) {
                            // Taken only when the error body is a map whose total_price is a
                            // Double, and any other shape or a missing key leaves totalPrice null.
                            val totalPrice =
                                errorResponsePython.errorBody?.let { it as? Map<*, *> }
                                    ?.get("total_price")?.let {
                                        (it as? Double)?.let {
                                            it.toFloat()
                                        }
                                    }
                            return CreateOfferException(
                                message = errorResponsePython.error,
                                exception = throwable,
                                code = code,
                                totalPrice = totalPrice
                            )
                        } else {
                            return BofpException(
                                message = errorResponsePython.error,
                                exception = throwable,
                                code = code
                            )
                        }
                    }
                } catch (_: Throwable) {
                }

                // Neither shape applied, so this keeps the exception's message together with the
                // HTTP status, or with the body errorCode if one was read.
                BofpException(message = throwable.message, exception = throwable, code = code)
            }

            is BofpException -> throwable

            else -> if (throwable.cause is BofpException) {
                // Unwraps one level only, so a BofpException nested deeper is wrapped again.
                throwable.cause as BofpException
            } else {
                // No code is given here, so the constructor's default code applies.
                BofpException(message = throwable.message, exception = throwable)
            }
        }
    }

    /**
     * Returns null for a null body or on any parse exception, and a body that is the JSON literal
     * null also gives null.
     */
    private fun convertErrorBodyNode(jsonString: String?): ErrorResponseNode? {
        return if (jsonString != null) {
            try {
                val jsonAdapter = moshi.adapter(ErrorResponseNode::class.java)
                jsonAdapter.fromJson(jsonString)
            } catch (e: Exception) {
                null
            }
        } else null
    }

    /**
     * Works like convertErrorBodyNode but for the ErrorResponse shape, and the adapter is looked
     * up again on each call.
     */
    private fun convertErrorBodyPython(jsonString: String?): ErrorResponse? {
        return if (jsonString != null) {
            try {
                val jsonAdapter = moshi.adapter(ErrorResponse::class.java)
                jsonAdapter.fromJson(jsonString)
            } catch (e: Exception) {
                null
            }
        } else null
    }
}
