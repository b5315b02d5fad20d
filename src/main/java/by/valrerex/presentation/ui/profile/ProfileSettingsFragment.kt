/*
 * Runs the profile settings screen, where the user edits their avatar, name, country and tennis
 * association, links or unlinks sign-in providers, changes app settings, opens legal pages, logs
 * out or deletes the account. ProfileSettingsViewModel publishes progress, profile, providers,
 * settings, support-chat and recreate events as LiveData, and the observers registered in
 * onViewCreated write them into the view binding. Clicks call back into the view model or navigate
 * elsewhere. AuthorizationHandler is initialised once in onCreate, and its callback is registered
 * per view and cleared in onDestroyView. Choices made in ChooseOptionFragment come back as the
 * "REQUEST_OPTIONS" fragment result and become view-model setting updates.
 */
package by.valrerex.presentation.ui.profile

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import by.valrerex.domain.errors.BofpException
import by.valrerex.domain.models.profile.ProfileSettings
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.FragmentProfileSettingsBinding
import by.valrerex.presentation.base.navigateToOld
import by.valrerex.presentation.common.decorators.LineDecorator
import by.valrerex.presentation.extensions.getColorById
import com.bumptech.glide.Glide
import by.valrerex.presentation.ui.common.ChooseOptionFragment
import by.valrerex.presentation.ui.common.ListBottomSheetDialog
import by.valrerex.presentation.ui.popups.AtpWtaSelectionDialog
import by.valrerex.presentation.ui.profile.items.ProfileSettingsItem
import by.valrerex.presentation.utils.authorization.AuthorizationHandler
import by.valrerex.presentation.viewstate.profile.ProfileSettingsViewState
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixdezo.common.result.Result
import com.ixdezo.common.utils.EventObserver
import com.ixdezo.model.AuthorizationProvider
import com.ixdezo.model.Gender
import com.ixdezo.model.getFullName
import com.ixdezo.navigation.LegacyRoute
import com.ixdezo.navigation.legacyNavigate
import com.ixdezo.profile.models.Profile
import com.ixdezo.profile.models.getBalance
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.openBrowser
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.comon.screen.showImage
import com.ixdezo.ui.comon.toast
import com.ixdezo.ui.material.adapter.recycler.BaseRecyclerAdapter
import com.ixdezo.ui.material.dialogs.MessageDialog
import com.ixdezo.ui.material.utils.ImageCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Implements UpdateSettingStaticFieldFragment, so a caller can overwrite the country label through
 * updateSetting without a new profile emission.
 */
@AndroidEntryPoint
class ProfileSettingsFragment @Inject constructor(
    private val handler: AuthorizationHandler
) : Hilt_ProfileSettingsFragment(R.layout.fragment_profile_settings), UpdateSettingStaticFieldFragment {

    private val viewModel: ProfileSettingsViewModel by viewModels()

    /**
     * Lazy, so one adapter lives for the whole fragment instance and is reattached to each new
     * view in initView. Each view state is wrapped in a ProfileSettingsItem, and row clicks go to
     * onSettingClickListener.
     */
    private val adapter: BaseRecyclerAdapter<ProfileSettingsViewState> by lazy {
        BaseRecyclerAdapter(::settingsMapper, ::onSettingClickListener)
    }

    private val binding: FragmentProfileSettingsBinding by viewBinding(FragmentProfileSettingsBinding::bind)

    /**
     * Assigned in initView, so it stays null until the first view exists. While it is null, the
     * "set new photo" entry of photoMenu does nothing.
     */
    private var imageCrop: ImageCrop? = null

    /**
     * Built once, on first use, from the fragment's context. It is shown only when the email
     * provider is Approved. The chosen entry is identified by equality with the item list: the
     * first entry asks to unlink the email, the second opens ChangeEmailLoginAdapterFragment.
     */
    private val emailProviderMenu: ListBottomSheetDialog by lazy {
        val items = mutableListOf(
            ListBottomSheetDialog.MenuItem(resources.getString(com.ixdezo.legacy.strings.R.string.common_unlink_email)),
            ListBottomSheetDialog.MenuItem(resources.getString(com.ixdezo.legacy.strings.R.string.common_change_password))
        )
        ListBottomSheetDialog(requireContext(), items) {
            when {
                it == items[0] -> getUnlinkMenu()

                it == items[1] -> pushFragment(ChangeEmailLoginAdapterFragment::class)
            }
        }
    }

    override val elevateToolbar = true

    /**
     * Unlike emailProviderMenu, the getter builds a new dialog on every access, so each avatar tap
     * gets a fresh menu.
     */
    private val photoMenu: ListBottomSheetDialog
        get() {
            val items = mutableListOf(
                ListBottomSheetDialog.MenuItem(resources.getString(com.ixdezo.legacy.strings.R.string.team_edit_view_photo_title)),
                ListBottomSheetDialog.MenuItem(resources.getString(com.ixdezo.legacy.strings.R.string.team_edit_set_new_photo_title))
            )
            return ListBottomSheetDialog(requireContext(), items) {
                when {
                    // Takes the photo from viewModel.profile at tap time, not from the Profile
                    // last passed to observeProfile, and anchors the preview to the avatar view.
                    it == items[0] -> activity?.showImage(binding.userAvatar,
                        viewModel.profile?.user?.photo)

                    it == items[1] -> imageCrop?.startPickImageActivity(requireContext())
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done before any view exists, so the handler is ready before authorizationClick can call
        // handler.login.
        handler.init(this)

        // Registered in onCreate rather than per view, so a result delivered while the view is
        // being recreated is still received. A missing ID or STATUS reads as 0, and a missing TYPE
        // makes updateSettings drop the result.
        setFragmentResultListener("REQUEST_OPTIONS") { _, bundle ->
            val settingId = bundle.getInt("ID")
            val value = bundle.getInt("STATUS")
            val type: ProfileSettingsViewState.Settings.Type? =
                bundle.getParcelable("TYPE")
            updateSettings(settingId, value, type)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initAuthorizationHandler()
        // Each observer is bound to viewLifecycleOwner, so updates stop when the view is destroyed
        // and start again on the next onViewCreated.
        viewModel.progressLiveData.observe(viewLifecycleOwner, ::observeProgress)
        viewModel.profileLiveData.observe(viewLifecycleOwner, ::observeProfile)
        viewModel.supportChatIdLiveData.observe(viewLifecycleOwner, EventObserver(::openSupportChat))
        viewModel.settingsLiveData.observe(viewLifecycleOwner, ::observeSettings)
        viewModel.providersLiveData.observe(viewLifecycleOwner, ::observeProviders)
        // Restarts the whole activity, then swaps in a new instance of this screen so it is built
        // again from scratch.
        viewModel.updateActivityEvent.observe(viewLifecycleOwner, EventObserver {
            activity?.recreate()
            replaceFragment(ProfileSettingsFragment::class)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the callback so the handler holds no reference into a destroyed view. The next
        // onViewCreated registers a new one through initAuthorizationHandler.
        handler.registerAuthorizationCallback(null)
    }

    private fun initView() {
        with(binding) {
            setTitle(com.ixdezo.legacy.strings.R.string.profile_settings_title)

            // The crop result is handled here: an error shows a "canceled" toast, a success passes
            // the picked data to viewModel.updateProfile, and Loading is ignored.
            imageCrop = ImageCrop(this@ProfileSettingsFragment) {
                when (it) {
                    is Result.Error -> binding.root.context.toast(getString(com.ixdezo.legacy.strings.R.string.common_canceled))

                    Result.Loading -> {
                    }

                    is Result.Success -> viewModel.updateProfile(it.data)
                }
            }

            logout.setOnClickListener {
                MessageDialog(root.context,
                    root.context.getString(com.ixdezo.legacy.strings.R.string.profile_settings_alert_sign_out),
                    positiveText = root.context.getString(com.ixdezo.legacy.strings.R.string.profile_settings_alert_sign_out_button_ok),
                    negativeText = root.context.getString(com.ixdezo.legacy.strings.R.string.common_button_cancel),
                    positiveAction = {
                        handler.logout(binding.root.context)
                        viewModel.logout()
                    }).show()
            }

            emailAuthorization.setOnClickListener {
                // Reads the latest provider list straight from the LiveData instead of the status
                // view's enabled flag, because the email action depends on the provider's status
                // and not only on whether it exists.
                val provider =
                    viewModel.providersLiveData.value?.find { it.type === AuthorizationProvider.Email }
                // For example, a Waiting entry opens the unlink confirmation and an Approved one
                // opens the email menu. No email entry, or any other status, starts the
                // create-email flow.
                when (provider?.status) {
                    ProfileSettings.Provider.Status.Waiting -> getUnlinkMenu()
                    ProfileSettings.Provider.Status.Approved -> emailProviderMenu.show()
                    else -> pushFragment(CreateEmailLoginAdapterFragment::class)
                }
            }

            facebookAuthorization.setOnClickListener {
                // The status view's isEnabled acts as the "linked" flag here. setupConnectedStatus
                // sets it from the provider list, so an enabled status means unlink and a disabled
                // one means log in.
                authorizationClick(facebookAuthorizationStatus.isEnabled,
                    AuthorizationProvider.Facebook)
            }
            googleAuthorization.setOnClickListener {
                authorizationClick(googleAuthorizationStatus.isEnabled,
                    AuthorizationProvider.Google)
            }
            appleAuthorization.setOnClickListener {
                authorizationClick(appleAuthorizationStatus.isEnabled,
                    AuthorizationProvider.Apple)
            }
            vkAuthorization.setOnClickListener {
                authorizationClick(vkAuthorizationStatus.isEnabled, AuthorizationProvider.Vk)
            }

            legalPrivacy.setOnClickListener {
                binding.root.context.openBrowser(getString(com.ixdezo.core.resources.common.R.string.privacy_policy_url))
            }
            legalTerms.setOnClickListener {
                binding.root.context.openBrowser(getString(com.ixdezo.core.resources.common.R.string.terms_condition_url))
            }
            tvLegalFaq.setOnClickListener {
                binding.root.context.openBrowser(getString(com.ixdezo.core.resources.common.R.string.faq_url))
            }

            userSettingsTennisAssociation.setOnClickListener {
                // Enabled only when no gender is set in the profile's tennis info, as
                // initGenderField decides. Once a gender is fixed, taps do nothing.
                if (userSettingsTennisAssociationStatus.isEnabled) {
                    showDialogFragment(AtpWtaSelectionDialog::class)
                }
            }

            deleteAccount.setOnClickListener {
                MessageDialog(root.context,
                    root.context.getString(com.ixdezo.legacy.strings.R.string.profile_settings_alert_delete_account),
                    positiveText = root.context.getString(com.ixdezo.legacy.strings.R.string.server_error_button_ok),
                    negativeText = root.context.getString(com.ixdezo.legacy.strings.R.string.common_button_cancel),
                    positiveAction = {
                        viewModel.deleteProfile()
                    }).show()
            }

            notificationSettings.adapter = adapter
            notificationSettings.addItemDecoration(LineDecorator(root.context.getColorById(R.color.separator)))
        }
    }

    private fun onCountrySaved(code: String) {
        viewModel.saveCountry(code)
    }

    private fun observeProgress(result: Result<Unit>?) {
        when (result) {
            is Result.Error -> {
                showProgress(false)
                // skipError is passed as the action to run after the error is handled, so the view
                // model can clear the error state.
                proceedError((result.exception)) { viewModel.skipError() }
            }

            Result.Loading -> showProgress(true)
            is Result.Success -> showProgress(false)
            null -> Unit
        }
    }

    private fun initAuthorizationHandler() {
        handler.registerAuthorizationCallback(object : AuthorizationHandler.AuthorizationCallback {
            // A successful provider login only hands the token to the view model. Linking, and any
            // progress change after it, happen there.
            override fun onSuccess(accessToken: String, provider: AuthorizationProvider) {
                viewModel.bind(accessToken, provider)
            }

            override fun onCancel() {
                // Hides the progress that authorizationClick showed before starting the login.
                showProgress(false)
            }

            override fun onError(error: Throwable) {
                showProgress(false)
                proceedError(BofpException(message = error?.message))
            }
        })
    }

    /**
     * Runs again on every profile emission, so every label and click listener is rebuilt from the
     * newest Profile.
     */
    private fun observeProfile(profile: Profile) {
        initAvatarField(profile)
        initNameField(profile)
        initCountryField(profile)
        initGenderField(profile)
        initDeleteAccountField(profile)
        initSupportField(profile)
    }

    private fun initAvatarField(profile: Profile) {
        // Shows the placeholder while loading and as a fallback when the photo is null. Corners
        // are rounded with the x_large_radius dimension converted to pixels.
        Glide.with(binding.userAvatar)
            .load(profile.user.photo)
            .placeholder(com.ixdezo.core.resources.common.R.drawable.icon_user_placeholder)
            .fallback(com.ixdezo.core.resources.common.R.drawable.icon_user_placeholder)
            .transform(RoundedCorners(binding.root.context.resources
                .getDimensionPixelSize(com.ixdezo.core.material.R.dimen.x_large_radius)))
            .into(binding.userAvatar)

        binding.userAvatar.setOnClickListener {
            photoMenu.show()
        }
    }

    private fun initNameField(profile: Profile) {
        binding.userSettingsNameStatus.text = profile.user.getFullName()
    }

    private fun initCountryField(profile: Profile) {
        with(binding) {
            userSettingsCountry.setOnClickListener {
                showDialogFragment(ProfileChooseCountryBottomSheetDialog::class)
            }
            // A missing country shows the generic "choose" label instead of a name.
            if (profile.country == null) {
                userSettingsCountryStatus.text = getString(com.ixdezo.legacy.strings.R.string.common_button_choose)
            } else {
                userSettingsCountryStatus.text = profile.country!!.name
            }
        }
    }

    private fun initGenderField(profile: Profile) {
        with(binding) {
            // A Female or Male gender locks the association field, switches it to the secondary
            // style and shows a fixed label. No tennis info, or no gender, keeps it enabled, in
            // the accent style, with "choose".
            when (profile.tennisInfo?.gender) {
                Gender.Female -> {
                    userSettingsTennisAssociationStatus.isEnabled = false
                    TextViewCompat.setTextAppearance(userSettingsTennisAssociationStatus,
                        R.style.SubHeader_Regular_Secondary)
                    userSettingsTennisAssociationStatus.text =
                        getString(com.ixdezo.legacy.strings.R.string.profile_settings_user_tennis_2)
                }
                Gender.Male -> {
                    userSettingsTennisAssociationStatus.isEnabled = false
                    TextViewCompat.setTextAppearance(userSettingsTennisAssociationStatus,
                        R.style.SubHeader_Regular_Secondary)
                    userSettingsTennisAssociationStatus.text =
                        getString(com.ixdezo.legacy.strings.R.string.profile_settings_user_tennis_1)
                }
                else -> {
                    userSettingsTennisAssociationStatus.isEnabled = true
                    TextViewCompat.setTextAppearance(userSettingsTennisAssociationStatus,
                        R.style.SubHeader_Regular_Accent)
                    userSettingsTennisAssociationStatus.text = getString(com.ixdezo.legacy.strings.R.string.common_button_choose)
                }
            }

            // Set here so the details screen opens with the first and last name from this
            // emission.
            userSettingsName.setOnClickListener {
                pushFragment(ProfileSettingsNameDetailsFragment::class,
                    ProfileSettingsNameDetailsFragment.getArguments(profile.user.firstName,
                        profile.user.lastName)
                )
            }
        }
    }

    private fun initSupportField(profile: Profile) {
        with(binding) {
            // Visibility follows whether the user belongs to the support group. The button is
            // shown only for users outside it.
            contactSupport.show(!profile.user.groups.isSupport())

            contactSupport.setOnClickListener {
                viewModel.getSupportChat()
            }
        }
    }

    private fun initDeleteAccountField(profile: Profile) {
        with(binding) {
            // Deletion is offered only when the balance is exactly 0L. Any other value, negative
            // included, hides the button.
            if (profile.getBalance() != 0L) {
                deleteAccount.gone()
            } else {
                deleteAccount.show()
            }
        }
    }

    private fun observeProviders(providers: List<ProfileSettings.Provider>) {
        // A social provider counts as connected whenever any entry of its type exists, whatever
        // its status. Only email looks at the entry itself.
        val preparedProviders = providers.map { it.type }
        with(binding) {
            emailAuthorizationStatus.setupEmailProviderStatusStatus(providers.find { it.type === AuthorizationProvider.Email })
            facebookAuthorizationStatus.setupConnectedStatus(preparedProviders.contains(
                AuthorizationProvider.Facebook))
            googleAuthorizationStatus.setupConnectedStatus(preparedProviders.contains(AuthorizationProvider.Google))
            appleAuthorizationStatus.setupConnectedStatus(preparedProviders.contains(AuthorizationProvider.Apple))
            vkAuthorizationStatus.setupConnectedStatus(preparedProviders.contains(AuthorizationProvider.Vk))
        }
    }

    private fun observeSettings(settings: List<ProfileSettingsViewState>) {
        // The whole app-settings section is hidden when the list is empty. The adapter's contents
        // are fully replaced and redrawn on each emission, without diffing.
        binding.appSettings.show(settings.isNotEmpty())
        adapter.clear()
        adapter.replaceElements(settings)
        adapter.notifyDataSetChanged()
        binding.appSettings.requestLayout()
    }

    private fun TextView.setupConnectedStatus(isConnected: Boolean) {
        // isEnabled doubles as the linked flag that the provider click listeners read back, so it
        // must always match the text shown.
        this.isEnabled = isConnected
        if (isConnected) {
            setText(com.ixdezo.legacy.strings.R.string.profile_settings_action_connected)
        } else {
            setText(com.ixdezo.legacy.strings.R.string.profile_settings_action_connect)
        }
    }

    private fun TextView.setupEmailProviderStatusStatus(emailProvider: ProfileSettings.Provider?) {
        // Enabled whenever any email entry exists. A Waiting entry shows the unconfirmed label,
        // and any other status shows the provider's uid.
        this.isEnabled = emailProvider != null
        if (this.isEnabled) {
            if (emailProvider?.status == ProfileSettings.Provider.Status.Waiting) {
                setText(com.ixdezo.legacy.strings.R.string.profile_settings_action_unconfirmed_email)
            } else {
                this.text = emailProvider?.uid
            }
        } else {
            setText(com.ixdezo.legacy.strings.R.string.profile_settings_action_connect)
        }
    }

    private fun authorizationClick(linked: Boolean, provider: AuthorizationProvider) {
        // When not linked, progress is shown and login starts; the result comes back through the
        // callback from initAuthorizationHandler. When linked, the user must confirm the unlink
        // first.
        if (linked.not()) {
            showProgress(true)
            handler.login(this, provider)
        } else {
            unbind(provider)
        }
    }

    private fun unbind(provider: AuthorizationProvider) {
        // The provider-side logout runs only once the unlink is confirmed. Cancelling the dialog
        // skips both it and viewModel.unbind.
        MessageDialog(context,
            com.ixdezo.legacy.strings.R.string.profile_settings_action_unlink,
            positiveAction = {
                handler.logout(requireContext(), provider)
                viewModel.unbind(provider)
            },
            negativeTextId = com.ixdezo.legacy.strings.R.string.common_button_cancel).show()
    }

    private fun openSupportChat(chatId: Long) {
        legacyNavigate(LegacyRoute.ContactSupport(chatId))
    }

    private fun settingsMapper(item: ProfileSettingsViewState): ProfileSettingsItem {
        return ProfileSettingsItem(item)
    }

    /**
     * Notification rows open the older push settings screen. Settings rows open
     * ChooseOptionFragment with arguments built from the item, and the chosen value returns
     * through the "REQUEST_OPTIONS" result.
     */
    private fun onSettingClickListener(item: ProfileSettingsViewState, view: View, position: Int) {
        when (item) {
            is ProfileSettingsViewState.Notifications -> navigateToOld("PushSettingsFragment")

            is ProfileSettingsViewState.Settings ->
                pushFragment(ChooseOptionFragment::class,
                    ChooseOptionFragment.getArgs(item))
        }
    }

    override fun updateSetting(field: Field, value: String) {
        // Only COUNTRY changes the screen. Updates for any other field are ignored.
        when (field) {
            Field.COUNTRY -> binding.userSettingsCountryStatus.text = value
            else -> {
            }
        }
    }

    /**
     * Confirms unlinking the email. Unlike unbind, it only calls viewModel.unbind and makes no
     * logout call on the handler side.
     */
    private fun getUnlinkMenu() {
        MessageDialog(context,
            com.ixdezo.legacy.strings.R.string.unlink_email_dialog_text,
            com.ixdezo.legacy.strings.R.string.common_unlink_email,
            com.ixdezo.legacy.strings.R.string.unlink_button,
            {
                viewModel.unbind(AuthorizationProvider.Email)
            },
            com.ixdezo.legacy.strings.R.string.common_button_cancel).show()
    }

    private fun updateSettings(id: Int, status: Int, type: ProfileSettingsViewState.Settings.Type?) {
        // A null type ends the call, so the view model never gets an update without a settings
        // type.
        val settings = type ?: return
        viewModel.updateSettings(id, status, settings)
    }
}
