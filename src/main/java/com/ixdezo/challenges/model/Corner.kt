package com.ixdezo.challenges.model

/** The six targets of the penalty gates. */
enum class Corner {
    LeftTop, CenterTop, RightTop, LeftBottom, CenterBottom, RightBottom
}
