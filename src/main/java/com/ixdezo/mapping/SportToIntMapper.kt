/*
 * Gives a Sport's server id; All gives 0.
 */
package com.ixdezo.mapping

import com.ixdezo.model.Sport
import javax.inject.Inject

class SportToIntMapper @Inject constructor() : Mapper<Sport, Int> {
    override fun invoke(from: Sport): Int = from.id
}
