/*
 * Shows a text label beside a toggle inside a rounded row, drawn with Compose through
 * ComposeHelperView. All display data lives in one immutable State held by a MutableStateFlow. The
 * public setters emit copied states, and ComposeContent collects the flow so each emission
 * recomposes the row. A tap on the toggle calls the registered listener and then writes the new
 * value back. Changes made through setToggle or toggle never call the listener.
 */
package com.ixdezo.ui.material.views

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixdezo.ui.compose.components.toggle.Toggle
import com.ixdezo.ui.compose.helper.ComposeHelperView
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.getSemiBold
import kotlinx.coroutines.flow.MutableStateFlow

class TextWithToggleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ComposeHelperView(context, attrs, defStyleAttr) {

  /**
   * Starts with empty text and the toggle off; every change replaces the whole State via copy so
   * the flow sees a new value.
   */
  private val stateFlow = MutableStateFlow(State())

  private var listener: ((Boolean) -> Unit)? = null

  val isToggled: Boolean
    get() = stateFlow.value.isToggled

  @Composable
  override fun ComposeContent() {
    val state = stateFlow.collectAsState().value

    Row(
        modifier = Modifier
          .background(Theme.colors.backgroundSecondary, Theme.shapes.mediumRadius)
          .defaultMinSize(minHeight = 40.dp)
          .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
      Text(
          modifier = Modifier.weight(1f),
          text = state.text,
          color = Theme.colors.textBase,
          style = Theme.typography.subtitle2.getSemiBold()
      )
      Spacer(modifier = Modifier.width(4.dp))
      // The listener runs before the state is updated, so reading isToggled inside it still
      // returns the old value.
      Toggle(checked = state.isToggled, onCheckedChange = { enabled ->
        listener?.invoke(enabled)
        stateFlow.tryEmit(stateFlow.value.copy(isToggled = enabled))
      })
    }
  }

  /**
   * Reads the current value synchronously, so two quick calls starting from off end back at off.
   */
  fun toggle() = setToggle(!stateFlow.value.isToggled)

  fun setToggle(isToggled: Boolean) {
    stateFlow.tryEmit(stateFlow.value.copy(isToggled = isToggled))
  }

  fun setText(text: String) {
    stateFlow.tryEmit(stateFlow.value.copy(text = text))
  }

  fun setOnToggleListener(onToggle: ((Boolean) -> Unit)?) {
    listener = onToggle
  }

  private data class State(
      val text: String = "", val isToggled: Boolean = false
  )
}
