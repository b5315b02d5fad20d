/*
 * Contract for revoking the e-mail confirmation, answered with a status message.
 */
package com.ixdezo.settings.usecases

import com.ixdezo.settings.model.StatusMessage

interface RevokeEmailConfirmationUseCase {
    suspend operator fun invoke(): StatusMessage
}
