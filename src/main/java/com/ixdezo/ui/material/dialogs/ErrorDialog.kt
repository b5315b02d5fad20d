/*
 * Builds a MessageDialog set up for errors: a fixed header title, a fallback message when none is
 * given, and one button whose label defaults to the OK string. The second constructor reads the
 * message from a string resource id.
 */
package com.ixdezo.ui.material.dialogs

import android.content.Context
import androidx.annotation.StringRes
import com.ixdezo.legacy.strings.R

class ErrorDialog(
    context: Context?,
    message: String?,
    actionText: String? = null,
    action: () -> Unit = {}) :
    MessageDialog(
        context,
        message ?: context?.getString(R.string.common_something_went_wrong),
        context?.getString(R.string.server_error_header),
        actionText ?: context?.getString(R.string.server_error_button_ok),
        action)
{
    constructor(context: Context?, @StringRes messageId: Int, action: () -> Unit = {}):this(
        context,
        context?.getString(messageId),
        null,
        action)
}
