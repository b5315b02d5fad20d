/*
 * Shows and edits the signed-in user's account settings: profile photo, username, email status,
 * sport associations, national team, linked social accounts and account deletion. The route
 * composable collects the view model's state flows and builds the sign-in flows for VK, Google,
 * Facebook and Apple, whose tokens go to bindSocialProvider and whose failures go to proceedError
 * or skipError. It then hands the plain state values and a callback for each action to the
 * stateless MyAccountSettingsScreen, which only renders. User actions travel back up through those
 * callbacks to the view model. Bottom sheets and snack bars are shown through the caller's
 * showBottomSheet and showSnackBar.
 */
package com.ixdezo.settings.ui

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ixdezo.authorization.R as AuthorizationR
import com.ixdezo.authorization.utils.appleLogin
import com.ixdezo.common.errors.exception.BofpException
import com.ixdezo.common.result.Result
import com.ixdezo.core.resources.figma.R
import com.ixdezo.core.resources.strings.R as Res
import com.ixdezo.legacy.strings.R as LegacyStringsR
import com.ixdezo.model.AuthorizationProvider
import com.ixdezo.model.AuthorizationProvider.Apple
import com.ixdezo.model.AuthorizationProvider.Email
import com.ixdezo.model.AuthorizationProvider.Facebook
import com.ixdezo.model.AuthorizationProvider.Google
import com.ixdezo.model.AuthorizationProvider.Vk
import com.ixdezo.model.Gender
import com.ixdezo.settings.model.account.UserSocialAuth.Status.Waiting
import com.ixdezo.settings.model.account.UserSocialAuth.Status.WaitingForAChange
import com.ixdezo.settings.model.country.Country
import com.ixdezo.settings.ui.items.EmailButton
import com.ixdezo.settings.ui.items.SocialButton
import com.ixdezo.settings.ui.screen.account.AccountSettingsViewModel
import com.ixdezo.settings.ui.state.AccountProfileState
import com.ixdezo.settings.ui.state.AccountSettingsState
import com.ixdezo.settings.ui.state.ProfileNameState
import com.ixdezo.ui.comon.toast
import com.ixdezo.ui.compose.components.bubble.InfoBubble
import com.ixdezo.ui.compose.components.bubble.InfoBubble.Appearance.Red
import com.ixdezo.ui.compose.components.bubble.InfoBubble.Appearance.RedContrast
import com.ixdezo.ui.compose.components.bubble.SnackBarState
import com.ixdezo.ui.compose.components.coil.AsyncImage
import com.ixdezo.ui.compose.components.dialogs.ErrorDialog
import com.ixdezo.ui.compose.components.dialogs.ProgressDialog
import com.ixdezo.ui.compose.components.sell.BaseCell
import com.ixdezo.ui.compose.components.textfield.TextInput
import com.ixdezo.ui.compose.components.textfield.TextInputErrorText
import com.ixdezo.ui.compose.extensions.windowTopPadding
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.color
import com.ixdezo.ui.compose.theme.regular
import com.ixdezo.ui.compose.theme.semiBold
import com.ixdezo.ui.material.utils.rememberImageCrop
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.vk.api.sdk.VK
import com.vk.api.sdk.auth.VKAuthenticationResult
import com.vk.api.sdk.auth.VKScope

/**
 * Route entry point: it owns the view model, the activity-result launchers and the Facebook
 * callback registration, so MyAccountSettingsScreen stays free of SDK and view-model types and can
 * be previewed with defaults.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MyAccountSettingsScreenRoute(
    viewModel: AccountSettingsViewModel = hiltViewModel(),
    showBottomSheet: (@Composable ((() -> Unit) -> Unit)) -> Unit = {},
    showSnackBar: (SnackBarState) -> Unit = {},
    onChangeEmailClick: (email: String) -> Unit = {},
    onChangePasswordClick: () -> Unit = {},
    onCreateEmailRoute: () -> Unit = {},
    hasRefresh: Boolean = false,
) {

    // The State object is kept as well as its delegated value because it is passed to the
    // social-provider sheet. Passing the State rather than a value read at click time lets that
    // sheet read whatever settings are current when it reads them.
    val settingsStateFlow = viewModel.settingsState.collectAsState()
    val settingsState by settingsStateFlow
    val resendEmailState by viewModel.resendEmailState.collectAsState()
    val profileNameState by viewModel.profileNameState.collectAsState()
    val myAccountState by viewModel.accountProfileFlow.collectAsState()
    val keyboardController = LocalSoftwareKeyboardController.current
    // The focus flag, focusManager, keyboardController, sheetState, scope and selectedCountry are
    // not used by the screen itself; they exist only to be handed to MyAccountSettingsSheetHost,
    // so their state outlives each sheet opening.
    val focus = remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current

    // Starts hidden, and with skipHalfExpanded it moves straight between hidden and fully
    // expanded.
    val sheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    val scope = rememberCoroutineScope()
    // Starts as null, meaning no country picked yet, and is kept across recompositions so the
    // national-team sheet can share it with this composable.
    val selectedCountry = remember {
        mutableStateOf<Country?>(null)
    }

    // The effect restarts whenever hasRefresh changes, but refresh runs only for true. A first
    // composition with true refreshes once, and a later change from true to false does nothing.
    LaunchedEffect(hasRefresh) {
        if (hasRefresh)
            viewModel.refresh()
    }

    // Result handler for VK sign-in. The requested scopes are passed at launch time in onVkClick,
    // and the result comes back here after the VK auth screen closes.
    val vkTokenLauncher: ManagedActivityResultLauncher<Collection<VKScope>, VKAuthenticationResult> =
        rememberLauncherForActivityResult(VK.getVKAuthActivityResultContract()) { authenticationResult ->
            when (authenticationResult) {
                is VKAuthenticationResult.Failed -> {
                    // A user cancel is told apart from real failures by a case-insensitive match
                    // of the exception message, so "auth canceled" also counts. A null message
                    // does not match and is reported through proceedError.
                    if (authenticationResult.exception.message.equals("Auth canceled", true))
                        viewModel.skipError()
                    else
                        viewModel.proceedError(authenticationResult.exception)
                }

                is VKAuthenticationResult.Success -> {
                    // On success only the access token string is forwarded; the view model binds
                    // it as the Vk provider.
                    viewModel.bindSocialProvider(AuthorizationProvider.Vk, authenticationResult.token.accessToken)
                }

                else -> Unit
            }
        }

    // Result handler for the Google sign-in intent that onGoogleClick launches with
    // googleSignInClient.signInIntent.
    val googleTokenLauncher: ManagedActivityResultLauncher<Intent, ActivityResult> =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

            when (result.resultCode) {

                // RESULT_OK alone does not prove success. getResult throws ApiException when the
                // intent carries a failed sign-in, and the catch below handles that case.
                Activity.RESULT_OK -> {
                    try {
                        val account: GoogleSignInAccount? =
                            GoogleSignIn.getSignedInAccountFromIntent(
                                result.data
                            ).getResult(ApiException::class.java)

                        // isNullOrEmpty covers both a null account and a null or empty idToken.
                        // The else branch therefore only runs with a non-empty token, and the
                        // non-null assertion there cannot fail.
                        if (account?.idToken.isNullOrEmpty())
                            viewModel.proceedError(BofpException("Google token is empty"))
                        else
                            viewModel.bindSocialProvider(AuthorizationProvider.Google, account?.idToken!!)
                    } catch (e: ApiException) {
                        // A sign-in the user cancelled is reported as an ApiException with
                        // SIGN_IN_CANCELLED. It is treated like the RESULT_CANCELED branch and
                        // cleared with skipError rather than shown as an error.
                        if (e.statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                            viewModel.skipError()
                        } else {
                            viewModel.proceedError(e)
                        }
                    }
                }

                // Backing out of the Google screen is not an error, so any pending error state is
                // just cleared.
                Activity.RESULT_CANCELED -> {
                    viewModel.skipError()
                }
                else -> {
                    // Any other result code is reported as a generic failure with a fixed message.
                    viewModel.proceedError(BofpException("Google sign in failed"))
                }
            }
        }

    val context = LocalContext.current
    // The ID token request here is what makes account.idToken available in the launcher above.
    // Without requestIdToken the token checked there would be empty and every Google bind would
    // end in proceedError.
    val gsio = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestIdToken(stringResource(AuthorizationR.string.google_oauth_client_id))
        .requestEmail()
        .build()
    val googleSignInClient = GoogleSignIn.getClient(context, gsio)

    // Remembered so the same CallbackManager is used in the registration below and in
    // logInWithReadPermissions. Facebook results are delivered through that manager to the
    // registered callback.
    val callbackManager: CallbackManager = remember {CallbackManager.Factory.create() }
    val loginManager: LoginManager = remember { LoginManager.getInstance() }
    // The baseContext of this wrapper is what the Facebook login call receives as its
    // ActivityResultRegistryOwner.
    val contextWrapper = LocalContext.current as ContextWrapper


    // Keyed on Unit, so the callback is registered once when the route enters composition and
    // removed by onDispose when it leaves. The callback refers to viewModel, and unregistering
    // keeps later Facebook results from reaching it.
    DisposableEffect(Unit) {
        loginManager.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            // Same cancel rule as the VK and Google flows: a user cancel clears errors, while
            // onError passes the FacebookException to proceedError.
            override fun onCancel() {
                viewModel.skipError()
            }

            override fun onError(error: FacebookException) {
                viewModel.proceedError(error)
            }

            override fun onSuccess(result: LoginResult) {
                // Only the access token string is forwarded, bound as the Facebook provider.
                viewModel.bindSocialProvider(AuthorizationProvider.Facebook, result.accessToken.token)
            }
        })
        onDispose {
            loginManager.unregisterCallback(callbackManager)
        }
    }

    // Maps each screen callback to a view-model method or an SDK launch. The Google, Facebook and
    // VK handlers start external sign-in flows whose results come back through the launchers and
    // callback set up above. appleLogin is called here during composition, and the function it
    // returns becomes onAppleClick. It receives the host, uuid, a token handler that binds the
    // Apple provider, and the same error and cancel handlers as the other providers. Facebook asks
    // only for public_profile; VK asks for EMAIL, PHOTOS and OFFLINE.
    MyAccountSettingsScreen(
        settingsState = settingsState,
        resendEmailState = resendEmailState,
        profileNameState = profileNameState,
        myAccountState = myAccountState,
        onUpdateUserCallBack = viewModel::updateUser,
        onProfileNameChange = viewModel::changeProfileName,
        onResendEmailClick = viewModel::resendEmail,
        onRevokeEmailClick = viewModel::revokeEmailConfirmation,
        onSocialButtonClick = { provider ->
            showBottomSheet(MyAccountSettingsScreenRoute28Content(provider, viewModel, settingsStateFlow))
        },
        onUnbindSocialProviderClick = viewModel::unBindSocialProvider,
        onNationalTeamClick = { isNationalTeam ->
            showBottomSheet(
                MyAccountSettingsSheetHost(
                    sheetState,
                    viewModel,
                    isNationalTeam,
                    selectedCountry,
                    scope,
                    keyboardController,
                    focusManager,
                    focus
                )
            )
        },
        onUpdateTennisAssociationClick = viewModel::updateGender,
        onGoogleClick = {
            googleTokenLauncher.launch(googleSignInClient.signInIntent)
        },
        onAppleClick = appleLogin(viewModel.host, viewModel.uuid, { token ->
            viewModel.bindSocialProvider(
                AuthorizationProvider.Apple, token
            )
        }, viewModel::proceedError, viewModel::skipError),
        onFacebookClick = {
            loginManager.logInWithReadPermissions(contextWrapper.baseContext as ActivityResultRegistryOwner, callbackManager, listOf("public_profile"))
        },
        onVkClick = {
            vkTokenLauncher.launch(listOf(VKScope.EMAIL, VKScope.PHOTOS, VKScope.OFFLINE))
        },
        onDeleteAccountClick = viewModel::deleteProfile,
        onUpdatePhoto = viewModel::updatePhoto,
        showBottomSheet = showBottomSheet,
        showSnackBar = showSnackBar,
        onChangeEmailClick = onChangeEmailClick,
        onChangePasswordClick = onChangePasswordClick,
        onCreateEmailRoute = onCreateEmailRoute,
        onDismissError = viewModel::skipError,
    )
}


/**
 * Stateless screen: every input is a plain value or callback with a default, so it renders from
 * state alone and sends each user action out through its parameters without changing anything
 * itself.
 */
@Composable
fun MyAccountSettingsScreen(
    settingsState: AccountSettingsState = AccountSettingsState(),
    resendEmailState: String = "",
    profileNameState: ProfileNameState = ProfileNameState(),
    myAccountState: AccountProfileState = AccountProfileState(),
    onUpdateUserCallBack: () -> Unit = {},
    onProfileNameChange: (String) -> Unit = {},
    onResendEmailClick: () -> Unit = {},
    onRevokeEmailClick: () -> Unit = {},
    onSocialButtonClick: (provider: AuthorizationProvider) -> Unit = {},
    onUnbindSocialProviderClick: (provider: AuthorizationProvider) -> Unit = {},
    onNationalTeamClick: (isNationalTeam: Boolean) -> Unit = {},
    onUpdateTennisAssociationClick: (Gender) -> Unit = {},
    onGoogleClick: () -> Unit = {},
    onAppleClick: () -> Unit = {},
    onFacebookClick: () -> Unit = {},
    onVkClick: () -> Unit = {},
    onDeleteAccountClick: () -> Unit = {},
    onUpdatePhoto: (String) -> Unit = {},
    showBottomSheet: (@Composable ((() -> Unit) -> Unit)) -> Unit = {},
    showSnackBar: (SnackBarState) -> Unit = {},
    onChangeEmailClick: (email: String) -> Unit = {},
    onChangePasswordClick: () -> Unit = {},
    onCreateEmailRoute: () -> Unit = {},
    onDismissError: () -> Unit ={},
) {
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current
    // Handles the crop result for the new profile photo. An Error shows a cancelled toast, a
    // Success passes the resulting string to onUpdatePhoto, and any other result is ignored.
    val cropImageLauncher = rememberImageCrop { result ->
        when (result) {
            is Result.Error -> context.toast(context.getString(LegacyStringsR.string.common_canceled))
            is Result.Success -> onUpdatePhoto(result.data)
            else -> Unit
        }
    }

    // The body is layered: the settings content first, then the progress and error dialogs, so the
    // dialogs draw over the content when shown.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .windowTopPadding(),
        topBar = ComposableSingletons.MyAccountSettingsScreenLambdas.topBar
    ) { padding ->
        if (resendEmailState.isNotEmpty()) {
            // Posted from an effect keyed on the message, so it runs once per new non-empty
            // resendEmailState rather than on each recomposition.
            val snackIcon = painterResource(R.drawable.base_mail_pending)
            // The icon and the title are resolved here in composition because painterResource and
            // stringResource are composable and cannot be called inside the LaunchedEffect
            // coroutine.
            val snackTitle = stringResource(Res.string.confirm_email_title)
            LaunchedEffect(resendEmailState) {
                showSnackBar(
                    SnackBarState(
                        message = resendEmailState,
                        icon = snackIcon,
                        title = snackTitle,
                        duration = 5000L
                    )
                )
            }
        }
        // All settings content depends on settings being present. While it is null nothing but the
        // top bar is drawn, but the loading and error dialogs below still show.
        settingsState.settings?.let { settings ->

            val wrapperModifier = Modifier.clip(Theme.shapes.mediumRadius)

            val socialProviders = settings.socialAuthProviders
            Column(modifier = Modifier
                .padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState())) {
                Spacer(modifier = Modifier.height(8.dp))
                // The avatar is drawn only for a non-empty photo value. The "set new photo" link
                // below is shown either way, so a user without a photo can still add one.
                if (myAccountState.photo.isNotEmpty()) {
                    AsyncImage(
                        model = myAccountState.photo,
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        shape = RoundedCornerShape(16.dp),
                        size = 80.dp
                    )
                }

                Spacer(modifier = Modifier.height(8.dp))

                // The click handler is whatever ShowPhotoActionsSheet returns, given
                // showBottomSheet and the crop launcher. A photo picked through it comes back
                // through cropImageLauncher to onUpdatePhoto.
                Text(
                    text = stringResource(Res.string.profile_settings_set_new_photo),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .clickable(onClick = ShowPhotoActionsSheet(showBottomSheet, cropImageLauncher)),
                    style = Theme.typography.body2.regular.color(Theme.colors.textAccent)
                )

                Spacer(modifier = Modifier.height(24.dp))

                // Username and email block. All three rounded groups share wrapperModifier so they
                // are clipped to the same medium radius.
                Column(modifier = wrapperModifier) {
                    // Focus changes go to the handler built by SaveProfileNameOnFocusLost from the
                    // current name state, the settings state, onUpdateUserCallBack and
                    // focusManager. This is the only place onUpdateUserCallBack is used on this
                    // screen, so edits typed through onProfileNameChange reach updateUser only
                    // through this focus handler.
                    TextInput(
                        modifier = Modifier
                            .onFocusChanged(
                                SaveProfileNameOnFocusLost(
                                    profileNameState,
                                    settingsState,
                                    onUpdateUserCallBack,
                                    focusManager
                                )
                            ),
                        value = profileNameState.value,
                        onValueChange = onProfileNameChange,
                        label = stringResource(Res.string.common_username_placeholder),
                        isValid = profileNameState.isValid,
                        textStyle = Theme.typography.body1.regular,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(onDone = ClearFocusOnDone(focusManager)),
                        trailingIcon = {
                            ProfileNameIconContent(profileNameState, settingsState, onProfileNameChange)()
                        }
                    )

                    // The hint appears only while the entered name is invalid; the same isValid
                    // flag also drives the input's own invalid styling above.
                    if (!profileNameState.isValid) {
                        TextInputErrorText(
                            condition = !profileNameState.isValid,
                            errorText = stringResource(Res.string.registration_username_hint),
                        )
                    }

                    Spacer(modifier = Modifier.height(16.dp))

                    // EmailButton receives the provider list and a click handler built by
                    // EmailSheetSelector from the email-related callbacks. The create, resend,
                    // revoke, change-email and change-password actions are all reached from that
                    // handler.
                    EmailButton(
                        socialProviders = socialProviders,
                        onClick = EmailSheetSelector(
                            showBottomSheet = showBottomSheet,
                            onCreateEmailRoute = onCreateEmailRoute,
                            onResendEmailClick = onResendEmailClick,
                            onRevokeEmailClick = onRevokeEmailClick,
                            onChangeEmailClick = onChangeEmailClick,
                            onChangePasswordClick = onChangePasswordClick
                        ),
                    )

                    Spacer(modifier = Modifier.height(16.dp))

                    // The bubble depends on the Email provider entry. With no entry, a red
                    // "unlinked email" warning is shown. With an entry, Waiting shows the
                    // unconfirmed address and WaitingForAChange shows the pending new address. Any
                    // other status shows no bubble.
                    when (socialProviders.firstOrNull { it.type == Email }) {
                        null -> {
                            InfoBubble(
                                appearance = Red,
                                icon = painterResource(R.drawable.base_alert),
                                info = stringResource(Res.string.profile_settings_unlinked_email_text),
                                title = stringResource(Res.string.profile_settings_unlinked_email_title)
                            )
                        }

                        else -> {
                            // first with the same predicate cannot throw here, because this branch
                            // runs only when firstOrNull above found an Email entry.
                            when (socialProviders.first { it.type == Email }.status) {
                                Waiting -> {
                                    InfoBubble(
                                        appearance = RedContrast,
                                        icon = painterResource(R.drawable.base_mail_pending),
                                        info = stringResource(
                                            Res.string.profile_settings_unconfirmed_email_text,
                                            socialProviders.first { it.type == Email }.uid ?: ""
                                        ),
                                        title = stringResource(Res.string.profile_settings_unconfirmed_email_title)
                                    )
                                }
                                WaitingForAChange -> {
                                    InfoBubble(
                                        appearance = RedContrast,
                                        icon = painterResource(R.drawable.base_mail_pending),
                                        info = stringResource(
                                            Res.string.profile_settings_confirm_new_email_text,
                                            socialProviders.first { it.type == Email }.newEmail
                                        ),
                                        title = stringResource(Res.string.profile_settings_unconfirmed_email_title)
                                    )
                                }
                                else -> Unit
                            }
                        }
                    }
                }

                Spacer(modifier = Modifier.height(24.dp))

                Text(
                    text = stringResource(Res.string.profile_settings_sport_associations),
                    style = Theme.typography.subtitle2.semiBold
                )
                Spacer(modifier = Modifier.height(12.dp))
                Column(modifier = wrapperModifier) {
                    // The detail text follows the stored gender: Male shows ATP, Female shows WTA,
                    // and any other value shows the join-the-game prompt. Choosing an association
                    // goes through TennisSheetOpener and ends in onUpdateTennisAssociationClick
                    // with a Gender.
                    BaseCell.TextPrimaryAction(
                        title = stringResource(Res.string.profile_settings_user_tennis),
                        detail = stringResource(
                            when (myAccountState.gender) {
                                Gender.Male -> Res.string.common_atp
                                Gender.Female -> Res.string.common_wta
                                else -> Res.string.profile_settings_join_the_game
                            }
                        ),
                        onClick = TennisSheetOpener(
                            showBottomSheet = showBottomSheet,
                            myAccountState = myAccountState,
                            onUpdateTennisAssociationClick = onUpdateTennisAssociationClick
                        )
                    )
                    Divider(modifier = Modifier.height(1.dp))
                    // With no country set, the cell shows a choose-national-team prompt. Otherwise
                    // it shows the country's name. Both cells call onNationalTeamClick with true,
                    // so this screen never passes false.
                    if (settings.country == null) {
                        BaseCell.TextPrimaryAction(
                            titleId = Res.string.profile_settings_user_country,
                            detailId = Res.string.profile_settings_choose_national,
                            onClick = { onNationalTeamClick(true) }
                        )
                    } else {
                        settings.country?.let {
                            BaseCell.TextPrimaryAction(
                                title = stringResource(Res.string.profile_settings_user_country),
                                detail = it.name,
                                onClick = { onNationalTeamClick(true) }
                            )
                        }
                    }
                }

                Spacer(modifier = Modifier.height(24.dp))

                Text(
                    text = stringResource(Res.string.profile_settings_accounts),
                    style = Theme.typography.subtitle2.semiBold
                )

                Spacer(modifier = Modifier.height(12.dp))

                Column(modifier = wrapperModifier) {
                    // Unlike Google, Apple and VK, the Facebook row and its divider appear only
                    // when a Facebook entry is already in the provider list. An account without
                    // Facebook linked gets no Facebook row and so no way to start onFacebookClick
                    // from here.
                    if (socialProviders.firstOrNull { it.type == Facebook } != null) {
                        SocialButton(
                            title = stringResource(Res.string.profile_settings_account_facebook),
                            listOfProviders = socialProviders,
                            provider = Facebook,
                            onProviderClick = onSocialButtonClick,
                            onBindProviderClick = onFacebookClick,
                        )
                        Divider(modifier = Modifier.height(1.dp))
                    }
                    // Each SocialButton gets both the sheet callback for an existing provider and
                    // the provider's sign-in launcher. Which one fires depends on SocialButton and
                    // the provider list it is given.
                    SocialButton(
                        title = stringResource(Res.string.profile_settings_account_google),
                        listOfProviders = socialProviders,
                        provider = Google,
                        onProviderClick = onSocialButtonClick,
                        onBindProviderClick = onGoogleClick,
                    )
                    Divider(modifier = Modifier.height(1.dp))
                    SocialButton(
                        title = stringResource(Res.string.profile_settings_account_apple),
                        listOfProviders = socialProviders,
                        provider = Apple,
                        onProviderClick = onSocialButtonClick,
                        onBindProviderClick = onAppleClick,
                    )
                    Divider(modifier = Modifier.height(1.dp))
                    SocialButton(
                        title = stringResource(Res.string.profile_settings_account_vkontakte),
                        listOfProviders = socialProviders,
                        provider = Vk,
                        onProviderClick = onSocialButtonClick,
                        onBindProviderClick = onVkClick,
                    )
                }

                Spacer(modifier = Modifier.height(24.dp))

                // Deletion is offered only when both balances are exactly zero. For example,
                // balance 0 with reservedBalance 500 hides the option and its trailing spacer.
                if (settings.balance == 0L && settings.reservedBalance == 0L) {
                    BaseCell.IconTextNegative(
                        wrapperModifier,
                        iconId = R.drawable.base_delete,
                        titleId = Res.string.profile_settings_delete,
                        onClick = onDeleteAccountClick
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                }
            }
        }

        // Drawn outside the settings block so loading is visible even before settings arrive.
        if (settingsState.isLoading) {
            ProgressDialog()
        }
        // The dialog shows the error's message. Dismissing it calls onDismissError, which the
        // route wires to skipError.
        settingsState.error?.let {
            ErrorDialog(onDismiss = onDismissError, message = it.message)
        }
    }
}

/**
 * Preview renders the screen with every default argument, so what appears depends only on the
 * default state objects and no-op callbacks.
 */
@Preview
@Composable
private fun ShowMyAccountSettingsScreen() {
    Theme {
        MyAccountSettingsScreen()
    }
}
