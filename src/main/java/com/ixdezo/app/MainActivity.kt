package com.ixdezo.app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import by.meldazo.olimpbattle.fragments.settings.PushSettingsFragment
import by.valrerex.presentation.base.DialogNavigation
import by.valrerex.presentation.base.FragmentFactoryEntryPoint
import by.valrerex.presentation.base.NavigateToOldModule
import by.valrerex.presentation.base.OldNavigation
import by.valrerex.presentation.base.ToolbarActivity
import by.valrerex.presentation.base.ToolbarElevation
import by.valrerex.legacy.app.databinding.ActivityMainLegacyBinding
import com.ixdezo.app.databinding.ActivityMainBinding
import com.ixdezo.authorization.ui.AuthorizationFragment
import com.ixdezo.main.MainFragment
import com.ixdezo.maintenance.ui.MaintenanceFragment
import com.ixdezo.maintenance.worker.ServerStatusCheckerWorker
import com.ixdezo.navigation.GoToAuthorization
import com.ixdezo.navigation.LegacyNavigator
import com.ixdezo.navigation.LegacyRoute
import com.ixdezo.ui.comon.convertDpToPxF
import com.ixdezo.ui.material.base.ProceedError
import com.ixdezo.ui.material.dialogs.MessageDialog
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject
import kotlin.reflect.KClass
import by.meldazo.olimpbattle.fragments.tournaments.TournamentsFragment as TournamentsListFragment

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), LegacyNavigator, NavigateToOldModule, DialogNavigation, ProceedError,
    ToolbarActivity, ToolbarElevation {

    private lateinit var binding: ActivityMainBinding

    /** The legacy host's layout: its toolbar above the app's container. */
    private lateinit var legacyBinding: ActivityMainLegacyBinding

    /** The legacy toolbar, which the tournaments list puts its actions on. */
    override var toolbar: Toolbar? = null

    /** The screens with a view that use the toolbar: it is shown, and is the action bar, while one is. */
    private var toolbarScreens = 0

    private val viewModel: MainViewModel by viewModels()

    @Inject
    lateinit var goToAuthorization: GoToAuthorization

    /** On the server maintenance broadcast the app starts again, on the maintenance screen. */
    private val maintenanceReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            finish()
            intent?.extras?.let { goToAuthorization(this@MainActivity, it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // set before super.onCreate, which restores the fragments: the old part's screens whose
        // constructor takes injected arguments are built by the graph's factory
        supportFragmentManager.fragmentFactory =
            EntryPointAccessors.fromApplication(this, FragmentFactoryEntryPoint::class.java).fragmentFactory
        super.onCreate(savedInstanceState)
        legacyBinding = ActivityMainLegacyBinding.inflate(layoutInflater)
        binding = ActivityMainBinding.bind(legacyBinding.root.findViewById(R.id.fragment_container))
        setContentView(legacyBinding.root)
        toolbar = legacyBinding.amToolbar
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                if (f is TournamentsListFragment) showToolbar(++toolbarScreens > 0)
            }

            override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
                if (f is TournamentsListFragment) showToolbar(--toolbarScreens > 0)
            }
        }, true)
        if (savedInstanceState == null) {
            // A signed-in user starts on the main screen, anyone else on the authorization screen,
            // which gets the extras GoToAuthorization passed on.
            supportFragmentManager.commit {
                if (intent.extras?.containsKey(MaintenanceFragment.KEY_ARGS) == true) {
                    replace(R.id.fragment_container, MaintenanceFragment::class.java, intent.extras)
                } else if (viewModel.isAuthorized) {
                    replace(R.id.fragment_container, MainFragment::class.java, null, MAIN_SCREEN)
                } else {
                    replace(R.id.fragment_container, AuthorizationFragment::class.java, intent.extras)
                }
            }
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(
            maintenanceReceiver,
            IntentFilter(ServerStatusCheckerWorker.ACTION_SERVER_MAINTENANCE),
        )
    }

    private fun showToolbar(show: Boolean) {
        legacyBinding.amToolbarContainer.isVisible = show
        // the activity's title, as a new action bar keeps a title the toolbar already has
        legacyBinding.amToolbar.title = title
        setSupportActionBar(if (show) legacyBinding.amToolbar else null)
    }

    override fun setToolbarElevation(elevateToolbar: Boolean) {
        legacyBinding.amToolbarContainer.cardElevation = if (elevateToolbar) convertDpToPxF(4) else 0f
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(maintenanceReceiver)
    }

    /** The main screen handles routes, also while a screen opened from it covers it. */
    override fun navigate(route: LegacyRoute) {
        (supportFragmentManager.findFragmentByTag(MAIN_SCREEN) as? MainFragment)?.navigate(route)
    }

    override fun navigateToFragment(fragment: KClass<out Fragment>, args: Bundle?) {
        supportFragmentManager.commit {
            replace(R.id.fragment_container, fragment.java, args)
            addToBackStack(fragment.qualifiedName)
        }
    }

    /** The old part's screens that the newer ones open by name. */
    override fun navigate(route: String, vararg args: Any) {
        when (route) {
            "PushSettingsFragment" -> navigateToFragment(PushSettingsFragment::class, PushSettingsFragment.getArgs())
        }
    }

    override fun navigate(nav: OldNavigation) = Unit

    /** The old part's dialogs open the dialogs they name on this activity. */
    override fun showDialogFragment(dialogFragment: DialogFragment, showAbove: Boolean) {
        dialogFragment.show(supportFragmentManager, dialogFragment::class.simpleName)
    }

    override fun showDialogFragment(kClass: KClass<out DialogFragment>, args: Bundle, showAbove: Boolean) {
        val dialog = supportFragmentManager.fragmentFactory.instantiate(classLoader, kClass.java.name) as DialogFragment
        showDialogFragment(dialog.apply { arguments = args }, showAbove)
    }

    override fun clearDialogFragment() = Unit

    override fun getCurrentDialogFrag() = Unit

    /** A request the old part's screens failed: its message, in [messageView] or in a dialog. */
    override fun proceedError(exception: Throwable?, messageView: TextView?, action: (() -> Unit)?) {
        val message = exception?.message ?: getString(com.ixdezo.legacy.strings.R.string.common_something_went_wrong)
        if (messageView != null) {
            messageView.text = message
            messageView.visibility = View.VISIBLE
        } else {
            MessageDialog(this, message, positiveAction = { action?.invoke() }).show()
        }
    }

    companion object {
        /** The main screen's tag, by which routes find it. */
        const val MAIN_SCREEN = "main"
    }
}
