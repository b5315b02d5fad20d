/*
 * Drives sign-in with Facebook, Google, Apple and VK and funnels every outcome into one shared
 * AuthorizationCallback as a token plus provider, an error, or a cancel. Callers run init with an
 * ActivityResultCaller first, which creates the Facebook callback manager and the Google and VK
 * result launchers, then set the listener with registerAuthorizationCallback, then call login.
 * login signs out of the chosen provider before starting its flow. Results for Facebook, Google
 * and VK reach the listener through the handlers registered in init; Apple reports through its own
 * callback object.
 */
package by.valrerex.presentation.utils.authorization

import android.app.Activity
import android.content.Context

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import by.valrerex.domain.errors.BofpException
import by.valrerex.domain.provider.AppleAuthorizationHelper
import by.valrerex.presentation.utils.authorization.google.GoogleAuthContract
import by.valrerex.presentation.utils.authorization.google.GoogleAuthResult

import com.ixdezo.apple.AppleAuthorizationCallback
import com.ixdezo.apple.signInWithApple
import com.ixdezo.authorization.R
import com.ixdezo.model.AuthorizationProvider
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.vk.api.sdk.VK
import com.vk.api.sdk.auth.VKAuthenticationResult
import com.vk.api.sdk.auth.VKScope

import javax.inject.Inject

import timber.log.Timber

class AuthorizationHandler @Inject constructor(
	private val appleAuthorizationHelper: AppleAuthorizationHelper,
	private val googleAuthContract: GoogleAuthContract
) {

	/**
	 * Facebook, Google and VK results read this field when the result arrives, so they go to
	 * whichever listener is current then; while it is null, results are dropped.
	 */
	private var authorizationCallback: AuthorizationCallback? = null
	/**
	 * Built on the first getGso call and reused by every later Google sign-out.
	 */
	private var gso: GoogleSignInOptions? = null

	/**
	 * These three are null until init runs, and each getter only creates its object while the
	 * field is still null. A second init with another caller therefore keeps the first launchers.
	 */
	private var facebookCallbackManager: CallbackManager? = null
	private var googleActivityResultLauncher: ActivityResultLauncher<Unit>? = null
	private var vkActivityResultLauncher: ActivityResultLauncher<Collection<VKScope>>? = null

	/**
	 * A null activity gives false, and any status other than SUCCESS counts as unavailable.
	 */
	fun isGooglePlayServicesAvailable(activity: Activity?): Boolean {
		if (activity == null) return false
		val googleApiAvailability = GoogleApiAvailability.getInstance()
		val status = googleApiAvailability.isGooglePlayServicesAvailable(activity)
		return status == ConnectionResult.SUCCESS
	}

	/**
	 * Facebook needs init to have run first, or the !! throws. Google and VK do nothing when their
	 * launcher is still null, and unlisted providers fall to the empty branch.
	 */
	fun login(activity: FragmentActivity, provider: AuthorizationProvider) {
		logout(activity, provider)
		when (provider) {
			AuthorizationProvider.Facebook -> {
				LoginManager.getInstance().logInWithReadPermissions(
					activity,
					facebookCallbackManager!!,
					listOf("public_profile")
				)
			}
			AuthorizationProvider.Google -> googleActivityResultLauncher?.launch(Unit)
			AuthorizationProvider.Apple -> authorizationWithApple(
				activity,
				activity.supportFragmentManager,
				authorizationCallback
			)
			// Requests email, photos and offline scopes from VK.
			AuthorizationProvider.Vk -> vkActivityResultLauncher?.launch(
				listOf(
					VKScope.EMAIL,
					VKScope.PHOTOS,
					VKScope.OFFLINE
				)
			)
			else -> {}
		}
	}

	/**
	 * Same flow as the activity overload, but requireContext throws if the fragment is detached,
	 * and Apple uses the parent fragment manager.
	 */
	fun login(fragment: Fragment, provider: AuthorizationProvider) {
		logout(fragment.requireContext(), provider)
		when (provider) {
			AuthorizationProvider.Facebook -> {
				LoginManager.getInstance().logInWithReadPermissions(
					fragment,
					facebookCallbackManager!!,
					listOf("public_profile")
				)
			}
			AuthorizationProvider.Google -> googleActivityResultLauncher?.launch(Unit)
			AuthorizationProvider.Apple -> authorizationWithApple(
				fragment.requireContext(),
				fragment.parentFragmentManager,
				authorizationCallback
			)
			AuthorizationProvider.Vk -> vkActivityResultLauncher?.launch(
				listOf(
					VKScope.EMAIL,
					VKScope.PHOTOS,
					VKScope.OFFLINE
				)
			)
			else -> {}
		}
	}

	/**
	 * AndroidX requires registerForActivityResult before the caller reaches STARTED, so call this
	 * early, for example in onCreate.
	 */
	fun init(caller: ActivityResultCaller) {
		getFacebookCallbackManager()
		vkActivityResultLauncher = getVkActivityResultLauncher(caller)
		googleActivityResultLauncher = getGoogleActivityResultLauncher(caller)
	}

	fun logout(context: Context) {
		// Every provider is visited, and providers without a case, such as Apple, are skipped.
		AuthorizationProvider.values().forEach { logout(context, it) }
	}

	fun logout(context: Context, provider: AuthorizationProvider) {
		when (provider) {
			AuthorizationProvider.Facebook -> LoginManager.getInstance().logOut()
			AuthorizationProvider.Google -> {
				// Builds the client from the same cached options, so only the first call's context
				// supplies the client id string.
				val signInClient = GoogleSignIn.getClient(context, getGso(context))
				signInClient.signOut()
			}
			AuthorizationProvider.Vk -> VK.logout()
			else -> {}
		}
	}

	private fun getGso(context: Context): GoogleSignInOptions {
		if (gso == null) {
			gso = GoogleSignInOptions
				.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
				.requestIdToken(context.getString(R.string.google_oauth_client_id))
				.requestEmail()
				.build()
		}
		return gso!!
	}

	/**
	 * The LoginManager callback is registered only once, when the manager is first created, and it
	 * reports the access token string on success.
	 */
	private fun getFacebookCallbackManager(): CallbackManager? {
		if (facebookCallbackManager == null) {
			facebookCallbackManager = CallbackManager.Factory.create()
			LoginManager.getInstance()
				.registerCallback(facebookCallbackManager, object : FacebookCallback<LoginResult> {
					override fun onSuccess(result: LoginResult) {
						authorizationCallback?.onSuccess(result.accessToken.token, AuthorizationProvider.Facebook)
					}

					override fun onCancel() {
						authorizationCallback?.onCancel()
					}

					override fun onError(error: FacebookException) {
						authorizationCallback?.onError(error)
					}
				})
		}

		return facebookCallbackManager
	}

	private fun getGoogleActivityResultLauncher(
		caller: ActivityResultCaller
	): ActivityResultLauncher<Unit>? {
		// Empty is reported as an error, not a cancel, so listeners never get onSuccess without
		// token data.
		if (googleActivityResultLauncher == null) {
			googleActivityResultLauncher = caller
				.registerForActivityResult(googleAuthContract) { googleAuthResult ->
					when (googleAuthResult) {

						is GoogleAuthResult.Empty -> {
							authorizationCallback?.onError(BofpException("Empty token"))
						}
						is GoogleAuthResult.Success -> {
							authorizationCallback?.onSuccess(
								googleAuthResult.data,
								AuthorizationProvider.Google
							)
						}
						is GoogleAuthResult.Error -> {
							val throwable = googleAuthResult.exception
							authorizationCallback?.onError(throwable)
							// The error is logged after the listener has already been told.
							Timber.e(throwable)
						}
						is GoogleAuthResult.Canceled -> {
							authorizationCallback?.onCancel()
						}
					}
				}
		}

		return googleActivityResultLauncher
	}

	private fun getVkActivityResultLauncher(
		caller: ActivityResultCaller
	): ActivityResultLauncher<Collection<VKScope>>? {
		if (vkActivityResultLauncher == null) {
			// Only Success and Failed are mapped; a success forwards the VK access token string.
			vkActivityResultLauncher = caller.registerForActivityResult(
				VK.getVKAuthActivityResultContract()
			) { vkAuthenticationResult ->
				when (vkAuthenticationResult) {
					is VKAuthenticationResult.Success -> {
						authorizationCallback?.onSuccess(
							vkAuthenticationResult.token.accessToken,
							AuthorizationProvider.Vk
						)
					}
					is VKAuthenticationResult.Failed -> {
						authorizationCallback?.onError(vkAuthenticationResult.exception)
					}
				}
			}
		}

		return vkActivityResultLauncher
	}

	/**
	 * The listener is captured when login runs, so replacing it later does not redirect an Apple
	 * flow that has already started.
	 */
	private fun authorizationWithApple(
		context: Context,
		fragmentManager: FragmentManager,
		callback: AuthorizationCallback?
	) {
		signInWithApple(
			fragmentManager,
			context.getString(R.string.apple_client_id),
			"${appleAuthorizationHelper.host}/profile/api/v1/auth/apple/callback",
			appleAuthorizationHelper.getUUID(),
			object : AppleAuthorizationCallback {
				override fun onSuccess(accessToken: String) {
					callback?.onSuccess(accessToken, AuthorizationProvider.Apple)
				}

				override fun onCancel() {
					callback?.onCancel()
				}

				override fun onError(error: Throwable) {
					callback?.onError(error)
				}
			})
	}

	/**
	 * Passing null detaches the listener, and later results are then ignored.
	 */
	fun registerAuthorizationCallback(authorizationCallback: AuthorizationCallback?) {
		this.authorizationCallback = authorizationCallback
	}

	/**
	 * Each flow ends in exactly one of these calls, with the token tagged by the provider it came
	 * from.
	 */
	interface AuthorizationCallback {
		fun onSuccess(accessToken: String, provider: AuthorizationProvider)
		fun onError(error: Throwable)
		fun onCancel()
	}

}
