package com.ixdezo.app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixdezo.navigation.GoToAuthorization
import javax.inject.Inject

/**
 * Starts MainActivity afresh in a new task; with no tokens stored it opens the authorization
 * screen, which gets [bundle] as its arguments.
 */
class GoToAuthorizationImpl @Inject constructor() : GoToAuthorization {

    override fun invoke(context: Context, bundle: Bundle?) {
        context.startActivity(
            Intent(context, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .apply { bundle?.let(::putExtras) }
        )
    }
}
