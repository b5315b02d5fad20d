/*
 * Turns a domain corner into the server's corner value of the same name, undoing
 * CornerSchemaToCornerMapper, so a round trip returns the starting corner. All six cases are
 * listed without an else.
 */
package com.ixdezo.challenges.mapper

import com.ixdezo.api.v2.shemas.challenges.CornerSchema
import com.ixdezo.challenges.model.Corner
import com.ixdezo.mapping.Mapper
import javax.inject.Inject

class CornerToCornerSchemaMapper @Inject constructor() : Mapper<Corner, CornerSchema> {
    override fun invoke(from: Corner) = when (from) {
        Corner.LeftTop -> CornerSchema.LeftTop
        Corner.CenterTop -> CornerSchema.CenterTop
        Corner.RightTop -> CornerSchema.RightTop
        Corner.LeftBottom -> CornerSchema.LeftBottom
        Corner.CenterBottom -> CornerSchema.CenterBottom
        Corner.RightBottom -> CornerSchema.RightBottom
    }
}
