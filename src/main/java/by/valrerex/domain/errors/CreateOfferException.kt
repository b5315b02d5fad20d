/*
 * Offer-creation error that also carries an optional total price.
 */
package by.valrerex.domain.errors

class CreateOfferException(
    message: String? = null,
    exception: Throwable? = null,
    code: Int? = null,
    val totalPrice: Float?,
) : BofpException(message, exception, code)
