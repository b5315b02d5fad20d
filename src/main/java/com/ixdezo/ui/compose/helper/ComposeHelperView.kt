/*
 * Base custom view that hosts Compose through AbstractComposeView and renders the subclass's
 * ComposeContent inside Theme. Composing on attach is turned off until onAttachedToWindow calls
 * setContent. That call stores the lambda in state, turns the flag on and creates the composition,
 * and Content recomposes whenever the stored lambda changes.
 */
package com.ixdezo.ui.compose.helper

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import com.ixdezo.ui.compose.theme.Theme

abstract class ComposeHelperView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Null until the first attach, and Content draws nothing while it is null.
     */
    private val content = mutableStateOf<(@Composable () -> Unit)?>(null)

    @Composable
    abstract fun ComposeContent()

    @Composable
    override fun Content() {
        content.value?.invoke()
    }

    /**
     * Accessibility services see the concrete subclass's name.
     */
    override fun getAccessibilityClassName(): CharSequence =
        javaClass.name

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        setContent {
            Theme {
                ComposeContent()
            }
        }
    }

    @Suppress("PropertyName")
    override var shouldCreateCompositionOnAttachedToWindow: Boolean = false

    private fun setContent(content: @Composable () -> Unit) {
        shouldCreateCompositionOnAttachedToWindow = true
        this.content.value = content
        // This holds when called from onAttachedToWindow, so the composition is created right
        // away.
        if (isAttachedToWindow()) createComposition()
    }
}
