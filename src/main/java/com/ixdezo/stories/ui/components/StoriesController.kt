/*
 * Tracks which story is showing, with one millisecond duration per story in timings. showPrevious
 * and showNext move currentIndex and report the new value through indexChanged, and stepping past
 * the last story calls finish instead. getCurrentState gives each index a progress fraction and
 * animates only the current one.
 */
package com.ixdezo.stories.ui.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class StoriesController(
    private val timings: List<Int>,
    private val finish: () -> Unit = {},
    private val indexChanged: (Int) -> Unit = {},
) {

    var currentIndex by mutableStateOf(0)
        private set

    val count: Int
        get() = timings.size

    fun showPrevious() {
        if (currentIndex > 0) {
            currentIndex--
            indexChanged(currentIndex)
        }
    }

    fun showNext() {
        when {
            currentIndex >= 0 && currentIndex < count - 1 -> {
                currentIndex++
                indexChanged(currentIndex)
            }
            currentIndex == count - 1 -> finish()
        }
    }

    // Earlier stories report 1f and later ones 0f. The current one animates linearly from 0f to 1f
    // over timings[index], so with timings [3000, 5000] index 1 takes 5000 ms.
    suspend fun getCurrentState(index: Int, block: (Int, Float) -> Unit) {
        when {
            index < currentIndex -> block(index, 1f)
            index == currentIndex -> {
                animate(
                    initialValue = 0f,
                    targetValue = 1f,
                    animationSpec = tween(timings[index], easing = LinearEasing),
                ) { value, _ ->
                    block(index, value)
                    // Reaching 1f calls showNext, which moves on to the next story or, at the last
                    // index, calls finish.
                    if (value == 1f) {
                        showNext()
                    }
                }
            }
            else -> block(index, 0f)
        }
    }
}
