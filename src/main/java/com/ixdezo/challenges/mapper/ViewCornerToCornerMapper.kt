/*
 * Turns the gates view's corner back into a domain corner, the inverse of
 * ChallengeRewardStateMapper's toViewCorner. All six cases are listed, so a new corner needs a
 * branch here.
 */
package com.ixdezo.challenges.mapper

import com.ixdezo.challenges.model.Corner
import com.ixdezo.challenges.ui.state.ViewCorner
import com.ixdezo.mapping.Mapper
import javax.inject.Inject

class ViewCornerToCornerMapper @Inject constructor() : Mapper<ViewCorner, Corner> {
    override fun invoke(from: ViewCorner) = when (from) {
        ViewCorner.LeftTop -> Corner.LeftTop
        ViewCorner.CenterTop -> Corner.CenterTop
        ViewCorner.RightTop -> Corner.RightTop
        ViewCorner.LeftBottom -> Corner.LeftBottom
        ViewCorner.CenterBottom -> Corner.CenterBottom
        ViewCorner.RightBottom -> Corner.RightBottom
    }
}
