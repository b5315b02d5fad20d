package com.ixdezo.ui.material.base

import android.widget.TextView

/**
 * A screen that handles a failed request: it shows the error (in [messageView] when given) and
 * runs [action] when the user dismisses it.
 */
interface ProceedError {
    fun proceedError(exception: Throwable?, messageView: TextView? = null, action: (() -> Unit)? = null)
}
