/*
 * Builds the signed-out UI as a Compose NavHost inside a ComposeView: the start route leads to
 * sign-in by e-mail, which leads to e-mail recovery. The fragment hands the composables two
 * callbacks, openMain and showServerList, so no composable touches the FragmentManager. Sign-in
 * success is read from SignInByEmailViewModel's uiState. The server sheet reads and updates
 * AuthorizationScreenViewModel, which lives as long as the fragment.
 */
package com.ixdezo.authorization.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.ixdezo.authorization.R
import com.ixdezo.authorization.ui.components.Carousel
import com.ixdezo.authorization.ui.components.TermsText
import com.ixdezo.authorization.ui.modal.ServerListSheet
import com.ixdezo.app.MainActivity
import com.ixdezo.main.MainFragment
import com.ixdezo.ui.compose.components.buttons.Buttons
import com.ixdezo.ui.compose.extensions.showAsBottomSheet
import com.ixdezo.ui.compose.theme.Theme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import com.ixdezo.legacy.strings.R as LegacyStringsR

/**
 * Route keys: each navigate() call must pass the same string as the matching composable()
 * destination.
 */
private const val AuthorizationScreenRoute = "AuthorizationScreenRoute"
private const val RecoveryEmailScreenRoute = "RecoveryEmailScreenRoute"

/**
 * The signed-out start: the tutorial carousel with the sign-in button, then sign-in by e-mail and
 * password recovery. A long press on the logo opens the server list. A successful sign-in replaces
 * this screen by the main screen.
 */
@AndroidEntryPoint
class AuthorizationFragment : Hilt_AuthorizationFragment() {

    private val screenViewModel: AuthorizationScreenViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // A fixed view id lets the platform save and restore this view's state when it is
        // re-created.
        id = R.id.auth_screen
        // Disposes the composition when the fragment's view is destroyed rather than when it
        // leaves the window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            Theme {
                AuthorizationNavHost(
                    onAuthorized = ::openMain,
                    onServerListClick = ::showServerList,
                )
            }
        }
    }

    /**
     * The sheet receives a close callback to dismiss itself; selectServer refreshes serverState,
     * the flow handed to the sheet.
     */
    private fun showServerList() {
        showAsBottomSheet { close ->
            ServerListSheet(
                serverState = screenViewModel.serverState,
                onSelectServer = screenViewModel::selectServer,
                onClose = close,
            )
        }
    }

    private fun openMain() {
        // Swaps this fragment for MainFragment, tagged MAIN_SCREEN, in the same container; with no
        // addToBackStack, Back does not return here.
        parentFragmentManager.commit {
            replace(this@AuthorizationFragment.id, MainFragment::class.java, null, MainActivity.MAIN_SCREEN)
        }
    }
}

@Composable
private fun AuthorizationNavHost(
    onAuthorized: () -> Unit,
    onServerListClick: () -> Unit,
) {
    // Remembered, so recomposition keeps one back stack, one snackbar host and one scope.
    val navController = rememberNavController()
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    Box(modifier = Modifier.fillMaxSize()) {
        // Drawn first in the Box, so every route paints over the background.
        Image(
            painter = painterResource(R.drawable.auth_backgroud),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        NavHost(navController = navController, startDestination = AuthorizationScreenRoute) {
            composable(AuthorizationScreenRoute) {
                AuthorizationScreen(
                    onSignInClick = { navController.navigate(SignInByEmailScreenRoute) },
                    onLogoLongClick = onServerListClick,
                )
            }
            composable(SignInByEmailScreenRoute) {
                // hiltViewModel() scopes the view model to this route's back-stack entry; it
                // outlives recomposition and ends when the entry is popped.
                val viewModel: SignInByEmailViewModel = hiltViewModel()
                val uiState by viewModel.uiState.collectAsState()
                // Keyed on uiState, the effect reruns only when the state changes, so a Success
                // state calls onAuthorized once per change, replacing the fragment.
                LaunchedEffect(uiState) {
                    if (uiState is SignInByEmailUiState.Success) onAuthorized()
                }
                SignInByEmailScreenRoute(
                    viewModel = viewModel,
                    navigateToRecovery = { navController.navigate(RecoveryEmailScreenRoute) },
                    termsClick = {},
                    privacyClick = {},
                )
            }
            composable(RecoveryEmailScreenRoute) {
                RecoveryEmailScreenRoute(
                    showSnackBar = { title, message ->
                        scope.launch { snackbarHostState.showSnackbar("$title\n$message") }
                    }
                )
            }
        }
        // Placed last, so the snackbar draws above the routes at the bottom edge.
        SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
    }
}

/**
 * combinedClickable needs this opt-in.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun AuthorizationScreen(
    onSignInClick: () -> Unit,
    onLogoLongClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .safeDrawingPadding()
            .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(R.drawable.auth_logo),
            contentDescription = null,
            modifier = Modifier.combinedClickable(onClick = {}, onLongClick = onLogoLongClick),
        )
        // Weight 1 gives the carousel all the height left over, pushing the button and terms to
        // the bottom.
        Carousel(modifier = Modifier.weight(1f))
        Buttons.Big.TextFullWidth(
            textId = LegacyStringsR.string.common_button_signin,
            onClick = onSignInClick,
        )
        Spacer(modifier = Modifier.height(16.dp))
        TermsText()
    }
}
