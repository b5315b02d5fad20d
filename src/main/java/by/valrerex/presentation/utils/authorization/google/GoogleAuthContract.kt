/*
 * Starts Google sign-in, asking for an id token and email, and turns the returned intent into a
 * GoogleAuthResult: Canceled, Empty, Success with the token, or Error.
 */
package by.valrerex.presentation.utils.authorization.google

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.ixdezo.authorization.R
import javax.inject.Inject

/** Google's sign-in screen, asked for an id token the server can check; its result as [GoogleAuthResult]. */
class GoogleAuthContract @Inject constructor() : ActivityResultContract<Unit, GoogleAuthResult>() {

    override fun createIntent(context: Context, input: Unit): Intent {
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(context.getString(R.string.google_oauth_client_id))
            .requestEmail()
            .build()
        // The token is requested for the client id stored in the google_oauth_client_id resource.
        return GoogleSignIn.getClient(context, options).signInIntent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): GoogleAuthResult {
        // Any non-OK result code counts as a cancel, whatever the intent holds.
        if (resultCode != Activity.RESULT_OK) return GoogleAuthResult.Canceled
        return try {
            val token = GoogleSignIn.getSignedInAccountFromIntent(intent).getResult(ApiException::class.java)?.idToken
            // A null or empty token counts as Empty rather than Success.
            if (token.isNullOrEmpty()) GoogleAuthResult.Empty else GoogleAuthResult.Success(token)
        } catch (e: ApiException) {
            // A user cancel reported as an exception still maps to Canceled; every other status
            // code becomes Error.
            if (e.statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) GoogleAuthResult.Canceled else GoogleAuthResult.Error(e)
        }
    }
}
