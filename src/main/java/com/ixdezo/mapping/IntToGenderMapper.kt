package com.ixdezo.mapping

import com.ixdezo.model.Gender
import javax.inject.Inject

/**
 * Server gender id to [Gender]; a missing or unknown id gives [Gender.None].
 */
class IntToGenderMapper @Inject constructor() : Mapper<Int?, Gender> {
    override fun invoke(from: Int?): Gender = Gender.entries.firstOrNull { it.id == from } ?: Gender.None
}
