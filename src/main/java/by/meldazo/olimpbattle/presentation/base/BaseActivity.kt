/*
 * Supplies shared behavior for the app's activities. It installs a fragment factory from the Hilt
 * application graph, listens for a local maintenance broadcast that closes the screen and reopens
 * authorization, and tracks resume state both per instance and in a shared companion flag. Errors
 * passed to proceedError are routed by exception type to dialogs, toasts, logout, the update
 * prompt or the agreement check; anything else goes to a given TextView or a single error dialog.
 * The update path tries an immediate in-app update through the Play update manager and falls back
 * to opening the store listing.
 */
package by.meldazo.olimpbattle.presentation.base

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import by.valrerex.presentation.base.ShowErrorDialog
import by.valrerex.presentation.base.ShowProgress
import by.valrerex.presentation.base.ToolbarActivity
import by.valrerex.presentation.base.ToolbarElevation
import by.valrerex.presentation.extensions.getColorById
import by.valrerex.presentation.ui.error.TopUpTeamBalanceDialog
import by.valrerex.presentation.base.FragmentFactoryEntryPoint
import by.valrerex.presentation.utils.ResourceWrapper
import by.meldazo.olimpbattle.dialogs.agreement.AgreementCheckableActivity

import com.ixdezo.legacy.strings.R
import com.ixdezo.navigation.GoToAuthorization
import com.ixdezo.navigation.LegacyRoute
import com.ixdezo.navigation.legacyNavigate
import com.ixdezo.common.errors.exception.NoInternetException
import com.ixdezo.network.exceptions.OldVersionException
import com.ixdezo.network.exceptions.TimeOutException
import com.ixdezo.network.exceptions.TopUpTeamBalanceCoinsException
import com.ixdezo.network.exceptions.TopUpTeamBalanceCouponsException
import com.ixdezo.network.exceptions.UnauthorizedException
import com.ixdezo.network.exceptions.UserAgreementException
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.comon.toast
import com.ixdezo.ui.material.base.ProceedError
import com.ixdezo.ui.material.dialogs.ErrorDialog
import com.ixdezo.ui.material.dialogs.ProgressDialog
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.microsoft.appcenter.distribute.Distribute
import com.microsoft.appcenter.distribute.UpdateAction

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors

import javax.inject.Inject

/**
 * Base activity to extend in other activities.
 * @param contentLayoutId is an id of content layout
 * passed to the super constructor.
 */
@AndroidEntryPoint
abstract class BaseActivity @JvmOverloads constructor(
    contentLayoutId: Int = 0
) : Hilt_BaseActivity(contentLayoutId),
    ProceedError,
    ShowErrorDialog,
    ShowProgress,
    ToolbarElevation,
    ToolbarActivity {

    companion object {
        /**
         * Shared by every BaseActivity instance, so it holds whatever the most recent onResume or
         * onPause of any subclass wrote, not the state of one particular screen.
         */
        var isForeground = false
    }

    private var editCancel: (() -> Unit)? = null

    @Inject
    lateinit var goToAuthorization: GoToAuthorization

    /**
     * Represents if activity's onResume happened.
     */
    private var isResumed = false

    /**
     * Guards showErrorDialog so at most one error dialog is open; it is cleared only inside that
     * dialog's action callback.
     */
    private var errorDialogShown = false

    /**
     * Created on the first getResources call and reused afterwards, so every later call returns
     * the same wrapper around the base resources.
     */
    private var resourceWrapper: ResourceWrapper? = null

    /**
     * Lazy, so the update manager is only created when openStore first reads it.
     */
    protected val appUpdateManager: AppUpdateManager by lazy {
        AppUpdateManagerFactory.create(this)
    }

    override fun onPause() {
        super.onPause()
        isForeground = false
        isResumed = false
    }

    override fun onResume() {
        super.onResume()
        isForeground = true
        isResumed = true
    }

    fun isPaused(): Boolean {
        // Also true before the first onResume, because isResumed starts as false.
        return !isResumed
    }

    override fun getResources(): Resources {
        if (resourceWrapper == null) {
            val baseResources = super.getResources()
            resourceWrapper = ResourceWrapper(baseResources)
        }
        return resourceWrapper!!
    }

    override var toolbar: Toolbar? = null

    private val progressDialog: ProgressDialog by lazy {
        ProgressDialog()
    }

    // close activity on server maintenance broadcast
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The activity always finishes, but authorization is opened only when the broadcast
            // carries extras; without extras the screen just closes.
            finish()
            intent?.extras?.let { bundle ->
                goToAuthorization(this@BaseActivity, bundle)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val hiltEntryPoint = EntryPointAccessors.fromApplication(this, FragmentFactoryEntryPoint::class.java)
        // Must run before super.onCreate, because fragments restored from saved state are built
        // there with whatever factory is set at that moment.
        supportFragmentManager.fragmentFactory = hiltEntryPoint.fragmentFactory
        super.onCreate(savedInstanceState)
        // Registered here and removed only in onDestroy, so a paused activity still reacts to the
        // maintenance broadcast.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            broadcastReceiver,
            IntentFilter("com.ixdezo.app.ServerMaintenanceBroadcastReceiver")
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
    }

    protected fun setToolbar(
        toolbar: Toolbar,
        displayShowTitleEnabled: Boolean = false,
        setDisplayHomeAsUpEnabled: Boolean = false
    ) {
        this.toolbar = toolbar
        setSupportActionBar(toolbar)
        // Title visibility and the up arrow are both off by default, so callers opt in per screen.
        supportActionBar?.setDisplayShowTitleEnabled(displayShowTitleEnabled)
        supportActionBar?.setHomeAsUpIndicator(
            ContextCompat.getDrawable(
                this,
                com.ixdezo.core.resources.figma.R.drawable.system_chevron_left
            )?.apply {
                // The back chevron is tinted with the secondary icon color before being set as the
                // up indicator.
                setTint(this@BaseActivity.getColorById(by.valrerex.legacy.presentation.R.color.icon_secondary))
            }
        )
        supportActionBar?.setDisplayHomeAsUpEnabled(setDisplayHomeAsUpEnabled)
    }

    open fun setSubtitle(subtitle: CharSequence) {
        toolbar?.subtitle = subtitle
    }

    open fun clearSubtitle() {
        // Clears by setting an empty string rather than null.
        toolbar?.subtitle = ""
    }

    /**
     * Show error to user.
     * If error message TextView assigned (messageView != null) message will be displayed there.
     * If not assigned it will displayed with showErrorDialog.
     * @param exception is an exception to proceed.
     * Can be null.
     * @param messageView is a TextView
     * to display error message in.
     * @param action will be performed on dismiss dialog.
     */
    override fun proceedError(
        exception: Throwable?,
        messageView: TextView?,
        action: (() -> Unit)?
    ) {
        // A null exception matches no typed branch and falls to else, where the generic
        // something-went-wrong text is used.
        when (exception) {
            is TopUpTeamBalanceCoinsException -> {
                TopUpTeamBalanceDialog(this@BaseActivity, exception.message) {
                    // Confirming this dialog opens the team wallet refill route; the coupon
                    // variant below passes true and opens coupon balance management instead.
                    legacyNavigate(this@BaseActivity, LegacyRoute.TeamWalletRefillingDialog)
                }.show()
            }

            is TopUpTeamBalanceCouponsException -> {
                TopUpTeamBalanceDialog(this@BaseActivity, exception.message, true) {
                    legacyNavigate(this@BaseActivity, LegacyRoute.ManageCouponBalanceDialog())
                }.show()
            }

            is NoInternetException -> {
                toast(getString(R.string.internet_issue_message_title))
            }

            is TimeOutException -> {
                toast(getString(R.string.error_message_timeout))
            }

            is UnauthorizedException -> {
                // An unauthorized error cancels all notifications and returns to authorization
                // without showing any message.
                logout()
            }

            is OldVersionException -> {
                showUpdateDialogStore()
            }

            is UserAgreementException -> {
                // On an activity that does not implement AgreementCheckableActivity, this
                // exception produces no visible result.
                if (this@BaseActivity is AgreementCheckableActivity) {
                    checkUserAgreement()
                }
            }

            else -> {
                // For example, an exception whose message is null shows the
                // common_something_went_wrong string, while a message of "Bad request" is shown as
                // is.
                val errorMessage = exception?.message ?: getString(R.string.common_something_went_wrong)

                showMessage(messageView, this@BaseActivity, action, errorMessage)
            }
        }
    }

    private fun showMessage(
        messageView: TextView?,
        activity: BaseActivity,
        action: (() -> Unit)?,
        errorMessage: String
    ) {
        // With a view, the text is shown inline and the action is never invoked; only when
        // messageView is null does the dialog path run, passing action as the dismiss callback.
        messageView?.run {
            if (visibility != View.VISIBLE) {
                show()
            }
            text = errorMessage
        } ?: run {
            activity.showErrorDialog(errorMessage, null, action)
        }
    }

    /**
     * Show error dialog to user.
     * Only one dialog will be displayed.
     * After its dismiss action will be performed.
     * @see ErrorDialog.ErrorDialog
     * @param message is a message to display.
     * @param actionName is a text
     * to display on action button.
     * @param action will be performed on dismiss dialog.
     */
    override fun showErrorDialog(message: String?, actionName: String?, action: (() -> Unit)?) {
        synchronized(this) {
            // When a dialog is already open or the activity is not resumed, the message is dropped
            // rather than queued.
            if (!errorDialogShown && isResumed) {
                errorDialogShown = true
                ErrorDialog(
                    context = this,
                    message = message,
                    actionText = actionName,
                    action = {
                        errorDialogShown = false
                        action?.invoke()
                    },
                ).show()
            }
        }
    }

    override fun showProgress(show: Boolean) {
        // Posted to the UI thread so callers on background threads can toggle progress; the show
        // flag is passed straight to the dialog.
        runOnUiThread {
            progressDialog.show(
                supportFragmentManager,
                show
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the toolbar home item is handled, by acting like the back button; any other item
        // returns false without calling super.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return false
    }

    /**
     * Empty body, so toolbar elevation requests have no effect unless a subclass overrides this.
     */
    override fun setToolbarElevation(elevateToolbar: Boolean) {
    }

    private fun showUpdateDialogStore() {
        // Shown for OldVersionException; the update button's action calls openStore.
        showErrorDialog(getString(R.string.error_update_message), getString(R.string.common_update)) {
            openStore()
        }
    }

    fun openStore() {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // Starts an immediate update only when one is available and the immediate type is allowed;
        // otherwise, or if the info request fails, the store listing opens instead.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                appUpdateManager.startUpdateFlow(
                    appUpdateInfo,
                    this,
                    AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE)
                        .setAllowAssetPackDeletion(true)
                        .build()
                )
            } else {
                openStoreExternal()
            }
        }
        appUpdateInfoTask.addOnFailureListener { openStoreExternal() }
    }

    private fun openStoreExternal() {
        // Reports the update action to the App Center distribute module before leaving the app.
        Distribute.notifyUpdateAction(UpdateAction.UPDATE)
        // The market scheme is tried first; if starting it throws, for example when no app can
        // handle it, the same listing is opened as a web page. The fallback call is not wrapped in
        // a try.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.ixdezo.bofp")
                )
            )
        } catch (e: Exception) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.ixdezo.bofp")
                )
            )
        }
    }

    fun logout() {
        (this.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.cancelAll()

        // Called without extras, unlike the maintenance receiver, which forwards the broadcast's
        // bundle.
        goToAuthorization(this)
    }
}
