package com.ixdezo.settings.model.account

import com.ixdezo.model.AuthorizationProvider

/**
 * A sign-in bound to the account. For e-mail, uid is the address; newEmail the address waiting to
 * replace it.
 */
data class UserSocialAuth(
    val type: AuthorizationProvider,
    val uid: String?,
    val status: Status?,
    val newEmail: String = "",
) {
    enum class Status {
        Waiting,
        Approved,
        WaitingForAChange,
    }
}
