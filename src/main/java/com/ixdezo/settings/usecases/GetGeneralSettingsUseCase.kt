/*
 * Contract for fetching the general settings of one type string.
 */
package com.ixdezo.settings.usecases

import com.ixdezo.settings.model.general.BaseGeneralSettings

interface GetGeneralSettingsUseCase {
    suspend operator fun invoke(type: String): List<BaseGeneralSettings>
}
