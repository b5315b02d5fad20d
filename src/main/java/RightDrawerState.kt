/*
 * Keeps a drawer's open or closed value by wrapping one Compose SwipeableState. Every property and
 * every open, close, animateTo and snapTo call is forwarded to that state, so the value, target
 * and offset all live there. open and close use the shared 256 ms tween, and animateTo takes any
 * spec. The Saver stores only currentValue, so confirmStateChange must be supplied again on
 * restore.
 */
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.material.DrawerValue
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.Saver

/** The drawer's open and close animation (the one Compose's own drawer uses). */
private val AnimationSpec = TweenSpec<Float>(durationMillis = 256)

class RightDrawerState(
    initialValue: DrawerValue,
    confirmStateChange: (androidx.compose.material.DrawerValue) -> Boolean = { true }
) {

    // confirmStateChange is passed on unchanged, so returning false lets SwipeableState refuse a
    // move to that value.
    internal val swipeableState = SwipeableState(
        initialValue = initialValue,
        animationSpec = AnimationSpec,
        confirmStateChange = confirmStateChange
    )

    val currentValue: DrawerValue get() = swipeableState.currentValue

    val targetValue: DrawerValue get() = swipeableState.targetValue

    val offset: State<Float> get() = swipeableState.offset

    // Both read currentValue, which changes only once a swipe or animation settles, so isOpen
    // stays true while the drawer is still closing.
    fun isOpen(): Boolean = currentValue == DrawerValue.Open
    fun isClosed(): Boolean = currentValue == DrawerValue.Closed

    val isAnimationRunning get() = swipeableState.isAnimationRunning

    suspend fun open() = animateTo(DrawerValue.Open, AnimationSpec)
    suspend fun close() = animateTo(DrawerValue.Closed, AnimationSpec)

    suspend fun animateTo(targetValue: DrawerValue, anim: AnimationSpec<Float>) {
        swipeableState.animateTo(targetValue, anim)
    }

    suspend fun snapTo(targetValue: DrawerValue) {
        swipeableState.snapTo(targetValue)
    }

    companion object {
        fun Saver(confirmStateChange: (DrawerValue) -> Boolean) = Saver<RightDrawerState, DrawerValue>(
            save = { it.currentValue },
            restore = { RightDrawerState(it, confirmStateChange = confirmStateChange) }
        )
    }
}
