/*
 * Selects the corner that BoxWithArcs centers its oval on.
 */
package com.ixdezo.challenges.ui

enum class BoxWithArcsType {
    FROM_LEFT_TO_TOP,
    FROM_TOP_TO_RIGHT,
    FROM_LEFT_TO_BOT,
    FROM_BOT_TO_RIGHT
}
