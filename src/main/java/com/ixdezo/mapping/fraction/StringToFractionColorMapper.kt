package com.ixdezo.mapping.fraction

import com.ixdezo.mapping.Mapper
import com.ixdezo.model.fraction.FractionColor
import javax.inject.Inject

/**
 * Server colour code to [FractionColor]; every fraction has one of these colours, so an unknown
 * code fails with NoSuchElementException.
 */
class StringToFractionColorMapper @Inject constructor() : Mapper<String, FractionColor> {
    override fun invoke(from: String): FractionColor = FractionColor.entries.first { it.value == from }
}
