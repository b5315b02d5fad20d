/*
 * Maps each of the six server corner values to the domain corner of the same name, and
 * CornerToCornerSchemaMapper does the reverse. The when has no else, so a new value must be mapped
 * here.
 */
package com.ixdezo.challenges.mapper

import com.ixdezo.api.v2.shemas.challenges.CornerSchema
import com.ixdezo.challenges.model.Corner
import com.ixdezo.mapping.Mapper
import javax.inject.Inject

class CornerSchemaToCornerMapper @Inject constructor() : Mapper<CornerSchema, Corner> {
    override fun invoke(from: CornerSchema) = when (from) {
        CornerSchema.LeftTop -> Corner.LeftTop
        CornerSchema.CenterTop -> Corner.CenterTop
        CornerSchema.RightTop -> Corner.RightTop
        CornerSchema.LeftBottom -> Corner.LeftBottom
        CornerSchema.CenterBottom -> Corner.CenterBottom
        CornerSchema.RightBottom -> Corner.RightBottom
    }
}
