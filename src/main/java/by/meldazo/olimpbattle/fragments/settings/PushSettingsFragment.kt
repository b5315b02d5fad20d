/*
 * Shows the push notification settings as a list grouped under category headers and keeps the view
 * model told whether the system allows notifications. onViewCreated sets up the list, observes the
 * view model's load status, settings list and open-settings event, then builds the intent for the
 * app's system details page. Each switch toggle is passed to the view model by id. onStart reports
 * the current system state, and onPause asks the view model to save.
 */
package by.meldazo.olimpbattle.fragments.settings

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import by.valrerex.legacy.presentation.databinding.FragmentRecyclerBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import by.meldazo.olimpbattle.adapter.BaseRecyclerAdapter
import by.meldazo.olimpbattle.ui.items.settings.HeaderItem
import by.meldazo.olimpbattle.ui.items.settings.PushSettingItem
import by.meldazo.olimpbattle.view.model.settings.PushSettingsViewModel
import com.ixdezo.common.result.Result
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PushSettingsFragment @Inject constructor() :
    Hilt_PushSettingsFragment(by.valrerex.legacy.presentation.R.layout.fragment_recycler) {

    /**
     * Scoped to this fragment, so the same view model survives view recreation.
     */
    private val viewModel: PushSettingsViewModel by viewModels()

    /**
     * Created with the fragment rather than the view, so it outlives a destroyed view and is
     * reattached in initView.
     */
    private val adapter = BaseRecyclerAdapter()

    private val binding by viewBinding(FragmentRecyclerBinding::bind)

    /**
     * Assigned in initSystemSettingsIntent. The event observer can only run once the view
     * lifecycle is started, which is after onViewCreated has assigned it.
     */
    lateinit var systemSettingsIntent: Intent

    /*LIFECYCLE*/
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewModel()
        initSystemSettingsIntent()
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the screen becomes visible, so a change made in system settings is picked
        // up on return.
        viewModel.onSystemNotificationsStateChanged(areNotificationsEnabledInSystem())
    }

    override fun onPause() {
        super.onPause()
        viewModel.saveSettings()
    }

    override val elevateToolbar: Boolean
        get() = true

    /*INTERNAL METHODS*/
    private fun initView() {
        val binding = binding
        title = com.ixdezo.legacy.strings.R.string.profile_settings_notifications_settings
        binding.recycler.adapter = adapter
        binding.recycler.addItemDecoration(
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        )
        // With no animator, diff updates to switch rows are applied without item animations.
        binding.recycler.itemAnimator = null
        // The refresh layout is used only as a container here, so pull-to-refresh is turned off.
        binding.refresh.isEnabled = false
    }

    private fun initViewModel() {
        val binding = binding
        viewModel.resetStartLoadProcess()
        viewModel.onSettingsReadyToLoad()
        viewModel.networkStatus.observe(viewLifecycleOwner) { result ->
            if (result is Result.Success) {
                binding.progress.root.gone()
            } else if (result is Result.Loading) {
                binding.progress.root.show()
            } else if (result is Result.Error) {
                binding.progress.root.gone()
                // The progress view is hidden before the error is shown, so the two never appear
                // together.
                proceedError(result.exception, binding.errorMessage)
            }
        }
        viewModel.pushSettingsListLiveData.observe(viewLifecycleOwner) { settingsCategoriesList ->
            val adapterList = mutableListOf<Any>()
            for (category in settingsCategoriesList) {
                adapterList.add(HeaderItem(category.header))
                for (pushGroup in category.pushes) {
                    // Each row calls back with its id and new state, which is passed straight to
                    // the view model.
                    adapterList.add(PushSettingItem(pushGroup, this::onCheckChange))
                }
            }
            adapter.replaceElementsWithDiffUtil(adapterList)
        }
        viewModel.openSystemSettingsEvent.observe(viewLifecycleOwner) {
            startActivity(systemSettingsIntent)
        }
    }

    private fun initSystemSettingsIntent() {
        // Opens this app's details page in system settings, identified by a "package:" URI built
        // from the activity's package name.
        systemSettingsIntent =
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + requireActivity().packageName)
            )
    }

    internal fun onCheckChange(id: Int, isChecked: Boolean) {
        viewModel.onCheckChanged(id, isChecked)
    }

    /**Функция проверяет, отключны ли уведомления в настройках системы*/
    private fun areNotificationsEnabledInSystem(): Boolean {
        val notificationManagerCom = NotificationManagerCompat.from(requireContext())
        val areNotificationsEnabled = notificationManagerCom.areNotificationsEnabled()

        // If notifications are off for the whole app, the channel is not checked.
        if (!areNotificationsEnabled) return false

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val nm = requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // A missing channel counts as enabled. Only a channel whose importance is
            // IMPORTANCE_NONE, meaning the user turned it off, gives false.
            val nc: NotificationChannel? = nm.getNotificationChannel("ALL_NOTIFICATIONS_CHANNEL")
            return nc == null || nc.importance != NotificationManager.IMPORTANCE_NONE
        } else {
            return true
        }
    }

    companion object {
        fun getArgs(): Bundle {
            // The screen needs no arguments, so the bundle is empty.
            return bundleOf()
        }
    }
}
