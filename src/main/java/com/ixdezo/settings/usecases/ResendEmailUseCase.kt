/*
 * Contract for resending the e-mail, answered with a status message.
 */
package com.ixdezo.settings.usecases

import com.ixdezo.settings.model.StatusMessage

interface ResendEmailUseCase {
    suspend operator fun invoke(): StatusMessage
}
