package com.ixdezo.mapping.buff

import com.ixdezo.mapping.Mapper
import com.ixdezo.model.balance.BuffSection
import javax.inject.Inject

/**
 * Server buff section code to [BuffSection]; an unknown code gives null.
 */
class StringToBuffSectionMapper @Inject constructor() : Mapper<String?, BuffSection?> {
    override fun invoke(from: String?): BuffSection? = BuffSection.entries.firstOrNull { it.value == from }
}
