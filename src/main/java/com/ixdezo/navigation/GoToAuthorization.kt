package com.ixdezo.navigation

import android.content.Context
import android.os.Bundle

/**
 * Opens the authorization screen, e.g. after a logout; [bundle] is handed on to it.
 */
interface GoToAuthorization {
    operator fun invoke(context: Context, bundle: Bundle? = null)
}
