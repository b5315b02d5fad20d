package com.ixdezo.settings.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.ixdezo.settings.model.account.UserSocialAuth
import com.ixdezo.settings.ui.sheet.EmailApprovedActionSheet
import com.ixdezo.settings.ui.sheet.EmailWaitingActionSheet
import com.ixdezo.settings.ui.sheet.EmailWaitingForAChangeActionSheet

/**
 * Chooses the bottom sheet for the email login's status. A null auth, or a status other than the
 * three handled, opens the email creation route instead.
 */
internal class EmailSheetSelector(
    private val showBottomSheet: ((() -> Unit, Composer, Int) -> Unit) -> Unit,
    private val onCreateEmailRoute: () -> Unit,
    private val onResendEmailClick: () -> Unit,
    private val onRevokeEmailClick: () -> Unit,
    private val onChangeEmailClick: (String) -> Unit,
    private val onChangePasswordClick: () -> Unit
) : (UserSocialAuth?) -> Unit {

    override fun invoke(auth: UserSocialAuth?) {
        var local = auth;
        val status = local?.status
        if (status == UserSocialAuth.Status.Waiting) {
            showBottomSheet
                .invoke(
                    composableLambdaInstance(
                        -1391703092,
                        true,
                        EmailWaitingActionSheetContent(
                            onResendEmailClick,
                            onRevokeEmailClick
                        )
                    )
                )
        } else if (status == UserSocialAuth.Status.Approved) {
            // The sheet gets this same auth, so ChangeEmailAction reads its uid from it.
            showBottomSheet
                .invoke(
                    composableLambdaInstance(
                        -319804157,
                        true,
                        EmailApprovedActionSheetContent(
                            local,
                            onChangeEmailClick,
                            onChangePasswordClick
                        )
                    )
                )
        } else if (status == UserSocialAuth.Status.WaitingForAChange) {
            showBottomSheet
                .invoke(
                    composableLambdaInstance(
                        421670212,
                        true,
                        EmailWaitingForAChangeActionSheetContent(
                            onChangePasswordClick,
                            onResendEmailClick,
                            onRevokeEmailClick
                        )
                    )
                )
        } else {
            onCreateEmailRoute()
        }
    }
}

internal class EmailWaitingActionSheetContent(
    private val onResendEmailClick: () -> Unit,
    private val onRevokeEmailClick: () -> Unit
) : (() -> Unit, Composer, Int) -> Unit {

    override fun invoke(onClose: () -> Unit, composer: Composer, i: Int) {
        var dirty = i
        // Record whether onClose changed since the last composition
        if ((dirty and 14) == 0) {
            // Flag 4 means onClose changed and flag 2 means unchanged. Flags already set by the
            // caller are kept as they are.
            dirty = dirty or if (composer.changedInstance(onClose)) 4 else 2
        }
        // Skips only when onClose is reported unchanged and the composer is skipping.
        if ((dirty and 91) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1391703092,
                    dirty,
                    -1,
                    "com.ixdezo.settings.ui.MyAccountSettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MyAccountSettingsScreen.kt:389)"
                )
            }
            // onClose is the third argument here, so its flags shift by 6 into mask 896. A changed
            // flag of 4 becomes 4 shl 6 = 256.
            EmailWaitingActionSheet(
                onResendEmailClick,
                onRevokeEmailClick,
                onClose,
                composer,
                dirty shl 6 and 896,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

/**
 * Passes the provider's uid to onChangeEmailClick. It does nothing when the provider or its uid is
 * null.
 */
internal class ChangeEmailAction(
    private val provider: UserSocialAuth?,
    private val onChangeEmailClick: (String) -> Unit
) : () -> Unit {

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
) : (() -> Unit, Composer, Int) -> Unit {

    override fun invoke(onClose: () -> Unit, composer: Composer, i: Int) {
        var dirty = i
        if ((dirty and 14) == 0) {
            dirty = dirty or if (composer.changedInstance(onClose)) 4 else 2
        }
        if ((dirty and 91) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -319804157,
                    dirty,
                    -1,
                    "com.ixdezo.settings.ui.MyAccountSettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MyAccountSettingsScreen.kt:399)"
                )
            }
            composer.startReplaceableGroup(751376565)
            // Rebuilds the action when either provider or onChangeEmailClick changed, so it never
            // calls with stale values.
            val changed = composer.changed(provider) or composer.changed(onChangeEmailClick)
            var rememberedValue = composer.rememberedValue()
            if (changed || rememberedValue === Composer.Empty) {
                rememberedValue = ChangeEmailAction(provider, onChangeEmailClick)
                composer.updateRememberedValue(rememberedValue)
            }
            composer.endReplaceableGroup()
            EmailApprovedActionSheet(
                rememberedValue as () -> Unit,
                onChangePasswordClick,
                onClose,
                composer,
                dirty shl 6 and 896,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

internal class EmailWaitingForAChangeActionSheetContent(
    private val onChangePasswordClick: () -> Unit,
    private val onResendEmailClick: () -> Unit,
    private val onRevokeEmailClick: () -> Unit
) : (() -> Unit, Composer, Int) -> Unit {

    override fun invoke(onClose: () -> Unit, composer: Composer, i: Int) {
        var dirty = i
        if ((dirty and 14) == 0) {
            dirty = dirty or if (composer.changedInstance(onClose)) 4 else 2
        }
        if ((dirty and 91) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    421670212,
                    dirty,
                    -1,
                    "com.ixdezo.settings.ui.MyAccountSettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MyAccountSettingsScreen.kt:413)"
                )
            }
            // onClose is the fourth argument here, so its flags shift by 9 into mask 7168. An
            // unchanged flag of 2 becomes 1024.
            EmailWaitingForAChangeActionSheet(
                onChangePasswordClick,
                onResendEmailClick,
                onRevokeEmailClick,
                onClose,
                composer,
                dirty shl 9 and 7168,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
