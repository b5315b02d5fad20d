package com.ixdezo.challenges.ui.state

/** The six targets of the penalty gates view, one per ball view. */
enum class ViewCorner {
    LeftTop, CenterTop, RightTop, LeftBottom, CenterBottom, RightBottom
}
