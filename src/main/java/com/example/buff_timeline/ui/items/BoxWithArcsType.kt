/*
 * Lists which two edges a concave corner piece joins, naming where its arc runs.
 */
package com.example.buff_timeline.ui.items

enum class BoxWithArcsType {
    FROM_LEFT_TO_TOP,
    FROM_TOP_TO_RIGHT,
    FROM_LEFT_TO_BOT,
    FROM_BOT_TO_RIGHT
}
