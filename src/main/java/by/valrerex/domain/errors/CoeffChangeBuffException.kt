package by.valrerex.domain.errors

import com.ixdezo.common.errors.exception.BofpException
import com.ixdezo.model.Price

/** A buff's price changed before it was used: [newPrice] is what it costs now. */
class CoeffChangeBuffException(
    override val message: String,
    val newPrice: Price,
) : BofpException(message)
