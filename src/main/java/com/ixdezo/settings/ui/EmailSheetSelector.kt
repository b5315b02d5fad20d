/*
 * Picks what to show for the account's email auth: a status-specific bottom sheet, or the email
 * creation route. EmailSheetSelector is called with a nullable UserSocialAuth. For the Waiting,
 * Approved and WaitingForAChange statuses it passes showBottomSheet a composable lambda, and the
 * sheet host supplies that lambda's onClose. Each content class holds its click callbacks and
 * forwards them, together with onClose, to the matching sheet composable.
 */
package com.ixdezo.settings.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ixdezo.settings.model.account.UserSocialAuth
import com.ixdezo.settings.ui.sheet.EmailApprovedActionSheet
import com.ixdezo.settings.ui.sheet.EmailWaitingActionSheet
import com.ixdezo.settings.ui.sheet.EmailWaitingForAChangeActionSheet

internal class EmailSheetSelector(
    private val showBottomSheet: (@Composable (() -> Unit) -> Unit) -> Unit,
    private val onCreateEmailRoute: () -> Unit,
    private val onResendEmailClick: () -> Unit,
    private val onRevokeEmailClick: () -> Unit,
    private val onChangeEmailClick: (String) -> Unit,
    private val onChangePasswordClick: () -> Unit
) : (UserSocialAuth?) -> Unit {

    override fun invoke(auth: UserSocialAuth?) {
        // A null auth gives a null status, so it falls to the else branch and opens the creation
        // route.
        val status = auth?.status
        if (status == UserSocialAuth.Status.Waiting) {
            showBottomSheet { onClose -> EmailWaitingActionSheetContent(onResendEmailClick, onRevokeEmailClick)(onClose) }
        } else if (status == UserSocialAuth.Status.Approved) {
            showBottomSheet { onClose -> EmailApprovedActionSheetContent(auth, onChangeEmailClick, onChangePasswordClick)(onClose) }
        } else if (status == UserSocialAuth.Status.WaitingForAChange) {
            showBottomSheet { onClose -> EmailWaitingForAChangeActionSheetContent(onChangePasswordClick, onResendEmailClick, onRevokeEmailClick)(onClose) }
        } else {
            // This also runs for any status other than the three checked above.
            onCreateEmailRoute()
        }
    }
}

internal class EmailWaitingActionSheetContent(
    private val onResendEmailClick: () -> Unit,
    private val onRevokeEmailClick: () -> Unit
) {

    @Composable
    operator fun invoke(onClose: () -> Unit) {
        EmailWaitingActionSheet(onResendEmailClick, onRevokeEmailClick, onClose)
    }
}

internal class ChangeEmailAction(
    private val provider: UserSocialAuth?,
    private val onChangeEmailClick: (String) -> Unit
) : () -> Unit {

    /**
     * Does nothing when the provider or its uid is null, so onChangeEmailClick only ever receives
     * a non-null uid.
     */
    override fun invoke() {
        val uid = provider?.uid
        if (uid != null) {
            onChangeEmailClick.invoke(uid)
        }
    }
}

internal class EmailApprovedActionSheetContent(
    private val provider: UserSocialAuth?,
    private val onChangeEmailClick: (String) -> Unit,
    private val onChangePasswordClick: () -> Unit
) {

    @Composable
    operator fun invoke(onClose: () -> Unit) {
        // remember is keyed on provider and onChangeEmailClick, so recomposition reuses one
        // ChangeEmailAction until either key changes.
        EmailApprovedActionSheet(
            remember(provider, onChangeEmailClick) { ChangeEmailAction(provider, onChangeEmailClick) },
            onChangePasswordClick,
            onClose
        )
    }
}

internal class EmailWaitingForAChangeActionSheetContent(
    private val onChangePasswordClick: () -> Unit,
    private val onResendEmailClick: () -> Unit,
    private val onRevokeEmailClick: () -> Unit
) {

    @Composable
    operator fun invoke(onClose: () -> Unit) {
        EmailWaitingForAChangeActionSheet(onChangePasswordClick, onResendEmailClick, onRevokeEmailClick, onClose)
    }
}
