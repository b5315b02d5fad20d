package by.valrerex.presentation.base

import androidx.appcompat.widget.Toolbar

/** An activity whose toolbar the screens add their actions to. */
interface ToolbarActivity {
    var toolbar: Toolbar?
}
